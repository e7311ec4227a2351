/*
 * Stand-in for the app's own backend, which cannot be had. A small HTTP server (JDK HttpServer +
 * Gson) on 127.0.0.1 that answers the endpoints the app's Retrofit interfaces call. It reads its
 * data from the JSON files in stubs/server/data at start (race.json, runners.json, content.json)
 * and keeps what the app sends (devices, push registrations, favourites, tokens, votes, likes,
 * survey scores) in memory. Requests are dispatched on the path after the first segment (the
 * app's base-URL area, e.g. /tracking/, /nontracking/), so every base URL may point here.
 * Encrypted envelopes {encData, symkey, iv} are opened with the private half of the key pair whose
 * public half is served at openAPI/publicKey.
 *
 * Start: MarathonServer.start(port) in-process, or main() with -Dmarathon.server.port (18080).
 * -Dmarathon.server.data points at the data directory; -Dmarathon.server.now (ISO instant) sets
 * the server's clock.
 */
package marathon.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class MarathonServer {
    static final Set<String> AREAS = new HashSet<>(Arrays.asList(
            "nontracking", "tracking", "vr", "cheercards", "fitness", "ambassadors", "pastresults", "push"));
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);

    /** One request, its body already opened when it came in an envelope. */
    static final class Req {
        String method, endpoint, full, stripped, tail = "";
        Map<String, String> query = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        JsonObject body = new JsonObject();
        boolean encrypted;

        String q(String k) { return query.get(k); }

        String b(String k) {
            JsonElement e = body.get(k);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
    }

    /** A non-JSON or non-200 answer. */
    static final class Reply {
        final int code;
        final String type;
        final byte[] bytes;

        Reply(int code, String type, byte[] bytes) { this.code = code; this.type = type; this.bytes = bytes; }

        static Reply json(int code, Object o) {
            return new Reply(code, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
        }

        static Reply html(String s) { return new Reply(200, "text/html; charset=utf-8", s.getBytes(StandardCharsets.UTF_8)); }
    }

    interface Handler { Object handle(Req r) throws Exception; }

    private final HttpServer http;
    private final int port;
    final Crypto crypto = new Crypto();
    final Race race;
    final JsonObject content;
    final Map<String, Handler> routes = new LinkedHashMap<>();

    // State the app's calls change.
    final Map<String, JsonObject> devices = new ConcurrentHashMap<>();
    final Map<String, JsonObject> pushDevices = new ConcurrentHashMap<>();
    final Map<String, List<String>> favourites = new ConcurrentHashMap<>();
    final Set<String> tokens = ConcurrentHashMap.newKeySet();
    final Map<String, String> sessions = new ConcurrentHashMap<>();      // access token -> chip/user
    final Map<String, String> refreshTokens = new ConcurrentHashMap<>(); // refresh token -> chip/user
    final Map<String, Integer> authTokens = new ConcurrentHashMap<>();   // in-person auth token -> customer
    final Map<String, JsonObject> surveys = new ConcurrentHashMap<>();
    final Map<String, Map<String, String>> pollVotes = new ConcurrentHashMap<>();
    final Map<String, Set<String>> likes = new ConcurrentHashMap<>();
    final Map<String, List<String>> spectatorMiles = new ConcurrentHashMap<>();
    final Map<String, JsonObject> vrRuns = new ConcurrentHashMap<>();
    final Map<String, List<String>> supporters = new ConcurrentHashMap<>();
    final Map<String, String> otpSessions = new ConcurrentHashMap<>();

    private MarathonServer(int port, File dataDir) throws IOException {
        this.port = port;
        JsonObject raceData = read(new File(dataDir, "race.json")).getAsJsonObject();
        race = new Race(this, raceData, read(new File(dataDir, "runners.json")).getAsJsonArray());
        content = read(new File(dataDir, "content.json")).getAsJsonObject();
        Endpoints.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "marathon-server");
            t.setDaemon(true);
            return t;
        }));
    }

    private static JsonElement read(File f) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
    }

    static File dataDir() {
        String p = System.getProperty("marathon.server.data");
        if (p != null) return new File(p);
        for (String c : new String[]{"stubs/server/data", "data", "../stubs/server/data"}) {
            if (new File(c, "race.json").isFile()) return new File(c);
        }
        return new File("stubs/server/data");
    }

    public static MarathonServer start(int port) {
        try {
            MarathonServer s = new MarathonServer(port, dataDir());
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server could not start on 127.0.0.1:" + port, e);
        }
    }

    public void stop() { http.stop(0); }

    public int port() { return port; }

    public static void main(String[] args) {
        int port = Integer.getInteger("marathon.server.port", 18080);
        start(port);
        System.out.println("Stand-in backend on http://127.0.0.1:" + port + "/");
    }

    // ---- helpers shared by the endpoints ----

    Instant now() {
        String fixed = System.getProperty("marathon.server.now");
        return fixed != null && !fixed.isEmpty() ? Instant.parse(fixed) : Instant.now();
    }

    String nowStamp() { return LocalDateTime.ofInstant(now(), ZoneOffset.UTC).format(STAMP); }

    LocalDate today() { return now().atZone(ZoneOffset.UTC).toLocalDate(); }

    /** Absolute URL on this server for a data path like "/page/map". */
    String link(String path) {
        return path.startsWith("/") ? "http://127.0.0.1:" + port + path : path;
    }

    String iso(LocalDate day, int secOfDay) {
        return LocalDateTime.of(day, java.time.LocalTime.ofSecondOfDay(secOfDay % 86400)).plusDays(secOfDay / 86400).format(ISO);
    }

    static JsonObject status(String code, String message) {
        JsonObject s = new JsonObject();
        s.addProperty("code", code);
        s.addProperty("message", message);
        return s;
    }

    static JsonObject ok() { return status("0", "Success"); }

    /** A JSON object from key/value pairs; values go through Gson. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    static String newToken() { return UUID.randomUUID().toString().replace("-", ""); }

    /** Content from content.json for a language, falling back to English. */
    JsonElement lang(String key, String language) {
        JsonObject o = content.getAsJsonObject(key);
        String l = language == null ? "en" : language.toLowerCase(Locale.ROOT);
        if (l.length() > 2) l = l.substring(0, 2);
        return o.has(l) ? o.get(l) : o.get("en");
    }

    /** Rewrites every string value starting with "/" into a URL on this server. */
    JsonElement linked(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) o.add(en.getKey(), linked(en.getValue()));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(linked(x));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/")) {
            return GSON.toJsonTree(link(e.getAsString()));
        }
        return e;
    }

    // ---- dispatch ----

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req r = parse(ex);
            Handler h = route(r);
            if (h == null && r.full != null) {
                // The first segment was an area name but may be part of the endpoint ("push/...").
                r.endpoint = r.full;
                h = route(r);
            }
            if (h == null) {
                r.endpoint = r.full != null ? r.stripped : r.endpoint;
                // Path parameters: the longest registered prefix wins, the rest is the tail.
                String p = r.endpoint;
                while (h == null && p.contains("/")) {
                    p = p.substring(0, p.lastIndexOf('/'));
                    r.tail = r.endpoint.substring(p.length() + 1);
                    h = routes.get(r.method + " " + p + "/*");
                    if (h == null) h = routes.get("* " + p + "/*");
                }
            }
            if (h == null) {
                reply = Reply.json(404, obj("status", status("404", "No such endpoint: " + r.endpoint), "message", "Not found"));
            } else {
                Object o = h.handle(r);
                reply = o instanceof Reply ? (Reply) o : Reply.json(200, o);
            }
        } catch (BadEnvelope e) {
            reply = Reply.json(400, obj("status", false, "message", "The encrypted request could not be opened"));
        } catch (Exception e) {
            reply = Reply.json(500, obj("status", status("500", String.valueOf(e)), "message", String.valueOf(e)));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.getResponseHeaders().set("Date", DateTimeFormatter.RFC_1123_DATE_TIME.format(now().atZone(ZoneOffset.UTC)));
        ex.sendResponseHeaders(reply.code, reply.bytes.length == 0 ? -1 : reply.bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(reply.bytes);
        }
    }

    static final class BadEnvelope extends Exception {
        private static final long serialVersionUID = 1L;
    }

    private Req parse(HttpExchange ex) throws IOException, BadEnvelope {
        Req r = new Req();
        r.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        String path = ex.getRequestURI().getRawPath();
        List<String> seg = new ArrayList<>();
        for (String s : path.split("/")) if (!s.isEmpty()) seg.add(URLDecoder.decode(s, "UTF-8"));
        if (!seg.isEmpty() && AREAS.contains(seg.get(0)) && seg.size() > 1) {
            r.full = String.join("/", seg);
            seg.remove(0);
            r.stripped = String.join("/", seg);
        }
        r.endpoint = String.join("/", seg);
        String rawQuery = ex.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String kv : rawQuery.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
                r.query.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        }
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
            r.headers.put(h.getKey().toLowerCase(Locale.ROOT), h.getValue().get(0));
        }
        byte[] raw = ex.getRequestBody().readAllBytes();
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            JsonObject body = JsonParser.parseString(text).getAsJsonObject();
            if (body.has("encData") && body.has("symkey") && body.has("iv")) {
                try {
                    String plain = crypto.open(body.get("encData").getAsString(), body.get("symkey").getAsString(),
                            body.get("iv").getAsString());
                    JsonElement inner = JsonParser.parseString(plain);
                    r.body = inner.isJsonObject() ? inner.getAsJsonObject() : new JsonObject();
                    r.encrypted = true;
                } catch (Exception e) {
                    throw new BadEnvelope();
                }
            } else {
                r.body = body;
            }
        }
        return r;
    }

    private Handler route(Req r) {
        Handler h = routes.get(r.method + " " + r.endpoint);
        return h != null ? h : routes.get("* " + r.endpoint);
    }

    void on(String methodAndPath, Handler h) {
        String[] p = methodAndPath.split(" ", 2);
        routes.put(p[0] + " " + p[1], h);
    }

    static String b64(String s) { return new String(Base64.getDecoder().decode(s.trim()), StandardCharsets.UTF_8); }
}
