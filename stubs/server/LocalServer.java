/*
 * Stand-in for the program's servers (web, booking API, profile, loyalty, trips, check-in, bag tag):
 * one small HTTP server on this machine's loopback, started by a test or the start command, whose
 * address goes into the app's settings (the baseParams host and the other URL settings); nothing
 * reaches it through a fixed address. Each group of services registers its handlers in a file of
 * its own beside this one.
 */
package server;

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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LocalServer {

    /** Answers one request. */
    public interface Handler {
        Response handle(Request request) throws Exception;
    }

    /** A request as received. */
    public static final class Request {
        public final String method;
        public final String path;
        public final String query;
        public final String body;
        public final Map<String, List<String>> headers;

        Request(String method, String path, String query, String body, Map<String, List<String>> headers) {
            this.method = method;
            this.path = path;
            this.query = query == null ? "" : query;
            this.body = body;
            this.headers = headers;
        }

        /** A parameter of the query string or of a form body. */
        public String param(String name) {
            String value = decode(query).get(name);
            if (value == null && body != null && !body.trim().startsWith("{") && !body.trim().startsWith("[")) {
                value = decode(body).get(name);
            }
            return value;
        }

        public String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                    return e.getValue().get(0);
                }
            }
            return null;
        }

        private static Map<String, String> decode(String form) {
            Map<String, String> map = new LinkedHashMap<>();
            if (form == null || form.isEmpty()) {
                return map;
            }
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
            return map;
        }
    }

    /** A reply: status, content type and body. */
    public static final class Response {
        public final int status;
        public final String contentType;
        public final String body;

        public Response(int status, String contentType, String body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Response json(int status, String body) {
            return new Response(status, "application/json; charset=utf-8", body);
        }

        public static Response text(int status, String body) {
            return new Response(status, "text/plain; charset=utf-8", body);
        }
    }

    private static final class Route {
        final String method;
        final String prefix;
        final Handler handler;

        Route(String method, String prefix, Handler handler) {
            this.method = method;
            this.prefix = prefix;
            this.handler = handler;
        }
    }

    private static final List<Route> routes = new CopyOnWriteArrayList<>();
    private static final List<Request> received = new CopyOnWriteArrayList<>();
    private static HttpServer server;

    private LocalServer() {
    }

    /** Starts the server once, on a free loopback port, and returns its base URL (no trailing slash). */
    public static synchronized String start() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server.createContext("/", LocalServer::serve);
            server.start();
        }
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    /** Answers METHOD (or "*" for any) requests whose path starts with PREFIX; the longest prefix wins. */
    public static void route(String method, String prefix, Handler handler) {
        routes.removeIf(r -> r.method.equals(method) && r.prefix.equals(prefix));
        routes.add(new Route(method, prefix, handler));
    }

    /** The requests received since the last reset, oldest first. */
    public static List<Request> requests() {
        return Collections.unmodifiableList(new ArrayList<>(received));
    }

    /** Forgets the routes and the received requests. */
    public static void reset() {
        routes.clear();
        received.clear();
    }

    private static void serve(HttpExchange exchange) throws IOException {
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            in.transferTo(buffer);
            body = buffer.toString(StandardCharsets.UTF_8);
        }
        Request request = new Request(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                exchange.getRequestURI().getRawQuery(), body, exchange.getRequestHeaders());
        received.add(request);
        Route best = null;
        for (Route route : routes) {
            boolean methodMatches = route.method.equals("*") || route.method.equalsIgnoreCase(request.method);
            if (methodMatches && request.path.startsWith(route.prefix)
                    && (best == null || route.prefix.length() > best.prefix.length())) {
                best = route;
            }
        }
        Response response;
        try {
            response = best == null ? Response.text(404, "no handler for " + request.path) : best.handler.handle(request);
        } catch (Exception e) {
            response = Response.text(500, String.valueOf(e));
        }
        byte[] bytes = response.body == null ? new byte[0] : response.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        exchange.sendResponseHeaders(response.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
