/*
 * Stand-in server (see AppServer): the chronic disease service of the fourth tab. The chronic
 * login (ChronicLoginNew, which hands out the crmToken the chronic calls carry), the members the
 * caller may view (own cards and members shared with the caller as guardian), the informed
 * consent of the service order, the dashboard configuration (group codes MyData, TodoList,
 * MyRecords, MyService, Banner), the latest readings, records, to-dos (doctor feedback,
 * appointment, medication), education tasks, the service order and its rights, the seven-day
 * trial, unread counts and strong reminders, and the family sharing QR codes. One method per
 * endpoint; register() lists their routes. Answers come from the Store and the request.
 */
package com.lordator.sino.server;

import static com.lordator.sino.server.AppServer.Access.LOGIN;
import static com.lordator.sino.server.AppServer.Access.PUBLIC;
import static com.lordator.sino.server.AppServer.Envelope.APP;
import static com.lordator.sino.server.AppServer.Envelope.CHRONIC;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

final class ChronicApi {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** The MessageCode of a family sharing the app takes as done (NewChronicViewModel.getSharedAuth). */
    static final String SHARED_OK = "GL_Success_UserService_0017";
    /** The MessageCode of a sharing refused because the phone is not the sharer's. */
    static final String SHARED_WRONG_PHONE = "GL_Error_UserService_0018";

    /** QR states of a family sharing code (CouPonInfo.QRstate): 1 valid, 2 used, 3 expired. */
    static final int QR_VALID = 1, QR_USED = 2, QR_EXPIRED = 3;

    /** Length of the trial an account without a service order may start once. */
    static final int TRIAL_DAYS = 7;

    private final Store store;

    ChronicApi(Store store) {
        this.store = store;
    }

    void register(AppServer server) {
        server.post("/app/apt/api/portal/ChronicLoginNew", APP, LOGIN, this::login);
        server.get("/chronic/api/v1/system/getservertime", CHRONIC, PUBLIC, this::serverTime);
        server.get("/chronic/api/v1/system/getversion", CHRONIC, PUBLIC, this::version);
        server.get("/chronic/api/v1/userlogin/getauthentication", CHRONIC, LOGIN, this::authentication);
        server.get("/chronic/api/v1/patientfamilysharing/getmysharedfamilylist", CHRONIC, LOGIN, this::members);
        // informed consent
        server.post("/chronic/api/v1/patientsignreport/getpatientsignappreport", CHRONIC, LOGIN, this::consent);
        server.post("/chronic/api/v1/patientsignreport/signfreenformedconsent", CHRONIC, LOGIN, this::signFreeConsent);
        // dashboard
        server.post("/chronic/api/v1/functionhomepageconfiguration/patientgetfunctionv2", CHRONIC, LOGIN, this::config);
        server.post("/chronic/api/v1/functioniconconfiguration/backgroundpictureofthefrontpage", CHRONIC, LOGIN, this::background);
        server.post("/chronic/api/v1/functionhome/homegethomepagedatav2", CHRONIC, LOGIN, this::homeData);
        server.post("/chronic/api/v1/functionhome/homemyrecords", CHRONIC, LOGIN, this::records);
        server.post("/chronic/api/v1/functionhome/homeclick", CHRONIC, LOGIN, this::click);
        server.post("/chronic/api/v1/patientdatafeedback/doctorfeedback", CHRONIC, LOGIN, this::doctorFeedback);
        server.post("/chronic/api/v1/appointmentplanpatientdetailfrequency/appointmentforconsultation", CHRONIC, LOGIN, this::appointment);
        server.post("/chronic/api/v1/patientmedicine/medicationtodolist", CHRONIC, LOGIN, this::medication);
        server.post("/chronic/api/v1/functionhome/homegetpatienteducationtaskdetial1v2", CHRONIC, LOGIN, this::education);
        server.post("/chronic/api/v1/patient/h5numberunreadpages", CHRONIC, LOGIN, this::unread);
        server.post("/chronic/api/v1/patientstrongmessaget/getstrongreminders", CHRONIC, LOGIN, this::reminder);
        server.post("/chronic/api/v1/patientstrongmessaget/setnumberofanimations", CHRONIC, LOGIN, this::reminderSeen);
        // service order, rights and trial
        server.get("/chronic/api/v1/mobilepatientdevicedata/getnewhomepageinfo", CHRONIC, LOGIN, this::charge);
        server.get("/chronic/api/v1/patient/getpatientcurrentorderrights", CHRONIC, LOGIN, this::orderRights);
        server.get("/chronic/api/v1/patientstrongmessaget/getonlystatus", CHRONIC, LOGIN, this::onlyStatus);
        server.get("/chronic/api/v1/patientstrongmessaget/setonlystatus", CHRONIC, LOGIN, this::setOnlyStatus);
        server.get("/chronic/api/v1/functionpatientconfiguration/getactivarelessthansevenv2", CHRONIC, LOGIN, this::trial);
        server.get("/chronic/api/v1/patient/SetActivareLessThanSeven", CHRONIC, LOGIN, this::startTrial);
        // family sharing
        server.get("/chronic/api/v1/patientfamilysharing/checkqrstatus", CHRONIC, LOGIN, this::qrStatus);
        server.get("/chronic/api/v1/patientfamilysharing/getqrbindinfo", CHRONIC, LOGIN, this::qrStatus);
        server.post("/chronic/api/v1/patientfamilysharing/sharedauth", CHRONIC, LOGIN, this::sharedAuth);
        server.get("/chronic/api/v1/patientfamilysharing/getguardianredpoint", CHRONIC, LOGIN, this::guardianRedPoint);
        server.get("/chronic/api/v1/patientfamilysharing/readguardianredpoint", CHRONIC, LOGIN, this::readGuardianRedPoint);
    }

