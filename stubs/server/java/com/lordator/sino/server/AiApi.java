/*
 * Stand-in server (see AppServer): the AI assistant base (BASE_AI, envelope BaseAiResponse).
 * SignIn issues a token for the app user named by ExternalUserId; patients are the user's family
 * members (collection "patients" with userId, or the user alone); private doctors are the store's
 * doctors grouped by hospital. The privilege card gate stays in force: a patient has a card only
 * when a test's own setup puts one in collection "privilegeCards" (patientId, expiresAt, type,
 * rights); the message board can be written to only with an unexpired card. The assistant is being
 * upgraded (its input closed) while a row of "aiUpgrades" (from, until: ISO text) spans the present.
 * One method per endpoint; register() lists their routes.
 */
package com.lordator.sino.server;

import static com.lordator.sino.server.AppServer.Access.LOGIN;
import static com.lordator.sino.server.AppServer.Access.PUBLIC;
import static com.lordator.sino.server.AppServer.Envelope.AI;
import static com.lordator.sino.server.AppServer.Envelope.APP;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.util.UUID;

/**
 * Serves the assistant's endpoints by reading and changing the Store's shared collections in
 * place: register() maps each route, with its envelope and access level, to one handler that takes
 * a Call and returns a result or throws AppServer.Fail. Patient ids tie the collections together:
 * aiBindings holds one row per patient whose doctorId bindDoctor overwrites, privilegeCards gives
 * the expiry (ISO text compared with LocalDateTime.now()) and the 902 message right, and
 * messageBoards holds the patient's board with its messages array. A board is created only by
 * sendMessage without a MessageBoardId, once the card is unexpired and either has type HCM or has
 * AvailableQty left, which is then lowered by one. The validateSend, boards and unread handlers
 * only look boards up. Session, feedback, event and upload rows are keyed by the id of
 * call.user().
 */
final class AiApi {

    private final Store store;

    AiApi(Store store) {
        this.store = store;
    }

    void register(AppServer server) {
        server.post("/app/apt/api/portal/GetUserApplyAIMenu2", APP, PUBLIC, this::aiMenu);
        server.post("/ai/api/Auth/SignIn", AI, PUBLIC, this::signIn);
        server.get("/ai/upgrade/check", AI, PUBLIC, this::upgrading);
        server.get("/ai/api/Assistant/Patient/GetPatientList", AI, LOGIN, this::patients);
        server.get("/ai/api/Assistant/Patient/GetDoctorList", AI, LOGIN, this::doctorList);
        server.post("/ai/api/Assistant/Patient/BindDoctor", AI, LOGIN, this::bindDoctor);
        server.get("/ai/api/Assistant/Patient/GetDoctor", AI, LOGIN, this::boundDoctor);
        server.get("/ai/api/Assistant/Patient/GetPatientPrivilegeCard", AI, LOGIN, this::privilegeCard);
        server.get("/ai/api/Assistant/MessageBoard/GetMessageBoardList", AI, LOGIN, this::boards);
        server.get("/ai/api/Assistant/MessageBoard/GetUnreadMessage", AI, LOGIN, this::unread);
        server.post("/ai/api/Assistant/MessageBoard/ValidateSendMessage", AI, LOGIN, this::validateSend);
        server.post("/ai/api/Assistant/MessageBoard/SendMessage", AI, LOGIN, this::sendMessage);
        server.post("/ai/api/Assistant/Session/List", AI, LOGIN, this::sessions);
        server.post("/ai/api/Assistant/Session/Delete", AI, LOGIN, this::deleteSessions);
        server.post("/ai/api/Assistant/Session/UpdateSessionName", AI, LOGIN, this::renameSession);
        server.post("/ai/api/Assistant/Message/Feedback", AI, LOGIN, this::feedback);
        server.post("/ai/api/Assistant/EventTracking/Track", AI, LOGIN, this::track);
        server.post("/ai/api/Assistant/DirectiveResource/List", AI, LOGIN, this::directives);
        server.post("/ai/api/Assistant/Suggest/List", AI, LOGIN, this::suggests);
        server.post("/ai/api/Assistant/Message/FeedbackTypeList", AI, LOGIN, this::feedbackTypes);
        server.post("/ai/api/Assistant/Files/Upload", AI, LOGIN, this::upload);
    }

