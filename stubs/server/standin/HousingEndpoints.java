// Stands in for the backend's floor and housing endpoints of app/network/HousingApi: home dashboard, area and subway trees, floor lists and details, housing detail and follow-ups, share points.
package standin;

import static standin.StandInServer.fail;
import static standin.StandInServer.ok;
import static standin.StandInServer.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * Tables: areas {areaId, areaName, parentId} (city 16 → districts → places); subways {subwayId,
 * subwayName, parentId} (lines under 0, stations under their line); floors {floorId, floorName,
 * districtId, placeId, subwayId (a station), latitude, longitude, images [url]}; buildings
 * {buildingId, floorId, building}; housings: the stored fields of getHousingDetail (floorId,
 * buildingId, housingNo, housingNoNum, housingArea, housingPurpose, housingStatus, renovationType,
 * bigOwner, qualityHouse, rentPrice, sellPrice, follow*, userId, companyId, createTime, updateTime?,
 * deleted?, housingImages [{housingImageId, housingImage, userName, companyName, createTime}]); the
 * joined ones (floorName, building, subwayName, userName, companyName) are filled in on answer;
 * owners {ownerId, housingId, ownerName, ownerMobile, ownerRemark}; follows {followId, housingId,
 * userId, followType, followRemark, followTime}; banners {id, name, value}.
 */
class HousingEndpoints {
    /** Points for a completed share (integral record type 6). */
    static final int SHARE_POINTS = 5;
    /** Size buckets of floorListPage's housingArea (1..5) and rentPrice (1..5): [from, to). */
    static final double[][] AREA_BUCKETS = {{0, 100}, {100, 200}, {200, 300}, {300, 400}, {400, 1e9}};
    static final double[][] PRICE_BUCKETS = {{0, 3}, {3, 4}, {4, 5}, {5, 6}, {6, 1e9}};
    /** listN's dimension 0..5 and floorDetails' countVo, in the same order, then ≥1000. */
    static final double[][] DIMENSIONS = {{0, 100}, {100, 150}, {150, 200}, {200, 300}, {300, 500}, {500, 1000}, {1000, 1e9}};
    static final String[] COUNT_KEYS = {"lt100", "gt100lt150", "gt150lt200", "gt200lt300", "gt300lt500", "gt500lt1000", "gtBeEqualTo1000"};

