/*
 * Stand-in for the house-ad server that the app's CustomAdUtility talks to through ApiClient (the
 * real one can't be had here). Run it with `java HouseAdServer.java PORT` from any folder.
 *
 *   POST /ads_setting  {"package": ...}           the settings in settings.json beside this file
 *                                                  for the app's package, {"status":"0"} otherwise
 *   POST /hit_app      {"app_id": ..., "request_id": ...}
 *                                                  counts the hit, answers {"status":"1","count":N}
 *   GET  /images/NAME                              a file of the images folder beside this file
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HouseAdServer {
    static final String APP_PACKAGE = "com.eltefen.englishtotamiltranslator";
    static final Path HOME = Path.of(System.getProperty("house.ads.home", "stubs/house-ad-server"));
    static final Map<String, Integer> hits = new ConcurrentHashMap<>();

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/ads_setting", exchange -> {
            String body = read(exchange);
            boolean ours = APP_PACKAGE.equals(field(body, "package"));
            send(exchange, 200, "application/json",
                    ours ? Files.readAllBytes(HOME.resolve("settings.json")) : "{\"status\":\"0\"}".getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/hit_app", exchange -> {
            String body = read(exchange);
            int count = hits.merge(field(body, "app_id") + "/" + field(body, "request_id"), 1, Integer::sum);
            send(exchange, 200, "application/json", ("{\"status\":\"1\",\"count\":" + count + "}").getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/images/", exchange -> {
            Path images = HOME.resolve("images").toAbsolutePath().normalize();
            Path file = images.resolve(exchange.getRequestURI().getPath().substring("/images/".length())).normalize();
            if (file.startsWith(images) && Files.isRegularFile(file)) {
                send(exchange, 200, "image/png", Files.readAllBytes(file));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
        System.out.println("House-ad server on http://localhost:" + port + "/");
    }

    /** The string or number value of a top-level field of a flat JSON object, or null. */
    static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + Pattern.quote(name) + "\"\\s*:\\s*(?:\"((?:[^\"\\\\]|\\\\.)*)\"|(-?[0-9.]+))").matcher(json);
        return m.find() ? (m.group(1) != null ? m.group(1) : m.group(2)) : null;
    }

    static String read(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
