/*
 * Stand-in server (see AppServer): the calls of the home tab (cities and hospitals, family, health
 * archive, recent visits, coupon modal, member card overview, menu hits, more services, chronic
 * upgrade notice), of the to-do tasks and of the message centre (types, reports, system messages,
 * read marks). One method per endpoint; register() lists their routes. Answers come from the Store
 * and the request.
 */
package com.lordator.sino.server;

import static com.lordator.sino.server.AppServer.Access.LOGIN;
import static com.lordator.sino.server.AppServer.Access.PUBLIC;
import static com.lordator.sino.server.AppServer.Envelope.APP;
import static com.lordator.sino.server.AppServer.Envelope.CHRONIC;
import static com.lordator.sino.server.AppServer.Envelope.VERIFICATION;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class HomeApi {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** Member cards ending within this many days are reported for renewal. */
    private static final long RENEW_DAYS = 30;

    /** The to-do tab of GetToDoCase: 1 open, 2 done, 3 all. */
    private static final int TAB_OPEN = 1, TAB_DONE = 2;

    /** msgType of the report messages behind the "my report" red dot (ReadCenterMsg uses it too). */
    private static final int MSG_REPORT = 7;

    /** msgType of the customer service row, whose count the app passes as qimo. */
    private static final int MSG_KF = 1;

    /** msgType of the system messages (SystemRecActivity). */
    private static final int MSG_SYSTEM = 6;

    private final Store store;

    HomeApi(Store store) {
        this.store = store;
    }

    void register(AppServer server) {
        // home
        server.get("/app/apt/api/newportal/GetAppBackgroundPic", APP, PUBLIC, this::cities);
        server.get("/app/apt/api/newportal/gethoslist", APP, PUBLIC, this::hospitals);
        server.get("/app/apt/api/newportal/GetAppIndexAptInfo", APP, PUBLIC, this::indexAptInfo);
        server.get("/family/pat/api/pubReport/GetPatientHealthData", APP, LOGIN, this::healthData);
        server.post("/app/apt/api/newportal/SetChronicAuthorization", APP, LOGIN, this::chronicAuthorization);
        server.get("/download/apt/api/coupon/GetIndexCouponModalList", APP, LOGIN, this::couponModal);
        server.post("/health/openapi/member/card/SimpleOverview", VERIFICATION, LOGIN, this::cardOverview);
        server.post("/users/apt/api/bannar/InsertHitsForToken", APP, PUBLIC, this::hits);
        server.get("/users/apt/api/bannar/GetServiceMenuList", APP, PUBLIC, this::serviceMenus);
        server.get("/chronic/api/v1/upgrade/isupgrade", APP, PUBLIC, this::chronicUpgrade);
        server.get("/download/apt/api/coupon/GetClientAdminIndexModalBanner", APP, PUBLIC, this::indexModal);
        server.get("/app/apt/api/userinfo/CheckMySoonPre", APP, LOGIN, this::soonPrescription);
        // to-do
        server.get("/users/apt/api/task/GetToDoCase", APP, LOGIN, this::todos);
        server.post("/chronic/api/v1/patientneedtobedealtwith/readpatientneedtobedealtwith", CHRONIC, LOGIN,
                this::readTodos);
        // messages
        server.get("/message/apt/api/message/GetMsgList", APP, LOGIN, this::messageTypes);
        server.get("/message/apt/api/message/GetMyRepotInfo", APP, LOGIN, this::reportMessages);
        server.post("/message/apt/api/message/ReadCenterMsg", APP, LOGIN, this::readMessages);
        server.get("/message/apt/api/message/GetPageSysMsg", APP, LOGIN, this::systemMessages);
        server.post("/app/apt/api/portal/notice/read", APP, LOGIN, this::readNotice);
    }

    // --- home ---

    /** CityModel: the home background and the cities that have hospitals, in the app's language. */
    Object cities(Call call) {
        JsonArray cities = new JsonArray();
        for (JsonElement e : store.list("cities")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject city = new JsonObject();
            city.addProperty("cityName", Store.str(c, call.english() ? "cityNameEn" : "cityName"));
            city.addProperty("cityNameNumber", "");
            city.addProperty("cityNameEn", Store.str(c, "cityNameEn"));
            city.addProperty("isCheck", false);
            cities.add(city);
        }
        JsonObject model = new JsonObject();
        model.addProperty("backgroundPic", call.origin() + "/web/img/home_background.png");
        model.add("cities", cities);
        return model;
    }

    /** DepartmentModel list: every hospital of a city, named by its city as cities() names it. */
    Object hospitals(Call call) {
        boolean en = call.english();
        JsonArray list = new JsonArray();
        int sort = 0;
        for (JsonElement ce : store.list("cities")) {
            JsonObject c = ce.getAsJsonObject();
            for (JsonElement id : c.getAsJsonArray("hosIds")) {
                JsonObject h = byId("hospitals", id.getAsInt());
                if (h == null) continue;
                JsonObject d = new JsonObject();
                d.addProperty("cityName", Store.str(c, en ? "cityNameEn" : "cityName"));
                d.addProperty("distance", 0);
                d.addProperty("hosAddress", Store.str(h, en ? "addressEn" : "address"));
                d.addProperty("hosCode", Store.str(h, "hosCode"));
                d.addProperty("hosLatitude", Store.str(h, "latitude"));
                d.addProperty("hosLongitude", Store.str(h, "longitude"));
                d.addProperty("hosName", Store.str(h, en ? "nameEn" : "name"));
                d.addProperty("hosPic", absolute(call, Store.str(h, "img")));
                d.addProperty("hosWorkTime", Store.str(h, "workTime"));
                d.addProperty("id", h.get("id").getAsInt());
                d.addProperty("sort", ++sort);
                list.add(d);
            }
        }
        return list;
    }

    /**
     * HomeDoctorAll: the caller's appointments (none when logged out) as recent visits (Tre), each with
     * its patient, doctor, department and hospital; a vaccine appointment is the flu vaccine's (aptTitle
     * 3), any other an outpatient one (aptTitle 1).
     */
    Object indexAptInfo(Call call) {
        JsonArray tre = new JsonArray();
        JsonObject user = call.user();
        if (user != null) {
            boolean en = call.english();
            for (JsonElement e : store.list("appointments")) {
                JsonObject a = e.getAsJsonObject();
                if (!a.has("userId") || a.get("userId").getAsInt() != user.get("id").getAsInt()) continue;
                JsonObject t = new JsonObject();
                t.addProperty("id", a.get("id").getAsInt());
                t.addProperty("aptTitle", a.has("vaccine") && a.get("vaccine").getAsBoolean() ? 3 : 1);
                t.addProperty("seeDoctorTime", Store.str(a, "aptTime"));
                t.addProperty("status", a.get("status").getAsInt());
                t.addProperty("statusName", a.get("status").getAsInt() == 1 ? (en ? "Awaiting visit" : "待就诊") : "");
                JsonObject card = FamilyApi.card(store, user, Store.str(a, "patId"));
                if (card != null) {
                    t.addProperty("patId", card.get("id").getAsInt());
                    t.addProperty("patName", Store.str(card, "name"));
                }
                JsonObject doc = byId("doctors", idOf(a, "docId"));
                JsonObject dept = byId("departments", idOf(a, "deptId"));
                JsonObject hos = byId("hospitals", idOf(a, "hosId"));
                if (doc != null) {
                    t.addProperty("docId", doc.get("id").getAsInt());
                    t.addProperty("docName", Store.str(doc, en ? "nameEn" : "name"));
                    t.addProperty("docImage", absolute(call, Store.str(doc, "headImg")));
                }
                if (dept != null) {
                    t.addProperty("deptId", dept.get("id").getAsInt());
                    t.addProperty("deptName", Store.str(dept, en ? "nameEn" : "name"));
                }
                if (hos != null) {
                    t.addProperty("hosId", hos.get("id").getAsInt());
                    t.addProperty("hosName", Store.str(hos, en ? "nameEn" : "name"));
                }
                tre.add(t);
            }
        }
        JsonObject all = new JsonObject();
        all.add("deptList", new JsonArray());
        all.add("seeList", new JsonArray());
        all.add("todayWorkDoctors", new JsonArray());
        all.add("treList", tre);
        return all;
    }

    /** HomeHealthBean list: the latest signs recorded for the patient PID. */
    Object healthData(Call call) {
        String pid = call.param("PID");
        JsonArray list = new JsonArray();
        for (JsonElement e : store.list("healthData")) {
            JsonObject h = e.getAsJsonObject();
            if (pid != null && pid.equals(Store.str(h, "pid"))) {
                JsonObject bean = h.deepCopy();
                bean.remove("pid");
                list.add(bean);
            }
        }
        return list;
    }

    /** Records that the caller lets the chronic service read the data of patient pid (answers true). */
    Object chronicAuthorization(Call call) {
        JsonObject patient = patientOf(call, Store.str(call.json(), "pid"));
        if (patient == null) throw new AppServer.Fail(AppServer.APP_FAILED, call.english() ? "No such patient" : "就诊人不存在");
        patient.addProperty("chronicAuthorization", true);
        return true;
    }

    /** OnlineCoupon: the caller's coupons not yet shown in the modal; each is shown once. */
    Object couponModal(Call call) {
        JsonArray coupons = new JsonArray();
        for (JsonElement e : ofUser(call, "coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (c.has("shown") && c.get("shown").getAsBoolean()) continue;
            byId("coupons", c.get("id").getAsInt()).addProperty("shown", true);
            c.remove("shown");
            c.remove("userId");
            c.addProperty("lanImg", absolute(call, Store.str(c, "lanImg")));
            coupons.add(c);
        }
        JsonObject modal = new JsonObject();
        modal.addProperty("routerType", 0);
        modal.addProperty("routerValue", "");
        modal.add("couponList", coupons);
        return modal;
    }

    /**
     * SimpleOverviewBean list: the caller's cards of reqDto.memberCardCode that end within
     * RENEW_DAYS; TimeDifference is the seconds left.
     */
    Object cardOverview(Call call) {
        JsonObject reqDto = call.json().has("reqDto") ? call.json().getAsJsonObject("reqDto") : new JsonObject();
        String code = Store.str(reqDto, "memberCardCode");
        LocalDateTime now = LocalDateTime.now();
        JsonArray list = new JsonArray();
        for (JsonElement e : ofUser(call, "memberCards")) {
            JsonObject c = e.getAsJsonObject();
            if (code != null && !code.equals(Store.str(c, "MemberCardCode"))) continue;
            LocalDateTime finish = LocalDateTime.parse(Store.str(c, "FinishDate"), TIME);
            long seconds = java.time.Duration.between(now, finish).getSeconds();
            if (seconds <= 0 || seconds > RENEW_DAYS * 24 * 3600) continue;
            c.remove("userId");
            c.addProperty("TimeDifference", seconds);
            list.add(c);
        }
        return list;
    }

    /** Counts a tap on a menu or banner (body menuId = its id) and records the key; answers the caller's taps so far. */
    Object hits(Call call) {
        JsonObject body = call.json();
        String menuId = Store.str(body, "menuId");
        // taps come on several server threads: count and list them one at a time
        synchronized (store) {
            for (JsonElement e : store.list("banners")) {
                JsonObject b = e.getAsJsonObject();
                if (menuId != null && menuId.equals(Store.str(b, "id"))) {
                    b.addProperty("hits", (b.has("hits") ? b.get("hits").getAsInt() : 0) + 1);
                }
            }
            JsonObject hit = new JsonObject();
            hit.addProperty("key", Store.str(body, "key"));
            hit.addProperty("menuId", menuId);
            if (call.user() != null) hit.addProperty("userId", call.user().get("id").getAsInt());
            store.list("hits").add(hit);
            int taps = 0;
            for (JsonElement e : store.list("hits")) {
                JsonObject h = e.getAsJsonObject();
                if (call.user() == null ? !h.has("userId")
                        : h.has("userId") && h.get("userId").getAsInt() == call.user().get("id").getAsInt()) taps++;
            }
            return taps;
        }
    }

    /** MoreServiceBean list: the menus of one place (locationSearchKey), grouped by serviceLabel. */
    Object serviceMenus(Call call) {
        String system = call.param("sysSearchKey");
        String place = call.param("locationSearchKey");
        String language = call.param("lanSearchValue");
        int status = call.intParam("status", 1);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.list("banners")) {
            JsonObject b = e.getAsJsonObject();
            if (system != null && !system.equals(Store.str(b, "systemID"))) continue;
            if (place != null && !place.equals(Store.str(b, "location"))) continue;
            if (language != null && b.has("language") && !language.equals(Store.str(b, "language"))) continue;
            if (b.get("status").getAsInt() != status) continue;
            found.add(b);
        }
        found.sort(Comparator.comparingInt(b -> b.get("sort").getAsInt()));
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject b : found) {
            JsonObject page = b.deepCopy();
            page.addProperty("imgUrl", absolute(call, Store.str(page, "imgUrl")));
            AccountApi.absoluteJump(call, page);
            String label = Store.str(b, "serviceLabel");
            groups.computeIfAbsent(label == null ? "" : label, k -> new JsonArray()).add(page);
        }
        JsonArray list = new JsonArray();
        groups.forEach((label, pages) -> {
            JsonObject group = new JsonObject();
            group.addProperty("vipServiceType", 0);
            group.addProperty("serviceLabel", label);
            group.add("serviceMenuList", pages);
            list.add(group);
        });
        return list;
    }

    /**
     * ChUpDataBean data: the newest chronic version when it is newer than the app's (header
     * "version"), else null (the app is up to date).
     */
    Object chronicUpgrade(Call call) {
        int app = 0;
        try {
            app = Integer.parseInt(call.header("version"));
        } catch (Exception ignored) {
        }
        JsonObject newest = null;
        for (JsonElement e : store.list("chronicVersions")) {
            JsonObject v = e.getAsJsonObject();
            if (newest == null || v.get("Version").getAsInt() > newest.get("Version").getAsInt()) newest = v;
        }
        return newest == null || newest.get("Version").getAsInt() <= app ? null : newest;
    }

    /**
     * ActivityInfoBean: the home pop-up, the first active banner of place "sysPat-index-modal" in
     * the app's language; isShow false when there is none.
     */
    Object indexModal(Call call) {
        String language = call.english() ? "2" : "1";
        JsonObject info = new JsonObject();
        info.addProperty("isShow", false);
        for (JsonElement e : store.list("banners")) {
            JsonObject b = e.getAsJsonObject();
            if (!"sysPat-index-modal".equals(Store.str(b, "location")) || b.get("status").getAsInt() != 1) continue;
            if (b.has("language") && !language.equals(Store.str(b, "language"))) continue;
            JsonObject jump = Store.str(b, "jumpContent") == null || Store.str(b, "jumpContent").isEmpty()
                    ? new JsonObject() : JsonParser.parseString(Store.str(b, "jumpContent")).getAsJsonObject();
            info.addProperty("isShow", true);
            info.addProperty("bannerId", Integer.parseInt(Store.str(b, "id")));
            info.addProperty("appUrl", Store.str(jump, "jumpUrl"));
            info.addProperty("imgUrl", absolute(call, Store.str(b, "imgUrl")));
            info.addProperty("activityId", Store.str(b, "id"));
            info.addProperty("urlType", b.get("jumpType").getAsInt());
            break;
        }
        return info;
    }

    /**
     * The number of the newest waiting (status 0) prescription of the caller's patients that the
     * Me tab has not announced yet; each is announced once. Empty when there is none.
     */
    Object soonPrescription(Call call) {
        List<String> pids = new ArrayList<>();
        for (JsonElement e : ofUser(call, "patients")) pids.add(Store.str(e.getAsJsonObject(), "pId"));
        JsonObject newest = null;
        for (JsonElement e : store.list("prescriptions")) {
            JsonObject p = e.getAsJsonObject();
            if (!pids.contains(Store.str(p, "pid")) || p.get("status").getAsInt() != 0) continue;
            if (p.has("announced") && p.get("announced").getAsBoolean()) continue;
            if (newest == null || Store.str(p, "date").compareTo(Store.str(newest, "date")) > 0) newest = p;
        }
        if (newest == null) return "";
        newest.addProperty("announced", true);
        return Store.str(newest, "no");
    }

    // --- to-do ---

    /** HomeToDoBean list of the caller: tabIndex 1 open, 2 done, 3 all; newest first. */
    Object todos(Call call) {
        int tab = call.intParam("tabIndex", TAB_OPEN);
        boolean en = call.intParam("language", 1) == 2;
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : ofUser(call, "todos")) {
            JsonObject t = e.getAsJsonObject();
            int status = t.get("caseStatus").getAsInt();
            if (tab == TAB_OPEN && status != 0 || tab == TAB_DONE && status == 0) continue;
            if (en && t.has("caseMainContentEn")) t.addProperty("caseMainContent", Store.str(t, "caseMainContentEn"));
            t.remove("caseMainContentEn");
            t.remove("userId");
            found.add(t);
        }
        found.sort(Comparator.comparing((JsonObject t) -> Store.str(t, "createTime")).reversed());
        JsonArray list = new JsonArray();
        found.forEach(list::add);
        return list;
    }

    /** Marks the caller's to-dos whose buttonUrl Id is in input.Ids as dealt with; answers how many. */
    Object readTodos(Call call) {
        JsonObject input = call.json().has("input") ? call.json().getAsJsonObject("input") : new JsonObject();
        List<String> ids = new ArrayList<>();
        if (input.has("Ids")) input.getAsJsonArray("Ids").forEach(id -> ids.add(id.getAsString()));
        int userId = call.user().get("id").getAsInt();
        int marked = 0;
        for (JsonElement e : store.list("todos")) {
            JsonObject t = e.getAsJsonObject();
            // a web-link task (buttonUrl a page path, not JSON) carries no Id
            if (t.get("userId").getAsInt() != userId || !Store.str(t, "buttonUrl").startsWith("{")) continue;
            JsonObject button = JsonParser.parseString(Store.str(t, "buttonUrl")).getAsJsonObject();
            if (ids.contains(Store.str(button, "Id"))) {
                t.addProperty("caseStatus", 1);
                marked++;
            }
        }
        return marked;
    }

    // --- messages ---

    /**
     * NewMessageBean list: each message type with the caller's unread count and newest title; the
     * customer service count is the app's own (qimo).
     */
    Object messageTypes(Call call) {
        boolean en = call.english();
        JsonArray list = new JsonArray();
        for (JsonElement e : store.list("messageTypes")) {
            JsonObject type = e.getAsJsonObject();
            int value = type.get("msgTypeValue").getAsInt();
            int count = 0;
            String remark = null;
            String newest = "";
            for (JsonElement me : ofUser(call, "messages")) {
                JsonObject m = me.getAsJsonObject();
                if (m.get("msgType").getAsInt() != value) continue;
                if (!m.get("isRead").getAsBoolean()) count++;
                if (Store.str(m, "createTime").compareTo(newest) > 0) {
                    newest = Store.str(m, "createTime");
                    remark = title(Store.str(m, "msgBody"));
                }
            }
            if (value == MSG_KF) count = call.intParam("qimo", 0);
            JsonObject bean = new JsonObject();
            bean.addProperty("isShowRed", count > 0);
            bean.addProperty("msgCount", count);
            bean.addProperty("msgTypeName", Store.str(type, en ? "msgTypeNameEn" : "msgTypeName"));
            bean.addProperty("msgTypeRemark", remark);
            bean.addProperty("msgTypeUrl", absolute(call, Store.str(type, "msgTypeUrl")));
            bean.addProperty("msgTypeValue", value);
            list.add(bean);
        }
        return list;
    }

    /** The readable text of a msgBody: the Title of its JSON (MessageContentBean), else the body as it is. */
    private static String title(String body) {
        if (body == null || !body.startsWith("{")) return body;
        return Store.str(JsonParser.parseString(body).getAsJsonObject(), "Title");
    }

    /** MyRedDataModel: the caller's unread report messages. */
    Object reportMessages(Call call) {
        JsonArray unread = new JsonArray();
        for (JsonElement e : ofUser(call, "messages")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("msgType").getAsInt() == MSG_REPORT && !m.get("isRead").getAsBoolean()) unread.add(m);
        }
        JsonObject model = new JsonObject();
        model.addProperty("msgCount", unread.size());
        model.add("repotMsg", unread);
        return model;
    }

    /** Marks the caller's messages of body msgType read (only body MsgId when it is given); answers how many. */
    Object readMessages(Call call) {
        JsonObject body = call.json();
        int type = body.has("msgType") ? body.get("msgType").getAsInt() : -1;
        String msgId = Store.str(body, "MsgId");
        int userId = call.user().get("id").getAsInt();
        int marked = 0;
        for (JsonElement e : store.list("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("userId").getAsInt() != userId || m.get("msgType").getAsInt() != type) continue;
            if (msgId == null || msgId.equals(Store.str(m, "id"))) {
                m.addProperty("isRead", true);
                marked++;
            }
        }
        return marked;
    }

    /**
     * GetPageSysMsgBean: one page of the caller's system messages (msgType 6) of one source
     * (sourse: empty for the app's own, CRM, AI), newest first.
     */
    Object systemMessages(Call call) {
        String source = call.param("sourse") == null ? "" : call.param("sourse");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : ofUser(call, "messages")) {
            JsonObject m = e.getAsJsonObject();
            String from = Store.str(m, "sourse") == null ? "" : Store.str(m, "sourse");
            if (m.get("msgType").getAsInt() == MSG_SYSTEM && from.equals(source)) found.add(m);
        }
        found.sort(Comparator.comparing((JsonObject m) -> Store.str(m, "createTime")).reversed());
        int size = Math.max(1, call.intParam("pageSize", 10));
        int index = Math.max(1, call.intParam("pageIndex", 1));
        JsonArray page = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(found.size(), index * size); i++) page.add(found.get(i));
        JsonObject bean = new JsonObject();
        bean.addProperty("totalCount", String.valueOf(found.size()));
        bean.add("pageList", page);
        return bean;
    }

    /** Marks the caller's system message noticeId read, or all of them when isAll is 1; answers how many. */
    Object readNotice(Call call) {
        String id = call.param("noticeId");
        boolean all = call.intParam("isAll", 0) == 1;
        int userId = call.user().get("id").getAsInt();
        int marked = 0;
        for (JsonElement e : store.list("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("userId").getAsInt() != userId || m.get("msgType").getAsInt() != MSG_SYSTEM) continue;
            if (all || id != null && id.equals(Store.str(m, "id"))) {
                m.addProperty("isRead", true);
                marked++;
            }
        }
        return marked;
    }

    // --- helpers ---

    /** Copies of the entries of a collection that belong to the caller (userId). */
    private JsonArray ofUser(Call call, String name) {
        int userId = call.user().get("id").getAsInt();
        JsonArray mine = new JsonArray();
        for (JsonElement e : store.list(name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("userId") && o.get("userId").getAsInt() == userId) mine.add(o.deepCopy());
        }
        return mine;
    }

    private JsonObject patientOf(Call call, String pid) {
        int userId = call.user().get("id").getAsInt();
        for (JsonElement e : store.list("patients")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("userId").getAsInt() == userId && pid != null && pid.equals(Store.str(p, "pId"))) return p;
        }
        return null;
    }

    private JsonObject byId(String name, int id) {
        for (JsonElement e : store.list(name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("id") && o.get("id").getAsInt() == id) return o;
        }
        return null;
    }

    /** The row's reference to another row (docId, deptId, hosId), or -1 when it has none. */
    private static int idOf(JsonObject row, String key) {
        return row.has(key) ? row.get(key).getAsInt() : -1;
    }

    private static String absolute(Call call, String path) {
        if (path == null || path.isEmpty() || path.startsWith("http")) return path;
        return call.origin() + path;
    }
}