    static void register(StandInServer s) {
        Store st = s.store;

        s.post("app/dict/listBanner", r -> ok(st.rows("banners", b -> Store.str(b, "name").equals(r.str("name")))));

        s.post("app/statistics/indexStatistics", r -> {
            String today = Store.now().substring(0, 10);
            List<JsonObject> live = live(st, h -> true);
            JsonObject count = new JsonObject();
            count.addProperty("updateHousingTotal", live.stream().filter(h -> changed(h).startsWith(today)).count());
            count.addProperty("housingTotal", live.size());
            count.addProperty("floorTotal", st.table("floors").size());
            return ok(count);
        });

        s.post("app/area/listClassification", r -> ok(areaList(st, r.num("parentId", 0))));

        s.get("app/subway/findSubwayByParentId", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject w : st.rows("subways", w -> w.get("parentId").getAsInt() == r.num("id", 0))) {
                JsonObject item = new JsonObject();
                item.add("id", w.get("subwayId"));
                item.add("name", w.get("subwayName"));
                item.add("subwayName", w.get("subwayName"));
                list.add(item);
            }
            return ok(list);
        });

        s.post("app/floor/floorListPage", r -> {
            String name = r.str("floorName");
            int size = r.num("housingArea", 0);
            int price = r.num("rentPrice", 0);
            List<JsonObject> rows = new java.util.ArrayList<>();
            for (JsonObject f : st.rows("floors", f -> name == null || Store.str(f, "floorName").contains(name))) {
                if (!matches(f, "placeId", r.num("placeId", 0)) || !matches(f, "subwayId", r.num("subwayId", 0))
                        || r.num("areaId", 0) != 0 && !matches(f, "placeId", r.num("areaId", 0)) && !matches(f, "districtId", r.num("areaId", 0))
                        || !matches(station(st, f), "parentId", r.num("subwayParentId", 0))) {
                    continue;
                }
                List<JsonObject> hs = live(st, h -> h.get("floorId").getAsInt() == f.get("floorId").getAsInt()
                        && (size == 0 || in(Store.str(h, "housingArea"), AREA_BUCKETS[size - 1]))
                        && (price == 0 || in(Store.str(h, "rentPrice"), PRICE_BUCKETS[price - 1]))
                        && (r.str("bigOwner") == null || r.num("bigOwner", 0) == h.get("bigOwner").getAsInt())
                        && (r.str("qualityHouse") == null || r.num("qualityHouse", 0) == h.get("qualityHouse").getAsInt()));
                if (hs.isEmpty() && (size != 0 || price != 0 || r.str("bigOwner") != null || r.str("qualityHouse") != null)) {
                    continue;
                }
                rows.add(floorRow(st, f));
            }
            return ok(page(rows, r));
        });

        s.post("app/floor/floorNearbyListPage", r -> {
            double lat = Double.parseDouble(r.str("latitude"));
            double lng = Double.parseDouble(r.str("longitude"));
            List<JsonObject> floors = st.rows("floors", f -> true);
            floors.sort(Comparator.comparingDouble(f -> Math.hypot(num(Store.str(f, "latitude")) - lat, num(Store.str(f, "longitude")) - lng)));
            List<JsonObject> rows = new java.util.ArrayList<>();
            for (JsonObject f : floors) {
                JsonObject row = floorRow(st, f);
                JsonObject near = new JsonObject();
                for (String key : new String[]{"floorId", "floorName", "floorImage", "minRentPrice"}) {
                    near.add(key, row.get(key));
                }
                rows.add(near);
            }
            return ok(page(rows, r));
        });

        s.post("app/floor/floorDetails", r -> {
            JsonObject f = st.find("floors", "floorId", r.num("floorId", 0));
            if (f == null) {
                return fail("楼盘不存在");
            }
            JsonObject detail = floorRow(st, f);
            detail.add("latitude", f.get("latitude"));
            detail.add("longitude", f.get("longitude"));
            List<JsonObject> hs = live(st, h -> h.get("floorId").getAsInt() == f.get("floorId").getAsInt());
            JsonObject countVo = new JsonObject();
            countVo.addProperty("allCount", hs.size());
            for (int i = 0; i < COUNT_KEYS.length; i++) {
                double[] bucket = DIMENSIONS[i];
                countVo.addProperty(COUNT_KEYS[i], hs.stream().filter(h -> in(Store.str(h, "housingArea"), bucket)).count());
            }
            detail.add("countVo", countVo);
            JsonArray images = new JsonArray();
            for (JsonElement url : f.getAsJsonArray("images")) {
                JsonObject image = new JsonObject();
                image.add("image", url);
                images.add(image);
            }
            detail.add("floorDetailsImages", images);
            return ok(detail);
        });

        s.post("app/housing/listN", r -> {
            String dimension = r.str("dimension");
            JsonArray list = new JsonArray();
            for (JsonObject h : live(st, h -> h.get("floorId").getAsInt() == r.num("floorId", 0)
                    && (dimension == null || in(Store.str(h, "housingArea"), DIMENSIONS[r.num("dimension", 0)])))) {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"housingId", "housingNo", "housingArea", "housingPurpose", "renovationType", "bigOwner", "rentPrice", "sellPrice"}) {
                    row.add(key, h.get(key));
                }
                JsonArray images = h.getAsJsonArray("housingImages");
                if (images != null && images.size() > 0) {
                    row.add("housingImages", images.get(0).getAsJsonObject().get("housingImage"));
                }
                list.add(row);
            }
            return ok(list);
        });

        s.get("app/housing/getHousingDetail", r -> {
            JsonObject h = housing(st, r.num("housingId", 0));
            if (h == null) {
                return fail("房源不存在");
            }
            JsonObject f = st.find("floors", "floorId", Store.str(h, "floorId"));
            JsonObject b = st.find("buildings", "buildingId", Store.str(h, "buildingId"));
            JsonObject u = st.find("users", "userId", Store.str(h, "userId"));
            JsonObject detail = h.deepCopy();
            detail.add("floorName", f.get("floorName"));
            detail.add("subwayName", station(st, f).get("subwayName"));
            if (b != null) {
                detail.add("building", b.get("building"));
            }
            detail.add("userName", u.get("userName"));
            detail.addProperty("companyName", UserEndpoints.companyName(st, u));
            // a sale listing has no rent price; the edit form reads one as text
            if (!detail.has("rentPrice")) {
                detail.addProperty("rentPrice", "");
            }
            return ok(detail);
        });

        s.get("app/housingFollow/list", r -> {
            List<JsonObject> follows = st.rows("follows", o -> o.get("housingId").getAsInt() == r.num("housingId", 0));
            follows.sort(Comparator.comparing((JsonObject o) -> Store.str(o, "followTime")).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject o : follows) {
                JsonObject u = st.find("users", "userId", Store.str(o, "userId"));
                JsonObject row = o.deepCopy();
                row.add("userName", u.get("userName"));
                row.addProperty("companyName", UserEndpoints.companyName(st, u));
                list.add(row);
            }
            JsonObject answer = new JsonObject();
            answer.add("list", list);
            return ok(answer);
        });

        s.post("app/integral/addIntegral", r -> {
            st.addIntegral(r.user, 6, SHARE_POINTS);
            return ok(null);
        });
    }

    /** The housings not deleted that pass the filter. */
    static List<JsonObject> live(Store st, Predicate<JsonObject> filter) {
        return st.rows("housings", h -> !Store.flag(h, "deleted") && filter.test(h));
    }

    /** A live housing by id, or null. */
    static JsonObject housing(Store st, int housingId) {
        List<JsonObject> found = live(st, h -> h.get("housingId").getAsInt() == housingId);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The subway station of a floor. */
    static JsonObject station(Store st, JsonObject floor) {
        return st.find("subways", "subwayId", Store.str(floor, "subwayId"));
    }

    /** A floor as the floor lists show it: its place and district names, the range and count of its live housings. */
    static JsonObject floorRow(Store st, JsonObject f) {
        List<JsonObject> hs = live(st, h -> h.get("floorId").getAsInt() == f.get("floorId").getAsInt());
        JsonObject place = st.find("areas", "areaId", Store.str(f, "placeId"));
        JsonObject district = st.find("areas", "areaId", Store.str(f, "districtId"));
        JsonArray images = f.getAsJsonArray("images");
        JsonObject row = new JsonObject();
        row.add("floorId", f.get("floorId"));
        row.add("floorName", f.get("floorName"));
        if (images.size() > 0) {
            row.add("floorImage", images.get(0));
        }
        row.add("areaName", place.get("areaName"));
        row.add("parentAreaName", district.get("areaName"));
        row.add("subwayName", station(st, f).get("subwayName"));
        row.addProperty("countHousing", hs.size());
        row.addProperty("minHousingArea", least(hs, "housingArea", false));
        row.addProperty("maxHousingArea", least(hs, "housingArea", true));
        row.addProperty("minRentPrice", least(hs, "rentPrice", false));
        return row;
    }

    /** The smallest (or largest) value of a numeric text field among the rows, as written; "0" when none has one. */
    static String least(List<JsonObject> rows, String key, boolean largest) {
        String best = null;
        for (JsonObject o : rows) {
            String v = Store.str(o, key);
            if (v != null && !v.isEmpty() && (best == null || (num(v) < num(best)) != largest)) {
                best = v;
            }
        }
        return best == null ? "0" : best;
    }

    /** True when id is 0 (no filter) or the row's field equals it. */
    static boolean matches(JsonObject row, String key, int id) {
        return id == 0 || String.valueOf(id).equals(Store.str(row, key));
    }

    static boolean in(String value, double[] bucket) {
        return value != null && !value.isEmpty() && num(value) >= bucket[0] && num(value) < bucket[1];
    }

    static double num(String value) {
        return Double.parseDouble(value.trim());
    }

    /** When the housing was last added or edited. */
    static String changed(JsonObject h) {
        String edited = Store.str(h, "updateTime");
        return edited != null ? edited : Store.str(h, "createTime");
    }

    /** The areas under parentId, each with its id and name under both names the app reads. */
    static JsonArray areaList(Store st, int parentId) {
        JsonArray list = new JsonArray();
        for (JsonObject a : st.rows("areas", a -> a.get("parentId").getAsInt() == parentId)) {
            JsonObject item = new JsonObject();
            item.add("id", a.get("areaId"));
            item.add("name", a.get("areaName"));
            item.add("areaId", a.get("areaId"));
            item.add("areaName", a.get("areaName"));
            list.add(item);
        }
        return list;
    }
}
