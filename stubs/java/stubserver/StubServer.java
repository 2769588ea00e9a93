// Stand-in for the app's backend server (https://api.example/rest/): a small working replacement on a loopback port.
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * Answers the app's POST calls at /rest/&lt;suffix&gt; with {"error_code":0,"data":...} or
 * {"error_code":n,"error_message":"..."}, serves stored and seeded images at /files/&lt;name&gt;,
 * and article and match pages at /pages/cms/&lt;id&gt; and /pages/match/&lt;id&gt;. Start it in-process
 * and point the app at it with -Dsport.api.url=&lt;baseUrl()&gt;.
 */
public final class StubServer {

    /** One endpoint: returns the reply's data (null for none) or throws ApiError. */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A reply that is an HTML page rather than the JSON envelope. */
    static final class Html {
        final String text;

        Html(String text) {
            this.text = text;
        }
    }

    private final HttpServer http;
    final Store store;
    private final Map<String, Handler> routes = new HashMap<String, Handler>();

    private StubServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
    }

    public static StubServer start(int port) {
        HttpServer http;
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        try {
            Store store = new Store("http://127.0.0.1:" + http.getAddress().getPort() + "/");
            File seed = Store.seedFile();
            if (seed.exists()) {
                store.load(seed);
            } else if (System.getProperty("sport.stub.seed") != null) {
                throw new IOException("seed file not found: " + seed.getAbsolutePath());
            } else {
                System.err.println("StubServer: no stubs/seed.json here or one level up; starting empty");
            }
            StubServer server = new StubServer(http, store);
            AccountHandlers.register(server);
            SportsmanHandlers.register(server);
            PlaceHandlers.register(server);
            ShopHandlers.register(server);
            ActivityHandlers.register(server);
            NewsHandlers.register(server);
            CmsHandlers.register(server);
            CoachHandlers.register(server);
            VersionHandlers.register(server);
            MatchHandlers.register(server);
            ClubHandlers.register(server);
            TeamHandlers.register(server);
            ChatHandlers.register(server);
            PushHandlers.register(server);
            http.createContext("/rest/", new HttpHandler() {
                @Override
                public void handle(HttpExchange exchange) throws IOException {
                    server.serveApi(exchange);
                }
            });
            http.createContext("/files/", new HttpHandler() {
                @Override
                public void handle(HttpExchange exchange) throws IOException {
                    server.serveFile(exchange);
                }
            });
            http.createContext("/pages/", new HttpHandler() {
                @Override
                public void handle(HttpExchange exchange) throws IOException {
                    server.servePage(exchange);
                }
            });
            http.start();
            return server;
        } catch (IOException e) {
            http.stop(0);
            throw new UncheckedIOException(e);
        }
    }

    /** The rows the server keeps of one kind (copies), for a run or a test to see what the app did. */
    public java.util.List<org.json.JSONObject> rows(String kind) {
        java.util.List<org.json.JSONObject> copies = new java.util.ArrayList<org.json.JSONObject>();
        synchronized (store) {
            java.util.List<org.json.JSONObject> all = store.tables.get(kind);
            for (int i = 0; all != null && i < all.size(); i++) {
                copies.add(Store.copy(all.get(i)));
            }
        }
        return copies;
    }

    public String baseUrl() {
        return store.base + "rest/";
    }

    public void stop() {
        http.stop(0);
    }

    void route(String suffix, Handler handler) {
        routes.put(suffix, handler);
    }

    Handler handler(String suffix) {
        return routes.get(suffix);
    }

    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
    }

    // ---- serving ----

    private void serveApi(HttpExchange exchange) throws IOException {
        String suffix = exchange.getRequestURI().getPath().substring("/rest/".length());
        if (!suffix.endsWith("/")) {
            suffix += "/";
        }
        Map<String, String> form = new HashMap<String, String>();
        Req.parseForm(exchange.getRequestURI().getRawQuery(), form);
        Req.parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), form);
        JSONObject reply;
        try {
            Handler handler = routes.get(suffix);
            if (handler == null) {
                throw new ApiError(404, "接口不存在：" + suffix);
            }
            Object data;
            synchronized (store) {
                data = handler.handle(new Req(store, form));
            }
            if (data instanceof Html) {
                send(exchange, 200, "text/html; charset=utf-8",
                        ((Html) data).text.getBytes(StandardCharsets.UTF_8));
                return;
            }
            reply = Store.o("error_code", 0);
            if (data != null) {
                Store.set(reply, "data", data);
            }
        } catch (ApiError e) {
            reply = Store.o("error_code", e.code, "error_message", e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            reply = Store.o("error_code", 500, "error_message", "服务器内部错误，请稍后再试");
        }
        send(exchange, 200, "application/json; charset=utf-8",
                reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void serveFile(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/files/".length());
        byte[] bytes;
        synchronized (store) {
            bytes = store.files.get(name);
        }
        if (bytes == null) {
            send(exchange, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, name.endsWith(".png") ? "image/png"
                    : name.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream", bytes);
        }
    }

    /** /pages/cms/<id> and /pages/match/<id>: the article or match as a plain page. */
    private void servePage(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().substring("/pages/".length()).split("/");
        JSONObject row = null;
        if (parts.length >= 2) {
            synchronized (store) {
                row = store.get("cms".equals(parts[0]) ? "cms" : "matches", parseInt(parts[1]));
            }
        }
        if (row == null) {
            send(exchange, 404, "text/html; charset=utf-8", "<html><body>页面不存在</body></html>"
                    .getBytes(StandardCharsets.UTF_8));
            return;
        }
        String html = "<html><head><meta charset=\"utf-8\"><title>" + esc(row.optString("title"))
                + "</title></head><body><h2>" + esc(row.optString("title")) + "</h2>"
                + (row.optString("image").isEmpty() ? "" : "<img src=\"" + row.optString("image") + "\" width=\"100%\">")
                + "<p>" + esc(row.optString("content", row.optString("summary"))) + "</p>"
                + "<p>" + esc(row.optString("created_at")) + "</p></body></html>";
        send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    static String esc(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static int parseInt(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
