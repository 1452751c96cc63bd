/*
 * Each request under /apps/ passes through the synchronized handle method, so requests are served
 * one at a time. A path naming a stored picture is served as JPEG bytes; otherwise a trailing
 * ".php" is dropped and answer picks a reply by the remaining name. login, register, notiregi,
 * comregi and info read URL-encoded form bodies, while account, update, upinfo and service parse
 * JSON bodies. An unknown name gets a 404, and a JSONException becomes a 200 plain-text "Bad
 * request" reply.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's PHP server (../shared/SERVER-API.md), which can't be had here: a small
 * working replacement that keeps what the app registers, in memory, and answers from it. Start it
 * on a free port of 127.0.0.1 and route the app's https URLs to it with {@link #routeHttpsHere()}.
 */
public class StubServer {
    public static final String PORT_PROPERTY = "stub.server.port";
    static final String REGISTERED = "Thank You..! Registered Successfully..!";
    static final Map<String, String> CATEGORIES = Map.of("fire", "FIRE SERVICE", "ambulance", "AMBULANCE",
            "doctor", "DOCTOR", "hospital", "HOSPITAL", "electricity", "ELECTRICITY", "school", "SCHOOL",
            "bus", "BUS", "press", "PRESS", "place", "PLACE", "police", "POLICE");

    final List<Map<String, String>> donors = new ArrayList<>();
    final List<Map<String, String>> notifications = new ArrayList<>();
    final List<Map<String, String>> communities = new ArrayList<>();
    final List<Map<String, String>> entries = new ArrayList<>();
    final Map<String, byte[]> images = new HashMap<>();

    /** Starts an empty server on a free port of 127.0.0.1 and records the port in {@link #PORT_PROPERTY}. */
    public static HttpServer start() throws IOException {
        StubServer stub = new StubServer();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/apps/", stub::handle);
        server.start();
        System.setProperty(PORT_PROPERTY, Integer.toString(server.getAddress().getPort()));
        return server;
    }

