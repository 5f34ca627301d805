/* Stand-in for the shop's API server, which can't be had here: a small working replacement on the JDK
 * HttpServer that keeps its data in the seed files under /server/seed/ and answers the app's paths.
 * Core: routing, parameters, envelopes, tokens, paging and stored uploads. Each area class registers
 * its own paths. Everything written is kept in memory; a fresh server starts from the seed. */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ApiServer {

    public static final int OK = 40000, BAD = 40001, NO_LOGIN = 40002, NOT_FOUND = 40004;
    public static final int PAGE_SIZE = 10;

    /** One handler per path: returns the whole JSON reply, or throws a {@link Refusal}. */
    public interface Route {
        String handle(Req r);
    }

    /** A parsed request: method, path (no leading "/", cut at the first '?' or '&') and parameters. */
    public static final class Req {
        public final String method, path;
        public final Map<String, String> params;

        Req(String method, String path, Map<String, String> params) {
            this.method = method;
            this.path = path;
            this.params = params;
        }

        /** The parameter's value, trimmed, or "" when absent. */
        public String p(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }

        /** The 1-based page; missing or bad = 1. */
        public int page() {
            try {
                return Math.max(1, Integer.parseInt(p("page")));
            } catch (NumberFormatException e) {
                return 1;
            }
        }
    }

    /** A refusal: answered as {"code":code,"hint":hint,"list":{}}. */
    public static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String hint) {
            super(hint);
            this.code = code;
        }
    }

    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final JSONArray users = seed("users").getJSONArray("users");
    private int uploadCount;

    public ApiServer(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        http.createContext("/", this::serve);
        uploads.put("seed.png", placeholder());
        new HomeApi(this);
        new LoginApi(this);
        new SearchApi(this);
        new OrderApi(this);
        new SupplyApi(this);
        new DoctorApi(this);
        new CartApi(this);
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    /** The port listened on (useful when built with port 0). */
    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:<port>/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public static void main(String[] args) {
        ApiServer s = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        s.start();
        System.out.println("Shop API stand-in listening on " + s.baseUrl());
    }

    // ---- registration, used by the area classes ----

    /** Registers a path for "GET", "POST" or "*" (any method). */
    public void on(String method, String path, Route route) {
        routes.put(method + " " + path, route);
    }

    // ---- helpers shared by the areas ----

    /** The seed file /server/seed/<area>.json, parsed with its key order kept. */
    public static JSONObject seed(String area) {
        try (InputStream in = ApiServer.class.getResourceAsStream("/server/seed/" + area + ".json")) {
            if (in == null) throw new IllegalStateException("missing seed " + area);
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8), Feature.OrderedField);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The seed users (LoginApi checks passwords against them). */
    public JSONArray users() {
        return users;
    }

    /** The user owning the request's token; refuses a missing or unknown token. */
    public JSONObject user(Req r) {
        String token = r.p("token");
        if (token.isEmpty()) throw refuse(NO_LOGIN, "请先登录");
        for (JSONObject u : rows(users)) {
            if (token.equals(u.getString("token"))) return u;
        }
        throw refuse(NO_LOGIN, "登录已失效，请重新登录");
    }

    /** The user of the token, or null when there is no known token. */
    public JSONObject userOrNull(Req r) {
        try {
            return user(r);
        } catch (Refusal e) {
            return null;
        }
    }

    public static Refusal refuse(int code, String hint) {
        return new Refusal(code, hint);
    }

    /** The success envelope {"code":40000,"hint":hint,"list":list}. */
    public static String ok(String hint, Object list) {
        return envelope(OK, hint, list);
    }

    static String envelope(int code, String hint, Object list) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("hint", hint);
        o.put("list", list == null ? new JSONObject() : list);
        return o.toJSONString();
    }

    /** An ordered object from key, value pairs. */
    public static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    /** The objects of a JSON array. */
    public static List<JSONObject> rows(JSONArray a) {
        List<JSONObject> list = new ArrayList<>();
        if (a != null) for (int i = 0; i < a.size(); i++) list.add(a.getJSONObject(i));
        return list;
    }

    /** A copy of each row holding only the given keys (missing ones as ""). */
    public static JSONArray pick(List<JSONObject> rows, String... keys) {
        JSONArray out = new JSONArray();
        for (JSONObject row : rows) {
            JSONObject o = new JSONObject(true);
            for (String k : keys) o.put(k, row.containsKey(k) ? row.get(k) : "");
            out.add(o);
        }
        return out;
    }

    /** The rows of the request's page (10 a page, page 1-based). */
    public static <T> List<T> page(List<T> rows, Req r) {
        int from = (r.page() - 1) * PAGE_SIZE;
        if (from >= rows.size()) return Collections.emptyList();
        return rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE));
    }

    /** The text filter: an empty query matches everything, otherwise "contains". */
    public static boolean has(String text, String query) {
        return query == null || query.isEmpty() || (text != null && text.contains(query));
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String raw = ex.getRequestURI().getRawPath();
            if (ex.getRequestURI().getRawQuery() != null) raw += "?" + ex.getRequestURI().getRawQuery();
            if (raw.startsWith("/")) raw = raw.substring(1);
            int cut = 0;
            while (cut < raw.length() && raw.charAt(cut) != '?' && raw.charAt(cut) != '&') cut++;
            String path = decode(raw.substring(0, cut));
            Map<String, String> params = new LinkedHashMap<>();
            if (cut < raw.length()) parse(raw.substring(cut + 1), "[&?]", params);
            String method = ex.getRequestMethod().toUpperCase();
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (body.length > 0 && (type == null || type.contains("form-urlencoded"))) {
                parse(new String(body, StandardCharsets.UTF_8), "&", params);
            }
            if (path.startsWith("uploads/") && method.equals("GET")) {
                serveUpload(ex, path.substring("uploads/".length()));
                return;
            }
            Route route = routes.get(method + " " + path);
            if (route == null) route = routes.get("* " + path);
            if (route == null) {
                reply(ex, 404, envelope(NOT_FOUND, "接口不存在", null));
                return;
            }
            String json;
            try {
                synchronized (this) {
                    json = route.handle(new Req(method, path, params));
                }
            } catch (Refusal e) {
                json = envelope(e.code, e.getMessage(), null);
            }
            reply(ex, 200, json);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(ex, 500, envelope(BAD, "服务器繁忙，请稍后再试", null));
        } finally {
            ex.close();
        }
    }

    private static void parse(String s, String separators, Map<String, String> into) {
        for (String pair : s.split(separators)) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            into.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static void reply(HttpExchange ex, int status, String json) throws IOException {
        send(ex, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- uploads ----

    /** Stores uploaded bytes under a fresh name "<n>.<suffix>" and answers that name. */
    public synchronized String storeUpload(byte[] bytes, String suffix) {
        String name = "img" + (++uploadCount) + "." + suffix;
        uploads.put(name, bytes);
        return name;
    }

    private void serveUpload(HttpExchange ex, String name) throws IOException {
        byte[] bytes = uploads.get(name);
        if (bytes == null) {
            reply(ex, 404, envelope(NOT_FOUND, "图片不存在", null));
            return;
        }
        String n = name.toLowerCase();
        String type = n.endsWith(".png") ? "image/png" : n.endsWith(".gif") ? "image/gif"
                : n.endsWith(".webp") ? "image/webp" : "image/jpeg";
        send(ex, 200, type, bytes);
    }

    /** The picture seed data points at: uploads/seed.png, a small plain green square. */
    private static byte[] placeholder() {
        return Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAIAAACQkWg2AAAAFklEQVR42mPwWR9AEmIY1TCqYfhqAAD0tksQZnkWnQAAAABJRU5ErkJggg==");
    }
}
