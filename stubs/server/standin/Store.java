// Stands in for the backend's database: the stand-in server's data, in memory, seeded from seed.json.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * Tables are the top-level arrays of the seed file ("users", "messages", ...), each row a JsonObject
 * keyed by the field names the app reads. Rows are live: change them in place.
 */
public class Store {
    private final JsonObject data;
    private final Map<String, Integer> tokens = new HashMap<>();

    public Store(String seedPath) throws IOException {
        data = JsonParser.parseString(Files.readString(Path.of(seedPath))).getAsJsonObject();
    }

    /** The rows of a table; a table the seed lacks starts empty. */
    public JsonArray table(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    public List<JsonObject> rows(String table, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(table)) {
            if (filter.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** The first row whose field key has the value's text, or null. */
    public JsonObject find(String table, String key, Object value) {
        List<JsonObject> found = rows(table, o -> String.valueOf(value).equals(str(o, key)));
        return found.isEmpty() ? null : found.get(0);
    }

    /** Adds the row with the next free id in idKey and returns it. */
    public JsonObject insert(String table, String idKey, JsonObject row) {
        int max = 0;
        for (JsonObject o : rows(table, o -> o.has(idKey))) {
            max = Math.max(max, o.get(idKey).getAsInt());
        }
        row.addProperty(idKey, max + 1);
        table(table).add(row);
        return row;
    }

    /** Issues a new token for the user. */
    public String login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("userId").getAsInt());
        return token;
    }

    public void logout(String token) {
        tokens.remove(token);
    }

    /** The user row the token belongs to, or null. */
    public JsonObject user(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : find("users", "userId", id);
    }

    /** A field as text; null when absent or JSON null. */
    public static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** A boolean field; false when absent. */
    public static boolean flag(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    /**
     * Changes the user's points balance by amount (negative to spend) and keeps the change in
     * "integralRecords": type is the reason (0 签到 1 添加房源 2 添加房源跟进 3 添加房源图片 4 添加客源
     * 5 兑换商品 6 分享房源 7 发布需求 8 匹配房源), changeType 0 for a gain and 1 for a loss.
     */
    public void addIntegral(JsonObject user, int type, int amount) {
        int balance = user.get("integral").getAsInt() + amount;
        user.addProperty("integral", balance);
        JsonObject record = new JsonObject();
        record.addProperty("userId", user.get("userId").getAsInt());
        record.addProperty("type", type);
        record.addProperty("changeType", amount < 0 ? 1 : 0);
        record.addProperty("integration", Math.abs(amount));
        record.addProperty("endIntegration", balance);
        record.addProperty("createTime", now());
        insert("integralRecords", "recordId", record);
    }

    /** The current time as the app's dates are written: yyyy-MM-dd HH:mm:ss. */
    public static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    /**
     * Seeded file paths ("files/...") become URLs on the server at base; answers the paths so the
     * server can serve their bytes.
     */
    public java.util.Set<String> rebase(String base) {
        java.util.Set<String> paths = new java.util.HashSet<>();
        rebase(data, base, paths);
        return paths;
    }

    private static JsonElement rebase(JsonElement e, String base, java.util.Set<String> paths) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                f.setValue(rebase(f.getValue(), base, paths));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, rebase(a.get(i), base, paths));
            }
        } else if (e.isJsonPrimitive() && e.getAsString().startsWith("files/")) {
            paths.add(e.getAsString());
            return new com.google.gson.JsonPrimitive(base + e.getAsString());
        }
        return e;
    }
}
