/*
 * Stand-in for the app's backend, which can't be had here. A small working HTTP server on this
 * machine that answers the endpoints of app.api.ApiService that the app calls, from the state it
 * keeps (seeded from seed.json beside this file) and from each request's input. Every answer is
 * the app's envelope {"code", "msg", "data"}; a failed rule answers a non-zero code (and, where the
 * app expects it, an HTTP error status). Nothing here passes a VIP, coin, level or payment check:
 * payments answer unpaid.
 *
 * Start: new StubServer().start(port) (the tests and the start command do this), or
 * `java stubserver.StubServer [port]` with gson on the class path.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {
    /** A route's work: the data of a successful answer, or an {@link ApiError}. */
    public interface Handler {
        Object handle(Request request);
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final List<String> names;
        final Handler handler;

        Route(String method, Pattern path, List<String> names, Handler handler) {
            this.method = method;
            this.path = path;
            this.names = names;
            this.handler = handler;
        }
    }

    /** An answer that is a file, not an envelope (the media the app loads). */
    public static final class RawBody {
        final byte[] bytes;
        final String contentType;

        public RawBody(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private final List<Route> routes = new ArrayList<>();
    private final State state;
    private HttpServer server;

    public StubServer() {
        this(State.seeded());
    }

    public StubServer(State state) {
        this.state = state;
        AuthRoutes.register(this, state);
        MediaRoutes.register(this, state);
        HomeRoutes.register(this, state);
        MessageRoutes.register(this, state);
        GradeRoutes.register(this, state);
        HelloRoutes.register(this, state);
        AccountRoutes.register(this, state);
        InvitationRoutes.register(this, state);
        UserRoutes.register(this, state);
        ProfileRoutes.register(this, state);
    }

    public State state() {
        return state;
    }

    /** Registers a route; {name} segments of the path become path parameters. */
    public void route(String method, String path, Handler handler) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{([a-z_]+)}").matcher(path);
        StringBuilder regex = new StringBuilder();
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(path.substring(last)));
        routes.add(new Route(method, Pattern.compile("/?" + regex + "/?"), names, handler));
    }

    public StubServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject envelope = new JsonObject();
        try {
            Request request = Request.read(exchange, state);
            Object data = dispatch(request);
            if (data instanceof RawBody) {
                RawBody raw = (RawBody) data;
                exchange.getResponseHeaders().set("Content-Type", raw.contentType);
                exchange.sendResponseHeaders(200, raw.bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(raw.bytes);
                }
                return;
            }
            envelope.addProperty("code", 0);
            envelope.addProperty("msg", "ok");
            envelope.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        } catch (ApiError e) {
            status = e.httpStatus;
            envelope.addProperty("code", e.code);
            envelope.addProperty("msg", e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            envelope.addProperty("code", 500);
            envelope.addProperty("msg", String.valueOf(e));
        }
        byte[] body = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Object dispatch(Request request) {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.path.matcher(request.path);
            if (!m.matches()) {
                continue;
            }
            pathKnown = true;
            if (!route.method.equals(request.method)) {
                continue;
            }
            for (int i = 0; i < route.names.size(); i++) {
                request.params.put(route.names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
            }
            return route.handler.handle(request);
        }
        throw new ApiError(pathKnown ? 405 : 404, pathKnown ? 405 : 404, "no route " + request.method + " " + request.path);
    }

    /** An incoming request: path, path/query/form parameters, uploaded file and the caller. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final String token;
        public byte[] file;
        public String contentType;
        private final State state;

        private Request(String method, String path, String token, State state) {
            this.method = method;
            this.path = path;
            this.token = token;
            this.state = state;
        }

        static Request read(HttpExchange exchange, State state) throws IOException {
            Request request = new Request(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                    exchange.getRequestHeaders().getFirst("token"), state);
            parseForm(exchange.getRequestURI().getRawQuery(), request.params);
            byte[] body = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), request.params);
            } else if (body.length > 0) {
                request.file = body;
                request.contentType = type == null ? "application/octet-stream" : type;
            }
            return request;
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }

        private static void parseForm(String text, Map<String, String> into) {
            if (text == null || text.isEmpty()) {
                return;
            }
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                into.put(key, value);
            }
        }

        public String get(String name) {
            return params.get(name);
        }

        /** The parameter, or an error answer (code 400) when it is missing or blank. */
        public String require(String name) {
            String value = params.get(name);
            if (value == null || value.trim().isEmpty()) {
                throw new ApiError(200, 400, "缺少参数 " + name);
            }
            return value;
        }

        public int intParam(String name, int fallback) {
            String value = params.get(name);
            if (value == null || value.isEmpty()) {
                return fallback;
            }
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                throw new ApiError(200, 400, "参数 " + name + " 不是数字");
            }
        }

        /** The signed-in caller's user id; answers HTTP 401 (code 401) without a valid session. */
        public int userId() {
            Integer id = token == null ? null : state.sessions.get(token);
            if (id == null) {
                throw new ApiError(401, 401, "请先登录");
            }
            return id;
        }

        public JsonObject user() {
            return state.user(userId());
        }
    }

    /** A refused request: its HTTP status, envelope code and message. */
    public static final class ApiError extends RuntimeException {
        public final int httpStatus;
        public final int code;

        public ApiError(int httpStatus, int code, String message) {
            super(message);
            this.httpStatus = httpStatus;
            this.code = code;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        new StubServer().start(port);
        System.out.println("stub backend on http://localhost:" + port + "/");
    }
}