    /**
     * Sends every https URL of this JVM to the stub server, as the device's network would send the
     * app's server names. The port is read from {@link #PORT_PROPERTY} on each connection.
     */
    public static void routeHttpsHere() {
        try {
            URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL u) throws IOException {
                    int port = Integer.parseInt(System.getProperty(PORT_PROPERTY));
                    return new URL("http", "127.0.0.1", port, u.getFile()).openConnection();
                }
            });
        } catch (Error alreadySet) {
            // The factory can be set once per JVM; an earlier call already routes https here.
        }
    }

    synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/apps/".length());
        byte[] body = exchange.getRequestBody().readAllBytes();
        try {
            if (path.startsWith("images/") && images.containsKey(path)) {
                send(exchange, "image/jpeg", images.get(path));
                return;
            }
            String name = path.endsWith(".php") ? path.substring(0, path.length() - 4) : path;
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/apps/";
            Object reply = answer(name, new String(body, StandardCharsets.UTF_8), base);
            if (reply == null) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            String type = reply instanceof JSONObject ? "application/json" : "text/plain";
            send(exchange, type + "; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
        } catch (JSONException e) {
            send(exchange, "text/plain; charset=utf-8", ("Bad request: " + e.getMessage()).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, String type, byte[] data) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
    }

    Object answer(String name, String body, String base) throws JSONException {
        if (CATEGORIES.containsKey(name)) {
            return users(entries, "group", CATEGORIES.get(name), "id", "name", "address", "number", "info", "group", "image");
        }
        switch (name) {
            case "login": {
                Map<String, String> form = form(body);
                Map<String, String> donor = find(donors, "number", form.get("number"));
                if (donor != null && donor.get("pass").equals(form.get("pass"))) {
                    return new JSONObject().put("success", true);
                }
                return refusal("Wrong number or password.");
            }
            case "register": {
                Map<String, String> form = form(body);
                if (find(donors, "number", form.get("number")) != null) {
                    return "This number is already registered.";
                }
                Map<String, String> donor = new LinkedHashMap<>();
                donor.put("id", Integer.toString(donors.size() + 1));
                copy(form, donor, "name", "name", "number", "number", "pass", "pass", "blood_group", "blood_g",
                        "blood_decision", "blood_d", "address", "address", "last_date", "date", "blood_day", "birth",
                        "count", "count");
                donor.put("image", keepImage(form.get("image"), base));
                donors.add(donor);
                return REGISTERED;
            }
            case "account": {
                Map<String, String> donor = find(donors, "number", new JSONObject(body).optString("number"));
                if (donor == null) {
                    return refusal("No donor with this number.");
                }
                JSONObject reply = new JSONObject().put("success", true);
                donor.forEach((key, value) -> put(reply, key, value));
                return reply;
            }
            case "update": {
                JSONObject json = new JSONObject(body);
                Map<String, String> donor = find(donors, "number", json.optString("number"));
                if (donor == null) {
                    return refusal("No donor with this number.");
                }
                for (String key : new String[]{"name", "pass", "blood_g", "blood_d", "count", "address", "date"}) {
                    donor.put(key, json.optString(key));
                }
                donor.put("birth", json.optString("brith"));
                donor.put("image", keepImage(json.optString("image"), base));
                return new JSONObject().put("success", true).put("message", "Updated.");
            }
            case "donarlist": {
                JSONArray data = new JSONArray();
                for (Map<String, String> donor : donors) {
                    JSONObject row = new JSONObject();
                    donor.forEach((key, value) -> put(row, "birth".equals(key) ? "brith" : key, value));
                    row.remove("pass");
                    data.put(row);
                }
                return new JSONObject().put("success", true).put("data", data);
            }
            case "notiregi":
            case "comregi": {
                Map<String, String> form = form(body);
                Map<String, String> post = new LinkedHashMap<>();
                copy(form, post, "name", "name", "info", "info");
                post.put("image", keepImage(form.get("image"), base));
                ("notiregi".equals(name) ? notifications : communities).add(post);
                return REGISTERED;
            }
            case "notification":
                return rename(notifications, "name", "not_title", "info", "not_title1", "image", "not_image");
            case "community":
                return rename(communities, "name", "title", "info", "community", "image", "photo");
            case "info": {
                Map<String, String> form = form(body);
                Map<String, String> entry = new LinkedHashMap<>();
                entry.put("id", Integer.toString(entries.size() + 1));
                copy(form, entry, "name", "name", "number", "number", "blood_group", "group", "info", "info",
                        "address", "address", "phone", "phone");
                entry.put("image", keepImage(form.get("image"), base));
                entries.add(entry);
                return REGISTERED;
            }
            case "upinfo":
                return users(entries, "phone", new JSONObject(body).optString("phone"),
                        "id", "name", "address", "number", "info", "group", "image");
            case "service": {
                JSONObject json = new JSONObject(body);
                Map<String, String> entry = find(entries, "id", json.optString("id"));
                if (entry == null || !entry.get("phone").equals(json.optString("phone"))) {
                    return refusal("No entry of yours with this id.");
                }
                for (String key : new String[]{"name", "number", "info", "address"}) {
                    entry.put(key, json.optString(key));
                }
                entry.put("group", json.optString("blood_group"));
                entry.put("image", keepImage(json.optString("image"), base));
                return new JSONObject().put("success", true).put("message", "Updated.");
            }
            default:
                return null;
        }
    }

    /** Decodes a Base64 picture, keeps it and returns the URL it is served from; "" for none. */
    private String keepImage(String base64, String base) {
        if (base64 == null || base64.isEmpty()) {
            return "";
        }
        String path = "images/" + (images.size() + 1) + ".jpg";
        images.put(path, Base64.getMimeDecoder().decode(base64));
        return base + path;
    }

    /** {"users":[…]} of the rows whose key holds value, or no "users" key when none does. */
    private static JSONObject users(List<Map<String, String>> rows, String key, String value, String... fields)
            throws JSONException {
        JSONObject reply = new JSONObject();
        for (Map<String, String> row : rows) {
            if (row.get(key).equals(value)) {
                JSONObject user = new JSONObject();
                for (String field : fields) {
                    user.put(field, row.get(field));
                }
                reply.append("users", user);
            }
        }
        return reply;
    }

    /** {"users":[…]} of all rows with their keys renamed in pairs, or no "users" key when empty. */
    private static JSONObject rename(List<Map<String, String>> rows, String... pairs) throws JSONException {
        JSONObject reply = new JSONObject();
        for (Map<String, String> row : rows) {
            JSONObject user = new JSONObject();
            for (int i = 0; i < pairs.length; i += 2) {
                user.put(pairs[i + 1], row.get(pairs[i]));
            }
            reply.append("users", user);
        }
        return reply;
    }

    private static Map<String, String> find(List<Map<String, String>> rows, String key, String value) {
        for (Map<String, String> row : rows) {
            if (row.get(key).equals(value)) {
                return row;
            }
        }
        return null;
    }

    private static void copy(Map<String, String> from, Map<String, String> to, String... pairs) {
        for (int i = 0; i < pairs.length; i += 2) {
            to.put(pairs[i + 1], from.getOrDefault(pairs[i], ""));
        }
    }

    private static JSONObject refusal(String message) throws JSONException {
        return new JSONObject().put("success", false).put("message", message);
    }

    private static void put(JSONObject json, String key, String value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }
}
