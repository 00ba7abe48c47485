// Stand-in for the app's back-end servers (not served by any registry): answers the app's requests by path from in-memory data seeded from stubs/server/seed*.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Run from the project root: the seed files' path is relative to it. Every request is logged to
 * stdout with its params (SMS codes and the like show up there). Endpoints are looked up by path
 * only, since the app uses different hosts for one endpoint; "/index.php" is looked up as
 * "/index.php?c=..&a=..".
 */
public class FinanceServer {
    /** One endpoint: gets the parsed request and returns the reply, byte[] as a file, else JSON. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** Every seed*.json here is read; each holds some of the tables. */
    static final String SEED_DIR = "stubs/server";
    static final Gson GSON = new Gson();
    static final Map<String, Handler> ROUTES = new HashMap<>();
    static final Map<String, byte[]> FILES = new HashMap<>();
    /** The tables by name; a test may change one before the app asks for it. */
    public static JsonObject db;

    static {
        StartEndpoints.register(ROUTES);
        FinEyeEndpoints.register(ROUTES);
        OrganEndpoints.register(ROUTES);
        SearchEndpoints.register(ROUTES);
        VideoEndpoints.register(ROUTES);
        ComplaintEndpoints.register(ROUTES);
        LoginEndpoints.register(ROUTES);
        ProfileEndpoints.register(ROUTES);
        PublishEndpoints.register(ROUTES);
        HomeEndpoints.register(ROUTES);
        PubManageEndpoints.register(ROUTES);
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Finance server on http://127.0.0.1:" + port);
    }

    /** Starts on a free port (for tests) and returns it. */
    public static int start() throws IOException {
        return start(0);
    }

    /** Loads the seed data and serves on 127.0.0.1:port (0: a free port); returns the bound port. */
    public static synchronized int start(int port) throws IOException {
        load();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", FinanceServer::serve);
        server.start();
        return server.getAddress().getPort();
    }

    /** (Re)loads the seed data, dropping what was stored since. */
    public static synchronized void load() throws IOException {
        FILES.clear();
        db = new JsonObject();
        File[] seeds = new File(SEED_DIR).listFiles((dir, name) -> name.matches("seed.*\\.json"));
        Arrays.sort(seeds);
        for (File seed : seeds) {
            try (Reader in = new InputStreamReader(new FileInputStream(seed), StandardCharsets.UTF_8)) {
                for (Map.Entry<String, JsonElement> table : GSON.fromJson(in, JsonObject.class).entrySet()) {
                    db.add(table.getKey(), table.getValue());
                }
            }
        }
    }

    /** The rows of one seeded table, e.g. "channels". */
    public static List<JsonObject> rows(String name) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : db.getAsJsonArray(name)) {
            rows.add(row.getAsJsonObject());
        }
        return rows;
    }

    public static Map<String, Object> reply(int code, String msg, Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", code);
        reply.put("msg", msg);
        reply.put("message", msg);
        if (data != null) {
            reply.put("data", data);
        }
        return reply;
    }

    public static Map<String, Object> ok(Object data) {
        return reply(200, "success", data);
    }

    /** The rows of one 1-based page. */
    public static <T> List<T> page(List<T> rows, int page, int size) {
        int from = Math.min(Math.max(page - 1, 0) * size, rows.size());
        return rows.subList(from, Math.min(from + size, rows.size()));
    }

    /** Keeps an uploaded file and returns the address it is served back at. */
    public static String keep(Req req, Upload upload) {
        String name = (FILES.size() + 1) + "-"
                + upload.filename.replaceAll(".*/", "").replaceAll("[^A-Za-z0-9._-]", "_");
        FILES.put("/files/" + name, upload.data);
        return "http://" + req.host + "/files/" + name;
    }

    private static synchronized void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        Object result;
        try {
            Req req = new Req(exchange);
            System.out.println(req.method + " " + req.key + " " + req.params
                    + (req.files.isEmpty() ? "" : " files " + req.files.keySet()));
            Handler handler = ROUTES.get(req.key);
            if (FILES.containsKey(req.path)) {
                result = FILES.get(req.path);
            } else if (handler != null) {
                result = handler.handle(req);
            } else {
                status = 404;
                result = reply(404, "no handler for " + req.key, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            result = reply(500, String.valueOf(e), null);
        }
        byte[] body;
        String type;
        if (result instanceof byte[]) {
            body = (byte[]) result;
            type = URLConnection.guessContentTypeFromName(exchange.getRequestURI().getPath());
        } else {
            body = GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        exchange.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** An uploaded file part. */
    public static class Upload {
        public final String filename;
        public final byte[] data;

        Upload(String filename, byte[] data) {
            this.filename = filename;
            this.data = data;
        }
    }

    /** A request with its query, form and multipart params merged, and its files by field name. */
    public static class Req {
        public final String method;
        public final String path;
        public final String key;
        public final String host;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, Upload> files = new LinkedHashMap<>();

        Req(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            host = exchange.getRequestHeaders().getFirst("Host");
            parseForm(exchange.getRequestURI().getRawQuery());
            byte[] body = readAll(exchange.getRequestBody());
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            } else if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8));
            }
            key = path.equals("/index.php") ? path + "?c=" + params.get("c") + "&a=" + params.get("a") : path;
        }

        public String param(String name, String fallback) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? fallback : value;
        }

        public int intParam(String name, int fallback) {
            return Integer.parseInt(param(name, String.valueOf(fallback)));
        }

        /** The first uploaded file, or null. */
        public Upload file() {
            return files.isEmpty() ? null : files.values().iterator().next();
        }

        private void parseForm(String text) throws IOException {
            if (text == null || text.isEmpty()) {
                return;
            }
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        }

        private void parseMultipart(byte[] body, String boundary) {
            // ISO-8859-1 maps bytes to chars one to one, so file contents survive the round trip.
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split(Pattern.quote("--" + boundary))) {
                int headEnd = part.indexOf("\r\n\r\n");
                if (headEnd < 0) {
                    continue;
                }
                String head = part.substring(0, headEnd);
                int end = part.endsWith("\r\n") ? part.length() - 2 : part.length();
                byte[] content = part.substring(headEnd + 4, end).getBytes(StandardCharsets.ISO_8859_1);
                String name = attribute(head, "name");
                String filename = attribute(head, "filename");
                if (filename == null) {
                    params.put(name, new String(content, StandardCharsets.UTF_8));
                } else {
                    files.put(name, new Upload(filename, content));
                }
            }
        }

        private static String attribute(String head, String name) {
            Matcher m = Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
