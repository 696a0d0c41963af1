// Stands in for the backend's demand endpoints of app/network/HousingApi: issuing, editing, listing and closing demands, the recommendations they received and withdrawing one's own.
package standin;

import static standin.StandInServer.fail;
import static standin.StandInServer.ok;
import static standin.StandInServer.page;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Tables: releases {releaseId, userId, customerName, customerMobile, areaId, releaseType,
 * renovationType, cooperationProgram, releaseArea "min-max", releaseBudget "min-max", otherNeeds,
 * createTime, closed?}; the publisher's name, portrait, mobile and company, the area's name, isMy
 * (1 for the token's user only) and responseCount are filled in on answer. responses {responseId,
 * releaseId, housingId, userId, createTime}: one housing recommended to a demand; responseIds start
 * at 100001 so that delRelease can tell them from releaseIds.
 */
class DemandEndpoints {
    static final String[] FIELDS = {"customerName", "customerMobile", "areaId", "releaseType", "renovationType",
            "cooperationProgram", "otherNeeds", "floorId"};

    static void register(StandInServer s) {
        Store st = s.store;

        s.post("app/releaseRequirements/addRelease", r -> {
            JsonObject d = new JsonObject();
            d.add("userId", r.user.get("userId"));
            write(d, r);
            d.addProperty("createTime", Store.now());
            st.insert("releases", "releaseId", d);
            st.addIntegral(r.user, 7, st.find("dict", "dictKey", "workRules").get("releaseRequirementsIntegral").getAsInt());
            return ok(null);
        });

        s.post("app/releaseRequirements/edit", r -> {
            JsonObject d = open(st, r.num("releaseId", 0));
            if (d == null || !mine(d, r)) {
                return fail("需求不存在");
            }
            write(d, r);
            return ok(null);
        });

        s.post("app/releaseRequirements/listRelease", r -> ok(page(rows(st, r, d -> true), r)));

        s.post("app/releaseRequirements/myNeeds", r -> ok(page(rows(st, r, d -> mine(d, r)), r)));

        // an open demand of the user's is closed; a recommendation the user made is withdrawn
        s.post("app/releaseRequirements/delRelease", r -> {
            int id = r.num("releaseId", 0);
            JsonObject d = open(st, id);
            JsonObject response = st.find("responses", "responseId", id);
            if (d != null && mine(d, r)) {
                d.addProperty("closed", true);
            } else if (response != null && mine(response, r)) {
                st.table("responses").remove(response);
            } else {
                return fail("需求不存在");
            }
            return ok(null);
        });

        // both lists are the recommendations the demand received, newest first
        s.post("app/releaseRequirements/detailsRelease", r -> {
            List<JsonObject> rows = responses(st, r, o -> true);
            JsonObject detail = new JsonObject();
            detail.add("otherDetailsRelease", page(rows, r));
            detail.add("publisherDetailsReleaseVo", page(rows, r));
            return ok(detail);
        });

        s.post("app/releaseRequirements/listMyRecommend", r -> ok(page(responses(st, r, o -> mine(o, r)), r)));
    }

    /** Copies the form's fields into the demand; the ranges are kept as "min-max". */
    static void write(JsonObject d, Request r) {
        for (String key : FIELDS) {
            if (r.params.has(key)) {
                d.add(key, r.params.get(key));
            }
        }
        d.addProperty("releaseArea", r.str("releaseAreaMin") + "-" + r.str("releaseAreaMax"));
        d.addProperty("releaseBudget", r.str("releaseBudgetMin") + "-" + r.str("releaseBudgetMax"));
    }

    /** An open demand by id, or null. */
    static JsonObject open(Store st, int releaseId) {
        JsonObject d = st.find("releases", "releaseId", releaseId);
        return d == null || Store.flag(d, "closed") ? null : d;
    }

    static boolean mine(JsonObject row, Request r) {
        return Store.str(row, "userId").equals(Store.str(r.user, "userId"));
    }

    /** The open demands that pass the filter, newest first, as the lists show them. */
    static List<JsonObject> rows(Store st, Request r, java.util.function.Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : IntegralEndpoints.newestFirst(st.rows("releases", d -> !Store.flag(d, "closed") && filter.test(d)), "releaseId")) {
            JsonObject u = st.find("users", "userId", Store.str(d, "userId"));
            JsonObject area = st.find("areas", "areaId", Store.str(d, "areaId"));
            JsonObject row = d.deepCopy();
            row.add("userName", u.get("userName"));
            row.addProperty("userPortrait", Store.str(u, "userPortrait"));
            row.add("userMobile", u.get("userMobile"));
            row.addProperty("companyName", UserEndpoints.companyName(st, u));
            row.addProperty("areaName", area == null ? null : Store.str(area, "areaName"));
            if (mine(d, r)) {
                row.addProperty("isMy", 1);
            }
            row.addProperty("responseCount", st.rows("responses", o -> Store.str(o, "releaseId").equals(Store.str(d, "releaseId"))).size());
            out.add(row);
        }
        return out;
    }

    /** The recommendations to the request's demand that pass the filter, newest first, with their housing and recommender. */
    static List<JsonObject> responses(Store st, Request r, java.util.function.Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : IntegralEndpoints.newestFirst(st.rows("responses",
                o -> Store.str(o, "releaseId").equals(r.str("releaseId")) && filter.test(o)), "responseId")) {
            JsonObject h = st.find("housings", "housingId", Store.str(o, "housingId"));
            JsonObject f = st.find("floors", "floorId", Store.str(h, "floorId"));
            JsonObject u = st.find("users", "userId", Store.str(o, "userId"));
            JsonObject row = o.deepCopy();
            row.add("floorName", f.get("floorName"));
            row.add("housingArea", h.get("housingArea"));
            row.add("areaName", st.find("areas", "areaId", Store.str(f, "placeId")).get("areaName"));
            row.add("userName", u.get("userName"));
            row.addProperty("userPortrait", Store.str(u, "userPortrait"));
            row.addProperty("companyName", UserEndpoints.companyName(st, u));
            out.add(row);
        }
        return out;
    }
}
