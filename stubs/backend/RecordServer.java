// Stand-in for the app's record server (not available): records in memory, per table, keyed by id.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class RecordServer {
    private final Map<String, LinkedHashMap<String, String>> tables = new HashMap<>();

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        RecordServer records = new RecordServer();
        server.createContext("/", records::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("RecordServer on http://127.0.0.1:" + server.getAddress().getPort());
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath().substring(1);
        int slash = path.indexOf('/');
        String table = URLDecoder.decode(slash < 0 ? path : path.substring(0, slash), StandardCharsets.UTF_8);
        String id = slash < 0 ? "" : URLDecoder.decode(path.substring(slash + 1), StandardCharsets.UTF_8);
        Map<String, String> records = tables.computeIfAbsent(table, t -> new LinkedHashMap<>());
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        switch (exchange.getRequestMethod()) {
            case "GET" -> {
                if (id.isEmpty()) reply(exchange, 200, "[" + String.join(",", records.values()) + "]");
                else if (records.containsKey(id)) reply(exchange, 200, records.get(id));
                else reply(exchange, 404, "not found");
            }
            case "POST" -> {
                if (id.isEmpty()) reply(exchange, 400, "Missing id");
                else if (!body.startsWith("{") || !body.endsWith("}")) reply(exchange, 200, "Invalid record");
                else {
                    records.put(id, body);
                    reply(exchange, 200, "1");
                }
            }
            case "DELETE" -> {
                if (records.remove(id) != null) reply(exchange, 200, "1");
                else reply(exchange, 404, "not found");
            }
            default -> reply(exchange, 405, "method not allowed");
        }
    }

    private static void reply(HttpExchange exchange, int code, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
