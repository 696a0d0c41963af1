// Stands in for the backend's user endpoints of app/network/HousingApi: login, exit, getUserInfo, isInfo.
package standin;

import static standin.StandInServer.fail;
import static standin.StandInServer.ok;

import com.google.gson.JsonObject;

class UserEndpoints {
    /** The profile fields that make isInfo's isPerfection true. */
    static final String[] PROFILE = {"userName", "userMobile", "userCard", "userSex", "userEntryTime", "userAddress"};

    static void register(StandInServer s) {
        Store st = s.store;

        s.post("app/user/login", r -> {
            JsonObject u = st.find("users", "userAccount", r.str("userAccount"));
            String pwd = r.str("userPwd");
            if (u == null || pwd == null || !pwd.trim().equalsIgnoreCase(Store.str(u, "userPwd"))) {
                return fail("账号或密码错误");
            }
            JsonObject login = new JsonObject();
            login.addProperty("token", st.login(u));
            login.addProperty("name", Store.str(u, "userName"));
            login.addProperty("companyName", companyName(st, u));
            login.addProperty("alias", Store.str(u, "userId"));
            return ok(login);
        });

        s.post("app/user/exit", r -> {
            String token = r.str("token");
            st.logout(token == null || token.isEmpty() ? r.token : token);
            return ok(null);
        });

        s.post("app/user/getUserInfo", r -> {
            JsonObject u = subject(st, r);
            if (u == null) {
                return fail("用户不存在");
            }
            JsonObject info = u.deepCopy();
            info.remove("userPwd");
            info.addProperty("companyName", companyName(st, u));
            info.addProperty("unReadMsg", st.rows("messages", m -> Store.str(m, "userId").equals(Store.str(u, "userId"))
                    && !Store.flag(m, "deleted") && m.get("msgStart").getAsInt() == 0).size());
            return ok(info);
        });

        s.post("app/user/isInfo", r -> {
            JsonObject u = subject(st, r);
            if (u == null) {
                return fail("用户不存在");
            }
            boolean complete = true;
            for (String field : PROFILE) {
                String value = Store.str(u, field);
                complete &= value != null && !value.trim().isEmpty();
            }
            JsonObject info = new JsonObject();
            info.addProperty("isPerfection", complete);
            return ok(info);
        });

        // the SMS code "sent" to a mobile is kept until the join request that uses it; a new one
        // replaces the last, and the phone's message is printed to standard output
        s.post("app/sm/send", r -> {
            String mobile = r.str("mobile");
            if (mobile == null || mobile.trim().isEmpty()) {
                return fail("手机号不能为空");
            }
            JsonObject sms = new JsonObject();
            sms.addProperty("mobile", mobile.trim());
            sms.addProperty("code", String.format("%06d", new java.util.Random().nextInt(1_000_000)));
            st.table("smsCodes").remove(st.find("smsCodes", "mobile", mobile.trim()));
            st.table("smsCodes").add(sms);
            System.out.println("[SMS to " + mobile.trim() + "] 验证码 " + Store.str(sms, "code"));
            return ok(null);
        });

        s.post("app/join/add", r -> {
            JsonObject sms = st.find("smsCodes", "mobile", r.str("userMobile"));
            if (sms == null || !Store.str(sms, "code").equals(r.str("code"))) {
                return fail("验证码错误");
            }
            JsonObject company = st.find("companies", "companyName", r.str("companyName"));
            if (company == null) {
                return fail("公司不存在");
            }
            if (st.find("users", "userAccount", r.str("userMobile")) != null) {
                return fail("该手机号已注册");
            }
            st.table("smsCodes").remove(sms);
            JsonObject u = new JsonObject();
            u.addProperty("userAccount", r.str("userMobile"));
            u.addProperty("userPwd", r.str("userPwd"));
            u.addProperty("companyId", company.get("companyId").getAsInt());
            u.addProperty("userName", r.str("userName"));
            u.addProperty("userType", "置业顾问");
            u.addProperty("userMobile", r.str("userMobile"));
            u.addProperty("integral", 0);
            st.insert("users", "userId", u);
            return ok(null);
        });
    }

    /** The user the form's id names; id 0 (as the app sends) is the token's user. */
    static JsonObject subject(Store st, Request r) {
        int id = r.num("id", 0);
        return id == 0 ? r.user : st.find("users", "userId", id);
    }

    static String companyName(Store st, JsonObject user) {
        JsonObject company = st.find("companies", "companyId", Store.str(user, "companyId"));
        return company == null ? null : Store.str(company, "companyName");
    }
}
