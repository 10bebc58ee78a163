/*
 * Stand-in server (see AppServer): membership and payment — the rights catalogue ("memberRights"),
 * rights a card holds ("patientRights": Pid, RightsCode, VerifyCount, Status, Id; none unless a test's own
 * call puts them there, as a purchase would: a right not held counts 0), points ("points": pid, totalAmount, expiringAmount,
 * expiringDate), VIP cards to bind ("vipCards": ProductKey, HealthProductCode, bound), the user's
 * orders ("orders": orderNo, userId, status) and coupons, the Youzan mall's user match, the
 * dedicated service staff ("maintenanceStaff") and the staff and other-service request of each card
 * ("maintenance": pid, maintenanceCode, remark), and the Me tab's red dots and counts (open
 * satisfaction surveys: "satisfactionSurveys").
 * Paying an order only hands out the pay parameters: the order stays unpaid, as nothing here pays.
 * One method per endpoint; register() lists their routes.
 */
package com.lordator.sino.server;

import static com.lordator.sino.server.AppServer.Access.LOGIN;
import static com.lordator.sino.server.AppServer.Envelope.AI;
import static com.lordator.sino.server.AppServer.Envelope.APP;
import static com.lordator.sino.server.AppServer.Envelope.CHRONIC;
import static com.lordator.sino.server.AppServer.Envelope.VERIFICATION;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

final class MemberApi {

    private final Store store;

    MemberApi(Store store) {
        this.store = store;
    }

    void register(AppServer server) {
        // rights
        server.get("/health/Admin/Api/crm/GetFamilyRights", VERIFICATION, LOGIN, this::familyRights);
        server.get("/health/Admin/Api/crm/GetPatientRights", VERIFICATION, LOGIN, this::patientRights);
        server.get("/health/Admin/Api/crm/SendRights", VERIFICATION, LOGIN, this::sendRights);
        // the dedicated service staff ("maintenanceStaff") and who looks after a card ("maintenance")
        server.get("/health/Admin/Api/crm/GetDefaultMaintenance", VERIFICATION, LOGIN, this::staff);
        server.get("/health/Admin/Api/crm/MaintenanceConfirm", VERIFICATION, LOGIN, this::confirmStaff);
        server.get("/family/apt/api/user/GetPidMaintenance", APP, LOGIN, this::otherService);
        server.post("/family/apt/api/user/SetMaintenanceNotice", APP, LOGIN, this::otherServiceNotice);
        // the AI benefit: a privilege card ("privilegeCards", put there by a test's own setup)
        server.post("/ai/api/Assistant/Patient/CheckLifestyleCardEligibility", AI, LOGIN, this::lifestyleEligibility);
        // member cards the user holds (empty: the app offers the card to claim)
        server.get("/app/apt/api/userinfo/GetSelfPatCards", APP, LOGIN, this::memberCards);
        // points
        server.post("/family/Admin/Api/PatPoint/GetPatPointList", APP, LOGIN, this::points);
        // VIP card
        server.get("/member/api/crmopenapi/GetProductByProductKey", CHRONIC, LOGIN, this::vipCard);
        server.post("/member/api/crmopenapi/CustomerProductPreRelease", CHRONIC, LOGIN, this::bindVipCard);
        // orders and coupons
        server.post("/app/apt/api/payment/OrderAPPPay", APP, LOGIN, this::orderPay);
        server.post("/pay/order/api/Pay/OrderPay", APP, LOGIN, this::newOrderPay);
        server.get("/pay/order/api/OrderNew/GetMyPageRedPoint", APP, LOGIN, this::redPoint);
        server.get("/app/apt/api/userinfo/GetMyRedPoint", APP, LOGIN, this::myRedPoint);
        server.get("/users/apt/api/userinfo/infoscount", APP, LOGIN, this::counts);
        server.post("/download/apt/api/task/GetUserSatisfactionRecord", APP, LOGIN, this::satisfaction);
        server.get("/health/Admin/Api/IntegralMall/TransfeCoupon", APP, LOGIN, this::transferCoupon);
        // Youzan mall
        server.get("/app/apt/api/healthclub/YouZanMatchUserOpenId", APP, LOGIN, this::youzanMatch);
    }

    // --- rights ---

