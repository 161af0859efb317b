/*
 * Starts a JDK HTTP server on the loopback interface at a free port and records each posted JSON
 * body under its request path. It answers every request with an adjustable status and no body.
 * Tests point the library at it through environment() and read what arrived through
 * received(path).
 */
package com.ui.analytics;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A collector on localhost for the tests: keeps the JSON posted to each path and answers with the
 * status it is given.
 */
public final class TestCollector implements AutoCloseable {

    private final HttpServer server;
    private final Map<String, List<JsonNode>> received = new ConcurrentHashMap<>();
    /**
     * Volatile because answer runs on the test thread while the handler reads the value on the
     * server's thread.
     */
    private volatile int status = 200;

    public TestCollector() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            JsonNode body = new ObjectMapper().readTree(exchange.getRequestBody());
            received.computeIfAbsent(exchange.getRequestURI().getPath(), path -> new CopyOnWriteArrayList<>())
                    .add(body);
            // A length of -1 means the response has no body.
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
    }

    public Environment environment() {
        return new Environment("http://localhost:" + server.getAddress().getPort());
    }

    public List<JsonNode> received(String path) {
        // A path that was never posted to gives an empty list, not null.
        return received.getOrDefault(path, List.of());
    }

    public void answer(int status) {
        this.status = status;
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