    /** AiMenuBean: the icon of the system's (sysSearchKey) AI entry, menu location "aiMenu"; none without one. */
    Object aiMenu(Call call) {
        String system = Store.str(call.json(), "sysSearchKey");
        for (JsonElement e : store.list("menus")) {
            JsonObject m = e.getAsJsonObject();
            if ("aiMenu".equals(Store.str(m, "location")) && Store.str(m, "systemID").equals(system)) {
                JsonObject bean = new JsonObject();
                bean.addProperty("imgUrl", Store.str(m, "icon"));
                return bean;
            }
        }
        return null;
    }

    /** Whether the assistant is being upgraded now (a row of "aiUpgrades" spans the present). */
    Object upgrading(Call call) {
        LocalDateTime now = LocalDateTime.now();
        for (JsonElement e : store.list("aiUpgrades")) {
            JsonObject u = e.getAsJsonObject();
            if (!now.isBefore(LocalDateTime.parse(Store.str(u, "from")))
                    && now.isBefore(LocalDateTime.parse(Store.str(u, "until")))) return true;
        }
        return false;
    }

    /** AiTokenBean: a token of the user ExternalUserId. */
    Object signIn(Call call) {
        String id = Store.str(call.json(), "ExternalUserId");
        for (JsonElement e : store.list("users")) {
            JsonObject u = e.getAsJsonObject();
            if (String.valueOf(u.get("id").getAsInt()).equals(id)) {
                JsonObject bean = new JsonObject();
                bean.addProperty("Token", store.login(u)[0]);
                return bean;
            }
        }
        throw new AppServer.Fail(401, call.english() ? "Unknown user" : "用户不存在");
    }

    private int userId(Call call) {
        return call.user().get("id").getAsInt();
    }