    /**
     * MemberBenefitsBean list: the rights catalogue, for the caller's card pid. The dedicated
     * service right (ZX1003) shows the WeCom code of the staff member who looks after that card.
     */
    Object familyRights(Call call) {
        String pid = call.param("pid");
        ownCard(call, pid);
        JsonObject staff = staffOf(pid);
        JsonArray rights = new JsonArray();
        for (JsonElement e : store.list("memberRights")) {
            JsonObject right = e.getAsJsonObject().deepCopy();
            if (KF_SERVICE.equals(Store.str(right, "RightsCode")) && staff != null) {
                right.addProperty("WecomImg", Store.str(staff, "WecomImg"));
            }
            rights.add(right);
        }
        return rights;
    }

    /** MemberCountBean: what the card holds of that right; a right it holds none of has a count of 0. */
    Object patientRights(Call call) {
        ownCard(call, call.param("pid"));
        JsonObject right = held(call.param("pid"), call.param("rightsCode"));
        if (right != null) return right;
        JsonObject none = new JsonObject();
        none.addProperty("Pid", call.param("pid"));
        none.addProperty("RightsCode", call.param("rightsCode"));
        none.addProperty("VerifyCount", 0);
        return none;
    }

    /**
     * Claims the card's right: it hands the caller a coupon ("coupons") and the right waits for use
     * with that coupon's Id (VerifyCount, its uses, stays); a right not held, or not WaitClaim, fails.
     * The claimer has seen the coupon, so the home's modal of coupons handed out does not show it.
     */
    Object sendRights(Call call) {
        ownCard(call, call.param("pid"));
        synchronized (store) {
            JsonObject right = held(call.param("pid"), call.param("rightsCode"));
            if (right == null || !"WaitClaim".equals(Store.str(right, "Status"))) {
                throw new AppServer.Fail(400, call.english() ? "No right to claim" : "暂无可领取的权益");
            }
            JsonObject coupon = new JsonObject();
            coupon.addProperty("id", store.nextId("coupons"));
            coupon.addProperty("userId", call.user().get("id").getAsInt());
            coupon.addProperty("shown", true);
            store.list("coupons").add(coupon);
            right.addProperty("Status", "WaitUse");
            right.addProperty("Id", coupon.get("id").getAsString());
            return right;
        }
    }

    /** The caller's cards that hold a membership (a member level), as pid, name and level. */
    Object memberCards(Call call) {
        JsonArray list = new JsonArray();
        for (JsonObject card : FamilyApi.cards(store, call.user())) {
            String level = Store.str(card, "vipLevel");
            if (UserApi.empty(level)) continue;
            JsonObject c = new JsonObject();
            c.addProperty("pId", Store.str(card, "pId"));
            c.addProperty("name", Store.str(card, "name"));
            c.addProperty("vipLevel", level);
            list.add(c);
        }
        return list;
    }

    // --- dedicated service ---

    /** KFlListBean list: the staff a card holder may choose from. */
    Object staff(Call call) {
        return store.list("maintenanceStaff");
    }

