/*
 * Stand-in for the app's servers (every base of com.lordator.sino.api.Api): one HTTP server on this
 * machine, on the address of the app's setting server_url (src/main/res/values/server.xml). The first
 * path segment names the base (Api.setUrl): /app/ BASE_URL, /users/ BASE_NEW_HOME_URL, /domain/
 * DOMAIN_NAME_REPLACEMENT, /verification/ BASE_PCM_VERIFICATION, /download/ BASE_DOWNLOAD_URL, ...
 * Each route answers in the envelope its bean reads, from the in-memory Store (seeded from
 * stubs/server/seed.json) and the request. Unknown paths answer 404.
 *
 * Start from a test: AppServer server = AppServer.start(); ... server.stop();
 * Start by hand: see main().
 */
package com.lordator.sino.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AppServer {

    /** The response shapes of bean/base and bean/version, with the codes http/scope checks. */
    public enum Envelope {
        /** BaseResponse: code 1 success, 2 login expired. */
        APP,
        /** BaseVerificationResponse: Code 0 or 1 success. */
        VERIFICATION,
        /** BaseChronicResponse: StatusCode 200 success. */
        CHRONIC,
        /** BaseHealthResponse: DetailedStatus 1 success. */
        HEALTH,
        /** BaseAiResponse: IsSucceeded. */
        AI,
        /** BaseOtherResponse: result 1 success. */
        OTHER
    }

    /** Who may call a route. */
    public enum Access { PUBLIC, LOGIN }

    /** A route's answer: the data of its envelope. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** Thrown by a handler to answer a failure in its envelope (code, message). */
    public static final class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A handler's data with the message its envelope carries (msg / Message). */
    public record Reply(String message, Object data) {}

    /** A chronic handler's data with the MessageCode some chronic answers carry beside Message. */
    public record Coded(String messageCode, String message, Object data) {}

    /** An answer sent as it is, outside any envelope (a file): status, content type, bytes. */
    public record Raw(int status, String type, byte[] bytes) {}

    /** BaseResponse code the app treats as an expired login (CallResponse: 2 → logoutVersion). */
    static final int APP_LOGIN_EXPIRED = 2;
    static final int APP_SUCCESS = 1;
    static final int APP_FAILED = 0;

    private record Route(Envelope envelope, Access access, Handler handler) {}

    private final Map<String, Route> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Store store;
    private final String address;
    private HttpServer http;
    private ExecutorService executor;

    private AppServer(Store store, String address) {
        this.store = store;
        this.address = address;
        new AccountApi(store).register(this);
        new HomeApi(store).register(this);
        new TeachApi(store).register(this);
        new UserApi(store).register(this);
        new FamilyApi(store).register(this);
        new DoctorApi(store).register(this);
        new MemberApi(store).register(this);
        new AppointmentApi(store).register(this);
        new ChatApi(store).register(this);
        new AiApi(store).register(this);
        new ChronicApi(store).register(this);
        new DeviceApi(store).register(this);
    }

    /** Starts the server on the address of the app's setting, with a fresh store from the seed file. */
    public static AppServer start() throws IOException {
        Path root = projectRoot();
        AppServer server = new AppServer(Store.fromSeed(root.resolve("stubs/server/seed.json")),
                serverUrl(root));
        server.listen();
        return server;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The in-memory store, for a test's own setup (for example rights a purchase would give). */
    public Store store() {
        return store;
    }

    /** The address the server listens on (the app's server_url). */
    public String address() {
        return address;
    }

    public void get(String path, Envelope envelope, Access access, Handler handler) {
        routes.put("GET " + path, new Route(envelope, access, handler));
    }

    public void post(String path, Envelope envelope, Access access, Handler handler) {
        routes.put("POST " + path, new Route(envelope, access, handler));
    }

    private void listen() throws IOException {
        URI uri = URI.create(address);
        // Test runs on one machine share the port: wait (at most 2 min) for another run's server to stop.
        for (long end = System.currentTimeMillis() + 120000; http == null; ) {
            try {
                http = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
            } catch (java.net.BindException busy) {
                if (System.currentTimeMillis() > end) {
                    throw busy;
                }
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    throw busy;
                }
            }
        }
        executor = Executors.newCachedThreadPool();
        http.setExecutor(executor);
        http.createContext("/", this::dispatch);
        http.start();
        System.out.println("[server] listening on " + address);
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            Route route = routes.get(exchange.getRequestMethod() + " " + path);
            // A route ending in "/*" answers every path under its folder that has no route of its own.
            if (route == null) route = routes.get(exchange.getRequestMethod() + " " + path.substring(0, path.lastIndexOf('/') + 1) + "*");
            if (route == null) {
                System.out.println("[server] 404 " + exchange.getRequestMethod() + " " + path);
                send(exchange, 404, "{\"status\":404,\"path\":\"" + path + "\"}");
                return;
            }
            Call call = new Call(exchange, store);
            JsonElement reply;
            if (route.access == Access.LOGIN && call.user() == null) {
                reply = expired(route.envelope);
            } else {
                try {
                    Object data = route.handler.handle(call);
                    if (data instanceof Raw raw) {
                        System.out.println("[server] " + raw.status() + " " + exchange.getRequestMethod() + " " + path);
                        exchange.getResponseHeaders().set("Content-Type", raw.type());
                        exchange.sendResponseHeaders(raw.status(), raw.bytes().length);
                        try (OutputStream out = exchange.getResponseBody()) {
                            out.write(raw.bytes());
                        }
                        return;
                    }
                    reply = success(route.envelope, data);
                } catch (Fail fail) {
                    reply = failure(route.envelope, fail.code, fail.getMessage());
                }
            }
            System.out.println("[server] " + exchange.getRequestMethod() + " " + path);
            send(exchange, 200, gson.toJson(reply));
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "{\"status\":500}");
        }
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonElement success(Envelope envelope, Object data) {
        String message = "";
        String messageCode = null;
        if (data instanceof Reply r) {
            message = r.message();
            data = r.data();
        } else if (data instanceof Coded c) {
            messageCode = c.messageCode();
            message = c.message();
            data = c.data();
        }
        JsonElement json = gson.toJsonTree(data);
        JsonObject reply = new JsonObject();
        switch (envelope) {
            case APP -> {
                reply.addProperty("code", APP_SUCCESS);
                reply.addProperty("msg", message);
                reply.add("data", json);
            }
            case VERIFICATION -> {
                reply.addProperty("Code", 1);
                reply.addProperty("Message", message);
                reply.add("Data", json);
            }
            case CHRONIC -> {
                reply.addProperty("StatusCode", 200);
                reply.addProperty("Message", message);
                reply.addProperty("IsSucceed", true);
                reply.add("Entity", json);
                if (messageCode != null) reply.addProperty("MessageCode", messageCode);
            }
            case HEALTH -> {
                reply.addProperty("GatewayStatus", 1);
                reply.addProperty("GatewayMessage", "");
                reply.addProperty("DetailedStatus", 1);
                reply.addProperty("DetailedMessage", message);
                reply.add("Data", json);
            }
            case AI -> {
                reply.addProperty("Code", 200);
                reply.addProperty("Message", message);
                reply.addProperty("IsSucceeded", true);
                reply.add("Data", json);
                reply.addProperty("RequestId", UUID.randomUUID().toString());
            }
            case OTHER -> {
                reply.addProperty("result", 1);
                reply.addProperty("msg", message);
                reply.addProperty("code", 200);
                reply.add("data", json);
            }
        }
        return reply;
    }

    private JsonElement failure(Envelope envelope, int code, String message) {
        JsonObject reply = new JsonObject();
        switch (envelope) {
            case APP -> {
                reply.addProperty("code", code);
                reply.addProperty("msg", message);
            }
            case VERIFICATION -> {
                reply.addProperty("Code", code);
                reply.addProperty("Message", message);
            }
            case CHRONIC -> {
                reply.addProperty("StatusCode", code);
                reply.addProperty("Message", message);
                reply.addProperty("IsSucceed", false);
            }
            case HEALTH -> {
                reply.addProperty("GatewayStatus", 1);
                reply.addProperty("GatewayMessage", "");
                reply.addProperty("DetailedStatus", code);
                reply.addProperty("DetailedMessage", message);
            }
            case AI -> {
                reply.addProperty("Code", code);
                reply.addProperty("Message", message);
                reply.addProperty("IsSucceeded", false);
                reply.addProperty("RequestId", UUID.randomUUID().toString());
            }
            case OTHER -> {
                reply.addProperty("result", 0);
                reply.addProperty("msg", message);
                reply.addProperty("code", code);
            }
        }
        return reply;
    }

    /** A call without a known token: the app's expiry code where its envelope has one, else 401. */
    private JsonElement expired(Envelope envelope) {
        return envelope == Envelope.APP
                ? failure(envelope, APP_LOGIN_EXPIRED, "login expired")
                : failure(envelope, 401, "login expired");
    }

    /** The directory holding stubs/server/seed.json: the working directory or one above it. */
    static Path projectRoot() {
        Path dir = Paths.get("").toAbsolutePath();
        for (Path p = dir; p != null; p = p.getParent()) {
            if (Files.exists(p.resolve("stubs/server/seed.json"))) return p;
        }
        throw new IllegalStateException("stubs/server/seed.json not found above " + dir);
    }

    /** The value of the app's setting: string server_url in src/main/res/values/server.xml. */
    static String serverUrl(Path root) throws IOException {
        String xml = Files.readString(root.resolve("src/main/res/values/server.xml"));
        Matcher m = Pattern.compile("<string name=\"server_url\"[^>]*>([^<]+)</string>").matcher(xml);
        if (!m.find()) throw new IllegalStateException("server_url missing in server.xml");
        String url = m.group(1).trim();
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    /**
     * Runs the server until the process ends. From the project root, for example:
     * javac -cp GSON_JAR -d /tmp/server $(find stubs/server/java -name '*.java')
     * java -cp /tmp/server:GSON_JAR com.lordator.sino.server.AppServer
     */
    public static void main(String[] args) throws Exception {
        start();
        Thread.currentThread().join();
    }
}
