/*
 * Stand-in for the app's API server, which can't be had here: a small HTTP server on 127.0.0.1
 * that answers the paths of the app's Retrofit services and Volley calls. All it returns comes
 * from a data file (stubs/server/data.json), held in memory and changed by what clients post, put,
 * patch or delete. The file's "routes" table maps "METHOD path/{param}" to an operation on a place
 * in its "data" tree (an add or remove may name a further one, "also"); sign-in checks its "accounts"
 * and hands out bearer tokens.
 */
package com.brilatix.apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BiConsumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class ApiServer {

    private static final Gson GSON = new GsonBuilder().create();
    private static final Pattern PLACEHOLDER = Pattern.compile("\\{([\\w.#-]+)\\}");

    private record Route(String method, Pattern pattern, List<String> names, int literals, JsonObject spec) { }

    private record Reply(int status, byte[] body, String type) { }

    private final JsonObject data;
    private final JsonArray accounts;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, JsonObject> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);
    private HttpServer server;
    private ExecutorService executor;

    /** Called with each request's path and body before it is answered, on the request's thread: a test may hold the answer back here. */
    public volatile BiConsumer<String, JsonObject> beforeAnswer = (path, body) -> { };

    public ApiServer(Path dataFile) throws IOException {
        this(Files.readString(dataFile));
    }

    public ApiServer(String json) {
        JsonObject root = JsonParser.parseString(json).getAsJsonObject();
        data = root.getAsJsonObject("data");
        accounts = root.getAsJsonArray("accounts");
        for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("routes").entrySet()) {
            String[] key = e.getKey().split(" ", 2);
            JsonObject spec;
            if (e.getValue().isJsonPrimitive()) {
                String[] s = e.getValue().getAsString().split(" ", 2);
                spec = new JsonObject();
                spec.addProperty("op", s[0]);
                if (s.length > 1) spec.addProperty("at", s[1]);
            } else {
                spec = e.getValue().getAsJsonObject();
            }
            List<String> names = new ArrayList<>();
            StringBuilder re = new StringBuilder();
            int literals = 0;
            for (String seg : trim(key[1]).split("/")) {
                if (re.length() > 0) re.append('/');
                if (seg.startsWith("{")) {
                    names.add(seg.substring(1, seg.length() - 1));
                    re.append("([^/]+)");
                } else {
                    literals++;
                    re.append(Pattern.quote(seg));
                }
            }
            routes.add(new Route(key[0], Pattern.compile(re.toString()), names, literals, spec));
        }
        // Literal segments win over {params}: "api/users/current" before "api/users/{userId}".
        routes.sort(Comparator.comparingInt(r -> -r.literals()));
    }

    /** Starts on 127.0.0.1; port 0 picks a free one. */
    public synchronized ApiServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** A copy of a place in the data tree (as routes name it, e.g. "analytics"), or null: what clients have sent. */
    public JsonElement read(String at) {
        synchronized (data) {
            JsonElement n = find(at, false);
            return n == null ? null : n.deepCopy();
        }
    }

    /** Usage: ApiServer [data.json] [port]; stops on Ctrl-C or when stdin closes. */
    public static void main(String[] args) throws Exception {
        Path file = Path.of(args.length > 0 ? args[0] : "stubs/server/data.json");
        ApiServer s = new ApiServer(file).start(args.length > 1 ? Integer.parseInt(args[1]) : 0);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("API server stand-in at " + s.baseUrl() + " (data " + file + ")");
        System.out.flush();
        while (System.in.read() >= 0) { /* runs until stdin closes */ }
        s.stop();
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply r;
        try {
            r = answer(ex);
        } catch (Exception e) {
            r = json(500, error(500, String.valueOf(e)));
        }
        if (r.type() != null) ex.getResponseHeaders().set("Content-Type", r.type());
        ex.sendResponseHeaders(r.status(), r.body().length == 0 ? -1 : r.body().length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(r.body());
        }
    }

    private Reply answer(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = trim(ex.getRequestURI().getRawPath());
        byte[] raw = ex.getRequestBody().readAllBytes();
        if ("gzip".equalsIgnoreCase(ex.getRequestHeaders().getFirst("Content-Encoding")) && raw.length > 0) {
            raw = new GZIPInputStream(new ByteArrayInputStream(raw)).readAllBytes();
        }
        if (method.equals("GET") && path.startsWith("uploads/") && uploads.containsKey(path)) {
            return new Reply(200, uploads.get(path), "application/octet-stream");
        }
        Map<String, String> p = new HashMap<>(form(ex.getRequestURI().getRawQuery()));
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        JsonObject body = new JsonObject();
        if (type.startsWith("application/x-www-form-urlencoded")) {
            form(new String(raw, UTF_8)).forEach(body::addProperty);
        } else if (!type.startsWith("multipart/") && raw.length > 0) {
            String text = new String(raw, UTF_8);
            try {
                JsonElement b = JsonParser.parseString(text);
                if (b.isJsonObject()) body = b.getAsJsonObject();
                else if (b.isJsonArray()) body.add("items", b); // a posted list is kept under "items"
            } catch (RuntimeException notJson) {
                body.addProperty("text", text);
            }
        }
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (e.getValue().isJsonPrimitive()) p.put("b." + e.getKey(), e.getValue().getAsString());
        }
        beforeAnswer.accept(path, body);
        for (Route r : routes) {
            Matcher m = r.pattern().matcher(path);
            if (!r.method().equals(method) || !m.matches()) continue;
            for (int i = 0; i < r.names().size(); i++) p.put(r.names().get(i), decode(m.group(i + 1)));
            // The mini-app proxy sends its token in its own header instead of Authorization.
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth == null) auth = String.valueOf(ex.getRequestHeaders().getFirst("hqo-authorization"));
            String token = auth.regionMatches(true, 0, "bearer ", 0, 7) ? auth.substring(7).trim() : auth.trim();
            JsonObject account = tokens.get(token);
            if (account == null && !r.spec().has("public")) return json(401, error(401, "Unauthorized"));
            if (account != null) p.put("me", account.get("user").getAsString());
            p.put("token", token);
            p.put("base", "http://127.0.0.1:" + port());
            synchronized (data) {
                return run(r.spec(), p, body, raw, type);
            }
        }
        return json(404, error(404, "No route for " + method + " /" + path));
    }

    private Reply run(JsonObject spec, Map<String, String> p, JsonObject body, byte[] raw, String type) {
        String op = spec.get("op").getAsString();
        String at = spec.has("at") ? place(spec.get("at").getAsString(), p) : "";
        switch (op) {
            case "get": {
                JsonElement n = find(at, false);
                return n == null ? missing(spec, p) : result(spec, p, filter(spec, n, p));
            }
            case "add": {
                JsonObject item = body.deepCopy();
                if (spec.has("item")) merge(item, expand(spec.get("item"), p).getAsJsonObject());
                find(at, true).getAsJsonArray().add(item);
                also(spec, p, item);
                return result(spec, p, item);
            }
            case "merge":
            case "set": {
                JsonElement n = find(at, false);
                if (n == null || !n.isJsonObject()) return missing(spec, p);
                merge(n.getAsJsonObject(), op.equals("merge") ? body : expand(spec.get("values"), p).getAsJsonObject());
                return result(spec, p, n);
            }
            case "push":
            case "pull": {
                JsonArray a = find(at, true).getAsJsonArray();
                JsonElement v = expand(spec.get("value"), p);
                if (op.equals("pull")) a.remove(v);
                else if (!a.contains(v)) a.add(v);
                return result(spec, p, a);
            }
            case "remove": {
                JsonElement gone = remove(at);
                if (gone == null) return missing(spec, p);
                also(spec, p, gone);
                return result(spec, p, JsonNull.INSTANCE);
            }
            case "inc": {
                JsonElement n = find(at, false);
                if (n == null || !n.isJsonObject()) return missing(spec, p);
                String f = spec.get("field").getAsString();
                JsonElement old = n.getAsJsonObject().get(f);
                n.getAsJsonObject().addProperty(f, (old == null ? 0 : old.getAsLong()) + spec.get("by").getAsLong());
                return result(spec, p, n);
            }
            case "upload": {
                String name = "uploads/" + UUID.randomUUID();
                uploads.put(name, filePart(raw, type));
                JsonObject o = new JsonObject();
                o.addProperty("path", "http://127.0.0.1:" + port() + "/" + name);
                return result(spec, p, o);
            }
            default:
                return signIn(op, spec, p, body);
        }
    }

    /** The sign-in stand-in: accounts of the data file get a token for the right password or code. */
    private Reply signIn(String op, JsonObject spec, Map<String, String> p, JsonObject body) {
        String email = str(body, "email", str(body, "username", ""));
        JsonObject acc = account(email);
        switch (op) {
            case "login": {
                if (acc == null || !str(acc, "password", "").equals(str(body, "password", null))) {
                    return json(401, error(401, "Invalid email or password"));
                }
                return json(200, authReply(acc));
            }
            case "validate_email": {
                if (acc != null) return json(403, error(403, "Email already registered"));
                String domain = email.substring(email.indexOf('@') + 1);
                JsonElement known = find("signup_buildings/domain=" + encode(domain), false);
                return known != null ? json(200, error(200, "Email available")) : json(401, error(401, "Unknown domain"));
            }
            case "register": {
                if (acc != null || email.isEmpty()) return json(409, error(409, "Email already registered"));
                JsonObject user = expand(spec.get("item"), p).getAsJsonObject();
                for (String k : new String[] {"email", "first_name", "last_name"}) user.add(k, body.get(k));
                user.add("default_building_uuid", body.get("building_uuid"));
                find("users", true).getAsJsonArray().add(user);
                acc = new JsonObject();
                acc.addProperty("email", email);
                acc.addProperty("password", str(body, "password", ""));
                // The app's code boxes take four digits.
                acc.addProperty("code", String.valueOf(1000 + ids.incrementAndGet() % 9000));
                acc.add("user", user.get("uuid"));
                accounts.add(acc);
                System.out.println("API server stand-in: verification code for " + email + " is " + str(acc, "code", ""));
                // The sign-up reply gives the new user's "confirmed" as a boolean; the stored user keeps the number.
                JsonObject reply = JsonParser.parseString(authReply(acc)).getAsJsonObject();
                reply.getAsJsonObject("user").addProperty("confirmed", false);
                return json(200, GSON.toJson(reply));
            }
            case "sso_authenticate": {
                // The SSO provider's sign-in is not rebuilt: a transaction of the data's "sso" list stands for a
                // finished one, for any address of its domain; a first sign-in registers the user from the body.
                email = p.getOrDefault("email", "");
                JsonElement sso = find("sso/transaction_uuid=" + encode(p.getOrDefault("uuid", "")), false);
                if (sso == null || !email.toLowerCase().endsWith("@" + str(sso.getAsJsonObject(), "domain", "-"))) {
                    return json(401, error(401, "Unknown SSO transaction"));
                }
                body.addProperty("email", email);
                if (account(email) == null) signIn("register", spec, p, body);
                JsonObject o = new JsonObject();
                o.addProperty("email", email);
                o.add("uuid", account(email).get("user"));
                o.addProperty("token", newToken(account(email)));
                return json(200, GSON.toJson(o));
            }
            case "logout":
            case "revoke":
                tokens.remove(op.equals("logout") ? p.get("token") : str(body, "token", ""));
                return json(200, "{}");
            case "send_code":
                return acc == null ? json(404, error(404, "Unknown email")) : json(200, "{}");
            case "check_code":
            case "reset_password": {
                if (acc == null || !str(acc, "code", "").equals(str(body, "code", null))) {
                    return json(400, error(400, "Invalid code"));
                }
                if (op.equals("reset_password")) acc.addProperty("password", str(body, "new_password", ""));
                return json(200, "{}");
            }
            case "verify_code": {
                acc = account(p.get("me"), "user");
                if (acc == null || !str(acc, "code", "").equals(p.get("code"))) return json(400, error(400, "Invalid code"));
                return run(spec.getAsJsonObject("then"), p, body, new byte[0], "");
            }
            case "password": {
                acc = account(p.get("me"), "user");
                if (acc == null || !str(acc, "password", "").equals(str(body, "password", null))) {
                    return json(400, "{\"status\":\"not_ok\"}");
                }
                acc.addProperty("password", str(body, "new_password", ""));
                return json(200, "{\"status\":\"ok\"}");
            }
            case "authorize":
                return acc == null ? json(404, error(404, "Unknown user")) : json(200, "{}");
            case "oauth_token": {
                if ("refresh_token".equals(p.get("grant_type"))) {
                    acc = account(refreshTokens.get(str(body, "refresh_token", "")), "email");
                } else if (acc == null) {
                    acc = account(str(body, "code", ""), "code");
                } else if (!str(acc, "code", "").equals(str(body, "code", null))) {
                    acc = null;
                }
                if (acc == null) return json(401, "{\"error\":\"invalid_grant\"}");
                JsonObject t = new JsonObject();
                t.addProperty("access_token", newToken(acc));
                String refresh = UUID.randomUUID().toString();
                refreshTokens.put(refresh, str(acc, "email", ""));
                t.addProperty("refresh_token", refresh);
                t.addProperty("token_type", "bearer");
                t.addProperty("expires_in", 3600);
                p.put("me", acc.get("user").getAsString());
                if (spec.has("user")) t.add("user", find(place(spec.get("user").getAsString(), p), false));
                return json(200, GSON.toJson(t));
            }
            default:
                return json(500, error(500, "Unknown op " + op));
        }
    }

    private String authReply(JsonObject acc) {
        JsonObject o = new JsonObject();
        o.addProperty("token", newToken(acc));
        o.add("user", find("users/uuid=" + encode(acc.get("user").getAsString()), false));
        return GSON.toJson(o);
    }

    private String newToken(JsonObject acc) {
        String t = UUID.randomUUID().toString();
        tokens.put(t, acc);
        return t;
    }

    private JsonObject account(String value) {
        return account(value, "email");
    }

    private JsonObject account(String value, String field) {
        for (JsonElement a : accounts) {
            String v = str(a.getAsJsonObject(), field, null);
            if (v != null && v.equalsIgnoreCase(value)) return a.getAsJsonObject();
        }
        return null;
    }

    /**
     * Shapes the answer: optional "ret" (another place to answer with), "expand" (fill the node's
     * placeholders), paging by limit/offset, "wrap" (nest it under keys) and "extra" (add fields).
     */
    private Reply result(JsonObject spec, Map<String, String> p, JsonElement node) {
        if (spec.has("ret")) node = find(place(spec.get("ret").getAsString(), p), false);
        if (node == null || node.isJsonNull()) return json(200, "{}");
        if (spec.has("expand")) node = expand(node, p);
        int total = -1, count = 0;
        if (node.isJsonArray() && p.containsKey("limit")) {
            JsonArray all = node.getAsJsonArray(), page = new JsonArray();
            total = all.size();
            int from = Integer.parseInt(p.getOrDefault("offset", "0")), n = Integer.parseInt(p.get("limit"));
            for (int i = from; i < Math.min(total, from + n); i++) page.add(all.get(i));
            node = page;
            count = page.size();
        }
        if (spec.has("wrap")) {
            String[] keys = spec.get("wrap").getAsString().split("\\.");
            for (int i = keys.length - 1; i >= 0; i--) {
                JsonObject o = new JsonObject();
                o.add(keys[i], node);
                node = o;
            }
            if (total >= 0) {
                node.getAsJsonObject().addProperty("count", count);
                node.getAsJsonObject().addProperty("total", total);
            }
        }
        if (spec.has("extra") && node.isJsonObject()) merge(node.getAsJsonObject(), expand(spec.get("extra"), p).getAsJsonObject());
        return json(200, GSON.toJson(node));
    }

    private Reply missing(JsonObject spec, Map<String, String> p) {
        if (spec.has("else")) return json(200, GSON.toJson(expand(spec.get("else"), p)));
        return json(404, error(404, "Not found"));
    }

    /** "match": {"query": "field.path"} keeps the array items whose field equals the query value. */
    private JsonElement filter(JsonObject spec, JsonElement n, Map<String, String> p) {
        if (!spec.has("match") || !n.isJsonArray()) return n;
        JsonArray out = new JsonArray();
        outer:
        for (JsonElement item : n.getAsJsonArray()) {
            for (Map.Entry<String, JsonElement> m : spec.getAsJsonObject("match").entrySet()) {
                String want = p.get(m.getKey());
                if (want != null && !want.isEmpty() && !want.equals(field(item, m.getValue().getAsString()))) continue outer;
            }
            out.add(item);
        }
        return out;
    }

    /**
     * A place in the data tree: segments split by "/", each an object key, an array index or a
     * selector "field=value[&field=value]" picking the first array item that matches. Keys and
     * values are URL-encoded (as place() fills them), so a "/", "&" or "=" in one stays part of it.
     * With create, missing keys are made (the last one as an array).
     */
    private JsonElement find(String at, boolean create) {
        JsonElement cur = data;
        String[] segs = at.isEmpty() ? new String[0] : at.split("/");
        for (int i = 0; i < segs.length && cur != null; i++) {
            String seg = segs[i];
            if (cur.isJsonArray()) {
                cur = select(cur.getAsJsonArray(), seg);
            } else if (cur.isJsonObject()) {
                seg = decode(seg);
                JsonObject o = cur.getAsJsonObject();
                if (!o.has(seg) && create) o.add(seg, i == segs.length - 1 ? new JsonArray() : new JsonObject());
                cur = o.get(seg);
            } else {
                cur = null;
            }
        }
        return cur;
    }

    private JsonElement select(JsonArray a, String seg) {
        if (seg.matches("\\d+")) return Integer.parseInt(seg) < a.size() ? a.get(Integer.parseInt(seg)) : null;
        outer:
        for (JsonElement item : a) {
            for (String cond : seg.split("&")) {
                String[] kv = cond.split("=", 2);
                if (kv.length < 2 || !decode(kv[1]).equals(field(item, decode(kv[0])))) continue outer;
            }
            return item;
        }
        return null;
    }

    /** Removes a place; gives what was removed, or null. */
    private JsonElement remove(String at) {
        int cut = at.lastIndexOf('/');
        JsonElement parent = find(cut < 0 ? "" : at.substring(0, cut), false);
        String last = at.substring(cut + 1);
        if (parent != null && parent.isJsonArray()) {
            JsonElement item = select(parent.getAsJsonArray(), last);
            return item != null && parent.getAsJsonArray().remove(item) ? item : null;
        }
        return parent != null && parent.isJsonObject() ? parent.getAsJsonObject().remove(decode(last)) : null;
    }

    /** Runs the route's "also" operation after an add or remove; "{item.<field>}" names the item's fields. */
    private void also(JsonObject spec, Map<String, String> p, JsonElement item) {
        if (!spec.has("also")) return;
        if (item.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : item.getAsJsonObject().entrySet()) {
                if (e.getValue().isJsonPrimitive()) p.put("item." + e.getKey(), e.getValue().getAsString());
            }
        }
        run(spec.getAsJsonObject("also"), p, new JsonObject(), new byte[0], "");
    }

    private static String field(JsonElement item, String path) {
        JsonElement cur = item;
        for (String k : path.split("\\.")) {
            cur = cur != null && cur.isJsonObject() ? cur.getAsJsonObject().get(k) : null;
        }
        return cur != null && cur.isJsonPrimitive() ? cur.getAsString() : null;
    }

    /**
     * Fills a template: "{name}" in strings takes a path, query or body ("b.x") value, "{me}" the
     * signed-in user, "{new}" a fresh uuid, "{now}" the time ("{now.ms}" with milliseconds); a whole "{#}" is a fresh number and a
     * whole "{@place}" a copy of that place in the data.
     */
    private JsonElement expand(JsonElement t, Map<String, String> p) {
        if (t == null) return new JsonObject();
        if (t.isJsonObject()) {
            JsonObject o = new JsonObject();
            t.getAsJsonObject().entrySet().forEach(e -> o.add(e.getKey(), expand(e.getValue(), p)));
            return o;
        }
        if (t.isJsonArray()) {
            JsonArray a = new JsonArray();
            t.getAsJsonArray().forEach(e -> a.add(expand(e, p)));
            return a;
        }
        if (!t.isJsonPrimitive() || !t.getAsJsonPrimitive().isString()) return t;
        String s = t.getAsString();
        if (s.equals("{#}")) return new JsonPrimitive(ids.incrementAndGet());
        if (s.startsWith("{@") && s.endsWith("}")) {
            JsonElement n = find(place(s.substring(2, s.length() - 1), p), false);
            return n == null ? JsonNull.INSTANCE : n.deepCopy();
        }
        return new JsonPrimitive(fill(s, p));
    }

    private String fill(String s, Map<String, String> p) {
        return fill(s, p, false);
    }

    /** Fills a place in the data tree: each value URL-encoded, as find() reads it. */
    private String place(String s, Map<String, String> p) {
        return fill(s, p, true);
    }

    private String fill(String s, Map<String, String> p, boolean encoded) {
        Matcher m = PLACEHOLDER.matcher(s);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            String k = m.group(1);
            String v = k.equals("new") ? UUID.randomUUID().toString()
                    : k.equals("now") ? Instant.now().truncatedTo(ChronoUnit.SECONDS).toString()
                    : k.equals("now.ms") ? DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC).format(Instant.now())
                    : p.getOrDefault(k, "");
            m.appendReplacement(out, Matcher.quoteReplacement(encoded ? encode(v) : v));
        }
        return m.appendTail(out).toString();
    }

    private static void merge(JsonObject into, JsonObject from) {
        from.entrySet().forEach(e -> into.add(e.getKey(), e.getValue().deepCopy()));
    }

    private static String str(JsonObject o, String k, String dflt) {
        JsonElement e = o.get(k);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : dflt;
    }

    /** The first file part of a multipart body, or the whole body. */
    private static byte[] filePart(byte[] raw, String type) {
        String s = new String(raw, java.nio.charset.StandardCharsets.ISO_8859_1);
        int start = s.indexOf("\r\n\r\n");
        int b = type.indexOf("boundary=");
        if (start < 0 || b < 0) return raw;
        int end = s.indexOf("\r\n--" + type.substring(b + 9), start);
        return s.substring(start + 4, end < 0 ? s.length() : end).getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    private static Map<String, String> form(String q) {
        Map<String, String> m = new HashMap<>();
        if (q == null || q.isEmpty()) return m;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) m.put(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
        }
        return m;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, UTF_8);
    }

    private static String encode(String s) {
        return URLEncoder.encode(s, UTF_8);
    }

    private static String trim(String path) {
        String s = path.replaceAll("^/+", "");
        return s.endsWith("/") ? s.substring(0, s.length() - 1) : s;
    }

    private static String error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", code);
        o.addProperty("message", message);
        o.addProperty("timestamp", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
        return GSON.toJson(o);
    }

    private static Reply json(int status, String body) {
        return new Reply(status, body.getBytes(UTF_8), "application/json; charset=utf-8");
    }
}