    /** The card holder chooses the staff member (maintenanceCode) who looks after the card. */
    Object confirmStaff(Call call) {
        String pid = call.param("pid");
        ownCard(call, pid);
        String code = call.param("maintenanceCode");
        if (staffByCode(code) == null) {
            throw new AppServer.Fail(400, call.english() ? "No such staff member" : "未找到该客服");
        }
        synchronized (store) {
            JsonObject row = maintenanceOf(pid);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("pid", pid);
                store.list("maintenance").add(row);
            }
            row.addProperty("maintenanceCode", code);
            return true;
        }
    }

    /** The other-service request the card holder left last ("" when none). */
    Object otherService(Call call) {
        String pid = call.param("pid");
        ownCard(call, pid);
        JsonObject row = maintenanceOf(pid);
        String remark = row == null ? null : Store.str(row, "remark");
        return remark == null ? "" : remark;
    }

    /** Leaves an other-service request (remark) for the card (pid). */
    Object otherServiceNotice(Call call) {
        JsonObject body = call.json();
        String pid = Store.str(body, "pid");
        ownCard(call, pid);
        String remark = Store.str(body, "remark");
        if (UserApi.empty(remark)) throw new AppServer.Fail(0, call.english() ? "Empty request" : "请输入内容");
        synchronized (store) {
            JsonObject row = maintenanceOf(pid);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("pid", pid);
                store.list("maintenance").add(row);
            }
            row.addProperty("remark", remark);
        }
        return remark;
    }

    // --- AI benefit ---

    /**
     * AiMemberBean: IsEligible when the card holds the AI right (ZL1006) and has no privilege card
     * yet; IsExpired when its privilege card has expired.
     */
    Object lifestyleEligibility(Call call) {
        String pid = Store.str(call.json(), "PatientId");
        ownCard(call, pid);
        JsonObject card = null;
        for (JsonElement e : store.list("privilegeCards")) {
            JsonObject c = e.getAsJsonObject();
            if (String.valueOf(pid).equals(Store.str(c, "patientId"))) card = c;
        }
        JsonObject right = held(pid, AI_SERVICE);
        boolean expired = card != null && AiApi.expired(card);
        JsonObject bean = new JsonObject();
        bean.addProperty("IsEligible", card == null && right != null && right.get("VerifyCount").getAsInt() > 0);
        bean.addProperty("IsExpired", expired);
        return bean;
    }

    // --- points ---

    /** PointsExpirationBean of the first asked pid that has points; none gives zero points. */
    Object points(Call call) {
        JsonObject body = call.json();
        List<String> pids = new ArrayList<>();
        if (body.has("pids")) {
            for (JsonElement e : body.getAsJsonArray("pids")) {
                if (!e.isJsonNull()) pids.add(e.getAsString());
            }
        }
        for (String pid : pids) {
            JsonObject card = cardOf(call.user(), pid);
            if (card == null) continue;
            for (JsonElement e : store.list("points")) {
                JsonObject p = e.getAsJsonObject();
                if (!pid.equals(Store.str(p, "pid"))) continue;
                JsonObject bean = p.deepCopy();
                bean.addProperty("patName", Store.str(card, "name"));
                if (!bean.has("proList")) bean.add("proList", new JsonArray());
                return bean;
            }
        }
        JsonObject none = new JsonObject();
        none.addProperty("pid", pids.isEmpty() ? "" : pids.get(0));
        none.addProperty("totalAmount", "0");
        none.addProperty("expiringAmount", "0");
        none.add("proList", new JsonArray());
        return none;
    }

    // --- VIP card ---

    /** VipCardData of a card key: its product, or ResultStatus 1 for an unknown key. */
    Object vipCard(Call call) {
        JsonObject card = vipCardOf(call.param("productKey"));
        JsonObject answer = new JsonObject();
        if (card == null) {
            answer.addProperty("ResultStatus", 1);
            answer.addProperty("UserMessageArgs", call.english() ? "Card not found" : "未找到该会员卡");
            return answer;
        }
        JsonObject data = new JsonObject();
        data.addProperty("ProductKey", Store.str(card, "ProductKey"));
        data.addProperty("HealthProductCode", Store.str(card, "HealthProductCode"));
        answer.addProperty("ResultStatus", 0);
        answer.add("Data", data);
        return answer;
    }

    /** MemberData: binds an unbound card key to the caller's own card (reqDto.productKey). */
    Object bindVipCard(Call call) {
        JsonObject req = call.json().has("reqDto") ? call.json().getAsJsonObject("reqDto") : new JsonObject();
        JsonObject answer = new JsonObject();
        answer.addProperty("UserMessageType", 0);
        synchronized (store) {
            JsonObject card = vipCardOf(Store.str(req, "productKey"));
            List<JsonObject> cards = FamilyApi.cards(store, call.user());
            if (card == null || card.has("bound") || cards.isEmpty()) {
                answer.addProperty("ResultStatus", 1);
                answer.addProperty("UserMessageIndex", call.english()
                        ? "The card can't be bound" : "该会员卡无法绑定");
                return answer;
            }
            String pid = Store.str(cards.get(0), "pId");
            card.addProperty("bound", pid);
            card.addProperty("userMobile", Store.str(req, "userMobile"));
            JsonObject data = new JsonObject();
            data.addProperty("PatientId", pid);
            data.addProperty("Id", Store.str(card, "ProductKey"));
            answer.addProperty("ResultStatus", 0);
            answer.addProperty("UserMessageIndex", "");
            answer.add("Data", data);
            return answer;
        }
    }

    // --- orders and coupons ---

    /**
     * OrderPayModel for the caller's unpaid order: the pay string sits in biz_Content.paystr, for
     * Alipay (PayWay 1 / "alipay") its order string, for WeChat the request PayReq is made from.
     */
    Object orderPay(Call call) {
        JsonObject biz = new JsonObject();
        biz.addProperty("paystr", payString(call, call.json()));
        JsonObject model = new JsonObject();
        model.add("biz_Content", biz);
        return model;
    }

    /** The same pay string as OrderAPPPay, on its own. */
    Object newOrderPay(Call call) {
        return payString(call, call.json());
    }

    private String payString(Call call, JsonObject body) {
        JsonObject order = unpaidOrder(call, Store.str(body, "orderNo"));
        String way = Store.str(body, "PayWay");
        if ("1".equals(way) || "alipay".equalsIgnoreCase(way)) {
            return "out_trade_no=" + Store.str(order, "orderNo") + "&total_amount="
                    + Store.str(order, "amount") + "&nonce=" + nonce();
        }
        // The prepay id is built here from the order number and sign is a random hex string.
        // WeChat Pay instead issues the prepay id itself and expects a signature over these
        // fields, so the WeChat app cannot complete a payment from these parameters.
        JsonObject wx = new JsonObject();
        wx.addProperty("appid", "YOUR_WECHAT_APP_ID");
        wx.addProperty("partnerid", "stand-in");
        wx.addProperty("prepayid", "prepay_" + Store.str(order, "orderNo"));
        wx.addProperty("noncestr", nonce());
        wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        wx.addProperty("package1", "Sign=WXPay");
        wx.addProperty("sign", nonce());
        return wx.toString();
    }

    /** PageRedPointBean: how many of the caller's orders are unpaid. */
    Object redPoint(Call call) {
        int unpaid = 0;
        for (JsonObject order : orders(call)) {
            if ("unpaid".equals(Store.str(order, "status"))) unpaid++;
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("myBillCount", unpaid);
        return bean;
    }

    /**
     * RedPointModel: the Me tab's dots — an unpaid order of the caller (isRedOrder), a waiting
     * prescription (isRedPre) or an unread report (isReportPre) of its cards, an unread message (isBellRed).
     */
    Object myRedPoint(Call call) {
        int userId = call.user().get("id").getAsInt();
        List<String> pids = new ArrayList<>();
        for (JsonObject card : FamilyApi.cards(store, call.user())) pids.add(Store.str(card, "pId"));
        JsonObject bean = new JsonObject();
        bean.addProperty("isRedOrder", count("orders", o -> o.get("userId").getAsInt() == userId
                && "unpaid".equals(Store.str(o, "status"))) > 0);
        bean.addProperty("isRedPre", count("prescriptions", p -> pids.contains(Store.str(p, "pid"))
                && p.get("status").getAsInt() == 0) > 0);
        bean.addProperty("isReportPre", count("reports", r -> pids.contains(Store.str(r, "pid"))
                && !r.get("read").getAsBoolean()) > 0);
        bean.addProperty("isBellRed", count("messages", m -> m.get("userId").getAsInt() == userId
                && !m.get("isRead").getAsBoolean()) > 0);
        return bean;
    }

    /** Infoscount: how many member cards, coupons, cards (its family) and followed doctors the caller has. */
    Object counts(Call call) {
        int userId = call.user().get("id").getAsInt();
        JsonObject bean = new JsonObject();
        bean.addProperty("memberCardCount", ((JsonArray) memberCards(call)).size());
        bean.addProperty("couponCount", count("coupons", c -> c.get("userId").getAsInt() == userId));
        bean.addProperty("familyCount", FamilyApi.cards(store, call.user()).size());
        bean.addProperty("followCount", count("follows", f -> f.get("userId").getAsInt() == userId));
        return bean;
    }

    /**
     * SatisfactionRecord list: for each of the caller's cards in pidList, how many of its satisfaction
     * surveys ("satisfactionSurveys": pid, answered) are still open (redBot).
     */
    Object satisfaction(Call call) {
        List<String> pids = new ArrayList<>();
        for (JsonObject card : FamilyApi.cards(store, call.user())) pids.add(Store.str(card, "pId"));
        JsonArray list = new JsonArray();
        JsonArray asked = call.json().has("pidList") && call.json().get("pidList").isJsonArray()
                ? call.json().getAsJsonArray("pidList") : new JsonArray();
        for (JsonElement e : asked) {
            String pid = e.isJsonNull() ? null : e.getAsString();
            if (pid == null || !pids.contains(pid)) continue;
            JsonObject record = new JsonObject();
            record.addProperty("pid", pid);
            record.addProperty("redBot", count("satisfactionSurveys", v -> pid.equals(Store.str(v, "pid"))
                    && !v.get("answered").getAsBoolean()));
            list.add(record);
        }
        return list;
    }

    private int count(String collection, java.util.function.Predicate<JsonObject> test) {
        int n = 0;
        for (JsonElement e : store.list(collection)) n += test.test(e.getAsJsonObject()) ? 1 : 0;
        return n;
    }

    /** Gives away one of the caller's coupons: it leaves the caller and gets a share code. */
    Object transferCoupon(Call call) {
        String id = call.param("usercouponid");
        synchronized (store) {
            for (JsonElement e : store.list("coupons")) {
                JsonObject c = e.getAsJsonObject();
                if (!String.valueOf(c.get("id")).equals(id)
                        || c.get("userId").getAsInt() != call.user().get("id").getAsInt()) continue;
                String code = nonce();
                c.addProperty("transferCode", code);
                c.addProperty("userId", 0);
                return code;
            }
        }
        throw new AppServer.Fail(0, call.english() ? "Coupon not found" : "未找到该优惠券");
    }

    // --- Youzan ---

    /** Ties the Youzan open id to the caller; an id already tied to another user fails. */
    Object youzanMatch(Call call) {
        String openId = call.param("openId");
        if (UserApi.empty(openId)) throw new AppServer.Fail(0, "openId");
        synchronized (store) {
            for (JsonElement e : store.list("users")) {
                JsonObject u = e.getAsJsonObject();
                if (openId.equals(Store.str(u, "youzanOpenId")) && u != call.user()) {
                    throw new AppServer.Fail(0, call.english() ? "Account already matched" : "该账号已被绑定");
                }
            }
            call.user().addProperty("youzanOpenId", openId);
        }
        return openId;
    }

    // --- helpers ---

    private static final String KF_SERVICE = "ZX1003";
    private static final String AI_SERVICE = "ZL1006";

    private JsonObject maintenanceOf(String pid) {
        for (JsonElement e : store.list("maintenance")) {
            JsonObject r = e.getAsJsonObject();
            if (String.valueOf(pid).equals(Store.str(r, "pid"))) return r;
        }
        return null;
    }

    private JsonObject staffByCode(String code) {
        for (JsonElement e : store.list("maintenanceStaff")) {
            JsonObject s = e.getAsJsonObject();
            if (String.valueOf(code).equals(Store.str(s, "EmployeeCode"))) return s;
        }
        return null;
    }

    private JsonObject staffOf(String pid) {
        JsonObject row = maintenanceOf(pid);
        return row == null ? null : staffByCode(Store.str(row, "maintenanceCode"));
    }

    private JsonObject held(String pid, String rightsCode) {
        for (JsonElement e : store.list("patientRights")) {
            JsonObject r = e.getAsJsonObject();
            if (String.valueOf(pid).equals(Store.str(r, "Pid"))
                    && String.valueOf(rightsCode).equals(Store.str(r, "RightsCode"))) return r;
        }
        return null;
    }

    private JsonObject cardOf(JsonObject user, String pid) {
        for (JsonObject card : FamilyApi.cards(store, user)) {
            if (String.valueOf(pid).equals(Store.str(card, "pId"))) return card;
        }
        return null;
    }

    /** The caller's card of that pid, or a failure (400 fails in each envelope; 0 reads as success in the verification one). */
    private JsonObject ownCard(Call call, String pid) {
        JsonObject card = cardOf(call.user(), pid);
        if (card == null) throw new AppServer.Fail(400, call.english() ? "Patient not found" : "未找到该就诊人");
        return card;
    }

    private JsonObject vipCardOf(String key) {
        for (JsonElement e : store.list("vipCards")) {
            JsonObject c = e.getAsJsonObject();
            if (String.valueOf(key).equals(Store.str(c, "ProductKey"))) return c;
        }
        return null;
    }

    private List<JsonObject> orders(Call call) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : store.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("userId").getAsInt() == call.user().get("id").getAsInt()) mine.add(o);
        }
        return mine;
    }

    private JsonObject unpaidOrder(Call call, String orderNo) {
        for (JsonObject o : orders(call)) {
            if (String.valueOf(orderNo).equals(Store.str(o, "orderNo"))) {
                if (!"unpaid".equals(Store.str(o, "status"))) {
                    throw new AppServer.Fail(0, call.english() ? "Order is not payable" : "订单无法支付");
                }
                return o;
            }
        }
        throw new AppServer.Fail(0, call.english() ? "Order not found" : "未找到该订单");
    }

    private static String nonce() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
