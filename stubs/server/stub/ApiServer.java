/*
 * Stand-in for the cinema's API server (and the push server), which cannot be had here. A small HTTP server
 * on a free loopback port, used by the tests and the start command. Each area of the API is one class in
 * this package (listed in AREAS) that registers its paths; all of them work on the data files in
 * stubs/server/data, loaded once per run and changed in memory.
 */
package stub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ApiServer {

    /** The system property the app's HTTP clients read: requests go to this base URL, keeping their path. */
    public static final String BASE_URL_PROPERTY = "api.base.url";

    /** The areas of the API; each registers its own paths. */
    private static final String[] AREAS = {
        "stub.PushArea",
        "stub.CatalogueArea",
        "stub.CardsArea",
        "stub.AccountsArea",
        "stub.NewsArea",
        "stub.BookingArea",
        "stub.LoyaltyArea",
    };

    /** One endpoint: the request's fields (query, form, multipart text parts or JSON body) in, a reply out. */
    public interface Handler {
        Reply handle(Map<String, String> fields) throws Refusal;
    }

    /** Registers the paths of one area of the API. */
    public interface Area {
        void register(ApiServer server);
    }

    /** A refused request: the envelope carries this code and message. */
    public static final class Refusal extends Exception {
        final int code;

        public Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** An answer: the envelope {"Response", "Msg", "Data"}, or a page of another type; HTTP status 200 unless set. */
    public static final class Reply {
        final String contentType;
        final String body;
        int status = 200;

        private Reply(String contentType, String body) {
            this.contentType = contentType;
            this.body = body;
        }
    }

    public static final Gson GSON = new Gson();
    private static ApiServer running;

    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, JsonElement> data = new HashMap<>();

    private ApiServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
    }

    /** Starts the server once per JVM, points the app at it and returns its base URL. */
    public static synchronized String start() {
        if (running == null) {
            try {
                ApiServer server = new ApiServer();
                for (String area : AREAS) {
                    ((Area) Class.forName(area).getDeclaredConstructor().newInstance()).register(server);
                }
                server.http.start();
                running = server;
            } catch (Exception e) {
                throw new IllegalStateException("stand-in server did not start", e);
            }
        }
        String base = "http://127.0.0.1:" + running.http.getAddress().getPort();
        System.setProperty(BASE_URL_PROPERTY, base);
        return base;
    }

    /** The running server, for an area's tests that look at its data. */
    public static ApiServer get() {
        start();
        return running;
    }

    public void route(String path, Handler handler) {
        routes.put(path.toLowerCase(), handler);
    }

    /** A data file of stubs/server/data (name without .json), loaded on first use and kept for the run. */
    public synchronized JsonElement data(String name) {
        return data.computeIfAbsent(name, n -> {
            Path file = Paths.get("stubs/server/data", n + ".json");
            try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader);
            } catch (IOException e) {
                throw new IllegalStateException("no data file " + file.toAbsolutePath(), e);
            }
        });
    }

    public static Reply ok(String message, Object data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("Response", 1);
        envelope.addProperty("Msg", message);
        envelope.add("Data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return new Reply("application/json; charset=utf-8", envelope.toString());
    }

    public static Reply page(String html) {
        return new Reply("text/html; charset=utf-8", html);
    }

    /** A failing web server's answer: an HTTP error status with a short text. */
    public static Reply httpError(int status, String text) {
        Reply reply = new Reply("text/plain; charset=utf-8", text);
        reply.status = status;
        return reply;
    }

    /** The field's value; a missing or blank field is refused with the given code and message. */
    public static String required(Map<String, String> fields, String name, int code, String message) throws Refusal {
        String value = fields.get(name);
        if (value == null || value.trim().isEmpty()) throw new Refusal(code, message);
        return value.trim();
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Handler handler = routes.get(exchange.getRequestURI().getPath().toLowerCase());
            if (handler == null) {
                reply = refusal(404, "Unknown path " + exchange.getRequestURI().getPath());
            } else {
                reply = handler.handle(fields(exchange));
            }
        } catch (Refusal r) {
            reply = refusal(r.code, r.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = refusal(500, "Server error: " + e);
        }
        byte[] body = reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Reply refusal(int code, String message) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("Response", code);
        envelope.addProperty("Msg", message);
        return new Reply("application/json; charset=utf-8", envelope.toString());
    }

    /** Query, url-encoded form, multipart text parts and JSON object bodies, as one map of text fields. */
    static Map<String, String> fields(HttpExchange exchange) throws IOException {
        Map<String, String> fields = new LinkedHashMap<>();
        parseEncoded(exchange.getRequestURI().getRawQuery(), fields);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String body = read(exchange.getRequestBody());
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseEncoded(body, fields);
        } else if (type.startsWith("multipart/")) {
            Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (boundary.find()) parseMultipart(body, boundary.group(1), fields);
        } else if (body.trim().startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                fields.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        }
        return fields;
    }

    private static void parseEncoded(String text, Map<String, String> fields) throws IOException {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            fields.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static void parseMultipart(String body, String boundary, Map<String, String> fields) {
        Pattern name = Pattern.compile("name=\"([^\"]*)\"");
        for (String part : body.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            Matcher m = name.matcher(part.substring(0, split));
            if (!m.find()) continue;
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            fields.put(m.group(1), value);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
