package com.zalrotor.mall.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend (the real one can't be had): a small HTTP server on 127.0.0.1 that
 * keeps its data in memory, seeded from data.json beside this class. It routes by path alone (the host is
 * ignored, "/x" and "x" are one route) and answers in the JSON shapes of the app's entities
 * (FadeResponse, DataTableResponse, ...). Started in-process by the tests and the start command, or by
 * {@link #main} (see README). What an SMS gateway would deliver (the SMS codes) goes to its log.
 */
public final class MallServer {

    /** One route: returns the object written back as JSON, a Page (HTML) or a file's bytes. */
    public interface Route {
        Object handle(Request request) throws Exception;
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String SMS_PREFIX = "SMS to ";

    private final Map<String, Route> routes = new HashMap<>();
    private final List<String> log = new ArrayList<>();
    private final Set<String> outOfService = ConcurrentHashMap.newKeySet();
    private final Store store;
    private HttpServer http;

    private MallServer(Store store) {
        this.store = store;
        SessionRoutes session = new SessionRoutes(this);
        session.register();
        new ConstRoutes(this).register();
        new MoneyRoutes(this, session).register();
        new RoleRoutes(this).register();
        new CarouselRoutes(this).register();
        ItemRoutes items = new ItemRoutes(this);
        items.register();
        new SearchRoutes(this, items).register();
        new PlateRoutes(this, items).register();
        new ArticleRoutes(this, items).register();
        new ShopRoutes(this, items).register();
        new MeRoutes(this, items).register();
        new AnnouncementRoutes(this).register();
    }

    /** Starts a server with fresh seed data on a free port of 127.0.0.1. */
    public static MallServer start() throws IOException {
        return start(0);
    }

    /** Starts a server with fresh seed data on the given port of 127.0.0.1 (0: a free one). */
    public static MallServer start(int port) throws IOException {
        MallServer server = new MallServer(Store.load());
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.http.createContext("/", server::handle);
        server.http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "mall-server");
            t.setDaemon(true);
            return t;
        }));
        server.http.start();
        server.log("started at " + server.url());
        return server;
    }

    /** The base URL, e.g. "http://127.0.0.1:40123/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Takes the path's route out of service (it answers 503, as a failing backend does) or puts it back. */
    public void outOfService(String path, boolean out) {
        if (out) {
            outOfService.add(Request.normalize(path));
        } else {
            outOfService.remove(Request.normalize(path));
        }
    }

    /** The data; hold its lock while reading it beside running requests. */
    public Store store() {
        return store;
    }

    /** A copy of the log lines so far. */
    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /** The text of the latest SMS sent to the phone, as its owner reads it, or null. */
    public String lastSms(String phone) {
        List<String> lines = log();
        for (int i = lines.size() - 1; i >= 0; i--) {
            if (lines.get(i).startsWith(SMS_PREFIX + phone + ": ")) {
                return lines.get(i).substring(SMS_PREFIX.length() + phone.length() + 2);
            }
        }
        return null;
    }

    void log(String line) {
        synchronized (log) {
            log.add(line);
        }
        System.out.println("[mall-server] " + line);
    }

    /** Hands the text to the phone, the way an SMS gateway would. */
    void sms(String phone, String text) {
        log(SMS_PREFIX + phone + ": " + text);
    }

    /** Adds a route; the path may be given with or without its leading "/"; a last segment "*" takes any one. */
    void route(String path, Route route) {
        routes.put(Request.normalize(path), route);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        String path = Request.normalize(exchange.getRequestURI().getPath());
        try {
            Route route = routes.get(path);
            if (route == null) { // a path parameter: "x/y/*" takes "x/y/<anything>"
                route = routes.get(path.replaceAll("/[^/]*$", "/*"));
            }
            byte[] file = route == null ? file(path) : null;
            if (outOfService.contains(path)) {
                status = 503;
                type = "text/plain; charset=utf-8";
                out = ("out of service: /" + path).getBytes(StandardCharsets.UTF_8);
            } else if (file != null) {
                type = URLConnection.guessContentTypeFromName(path);
                out = file;
            } else if (route == null) {
                status = 404;
                type = "text/plain; charset=utf-8";
                out = ("no route: /" + path).getBytes(StandardCharsets.UTF_8);
            } else {
                Request request = Request.read(exchange, path);
                synchronized (store) {
                    Object result = route.handle(request);
                    if (result instanceof Page) {
                        type = "text/html; charset=utf-8";
                        out = ((Page) result).html.getBytes(StandardCharsets.UTF_8);
                    } else if (result instanceof byte[]) { // a file the app uploaded
                        type = URLConnection.guessContentTypeFromName(path);
                        out = (byte[]) result;
                    } else {
                        out = GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
                    }
                }
            }
        } catch (Exception e) {
            status = 500;
            type = "text/plain; charset=utf-8";
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            e.printStackTrace();
        }
        log(exchange.getRequestMethod() + " /" + path + " " + status);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(out);
        }
    }

    /** A file the server serves as it is (images, from files/ beside this class), or null. */
    private static byte[] file(String path) throws IOException {
        try (InputStream in = MallServer.class.getResourceAsStream("files/" + path)) {
            if (in == null || path.contains("..")) {
                return null;
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toByteArray();
        }
    }

    /** FadeResponse on success: content is the payload. */
    static Map<String, Object> ok(Object content, Object attach) {
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("success", true);
        response.put("code", "200");
        response.put("msg", "ok");
        response.put("content", content);
        response.put("attach", attach);
        return response;
    }

    /**
     * FadeResponse on failure: msg is the text; content and attach carry it too where the app's
     * declared type is String (or Object, for attach), else they stay null.
     */
    static Map<String, Object> fail(String text, boolean textInContent, boolean textInAttach) {
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("success", false);
        response.put("code", "400");
        response.put("msg", text);
        response.put("content", textInContent ? text : null);
        response.put("attach", textInAttach ? text : null);
        return response;
    }

    /** A web page a route answers with (HTML), instead of JSON. */
    static final class Page {
        final String html;

        private Page(String html) {
            this.html = html;
        }
    }

    /** A plain page: the title (escaped) and the body, HTML as the data holds it. */
    static Page page(Object title, Object body) {
        String t = escape(String.valueOf(title));
        return new Page("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + t + "</title></head><body><h3>"
                + t + "</h3>" + body + "</body></html>");
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** The rows from the offset start, at most length of them. */
    static <T> List<T> slice(List<T> rows, int start, int length) {
        int from = Math.max(0, Math.min(start, rows.size()));
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + Math.max(0, length))));
    }

    /** The page of the rows the request asks for by start (an offset) and length (10 by default). */
    static <T> List<T> slice(Request request, List<T> rows) {
        return slice(rows, request.intParam("start", 0), request.intParam("length", 10));
    }

    /** DataTableResponse of one page. */
    static Map<String, Object> table(Request request, List<?> rows, int total) {
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("success", true);
        response.put("draw", request.intParam("draw", 1));
        response.put("recordsTotal", total);
        response.put("recordsFiltered", total);
        response.put("data", rows);
        return response;
    }

    /** Runs the server until it is killed: {@code MallServer [port]} (default 8080). */
    public static void main(String[] args) throws Exception {
        MallServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("mall server: " + server.url());
        Thread.currentThread().join();
    }
}
