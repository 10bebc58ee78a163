/*
 * Stand-in server (see AppServer): a doctor as the appointment base (BASE_APPOINTMENT) describes
 * it — the doctor info whose age rules (DurationList) decide which family members may book, the
 * hospitals and departments a doctor sees patients in, and the doctor lists.
 * One method per endpoint; register() lists their routes.
 */
package com.lordator.sino.server;

import static com.lordator.sino.server.AppServer.Access.LOGIN;
import static com.lordator.sino.server.AppServer.Access.PUBLIC;
import static com.lordator.sino.server.AppServer.Envelope.VERIFICATION;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.Locale;

final class DoctorApi {

    private final Store store;

    DoctorApi(Store store) {
        this.store = store;
    }

    void register(AppServer server) {
        server.get("/appointment/api/Appointment/GetDocInfo", VERIFICATION, PUBLIC, this::docInfo);
        server.get("/appointment/api/Appointment/GetDocBeHosList", VERIFICATION, PUBLIC, this::docBeHosList);
        server.get("/appointment/api/Appointment/GetAllDocList", VERIFICATION, PUBLIC, this::allDocList);
        server.get("/appointment/api/Appointment/GetAptDocList", VERIFICATION, LOGIN, this::aptDocList);
    }

    /**
     * DocListBean of query docId, its age rules dated today (CurTime) with their department names.
     * Without docId (the patient list outside a booking) no doctor's rules apply: an empty DurationList.
     */
    Object docInfo(Call call) {
        if (call.param("docId") == null) {
            JsonObject none = new JsonObject();
            none.add("DurationList", new JsonArray());
            return none;
        }
        int docId = call.intParam("docId", -1);
        boolean en = call.english();
        for (JsonElement e : store.list("doctors")) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("id").getAsInt() != docId) continue;
            JsonObject bean = new JsonObject();
            bean.addProperty("Id", docId);
            bean.addProperty("DocName", Store.str(d, en ? "nameEn" : "name"));
            bean.addProperty("DocDesc", Store.str(d, en ? "introEn" : "intro"));
            bean.addProperty("ListImage", Store.str(d, "headImg"));
            JsonArray rules = new JsonArray();
            if (d.has("ageLimits")) {
                for (JsonElement r : d.getAsJsonArray("ageLimits")) {
                    JsonObject limit = r.getAsJsonObject();
                    JsonObject rule = new JsonObject();
                    rule.addProperty("Symbol", Store.str(limit, "symbol"));
                    rule.addProperty("Quantity", limit.get("quantity").getAsInt());
                    rule.addProperty("Cycle", limit.get("cycle").getAsInt());
                    int deptId = limit.has("deptId") ? limit.get("deptId").getAsInt() : 0;
                    rule.addProperty("DeptId", deptId);
                    rule.addProperty("DeptName", deptName(deptId, en));
                    rule.addProperty("CurTime", LocalDate.now().toString());
                    rules.add(rule);
                }
            }
            bean.add("DurationList", rules);
            return bean;
        }
        throw new AppServer.Fail(400, en ? "Doctor not found" : "医生不存在");
    }

    /**
     * DocBeHosListBean list: the hospitals where doctor docId sees patients (its own and those of
     * its slots), each with the doctor's first-level departments and their second-level ones;
     * IsHasSlot 1 when a free slot is left there, else 2.
     */
    Object docBeHosList(Call call) {
        int docId = call.intParam("docId", -1);
        boolean en = call.english();
        JsonObject doc = doctor(docId);
        if (doc == null) throw new AppServer.Fail(400, en ? "Doctor not found" : "医生不存在");
        java.util.Map<Integer, java.util.Set<Integer>> deptsByHos = new java.util.TreeMap<>();
        deptsByHos.computeIfAbsent(doc.get("hosId").getAsInt(), k -> new java.util.TreeSet<>()).add(doc.get("deptId").getAsInt());
        java.util.Set<Integer> freeHos = new java.util.HashSet<>();
        for (JsonElement e : store.list("slots")) {
            JsonObject slot = e.getAsJsonObject();
            if (slot.get("docId").getAsInt() != docId) continue;
            int hosId = slot.get("hosId").getAsInt();
            deptsByHos.computeIfAbsent(hosId, k -> new java.util.TreeSet<>()).add(slot.get("deptId").getAsInt());
            if (slot.get("booked").getAsInt() < slot.get("total").getAsInt()) freeHos.add(hosId);
        }
        JsonArray list = new JsonArray();
        deptsByHos.forEach((hosId, deptIds) -> {
            JsonObject hos = find("hospitals", hosId);
            if (hos == null) return;
            java.util.Map<Integer, JsonArray> children = new java.util.TreeMap<>();
            for (int deptId : deptIds) {
                JsonObject dept = find("departments", deptId);
                int parent = dept.get("parentId").getAsInt();
                JsonObject child = new JsonObject();
                child.addProperty("DeptId", deptId);
                child.addProperty("DeptName", deptName(deptId, en));
                child.addProperty("isSelect", false);
                JsonArray siblings = children.computeIfAbsent(parent == 0 ? deptId : parent, k -> new JsonArray());
                child.addProperty("Sort", siblings.size() + 1);
                siblings.add(child);
            }
            JsonArray deptList = new JsonArray();
            children.forEach((parent, sDepts) -> {
                JsonObject first = new JsonObject();
                first.addProperty("DeptId", parent);
                first.addProperty("DeptName", deptName(parent, en));
                first.addProperty("Sort", deptList.size() + 1);
                first.addProperty("isSelect", false);
                first.add("SDeptList", sDepts);
                deptList.add(first);
            });
            JsonObject bean = new JsonObject();
            bean.addProperty("ID", hosId);
            bean.addProperty("HosName", Store.str(hos, en ? "nameEn" : "name"));
            bean.addProperty("Longitude", hos.get("longitude").getAsString());
            bean.addProperty("Latitude", hos.get("latitude").getAsString());
            bean.addProperty("HosAddress", Store.str(hos, en ? "addressEn" : "address"));
            bean.addProperty("Distance", AppointmentApi.distance(call, hos));
            bean.addProperty("Sort", list.size() + 1);
            bean.addProperty("IsHasSlot", freeHos.contains(hosId) ? 1 : 2);
            bean.addProperty("isSelect", false);
            bean.add("DeptList", deptList);
            list.add(bean);
        });
        return list;
    }

    /** NewDocBean list: every doctor (of hosId when given), with its initial for the letter index. */
    Object allDocList(Call call) {
        int hosId = call.intParam("hosId", -1);
        boolean en = call.english();
        JsonArray list = new JsonArray();
        for (JsonElement e : store.list("doctors")) {
            JsonObject d = e.getAsJsonObject();
            if (hosId != -1 && d.get("hosId").getAsInt() != hosId) continue;
            list.add(newDocBean(d, list.size() + 1, en));
        }
        return list;
    }

    /** NewDocBean list: the doctors the caller has booked with, most recent booking first. */
    Object aptDocList(Call call) {
        int userId = call.user().get("id").getAsInt();
        boolean en = call.english();
        java.util.LinkedHashSet<Integer> docIds = new java.util.LinkedHashSet<>();
        JsonArray apts = store.list("appointments");
        for (int i = apts.size() - 1; i >= 0; i--) {
            JsonObject a = apts.get(i).getAsJsonObject();
            if (a.has("docId") && a.get("userId").getAsInt() == userId) docIds.add(a.get("docId").getAsInt());
        }
        JsonArray list = new JsonArray();
        for (int docId : docIds) {
            JsonObject d = doctor(docId);
            if (d != null) list.add(newDocBean(d, list.size() + 1, en));
        }
        return list;
    }

    private JsonObject newDocBean(JsonObject d, int sort, boolean en) {
        String name = Store.str(d, en ? "nameEn" : "name");
        JsonObject bean = new JsonObject();
        bean.addProperty("Id", d.get("id").getAsInt());
        bean.addProperty("Sort", sort);
        bean.addProperty("Initial", initial(d));
        bean.addProperty("ListImage", Store.str(d, "headImg"));
        bean.addProperty("DocName", name);
        JsonArray depts = new JsonArray();
        depts.add(deptName(d.get("deptId").getAsInt(), en));
        bean.add("DocDepts", depts);
        bean.add("DocTags", new JsonArray());
        bean.addProperty("IsAIDoc", false);
        return bean;
    }

    /** A doctor's A-Z letter in both languages: the surname's, the first letter of the English name's last word (Dr. Wang W). */
    static String initial(JsonObject d) {
        String en = Store.str(d, "nameEn");
        return en.substring(en.lastIndexOf(' ') + 1).substring(0, 1).toUpperCase(Locale.ROOT);
    }

    private JsonObject doctor(int docId) {
        return find("doctors", docId);
    }

    private JsonObject find(String list, int id) {
        for (JsonElement e : store.list(list)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private String deptName(int deptId, boolean en) {
        for (JsonElement e : store.list("departments")) {
            JsonObject dept = e.getAsJsonObject();
            if (dept.get("id").getAsInt() == deptId) return Store.str(dept, en ? "nameEn" : "name");
        }
        return null;
    }
}
