// Stands in for the backend's housing upkeep endpoints of app/network/HousingApi: floor lookup for the form, adding, editing and deleting a housing, my housings, follow-ups, owners, image upload, recommending a housing to a demand.
package standin;

import static standin.StandInServer.fail;
import static standin.StandInServer.ok;
import static standin.StandInServer.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.List;

/**
 * Writes the rows of HousingEndpoints' tables (housings, owners, follows); a new housing, follow
 * and image carries the agent (userId, or userName for an image) and its createTime, so today's
 * task counts see it. Uploads are kept in StandInServer.files and served by GET at their URL.
 * A recommendation to an open demand adds the housing and a row of DemandEndpoints' "responses"
 * (which the demand's responseCount counts) and tells the demand's publisher.
 */
class HousingUpkeepEndpoints {
    /** Points for a follow-up (integral record type 2). */
    static final int FOLLOW_POINTS = 2;
    /** The form fields a housing keeps as sent. */
    static final String[] FIELDS = {"floorId", "buildingId", "housingPurpose", "housingStatus", "renovationType",
            "bigOwner", "qualityHouse", "rentPrice", "sellPrice", "followPrice", "followCommission", "followWay",
            "decorateFreetime", "signingYear", "followSpecial", "followIncreasing", "remark"};

    static void register(StandInServer s) {
        Store st = s.store;

        s.get("app/floor/fuzzyQueryFloor", r -> {
            String name = r.str("floorName");
            JsonArray list = new JsonArray();
            for (JsonObject f : st.rows("floors", f -> name != null && !name.isEmpty() && Store.str(f, "floorName").contains(name))) {
                JsonObject item = new JsonObject();
                item.add("floorId", f.get("floorId"));
                item.add("floorName", f.get("floorName"));
                item.add("subwayName", HousingEndpoints.station(st, f).get("subwayName"));
                list.add(item);
            }
            return ok(list);
        });

        // a floor without buildings answers no building list: the form offers 独栋
        s.post("app/floor/floorList", r -> {
            List<JsonObject> buildings = st.rows("buildings", b -> b.get("floorId").getAsInt() == r.num("floorId", 0));
            JsonObject answer = new JsonObject();
            if (!buildings.isEmpty()) {
                JsonArray list = new JsonArray();
                for (JsonObject b : buildings) {
                    JsonObject item = b.deepCopy();
                    item.addProperty("buildingCount", HousingEndpoints.live(st, h -> b.get("buildingId").equals(h.get("buildingId"))).size());
                    list.add(item);
                }
                answer.add("buildingVoList", list);
            }
            return ok(answer);
        });

        s.post("app/housing/housingAdd", r -> {
            addHousing(st, r);
            return ok(null);
        });

        s.post("app/housing/housingEdit", r -> {
            JsonObject h = HousingEndpoints.housing(st, r.num("housingId", 0));
            if (h == null) {
                return fail("房源不存在");
            }
            fill(h, r);
            h.addProperty("updateTime", Store.now());
            addOwners(st, h, r);
            addImages(st, r.user, h, r);
            return ok(null);
        });

        s.post("app/housing/delHousing", r -> {
            JsonObject h = HousingEndpoints.housing(st, r.num("housingId", 0));
            if (h == null) {
                return fail("房源不存在");
            }
            if (!h.get("userId").equals(r.user.get("userId"))) {
                return fail("只能删除自己添加的房源");
            }
            h.addProperty("deleted", true);
            return ok(null);
        });

        s.post("app/housing/listMe", r -> {
            List<JsonObject> mine = HousingEndpoints.live(st, h -> h.get("userId").equals(r.user.get("userId")));
            mine.sort(Comparator.comparing((JsonObject h) -> Store.str(h, "createTime"))
                    .thenComparing(h -> h.get("housingId").getAsInt()).reversed());
            List<JsonObject> rows = new java.util.ArrayList<>();
            for (JsonObject h : mine) {
                JsonObject f = st.find("floors", "floorId", Store.str(h, "floorId"));
                JsonObject row = HousingEndpoints.floorRow(st, f);
                for (String key : new String[]{"housingId", "housingNo", "housingArea", "rentPrice", "sellPrice", "housingPurpose", "renovationType"}) {
                    row.add(key, h.get(key));
                }
                JsonArray images = h.getAsJsonArray("housingImages");
                if (images.size() > 0) {
                    row.add("housingImage", images.get(0).getAsJsonObject().get("housingImage"));
                }
                rows.add(row);
            }
            return ok(page(rows, r));
        });

        s.post("app/housingFollow/add", r -> {
            if (HousingEndpoints.housing(st, r.num("housingId", 0)) == null) {
                return fail("房源不存在");
            }
            JsonObject follow = new JsonObject();
            follow.addProperty("housingId", r.num("housingId", 0));
            follow.addProperty("userId", r.user.get("userId").getAsInt());
            follow.addProperty("followType", r.num("followType", 0));
            follow.addProperty("followRemark", r.str("followRemark"));
            follow.addProperty("followTime", Store.now());
            follow.addProperty("createTime", Store.now());
            st.insert("follows", "followId", follow);
            st.addIntegral(r.user, 2, FOLLOW_POINTS);
            return ok(null);
        });

        s.post("app/owner/listOwner", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject o : st.rows("owners", o -> o.get("housingId").getAsInt() == r.num("housingId", 0))) {
                list.add(o);
            }
            JsonObject answer = new JsonObject();
            answer.add("listOwnerVos", list);
            return ok(answer);
        });

        s.post("app/owner/addOwner", r -> {
            JsonObject h = HousingEndpoints.housing(st, r.num("housingId", 0));
            if (h == null) {
                return fail("房源不存在");
            }
            addOwner(st, h, r.params);
            return ok(null);
        });

        s.post("app/releaseRequirements/addRecommendHousing", r -> {
            JsonObject release = DemandEndpoints.open(st, r.num("releaseId", 0));
            if (release == null) {
                return fail("需求不存在");
            }
            JsonObject h = addHousing(st, r);
            JsonObject response = new JsonObject();
            int max = 100000;
            for (JsonElement e : st.table("responses")) {
                max = Math.max(max, e.getAsJsonObject().get("responseId").getAsInt());
            }
            response.addProperty("responseId", max + 1);
            response.add("releaseId", release.get("releaseId"));
            response.add("housingId", h.get("housingId"));
            response.add("userId", r.user.get("userId"));
            response.addProperty("createTime", Store.now());
            st.table("responses").add(response);
            JsonObject message = new JsonObject();
            message.add("userId", release.get("userId"));
            message.addProperty("msgTitle", "收到新的推荐");
            message.addProperty("msgContent", Store.str(r.user, "userName") + "向您的需求推荐了" + Store.str(st.find("floors", "floorId", Store.str(h, "floorId")), "floorName") + h.get("housingNo").getAsString());
            message.addProperty("createTime", Store.now());
            message.addProperty("msgStart", 0);
            message.addProperty("deleted", false);
            st.insert("messages", "msgId", message);
            return ok(null);
        });

        // the part "file" of a multipart form; the bytes are answered by GET at the URL returned
        s.post("app/upload", r -> {
            byte[] file = filePart(r);
            if (file == null) {
                return fail("没有上传文件");
            }
            String path = "files/" + (s.files.size() + 1) + ".jpg";
            s.files.put(path, file);
            return ok(s.baseUrl() + path);
        });
    }

    /** Adds a housing from the form, with its owners and images, for the token's agent. */
    static JsonObject addHousing(Store st, Request r) {
        JsonObject h = new JsonObject();
        fill(h, r);
        h.add("userId", r.user.get("userId"));
        h.add("companyId", r.user.get("companyId"));
        h.addProperty("createTime", Store.now());
        h.add("housingImages", new JsonArray());
        st.insert("housings", "housingId", h);
        addOwners(st, h, r);
        st.addIntegral(r.user, 1, AttendanceEndpoints.rules(st).get("housingIntegral").getAsInt());
        addImages(st, r.user, h, r);
        return h;
    }

    /** Copies the sent form fields into the housing; housingNo is floor, room number and a "-NN" household. */
    static void fill(JsonObject h, Request r) {
        for (String key : FIELDS) {
            if (r.params.has(key)) {
                h.add(key, r.params.get(key));
            }
        }
        // the price the purpose hides is sent empty: the housing has none
        for (String key : new String[]{"rentPrice", "sellPrice"}) {
            if ("".equals(Store.str(h, key))) {
                h.remove(key);
            }
        }
        h.addProperty("housingArea", new BigDecimal(r.str("housingArea")).stripTrailingZeros().toPlainString());
        String household = r.str("household");
        boolean split = household != null && household.startsWith("-");
        JsonObject number = new JsonObject();
        number.addProperty("floor", r.str("floor"));
        number.addProperty("roomNumber", r.str("roomNumber"));
        number.add("household", split ? r.params.get("household") : JsonNull.INSTANCE);
        h.add("housingNoNum", number);
        h.addProperty("housingNo", r.str("floor") + r.str("roomNumber") + (split ? household : ""));
    }

    static void addOwners(Store st, JsonObject h, Request r) {
        if (r.params.has("ownerParamList")) {
            for (JsonElement o : r.params.getAsJsonArray("ownerParamList")) {
                addOwner(st, h, o.getAsJsonObject());
            }
        }
    }

    static void addOwner(Store st, JsonObject h, JsonObject from) {
        JsonObject owner = new JsonObject();
        owner.add("housingId", h.get("housingId"));
        for (String key : new String[]{"ownerName", "ownerMobile", "ownerRemark"}) {
            owner.add(key, from.get(key));
        }
        st.insert("owners", "ownerId", owner);
    }

    /** Appends the sent image URLs to the housing, each with its uploader and time; images earn points once per save. */
    static void addImages(Store st, JsonObject user, JsonObject h, Request r) {
        if (!r.params.has("images") || r.params.get("images").isJsonNull() || r.params.getAsJsonArray("images").size() == 0) {
            return;
        }
        int max = 0;
        for (JsonObject o : st.rows("housings", o -> true)) {
            for (JsonElement e : o.getAsJsonArray("housingImages")) {
                max = Math.max(max, e.getAsJsonObject().get("housingImageId").getAsInt());
            }
        }
        for (JsonElement url : r.params.getAsJsonArray("images")) {
            JsonObject image = new JsonObject();
            image.addProperty("housingImageId", ++max);
            image.add("housingImage", url);
            image.add("userName", user.get("userName"));
            image.addProperty("companyName", UserEndpoints.companyName(st, user));
            image.addProperty("createTime", Store.now());
            h.getAsJsonArray("housingImages").add(image);
        }
        st.addIntegral(user, 3, AttendanceEndpoints.rules(st).get("housingImagesIntegral").getAsInt());
    }

    /** The bytes of the form part named "file", or null. */
    static byte[] filePart(Request r) {
        int at = r.contentType.indexOf("boundary=");
        if (at < 0) {
            return null;
        }
        byte[] boundary = ("--" + r.contentType.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        String body = new String(r.body, StandardCharsets.ISO_8859_1);
        String mark = new String(boundary, StandardCharsets.ISO_8859_1);
        for (int start = body.indexOf(mark); start >= 0; start = body.indexOf(mark, start + mark.length())) {
            int headEnd = body.indexOf("\r\n\r\n", start);
            int end = body.indexOf("\r\n" + mark, headEnd);
            if (headEnd < 0 || end < 0) {
                return null;
            }
            if (body.substring(start, headEnd).contains("name=\"file\"")) {
                return body.substring(headEnd + 4, end).getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        return null;
    }
}
