/*
 * Stand-in server (see AppServer): the user's own account after logging in — profile and
 * nickname, binding a phone or e-mail, addresses and the region lists they pick from, push id,
 * closing the account, WeChat and device (biometric) login, code checks and the report password.
 * One method per endpoint; register() lists their routes. A write answers true (the app reads its
 * BaseResponse<Any> data as non-null).
 */
package com.lordator.sino.server;

import static com.lordator.sino.server.AppServer.Access.LOGIN;
import static com.lordator.sino.server.AppServer.Access.PUBLIC;
import static com.lordator.sino.server.AppServer.Envelope.APP;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.UUID;

final class UserApi {

    private final Store store;

    UserApi(Store store) {
        this.store = store;
    }

    void register(AppServer server) {
        // profile
        server.post("/app/apt/api/portal/user/info", APP, LOGIN, this::userInfo);
        server.post("/app/apt/api/portal/update", APP, LOGIN, this::complete);
        server.post("/app/apt/api/newportal/UserChangeName", APP, LOGIN, this::changeName);
        // binding a phone or e-mail
        server.post("/app/apt/api/portal/GetRelevanceAccountList", APP, LOGIN, this::relevanceAccount);
        server.post("/app/apt/api/portal/CheckBindAccount", APP, LOGIN, this::checkBindAccount);
        // push id, closing
        server.post("/app/apt/api/portal/ChangeAccountId", APP, LOGIN, this::changeAccountId);
        server.post("/app/apt/api/portal/key", APP, LOGIN, this::pushKey);
        server.get("/app/apt/api/portal/CloseAccount", APP, LOGIN, this::closeAccount);
        // addresses
        server.get("/app/apt/api/userinfo/getuseraddress", APP, LOGIN, this::addresses);
        server.post("/app/apt/api/userinfo/adduseraddress", APP, LOGIN, this::addAddress);
        server.post("/app/apt/api/userinfo/updateuseraddress", APP, LOGIN, this::updateAddress);
        server.get("/app/apt/api/basicinfo/GetProvincesAll", APP, PUBLIC, this::provinces);
        server.get("/app/apt/api/basicinfo/GetCitysByProvinceId", APP, PUBLIC, this::cities);
        server.get("/app/apt/api/basicinfo/GetAreaByCityId", APP, PUBLIC, this::areas);
        // other logins
        server.get("/app/apt/api/wxapplet/APPWXLoginInfo", APP, PUBLIC, this::wxLogin);
        server.post("/app/apt/api/portal/token", APP, PUBLIC, this::deviceLogin);
        // codes and the report password
        server.post("/app/apt/api/code/check", APP, PUBLIC, this::checkCode);
        server.post("/app/apt/api/portal/treatment/update", APP, LOGIN, this::setReportPassword);
        server.post("/app/apt/api/portal/treatment/check", APP, LOGIN, this::checkReportPassword);
        server.post("/app/apt/api/portal/checkpass", APP, LOGIN, this::hasReportPassword);
    }

    // --- profile ---

    /** LoginResultBean / UserResultBean of the caller: its token and profile. */
    Object userInfo(Call call) {
        JsonObject result = new JsonObject();
        result.addProperty("token", call.token());
        result.add("userInfo", call.user());
        return result;
    }

