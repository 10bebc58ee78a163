/*
 * Stand-in server (see AppServer): the calls of the app's start (domain addresses, start banners,
 * version, notices) and of logging in (area codes, pre-verification, verification code, login,
 * language). One method per endpoint; register() lists their routes.
 */
package com.lordator.sino.server;

import static com.lordator.sino.server.AppServer.Access.LOGIN;
import static com.lordator.sino.server.AppServer.Access.PUBLIC;
import static com.lordator.sino.server.AppServer.Envelope.APP;
import static com.lordator.sino.server.AppServer.Envelope.VERIFICATION;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class AccountApi {

    /** The AES key of the app's verification payload: the same value as Api.SECRET_KEY. */
    static final String SECRET_KEY = "Lq7vT2mX9cR4wZ1k";

    /** A pre-verification stays usable for sending a code this long. */
    private static final long SESSION_LIFETIME_MS = 10 * 60 * 1000;

    /** From this many pre-verifications of one account within an hour on, the slide check shows. */
    private static final int PROMPT_AFTER = 4;

    private final Store store;

    AccountApi(Store store) {
        this.store = store;
    }

    void register(AppServer server) {
        // start
        server.get("/domain/api/Address/get", APP, PUBLIC, this::domainAddress);
        server.get("/users/apt/api/bannar/PageList", APP, PUBLIC, this::bannerPageList);
        server.get("/download/apt/api/activity/GetVersion", APP, PUBLIC, this::version);
        server.get("/download/*", APP, PUBLIC, this::file);
        server.get("/web/img/*", APP, PUBLIC, this::file);
        server.get("/web/images/ai/*", APP, PUBLIC, this::file);
        server.get("/app/files/*", APP, PUBLIC, this::file);
        server.get("/app/apt/api/userinfo/GetNotice", APP, PUBLIC, this::notice);
        // login
        server.get("/users/apt/api/common/GetInternationalAreaCodeList", APP, PUBLIC, this::areaCodes);
        server.post("/verification/api/VerifyCode/PreVerify", VERIFICATION, PUBLIC, this::preVerify);
        server.post("/verification/api/VerifyCode/SendVerifyCode", VERIFICATION, PUBLIC, this::sendVerifyCode);
        server.post("/app/apt/api/code/send", APP, PUBLIC, this::sendCode);
        server.post("/app/apt/api/portal/login", APP, PUBLIC, this::login);
        server.post("/app/apt/api/newportal/SwitchAPPVersion", APP, LOGIN, this::switchLanguage);
    }

    // --- start ---

    /** DomainReplacementModel: the address of each service (all on this server) for the user. */
    Object domainAddress(Call call) {
        String origin = call.origin();
        JsonObject address = new JsonObject();
        address.addProperty("AdminApi", origin + "/health/");
        address.addProperty("NoticesApi", origin + "/message/");
        address.addProperty("PatientApi", origin + "/app/");
        address.addProperty("PatientInfoApi", origin + "/family/");
        address.addProperty("PatientView", origin + "/web");
        address.addProperty("PromotionsApi", origin + "/member");
        address.addProperty("QuestionApi", origin + "/inspect/");
        address.addProperty("SlotApi", origin + "/appointment/");
        address.addProperty("UserPmsApi", origin + "/users/");
        address.addProperty("VaccineApi", origin + "/h5");
        JsonObject model = new JsonObject();
        model.add("address", address);
        model.addProperty("userId", call.param("userId") == null ? "" : call.param("userId"));
        return model;
    }

    /**
     * HomeBannerMode: the banners of one system (sysSearchKey) and place (showSearchKey: the page
     * of a banner, showValue, or its location; empty asks for every place) in the asked language
     * and status, by sort, one page of them. Seed paths in imgUrl and jumpContent's jumpUrl become
     * addresses.
     */
    Object bannerPageList(Call call) {
        String system = call.param("sysSearchKey");
        String place = call.param("showSearchKey");
        String language = call.param("lanSearchValue");
        int status = call.intParam("status", 1);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.list("banners")) {
            JsonObject b = e.getAsJsonObject();
            if (system != null && !system.equals(Store.str(b, "systemID"))) continue;
            if (place != null && !place.isEmpty() && !place.equals(Store.str(b, "location"))
                    && !place.equals(Store.str(b, "showValue"))) continue;
            if (language != null && b.has("language") && !language.equals(Store.str(b, "language"))) continue;
            if (b.get("status").getAsInt() != status) continue;
            found.add(b);
        }
        found.sort(Comparator.comparingInt(b -> b.get("sort").getAsInt()));
        int size = Math.max(1, call.intParam("pageSize", 10));
        int index = Math.max(1, call.intParam("pageIndex", 1));
        JsonArray page = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(found.size(), index * size); i++) {
            JsonObject b = found.get(i).deepCopy();
            b.addProperty("imgUrl", absolute(call, Store.str(b, "imgUrl")));
            absoluteJump(call, b);
            page.add(b);
        }
        JsonObject mode = new JsonObject();
        mode.add("pageList", page);
        mode.addProperty("totalCount", found.size());
        return mode;
    }

    /** DownloadBean: the newest version published for the channel. */
    Object version(Call call) {
        int channel = call.intParam("channel", 1);
        JsonObject newest = null;
        for (JsonElement e : store.list("versions")) {
            JsonObject v = e.getAsJsonObject();
            if (v.get("channel").getAsInt() != channel) continue;
            if (newest == null || v.get("version").getAsInt() > newest.get("version").getAsInt()) newest = v;
        }
        if (newest == null) throw new AppServer.Fail(AppServer.APP_FAILED, "no version");
        JsonObject bean = newest.deepCopy();
        bean.addProperty("downLoad", absolute(call, Store.str(bean, "downLoad")));
        return bean;
    }

    /** The bytes of the stored file at the path (a version's downLoad, an image, an upload), as they are; 404 if none. */
    Object file(Call call) {
        for (JsonElement e : store.list("files")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("path").getAsString().equals(call.path())) {
                return new AppServer.Raw(200, Store.str(f, "type"), Base64.getDecoder().decode(Store.str(f, "data")));
            }
        }
        return new AppServer.Raw(404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
    }

    /** UserNoticeModel: the newest notice of the channel that is live now; noticeType 0 if none. */
    Object notice(Call call) {
        int channel = call.intParam("channel", 1);
        long now = System.currentTimeMillis();
        JsonObject newest = null;
        for (JsonElement e : store.list("notices")) {
            JsonObject n = e.getAsJsonObject();
            if (n.get("channel").getAsInt() != channel || n.get("status").getAsInt() != 1) continue;
            if (n.has("endTime") && n.get("endTime").getAsLong() < now) continue;
            if (newest == null || n.get("id").getAsInt() > newest.get("id").getAsInt()) newest = n;
        }
        if (newest == null) {
            JsonObject none = new JsonObject();
            none.addProperty("noticeType", 0);
            return none;
        }
        JsonObject bean = newest.deepCopy();
        bean.addProperty("title", Store.str(newest, call.english() ? "titleEn" : "title"));
        bean.addProperty("content", Store.str(newest, call.english() ? "contentEn" : "content"));
        if (bean.has("img")) bean.addProperty("img", absolute(call, Store.str(bean, "img")));
        return bean;
    }

    // --- login ---

    /** AreaBean list: the dialling codes, named and grouped in the app's language. */
    Object areaCodes(Call call) {
        boolean en = call.english();
        JsonArray list = new JsonArray();
        for (JsonElement e : store.list("areaCodes")) {
            JsonObject a = e.getAsJsonObject();
            JsonObject bean = new JsonObject();
            bean.addProperty("id", Store.str(a, "id"));
            bean.addProperty("code", Store.str(a, "code"));
            bean.addProperty("international", Store.str(a, en ? "nameEn" : "name"));
            bean.addProperty("initial", Store.str(a, en ? "initialEn" : "initial"));
            bean.addProperty("inCommonUse", a.get("inCommonUse").getAsBoolean());
            list.add(bean);
        }
        return list;
    }

    /**
     * VerificationBean: body Content = "<iv>|<AES(json)>" (AESUtil); the json names the Phone (with
     * CountryCode) or Email. Answers the check code that sendVerifyCode and login take, and whether
     * the slide check must be passed first.
     */
    Object preVerify(Call call) {
        String content = Store.str(call.json(), "Content");
        JsonObject request;
        try {
            int bar = content.indexOf('|');
            String iv = content.substring(0, bar);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE,
                    new SecretKeySpec(SECRET_KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            byte[] plain = cipher.doFinal(Base64.getMimeDecoder().decode(content.substring(bar + 1)));
            request = JsonParser.parseString(new String(plain, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new AppServer.Fail(400, "invalid request");
        }
        String phone = Store.str(request, "Phone");
        String email = Store.str(request, "Email");
        boolean isEmail = phone == null;
        String account = isEmail ? email : phone;
        boolean en = "en-US".equals(Store.str(request, "Language"));
        if (account == null || account.isEmpty()) {
            throw new AppServer.Fail(400, en ? "Please enter your account" : "请输入账号");
        }
        String checkCode = store.addSession(account, Store.str(request, "CountryCode"), isEmail);
        JsonObject bean = new JsonObject();
        bean.addProperty("Code", checkCode);
        bean.addProperty("ShowPrompt", store.recentPreVerifies(account) >= PROMPT_AFTER);
        return bean;
    }

    /** Sends a new code to the account of the pre-verification named by body Code. */
    Object sendVerifyCode(Call call) {
        String checkCode = Store.str(call.json(), "Code");
        Store.Session session = checkCode == null ? null : store.session(checkCode);
        if (session == null || System.currentTimeMillis() - session.time() > SESSION_LIFETIME_MS) {
            throw new AppServer.Fail(400, call.english()
                    ? "Verification expired, please try again" : "验证已失效，请重试");
        }
        store.sendSessionCode(checkCode);
        return Store.mask(session.account());
    }

    /** Sends a new code to form field account (code login without pre-verification). */
    Object sendCode(Call call) {
        String account = call.param("account");
        if (account == null || account.isEmpty()) {
            throw new AppServer.Fail(AppServer.APP_FAILED, call.english() ? "Please enter your account" : "请输入账号");
        }
        store.sendCode(account);
        return new AppServer.Reply(call.english() ? "Code sent" : "验证码已发送", Store.mask(account));
    }

    /**
     * LoginResultBean. With an account: the code (form code) must be the live one sent to it
     * (for checkCode's pre-verification when given); a new account becomes a new unregistered user.
     * With only a WeChat openId: the user bound to it, or no token (the app then binds a phone).
     */
    Object login(Call call) {
        String account = call.param("account");
        String openId = call.param("openId");
        JsonObject wx = new JsonObject();
        wx.addProperty("openid", openId);
        wx.addProperty("access_token", call.param("access_token"));
        JsonObject result = new JsonObject();
        result.add("appwxLogin", wx);
        JsonObject user;
        if (account == null || account.isEmpty()) {
            user = openId == null || openId.isEmpty() ? null : store.userByOpenId(openId);
            if (user == null) return result;
        } else {
            if (!store.useCode(account, call.param("code"), call.param("checkCode"))) {
                throw new AppServer.Fail(AppServer.APP_FAILED, call.english()
                        ? "Incorrect or expired verification code" : "验证码错误或已过期");
            }
            user = store.userByAccount(account);
            if (user == null) {
                String region = call.param("internationalCode");
                user = store.addUser(account, account.contains("@"), region == null || region.isEmpty() ? null : region);
            }
            if (openId != null && !openId.isEmpty()) user.addProperty("openId", openId);
        }
        if (call.param("identifier") != null) user.addProperty("identifier", call.param("identifier"));
        String[] tokens = store.login(user);
        result.addProperty("token", tokens[0]);
        result.add("userInfo", user);
        result.addProperty("crmToken", tokens[1]);
        return result;
    }

    /** Records the user's app language (body language: 1 Chinese, 2 English). */
    Object switchLanguage(Call call) {
        JsonObject body = call.json();
        if (!body.has("language") || body.get("language").isJsonNull()) {
            throw new AppServer.Fail(AppServer.APP_FAILED, "language missing");
        }
        call.user().addProperty("language", body.get("language").getAsInt());
        return true;
    }

    /** Seed paths ("/web/img/a.png") become addresses on this server as the app reached it. */
    /** A seed path in b's jumpContent jumpUrl becomes an address (banners, more-services menus). */
    static void absoluteJump(Call call, JsonObject b) {
        String content = Store.str(b, "jumpContent");
        if (content != null && content.contains("\"jumpUrl\":\"/")) {
            JsonObject jump = JsonParser.parseString(content).getAsJsonObject();
            jump.addProperty("jumpUrl", absolute(call, Store.str(jump, "jumpUrl")));
            b.addProperty("jumpContent", jump.toString());
        }
    }

    private static String absolute(Call call, String path) {
        if (path == null || path.isEmpty() || path.startsWith("http")) return path;
        return call.origin() + path;
    }
}
