/*
 * Stand-in server (see AppServer): the user's family — patient cards (the user's own and its family
 * members', new ones or ones bound to the hospital's records), their ages, reports and
 * e-prescriptions, family permissions and member relevance. A card is a row of "patients" with the
 * owner's userId; "records" is the hospital's patient index the cards can be bound to (by pid or by
 * birthday and phone); "reports" and "prescriptions" belong to a hospital pid.
 * One method per endpoint; register() lists their routes.
 */
package com.lordator.sino.server;

import static com.lordator.sino.server.AppServer.Access.LOGIN;
import static com.lordator.sino.server.AppServer.Envelope.APP;
import static com.lordator.sino.server.AppServer.Envelope.VERIFICATION;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

final class FamilyApi {

    /** The scenes a card may be authorised for (authorizationDetailIds): all of them for a verified card. */
    static final String ALL_SCENES = "1,2,3,4,5,6,7,8,9,10";

    private final Store store;

    FamilyApi(Store store) {
        this.store = store;
    }

    void register(AppServer server) {
        // lists
        server.get("/family/apt/api/user/GetFamilyList", APP, LOGIN, this::familyList);
        server.get("/family/apt/api/user/GetTcPatList", APP, LOGIN, this::hospitalCards);
        server.get("/app/apt/api/portal/binding/list", APP, LOGIN, this::bindingList);
        server.get("/app/apt/api/portal/pat/CheckFamilyListPermission", APP, LOGIN, this::familyPermission);
        // cards
        server.post("/app/apt/api/portal/user/istcpat", APP, LOGIN, this::isHospitalPatient);
        server.post("/app/apt/api/portal/user/addpat", APP, LOGIN, this::addCard);
        server.post("/app/apt/api/portal/pat/update", APP, LOGIN, this::updateCard);
        server.post("/app/apt/api/portal/pat/bindpid", APP, LOGIN, this::bindRecord);
        server.post("/app/apt/api/portal/user/deletepat", APP, LOGIN, this::deleteCard);
        server.get("/app/apt/api/portal/age", APP, LOGIN, this::age);
        server.get("/app/apt/api/portal/pat/agebypid", APP, LOGIN, this::ageByPid);
        // records
        server.get("/app/apt/api/userinfo/ReadMyPatReport", APP, LOGIN, this::readReports);
        server.get("/app/apt/api/userinfo/GetMyPrescription", APP, LOGIN, this::prescriptions);
        // member relevance
        server.get("/health/Admin/Api/crm/FamilyRelevanceGet", VERIFICATION, LOGIN, this::relevanceGet);
        server.get("/health/Admin/Api/crm/FamilyRelevance", VERIFICATION, LOGIN, this::relevanceSet);
    }

    // --- lists ---

    /** BindPatientBean list: the caller's cards, its own first. */
    Object familyList(Call call) {
        JsonArray list = new JsonArray();
        for (JsonObject card : cards(call.user())) list.add(bean(card));
        return list;
    }

    /** The caller's cards bound to the hospital's records (with a card id when isHasCardId). */
    Object hospitalCards(Call call) {
        boolean withCardId = "true".equals(call.param("isHasCardId"));
        JsonArray list = new JsonArray();
        for (JsonObject card : cards(call.user())) {
            if (UserApi.empty(Store.str(card, "patMrn"))) continue;
            if (withCardId && UserApi.empty(Store.str(card, "cardId"))) continue;
            list.add(bean(card));
        }
        return list;
    }

    /** The caller's cards; type names a relation (ties) to keep, empty for all. */
    Object bindingList(Call call) {
        String type = call.param("type");
        JsonArray list = new JsonArray();
        for (JsonObject card : cards(call.user())) {
            if (!UserApi.empty(type) && !type.equals(String.valueOf(card.get("ties").getAsInt()))) continue;
            list.add(bean(card));
        }
        return list;
    }

    /** FamilyListPermissionModel: whether every card is authorised for each of sceneIds. */
    Object familyPermission(Call call) {
        String sceneIds = call.param("sceneIds");
        boolean all = true;
        for (JsonObject card : cards(call.user())) {
            if (UserApi.empty(sceneIds)) break;
            for (String scene : sceneIds.split(",")) {
                if (!authorised(card, scene.trim())) all = false;
            }
        }
        JsonObject model = new JsonObject();
        model.addProperty("isAllAuthorized", all);
        return model;
    }

