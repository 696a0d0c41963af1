// Stands in for the backend's request parsing: one call to the stand-in server, its params merged from query, form and JSON body.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class Request {
    /** The path without its leading slash, e.g. "app/user/login". */
    public final String path;
    /** The raw Authorization header (the app sends the bare token). */
    public final String token;
    /** The token's user, or null. */
    public final JsonObject user;
    /** Query string, form fields (as strings) and the fields of a JSON object body. */
    public final JsonObject params = new JsonObject();
    public final String contentType;
    public final byte[] body;

    Request(HttpExchange ex, Store store) throws IOException {
        path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        token = ex.getRequestHeaders().getFirst("Authorization");
        user = store.user(token);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        contentType = type == null ? "" : type;
        body = ex.getRequestBody().readAllBytes();
        addPairs(ex.getRequestURI().getRawQuery());
        if (contentType.startsWith("application/x-www-form-urlencoded")) {
            addPairs(new String(body, StandardCharsets.UTF_8));
        } else if (contentType.contains("json") && body.length > 0) {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    params.add(e.getKey(), e.getValue());
                }
            }
        }
    }

    private void addPairs(String raw) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.addProperty(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** A param as text; null when absent. */
    public String str(String key) {
        return Store.str(params, key);
    }

    /** A param as an int; def when absent or blank. */
    public int num(String key, int def) {
        String s = str(key);
        return s == null || s.trim().isEmpty() ? def : (int) Double.parseDouble(s.trim());
    }
}
