/*
 * Stand-in server (see AppServer): booking by department (BASE_APPOINTMENT api/Appointment/…):
 * the departments, the dates and slots that still have room, and committing an appointment,
 * which takes one place of its slot (a full slot is gone from later lists); the self-service checks,
 * followed and searched online doctors, the video visit's key and status, and the online visits.
 * One method per endpoint; register() lists their routes.
 */
package com.lordator.sino.server;

import static com.lordator.sino.server.AppServer.Access.LOGIN;
import static com.lordator.sino.server.AppServer.Access.PUBLIC;
import static com.lordator.sino.server.AppServer.Envelope.APP;
import static com.lordator.sino.server.AppServer.Envelope.VERIFICATION;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Locale;
import java.util.TreeMap;

final class AppointmentApi {

    private final Store store;

    AppointmentApi(Store store) {
        this.store = store;
    }

    void register(AppServer server) {
        server.get("/appointment/api/Appointment/GetAllDeptList", VERIFICATION, PUBLIC, this::allDeptList);
        server.get("/appointment/api/Appointment/GetDeptSlotDateList", VERIFICATION, PUBLIC, this::deptSlotDateList);
        server.get("/appointment/api/Appointment/GetSlotList", VERIFICATION, PUBLIC, this::slotList);
        server.post("/appointment/api/Appointment/AptCommit", VERIFICATION, LOGIN, this::aptCommit);
        server.get("/appointment/api/Appointment/GetSearchRes", VERIFICATION, PUBLIC, this::searchRes);
        server.get("/appointment/api/Appointment/GetRalationDeptList", VERIFICATION, PUBLIC, this::relationDeptList);
        server.get("/appointment/api/Appointment/GetDeptRelationHosList", VERIFICATION, PUBLIC, this::deptRelationHosList);
        server.get("/appointment/api/Appointment/GetDeptRelationDocList", VERIFICATION, PUBLIC, this::deptRelationDocList);
        server.get("/appointment/api/Appointment/GetDeptInfo", VERIFICATION, PUBLIC, this::deptInfo);
        server.get("/appointment/api/Appointment/GetSlotServList", VERIFICATION, PUBLIC, this::slotServList);
        server.get("/appointment/api/Appointment/GetDocSlotDates", VERIFICATION, PUBLIC, this::deptSlotDateList);
        server.get("/app/apt/api/portal/dept/info", APP, PUBLIC, this::portalDeptInfo);
        server.get("/inspect/apt/api/Simple/GetSimpleDept", APP, PUBLIC, this::simpleDept);
        server.post("/inspect/apt/api/Simple/SimpleAptCommit", APP, LOGIN, this::aptCommit);
        server.get("/app/apt/api/userinfo/CheckMySoonApt", APP, LOGIN, this::soonApt);
        server.get("/app/apt/api/portal/dept/allonlinedept", APP, PUBLIC, this::onlineDepts);
        server.post("/app/apt/api/portal/video/key", APP, LOGIN, this::videoKey);
        server.post("/app/apt/api/portal/imkey", APP, LOGIN, this::videoKey);
        server.get("/app/apt/api/order/UpdatePatVedioStatus", APP, LOGIN, this::videoStatus);
        server.get("/app/apt/api/internet/getmyonlineapt", APP, LOGIN, this::onlineVisits);
        server.get("/app/connect/oauth2/geturl", APP, LOGIN, this::followUpPage);
        server.post("/app/apt/api/portal/ReadMessage", APP, LOGIN, this::readVisit);
        server.get("/inspect/apt/api/Sch/GetAptCheckList", APP, PUBLIC, this::checkList);
        server.get("/app/apt/api/newportal/GetFollowDoc", APP, LOGIN, this::followDocs);
        server.get("/app/apt/api/portal/OnlineSearch", APP, PUBLIC, this::onlineSearch);
        server.get("/app/apt/api/portal/index/info", APP, PUBLIC, this::internetHospital);
        server.get("/app/apt/api/portal/dept/hoscitylist", APP, PUBLIC, this::deptHosCityList);
        server.post("/app/apt/api/portal/apt/scheduling/doctors", APP, PUBLIC, this::deptSchedulingDoctors);
        server.post("/app/apt/api/portal/dept/servlist", APP, PUBLIC, this::deptServList);
        server.get("/family/apt/api/user/GetPatientInfoById", APP, LOGIN, this::patientInfo);
        server.get("/family/apt/api/insurance/GetPatInsurList", APP, LOGIN, this::patientInsurances);
        server.get("/apt/api/insurance/GetPatInsurList", APP, LOGIN, this::patientInsurances);
        server.get("/app/apt/api/activity/GetActivityInfo", APP, PUBLIC, this::activityInfo);
        server.get("/health/Admin/Api/crm/GetAccountAmountByPidNew", VERIFICATION, LOGIN, this::pointsAmount);
        server.get("/app/apt/api/newportal/GetAppPatDiscount", APP, LOGIN, this::patientDiscount);
        server.post("/app/apt/api/portal/UploadFile", APP, LOGIN, this::uploadFile);
        server.post("/family/Admin/Api/Patient/InsertAptImageById", APP, LOGIN, this::aptImages);
        server.get("/app/apt/api/activity/PullUserConpon", APP, LOGIN, this::pullUserCoupon);
        server.get("/app/apt/api/activity/PullUserActivityConpon", APP, LOGIN, this::pullActivityCoupon);
    }

    /** NewDeptBean list: the first-level departments (of query hosId when given) with their children. */
    Object allDeptList(Call call) {
        int hosId = call.intParam("hosId", -1);
        boolean en = call.english();
        JsonArray list = new JsonArray();
        for (JsonElement e : store.list("departments")) {
            JsonObject d = e.getAsJsonObject();
            if (hosId != -1 && d.get("hosId").getAsInt() != hosId) continue;
            list.add(deptBean(d, list.size() + 1, en));
        }
        return list;
    }

    /** NewDeptBean of a department. */
    private static JsonObject deptBean(JsonObject d, int sort, boolean en) {
        String name = Store.str(d, en ? "nameEn" : "name");
        JsonObject bean = new JsonObject();
        bean.addProperty("ID", d.get("id").getAsInt());
        bean.addProperty("Sort", sort);
        bean.addProperty("DeptName", name);
        bean.addProperty("Initial", name == null || name.isEmpty() ? "" : name.substring(0, 1).toUpperCase(Locale.ROOT));
        bean.addProperty("isSelect", false);
        bean.addProperty("Icon", "");
        bean.addProperty("DeptType", d.get("parentId").getAsInt() == 0 ? 1 : 2);
        // a simplified (easy refill) department opens the simplified booking, marked by its IconUrl
        if (simple(d)) bean.addProperty("IconUrl", "qingsongxuyao"); else bean.add("IconUrl", null);
        bean.addProperty("PDeptId", d.get("parentId").getAsInt());
        bean.addProperty("RouterType", simple(d) ? 3 : 0);
        bean.addProperty("IsSpeDept", false);
        return bean;
    }

    private static boolean simple(JsonObject dept) {
        return dept.has("simple") && dept.get("simple").getAsBoolean();
    }