    // --- cards ---

    /** Whether the hospital has a patient of form birthday and phoneNo. */
    Object isHospitalPatient(Call call) {
        return record(call.param("birthday"), call.param("phoneNo")) != null;
    }

    /**
     * PatientBindNewModel: a new card of the caller from the form. The code must be the one sent
     * to phoneNo. patType "0" binds the hospital's record of that birthday and phone, "1" (or no
     * such record) makes a new patient.
     */
    Object addCard(Call call) {
        String phone = call.param("phoneNo");
        requireCode(call, phone, call.param("code"));
        requireName(call);
        JsonObject user = call.user();
        JsonObject card;
        synchronized (store) {
            card = new JsonObject();
            int id = store.nextId("patients");
            card.addProperty("id", id);
            card.addProperty("userId", user.get("id").getAsInt());
            card.addProperty("patId", String.valueOf(id));
            card.addProperty("ties", cards(user).isEmpty() && phone.equals(Store.str(user, "phone")) ? 1 : 0);
            fill(card, call);
            JsonObject record = "0".equals(call.param("patType")) ? record(call.param("birthday"), phone) : null;
            if (record != null) {
                if (cardOf(user, Store.str(record, "pid")) != null) {
                    throw new AppServer.Fail(AppServer.APP_FAILED, call.english() ? "The patient is already bound" : "该就诊人已绑定");
                }
                card.addProperty("pId", Store.str(record, "pid"));
                card.addProperty("patMrn", Store.str(record, "mrn"));
            } else {
                card.addProperty("pId", String.format("N%06d", id));
            }
            card.addProperty("authorizationDetailIds", ALL_SCENES);
            if (call.intParam("isDefault", 0) == 1) clearDefault(user);
            store.list("patients").add(card);
        }
        JsonObject model = new JsonObject();
        model.addProperty("patId", card.get("id").getAsInt());
        return model;
    }

    /** Changes the caller's card form id; the code must be the one sent to the (new) phoneNo. */
    Object updateCard(Call call) {
        JsonObject card = ownCard(call, call.param("id"));
        requireCode(call, call.param("phoneNo"), call.param("code"));
        requireName(call);
        synchronized (store) {
            if (call.intParam("isDefault", 0) == 1) clearDefault(call.user());
            fill(card, call);
        }
        return true;
    }

    /** Binds the hospital's record form pid whose phone is form phone, with the code sent to it. */
    Object bindRecord(Call call) {
        String pid = call.param("pid");
        String phone = call.param("phone");
        JsonObject record = null;
        for (JsonElement e : store.list("records")) {
            JsonObject r = e.getAsJsonObject();
            if (Store.str(r, "pid").equalsIgnoreCase(pid == null ? "" : pid.trim())
                    || Store.str(r, "mrn").equalsIgnoreCase(pid == null ? "" : pid.trim())) record = r;
        }
        if (record == null || !Store.str(record, "phone").equals(phone)) {
            throw new AppServer.Fail(AppServer.APP_FAILED, call.english()
                    ? "No patient with this number and phone" : "未找到该病历号与手机号对应的就诊人");
        }
        requireCode(call, phone, call.param("code"));
        JsonObject user = call.user();
        synchronized (store) {
            if (cardOf(user, Store.str(record, "pid")) != null) {
                throw new AppServer.Fail(AppServer.APP_FAILED, call.english() ? "The patient is already bound" : "该就诊人已绑定");
            }
            JsonObject card = new JsonObject();
            int id = store.nextId("patients");
            card.addProperty("id", id);
            card.addProperty("userId", user.get("id").getAsInt());
            card.addProperty("patId", String.valueOf(id));
            card.addProperty("ties", 0);
            for (String key : new String[] {"name", "firstName", "lastName", "birthday", "cardId"}) {
                card.addProperty(key, Store.str(record, key));
            }
            card.addProperty("gender", record.get("gender").getAsInt());
            card.addProperty("cardType", record.get("cardType").getAsInt());
            card.addProperty("phoneNo", phone);
            card.addProperty("pId", Store.str(record, "pid"));
            card.addProperty("patMrn", Store.str(record, "mrn"));
            card.addProperty("isDefault", 0);
            card.addProperty("authorizationDetailIds", ALL_SCENES);
            store.list("patients").add(card);
        }
        return true;
    }