    // --- login ---

    /**
     * ChronicLogin: the caller's chronic token (the crmToken it sent when that is the caller's, else
     * a new one) and whether the caller has a card of its own, without which there is no chronic file.
     */
    Object login(Call call) {
        JsonObject user = call.user();
        String sent = Store.str(call.json(), "crmToken");
        String crmToken = sent != null && !sent.isEmpty() && store.userByToken(sent) == user ? sent : store.login(user)[1];
        JsonObject login = new JsonObject();
        login.addProperty("crmToken", crmToken);
        login.addProperty("isHasMySelfPat", self(user) != null);
        return login;
    }

    Object serverTime(Call call) {
        return LocalDateTime.now().format(TIME);
    }

    /** The newest chronic version number, as text. */
    Object version(Call call) {
        int newest = 0;
        for (JsonElement e : store.list("chronicVersions")) newest = Math.max(newest, e.getAsJsonObject().get("Version").getAsInt());
        return String.valueOf(newest);
    }

    /** ChronicImBeanIndex: the caller's chronic user id and the record number of its own card. */
    Object authentication(Call call) {
        JsonObject user = call.user();
        JsonObject card = self(user);
        JsonObject data = new JsonObject();
        data.addProperty("Useid", String.valueOf(user.get("id").getAsInt()));
        data.addProperty("UserId", String.valueOf(user.get("id").getAsInt()));
        data.addProperty("UserName", Store.str(user, "nickName"));
        data.addProperty("Mrn", card == null ? "" : Store.str(card, "patMrn"));
        return result(data);
    }

    // --- members ---

    /** FamilyListBean list: the caller's cards (its own first), then the members shared with it. */
    Object members(Call call) {
        JsonObject user = call.user();
        JsonArray list = new JsonArray();
        for (JsonObject card : FamilyApi.cards(store, user)) list.add(member(card, user, false));
        for (JsonObject card : sharedWith(user)) list.add(member(card, user, true));
        return list;
    }

    private JsonObject member(JsonObject card, JsonObject viewer, boolean guardian) {
        JsonObject m = new JsonObject();
        m.addProperty("Pid", chronicPid(card));
        m.addProperty("Name", Store.str(card, "name") == null ? "" : Store.str(card, "name"));
        m.addProperty("HeadImg", "");
        m.addProperty("Isself", !guardian && card.get("ties").getAsInt() == 1);
        m.addProperty("Gender", card.has("gender") ? card.get("gender").getAsInt() : 0);
        m.addProperty("IsGuardian", guardian);
        m.addProperty("UserId", String.valueOf(card.get("id").getAsInt()));
        m.addProperty("PidExt", Store.str(card, "pId"));
        return m;
    }

    /** The cards whose owners shared them with the user through a family sharing code. */
    private List<JsonObject> sharedWith(JsonObject user) {
        int userId = user.get("id").getAsInt();
        List<JsonObject> cards = new ArrayList<>();
        for (JsonElement e : store.list("familySharing")) {
            JsonObject s = e.getAsJsonObject();
            if (!s.has("guardianUserId") || s.get("guardianUserId").getAsInt() != userId) continue;
            JsonObject card = cardById(s.get("cardId").getAsInt());
            if (card != null) cards.add(card);
        }
        return cards;
    }

    // --- informed consent ---

    /**
     * InformedConsentBean of the caller's own service order: whether it is paid and whether its
     * consent is signed, and its consent page on the web base the app sends (reqDto.LinkUrl); null
     * when the caller has no order (nothing to consent to).
     */
    Object consent(Call call) {
        JsonObject card = self(call.user());
        JsonObject order = card == null ? null : order(Store.str(card, "pId"));
        if (order == null) return null;
        JsonObject req = call.json().has("reqDto") ? call.json().getAsJsonObject("reqDto") : new JsonObject();
        String link = Store.str(req, "LinkUrl") == null ? "" : Store.str(req, "LinkUrl");
        JsonObject bean = new JsonObject();
        bean.addProperty("Id", String.valueOf(order.get("id").getAsInt()));
        bean.addProperty("SourceFile", link + "informedConsent?orderId=" + order.get("id").getAsInt());
        bean.addProperty("H5SignStatus", bool(order, "consentSigned") ? 1 : 0);
        bean.addProperty("PaymentStatus", bool(order, "paid"));
        bean.addProperty("IsJoinGroup", bool(order, "consentSigned"));
        return bean;
    }

