/*
 * Stand-in server (see AppServer): a doctor as the appointment base (BASE_APPOINTMENT) describes
 * it — here the doctor info whose age rules (DurationList) decide which family members may book.
 * One method per endpoint; register() lists their routes.
 */
package com.lordator.sino.server;

import static com.lordator.sino.server.AppServer.Access.PUBLIC;
import static com.lordator.sino.server.AppServer.Envelope.VERIFICATION;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;

final class DoctorApi {

    private final Store store;

    DoctorApi(Store store) {
        this.store = store;
    }

    void register(AppServer server) {
        server.get("/appointment/api/Appointment/GetDocInfo", VERIFICATION, PUBLIC, this::docInfo);
    }

    /** DocListBean of query docId, its age rules dated today (CurTime) with their department names. */
    Object docInfo(Call call) {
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

    private String deptName(int deptId, boolean en) {
        for (JsonElement e : store.list("departments")) {
            JsonObject dept = e.getAsJsonObject();
            if (dept.get("id").getAsInt() == deptId) return Store.str(dept, en ? "nameEn" : "name");
        }
        return null;
    }
}