    /** NewDeptBean list: the second-level departments under query deptId (of hosId when given). */
    Object relationDeptList(Call call) {
        int parent = call.intParam("deptId", -1);
        int hosId = call.intParam("hosId", -1);
        boolean en = call.english();
        JsonArray list = new JsonArray();
        for (JsonElement e : store.list("departments")) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("parentId").getAsInt() != parent) continue;
            if (hosId != -1 && d.get("hosId").getAsInt() != hosId) continue;
            list.add(deptBean(d, list.size() + 1, en));
        }
        return list;
    }

    /**
     * HosListBean list: per city, the hospitals that hold the department (deptId, or a child of
     * fDeptId), each marked IsHasSlot when it has a free slot between dateStart and dateEnd.
     */
    Object deptRelationHosList(Call call) {
        boolean en = call.english();
        java.util.Set<Integer> hosIds = deptHospitals(call);
        JsonArray list = new JsonArray();
        for (JsonElement c : store.list("cities")) {
            JsonObject city = c.getAsJsonObject();
            String cityName = Store.str(city, en ? "cityNameEn" : "cityName");
            JsonArray hosList = new JsonArray();
            for (JsonElement h : city.getAsJsonArray("hosIds")) {
                int hosId = h.getAsInt();
                if (!hosIds.contains(hosId)) continue;
                JsonObject hos = hospital(hosId);
                JsonObject bean = new JsonObject();
                bean.addProperty("ID", hosId);
                bean.addProperty("HosName", Store.str(hos, en ? "nameEn" : "name"));
                bean.addProperty("Longitude", hos.get("longitude").getAsString());
                bean.addProperty("Latitude", hos.get("latitude").getAsString());
                bean.addProperty("CityName", cityName);
                bean.addProperty("IsHasSlot", hasFreeSlot(call, hosId, -1));
                bean.addProperty("Distance", distance(call, hos));
                bean.addProperty("Sort", String.valueOf(hosList.size() + 1));
                hosList.add(bean);
            }
            if (hosList.size() == 0) continue;
            JsonObject bean = new JsonObject();
            bean.addProperty("CityName", cityName);
            bean.add("HosList", hosList);
            list.add(bean);
        }
        return list;
    }

    /**
     * HosAndDocListBean list: the hospitals (hosId, or those of cityName) that hold the
     * department, each with its doctors of that department and whether each still has a free
     * slot between dateStart and dateEnd.
     */
    Object deptRelationDocList(Call call) {
        boolean en = call.english();
        int onlyHos = call.intParam("hosId", -1);
        String cityName = call.param("cityName");
        java.util.Set<Integer> depts = deptIds(call);
        JsonArray list = new JsonArray();
        for (int hosId : deptHospitals(call)) {
            if (onlyHos != -1 && hosId != onlyHos) continue;
            String hosCity = cityOf(hosId, en);
            if (cityName != null && !cityName.isEmpty() && (hosCity == null || !hosCity.contains(cityName))) continue;
            JsonObject hos = hospital(hosId);
            JsonArray docs = new JsonArray();
            for (JsonElement e : store.list("doctors")) {
                JsonObject d = e.getAsJsonObject();
                if (d.get("hosId").getAsInt() != hosId || !depts.contains(d.get("deptId").getAsInt())) continue;
                JsonObject doc = new JsonObject();
                doc.addProperty("Id", d.get("id").getAsInt());
                doc.addProperty("DocName", Store.str(d, en ? "nameEn" : "name"));
                doc.addProperty("DocLanguage", Store.str(d, en ? "titleEn" : "title"));
                doc.addProperty("ListImage", Store.str(d, "headImg"));
                doc.addProperty("DocDesc", Store.str(d, en ? "introEn" : "intro"));
                doc.addProperty("Sort", docs.size() + 1);
                doc.addProperty("AptType", 4);
                doc.addProperty("IsHasSlot", hasFreeSlot(call, hosId, d.get("id").getAsInt()));
                doc.addProperty("IsCanAdd", false);
                JsonArray rala = new JsonArray();
                rala.add(deptName(d.get("deptId").getAsInt(), en));
                doc.add("DocRalaName", rala);
                docs.add(doc);
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("ID", hosId);
            bean.addProperty("HosName", Store.str(hos, en ? "nameEn" : "name"));
            bean.addProperty("CityName", hosCity);
            bean.addProperty("Distance", distance(call, hos));
            bean.addProperty("Longitude", hos.get("longitude").getAsString());
            bean.addProperty("Latitude", hos.get("latitude").getAsString());
            bean.addProperty("Sort", list.size() + 1);
            bean.add("docList", docs);
            list.add(bean);
        }
        return list;
    }

    /** DeptNoticeBean: the department's notice (empty when it has none). */
    Object deptInfo(Call call) {
        int deptId = call.intParam("deptId", -1);
        JsonObject bean = new JsonObject();
        JsonObject d = department(deptId);
        bean.addProperty("DeptNotice", d == null || !d.has(call.english() ? "noticeEn" : "notice") ? "" : Store.str(d, call.english() ? "noticeEn" : "notice"));
        return bean;
    }

    /** PortalDeptInfoBean of department query id: its name and description. */
    Object portalDeptInfo(Call call) {
        boolean en = call.english();
        JsonObject d = department(call.intParam("id", -1));
        if (d == null) throw new AppServer.Fail(400, en ? "Department not found" : "科室不存在");
        JsonObject bean = new JsonObject();
        bean.addProperty("deptName", Store.str(d, en ? "nameEn" : "name"));
        bean.addProperty("desc", d.has(en ? "descEn" : "desc") ? Store.str(d, en ? "descEn" : "desc") : "");
        return bean;
    }

    /** ServiceBean list: the services that still have a free slot for the doctor/department/hospital. */
    Object slotServList(Call call) {
        java.util.Set<Integer> servIds = new java.util.TreeSet<>();
        for (JsonObject slot : freeSlots(call)) servIds.add(slot.get("servId").getAsInt());
        JsonArray list = new JsonArray();
        for (JsonElement e : store.list("services")) {
            JsonObject s = e.getAsJsonObject();
            int id = s.get("id").getAsInt();
            if (!servIds.contains(id)) continue;
            JsonObject bean = new JsonObject();
            bean.addProperty("isSelect", false);
            bean.addProperty("ServNameCn", Store.str(s, "name"));
            bean.addProperty("ServNameEn", Store.str(s, "nameEn"));
            bean.addProperty("ServId", id);
            bean.addProperty("ServCode", String.valueOf(id));
            bean.addProperty("AptTypeNotice", "");
            list.add(bean);
        }
        return list;
    }

    /** The department ids the query names: deptId, or fDeptId and its children. */
    private java.util.Set<Integer> deptIds(Call call) {
        int deptId = call.intParam("deptId", -1);
        int fDeptId = call.intParam("fDeptId", -1);
        java.util.Set<Integer> ids = new java.util.HashSet<>();
        for (JsonElement e : store.list("departments")) {
            JsonObject d = e.getAsJsonObject();
            int id = d.get("id").getAsInt();
            if (deptId != -1 ? id == deptId : (id == fDeptId || d.get("parentId").getAsInt() == fDeptId)) ids.add(id);
        }
        return ids;
    }

    /** The hospitals holding one of the query's departments, in id order. */
    private java.util.Set<Integer> deptHospitals(Call call) {
        java.util.Set<Integer> ids = new java.util.TreeSet<>();
        for (int deptId : deptIds(call)) {
            JsonObject d = department(deptId);
            if (d != null) ids.add(d.get("hosId").getAsInt());
        }
        return ids;
    }

    /** Whether the hospital (and doctor, when not -1) has a free slot of the query's departments between dateStart and dateEnd. */
    private boolean hasFreeSlot(Call call, int hosId, int docId) {
        java.util.Set<Integer> depts = deptIds(call);
        String start = day(call.param("dateStart"));
        String end = day(call.param("dateEnd"));
        for (JsonElement e : store.list("slots")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("booked").getAsInt() >= s.get("total").getAsInt()) continue;
            if (s.get("hosId").getAsInt() != hosId || !depts.contains(s.get("deptId").getAsInt())) continue;
            if (docId != -1 && s.get("docId").getAsInt() != docId) continue;
            String date = Store.str(s, "date");
            if (start != null && date.compareTo(start) < 0) continue;
            if (end != null && date.compareTo(end) > 0) continue;
            return true;
        }
        return false;
    }

    private JsonObject department(int deptId) {
        for (JsonElement e : store.list("departments")) {
            if (e.getAsJsonObject().get("id").getAsInt() == deptId) return e.getAsJsonObject();
        }
        return null;
    }

    private String deptName(int deptId, boolean en) {
        JsonObject d = department(deptId);
        return d == null ? null : Store.str(d, en ? "nameEn" : "name");
    }

    private String cityOf(int hosId, boolean en) {
        for (JsonElement c : store.list("cities")) {
            JsonObject city = c.getAsJsonObject();
            for (JsonElement h : city.getAsJsonArray("hosIds")) {
                if (h.getAsInt() == hosId) return Store.str(city, en ? "cityNameEn" : "cityName");
            }
        }
        return null;
    }

    /** Kilometres (one decimal) from the query's lat/lon to the hospital, or null without a position. */
    static String distance(Call call, JsonObject hos) {
        String lat = call.param("lat");
        String lon = call.param("lon");
        if (lat == null || lon == null || lat.isEmpty() || lon.isEmpty() || hos == null) return null;
        double la1 = Math.toRadians(Double.parseDouble(lat));
        double la2 = Math.toRadians(hos.get("latitude").getAsDouble());
        double dLa = la2 - la1;
        double dLo = Math.toRadians(hos.get("longitude").getAsDouble() - Double.parseDouble(lon));
        double a = Math.sin(dLa / 2) * Math.sin(dLa / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dLo / 2) * Math.sin(dLo / 2);
        double km = 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        return String.format(Locale.ROOT, "%.1f", km);
    }

    /**
     * DocDateBean list: each day from dateStart to dateEnd (or each day that has slots) with
     * whether the department (deptId, or any child of fDeptId) still has a free slot that day,
     * and the hospitals (hosId when given) that have one.
     */
    Object deptSlotDateList(Call call) {
        TreeMap<String, JsonArray> days = new TreeMap<>();
        String start = day(call.param("dateStart"));
        String end = day(call.param("dateEnd"));
        if (start != null && end != null) {
            for (LocalDate d = LocalDate.parse(start); !d.isAfter(LocalDate.parse(end)); d = d.plusDays(1)) {
                days.put(d.toString(), new JsonArray());
            }
        }
        boolean en = call.english();
        for (JsonObject slot : freeSlots(call)) {
            String date = Store.str(slot, "date");
            if (start != null && end != null && !days.containsKey(date)) continue;
            JsonArray hos = days.computeIfAbsent(date, k -> new JsonArray());
            int hosId = slot.get("hosId").getAsInt();
            boolean listed = false;
            for (JsonElement h : hos) listed |= h.getAsJsonObject().get("HosId").getAsInt() == hosId;
            if (!listed) hos.add(hosModel(hosId, slot, en));
        }
        JsonArray list = new JsonArray();
        days.forEach((date, hos) -> {
            JsonObject bean = new JsonObject();
            bean.addProperty("Date", date);
            bean.addProperty("WeekDay", LocalDate.parse(date).getDayOfWeek()
                    .getDisplayName(TextStyle.SHORT, en ? Locale.ENGLISH : Locale.CHINESE));
            bean.addProperty("IsHasSlot", hos.size() > 0);
            bean.addProperty("IsCanAdd", false);
            bean.addProperty("AptType", 0);
            bean.add("HosModel", hos);
            list.add(bean);
        });
        return list;
    }

    /** ServiceDateBean list: the free slots of the doctor/department/hospital/service between the dates. */
    Object slotList(Call call) {
        String start = day(call.param("startTime"));
        String end = day(call.param("endTime"));
        JsonArray list = new JsonArray();
        for (JsonObject slot : freeSlots(call)) {
            String date = Store.str(slot, "date");
            if (start != null && date.compareTo(start) < 0) continue;
            if (end != null && date.compareTo(end) > 0) continue;
            JsonObject bean = new JsonObject();
            bean.addProperty("isSelect", false);
            bean.addProperty("Date", date);
            bean.addProperty("StartTime", Store.str(slot, "startTime") + ":00");
            bean.addProperty("EndTime", Store.str(slot, "endTime") + ":00");
            bean.addProperty("IsAfternoon", Store.str(slot, "startTime").compareTo("12:00") >= 0);
            bean.addProperty("ServCode", String.valueOf(slot.get("servId").getAsInt()));
            bean.addProperty("HisDocCode", String.valueOf(slot.get("docId").getAsInt()));
            bean.addProperty("HisHosCode", hosCode(slot.get("hosId").getAsInt()));
            bean.addProperty("HisDeptCode", String.valueOf(slot.get("deptId").getAsInt()));
            bean.addProperty("AptUsrn", String.valueOf(slot.get("id").getAsInt()));
            bean.addProperty("HisServId", String.valueOf(slot.get("servId").getAsInt()));
            bean.addProperty("HisDeptId", String.valueOf(slot.get("deptId").getAsInt()));
            bean.addProperty("CareProvId", String.valueOf(slot.get("docId").getAsInt()));
            bean.addProperty("MapFDeptId", String.valueOf(parentOf(slot.get("deptId").getAsInt())));
            bean.addProperty("MapDeptId", String.valueOf(slot.get("deptId").getAsInt()));
            list.add(bean);
        }
        return list;
    }

    /**
     * Commits the caller's appointment of patient PatId in slot AptUsrn: takes one place of the
     * slot and records it; answers the appointment's number. A patient who already holds an
     * appointment with that doctor that day is refused with code 13 (a repeated booking).
     */
    Object aptCommit(Call call) {
        JsonObject body = call.json();
        String usrn = Store.str(body, "AptUsrn");
        boolean en = call.english() || "2".equals(Store.str(body, "Language"));
        JsonObject slot = null;
        for (JsonElement e : store.list("slots")) {
            JsonObject s = e.getAsJsonObject();
            if (String.valueOf(s.get("id").getAsInt()).equals(usrn)) slot = s;
        }
        if (slot == null) throw new AppServer.Fail(400, en ? "No such time slot" : "号源不存在");
        String patId = Store.str(body, "PatId");
        if (patId == null || patId.isEmpty()) throw new AppServer.Fail(400, en ? "Please choose a patient" : "请选择就诊人");
        synchronized (store) {
            for (JsonElement e : store.list("appointments")) {
                JsonObject a = e.getAsJsonObject();
                if (patId.equals(Store.str(a, "patId")) && a.has("docId") && a.get("docId").getAsInt() == slot.get("docId").getAsInt()
                        && Store.str(a, "aptTime").startsWith(Store.str(slot, "date")) && a.get("status").getAsInt() == 1) {
                    throw new AppServer.Fail(13, en ? "The patient already has an appointment with this doctor that day" : "该就诊人当天已预约该医生");
                }
            }
            if (slot.get("booked").getAsInt() >= slot.get("total").getAsInt()) {
                throw new AppServer.Fail(400, en ? "This time slot is full" : "该时段已约满");
            }
            slot.addProperty("booked", slot.get("booked").getAsInt() + 1);
        }
        int id = store.nextId("appointments");
        JsonObject apt = new JsonObject();
        apt.addProperty("id", id);
        apt.addProperty("userId", call.user().get("id").getAsInt());
        apt.addProperty("patId", patId);
        apt.addProperty("slotId", slot.get("id").getAsInt());
        apt.addProperty("docId", slot.get("docId").getAsInt());
        apt.addProperty("deptId", slot.get("deptId").getAsInt());
        apt.addProperty("hosId", slot.get("hosId").getAsInt());
        apt.addProperty("servId", slot.get("servId").getAsInt());
        apt.addProperty("aptTime", Store.str(slot, "date") + " " + Store.str(slot, "startTime"));
        apt.addProperty("remark", Store.str(body, "Remark"));
        // the easy refill (SimpleAptCommit) sends the drug list in the remark box as drugDesc
        if (body.has("drugDesc")) apt.addProperty("drugDesc", Store.str(body, "drugDesc"));
        apt.addProperty("status", 1);
        store.list("appointments").add(apt);
        return String.valueOf(id);
    }

    /** SearchDocBean: the departments and doctors whose name contains searchStr. */
    Object searchRes(Call call) {
        String key = call.param("searchStr");
        boolean en = call.english();
        JsonArray depts = new JsonArray();
        for (JsonElement e : ((JsonArray) allDeptList(call))) {
            String name = Store.str(e.getAsJsonObject(), "DeptName");
            if (key != null && !key.isEmpty() && name != null && name.contains(key)) depts.add(e);
        }
        JsonArray docs = new JsonArray();
        for (JsonElement e : store.list("doctors")) {
            JsonObject d = e.getAsJsonObject();
            String name = Store.str(d, en ? "nameEn" : "name");
            if (key == null || key.isEmpty() || name == null || !name.contains(key)) continue;
            JsonObject bean = new JsonObject();
            bean.addProperty("Id", d.get("id").getAsInt());
            bean.addProperty("Sort", docs.size() + 1);
            bean.addProperty("Initial", DoctorApi.initial(d));
            bean.addProperty("ListImage", Store.str(d, "headImg"));
            bean.addProperty("DocName", name);
            JsonArray deptNames = new JsonArray();
            for (JsonElement x : store.list("departments")) {
                JsonObject dept = x.getAsJsonObject();
                if (dept.get("id").getAsInt() == d.get("deptId").getAsInt()) deptNames.add(Store.str(dept, en ? "nameEn" : "name"));
            }
            bean.add("DocDepts", deptNames);
            bean.add("DocTags", new JsonArray());
            bean.addProperty("IsAIDoc", false);
            docs.add(bean);
        }
        JsonObject result = new JsonObject();
        result.add("DeptList", depts);
        result.add("DocList", docs);
        return result;
    }

    /** SimpleDeptBean list: the second-level departments marked simple (simplified booking, easy refill). */
    Object simpleDept(Call call) {
        boolean en = call.english();
        JsonArray list = new JsonArray();
        for (JsonElement e : store.list("departments")) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("parentId").getAsInt() == 0 || !simple(d)) continue;
            JsonObject bean = new JsonObject();
            bean.addProperty("pDeptId", d.get("parentId").getAsInt());
            bean.addProperty("deptId", d.get("id").getAsInt());
            bean.addProperty("deptName", Store.str(d, en ? "nameEn" : "name"));
            list.add(bean);
        }
        return list;
    }

    /**
     * DoctorLogBean: the caller's next appointment from now on, patId "0" when none is coming (the
     * app then shows no appointment tip); with call (VaccineReminderModel), the number of its
     * vaccine appointments to come.
     */
    Object soonApt(Call call) {
        String now = java.time.LocalDateTime.now().toString().replace('T', ' ');
        JsonObject next = null;
        int vaccines = 0;
        int userId = call.user().get("id").getAsInt();
        for (JsonElement e : store.list("appointments")) {
            JsonObject a = e.getAsJsonObject();
            if (!a.has("userId") || a.get("userId").getAsInt() != userId) continue;
            String time = Store.str(a, "aptTime");
            if (time.compareTo(now) < 0) continue;
            if (a.has("vaccine") && a.get("vaccine").getAsBoolean()) vaccines++;
            if (!a.has("slotId")) continue;
            if (next == null || time.compareTo(Store.str(next, "aptTime")) < 0) next = a;
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("call", vaccines);
        if (next == null) {
            bean.addProperty("patId", "0");
            return bean;
        }
        boolean en = call.english();
        bean.addProperty("patId", Store.str(next, "patId"));
        JsonObject doc = null;
        for (JsonElement e : store.list("doctors")) {
            if (e.getAsJsonObject().get("id").getAsInt() == next.get("docId").getAsInt()) doc = e.getAsJsonObject();
        }
        bean.addProperty("docId", String.valueOf(next.get("docId").getAsInt()));
        bean.addProperty("docName", doc == null ? null : Store.str(doc, en ? "nameEn" : "name"));
        bean.addProperty("docImg", doc == null ? null : Store.str(doc, "headImg"));
        for (JsonElement e : store.list("departments")) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("id").getAsInt() == next.get("deptId").getAsInt()) bean.addProperty("deptName", Store.str(d, en ? "nameEn" : "name"));
        }
        bean.addProperty("aptTime", Store.str(next, "aptTime"));
        bean.addProperty("orderNo", String.valueOf(next.get("id").getAsInt()));
        bean.addProperty("aptType", 1);
        java.time.LocalDateTime at = java.time.LocalDateTime.parse(Store.str(next, "aptTime").replace(' ', 'T'));
        bean.addProperty("minutesLeft", (int) java.time.Duration.between(java.time.LocalDateTime.now(), at).toMinutes());
        return bean;
    }

    /** DeptModel list: the first-level departments with online second-level ones, filtered by name. */
    Object onlineDepts(Call call) {
        String filter = call.param("filter");
        boolean en = call.english();
        JsonArray list = new JsonArray();
        for (JsonElement e : store.list("departments")) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("parentId").getAsInt() != 0) continue;
            JsonArray children = new JsonArray();
            for (JsonElement x : store.list("departments")) {
                JsonObject c = x.getAsJsonObject();
                if (c.get("parentId").getAsInt() != d.get("id").getAsInt() || !c.get("online").getAsBoolean()) continue;
                String name = Store.str(c, en ? "nameEn" : "name");
                if (filter != null && !filter.isEmpty() && !name.contains(filter)) continue;
                JsonObject child = new JsonObject();
                child.addProperty("keyStr", String.valueOf(c.get("id").getAsInt()));
                child.addProperty("specializName", name);
                child.addProperty("type", 2);
                child.addProperty("deptId", c.get("id").getAsInt());
                children.add(child);
            }
            boolean self = d.get("online").getAsBoolean()
                    && (filter == null || filter.isEmpty() || Store.str(d, en ? "nameEn" : "name").contains(filter));
            if (children.size() == 0 && !self) continue;
            JsonObject bean = new JsonObject();
            bean.addProperty("id", d.get("id").getAsInt());
            bean.addProperty("name", Store.str(d, en ? "nameEn" : "name"));
            bean.add("specializDeptList", children);
            list.add(bean);
        }
        return list;
    }

    /** VideoRoomBean: the caller's IM and video user id (its imId) and a signature for it, made for this login. */
    Object videoKey(Call call) {
        String userId = Store.str(call.user(), "imId");
        JsonObject bean = new JsonObject();
        bean.addProperty("userId", userId);
        bean.addProperty("key", java.util.UUID.nameUUIDFromBytes((userId + ":" + call.token())
                .getBytes(java.nio.charset.StandardCharsets.UTF_8)).toString());
        return bean;
    }

    /**
     * Records the patient's status in the video visit of order orderNo (the room reports entering
     * and leaving): the latest status per order, with the caller and the time; answers that it is recorded.
     */
    Object videoStatus(Call call) {
        String orderNo = call.param("orderNo");
        boolean en = call.english();
        if (orderNo == null || orderNo.isEmpty()) throw new AppServer.Fail(400, en ? "No order" : "缺少订单号");
        int status = call.intParam("status", -1);
        JsonArray visits = store.list("videoVisits");
        JsonObject visit = null;
        for (JsonElement e : visits) {
            if (orderNo.equals(Store.str(e.getAsJsonObject(), "orderNo"))) visit = e.getAsJsonObject();
        }
        if (visit == null) {
            visit = new JsonObject();
            visit.addProperty("orderNo", orderNo);
            visits.add(visit);
        }
        visit.addProperty("userId", call.user().get("id").getAsInt());
        visit.addProperty("status", status);
        visit.addProperty("time", java.time.LocalDateTime.now().toString());
        return true;
    }

    /**
     * MessageVisitModel list: the online visits of the caller's patients (rows of "onlineVisits" by
     * the record pid) of the type asked (1 video, 2 follow-up), with their doctor and patient.
     */
    Object onlineVisits(Call call) {
        int type = call.intParam("type", 0);
        boolean en = call.english();
        JsonArray list = new JsonArray();
        for (JsonObject card : FamilyApi.cards(store, call.user())) {
            for (JsonElement e : store.list("onlineVisits")) {
                JsonObject v = e.getAsJsonObject();
                if (v.get("type").getAsInt() != type || !Store.str(v, "pid").equals(Store.str(card, "pId"))) continue;
                JsonObject doc = doctor(v.get("docId").getAsInt());
                JsonObject bean = v.deepCopy();
                bean.remove("pid");
                bean.remove("type");
                bean.addProperty("patId", card.get("id").getAsInt());
                bean.addProperty("patName", Store.str(card, "name"));
                bean.addProperty("mrn", Store.str(card, "patMrn"));
                bean.addProperty("docName", Store.str(doc, en ? "nameEn" : "name"));
                bean.addProperty("listImage", Store.str(doc, "headImg"));
                bean.addProperty("aptTimeStr", Store.str(v, "aptTime"));
                list.add(bean);
            }
        }
        return list;
    }

    /** The caller's online visit of that order number (a row of "onlineVisits" of one of its patients), or null. */
    private JsonObject visitOf(Call call, String orderNo) {
        for (JsonObject card : FamilyApi.cards(store, call.user())) {
            for (JsonElement e : store.list("onlineVisits")) {
                JsonObject v = e.getAsJsonObject();
                if (Store.str(v, "orderNo").equals(orderNo) && Store.str(v, "pid").equals(Store.str(card, "pId"))) return v;
            }
        }
        return null;
    }

    /** The address of the follow-up page of the caller's visit orderNo, once its appointment is done (linKingAptStatus 8 or above). */
    Object followUpPage(Call call) {
        String orderNo = call.param("orderNo");
        JsonObject visit = visitOf(call, orderNo);
        if (visit == null || !visit.has("linKingAptStatus") || visit.get("linKingAptStatus").getAsInt() < 8) {
            throw new AppServer.Fail(AppServer.APP_FAILED, call.english() ? "No follow-up for this visit" : "该问诊暂无随访");
        }
        return call.origin() + "/web/followup?orderNo=" + orderNo;
    }

    /** Marks the messages of the caller's visit (body orderNo) read: its msgCount becomes 0. */
    Object readVisit(Call call) {
        JsonObject visit = visitOf(call, Store.str(call.json(), "orderNo"));
        if (visit == null) throw new AppServer.Fail(AppServer.APP_FAILED, call.english() ? "No such visit" : "问诊不存在");
        visit.addProperty("msgCount", 0);
        return true;
    }

    /** InspectModel list: the self-service checks that can be booked. */
    Object checkList(Call call) {
        boolean en = call.english();
        JsonArray list = new JsonArray();
        for (JsonElement e : store.list("checks")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject bean = new JsonObject();
            bean.addProperty("hiS_SERV_ID", Store.str(c, "hisServId"));
            bean.addProperty("id", c.get("id").getAsInt());
            bean.addProperty("checkName", Store.str(c, en ? "nameEn" : "name"));
            bean.addProperty("serviceCode", Store.str(c, "serviceCode"));
            bean.addProperty("icon", Store.str(c, "icon"));
            list.add(bean);
        }
        return list;
    }

    /** FollowDocList list: the doctors the caller follows (searchtype 2: online doctors only). */
    Object followDocs(Call call) {
        int userId = call.user().get("id").getAsInt();
        boolean onlineOnly = call.intParam("searchtype", 0) == 2;
        boolean en = call.english();
        JsonArray list = new JsonArray();
        for (JsonElement e : store.list("follows")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("userId").getAsInt() != userId) continue;
            JsonObject d = doctor(f.get("docId").getAsInt());
            if (d == null || (onlineOnly && !d.get("online").getAsBoolean())) continue;
            JsonObject bean = new JsonObject();
            bean.addProperty("id", list.size() + 1);
            bean.addProperty("docId", d.get("id").getAsInt());
            bean.addProperty("docName", Store.str(d, en ? "nameEn" : "name"));
            bean.addProperty("docTitle", Store.str(d, en ? "titleEn" : "title"));
            bean.addProperty("docImg", Store.str(d, "headImg"));
            bean.addProperty("language", "");
            bean.addProperty("deptNameList", deptName(d.get("deptId").getAsInt(), en));
            bean.addProperty("isOutApt", hasFreeSlotOf(d.get("id").getAsInt()));
            bean.addProperty("isOnlineApt", d.get("online").getAsBoolean());
            bean.addProperty("isPhoneCall", false);
            list.add(bean);
        }
        return list;
    }

    /** OnlineSearchListBean: the online departments and online doctors whose name contains keyWords. */
    Object onlineSearch(Call call) {
        String key = call.param("keyWords");
        boolean en = call.english();
        JsonArray depts = new JsonArray();
        for (JsonElement e : store.list("departments")) {
            JsonObject d = e.getAsJsonObject();
            String name = Store.str(d, en ? "nameEn" : "name");
            if (!d.get("online").getAsBoolean() || key == null || key.isEmpty() || !name.contains(key)) continue;
            JsonObject bean = new JsonObject();
            bean.addProperty("id", d.get("id").getAsInt());
            bean.addProperty("name", name);
            bean.addProperty("initial", name.substring(0, 1).toUpperCase(Locale.ROOT));
            depts.add(bean);
        }
        JsonArray docs = new JsonArray();
        for (JsonElement e : store.list("doctors")) {
            JsonObject d = e.getAsJsonObject();
            String name = Store.str(d, en ? "nameEn" : "name");
            if (!d.get("online").getAsBoolean() || key == null || key.isEmpty() || !name.contains(key)) continue;
            int deptId = d.get("deptId").getAsInt();
            JsonObject bean = new JsonObject();
            bean.addProperty("deptId", deptId);
            bean.addProperty("deptNames", deptName(deptId, en));
            bean.addProperty("listImage", Store.str(d, "headImg"));
            bean.addProperty("docId", d.get("id").getAsInt());
            bean.addProperty("docName", name);
            bean.addProperty("docDesc", Store.str(d, en ? "introEn" : "intro"));
            bean.addProperty("isVideoDoc", d.get("isVideoDoc").getAsBoolean());
            bean.addProperty("isRevisitDoc", d.get("isRevisitDoc").getAsBoolean());
            JsonArray hos = new JsonArray();
            JsonObject h = new JsonObject();
            h.addProperty("id", d.get("hosId").getAsInt());
            h.addProperty("name", Store.str(hospital(d.get("hosId").getAsInt()), en ? "nameEn" : "name"));
            hos.add(h);
            bean.add("hos", hos);
            JsonArray dept = new JsonArray();
            JsonObject dd = new JsonObject();
            dd.addProperty("id", deptId);
            dd.addProperty("name", deptName(deptId, en));
            dept.add(dd);
            bean.add("dept", dept);
            docs.add(bean);
        }
        JsonObject result = new JsonObject();
        result.add("deptList", depts);
        result.add("docList", docs);
        return result;
    }

    /**
     * HomeIntentHosModel, the internet hospital's front page: the online departments, the online
     * doctors and, for a logged-in caller, its online visits (video visits it has a status in).
     */
    Object internetHospital(Call call) {
        boolean en = call.english();
        JsonArray depts = new JsonArray();
        for (JsonElement e : store.list("departments")) {
            JsonObject d = e.getAsJsonObject();
            if (!d.get("online").getAsBoolean()) continue;
            JsonObject bean = new JsonObject();
            bean.addProperty("id", d.get("id").getAsInt());
            bean.addProperty("deptName", Store.str(d, en ? "nameEn" : "name"));
            bean.addProperty("icon", "");
            depts.add(bean);
        }
        JsonArray docs = new JsonArray();
        for (JsonElement e : store.list("doctors")) {
            JsonObject d = e.getAsJsonObject();
            if (!d.get("online").getAsBoolean()) continue;
            JsonObject bean = new JsonObject();
            bean.addProperty("deptId", d.get("deptId").getAsInt());
            bean.addProperty("deptNames", deptName(d.get("deptId").getAsInt(), en));
            bean.addProperty("listImage", Store.str(d, "headImg"));
            bean.addProperty("docId", d.get("id").getAsInt());
            bean.addProperty("docName", Store.str(d, en ? "nameEn" : "name"));
            bean.addProperty("isVideoDoc", d.get("isVideoDoc").getAsBoolean());
            bean.addProperty("isRevisitDoc", d.get("isRevisitDoc").getAsBoolean());
            docs.add(bean);
        }
        JsonArray visits = new JsonArray();
        if (call.user() != null) {
            int userId = call.user().get("id").getAsInt();
            for (JsonElement e : store.list("videoVisits")) {
                JsonObject v = e.getAsJsonObject();
                if (v.get("userId").getAsInt() != userId) continue;
                JsonObject bean = new JsonObject();
                bean.addProperty("id", visits.size() + 1);
                bean.addProperty("orderNo", Store.str(v, "orderNo"));
                bean.addProperty("seeDoctorTime", Store.str(v, "time"));
                bean.addProperty("aptType", 3);
                visits.add(bean);
            }
        }
        JsonObject bean = new JsonObject();
        bean.add("deptList", depts);
        bean.add("docList", docs);
        bean.add("treList", visits);
        bean.addProperty("checkOff", false);
        return bean;
    }

    /** Hands the caller the pullable coupons ("pullCoupons" without an activityImg) it has not pulled; answers them. */
    Object pullUserCoupon(Call call) {
        return pull(call, false);
    }

    /**
     * PullActCoupon: hands the caller the activity coupons (pullable ones with an activityImg) it has
     * not pulled; rData whether one was handed now, with the first one's image.
     */
    Object pullActivityCoupon(Call call) {
        JsonArray handed = pull(call, true);
        JsonObject bean = new JsonObject();
        bean.addProperty("activityImg", handed.isEmpty() ? ""
                : call.origin() + Store.str(handed.get(0).getAsJsonObject(), "activityImg"));
        bean.addProperty("rData", !handed.isEmpty());
        return bean;
    }

    /** Copies each pullable coupon of that kind the caller has not pulled into its "coupons" (userId, pullId). */
    private JsonArray pull(Call call, boolean activity) {
        int userId = call.user().get("id").getAsInt();
        JsonArray handed = new JsonArray();
        synchronized (store) {
            for (JsonElement e : store.list("pullCoupons")) {
                JsonObject p = e.getAsJsonObject();
                boolean pulled = false;
                for (JsonElement c : store.list("coupons")) {
                    JsonObject mine = c.getAsJsonObject();
                    pulled |= mine.get("userId").getAsInt() == userId && mine.has("pullId")
                            && mine.get("pullId").getAsInt() == p.get("id").getAsInt();
                }
                if (pulled || p.has("activityImg") != activity) continue;
                JsonObject coupon = p.deepCopy();
                coupon.addProperty("id", store.nextId("coupons"));
                coupon.addProperty("pullId", p.get("id").getAsInt());
                coupon.addProperty("userId", userId);
                store.list("coupons").add(coupon);
                handed.add(coupon);
            }
        }
        return handed;
    }

    /**
     * DeskDetailBean of department deptId: the department and, per city, the hospitals holding it
     * (with isHasNumber only those with a free slot left), with their distance from lat/lon.
     */
    Object deptHosCityList(Call call) {
        boolean en = call.english();
        int deptId = call.intParam("deptId", -1);
        JsonObject d = department(deptId);
        if (d == null) throw new AppServer.Fail(400, en ? "Department not found" : "科室不存在");
        boolean withSlots = "true".equals(call.param("isHasNumber"));
        JsonObject dept = new JsonObject();
        dept.addProperty("id", deptId);
        dept.addProperty("name", Store.str(d, en ? "nameEn" : "name"));
        dept.addProperty("listImage", "");
        dept.addProperty("desc", d.has(en ? "descEn" : "desc") ? Store.str(d, en ? "descEn" : "desc") : "");
        dept.add("specializDeptList", new JsonArray());
        JsonArray cities = new JsonArray();
        for (JsonElement c : store.list("cities")) {
            JsonObject city = c.getAsJsonObject();
            String cityName = Store.str(city, en ? "cityNameEn" : "cityName");
            JsonArray hosList = new JsonArray();
            for (JsonElement h : city.getAsJsonArray("hosIds")) {
                int hosId = h.getAsInt();
                if (hosId != d.get("hosId").getAsInt()) continue;
                if (withSlots && !hasFreeSlotIn(deptId, hosId, -1, null)) continue;
                JsonObject hos = hospital(hosId);
                JsonObject bean = new JsonObject();
                bean.addProperty("id", hosId);
                bean.addProperty("name", Store.str(hos, en ? "nameEn" : "name"));
                bean.addProperty("city", cityName);
                bean.addProperty("longitude", hos.get("longitude").getAsDouble());
                bean.addProperty("latitude", hos.get("latitude").getAsDouble());
                bean.addProperty("distance", distance(call, hos));
                hosList.add(bean);
            }
            if (hosList.size() == 0) continue;
            JsonObject bean = new JsonObject();
            bean.addProperty("city", cityName);
            bean.add("hosByLanguages", hosList);
            cities.add(bean);
        }
        JsonObject bean = new JsonObject();
        bean.add("deptByLanguage", dept);
        bean.add("hosByCity", cities);
        return bean;
    }

    /**
     * DeskDoctorListBean: for each day from fromDate to toDate (or the one date), the doctors of
     * department deptId at hospital hosId, each marked hasSlot 1 when a free slot of service
     * servId (when given) is left that day.
     */
    Object deptSchedulingDoctors(Call call) {
        boolean en = call.english();
        int deptId = call.intParam("deptId", -1);
        int hosId = call.intParam("hosId", -1);
        int servId = call.intParam("servId", 0) <= 0 ? -1 : call.intParam("servId", -1);
        String from = day(call.param("fromDate"));
        String to = day(call.param("toDate"));
        if (from == null) from = day(call.param("date"));
        if (to == null) to = from;
        JsonArray days = new JsonArray();
        if (from == null) return bean("schedulingSlotBylanguages", days);
        for (LocalDate date = LocalDate.parse(from); !date.isAfter(LocalDate.parse(to)); date = date.plusDays(1)) {
            JsonArray docs = new JsonArray();
            boolean any = false;
            for (JsonElement e : store.list("doctors")) {
                JsonObject d = e.getAsJsonObject();
                if (d.get("deptId").getAsInt() != deptId || (hosId != -1 && d.get("hosId").getAsInt() != hosId)) continue;
                boolean free = hasFreeSlotIn(deptId, d.get("hosId").getAsInt(), d.get("id").getAsInt(), date.toString(), servId);
                any |= free;
                JsonObject doc = new JsonObject();
                doc.addProperty("id", d.get("id").getAsInt());
                doc.addProperty("listImage", Store.str(d, "headImg"));
                doc.addProperty("docName", Store.str(d, en ? "nameEn" : "name"));
                doc.addProperty("sort", docs.size() + 1);
                doc.addProperty("hosId", d.get("hosId").getAsInt());
                doc.addProperty("hosName", Store.str(hospital(d.get("hosId").getAsInt()), en ? "nameEn" : "name"));
                doc.addProperty("deptId", deptId);
                doc.addProperty("deptName", deptName(deptId, en));
                doc.addProperty("aptType", 2);
                doc.addProperty("popScript", "");
                JsonObject entry = new JsonObject();
                entry.addProperty("hasSlot", free ? 1 : 0);
                entry.add("doctorWithHosDeptByLanguage", doc);
                docs.add(entry);
            }
            JsonObject slotDay = new JsonObject();
            slotDay.addProperty("date", date.toString());
            slotDay.addProperty("hasSlot", any ? 1 : 0);
            slotDay.add("doctorWithHosDeptByLanguages", docs);
            days.add(slotDay);
        }
        return bean("schedulingSlotBylanguages", days);
    }

    /** DeskSerBean list: the services with a free slot of department deptId (at hosId, of doctorId when given). */
    Object deptServList(Call call) {
        boolean en = call.english();
        int deptId = call.intParam("deptId", -1);
        int hosId = call.intParam("hosId", -1);
        int docId = call.intParam("doctorId", -1);
        java.util.Set<Integer> servIds = new java.util.TreeSet<>();
        for (JsonElement e : store.list("slots")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("booked").getAsInt() >= s.get("total").getAsInt() || s.get("deptId").getAsInt() != deptId) continue;
            if (hosId != -1 && s.get("hosId").getAsInt() != hosId) continue;
            if (docId != -1 && s.get("docId").getAsInt() != docId) continue;
            servIds.add(s.get("servId").getAsInt());
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : store.list("services")) {
            JsonObject sv = e.getAsJsonObject();
            if (!servIds.contains(sv.get("id").getAsInt())) continue;
            JsonObject bean = new JsonObject();
            bean.addProperty("servId", sv.get("id").getAsInt());
            bean.addProperty("servName", Store.str(sv, en ? "nameEn" : "name"));
            bean.addProperty("isSelect", false);
            bean.addProperty("hisServCode", String.valueOf(sv.get("id").getAsInt()));
            list.add(bean);
        }
        return list;
    }

    private boolean hasFreeSlotIn(int deptId, int hosId, int docId, String date) {
        return hasFreeSlotIn(deptId, hosId, docId, date, -1);
    }

    /** Whether a slot of the department at the hospital (of the doctor, on the date, of the service when given) has a free place. */
    private boolean hasFreeSlotIn(int deptId, int hosId, int docId, String date, int servId) {
        for (JsonElement e : store.list("slots")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("booked").getAsInt() >= s.get("total").getAsInt()) continue;
            if (s.get("deptId").getAsInt() != deptId || s.get("hosId").getAsInt() != hosId) continue;
            if (docId != -1 && s.get("docId").getAsInt() != docId) continue;
            if (date != null && !date.equals(Store.str(s, "date"))) continue;
            if (servId != -1 && s.get("servId").getAsInt() != servId) continue;
            return true;
        }
        return false;
    }

    private static JsonObject bean(String key, JsonArray value) {
        JsonObject bean = new JsonObject();
        bean.add(key, value);
        return bean;
    }

    /** BindPatientBean: the caller's patient card patientId, as the booking page shows it (isOldUser: a returning patient). */
    Object patientInfo(Call call) {
        JsonObject card = callerCard(call, call.param("patientId"));
        JsonObject bean = new JsonObject();
        for (String key : new String[] {"id", "userId", "patId", "pId", "patMrn", "name", "firstName", "lastName",
                "gender", "birthday", "cardType", "cardId", "phoneNo", "ties"}) {
            if (card.has(key)) bean.add(key, card.get(key));
        }
        bean.addProperty("patName", Store.str(card, "name"));
        // a returning patient: the card is bound to the hospital's record (it has an MRN)
        bean.addProperty("isOldUser", card.has("patMrn") && !card.get("patMrn").isJsonNull() && !card.get("patMrn").getAsString().isEmpty());
        return bean;
    }

    /** PatInsurListBean list: the commercial insurances of the caller's patient patId (rows of "insurances"). */
    Object patientInsurances(Call call) {
        JsonObject card = callerCard(call, call.param("patId"));
        JsonArray list = new JsonArray();
        for (JsonElement e : store.list("insurances")) {
            JsonObject in = e.getAsJsonObject();
            if (!Store.str(card, "patId").equals(Store.str(in, "patId"))) continue;
            JsonObject bean = new JsonObject();
            bean.addProperty("id", Store.str(in, "id"));
            bean.addProperty("companyCode", Store.str(in, "companyCode"));
            bean.addProperty("companyName", Store.str(in, call.intParam("language", 1) == 2 ? "companyNameEn" : "companyName"));
            bean.addProperty("isSelect", false);
            list.add(bean);
        }
        return list;
    }

    /**
     * NewAppointModel: the member card the caller's patient PatId holds (rows of "memberCards"),
     * which decides whether the booking shows a member discount; none means no card and no discount.
     */
    Object patientDiscount(Call call) {
        JsonObject card = callerCard(call, call.param("PatId"));
        JsonObject member = null;
        for (JsonElement e : store.list("memberCards")) {
            if (Store.str(card, "patId").equals(Store.str(e.getAsJsonObject(), "patId"))) member = e.getAsJsonObject();
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("cardName", member == null ? null : Store.str(member, "name"));
        bean.addProperty("isDiscountDept", member != null);
        bean.addProperty("isHasCanUseCard", member != null);
        bean.addProperty("isVipPat", member != null);
        bean.addProperty("memberCardName", member == null ? "" : Store.str(member, "name"));
        bean.addProperty("memberCardNameEn", member == null ? "" : Store.str(member, "nameEn"));
        bean.addProperty("isHasOtherCard", false);
        bean.addProperty("isHasOldCard", false);
        bean.addProperty("isshowvipcardRights", member != null);
        return bean;
    }

    /** MembershipPointsBean: the description of activity actId (rows of "activities"). */
    Object activityInfo(Call call) {
        String actId = call.param("actId");
        for (JsonElement e : store.list("activities")) {
            JsonObject a = e.getAsJsonObject();
            if (!String.valueOf(a.get("id").getAsInt()).equals(actId)) continue;
            JsonObject bean = new JsonObject();
            bean.addProperty("actDesc", Store.str(a, call.english() ? "descEn" : "desc"));
            return bean;
        }
        throw new AppServer.Fail(400, call.english() ? "No such activity" : "活动不存在");
    }

    /** MembershipCuntBean: the membership points of the caller's patient of hospital pid (rows of "points"). */
    Object pointsAmount(Call call) {
        String pid = call.param("pid");
        int userId = call.user().get("id").getAsInt();
        boolean own = false;
        for (JsonElement e : store.list("patients")) {
            JsonObject card = e.getAsJsonObject();
            own |= card.has("userId") && card.get("userId").getAsInt() == userId && String.valueOf(pid).equals(Store.str(card, "pId"));
        }
        if (!own) throw new AppServer.Fail(400, call.english() ? "No such patient" : "就诊人不存在");
        long total = 0;
        for (JsonElement e : store.list("points")) {
            JsonObject p = e.getAsJsonObject();
            if (pid.equals(Store.str(p, "pid"))) total += p.get("amount").getAsLong();
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("TotalAmount", String.valueOf(total));
        return bean;
    }

    /** The caller's patient card whose id or patId is the given one. */
    private JsonObject callerCard(Call call, String patId) {
        JsonObject card = FamilyApi.card(store, call.user(), patId);
        if (card != null) return card;
        throw new AppServer.Fail(400, call.english() ? "No such patient" : "就诊人不存在");
    }

    /** Keeps a record of an uploaded picture (the simplified booking's drug photos), its file, and answers its address. */
    Object uploadFile(Call call) {
        String id = java.util.UUID.randomUUID().toString();
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        row.addProperty("userId", call.user().get("id").getAsInt());
        row.addProperty("type", call.intParam("type", 0));
        row.addProperty("url", call.origin() + "/app/files/" + id);
        store.list("uploads").add(row);
        AppServer.Raw part = call.part();
        JsonObject file = new JsonObject();
        file.addProperty("path", "/app/files/" + id);
        file.addProperty("type", part.type());
        file.addProperty("data", java.util.Base64.getEncoder().encodeToString(part.bytes()));
        store.list("files").add(file);
        return Store.str(row, "url");
    }

    /** Ties the pictures (image: comma-separated addresses) to appointment typeValue of the caller; answers how many. */
    Object aptImages(Call call) {
        JsonObject body = call.json();
        String aptId = Store.str(body, "typeValue");
        boolean en = call.english();
        JsonObject apt = null;
        int userId = call.user().get("id").getAsInt();
        for (JsonElement e : store.list("appointments")) {
            JsonObject a = e.getAsJsonObject();
            if (String.valueOf(a.get("id").getAsInt()).equals(aptId) && a.get("userId").getAsInt() == userId) apt = a;
        }
        if (apt == null) throw new AppServer.Fail(400, en ? "No such appointment" : "预约不存在");
        JsonArray images = new JsonArray();
        String image = Store.str(body, "image");
        if (image != null) for (String url : image.split(",")) if (!url.isEmpty()) images.add(url);
        apt.add("images", images);
        return images.size();
    }

    private JsonObject doctor(int docId) {
        for (JsonElement e : store.list("doctors")) {
            if (e.getAsJsonObject().get("id").getAsInt() == docId) return e.getAsJsonObject();
        }
        return null;
    }

    private boolean hasFreeSlotOf(int docId) {
        for (JsonElement e : store.list("slots")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("docId").getAsInt() == docId && s.get("booked").getAsInt() < s.get("total").getAsInt()) return true;
        }
        return false;
    }

    /** The seed slots with a free place that match the query's docId, deptId, fDeptId, hosId, servId. */
    private java.util.List<JsonObject> freeSlots(Call call) {
        int docId = call.intParam("docId", -1);
        int deptId = call.intParam("deptId", -1);
        int fDeptId = call.intParam("fDeptId", -1);
        int hosId = call.intParam("hosId", -1);
        int servId = call.intParam("servId", -1);
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonElement e : store.list("slots")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("booked").getAsInt() >= s.get("total").getAsInt()) continue;
            if (docId != -1 && s.get("docId").getAsInt() != docId) continue;
            if (deptId != -1 && s.get("deptId").getAsInt() != deptId) continue;
            if (deptId == -1 && fDeptId != -1 && s.get("deptId").getAsInt() != fDeptId
                    && parentOf(s.get("deptId").getAsInt()) != fDeptId) continue;
            if (hosId != -1 && s.get("hosId").getAsInt() != hosId) continue;
            if (servId != -1 && s.get("servId").getAsInt() != servId) continue;
            found.add(s);
        }
        found.sort(java.util.Comparator.comparing((JsonObject s) -> Store.str(s, "date"))
                .thenComparing(s -> Store.str(s, "startTime")));
        return found;
    }

    private int parentOf(int deptId) {
        for (JsonElement e : store.list("departments")) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("id").getAsInt() == deptId) return d.get("parentId").getAsInt();
        }
        return 0;
    }

    private String hosCode(int hosId) {
        JsonObject h = hospital(hosId);
        return h == null ? "" : Store.str(h, "hosCode");
    }

    private JsonObject hospital(int hosId) {
        for (JsonElement e : store.list("hospitals")) {
            if (e.getAsJsonObject().get("id").getAsInt() == hosId) return e.getAsJsonObject();
        }
        return null;
    }

    /** HosModel of a hospital with a free slot that day. */
    private JsonObject hosModel(int hosId, JsonObject slot, boolean en) {
        JsonObject h = hospital(hosId);
        JsonObject bean = new JsonObject();
        bean.addProperty("HosId", hosId);
        bean.addProperty("HosCode", h == null ? "" : Store.str(h, "hosCode"));
        bean.addProperty("HisHosId", String.valueOf(hosId));
        bean.addProperty("HosShortName", h == null ? "" : Store.str(h, en ? "nameEn" : "name"));
        bean.addProperty("SlotTime", Store.str(slot, "startTime"));
        bean.addProperty("SlotTimeEnd", Store.str(slot, "endTime"));
        bean.addProperty("isSelect", false);
        bean.addProperty("Latitude", h == null ? "" : h.get("latitude").getAsString());
        bean.addProperty("Longitude", h == null ? "" : h.get("longitude").getAsString());
        return bean;
    }

    /** The yyyy-MM-dd part of a date or date-time parameter, or null. */
    private static String day(String value) {
        if (value == null || value.length() < 10) return null;
        return value.substring(0, 10);
    }
}
