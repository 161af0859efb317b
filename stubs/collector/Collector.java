// A stand-in for the analytics collector, which can't be had here. It accepts the JSON that the
// library posts to /crashes and /traces on localhost, prints each body with its path and answers
// 204. It needs no build: java stubs/collector/Collector.java 8080
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class Collector {

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        for (String path : new String[] {"/crashes", "/traces"}) {
            server.createContext(path, exchange -> {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + "\n" + body);
                exchange.sendResponseHeaders(204, -1);
                exchange.close();
            });
        }
        server.start();
        System.out.println("Collector listening on http://localhost:" + port);
    }
}
