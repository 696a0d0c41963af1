// Stands in for the backend's attendance endpoints of app/network/HousingApi: randDict, the punches, workingSteps, addWorkLog, checkWorkList.
package standin;

import static standin.StandInServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Punches ("punches") and work logs ("workLogs") are kept per agent; a punch's day is the date of
 * its createTime. The office position and the daily task rules are rows of "dict" (dictKey
 * randDict, workRules). Today's task counts are the rows the agent added today to "housings" (and
 * the housingImages in them), "follows" and "releases".
 */
class AttendanceEndpoints {
    static void register(StandInServer s) {
        Store st = s.store;

        s.get("app/dict/randDict", r -> {
            JsonObject office = st.find("dict", "dictKey", "randDict");
            JsonObject text = new JsonObject();
            text.add("latitude", office.get("latitude"));
            text.add("longitude", office.get("longitude"));
            return ok(text);
        });

        int[] types = {4, 3, 5};
        String[] paths = {"app/checkWork/addGoToWork", "app/checkWork/addGoOut", "app/checkWork/addGoOffWork"};
        for (int i = 0; i < types.length; i++) {
            int type = types[i];
            s.post(paths[i], r -> {
                String userId = Store.str(r.user, "userId");
                // the first check-in of the day earns the sign-in points
                boolean first = type == 4 && punchesOfDay(st, userId, today(), 4).isEmpty();
                JsonObject punch = new JsonObject();
                punch.addProperty("userId", r.user.get("userId").getAsInt());
                punch.addProperty("workType", type);
                for (String key : new String[]{"createTime", "endTime", "week", "address", "latitude", "longitude"}) {
                    punch.addProperty(key, r.str(key));
                }
                st.insert("punches", "punchId", punch);
                if (first) {
                    st.addIntegral(r.user, 0, rules(st).get("signInIntegral").getAsInt());
                }
                return ok(null);
            });
        }

        s.post("app/checkWork/workingSteps", r -> {
            String userId = Store.str(r.user, "userId");
            JsonObject rules = rules(st);
            JsonObject count = new JsonObject();
            int images = 0;
            for (JsonObject h : st.rows("housings", h -> true)) {
                // an image names its uploader by userName
                for (JsonElement e : h.has("housingImages") ? h.getAsJsonArray("housingImages") : new JsonArray()) {
                    String time = Store.str(e.getAsJsonObject(), "createTime");
                    images += Store.str(r.user, "userName").equals(Store.str(e.getAsJsonObject(), "userName"))
                            && time != null && time.startsWith(today()) ? 1 : 0;
                }
            }
            count.addProperty("housingImagesCount", images);
            count.addProperty("housingCount", st.rows("housings", h -> addedToday(h, userId)).size());
            count.addProperty("releaseRequirementsCount", st.rows("releases", d -> addedToday(d, userId)).size());
            int qualified = 0;
            for (String task : new String[]{"HousingImages", "Housing", "ReleaseRequirements"}) {
                String key = task.substring(0, 1).toLowerCase() + task.substring(1);
                int required = rules.get("regulations" + task + "Count").getAsInt();
                count.addProperty("regulations" + task + "Count", required);
                count.add(key + "Integral", rules.get(key + "Integral"));
                qualified += count.get(key + "Count").getAsInt() >= required ? 1 : 0;
            }
            count.addProperty("qualifiedCount", qualified);
            JsonObject step = new JsonObject();
            boolean logged = !st.rows("workLogs", l -> addedToday(l, userId)).isEmpty();
            step.addProperty("task", qualified < 2 ? 1 : logged ? 3 : 2);
            step.addProperty("housingFollowCount", st.rows("follows", f -> addedToday(f, userId)).size());
            step.add("workingCountVo", count);
            return ok(step);
        });

        s.post("app/checkWork/addWorkLog", r -> {
            JsonObject log = new JsonObject();
            log.addProperty("userId", r.user.get("userId").getAsInt());
            for (String key : new String[]{"prospectTotal", "followTotal", "lookTotal"}) {
                log.add(key, r.params.get(key));
            }
            log.addProperty("createTime", Store.now());
            st.insert("workLogs", "workLogId", log);
            return ok(null);
        });

        // one item per day with punches, newest day first, the day's punches in the order made
        s.post("app/checkWork/checkWorkList", r -> {
            Map<String, JsonArray> days = new LinkedHashMap<>();
            List<JsonObject> punches = punchesOfDay(st, Store.str(r.user, "userId"), null, 0);
            punches.sort((a, b) -> Store.str(b, "createTime").substring(0, 10).compareTo(Store.str(a, "createTime").substring(0, 10)));
            for (JsonObject p : punches) {
                JsonObject detail = new JsonObject();
                for (String key : new String[]{"workType", "week", "createTime", "endTime"}) {
                    detail.add(key, p.get(key));
                }
                days.computeIfAbsent(Store.str(p, "createTime").substring(0, 10), d -> new JsonArray()).add(detail);
            }
            List<JsonObject> rows = new ArrayList<>();
            days.forEach((day, details) -> {
                JsonObject row = new JsonObject();
                row.addProperty("dayTime", day);
                row.add("dayCheckDetailsVos", details);
                rows.add(row);
            });
            return ok(StandInServer.page(rows, r));
        });
    }

    static JsonObject rules(Store st) {
        return st.find("dict", "dictKey", "workRules");
    }

    static String today() {
        return Store.now().substring(0, 10);
    }

    /** Whether the row was made by the user (its userId) today (its createTime). */
    static boolean addedToday(JsonObject row, String userId) {
        String time = Store.str(row, "createTime");
        return userId.equals(Store.str(row, "userId")) && time != null && time.startsWith(today());
    }

    /** The user's punches of the day (all days when null) and type (all types when 0). */
    static List<JsonObject> punchesOfDay(Store st, String userId, String day, int type) {
        return st.rows("punches", p -> userId.equals(Store.str(p, "userId"))
                && (day == null || Store.str(p, "createTime").startsWith(day))
                && (type == 0 || p.get("workType").getAsInt() == type));
    }
}
