// Stands in for the backend's customer endpoints of app/network/HousingApi: customers, the sites of a district, collections per customer, matching housings and viewings (带看).
package standin;

import static standin.StandInServer.fail;
import static standin.StandInServer.ok;
import static standin.StandInServer.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Tables: customers {customerId, userId (the agent), customerNumber, createTime and the fields of
 * AddPassengerBean: customerName, customerMobile, customerStatus, actualStatus, customerType,
 * customerSource, grade, weChat, qq, position, customerArea, customerRange, districtId (a site)};
 * collections {collectionId, userId, customerId, housingId, createTime}; takeLooks {takeLookId,
 * userId, customerId, housingId, createTime}. Housings are read from "housings" (deleted ones
 * left out) and joined with their floor, place, district and station; a viewing's notes are the
 * housing's follows of type 2.
 */
class CustomerEndpoints {
    /** Points for adding a customer (integral record type 4). */
    static final int CUSTOMER_POINTS = 2;
    /** rentPrice buckets of collect/list's price (1..5) and housingArea buckets of its dimension (1..5): [from, to). */
    static final double[][] PRICES = {{0, 3}, {3, 4}, {4, 5}, {5, 6}, {6, 1e9}};
    static final double[][] SIZES = {{0, 100}, {100, 200}, {200, 300}, {300, 400}, {400, 1e9}};