    /**
     * CompleteBean: the profile of a first login (form lastName, firstName, birthday, sex, phone,
     * email, headImg); the user counts as registered from now on and has its own patient card.
     */
    Object complete(Call call) {
        JsonObject user = call.user();
        String lastName = call.param("lastName");
        String firstName = call.param("firstName");
        if (empty(lastName) || empty(firstName)) {
            throw new AppServer.Fail(AppServer.APP_FAILED, call.english() ? "Please enter your name" : "请输入姓名");
        }
        String email = call.param("email");
        String phone = call.param("phone");
        if (!empty(email)) {
            JsonObject owner = store.userByAccount(email);
            if (owner != null && owner != user) {
                throw new AppServer.Fail(AppServer.APP_FAILED,
                        call.english() ? "The e-mail is bound to another account" : "该邮箱已绑定其他账号");
            }
        }
        user.addProperty("lastName", lastName);
        user.addProperty("firstName", firstName);
        user.addProperty("nickName", lastName + firstName);
        user.addProperty("birthday", call.param("birthday"));
        user.addProperty("gender", call.intParam("sex", -1));
        if (!empty(email)) user.addProperty("email", email);
        if (empty(Store.str(user, "phone")) && !empty(phone)) user.addProperty("phone", phone);
        if (call.param("headImg") != null) user.addProperty("headImg", call.param("headImg"));
        user.addProperty("isReg", true);
        FamilyApi.saveOwnCard(store, user);

        JsonObject bean = new JsonObject();
        bean.addProperty("nickName", Store.str(user, "nickName"));
        bean.addProperty("lastName", lastName);
        bean.addProperty("firstName", firstName);
        bean.addProperty("birthday", Store.str(user, "birthday"));
        bean.addProperty("gender", String.valueOf(user.get("gender").getAsInt()));
        bean.addProperty("phoneNo", Store.str(user, "phone"));
        bean.addProperty("email", Store.str(user, "email"));
        bean.addProperty("headImg", Store.str(user, "headImg"));
        bean.addProperty("patMrn", FamilyApi.ownMrn(store, user));
        return bean;
    }

    /** Body userName becomes the nickname. */
    Object changeName(Call call) {
        String name = Store.str(call.json(), "userName");
        if (empty(name)) {
            throw new AppServer.Fail(AppServer.APP_FAILED, call.english() ? "Please enter a nickname" : "请输入昵称");
        }
        call.user().addProperty("nickName", name.trim());
        return true;
    }

    // --- binding a phone or e-mail ---

    /**
     * RelevanceAccountBean: whether the account (body account, type 1 e-mail / 2 phone) already
     * belongs to another user, in which case it can't be bound here.
     */
    Object relevanceAccount(Call call) {
        JsonObject body = call.json();
        String account = Store.str(body, "account");
        if (empty(account)) throw new AppServer.Fail(AppServer.APP_FAILED, english(body) ? "Please enter the account" : "请输入账号");
        JsonObject owner = store.userByAccount(account);
        JsonObject bean = new JsonObject();
        bean.addProperty("type", body.has("type") ? body.get("type").getAsInt() : 2);
        bean.addProperty("haveRelevance", owner != null && owner != call.user() ? 1 : 0);
        return bean;
    }

    /**
     * Binds body account (type 1 e-mail, 2 phone) to the caller once verifyCode is the code sent
     * for the pre-verification checkCode.
     */
    Object checkBindAccount(Call call) {
        JsonObject body = call.json();
        boolean en = english(body);
        String account = Store.str(body, "account");
        String checkCode = Store.str(body, "checkCode");
        if (empty(account)) throw new AppServer.Fail(AppServer.APP_FAILED, en ? "Please enter the account" : "请输入账号");
        if (!store.useCode(account, Store.str(body, "verifyCode"), checkCode)) {
            throw new AppServer.Fail(AppServer.APP_FAILED,
                    en ? "Incorrect or expired verification code" : "验证码错误或已过期");
        }
        JsonObject user = call.user();
        JsonObject owner = store.userByAccount(account);
        if (owner != null && owner != user) {
            throw new AppServer.Fail(AppServer.APP_FAILED,
                    en ? "The account is bound to another user" : "该账号已绑定其他用户");
        }
        int type = body.has("type") ? body.get("type").getAsInt() : 2;
        if (type == 1) {
            user.addProperty("email", account);
        } else {
            user.addProperty("phone", account);
            Store.Session session = checkCode == null ? null : store.session(checkCode);
            if (session != null && session.countryCode() != null) {
                user.addProperty("internationalCode", session.countryCode());
            }
        }
        return true;
    }

    // --- push id, closing ---

