/*
 * BackendStub: a stand-in for the app's REST backend, for runs and tests on this machine.
 *
 * It serves the data in /backend/data.json (class path) over plain HTTP on 127.0.0.1, following
 * the contract the app's Retrofit ApiService expects under /api/. Every answer is computed from
 * that data and the request; images under /images/ are all the same placeholder PNG.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendStub {

    private static final int PAGE_SIZE = 10;
    private static final Pattern CITY = Pattern.compile("/api/location/city/([^/]+)/?");
    private static final Pattern CUSTOMERS = Pattern.compile("/api/customer/list/([^/]+)/?");
    private static final Pattern DETAILS = Pattern.compile("/api/search/details/([^/]+)/?");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Set<String> issuedKeys = ConcurrentHashMap.newKeySet();
    private final List<String> devices = new CopyOnWriteArrayList<>();
    private final List<String> log = new CopyOnWriteArrayList<>();
    private final JsonObject data;
    private final byte[] placeholder;
    private final HttpServer server;
    private final ExecutorService executor;
    private final String host; // "http://127.0.0.1:<port>"

    private BackendStub(int port) throws IOException {
        try (InputStream in = resource("/backend/data.json")) {
            data = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        }
        try (InputStream in = resource("/backend/placeholder.png")) {
            placeholder = readAll(in);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        host = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Binds 127.0.0.1:port (0 = any free port) and starts serving. */
    public static BackendStub start(int port) throws IOException {
        BackendStub stub = new BackendStub(port);
        stub.server.start();
        return stub;
    }

    public String baseUrl() {
        return host + "/api/";
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Stops at once; the port is free again afterwards. */
    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Device tokens sent to device/register, in order. */
    public List<String> registeredDevices() {
        return Collections.unmodifiableList(new ArrayList<>(devices));
    }

    /** Every request as "METHOD /path", plus " k=v&k=v" (decoded form) for POSTs with a body. */
    public List<String> requests() {
        return Collections.unmodifiableList(new ArrayList<>(log));
    }

    // ---------------------------------------------------------------- dispatch

    /** Ends a request with a JSON error answer. */
    private static final class HttpError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            String path = ex.getRequestURI().getPath();
            Map<String, String> form = parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
            log.add(method + " " + path + (method.equals("POST") && !form.isEmpty() ? " " + join(form) : ""));

            if (path.startsWith("/images/")) {
                need(method, "GET");
                ex.getResponseHeaders().set("Content-Type", "image/png");
                send(ex, 200, placeholder);
                return;
            }
            String route = path.length() > 1 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
            if (route.equals("/api/token/generate")) {
                need(method, "POST");
                json(ex, 200, tokenGenerate());
                return;
            }
            if (!route.startsWith("/api/")) throw new HttpError(404, "not found");
            String key = ex.getRequestHeaders().getFirst("api-key");
            if (key == null || !issuedKeys.contains(key)) throw new HttpError(401, "invalid or missing api-key");
            json(ex, 200, route(method, route, form));
        } catch (HttpError e) {
            json(ex, e.status, error(e.getMessage()));
        } catch (RuntimeException e) {
            json(ex, 500, error("stub error: " + e));
        } finally {
            ex.close();
        }
    }

    /** Answers an authorised /api/ request. */
    private JsonObject route(String method, String route, Map<String, String> form) {
        switch (route) {
            case "/api/device/register":
                need(method, "POST");
                String token = form.get("device_token");
                if (token != null) devices.add(token);
                return ok();
            case "/api/search/list":
                need(method, "POST");
                return search(form);
            case "/api/location/governorate":
                need(method, "GET");
                return list(idTitle(data.getAsJsonArray("governorates")));
            case "/api/category/list":
                need(method, "GET");
                return list(idTitle(data.getAsJsonArray("categories")));
            case "/api/ads/list":
                need(method, "GET");
                return list(copyAll(data.getAsJsonArray("ads"), "image"));
            case "/api/customer/category":
                need(method, "GET");
                JsonArray partners = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("partners")) {
                    JsonObject p = e.getAsJsonObject(), o = new JsonObject();
                    o.add("id", p.get("id"));
                    o.add("title", p.get("title"));
                    o.addProperty("cat_img", absolute(p.get("cat_img")));
                    partners.add(o);
                }
                return list(partners);
            default:
                break;
        }
        Matcher m;
        if ((m = CITY.matcher(route)).matches()) {
            need(method, "GET");
            JsonObject gov = byId("governorates", m.group(1));
            return list(idTitle(gov.getAsJsonArray("cities")));
        }
        if ((m = CUSTOMERS.matcher(route)).matches()) {
            need(method, "GET");
            JsonObject partner = byId("partners", m.group(1));
            return list(copyAll(partner.getAsJsonArray("customers"), "image"));
        }
        if ((m = DETAILS.matcher(route)).matches()) {
            need(method, "GET");
            JsonObject answer = ok();
            answer.add("provider", byId("providers", m.group(1)).getAsJsonObject("details").deepCopy());
            return answer;
        }
        throw new HttpError(404, "not found");
    }

    private static void need(String method, String expected) {
        if (!method.equals(expected)) throw new HttpError(405, "method not allowed, use " + expected);
    }

    // ---------------------------------------------------------------- endpoints

    private JsonObject tokenGenerate() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder key = new StringBuilder();
        for (byte b : bytes) key.append(String.format("%02x", b));
        issuedKeys.add(key.toString());
        JsonObject answer = ok();
        answer.addProperty("token", key.toString());
        return answer;
    }

    private JsonObject search(Map<String, String> form) {
        Integer governorate, city, category, guide, skip;
        try {
            governorate = intField(form, "governorate_id");
            city = intField(form, "city_id");
            category = intField(form, "category_id");
            guide = intField(form, "guide");
            skip = intField(form, "skip");
        } catch (NumberFormatException e) {
            throw new HttpError(400, "bad number: " + e.getMessage());
        }
        String name = form.get("provider_name");
        name = name == null ? "" : name.trim().toLowerCase(Locale.ROOT);

        List<JsonObject> matches = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("providers")) {
            JsonObject p = e.getAsJsonObject();
            if (governorate != null && p.get("governorate_id").getAsInt() != governorate) continue;
            if (city != null && p.get("city_id").getAsInt() != city) continue;
            if (category != null && p.get("category_id").getAsInt() != category) continue;
            if (guide != null && guide == 1 && !p.get("in_guide").getAsBoolean()) continue;
            if (!name.isEmpty() && !p.get("full_name").getAsString().toLowerCase(Locale.ROOT).contains(name)) continue;
            matches.add(p);
        }
        int from = Math.max(0, skip == null ? 0 : skip);
        JsonArray page = new JsonArray();
        for (int i = from; i < matches.size() && i < from + PAGE_SIZE; i++) {
            JsonObject o = matches.get(i).deepCopy();
            o.remove("details");
            o.addProperty("image", absolute(o.get("image")));
            page.add(o);
        }
        return list(page);
    }

    // ---------------------------------------------------------------- helpers

    private static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("message", "ok");
        return o;
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject list(JsonArray items) {
        JsonObject o = ok();
        o.add("list", items);
        return o;
    }

    private static JsonArray idTitle(JsonArray source) {
        JsonArray out = new JsonArray();
        for (JsonElement e : source) {
            JsonObject o = new JsonObject();
            o.add("id", e.getAsJsonObject().get("id"));
            o.add("title", e.getAsJsonObject().get("title"));
            out.add(o);
        }
        return out;
    }

    /** Deep copies of the objects with their image field made absolute. */
    private JsonArray copyAll(JsonArray source, String imageField) {
        JsonArray out = new JsonArray();
        for (JsonElement e : source) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            if (o.has(imageField)) o.addProperty(imageField, absolute(o.get(imageField)));
            out.add(o);
        }
        return out;
    }

    /** The object with that id in the named data.json array, else a 404. */
    private JsonObject byId(String array, String id) {
        for (JsonElement e : data.getAsJsonArray(array)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new HttpError(404, "no such id: " + id);
    }

    /** "/images/x.png" becomes "http://127.0.0.1:<port>/images/x.png"; empty stays empty. */
    private String absolute(JsonElement image) {
        if (image == null || image.isJsonNull()) return "";
        String s = image.getAsString();
        return s.startsWith("/") ? host + s : s;
    }

    private static Integer intField(Map<String, String> form, String name) {
        String v = form.get(name);
        return v == null || v.trim().isEmpty() ? null : Integer.valueOf(v.trim());
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        if (body.isEmpty()) return form;
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(decode(k), decode(v));
        }
        return form;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String join(Map<String, String> form) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : form.entrySet()) {
            if (sb.length() > 0) sb.append('&');
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return sb.toString();
    }

    private void json(HttpExchange ex, int status, JsonObject body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        send(ex, status, gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, byte[] body) throws IOException {
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static InputStream resource(String name) throws IOException {
        InputStream in = BackendStub.class.getResourceAsStream(name);
        if (in == null) throw new IOException("missing class-path resource " + name);
        return in;
    }
}
