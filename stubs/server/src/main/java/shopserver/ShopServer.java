/*
 * Stand-in for the shop's backend server, which can't be had: a small working replacement on the JDK's
 * com.sun.net.httpserver and Gson, with in-memory state seeded from seed.json. It serves the endpoints the
 * app calls (see the README), always with HTTP 200 and the {IsError, IsWarn, Message, Data} envelope.
 * Paths and parameter names match case-insensitively; the token comes from the lstoken header or parameter.
 */
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;

public class ShopServer {

    /** One endpoint: computes the answer from the state and the request. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** A JSON answer sent as it is, without the envelope. */
    public static class Raw {
        final Object body;

        public Raw(Object body) {
            this.body = body;
        }
    }

    /** A non-JSON answer: an image or a page. */
    public static class Bytes {
        final String type;
        final byte[] body;

        public Bytes(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    /** An error answer: IsError true with the message. */
    public static class ApiError extends Exception {
        public ApiError(String message) {
            super(message);
        }
    }

    /** A success answer whose Message is not the default one. */
    public static class Ok {
        final String message;
        final Object data;

        public Ok(String message, Object data) {
            this.message = message;
            this.data = data;
        }
    }

    public static class Upload {
        public final String fileName;
        public final byte[] bytes;

        Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    public static class Req {
        public final String method;
        public final String path;
        public final Map<String, String> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        public final List<Upload> uploads = new ArrayList<>();
        final HttpExchange exchange;

        Req(HttpExchange exchange) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod().toUpperCase();
            String p = exchange.getRequestURI().getRawPath().toLowerCase();
            this.path = p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** A parameter, or "" when absent. */
        public String get(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }

        public int getInt(String name, int def) {
            try {
                return Integer.parseInt(get(name));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** A value from the header map or, failing that, the parameters (shop pages send shopid in the header). */
        public String headerOrParam(String name) {
            String h = header(name);
            return h != null && !h.isEmpty() ? h : get(name);
        }

        public String token() {
            return headerOrParam("lstoken");
        }

        /** The address this server is reached at, for absolute URLs in answers. */
        public String base() {
            String host = header("Host");
            return "http://" + (host != null ? host : "127.0.0.1");
        }

        /** The logged-in user, or a "请先登录" error. */
        public Store.User user() throws ApiError {
            Store.User u = store.userByToken(token());
            if (u == null) {
                throw new ApiError("请先登录");
            }
            return u;
        }

        Store store;
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final Map<String, Handler> routes = new HashMap<>();
    /** Requests being answered right now. */
    public final java.util.concurrent.atomic.AtomicInteger inFlight = new java.util.concurrent.atomic.AtomicInteger();
    public Store store;
    private HttpServer server;

    public ShopServer(Store store) {
        this.store = store;
        Routes.register(this);
    }

    /** Registers a handler for a method ("GET", "POST" or "*") and a path, matched case-insensitively. */
    public void route(String method, String path, Handler handler) {
        routes.put(method + " " + path.toLowerCase(), handler);
    }

    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", this::serve);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        inFlight.incrementAndGet();
        try {
            answer(ex);
        } finally {
            inFlight.decrementAndGet();
        }
    }

    private void answer(HttpExchange ex) throws IOException {
        Object answer;
        try {
            Req req = new Req(ex);
            req.store = store;
            parseQuery(ex.getRequestURI().getRawQuery(), req.params);
            readBody(ex, req);
            Handler h = routes.get(req.method + " " + req.path);
            if (h == null) {
                h = routes.get("* " + req.path);
            }
            if (h == null) {
                h = Pages.find(req.path);
            }
            if (h == null) {
                throw new ApiError("接口不存在：" + req.path);
            }
            synchronized (store) {
                answer = h.handle(req);
            }
        } catch (ApiError e) {
            answer = envelope(true, e.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            answer = envelope(true, "服务器异常：" + e, null);
        }
        String type = "application/json; charset=utf-8";
        byte[] body;
        if (answer instanceof Bytes) {
            type = ((Bytes) answer).type;
            body = ((Bytes) answer).body;
        } else if (answer instanceof Raw) {
            body = GSON.toJson(((Raw) answer).body).getBytes(StandardCharsets.UTF_8);
        } else if (answer instanceof Ok) {
            body = GSON.toJson(envelope(false, ((Ok) answer).message, ((Ok) answer).data)).getBytes(StandardCharsets.UTF_8);
        } else if (answer instanceof Map && ((Map<?, ?>) answer).containsKey("IsError")) {
            body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        } else {
            body = GSON.toJson(envelope(false, "ok", answer)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static Map<String, Object> envelope(boolean error, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("IsError", error);
        m.put("IsWarn", false);
        m.put("Message", message == null ? "" : message);
        m.put("Data", data);
        return m;
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void readBody(HttpExchange ex, Req req) throws IOException {
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        if (body.length == 0) {
            return;
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), req);
        } else {
            parseQuery(new String(body, StandardCharsets.UTF_8), req.params);
        }
    }

    /** Text parts become parameters, parts with a file name become uploads. */
    private static void parseMultipart(byte[] body, String boundary, Req req) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2;
            int next = indexOf(body, delim, start);
            if (next < 0 || start >= body.length) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            content.write(body, headEnd + 4, next - 2 - (headEnd + 4));
            String name = attribute(head, "name");
            String fileName = attribute(head, "filename");
            if (fileName != null) {
                req.uploads.add(new Upload(fileName, content.toByteArray()));
            } else if (name != null) {
                req.params.put(name, new String(content.toByteArray(), StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attribute(String head, String name) {
        int i = head.indexOf("; " + name + "=\"");
        if (i < 0) {
            return null;
        }
        int s = i + name.length() + 4;
        return head.substring(s, head.indexOf('"', s));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** Starts the server; the port is the first argument or the system property server.port (default 8080). */
    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("server.port", "8080"));
        ShopServer s = new ShopServer(Store.seeded());
        System.out.println("shop server stand-in listening on http://127.0.0.1:" + s.start(port));
    }
}
