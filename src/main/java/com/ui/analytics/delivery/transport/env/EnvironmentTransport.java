/*
 * Serializes a trace batch or a list of crash entries to JSON and posts it to the environment's
 * base URL plus /traces or /crashes, using one HTTP client per instance. Both public methods go
 * through post, which throws IOException on a send failure, an interruption or any non-2xx answer.
 * Each public method wraps that IOException in its own unchecked type, BatchException for traces
 * and BufferException for crashes, and keeps it as the cause.
 */
package com.ui.analytics.delivery.transport.env;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jdk8.Jdk8Module;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.ui.analytics.Environment;
import com.ui.analytics.batch.BatchException;
import com.ui.analytics.batch.MultiTrace;
import com.ui.analytics.crash.LogEntry;
import com.ui.analytics.delivery.transport.Transport;
import com.ui.analytics.events.BufferException;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;

/**
 * Posts traces and crashes as JSON to the collector of an {@link Environment}: a MultiTrace to
 * {@code <base>/traces}, a list of crash log entries to {@code <base>/crashes}.
 */
public final class EnvironmentTransport implements Transport {

    /**
     * Field visibility ANY lets the mapper write private fields of types without getters, such as
     * LogEntry and MultiTrace; the Java time module, with date timestamps disabled, writes an
     * Instant as an ISO-8601 string, and the Jdk8 module handles Optional fields.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .registerModule(new Jdk8Module())
            .registerModule(new JavaTimeModule())
            .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS)
            .setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);

    private final Environment environment;

    private final HttpClient client = HttpClient.newHttpClient();

    public EnvironmentTransport(Environment environment) {
        this.environment = environment;
    }

    @Override
    public void send(MultiTrace multiTrace) {
        try {
            post("/traces", multiTrace);
        } catch (IOException e) {
            throw new BatchException("Could not send traces to " + environment.baseUrl(), e);
        }
    }

    @Override
    public void sendCrashes(List<LogEntry> crashes) {
        try {
            post("/crashes", crashes);
        } catch (IOException e) {
            throw new BufferException("Could not send crashes to " + environment.baseUrl(), e);
        }
    }

    private void post(String path, Object body) throws IOException {
        // Serialization happens here, before sending; a JsonProcessingException is an IOException,
        // so it is wrapped like a network failure, while a malformed base URL makes URI.create
        // throw IllegalArgumentException unwrapped.
        HttpRequest request = HttpRequest.newBuilder(URI.create(environment.baseUrl() + path))
                .header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofByteArray(MAPPER.writeValueAsBytes(body)))
                .build();
        HttpResponse<String> response;
        try {
            response = client.send(request, HttpResponse.BodyHandlers.ofString());
        } catch (InterruptedException e) {
            // Restores the interrupt flag that send cleared by throwing, so code further up still
            // sees the interruption.
            Thread.currentThread().interrupt();
            throw new IOException("Interrupted while sending to " + request.uri(), e);
        }
        // Integer division keeps only the hundreds digit: 204 gives 2 and passes, while 503 gives
        // 5 and fails.
        if (response.statusCode() / 100 != 2) {
            throw new IOException("Collector answered " + response.statusCode() + " at " + request.uri());
        }
    }
}