    private JsonArray patientsOf(int userId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("patients")) {
            JsonObject p = e.getAsJsonObject();
            if (p.has("userId") && p.get("userId").getAsInt() == userId) out.add(p);
        }
        return out;
    }

    private JsonObject binding(String patientId) {
        for (JsonElement e : store.list("aiBindings")) {
            JsonObject b = e.getAsJsonObject();
            if (patientId.equals(Store.str(b, "patientId"))) return b;
        }
        return null;
    }

    private JsonObject card(String patientId) {
        for (JsonElement e : store.list("privilegeCards")) {
            JsonObject c = e.getAsJsonObject();
            if (patientId.equals(Store.str(c, "patientId"))) return c;
        }
        return null;
    }

    static boolean expired(JsonObject card) {
        String at = Store.str(card, "expiresAt");
        return at != null && LocalDateTime.parse(at).isBefore(LocalDateTime.now());
    }

    /** AiPatientBean of each family member of the user (the user's own name when there are none). */
    Object patients(Call call) {
        JsonArray list = new JsonArray();
        JsonArray own = patientsOf(userId(call));
        if (own.isEmpty()) {
            JsonObject self = new JsonObject();
            self.addProperty("id", "u" + userId(call));
            self.addProperty("name", Store.str(call.user(), "nickName"));
            self.addProperty("phone", Store.str(call.user(), "account"));
            own.add(self);
        }
        for (JsonElement e : own) {
            JsonObject p = e.getAsJsonObject();
            String pid = String.valueOf(p.get("id").getAsString());
            JsonObject bean = new JsonObject();
            bean.addProperty("PId", pid);
            bean.addProperty("PatName", Store.str(p, "name"));
            bean.addProperty("Phone", Store.str(p, "phone"));
            bean.addProperty("IsBindDoctor", binding(pid) != null);
            list.add(bean);
        }
        return list;
    }

    private JsonObject doctorBean(JsonObject d, boolean en, boolean binded) {
        JsonObject bean = new JsonObject();
        bean.addProperty("Icon", Store.str(d, "headImg"));
        bean.addProperty("DoctorId", String.valueOf(d.get("id").getAsInt()));
        bean.addProperty("DoctorName", Store.str(d, en ? "nameEn" : "name"));
        String dept = null;
        for (JsonElement e : store.list("departments")) {
            JsonObject dp = e.getAsJsonObject();
            if (d.has("deptId") && dp.get("id").getAsInt() == d.get("deptId").getAsInt()) {
                dept = Store.str(dp, en ? "nameEn" : "name");
            }
        }
        bean.addProperty("DeptName", dept);
        bean.addProperty("IsBinded", binded);
        return bean;
    }

    /** AILocationsBeans: one location holding each hospital with its online doctors. */
    Object doctorList(Call call) {
        boolean en = call.english();
        JsonObject bound = binding(String.valueOf(call.param("PatientId")));
        JsonArray hospitals = new JsonArray();
        for (JsonElement h : store.list("hospitals")) {
            JsonObject hos = h.getAsJsonObject();
            JsonArray doctors = new JsonArray();
            for (JsonElement e : store.list("doctors")) {
                JsonObject d = e.getAsJsonObject();
                if (d.get("hosId").getAsInt() != hos.get("id").getAsInt()) continue;
                boolean binded = bound != null
                        && String.valueOf(d.get("id").getAsInt()).equals(Store.str(bound, "doctorId"));
                doctors.add(doctorBean(d, en, binded));
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("HosId", String.valueOf(hos.get("id").getAsInt()));
            bean.addProperty("HosName", Store.str(hos, en ? "nameEn" : "name"));
            bean.add("Doctors", doctors);
            hospitals.add(bean);
        }
        JsonObject location = new JsonObject();
        location.addProperty("LocationId", "1");
        location.addProperty("LocationName", en ? "All" : "全部");
        location.add("Hospitals", hospitals);
        JsonArray locations = new JsonArray();
        locations.add(location);
        JsonObject out = new JsonObject();
        out.add("Locations", locations);
        return out;
    }

    private JsonObject doctor(String doctorId) {
        for (JsonElement e : store.list("doctors")) {
            JsonObject d = e.getAsJsonObject();
            if (String.valueOf(d.get("id").getAsInt()).equals(doctorId)) return d;
        }
        return null;
    }

    /** Binds PatientId to DoctorId (one private doctor per patient). */
    Object bindDoctor(Call call) {
        JsonObject body = call.json();
        String patientId = Store.str(body, "PatientId");
        String doctorId = Store.str(body, "DoctorId");
        if (patientId == null || doctorId == null || doctor(doctorId) == null) {
            throw new AppServer.Fail(400, call.english() ? "Doctor not found" : "医生不存在");
        }
        JsonObject b = binding(patientId);
        if (b == null) {
            b = new JsonObject();
            b.addProperty("patientId", patientId);
            store.list("aiBindings").add(b);
        }
        b.addProperty("doctorId", doctorId);
        return true;
    }

    /** AiDoctors of the patient's private doctor; fails when none is bound. */
    Object boundDoctor(Call call) {
        JsonObject b = binding(String.valueOf(call.param("PatientId")));
        JsonObject d = b == null ? null : doctor(Store.str(b, "doctorId"));
        if (d == null) throw new AppServer.Fail(404, call.english() ? "No doctor bound" : "未绑定医生");
        return doctorBean(d, call.english(), true);
    }

    /** PrivilegeCardBean: HasCard only for a card a test has put in the store. */
    Object privilegeCard(Call call) {
        JsonObject c = card(String.valueOf(call.param("PatientId")));
        JsonObject bean = new JsonObject();
        bean.addProperty("HasCard", c != null);
        bean.addProperty("IsExpired", c != null && expired(c));
        bean.addProperty("ExpiresAt", c == null ? "" : Store.str(c, "expiresAt"));
        bean.addProperty("PrivilegeCardType", c == null ? "" : Store.str(c, "type"));
        bean.add("RightsList", c != null && c.has("rights") ? c.get("rights") : new JsonArray());
        return bean;
    }

    private JsonObject board(String patientId, boolean create) {
        for (JsonElement e : store.list("messageBoards")) {
            JsonObject b = e.getAsJsonObject();
            if (patientId.equals(Store.str(b, "PatientId"))) return b;
        }
        if (!create) return null;
        JsonObject c = card(patientId);
        JsonObject b = new JsonObject();
        b.addProperty("Id", UUID.randomUUID().toString());
        b.addProperty("PatientId", patientId);
        b.addProperty("LastMessage", "");
        b.addProperty("LastMessageAt", "");
        b.addProperty("UnreadCount", 0);
        b.addProperty("MessageBoardStatus", "Opening");
        b.addProperty("MessageBoardType", "Text");
        b.addProperty("ExpiresAt", Store.str(c, "expiresAt"));
        b.add("messages", new JsonArray());
        store.list("messageBoards").add(b);
        return b;
    }

    private static JsonObject boardBean(JsonObject b) {
        JsonObject bean = b.deepCopy();
        bean.remove("messages");
        return bean;
    }

    /** AiMsgBoards of the patient. */
    Object boards(Call call) {
        JsonObject b = board(String.valueOf(call.param("PatientId")), false);
        JsonArray list = new JsonArray();
        if (b != null) list.add(boardBean(b));
        JsonObject out = new JsonObject();
        out.add("MessageBoards", list);
        return out;
    }

    /** AiMsgCountCountBean: the doctor's replies the patient has not read. */
    Object unread(Call call) {
        JsonObject b = board(String.valueOf(call.param("PatientId")), false);
        JsonObject out = new JsonObject();
        out.addProperty("UnreadMessageCount", b == null ? 0 : b.get("UnreadCount").getAsInt());
        return out;
    }

    /** AiValidateSendBean: the patient's open board (HasOpening), if any, while the privilege card is unexpired. */
    Object validateSend(Call call) {
        String patientId = Store.str(call.json(), "PatientId");
        JsonObject c = patientId == null ? null : card(patientId);
        JsonObject b = c == null || expired(c) ? null : board(patientId, false);
        JsonObject out = new JsonObject();
        out.addProperty("MessageBoardId", b == null ? "" : Store.str(b, "Id"));
        out.addProperty("HasOpening", b != null);
        return out;
    }

    /**
     * Adds the message (Content, Images...) to the board MessageBoardId; without one a board of PatientId is
     * opened, using one message right (902) of the card. Only with an unexpired card; answers the message.
     */
    Object sendMessage(Call call) {
        JsonObject body = call.json();
        String boardId = Store.str(body, "MessageBoardId");
        JsonObject b = null;
        if (boardId == null || boardId.isEmpty()) {
            String patientId = Store.str(body, "PatientId");
            JsonObject c = patientId == null ? null : card(patientId);
            JsonObject right = c == null || expired(c) ? null : messageRight(c);
            if (right != null && board(patientId, false) == null
                    && ("HCM".equals(Store.str(c, "type")) || right.get("AvailableQty").getAsInt() > 0)) {
                if (!"HCM".equals(Store.str(c, "type"))) {
                    right.addProperty("AvailableQty", right.get("AvailableQty").getAsInt() - 1);
                }
                b = board(patientId, true);
            }
        } else {
            for (JsonElement e : store.list("messageBoards")) {
                JsonObject o = e.getAsJsonObject();
                JsonObject c = card(Store.str(o, "PatientId"));
                if (Store.str(o, "Id").equals(boardId) && c != null && !expired(c)) b = o;
            }
        }
        if (b == null) throw new AppServer.Fail(403, call.english() ? "Message board not open" : "留言板未开通");
        body.addProperty("SentAt", LocalDateTime.now().withNano(0).toString());
        b.getAsJsonArray("messages").add(body);
        b.addProperty("LastMessage", Store.str(body, "Content"));
        b.addProperty("LastMessageAt", Store.str(body, "SentAt"));
        return body;
    }

    /** The card's message right (RightsTypeCode 902), or null. */
    private static JsonObject messageRight(JsonObject card) {
        if (!card.has("rights")) return null;
        for (JsonElement e : card.getAsJsonArray("rights")) {
            if ("902".equals(Store.str(e.getAsJsonObject(), "RightsTypeCode"))) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonArray sessionsOf(int userId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("aiSessions")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("userId").getAsInt() == userId) out.add(s);
        }
        return out;
    }

    /** SessionsListBean list: the user's sessions of PatientId, grouped under one code. */
    Object sessions(Call call) {
        String patientId = Store.str(call.json(), "PatientId");
        JsonArray sessions = new JsonArray();
        for (JsonElement e : sessionsOf(userId(call))) {
            JsonObject s = e.getAsJsonObject();
            if (patientId != null && !patientId.equals(Store.str(s, "PatientId"))) continue;
            JsonObject bean = s.deepCopy();
            bean.remove("userId");
            sessions.add(bean);
        }
        JsonArray list = new JsonArray();
        if (!sessions.isEmpty()) {
            JsonObject group = new JsonObject();
            group.add("Sessions", sessions);
            group.addProperty("Code", "All");
            list.add(group);
        }
        return list;
    }

    /** Deletes the user's sessions SessionIds. */
    Object deleteSessions(Call call) {
        JsonArray ids = call.json().has("SessionIds") ? call.json().getAsJsonArray("SessionIds") : new JsonArray();
        JsonArray all = store.list("aiSessions");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject s = all.get(i).getAsJsonObject();
            if (s.get("userId").getAsInt() == userId(call) && ids.contains(s.get("SessionId"))) all.remove(i);
        }
        return true;
    }

    /** Renames the user's session SessionId to Title. */
    Object renameSession(Call call) {
        JsonObject body = call.json();
        for (JsonElement e : sessionsOf(userId(call))) {
            JsonObject s = e.getAsJsonObject();
            if (Store.str(s, "SessionId").equals(Store.str(body, "SessionId"))) {
                s.addProperty("Title", Store.str(body, "Title"));
                return true;
            }
        }
        throw new AppServer.Fail(404, call.english() ? "Session not found" : "会话不存在");
    }

    /** Keeps a feedback on an answer. */
    Object feedback(Call call) {
        JsonObject f = call.json();
        f.addProperty("userId", userId(call));
        store.list("aiFeedback").add(f);
        return true;
    }

    /** Keeps a tracked event (EventName). */
    Object track(Call call) {
        JsonObject t = call.json();
        t.addProperty("userId", userId(call));
        store.list("aiEvents").add(t);
        return true;
    }

    /** Copy of a row with its Name/Content in the caller's language (NameEn/ContentEn dropped). */
    private JsonObject localized(JsonObject row, boolean english) {
        JsonObject bean = row.deepCopy();
        for (String key : new String[] {"Name", "Content"}) {
            if (english && bean.has(key + "En")) bean.add(key, bean.get(key + "En"));
            bean.remove(key + "En");
        }
        if (bean.has("Childrens")) {
            JsonArray children = new JsonArray();
            for (JsonElement c : bean.getAsJsonArray("Childrens")) children.add(localized(c.getAsJsonObject(), english));
            bean.add("Childrens", children);
        }
        return bean;
    }

    /** DirectiveResourceBean list: the instruction bar. */
    Object directives(Call call) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("aiDirectives")) out.add(localized(e.getAsJsonObject(), call.english()));
        return out;
    }

    /** AIassociationBean list: the suggested questions that contain Content. */
    Object suggests(Call call) {
        String content = Store.str(call.json(), "Content");
        String key = content == null ? "" : content.trim().toLowerCase();
        JsonArray out = new JsonArray();
        if (key.isEmpty()) return out;
        for (JsonElement e : store.list("aiSuggests")) {
            JsonObject s = localized(e.getAsJsonObject(), call.english());
            if (Store.str(s, "Content").toLowerCase().contains(key)) out.add(s);
        }
        return out;
    }

    /** AiFeedBackBean list: the kinds of feedback on an answer. */
    Object feedbackTypes(Call call) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("aiFeedbackTypes")) out.add(localized(e.getAsJsonObject(), call.english()));
        return out;
    }

    /** PushSuccess: keeps a record of the uploaded file and answers its id and address. */
    Object upload(Call call) {
        String id = UUID.randomUUID().toString();
        JsonObject file = new JsonObject();
        file.addProperty("Id", id);
        file.addProperty("Url", call.origin() + "/ai/files/" + id);
        JsonObject row = file.deepCopy();
        row.addProperty("userId", userId(call));
        store.list("aiFiles").add(row);
        JsonArray files = new JsonArray();
        files.add(file);
        JsonObject bean = new JsonObject();
        bean.add("Files", files);
        return bean;
    }
}
