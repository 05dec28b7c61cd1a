// Stand-in for the two services the app calls over plain HTTP, which can't be had here: the
// settings service (MainActivity.settingsUrl + package name) and the suggestion service
// (/complete/search?q=...). One JDK HttpServer on 127.0.0.1; start() points the JVM's HTTP proxy at
// it, so the app's own addresses reach it and nothing leaves this machine.
package standin;

import com.brinolor.tinyvibr.MainActivity;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

public class LocalServices {
    private final HttpServer server;
    private final JSONObject settings;
    private final List<String> words;

    private LocalServices() throws Exception {
        settings = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/standin/settings.json")),
                StandardCharsets.UTF_8));
        words = Files.readAllLines(Paths.get("stubs/standin/words.txt"), StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(new URL(MainActivity.settingsUrl).getPath(), new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                reply(exchange, settings.toString());
            }
        });
        server.createContext("/complete/search", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                reply(exchange, suggest(exchange.getRequestURI().getRawQuery()));
            }
        });
        server.start();
    }

    /** Starts the stand-in and sends the JVM's plain HTTP to it. */
    public static LocalServices start() throws Exception {
        LocalServices services = new LocalServices();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(services.server.getAddress().getPort()));
        return services;
    }

    /** Serves another value for one settings key from now on. */
    public LocalServices put(String key, Object value) throws Exception {
        settings.put(key, value);
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** ["q",["phrase",...]] with the phrases of the word list that start with q. */
    private String suggest(String rawQuery) throws IOException {
        String q = "";
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            if (pair.startsWith("q=")) {
                q = URLDecoder.decode(pair.substring(2), "UTF-8");
            }
        }
        JSONArray phrases = new JSONArray();
        for (String word : words) {
            if (!word.isEmpty() && word.startsWith(q)) {
                phrases.put(word);
            }
        }
        return new JSONArray().put(q).put(phrases).toString();
    }

    private static void reply(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
