// Stands in for the app's backend (app/network/HousingApi): an HTTP server on 127.0.0.1 answering from an in-memory Store.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Usage: {@code StandInServer s = new StandInServer(); s.start(); s.baseUrl(); ... s.stop();}
 * Endpoint groups register their handlers with {@link #get}/{@link #post} in the constructor.
 */
public class StandInServer {
    public interface Handler {
        /** Answers with an envelope made by {@link #ok} or {@link #fail}. */
        JsonObject handle(Request r);
    }

    /** Paths callable without a known token; every other path answers 401 token不存在. */
    static final Set<String> PUBLIC = Set.of("app/user/login", "app/sm/send", "app/join/add",
            "app/version/getAppNewVersion", "app/dict/listBanner", "app/dict/randDict");

    public static final Gson GSON = new Gson();
    public final Store store;
    /** Uploaded files by path, answered as they are to a GET of that path. */
    public final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Handler> routes = new HashMap<>();
    private HttpServer http;

    public StandInServer() throws IOException {
        this("stubs/server/seed.json");
    }

    public StandInServer(String seedPath) throws IOException {
        store = new Store(seedPath);
        UserEndpoints.register(this);
        IntegralEndpoints.register(this);
        ProfileEndpoints.register(this);
        AttendanceEndpoints.register(this);
        HousingEndpoints.register(this);
        DemandEndpoints.register(this);
        CustomerEndpoints.register(this);
        HousingUpkeepEndpoints.register(this);
        ContractEndpoints.register(this);
    }

    /** Paths are given without a leading slash. */
    public void get(String path, Handler h) {
        routes.put("GET " + path, h);
    }

    public void post(String path, Handler h) {
        routes.put("POST " + path, h);
    }

    public void start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.start();
        // the seed's images are served from stubs/server and answered as URLs on this server
        for (String path : store.rebase(baseUrl())) {
            files.put(path, java.nio.file.Files.readAllBytes(java.nio.file.Path.of("stubs/server", path)));
        }
    }

    /** "http://127.0.0.1:PORT/", once started. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        byte[] file = files.get(ex.getRequestURI().getPath().substring(1));
        if (file != null && ex.getRequestMethod().equals("GET")) {
            ex.sendResponseHeaders(200, file.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(file);
            }
            return;
        }
        int status = 200;
        JsonObject answer;
        try {
            Request r = new Request(ex, store);
            Handler h = routes.get(ex.getRequestMethod() + " " + r.path);
            if (h == null) {
                status = 404;
                answer = fail("404", "no endpoint " + ex.getRequestMethod() + " " + r.path);
            } else if (r.user == null && !PUBLIC.contains(r.path)) {
                answer = fail("401", "token不存在");
            } else {
                answer = h.handle(r);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            answer = fail("500", e.toString());
        }
        byte[] body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** The BaseData envelope of a success; data may be a bean, a map, a JsonElement or null. */
    public static JsonObject ok(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", "0");
        o.addProperty("errMessage", "");
        o.addProperty("message", "success");
        o.addProperty("success", "true");
        o.add("data", GSON.toJsonTree(data));
        return o;
    }

    public static JsonObject fail(String errMessage) {
        return fail("1", errMessage);
    }

    public static JsonObject fail(String code, String errMessage) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("errMessage", errMessage);
        o.addProperty("message", errMessage);
        o.addProperty("success", "false");
        return o;
    }

    /** One page of rows by the request's pageNum (1-based, default 1) and pageSize (default 10). */
    public static JsonObject page(List<JsonObject> rows, Request r) {
        int pageNum = Math.max(1, r.num("pageNum", 1));
        int pageSize = Math.max(1, r.num("pageSize", 10));
        int from = (int) Math.min(rows.size(), (long) (pageNum - 1) * pageSize);
        int to = (int) Math.min(rows.size(), (long) from + pageSize);
        JsonArray list = new JsonArray();
        rows.subList(from, to).forEach(list::add);
        JsonObject p = new JsonObject();
        p.add("list", list);
        p.addProperty("total", rows.size());
        p.addProperty("pageNum", pageNum);
        p.addProperty("pageSize", pageSize);
        p.addProperty("isLastPage", to >= rows.size());
        p.addProperty("hasNextPage", to < rows.size());
        return p;
    }
}
