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
            String name = Store.str(d, en ? "nameEn" : "name");
            JsonObject bean = new JsonObject();
            bean.addProperty("ID", d.get("id").getAsInt());
            bean.addProperty("Sort", list.size() + 1);
            bean.addProperty("DeptName", name);
            bean.addProperty("Initial", name == null || name.isEmpty() ? "" : name.substring(0, 1).toUpperCase(Locale.ROOT));
            bean.addProperty("isSelect", false);
            bean.addProperty("Icon", "");
            bean.addProperty("DeptType", d.get("parentId").getAsInt() == 0 ? 1 : 2);
            bean.add("IconUrl", null);
            bean.addProperty("PDeptId", d.get("parentId").getAsInt());
            bean.addProperty("RouterType", 0);
            bean.addProperty("IsSpeDept", false);
            list.add(bean);
        }
        return list;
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