    /** Records the push registration (body android_Id, "" = none) of the device body identifier. */
    Object changeAccountId(Call call) {
        JsonObject body = call.json();
        String identifier = Store.str(body, "identifier");
        if (empty(identifier)) throw new AppServer.Fail(AppServer.APP_FAILED, "identifier missing");
        JsonObject row = ownRow("pushIds", call.user(), "identifier", identifier);
        row.addProperty("keyType", body.has("key_Type") ? body.get("key_Type").getAsInt() : 1);
        row.addProperty("pushId", Store.str(body, "android_Id") == null ? "" : Store.str(body, "android_Id"));
        return true;
    }

    /** Records the user's push key (form key, "" = none; keyType 1 JPush). */
    Object pushKey(Call call) {
        String key = call.param("key");
        call.user().addProperty("pushKey", key == null ? "" : key);
        call.user().addProperty("pushKeyType", call.param("keyType"));
        return true;
    }

    /** Closes the caller's account: the user, its cards and addresses are gone, its tokens end. */
    Object closeAccount(Call call) {
        store.removeUser(call.user());
        return true;
    }

    // --- addresses ---

    /** AddressModel list of the caller, the default one first. */
    Object addresses(Call call) {
        int userId = call.user().get("id").getAsInt();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : store.list("addresses")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("userId").getAsInt() == userId) mine.add(a);
        }
        mine.sort((a, b) -> b.get("isDefaultAddress").getAsInt() - a.get("isDefaultAddress").getAsInt());
        JsonArray list = new JsonArray();
        mine.forEach(list::add);
        return list;
    }

    /** A new address (body AddressModel) of the caller. */
    Object addAddress(Call call) {
        JsonObject body = checkedAddress(call);
        int userId = call.user().get("id").getAsInt();
        synchronized (store) {
            body.addProperty("id", store.nextId("addresses"));
            body.addProperty("userId", userId);
            if (body.get("isDefaultAddress").getAsInt() == 1) clearDefault(userId);
            store.list("addresses").add(body);
        }
        return true;
    }

    /** Replaces the caller's address body id with the body. */
    Object updateAddress(Call call) {
        JsonObject body = checkedAddress(call);
        int userId = call.user().get("id").getAsInt();
        synchronized (store) {
            JsonArray rows = store.list("addresses");
            int id = body.has("id") ? body.get("id").getAsInt() : -1;
            for (int i = 0; i < rows.size(); i++) {
                JsonObject a = rows.get(i).getAsJsonObject();
                if (a.get("id").getAsInt() != id || a.get("userId").getAsInt() != userId) continue;
                body.addProperty("userId", userId);
                if (body.get("isDefaultAddress").getAsInt() == 1) clearDefault(userId);
                rows.set(i, body);
                return true;
            }
        }
        throw new AppServer.Fail(AppServer.APP_FAILED, call.english() ? "Address not found" : "地址不存在");
    }

    private JsonObject checkedAddress(Call call) {
        JsonObject body = call.json();
        if (empty(Store.str(body, "receiveName")) || empty(Store.str(body, "receivePhone"))
                || empty(Store.str(body, "areaId")) || empty(Store.str(body, "localization"))) {
            throw new AppServer.Fail(AppServer.APP_FAILED, call.english() ? "Incomplete address" : "地址信息不完整");
        }
        if (!body.has("isDefaultAddress")) body.addProperty("isDefaultAddress", 0);
        return body;
    }

    private void clearDefault(int userId) {
        for (JsonElement e : store.list("addresses")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("userId").getAsInt() == userId) a.addProperty("isDefaultAddress", 0);
        }
    }

    /** AddressProModel lists: the regions under a parent (0 = the provinces). */
    Object provinces(Call call) {
        return regions(call, 0);
    }

    Object cities(Call call) {
        return regions(call, call.intParam("provinceId", -1));
    }

    Object areas(Call call) {
        return regions(call, call.intParam("cityId", -1));
    }

    private Object regions(Call call, int parentId) {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.list("regions")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("parentId").getAsInt() != parentId) continue;
            JsonObject bean = new JsonObject();
            bean.addProperty("text", Store.str(r, call.english() ? "nameEn" : "name"));
            bean.addProperty("value", r.get("id").getAsInt());
            list.add(bean);
        }
        return list;
    }

    // --- other logins ---

    /**
     * LoginResultBean for a WeChat code: the user bound to that WeChat user, or, for a WeChat user
     * no account has yet, no token and the openId the app then binds a phone to.
     */
    Object wxLogin(Call call) {
        String openId = store.useWxCode(call.param("code"));
        if (openId == null) {
            throw new AppServer.Fail(AppServer.APP_FAILED, call.english() ? "WeChat authorization failed" : "微信授权失败");
        }
        JsonObject wx = new JsonObject();
        wx.addProperty("openid", openId);
        wx.addProperty("access_token", UUID.randomUUID().toString().replace("-", ""));
        JsonObject result = new JsonObject();
        result.add("appwxLogin", wx);
        JsonObject user = store.userByOpenId(openId);
        if (user == null) return result;
        String[] tokens = store.login(user);
        result.addProperty("token", tokens[0]);
        result.add("userInfo", user);
        result.addProperty("crmToken", tokens[1]);
        return result;
    }

    /** LoginResultBean for the device (form identifier) a user logged in on before. */
    Object deviceLogin(Call call) {
        String identifier = call.param("identifier");
        JsonObject user = empty(identifier) ? null : store.userByIdentifier(identifier);
        if (user == null) {
            throw new AppServer.Fail(AppServer.APP_FAILED, call.english() ? "Please log in again" : "请重新登录");
        }
        String[] tokens = store.login(user);
        JsonObject result = new JsonObject();
        result.addProperty("token", tokens[0]);
        result.add("userInfo", user);
        result.addProperty("crmToken", tokens[1]);
        return result;
    }

    // --- codes and the report password ---

    /** Whether form code is the live code sent to form account (it stays usable). */
    Object checkCode(Call call) {
        if (!store.isLiveCode(call.param("account"), call.param("code"))) {
            throw new AppServer.Fail(AppServer.APP_FAILED, call.english()
                    ? "Incorrect or expired verification code" : "验证码错误或已过期");
        }
        return true;
    }

    /** Sets the report password (body ModifierBean password) with the code sent to the user's phone. */
    Object setReportPassword(Call call) {
        JsonObject body = call.json();
        JsonObject user = call.user();
        String phone = Store.str(user, "phone");
        if (phone == null || !store.useCode(phone, Store.str(body, "code"), null)) {
            throw new AppServer.Fail(AppServer.APP_FAILED, call.english()
                    ? "Incorrect or expired verification code" : "验证码错误或已过期");
        }
        String password = Store.str(body, "password");
        if (empty(password)) throw new AppServer.Fail(AppServer.APP_FAILED, call.english() ? "Please enter a password" : "请输入密码");
        ownRow("reportPasswords", user, null, null).addProperty("hash", hash(password));
        return "";
    }

    /** Whether body password is the user's report password. */
    Object checkReportPassword(Call call) {
        String stored = Store.str(ownRow("reportPasswords", call.user(), null, null), "hash");
        String password = Store.str(call.json(), "password");
        if (stored == null || password == null || !stored.equals(hash(password))) {
            throw new AppServer.Fail(AppServer.APP_FAILED, call.english() ? "Incorrect password" : "密码错误");
        }
        return "";
    }

    /** Whether the user has set a report password. */
    Object hasReportPassword(Call call) {
        return ownRow("reportPasswords", call.user(), null, null).has("hash");
    }

    /** The user's row of a collection (with key = value when key is given), added when missing. */
    private JsonObject ownRow(String collection, JsonObject user, String key, String value) {
        int userId = user.get("id").getAsInt();
        synchronized (store) {
            for (JsonElement e : store.list(collection)) {
                JsonObject row = e.getAsJsonObject();
                if (row.get("userId").getAsInt() == userId && (key == null || value.equals(Store.str(row, key)))) {
                    return row;
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("userId", userId);
            if (key != null) row.addProperty(key, value);
            store.list(collection).add(row);
            return row;
        }
    }

    private static String hash(String password) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256")
                    .digest(password.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Body field language: "2" English. */
    private static boolean english(JsonObject body) {
        return "2".equals(Store.str(body, "language"));
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