    /** Removes the caller's card form patId. */
    Object deleteCard(Call call) {
        JsonObject card = ownCard(call, call.param("patId"));
        store.list("patients").remove(card);
        return true;
    }

    /** Whole years since query birthday. */
    Object age(Call call) {
        Integer years = years(call.param("birthday"));
        if (years == null) throw new AppServer.Fail(AppServer.APP_FAILED, call.english() ? "Invalid birthday" : "出生日期有误");
        return years;
    }

    /** Age of the hospital's record query pid whose phone is query phone. */
    Object ageByPid(Call call) {
        for (JsonElement e : store.list("records")) {
            JsonObject r = e.getAsJsonObject();
            String pid = call.param("pid");
            if ((Store.str(r, "pid").equalsIgnoreCase(pid) || Store.str(r, "mrn").equalsIgnoreCase(pid))
                    && Store.str(r, "phone").equals(call.param("phone"))) {
                return years(Store.str(r, "birthday"));
            }
        }
        throw new AppServer.Fail(AppServer.APP_FAILED, call.english()
                ? "No patient with this number and phone" : "未找到该病历号与手机号对应的就诊人");
    }

    // --- records ---

    /** Marks the reports of the caller's card query patId as read. */
    Object readReports(Call call) {
        JsonObject card = ownCard(call, call.param("patId"));
        for (JsonElement e : store.list("reports")) {
            JsonObject r = e.getAsJsonObject();
            if (Store.str(card, "pId").equals(Store.str(r, "pid"))) r.addProperty("read", true);
        }
        return true;
    }