    /** Signs the consent of the caller's free service (a trial); a paid order is signed on its page. Answers true. */
    Object signFreeConsent(Call call) {
        JsonObject card = self(call.user());
        JsonObject order = card == null ? null : order(Store.str(card, "pId"));
        if (order == null || bool(order, "paid")) throw new AppServer.Fail(400, call.english() ? "No free service to sign" : "没有需要签署的免费服务");
        order.addProperty("consentSigned", true);
        order.addProperty("signTime", LocalDateTime.now().format(TIME));
        return true;
    }

    // --- dashboard ---

    /** ChConfigBean: the dashboard groups (chronicConfig), in Chinese and in English. */
    Object config(Call call) {
        patient(call);
        JsonObject bean = new JsonObject();
        bean.add("DataZh", groups(store.list("chronicConfig"), false));
        bean.add("DataEn", groups(store.list("chronicConfig"), true));
        return bean;
    }

    /** ChConfigBean holding the picture at the top of the dashboard. */
    Object background(Call call) {
        patient(call);
        JsonObject bean = new JsonObject();
        bean.add("DataZh", groups(store.list("chronicBackground"), false));
        bean.add("DataEn", groups(store.list("chronicBackground"), true));
        return bean;
    }

    private JsonArray groups(JsonArray source, boolean en) {
        JsonArray out = new JsonArray();
        for (JsonElement e : source) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            JsonArray items = new JsonArray();
            if (g.has("Data")) {
                for (JsonElement i : g.getAsJsonArray("Data")) {
                    JsonObject item = i.getAsJsonObject().deepCopy();
                    if (en && item.has("NameEn")) item.addProperty("Name", Store.str(item, "NameEn"));
                    item.remove("NameEn");
                    items.add(item);
                }
            }
            g.add("Data", items);
            out.add(g);
        }
        return out;
    }

    /**
     * ChHomeData list: for each asked code (input.Codes) that is a chart, the member's latest
     * reading of it, seeded or uploaded by its devices (no value when it has none), with the
     * chart's unit and ranges as CutPoint.
     */
    Object homeData(Call call) {
        JsonObject card = patient(call);
        JsonArray out = new JsonArray();
        for (String code : codes(call)) {
            JsonObject chart = chart(code);
            if (chart == null) continue;
            JsonObject latest = null;
            for (JsonElement e : store.list("chronicReadings")) {
                JsonObject r = e.getAsJsonObject();
                if (!code.equals(Store.str(r, "chartCode")) || !Store.str(card, "pId").equals(Store.str(r, "pid"))) continue;
                if (latest == null || Store.str(r, "date").compareTo(Store.str(latest, "date")) > 0) latest = r;
            }
            for (JsonObject r : uploaded(card, code)) {
                if (latest == null || Store.str(r, "date").compareTo(Store.str(latest, "date")) > 0) latest = r;
            }
            JsonObject d = new JsonObject();
            d.add("Name", null);
            d.addProperty("Value", latest == null ? null : Store.str(latest, "value"));
            d.addProperty("CutPoint", chart.get("cutPoint").toString());
            d.addProperty("ChartCode", code);
            d.addProperty("Key", Store.str(chart, "key"));
            d.addProperty("Date", latest == null ? null : Store.str(latest, "date"));
            d.add("OriginalValue", null);
            d.addProperty("TimeType", chart.get("timeType").getAsInt());
            out.add(d);
        }
        return out;
    }

    /**
     * The readings of chart code that the devices of the card's user uploaded (DeviceApi's
     * "deviceReadings", on the user's own card), as {value, date}: CGM and Huawei glucose on
     * BloodSugar, the monitor's and Huawei's blood pressure (systolic/diastolic), the oximeter's
     * and Huawei's SpO2 on OxygenSaturation, Huawei's body mass on Weight.
     */
    private List<JsonObject> uploaded(JsonObject card, String code) {
        List<JsonObject> out = new ArrayList<>();
        if (card.get("ties").getAsInt() != 1) return out;
        JsonArray readings = store.list("deviceReadings");
        for (JsonElement e : readings) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("userId").getAsInt() != card.get("userId").getAsInt()) continue;
            String type = Store.str(r, "type");
            // Huawei Health rows hold the sample as it came (values); the devices' rows their fields
            String huawei = r.has("values") ? Store.str(r.getAsJsonObject("values"), "quantityValueString") : null;
            String value = switch (code) {
                case "BloodSugar" -> "Glucose".equals(type) ? Store.str(r, "value") : "BloodGlucose".equals(type) ? huawei : null;
                case "Weight" -> "BodyMass".equals(type) ? huawei : null;
                case "OxygenSaturation" -> !"OxygenSaturation".equals(type) ? null : r.has("values") ? huawei : Store.str(r, "oxygenSaturation");
                case "BloodPressure" -> !"BloodPressure".equals(type) ? null : !r.has("values")
                        ? Store.str(r, "systolic") + "/" + Store.str(r, "diastolic")
                        : "bloodPressureSystolicJson".equals(Store.str(r, "part")) ? pressure(readings, r, huawei)
                        : !r.has("part") ? untaggedPressure(readings, r, huawei) : null;
                default -> null;
            };
            if (value == null) continue;
            JsonObject reading = new JsonObject();
            reading.addProperty("value", value);
            reading.addProperty("date", Store.str(r, "time"));
            out.add(reading);
        }
        return out;
    }

    /** A Huawei systolic sample with the diastolic one of the same user and time ("s/d"), or null. */
    private static String pressure(JsonArray readings, JsonObject systolic, String value) {
        for (JsonElement e : readings) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("userId").getAsInt() == systolic.get("userId").getAsInt() && "bloodPressureDiastolicJson".equals(Store.str(r, "part"))
                    && Store.str(r, "time").equals(Store.str(systolic, "time"))) {
                return value + "/" + Store.str(r.getAsJsonObject("values"), "quantityValueString");
            }
        }
        return null;
    }

    /**
     * An untagged Huawei upload (the chronic tab's) holds the systolic samples, then the diastolic ones in the same
     * order: of the user's untagged samples of one time, the first of each pair is systolic. Its pair as "s/d", or null.
     */
    private static String untaggedPressure(JsonArray readings, JsonObject sample, String value) {
        boolean systolic = true, found = false;
        for (JsonElement e : readings) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("userId").getAsInt() != sample.get("userId").getAsInt() || !"BloodPressure".equals(Store.str(r, "type"))
                    || !r.has("values") || r.has("part") || !Store.str(r, "time").equals(Store.str(sample, "time"))) continue;
            if (found) return value + "/" + Store.str(r.getAsJsonObject("values"), "quantityValueString");
            if (r == sample) {
                if (!systolic) return null;
                found = true;
            }
            systolic = !systolic;
        }
        return null;
    }

    /** RecordsBean: whether the member clocked in diet, sport and medication today (1) or not (0). */
    Object records(Call call) {
        JsonObject card = patient(call);
        String today = LocalDate.now().toString();
        JsonObject bean = new JsonObject();
        bean.addProperty("DietState", clockedIn(card, "Diet", today));
        bean.addProperty("SportState", clockedIn(card, "Sport", today));
        bean.addProperty("MedicationState", clockedIn(card, "Medication", today));
        return bean;
    }

    private int clockedIn(JsonObject card, String type, String day) {
        for (JsonElement e : store.list("chronicClockIns")) {
            JsonObject c = e.getAsJsonObject();
            if (Store.str(card, "pId").equals(Store.str(c, "pid")) && type.equals(Store.str(c, "type"))
                    && Store.str(c, "date").startsWith(day)) return 1;
        }
        return 0;
    }

    /** Counts a tap on a dashboard entry (input.Type); answers true, the entity the app takes as non-null. */
    Object click(Call call) {
        JsonObject hit = new JsonObject();
        hit.addProperty("userId", call.user().get("id").getAsInt());
        hit.addProperty("type", input(call).has("Type") ? input(call).get("Type").getAsInt() : 0);
        hit.addProperty("time", LocalDateTime.now().format(TIME));
        store.list("chronicClicks").add(hit);
        return true;
    }

    /** DoctorFeedBackBean: the member's newest unread doctor feedback, or null. */
    Object doctorFeedback(Call call) {
        JsonObject card = patient(call);
        JsonObject newest = null;
        for (JsonElement e : store.list("chronicFeedback")) {
            JsonObject f = e.getAsJsonObject();
            if (!Store.str(card, "pId").equals(Store.str(f, "pid")) || f.get("Status").getAsInt() != 0) continue;
            if (newest == null || Store.str(f, "SendDate").compareTo(Store.str(newest, "SendDate")) > 0) newest = f;
        }
        return newest == null ? null : localized(call, newest, "Content");
    }

    /** AptToBeBean: the member's next open appointment task, or null. */
    Object appointment(Call call) {
        JsonObject card = patient(call);
        JsonObject next = null;
        for (JsonElement e : store.list("chronicAppointments")) {
            JsonObject a = e.getAsJsonObject();
            if (!Store.str(card, "pId").equals(Store.str(a, "pid")) || a.get("AppointmentStatus").getAsInt() != 0) continue;
            if (next == null || Store.str(a, "AptDateTime").compareTo(Store.str(next, "AptDateTime")) < 0) next = a;
        }
        if (next == null) return null;
        JsonObject bean = next.deepCopy();
        bean.remove("pid");
        bean.addProperty("AptPeople", Store.str(card, "name"));
        return bean;
    }

    /** MedicationBean: the member's first medication not yet taken today, or null. */
    Object medication(Call call) {
        JsonObject card = patient(call);
        String today = LocalDate.now().toString();
        for (JsonElement e : store.list("chronicMedications")) {
            JsonObject m = e.getAsJsonObject();
            if (!Store.str(card, "pId").equals(Store.str(m, "pid"))) continue;
            if (today.equals(Store.str(m, "takenDate"))) continue;
            JsonObject bean = localized(call, m, "Content");
            bean.remove("takenDate");
            return bean;
        }
        return null;
    }

    /**
     * PatientEducationBean: the chronic care articles (articles of category 1) as the member's
     * education tasks, a page of input.PageIndex/PageSize; QueryType 2 only the unread ones, 3 only
     * the caller's favourites.
     */
    Object education(Call call) {
        JsonObject card = patient(call);
        JsonObject input = input(call);
        int pageIndex = input.has("PageIndex") ? input.get("PageIndex").getAsInt() : 1;
        int pageSize = input.has("PageSize") ? input.get("PageSize").getAsInt() : 20;
        String queryType = Store.str(input, "QueryType");
        int userId = call.user().get("id").getAsInt();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.list("articles")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("categoryId").getAsInt() != 1) continue;
            int id = a.get("id").getAsInt();
            boolean read = educationRead(card, id);
            if ("2".equals(queryType) && read) continue;
            if ("3".equals(queryType) && !collected(userId, id)) continue;
            found.add(educationTask(a, read));
        }
        JsonArray page = new JsonArray();
        for (int i = (pageIndex - 1) * pageSize; i < Math.min(found.size(), pageIndex * pageSize); i++) page.add(found.get(i));
        JsonObject bean = new JsonObject();
        bean.add("PageData", page);
        bean.addProperty("DataTotal", found.size());
        bean.addProperty("PageIndex", pageIndex);
        bean.addProperty("PageSize", pageSize);
        bean.addProperty("PageTotal", (found.size() + pageSize - 1) / pageSize);
        return bean;
    }

    private JsonObject educationTask(JsonObject a, boolean read) {
        int id = a.get("id").getAsInt();
        JsonObject d = new JsonObject();
        d.addProperty("ArticlesId", String.valueOf(id));
        d.addProperty("CollectVolume", 0);
        d.addProperty("ContentLink", "/web/article/" + id);
        d.addProperty("CreatedTime", Store.str(a, "createTime"));
        d.addProperty("Describe", Store.str(a, "summary"));
        d.addProperty("DescribeEn", Store.str(a, "summaryEn"));
        d.addProperty("EducationId", String.valueOf(id));
        d.addProperty("ForwardVolume", 0);
        d.addProperty("Img", Store.str(a, "img"));
        d.addProperty("PlanExecuteDate", Store.str(a, "createTime"));
        d.addProperty("PlanExecuteDateEnd", "");
        d.addProperty("ReadingStatus", read ? 1 : 0);
        d.addProperty("ReadingVolume", 0);
        d.addProperty("Sort", id);
        d.addProperty("Status", true);
        d.addProperty("TagCodes", "");
        d.addProperty("TagNames", "");
        d.addProperty("TagNamesEn", "");
        d.addProperty("TaskDetailEducationId", id);
        d.addProperty("TaskType", a.get("type").getAsInt());
        d.addProperty("Title", Store.str(a, "title"));
        d.addProperty("TitleEn", Store.str(a, "titleEn"));
        d.addProperty("Type", String.valueOf(a.get("type").getAsInt()));
        d.addProperty("videoTime", a.has("videoTime") ? Store.str(a, "videoTime") : "");
        return d;
    }

    private boolean educationRead(JsonObject card, int articleId) {
        for (JsonElement e : store.list("chronicEducationReads")) {
            JsonObject r = e.getAsJsonObject();
            if (Store.str(card, "pId").equals(Store.str(r, "pid")) && r.get("articleId").getAsInt() == articleId) return true;
        }
        return false;
    }

    private boolean collected(int userId, int articleId) {
        for (JsonElement e : store.list("articleCollects")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("userId").getAsInt() == userId && c.get("articleId").getAsInt() == articleId) return true;
        }
        return false;
    }

    /** ChUnreadBean of the caller's own file: unread care team messages and doctor feedback. */
    Object unread(Call call) {
        JsonObject card = self(call.user());
        int messages = 0, feedback = 0;
        if (card != null) {
            String pid = Store.str(card, "pId");
            for (JsonElement e : store.list("chronicMessages")) {
                JsonObject m = e.getAsJsonObject();
                if (pid.equals(Store.str(m, "pid")) && !bool(m, "read")) messages++;
            }
            for (JsonElement e : store.list("chronicFeedback")) {
                JsonObject f = e.getAsJsonObject();
                if (pid.equals(Store.str(f, "pid")) && f.get("Status").getAsInt() == 0) feedback++;
            }
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("Count", messages);
        bean.addProperty("DoctorFeedbackCount", feedback);
        return bean;
    }

    /** ChRemindBean: the caller's first strong reminder not dismissed yet (empty when none). */
    Object reminder(Call call) {
        JsonObject card = self(call.user());
        if (card != null) {
            for (JsonElement e : store.list("chronicReminders")) {
                JsonObject r = e.getAsJsonObject();
                if (Store.str(card, "pId").equals(Store.str(r, "pid")) && !bool(r, "dismissed")) {
                    JsonObject bean = r.deepCopy();
                    bean.remove("pid");
                    bean.remove("dismissed");
                    return bean;
                }
            }
        }
        return new JsonObject();
    }

    /** Records how the caller answered reminder input.Id (input.Code); any answer dismisses it. Answers true. */
    Object reminderSeen(Call call) {
        String id = Store.str(input(call), "Id");
        for (JsonElement e : store.list("chronicReminders")) {
            JsonObject r = e.getAsJsonObject();
            if (id != null && id.equals(Store.str(r, "Id"))) {
                r.addProperty("dismissed", true);
                r.addProperty("answer", input(call).has("Code") ? input(call).get("Code").getAsInt() : 0);
            }
        }
        return true;
    }

    // --- service order, rights and trial ---

    /** ChargeBean of the viewed member: whether a paid service order is running, its doctor and plan. */
    Object charge(Call call) {
        JsonObject card = patientById(call, call.param("PatientId"));
        JsonObject order = order(Store.str(card, "pId"));
        boolean paid = order != null && bool(order, "paid");
        JsonObject bean = new JsonObject();
        bean.addProperty("AttendingDoctorName", order == null ? "" : Store.str(order, "doctorName"));
        bean.addProperty("Days", order == null ? 0 : (int) ChronoUnit.DAYS.between(LocalDate.parse(Store.str(order, "startDate")), LocalDate.now()));
        bean.addProperty("IsCharge", paid);
        bean.addProperty("IsStartPlanning", order == null ? 0 : 1);
        bean.addProperty("PlanBeginTime", order == null ? "" : Store.str(order, "startDate"));
        bean.addProperty("PlanStopTime", order == null ? "" : Store.str(order, "endDate"));
        return bean;
    }

    /** ChVipInfo: the rights of the member's running service order; a failure when it has none. */
    Object orderRights(Call call) {
        JsonObject card = patientById(call, call.param("PatientId"));
        JsonObject order = order(Store.str(card, "pId"));
        if (order == null) throw new AppServer.Fail(404, call.english() ? "No running service order" : "没有进行中的服务");
        JsonArray rights = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("rights")) {
            JsonObject r = e.getAsJsonObject();
            JsonObject right = new JsonObject();
            right.addProperty("No", Store.str(r, "No"));
            right.addProperty("RightsName", Store.str(r, call.english() ? "RightsNameEn" : "RightsName"));
            rights.add(right);
        }
        JsonObject info = new JsonObject();
        info.addProperty("EndDate", Store.str(order, "endDate"));
        info.add("OrderRights", rights);
        info.addProperty("RemainingTimes", order.get("remainingTimes").getAsInt());
        info.addProperty("StartDate", Store.str(order, "startDate"));
        return info;
    }

    /** Whether the member's one-time notice of the type was shown already. */
    Object onlyStatus(Call call) {
        JsonObject card = patientById(call, call.param("PatientId"));
        int type = call.intParam("type", 0);
        for (JsonElement e : store.list("chronicOnlyStatus")) {
            JsonObject s = e.getAsJsonObject();
            if (Store.str(card, "pId").equals(Store.str(s, "pid")) && s.get("type").getAsInt() == type) return true;
        }
        return false;
    }

    Object setOnlyStatus(Call call) {
        JsonObject card = patientById(call, call.param("PatientId"));
        if (Boolean.TRUE.equals(onlyStatus(call))) return null;
        JsonObject s = new JsonObject();
        s.addProperty("pid", Store.str(card, "pId"));
        s.addProperty("type", call.intParam("type", 0));
        store.list("chronicOnlyStatus").add(s);
        return null;
    }

    /**
     * TrySevenBean: for a caller whose own file has never had a service order, the offer of the
     * seven-day trial (PopUpNotification); null otherwise.
     */
    Object trial(Call call) {
        JsonObject card = self(call.user());
        if (card == null || anyOrder(Store.str(card, "pId"))) return null;
        LocalDate today = LocalDate.now();
        JsonObject bean = new JsonObject();
        bean.addProperty("EndTime", today.plusDays(TRIAL_DAYS).toString());
        bean.addProperty("PopUpNotification", true);
        bean.addProperty("StartTime", today.toString());
        bean.addProperty("TimeRemaining", TRIAL_DAYS);
        bean.addProperty("PopContent", call.english() ? "Start your free 7-day chronic care trial" : "开通7天免费慢病管理体验");
        bean.addProperty("ProdustSubType", "Trial");
        bean.addProperty("Type", 1);
        bean.addProperty("UnionKey", "TRIAL-" + Store.str(card, "pId"));
        return bean;
    }

    /** Starts the trial of unionKey: a free order of the caller's own file whose consent is unsigned. Answers true. */
    Object startTrial(Call call) {
        JsonObject card = self(call.user());
        if (card == null || !("TRIAL-" + Store.str(card, "pId")).equals(call.param("unionKey"))) {
            throw new AppServer.Fail(400, call.english() ? "Unknown trial" : "体验不存在");
        }
        if (anyOrder(Store.str(card, "pId"))) throw new AppServer.Fail(400, call.english() ? "The trial was used" : "已开通过体验");
        JsonObject order = new JsonObject();
        order.addProperty("id", store.nextId("chronicOrders"));
        order.addProperty("pid", Store.str(card, "pId"));
        order.addProperty("paid", false);
        order.addProperty("consentSigned", false);
        order.addProperty("doctorName", "");
        order.addProperty("startDate", LocalDate.now().toString());
        order.addProperty("endDate", LocalDate.now().plusDays(TRIAL_DAYS).toString());
        order.addProperty("remainingTimes", 0);
        order.add("rights", new JsonArray());
        store.list("chronicOrders").add(order);
        return true;
    }

    // --- family sharing ---

    /**
     * CouPonInfo of the sharing code id: the shared member, the sharer's masked phone, and QRstate
     * 1 while it can be used, 2 once used, 3 after it expired (Message says why it cannot).
     */
    Object qrStatus(Call call) {
        String id = call.param("id") != null ? call.param("id") : call.param("QRId");
        JsonObject share = sharing(id);
        if (share == null) throw new AppServer.Fail(404, call.english() ? "Invalid QR code" : "二维码无效");
        JsonObject card = cardById(share.get("cardId").getAsInt());
        JsonObject owner = userById(share.get("userId").getAsInt());
        int state = qrState(share);
        long days = ChronoUnit.DAYS.between(LocalDate.now(), LocalDateTime.parse(Store.str(share, "expires"), TIME).toLocalDate());
        JsonObject info = new JsonObject();
        info.addProperty("ExpirationDays", Math.max(0, days));
        info.addProperty("HeadImg", "");
        info.addProperty("Id", share.get("id").getAsLong());
        info.addProperty("Mobile", Store.mask(Store.str(owner, "phone")));
        info.addProperty("NameCn", Store.str(card, "name"));
        info.addProperty("NameEn", Store.str(card, "name"));
        info.addProperty("QRcode", "Code=GL_FamilySharing&Id=" + share.get("id").getAsInt());
        info.addProperty("QRstate", state);
        JsonObject shareInfo = new JsonObject();
        shareInfo.addProperty("ShareImage", "");
        shareInfo.addProperty("ShareText", "");
        shareInfo.addProperty("ShareTitle", "");
        shareInfo.addProperty("ShareUrl", "");
        info.add("ShareInfo", shareInfo);
        String message = state == QR_USED ? (call.english() ? "The QR code has been used" : "二维码已被使用")
                : state == QR_EXPIRED ? (call.english() ? "The QR code has expired" : "二维码已过期") : "";
        info.addProperty("Message", message);
        return new AppServer.Reply(message, info);
    }

    /**
     * Makes the caller guardian of the member shared by code input.QRId, when input.Mobile is the
     * sharer's phone and the code is still valid; MessageCode tells the app the outcome.
     */
    Object sharedAuth(Call call) {
        JsonObject input = input(call);
        JsonObject share = sharing(Store.str(input, "QRId"));
        if (share == null || qrState(share) != QR_VALID) {
            throw new AppServer.Fail(400, call.english() ? "The QR code cannot be used" : "二维码不可用");
        }
        JsonObject owner = userById(share.get("userId").getAsInt());
        if (!Store.str(owner, "phone").equals(Store.str(input, "Mobile"))) {
            return new AppServer.Coded(SHARED_WRONG_PHONE, call.english() ? "The phone number does not match" : "手机号不匹配", null);
        }
        if (share.get("userId").getAsInt() == call.user().get("id").getAsInt()) {
            throw new AppServer.Fail(400, call.english() ? "You cannot share with yourself" : "不能分享给自己");
        }
        share.addProperty("guardianUserId", call.user().get("id").getAsInt());
        share.addProperty("bindTime", LocalDateTime.now().format(TIME));
        share.addProperty("guardianRead", false);
        return new AppServer.Coded(SHARED_OK, call.english() ? "Shared" : "共享成功", null);
    }

    /** Whether the guardian has news of shared member from (Pid) not read yet. */
    Object guardianRedPoint(Call call) {
        JsonObject share = guardianSharing(call, call.param("from"));
        return share != null && !bool(share, "guardianRead");
    }

    Object readGuardianRedPoint(Call call) {
        JsonObject share = guardianSharing(call, call.param("from"));
        if (share != null) share.addProperty("guardianRead", true);
        return null;
    }

    private JsonObject guardianSharing(Call call, String pid) {
        int userId = call.user().get("id").getAsInt();
        for (JsonElement e : store.list("familySharing")) {
            JsonObject s = e.getAsJsonObject();
            if (!s.has("guardianUserId") || s.get("guardianUserId").getAsInt() != userId) continue;
            JsonObject card = cardById(s.get("cardId").getAsInt());
            if (card != null && chronicPid(card).equals(pid)) return s;
        }
        return null;
    }

    private int qrState(JsonObject share) {
        if (share.has("guardianUserId")) return QR_USED;
        if (LocalDateTime.now().isAfter(LocalDateTime.parse(Store.str(share, "expires"), TIME))) return QR_EXPIRED;
        return QR_VALID;
    }

    private JsonObject sharing(String id) {
        if (id == null) return null;
        for (JsonElement e : store.list("familySharing")) {
            JsonObject s = e.getAsJsonObject();
            if (String.valueOf(s.get("id").getAsInt()).equals(id)) return s;
        }
        return null;
    }

    // --- helpers ---

    /** The chronic id of a card (FamilyListBean.Pid); PidExt is the card's hospital id. */
    static String chronicPid(JsonObject card) {
        return "C" + card.get("id").getAsInt();
    }

    /** The user's own card (ties 1), or null. */
    private JsonObject self(JsonObject user) {
        for (JsonObject card : FamilyApi.cards(store, user)) {
            if (card.get("ties").getAsInt() == 1) return card;
        }
        return null;
    }

    /** The card of input.PatientId (a chronic id the caller may view), else the caller's own card. */
    private JsonObject patient(Call call) {
        return patientById(call, Store.str(input(call), "PatientId"));
    }

    private JsonObject patientById(Call call, String pid) {
        JsonObject user = call.user();
        if (pid == null || pid.isEmpty()) {
            JsonObject card = self(user);
            if (card == null) throw new AppServer.Fail(404, call.english() ? "No chronic file" : "没有慢病档案");
            return card;
        }
        for (JsonObject card : FamilyApi.cards(store, user)) if (chronicPid(card).equals(pid)) return card;
        for (JsonObject card : sharedWith(user)) if (chronicPid(card).equals(pid)) return card;
        throw new AppServer.Fail(403, call.english() ? "Not your family member" : "无权查看该成员");
    }

    /** The running service order (today within its dates) of the hospital patient pid, or null. */
    private JsonObject order(String pid) {
        String today = LocalDate.now().toString();
        for (JsonElement e : store.list("chronicOrders")) {
            JsonObject o = e.getAsJsonObject();
            if (pid != null && pid.equals(Store.str(o, "pid")) && Store.str(o, "startDate").compareTo(today) <= 0
                    && Store.str(o, "endDate").compareTo(today) >= 0) return o;
        }
        return null;
    }

    private boolean anyOrder(String pid) {
        for (JsonElement e : store.list("chronicOrders")) {
            if (pid.equals(Store.str(e.getAsJsonObject(), "pid"))) return true;
        }
        return false;
    }

    private JsonObject chart(String code) {
        for (JsonElement e : store.list("chronicCharts")) {
            JsonObject c = e.getAsJsonObject();
            if (code.equals(Store.str(c, "code"))) return c;
        }
        return null;
    }

    private JsonObject cardById(int id) {
        for (JsonElement e : store.list("patients")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("id").getAsInt() == id) return p;
        }
        return null;
    }

    private JsonObject userById(int id) {
        for (JsonElement e : store.list("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.get("id").getAsInt() == id) return u;
        }
        return null;
    }

    private static List<String> codes(Call call) {
        List<String> codes = new ArrayList<>();
        JsonObject input = input(call);
        if (input.has("Codes")) for (JsonElement e : input.getAsJsonArray("Codes")) codes.add(e.getAsString());
        return codes;
    }

    /** The "input" object of the JSON body (an empty one when missing). */
    private static JsonObject input(Call call) {
        JsonObject body = call.json();
        return body.has("input") && body.get("input").isJsonObject() ? body.getAsJsonObject("input") : new JsonObject();
    }

    /** A copy of a row without its pid, the field and its English form folded for the language. */
    private static JsonObject localized(Call call, JsonObject row, String field) {
        JsonObject bean = row.deepCopy();
        bean.remove("pid");
        if (call.english() && bean.has(field + "En")) bean.addProperty(field, Store.str(bean, field + "En"));
        return bean;
    }

    /** ChronicImBeanIndex-style result: the data with ResultStatus 0. */
    private static JsonObject result(JsonObject data) {
        JsonObject r = new JsonObject();
        r.add("Data", data);
        r.addProperty("ResultStatus", 0);
        r.addProperty("UserMessageIndex", "");
        r.addProperty("UserMessageType", 0);
        return r;
    }

    private static boolean bool(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsBoolean();
    }
}