    static void register(StandInServer s) {
        Store st = s.store;

        s.post("app/customer/listCustomerByPage", r -> {
            String name = r.str("customerName");
            List<JsonObject> rows = st.rows("customers", c -> mine(c, r) && (name == null || Store.str(c, "customerName").contains(name)));
            rows.sort(Comparator.comparing((JsonObject c) -> c.get("customerId").getAsInt()).reversed());
            return ok(page(rows, r));
        });

        s.post("app/customer/addCustomer", r -> {
            JsonObject c = new JsonObject();
            copy(r, c);
            c.add("userId", r.user.get("userId"));
            c.addProperty("createTime", Store.now());
            st.insert("customers", "customerId", c);
            c.addProperty("customerNumber", String.format("KY%06d", c.get("customerId").getAsInt()));
            st.addIntegral(r.user, 4, CUSTOMER_POINTS);
            return ok(null);
        });

        s.post("app/customer/editCustomer", r -> {
            JsonObject c = customer(st, r);
            if (c == null) {
                return fail("客源不存在");
            }
            copy(r, c);
            return ok(null);
        });

        s.get("app/customer/getCustomerDetail", r -> {
            JsonObject c = customer(st, r);
            if (c == null) {
                return fail("客源不存在");
            }
            JsonObject detail = c.deepCopy();
            JsonObject site = st.find("areas", "areaId", Store.str(c, "districtId"));
            JsonObject district = site == null ? null : st.find("areas", "areaId", Store.str(site, "parentId"));
            if (district != null) {
                detail.add("parentAreaId", district.get("areaId"));
                detail.add("parentAreaName", district.get("areaName"));
            }
            return ok(detail);
        });

        s.post("app/area/allArea", r -> ok(HousingEndpoints.areaList(st, r.num("cityId", 0))));

        s.post("app/housing/collect/addCollectHousing", r -> {
            if (housing(st, r.num("housingId", 0)) == null) {
                return fail("房源不存在");
            }
            if (!collected(st, r, r.num("housingId", 0))) {
                JsonObject c = new JsonObject();
                c.add("userId", r.user.get("userId"));
                c.addProperty("customerId", r.num("customerId", 0));
                c.addProperty("housingId", r.num("housingId", 0));
                c.addProperty("createTime", Store.now());
                st.insert("collections", "collectionId", c);
            }
            return ok(null);
        });

        s.post("app/housing/collect/removeCollectHousing", r -> {
            for (java.util.Iterator<JsonElement> it = st.table("collections").iterator(); it.hasNext(); ) {
                if (isCollection(it.next().getAsJsonObject(), r, r.num("housingId", 0))) {
                    it.remove();
                }
            }
            return ok(null);
        });

        s.post("app/housing/collect/list", r -> {
            List<JsonObject> rows = new java.util.ArrayList<>();
            for (JsonObject h : newest(live(st, h -> true))) {
                JsonObject f = st.find("floors", "floorId", Store.str(h, "floorId"));
                JsonObject station = st.find("subways", "subwayId", Store.str(f, "subwayId"));
                String name = r.str("floorName");
                if ((name == null || Store.str(f, "floorName").contains(name))
                        && is(f, "placeId", r.num("placeId", 0))
                        && (r.num("areaId", 0) == 0 || is(f, "placeId", r.num("areaId", 0)) || is(f, "districtId", r.num("areaId", 0)))
                        && is(h, "floorId", r.num("floorId", 0)) && is(h, "buildingId", r.num("buildingId", 0))
                        && is(f, "subwayId", r.num("subwayId", 0)) && is(station, "parentId", r.num("subwayParentId", 0))
                        && (r.str("price") == null || in(Store.str(h, "rentPrice"), PRICES[r.num("price", 1) - 1]))
                        && (r.str("dimension") == null || in(Store.str(h, "housingArea"), SIZES[r.num("dimension", 1) - 1]))
                        && same(h, r, "qualityHouse") && same(h, r, "bigOwner") && same(h, r, "housingStatus")) {
                    rows.add(row(st, h, r));
                }
            }
            return ok(page(rows, r));
        });

        s.post("app/housing/collect/listCollectHousing", r -> {
            List<JsonObject> rows = new java.util.ArrayList<>();
            List<JsonObject> collections = st.rows("collections", c -> isCollection(c, r, c.get("housingId").getAsInt()));
            collections.sort(Comparator.comparing((JsonObject c) -> c.get("collectionId").getAsInt()).reversed());
            for (JsonObject c : collections) {
                JsonObject h = housing(st, c.get("housingId").getAsInt());
                if (h != null) {
                    JsonObject row = row(st, h, r);
                    if (!looks(st, r.num("customerId", 0), h).isEmpty()) {
                        row.addProperty("takeLook", "1");
                    }
                    rows.add(row);
                }
            }
            return ok(page(rows, r));
        });

        s.post("app/housing/recommendHousing", r -> {
            JsonObject c = customer(st, r);
            if (c == null) {
                return fail("客源不存在");
            }
            JsonObject site = st.find("areas", "areaId", Store.str(c, "districtId"));
            String area = Store.str(c, "customerArea");
            List<JsonObject> rows = new java.util.ArrayList<>();
            for (JsonObject h : newest(live(st, h -> h.get("housingStatus").getAsInt() == 1))) {
                JsonObject f = st.find("floors", "floorId", Store.str(h, "floorId"));
                if ((site == null || Store.str(site, "parentId").equals(Store.str(f, "districtId")))
                        && (area == null || !area.matches("\\d+(\\.\\d+)?")
                        || in(Store.str(h, "housingArea"), new double[]{Double.parseDouble(area) * 0.7, Double.parseDouble(area) * 1.3}))) {
                    rows.add(row(st, h, r));
                }
            }
            return ok(page(rows, r));
        });

        s.get("app/takeLook/listTakeLook", r -> {
            JsonArray list = new JsonArray();
            List<JsonObject> takeLooks = st.rows("takeLooks", t -> t.get("customerId").getAsInt() == r.num("customerId", 0)
                    && t.get("userId").equals(r.user.get("userId")));
            for (JsonObject t : takeLooks) {
                JsonObject h = housing(st, t.get("housingId").getAsInt());
                if (h != null) {
                    List<JsonObject> notes = st.rows("follows", o -> o.get("housingId").equals(h.get("housingId")) && o.get("followType").getAsInt() == 2);
                    notes.sort(Comparator.comparing((JsonObject o) -> Store.str(o, "followTime")).reversed());
                    JsonArray follows = new JsonArray();
                    for (JsonObject o : notes) {
                        JsonObject u = st.find("users", "userId", Store.str(o, "userId"));
                        JsonObject note = o.deepCopy();
                        note.add("userName", u.get("userName"));
                        note.addProperty("companyName", UserEndpoints.companyName(st, u));
                        follows.add(note);
                    }
                    JsonObject item = new JsonObject();
                    item.add("housingId", h.get("housingId"));
                    item.add("housingNo", h.get("housingNo"));
                    item.add("housingFollows", follows);
                    list.add(item);
                }
            }
            return ok(list);
        });

        s.post("app/takeLook/add", r -> {
            int customerId = r.num("customerId", 0);
            for (JsonElement id : r.params.getAsJsonArray("housingId")) {
                JsonObject h = housing(st, id.getAsInt());
                if (h != null && looks(st, customerId, h).isEmpty()) {
                    JsonObject t = new JsonObject();
                    t.add("userId", r.user.get("userId"));
                    t.addProperty("customerId", customerId);
                    t.add("housingId", h.get("housingId"));
                    t.addProperty("createTime", Store.now());
                    st.insert("takeLooks", "takeLookId", t);
                }
            }
            return ok(null);
        });
    }