    /**
     * PrescriptionResultModel: the prescriptions of the caller's card query patId (all cards when
     * empty) with query status (-2 = any), newest first.
     */
    Object prescriptions(Call call) {
        String patId = call.param("patId");
        int status = call.intParam("status", -2);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject card : cards(call.user())) {
            if (!UserApi.empty(patId) && !patId.equals(Store.str(card, "patId"))) continue;
            for (JsonElement e : store.list("prescriptions")) {
                JsonObject p = e.getAsJsonObject();
                if (!Store.str(card, "pId").equals(Store.str(p, "pid"))) continue;
                if (status != -2 && p.get("status").getAsInt() != status) continue;
                JsonObject model = new JsonObject();
                model.addProperty("patient_Name", Store.str(card, "name"));
                model.addProperty("dept_Name", Store.str(p, call.english() ? "deptEn" : "dept"));
                model.addProperty("prescription_Date", Store.str(p, "date"));
                model.addProperty("status", p.get("status").getAsInt());
                model.addProperty("appt_Number", Store.str(p, "apptNumber"));
                JsonArray detail = new JsonArray();
                for (JsonElement d : p.getAsJsonArray("drugs")) {
                    JsonObject drug = d.getAsJsonObject();
                    JsonObject child = new JsonObject();
                    child.addProperty("drug_Name", Store.str(drug, call.english() ? "nameEn" : "name"));
                    child.addProperty("cnt", drug.get("cnt").getAsInt());
                    child.addProperty("prescripton_No", Store.str(p, "no"));
                    detail.add(child);
                }
                model.add("detail", detail);
                model.addProperty("detailCount", detail.size());
                found.add(model);
            }
        }
        found.sort((a, b) -> Store.str(b, "prescription_Date").compareTo(Store.str(a, "prescription_Date")));
        JsonArray info = new JsonArray();
        found.forEach(info::add);
        JsonObject result = new JsonObject();
        result.add("info", info);
        return result;
    }

    // --- member relevance ---

    /** FamilyRelevanceBean list: the relevance of each query pids. */
    Object relevanceGet(Call call) {
        List<String> pids = call.params("pids");
        JsonArray list = new JsonArray();
        for (JsonElement e : store.list("familyRelevance")) {
            JsonObject r = e.getAsJsonObject();
            if (pids.contains(Store.str(r, "Pid"))) list.add(r);
        }
        return list;
    }

    /** Relates the caller's card query pid to its card relevancePid (replacing an earlier relation). */
    Object relevanceSet(Call call) {
        JsonObject card = cardOf(call.user(), call.param("pid"));
        JsonObject related = cardOf(call.user(), call.param("relevancePid"));
        if (card == null || related == null || card == related) {
            throw new AppServer.Fail(400, call.english() ? "Family member not found" : "未找到该家庭成员");
        }
        synchronized (store) {
            JsonArray rows = store.list("familyRelevance");
            for (int i = rows.size() - 1; i >= 0; i--) {
                if (Store.str(card, "pId").equals(Store.str(rows.get(i).getAsJsonObject(), "Pid"))) rows.remove(i);
            }
            JsonObject row = new JsonObject();
            row.addProperty("Pid", Store.str(card, "pId"));
            row.addProperty("CustomerName", Store.str(card, "name"));
            row.addProperty("RelevancePid", Store.str(related, "pId"));
            row.addProperty("RelevancCustomerName", Store.str(related, "name"));
            row.addProperty("BindTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            row.addProperty("MemberLevelCode", Store.str(card, "vipLevel") == null ? "" : Store.str(card, "vipLevel"));
            row.addProperty("RelevanceMemberLevelCode", Store.str(related, "vipLevel") == null ? "" : Store.str(related, "vipLevel"));
            rows.add(row);
        }
        return true;
    }

    // --- the user's own card (profile completed) ---

    /** Makes or updates the user's own card (ties 1) from its profile. */
    static void saveOwnCard(Store store, JsonObject user) {
        synchronized (store) {
            JsonObject own = null;
            for (JsonObject card : cards(store, user)) {
                if (card.get("ties").getAsInt() == 1) own = card;
            }
            if (own == null) {
                own = new JsonObject();
                int id = store.nextId("patients");
                own.addProperty("id", id);
                own.addProperty("userId", user.get("id").getAsInt());
                own.addProperty("patId", String.valueOf(id));
                own.addProperty("ties", 1);
                own.addProperty("isDefault", 1);
                own.addProperty("authorizationDetailIds", ALL_SCENES);
                JsonObject record = null;
                for (JsonElement e : store.list("records")) {
                    JsonObject r = e.getAsJsonObject();
                    if (Store.str(r, "birthday").equals(Store.str(user, "birthday"))
                            && Store.str(r, "phone").equals(Store.str(user, "phone"))) record = r;
                }
                own.addProperty("pId", record != null ? Store.str(record, "pid") : String.format("N%06d", id));
                if (record != null) {
                    own.addProperty("patMrn", Store.str(record, "mrn"));
                    own.addProperty("cardType", record.get("cardType").getAsInt());
                    own.addProperty("cardId", Store.str(record, "cardId"));
                }
                store.list("patients").add(own);
            }
            own.addProperty("lastName", Store.str(user, "lastName"));
            own.addProperty("firstName", Store.str(user, "firstName"));
            own.addProperty("name", Store.str(user, "lastName") + Store.str(user, "firstName"));
            own.addProperty("birthday", Store.str(user, "birthday"));
            own.addProperty("gender", user.get("gender").getAsInt());
            own.addProperty("phoneNo", Store.str(user, "phone"));
            own.addProperty("email", Store.str(user, "email"));
        }
    }

    /** The hospital number (MRN) of the user's own card, or null. */
    static String ownMrn(Store store, JsonObject user) {
        for (JsonObject card : cards(store, user)) {
            if (card.get("ties").getAsInt() == 1) return Store.str(card, "patMrn");
        }
        return null;
    }

    // --- helpers ---

    private List<JsonObject> cards(JsonObject user) {
        return cards(store, user);
    }

    /** The user's patient card whose id or patId is the given one, or null. */
    static JsonObject card(Store store, JsonObject user, String patId) {
        for (JsonObject card : cards(store, user)) {
            if (String.valueOf(card.get("id").getAsInt()).equals(patId) || String.valueOf(patId).equals(Store.str(card, "patId"))) return card;
        }
        return null;
    }

    /** The user's cards, its own first, then by id. */
    static List<JsonObject> cards(Store store, JsonObject user) {
        int userId = user.get("id").getAsInt();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : store.list("patients")) {
            JsonObject card = e.getAsJsonObject();
            if (card.get("userId").getAsInt() == userId) mine.add(card);
        }
        mine.sort((a, b) -> a.get("ties").getAsInt() == 1 ? -1 : b.get("ties").getAsInt() == 1 ? 1
                : a.get("id").getAsInt() - b.get("id").getAsInt());
        return mine;
    }

    private JsonObject cardOf(JsonObject user, String pId) {
        for (JsonObject card : cards(user)) {
            if (Store.str(card, "pId").equals(pId)) return card;
        }
        return null;
    }

    /** The caller's card of that id / patId, or a failure. */
    private JsonObject ownCard(Call call, String id) {
        for (JsonObject card : cards(call.user())) {
            if (Store.str(card, "patId").equals(id)) return card;
        }
        throw new AppServer.Fail(AppServer.APP_FAILED, call.english() ? "Patient not found" : "就诊人不存在");
    }

    private JsonObject record(String birthday, String phone) {
        for (JsonElement e : store.list("records")) {
            JsonObject r = e.getAsJsonObject();
            if (Store.str(r, "birthday").equals(birthday) && Store.str(r, "phone").equals(phone)) return r;
        }
        return null;
    }

    private void requireCode(Call call, String phone, String code) {
        if (UserApi.empty(phone) || !store.useCode(phone, code, null)) {
            throw new AppServer.Fail(AppServer.APP_FAILED, call.english()
                    ? "Incorrect or expired verification code" : "验证码错误或已过期");
        }
    }

    private static void requireName(Call call) {
        if (UserApi.empty(call.param("lastName")) || UserApi.empty(call.param("firstName"))) {
            throw new AppServer.Fail(AppServer.APP_FAILED, call.english() ? "Please enter the name" : "请输入姓名");
        }
    }

    /** The card fields of an add / update form (update names gender and guardian with capitals). */
    private static void fill(JsonObject card, Call call) {
        String lastName = call.param("lastName");
        String firstName = call.param("firstName");
        card.addProperty("lastName", lastName);
        card.addProperty("firstName", firstName);
        card.addProperty("name", lastName + firstName);
        card.addProperty("birthday", call.param("birthday"));
        card.addProperty("gender", call.param("gender") != null ? call.intParam("gender", 0) : call.intParam("Gender", 0));
        card.addProperty("phoneNo", call.param("phoneNo"));
        if (call.param("cardType") != null) card.addProperty("cardType", call.intParam("cardType", 1));
        if (call.param("cardId") != null) card.addProperty("cardId", call.param("cardId"));
        if (call.param("lastGuardian") != null) card.addProperty("lastGuardian", call.param("lastGuardian"));
        if (call.param("firstGuardian") != null) card.addProperty("fistGuardian", call.param("firstGuardian"));
        if (call.param("documentType") != null) card.addProperty("guardianCardType", call.intParam("documentType", 1));
        if (call.param("certificateNumber") != null) card.addProperty("guardianIdNumber", call.param("certificateNumber"));
        card.addProperty("isDefault", call.intParam("isDefault", 0));
    }

    private void clearDefault(JsonObject user) {
        for (JsonObject card : cards(user)) card.addProperty("isDefault", 0);
    }

    private static boolean authorised(JsonObject card, String scene) {
        String ids = Store.str(card, "authorizationDetailIds");
        if (ids == null) return false;
        for (String id : ids.split(",")) {
            if (id.equals(scene)) return true;
        }
        return false;
    }

    /** BindPatientBean of a card: its fields, with age, display name, completeness and whether it is a returning patient. */
    private static JsonObject bean(JsonObject card) {
        JsonObject bean = card.deepCopy();
        Integer years = years(Store.str(card, "birthday"));
        bean.addProperty("age", years == null ? null : String.valueOf(years));
        bean.addProperty("patName", Store.str(card, "name"));
        bean.addProperty("mrn", Store.str(card, "patMrn"));
        // a returning patient: the card is bound to the hospital's record (it has an MRN), as GetPatientInfoById says
        bean.addProperty("isOldUser", !UserApi.empty(Store.str(card, "patMrn")));
        boolean perfect = true;
        for (String key : new String[] {"lastName", "firstName", "birthday", "phoneNo", "cardId"}) {
            if (UserApi.empty(Store.str(card, key))) perfect = false;
        }
        bean.addProperty("isPerfect_Online", perfect);
        boolean minor = years != null && years < 18;
        bean.addProperty("isPerfectGuardian", !minor
                || !UserApi.empty(Store.str(card, "lastGuardian")) && !UserApi.empty(Store.str(card, "guardianIdNumber")));
        return bean;
    }

    /** Whole years from a yyyy-MM-dd… birthday to today, or null. */
    static Integer years(String birthday) {
        if (birthday == null || birthday.length() < 10) return null;
        try {
            LocalDate born = LocalDate.parse(birthday.substring(0, 10));
            return Period.between(born, LocalDate.now()).getYears();
        } catch (Exception e) {
            return null;
        }
    }
}
