// Stands in for the backend's contract endpoints of app/network/HousingApi: signing in three steps, a contract's details and changes, the contracts of a customer and of the agent, and the agent's customer numbers.
package standin;

import static standin.StandInServer.fail;
import static standin.StandInServer.ok;
import static standin.StandInServer.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Table: performances {performanceId, creator (the agent), step (the next step to fill: 2 after
 * addOne, 3 after updateTwo, 4 finished), createTime, the fields of each step (ONE, TWO, THREE)
 * and performanceUserDetailsVos [{id, assignName, assignPct, assignTurnover, assignGroupName,
 * assignReason}]}. details fills every unset text field with "" and adds the customer's number and
 * the housing's number.
 */
class ContractEndpoints {
    static final String[] ONE = {"closingDate", "customersId", "housingId", "propertyNature", "propertyDecoration",
            "clinchDealType", "propertyArea", "propertyConsultant"};
    static final String[] TWO = {"tradingSignDate", "tradingPayment", "tradingPaymentDate", "tradingVolRent",
            "tradingBeginTime", "tradingEndTime", "ownerLandlordName", "ownerContact", "ownerPhone", "ownerSource"};
    static final String[] THREE = {"customerName", "customerContact", "customerCheckNumber", "customerPhone",
            "customerSource", "commissionOwner", "commissionPayTime", "commissionPayType", "commissionResults",
            "commissionHold", "remark"};
    static final String[] TEXTS = {"closingDate", "propertyNature", "propertyDecoration", "propertyArea", "propertyConsultant",
            "tradingSignDate", "tradingPayment", "tradingPaymentDate", "tradingVolRent", "tradingBeginTime", "tradingEndTime",
            "ownerLandlordName", "ownerContact", "ownerPhone", "customerName", "customerContact", "customerCheckNumber",
            "customerPhone", "commissionOwner", "commissionPayTime", "commissionResults", "commissionHold", "remark"};

    static void register(StandInServer s) {
        Store st = s.store;

        s.get("app/customer/listCustomerNumber", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : st.rows("customers", c -> CustomerEndpoints.mine(c, r))) {
                JsonObject n = new JsonObject();
                n.add("customerId", c.get("customerId"));
                n.add("customerName", c.get("customerName"));
                n.add("customerNumber", c.get("customerNumber"));
                out.add(n);
            }
            return ok(out);
        });

        // a new contract, or step one again of one's own
        s.post("app/customersPerformance/addOne", r -> {
            JsonObject p = mine(st, r);
            if (p == null) {
                p = new JsonObject();
                p.add("creator", r.user.get("userId"));
                p.addProperty("propertyNature", "1");
                p.addProperty("propertyDecoration", "1");
                p.addProperty("clinchDealType", 1);
                p.addProperty("step", 2);
                p.addProperty("createTime", Store.now());
                p.add("performanceUserDetailsVos", new JsonArray());
                st.insert("performances", "performanceId", p);
            }
            write(p, r, ONE);
            return saved(p);
        });

        s.post("app/customersPerformance/updateTwo", r -> {
            JsonObject p = mine(st, r);
            if (p == null) {
                return fail("暂无签约信息");
            }
            write(p, r, TWO);
            p.addProperty("step", Math.max(p.get("step").getAsInt(), 3));
            return saved(p);
        });

        s.post("app/customersPerformance/updateThree", r -> {
            JsonObject p = mine(st, r);
            if (p == null) {
                return fail("暂无签约信息");
            }
            write(p, r, THREE);
            users(p, r);
            p.addProperty("step", 4);
            return saved(p);
        });

        s.post("app/customersPerformance/updateCustomersPerformanceParam", r -> {
            JsonObject p = mine(st, r);
            if (p == null) {
                return fail("暂无签约信息");
            }
            write(p, r, ONE);
            write(p, r, TWO);
            write(p, r, THREE);
            users(p, r);
            return ok(null);
        });

        s.get("app/customersPerformance/details", r -> {
            JsonObject p = mine(st, r);
            if (p == null) {
                return fail("暂无签约信息");
            }
            JsonObject d = p.deepCopy();
            for (String key : TEXTS) {
                if (Store.str(d, key) == null) {
                    d.addProperty(key, "");
                }
            }
            JsonObject c = st.find("customers", "customerId", Store.str(p, "customersId"));
            JsonObject h = st.find("housings", "housingId", Store.str(p, "housingId"));
            d.add("customerId", p.get("customersId"));
            d.addProperty("customerNumber", c == null ? "" : Store.str(c, "customerNumber"));
            d.addProperty("housingNo", h == null ? "" : Store.str(h, "housingNo"));
            return ok(d);
        });

        // customerId 0: all of the agent's contracts
        s.post("app/customersPerformance/listCustomer", r -> ok(page(rows(st, r, r.num("customerId", 0)), r)));

        s.get("app/customersPerformance/list", r -> ok(page(rows(st, r, 0), r)));
    }

    /** The agent's contract named by the request's performanceId, or null. */
    static JsonObject mine(Store st, Request r) {
        JsonObject p = st.find("performances", "performanceId", r.num("performanceId", 0));
        return p == null || !Store.str(p, "creator").equals(Store.str(r.user, "userId")) ? null : p;
    }

    /** Copies the given fields the request carries into the contract. */
    static void write(JsonObject p, Request r, String[] keys) {
        for (String key : keys) {
            if (r.params.has(key) && !r.params.get(key).isJsonNull()) {
                p.add(key, r.params.get(key));
            }
        }
    }

    /** Replaces the allocation rows by the request's performanceUserParams; a row without an id gets the next free one. */
    static void users(JsonObject p, Request r) {
        if (!r.params.has("performanceUserParams")) {
            return;
        }
        int next = 0;
        for (JsonElement u : p.getAsJsonArray("performanceUserDetailsVos")) {
            next = Math.max(next, u.getAsJsonObject().get("id").getAsInt());
        }
        JsonArray rows = new JsonArray();
        for (JsonElement e : r.params.getAsJsonArray("performanceUserParams")) {
            JsonObject u = e.getAsJsonObject().deepCopy();
            if (!u.has("id") || u.get("id").isJsonNull() || u.get("id").getAsInt() <= 0) {
                u.addProperty("id", ++next);
            }
            rows.add(u);
        }
        p.add("performanceUserDetailsVos", rows);
    }

    static JsonObject saved(JsonObject p) {
        JsonObject data = new JsonObject();
        data.add("performanceId", p.get("performanceId"));
        return ok(data);
    }

    /** The agent's contracts, of one customer unless customerId is 0, newest first, as the lists show them. */
    static List<JsonObject> rows(Store st, Request r, int customerId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : IntegralEndpoints.newestFirst(st.rows("performances", p -> Store.str(p, "creator").equals(Store.str(r.user, "userId"))
                && (customerId == 0 || String.valueOf(customerId).equals(Store.str(p, "customersId")))), "performanceId")) {
            JsonObject c = st.find("customers", "customerId", Store.str(p, "customersId"));
            JsonObject h = st.find("housings", "housingId", Store.str(p, "housingId"));
            String name = Store.str(p, "customerName");
            JsonObject row = new JsonObject();
            row.addProperty("performanceId", Store.str(p, "performanceId"));
            row.addProperty("customerName", name == null || name.isEmpty() ? (c == null ? "" : Store.str(c, "customerName")) : name);
            row.addProperty("housingNo", h == null ? "" : Store.str(h, "housingNo"));
            row.add("createTime", p.get("createTime"));
            out.add(row);
        }
        return out;
    }
}
