/*
 * Stand-in server (see AppServer): booking by department (BASE_APPOINTMENT api/Appointment/…):
 * the departments, the dates and slots that still have room, and committing an appointment,
 * which takes one place of its slot (a full slot is gone from later lists).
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
        bean.add("IconUrl", null);
        bean.addProperty("PDeptId", d.get("parentId").getAsInt());
        bean.addProperty("RouterType", 0);
        bean.addProperty("IsSpeDept", false);
        return bean;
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
                doc.addProperty("AptType", 1);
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
            bean.addProperty("StartTime", Store.str(slot, "startTime"));
            bean.addProperty("EndTime", Store.str(slot, "endTime"));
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
     * slot and records it; answers the appointment's number.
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
            bean.addProperty("Initial", name.substring(0, 1).toUpperCase(Locale.ROOT));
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

    /** SimpleDeptBean list: the second-level departments (simplified booking picks one of them). */
    Object simpleDept(Call call) {
        boolean en = call.english();
        JsonArray list = new JsonArray();
        for (JsonElement e : store.list("departments")) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("parentId").getAsInt() == 0) continue;
            JsonObject bean = new JsonObject();
            bean.addProperty("pDeptId", d.get("parentId").getAsInt());
            bean.addProperty("deptId", d.get("id").getAsInt());
            bean.addProperty("deptName", Store.str(d, en ? "nameEn" : "name"));
            list.add(bean);
        }
        return list;
    }

    /** DoctorLogBean: the caller's next appointment from now on (an empty bean when there is none). */
    Object soonApt(Call call) {
        String now = java.time.LocalDateTime.now().toString().replace('T', ' ');
        JsonObject next = null;
        int userId = call.user().get("id").getAsInt();
        for (JsonElement e : store.list("appointments")) {
            JsonObject a = e.getAsJsonObject();
            if (!a.has("slotId") || a.get("userId").getAsInt() != userId) continue;
            String time = Store.str(a, "aptTime");
            if (time.compareTo(now) < 0) continue;
            if (next == null || time.compareTo(Store.str(next, "aptTime")) < 0) next = a;
        }
        JsonObject bean = new JsonObject();
        if (next == null) return bean;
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

    /** VideoRoomBean: the caller's video user id and a signature for it, made for this login. */
    Object videoKey(Call call) {
        String userId = String.valueOf(call.user().get("id").getAsInt());
        JsonObject bean = new JsonObject();
        bean.addProperty("userId", userId);
        bean.addProperty("key", java.util.UUID.nameUUIDFromBytes((userId + ":" + call.token())
                .getBytes(java.nio.charset.StandardCharsets.UTF_8)).toString());
        return bean;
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