    /** The customer of the request's customerId when the token's agent owns it, else null. */
    static JsonObject customer(Store st, Request r) {
        List<JsonObject> found = st.rows("customers", c -> mine(c, r) && c.get("customerId").getAsInt() == r.num("customerId", 0));
        return found.isEmpty() ? null : found.get(0);
    }

    static boolean mine(JsonObject customer, Request r) {
        return customer.get("userId").equals(r.user.get("userId"));
    }

    /** Copies the customer fields the app sends onto the row. */
    static void copy(Request r, JsonObject c) {
        for (Map.Entry<String, JsonElement> e : r.params.entrySet()) {
            if (!e.getKey().equals("customerId")) {
                c.add(e.getKey(), e.getValue());
            }
        }
    }

    static List<JsonObject> live(Store st, Predicate<JsonObject> filter) {
        return st.rows("housings", h -> !Store.flag(h, "deleted") && filter.test(h));
    }

    /** A live housing by id, or null. */
    static JsonObject housing(Store st, int housingId) {
        List<JsonObject> found = live(st, h -> h.get("housingId").getAsInt() == housingId);
        return found.isEmpty() ? null : found.get(0);
    }

    static List<JsonObject> newest(List<JsonObject> housings) {
        housings.sort(Comparator.comparing((JsonObject h) -> Store.str(h, "createTime")).reversed());
        return housings;
    }

    static boolean isCollection(JsonObject c, Request r, int housingId) {
        return c.get("userId").equals(r.user.get("userId")) && c.get("customerId").getAsInt() == r.num("customerId", 0)
                && c.get("housingId").getAsInt() == housingId;
    }

    static boolean collected(Store st, Request r, int housingId) {
        return !st.rows("collections", c -> isCollection(c, r, housingId)).isEmpty();
    }

    static List<JsonObject> looks(Store st, int customerId, JsonObject h) {
        return st.rows("takeLooks", t -> t.get("customerId").getAsInt() == customerId && t.get("housingId").equals(h.get("housingId")));
    }

    /** A housing as the housing lists show it, with collection "1" when collected for the request's customer. */
    static JsonObject row(Store st, JsonObject h, Request r) {
        JsonObject f = st.find("floors", "floorId", Store.str(h, "floorId"));
        JsonObject row = new JsonObject();
        for (String key : new String[]{"housingId", "housingNo", "floorId", "housingArea", "rentPrice", "housingPurpose", "renovationType"}) {
            if (h.has(key)) {
                row.add(key, h.get(key));
            }
        }
        row.add("floorName", f.get("floorName"));
        row.add("areaName", st.find("areas", "areaId", Store.str(f, "placeId")).get("areaName"));
        row.add("parentAreaName", st.find("areas", "areaId", Store.str(f, "districtId")).get("areaName"));
        row.add("subwayName", st.find("subways", "subwayId", Store.str(f, "subwayId")).get("subwayName"));
        JsonArray images = h.getAsJsonArray("housingImages");
        if (images != null && images.size() > 0) {
            row.add("housingImage", images.get(0).getAsJsonObject().get("housingImage"));
        }
        if (collected(st, r, h.get("housingId").getAsInt())) {
            row.addProperty("collection", "1");
        }
        return row;
    }

    /** True when id is 0 (no filter) or the row's field equals it. */
    static boolean is(JsonObject row, String key, int id) {
        return id == 0 || String.valueOf(id).equals(Store.str(row, key));
    }

    /** True when the request leaves the field out or the row's field has its value. */
    static boolean same(JsonObject row, Request r, String key) {
        return r.str(key) == null || r.num(key, 0) == row.get(key).getAsInt();
    }

    static boolean in(String value, double[] bucket) {
        return value != null && !value.isEmpty() && Double.parseDouble(value) >= bucket[0] && Double.parseDouble(value) < bucket[1];
    }
}
