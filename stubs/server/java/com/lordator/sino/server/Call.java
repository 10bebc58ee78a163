/*
 * Stand-in server (see AppServer): one request as the handlers read it — query and form
 * parameters, JSON or multipart body, headers, and the user its token belongs to.
 */
package com.lordator.sino.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Call {

    private final HttpExchange exchange;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, List<String>> repeated = new LinkedHashMap<>();
    private final byte[] bytes;
    private final String body;
    private final String token;
    private final JsonObject user;

    Call(HttpExchange exchange, Store store) throws IOException {
        this.exchange = exchange;
        parse(exchange.getRequestURI().getRawQuery());
        bytes = exchange.getRequestBody().readAllBytes();
        body = new String(bytes, StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) parse(body);
        // LoggingInterceptor sends the login token as "token" and "Authorization" ("Bearer <token>"
        // for BASE_APPOINTMENT); chronic calls carry the chronic token in "Authorization".
        String t = header("token");
        if (t == null || t.isEmpty()) t = header("Authorization");
        if (t != null && t.startsWith("Bearer ")) t = t.substring(7);
        token = t == null ? "" : t;
        user = store.userByToken(token);
    }

    private void parse(String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            String k = URLDecoder.decode(key, StandardCharsets.UTF_8);
            String v = URLDecoder.decode(value, StandardCharsets.UTF_8);
            params.put(k, v);
            repeated.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    /** A query or form parameter, or null. */
    public String param(String name) {
        return params.get(name);
    }

    /** Every value of a parameter that repeats (a list query: pids=a&pids=b), in order. */
    public List<String> params(String name) {
        return repeated.getOrDefault(name, List.of());
    }

    public int intParam(String name, int fallback) {
        String value = params.get(name);
        if (value == null || value.isEmpty()) return fallback;
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The app's language: "language" parameter 2 is English, anything else Chinese. */
    public boolean english() {
        return "2".equals(params.get("language"));
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** The JSON body (an empty object when there is none). */
    public JsonObject json() {
        if (body.isEmpty()) return new JsonObject();
        JsonElement element = JsonParser.parseString(body);
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    /** The first part of a multipart body: its content type and bytes. */
    public AppServer.Raw part() {
        String boundary = "\r\n--" + header("Content-Type").replaceAll(".*boundary=\"?([^\";]+).*", "$1");
        String raw = "\r\n" + new String(bytes, StandardCharsets.ISO_8859_1);
        int head = raw.indexOf(boundary), start = raw.indexOf("\r\n\r\n", head) + 4;
        Matcher type = Pattern.compile("(?i)\r\nContent-Type: *([^\r\n]+)").matcher(raw.substring(head, start));
        return new AppServer.Raw(200, type.find() ? type.group(1) : "application/octet-stream",
                raw.substring(start, raw.indexOf(boundary, start)).getBytes(StandardCharsets.ISO_8859_1));
    }

    public String token() {
        return token;
    }

    /** The logged-in user of this call's token, or null. */
    public JsonObject user() {
        return user;
    }

    /** The path asked for (without the query). */
    public String path() {
        return exchange.getRequestURI().getPath();
    }

    /** scheme://host:port of this call, as the app addressed the server. */
    public String origin() {
        String host = header("Host");
        return "http://" + (host != null ? host : exchange.getLocalAddress().getHostString() + ":"
                + exchange.getLocalAddress().getPort());
    }
}
