// Stands in for the backend's points endpoints of app/network/HousingApi: the mall, exchanges and the points history.
package standin;

import static standin.StandInServer.fail;
import static standin.StandInServer.ok;
import static standin.StandInServer.page;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

class IntegralEndpoints {

    static void register(StandInServer s) {
        Store st = s.store;

        s.get("app/integralMall/listIntegralMall", r -> ok(page(st.rows("mallItems",
                m -> r.str("type") == null || r.str("type").equals(Store.str(m, "type"))), r)));

        // enough points: the price is taken off and the exchange kept, still valid (exchangeStart 0)
        s.post("app/integralMall/exchangeMall", r -> {
            JsonObject item = st.find("mallItems", "mallId", r.str("mallId"));
            if (item == null) {
                return fail("商品不存在");
            }
            int price = item.get("mallIntegral").getAsInt();
            JsonObject answer = new JsonObject();
            answer.add("mallId", item.get("mallId"));
            answer.addProperty("success", r.user.get("integral").getAsInt() >= price);
            if (!answer.get("success").getAsBoolean()) {
                return ok(answer);
            }
            st.addIntegral(r.user, 5, -price);
            int serial = 0;
            for (JsonObject e : st.rows("exchanges", e -> true)) {
                serial = Math.max(serial, e.get("serialNumber").getAsInt());
            }
            JsonObject exchange = new JsonObject();
            exchange.addProperty("serialNumber", serial + 1);
            exchange.add("userId", r.user.get("userId"));
            for (String key : new String[]{"mallId", "mallTitle", "mallUrl", "mallIntegral"}) {
                exchange.add(key, item.get(key));
            }
            exchange.addProperty("createTime", Store.now());
            exchange.addProperty("exchangeStart", 0);
            st.insert("exchanges", "exchangeId", exchange);
            answer.add("exchangeId", exchange.get("exchangeId"));
            return ok(answer);
        });

        s.post("app/integralMall/listExchangeDetails", r -> ok(page(newestFirst(mine(st, "exchanges", r), "exchangeId"), r)));

        s.post("app/integralMall/getExchangeDetails", r -> {
            JsonObject exchange = st.find("exchanges", "exchangeId", r.str("exchangeId"));
            if (exchange == null || !Store.str(exchange, "userId").equals(Store.str(r.user, "userId"))) {
                return fail("兑换记录不存在");
            }
            JsonObject detail = exchange.deepCopy();
            detail.add("userName", r.user.get("userName"));
            detail.add("userMobile", r.user.get("userMobile"));
            return ok(detail);
        });

        s.post("app/integral/details", r -> ok(page(newestFirst(mine(st, "integralRecords", r), "recordId"), r)));
    }

    /** The rows of the table that belong to the token's user. */
    static List<JsonObject> mine(Store st, String table, Request r) {
        return st.rows(table, o -> Store.str(r.user, "userId").equals(Store.str(o, "userId")));
    }

    static List<JsonObject> newestFirst(List<JsonObject> rows, String idKey) {
        rows.sort(Comparator.comparingInt((JsonObject o) -> o.get(idKey).getAsInt()).reversed());
        return rows;
    }
}
