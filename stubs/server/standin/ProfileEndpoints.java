// Stands in for the backend's endpoints of the 我的 tab in app/network/HousingApi: password, profile, messages, version, exchange ticker.
package standin;

import static standin.StandInServer.fail;
import static standin.StandInServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Comparator;
import java.util.List;

class ProfileEndpoints {
    static void register(StandInServer s) {
        Store st = s.store;

        // the app sends both passwords in plain text; the user row keeps the SHA-1 that login sends
        s.post("app/user/editPassword", r -> {
            String oldPwd = r.str("oldPwd");
            if (oldPwd == null || !sha1(oldPwd).equalsIgnoreCase(Store.str(r.user, "userPwd"))) {
                return fail("原密码错误");
            }
            r.user.addProperty("userPwd", sha1(r.str("newPwd")));
            return ok(null);
        });

        s.post("app/user/saveUserInfo", r -> {
            for (String field : new String[]{"userPortrait", "userMobile", "userEntryTime", "userCard", "userAddress", "userHousehold", "userName"}) {
                if (r.str(field) != null) {
                    r.user.addProperty(field, r.str(field));
                }
            }
            r.user.addProperty("userSex", r.num("userSex", 0));
            return ok(null);
        });

        // the user's messages that are not deleted, newest first
        s.post("app/msg/checkWorkList", r -> {
            List<JsonObject> rows = messages(st, r);
            rows.sort(Comparator.comparing((JsonObject m) -> Store.str(m, "createTime"))
                    .thenComparing(m -> m.get("msgId").getAsInt()).reversed());
            return ok(StandInServer.page(rows, r));
        });

        s.post("app/msg/updateMsgForRead", r -> {
            JsonObject msg = message(st, r);
            if (msg == null) {
                return fail("消息不存在");
            }
            msg.addProperty("msgStart", 1);
            return ok(null);
        });

        s.post("app/msg/delMsg", r -> {
            JsonObject msg = message(st, r);
            if (msg == null) {
                return fail("消息不存在");
            }
            msg.addProperty("deleted", true);
            return ok(null);
        });

        s.post("app/msg/allRead", r -> {
            messages(st, r).forEach(m -> m.addProperty("msgStart", 1));
            return ok(null);
        });

        // the newest version released for the platform (versions are appended in release order)
        s.post("app/version/getAppNewVersion", r -> {
            List<JsonObject> rows = st.rows("versions", v -> String.valueOf(r.str("versionType")).equals(Store.str(v, "versionType")));
            if (rows.isEmpty()) {
                return fail("暂无版本信息");
            }
            return ok(rows.get(rows.size() - 1));
        });

        // the ticker on the profile card: the latest exchanges of all users
        s.get("app/integralMall/listExchangeDetails", r -> {
            List<JsonObject> rows = st.rows("exchanges", e -> true);
            rows.sort(Comparator.comparing((JsonObject e) -> Store.str(e, "createTime")).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject e : rows.subList(0, Math.min(10, rows.size()))) {
                JsonObject u = st.find("users", "userId", Store.str(e, "userId"));
                JsonObject record = new JsonObject();
                record.addProperty("companyName", u == null ? null : UserEndpoints.companyName(st, u));
                record.addProperty("userName", u == null ? null : Store.str(u, "userName"));
                record.addProperty("mallTitle", Store.str(e, "mallTitle"));
                list.add(record);
            }
            return ok(list);
        });
    }

    static List<JsonObject> messages(Store st, Request r) {
        return st.rows("messages", m -> Store.str(m, "userId").equals(Store.str(r.user, "userId")) && !Store.flag(m, "deleted"));
    }

    /** The user's undeleted message the form's msgId names, or null. */
    static JsonObject message(Store st, Request r) {
        String id = r.str("msgId");
        return messages(st, r).stream().filter(m -> Store.str(m, "msgId").equals(id)).findFirst().orElse(null);
    }

    static String sha1(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
