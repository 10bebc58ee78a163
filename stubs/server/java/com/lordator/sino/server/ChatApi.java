/*
 * Stand-in server (see AppServer): chatting with doctors (BASE_URL). A doctor's IM account is its
 * "imId" in the store, or "doc<id>" when it has none. Adding a doctor (sendapply) makes it a friend
 * of the user and imports the doctor's name into the IM stand-in as its nickname;
 * messages sent to a doctor and complaints are kept in the store.
 * Chatting with the chronic care team (BASE_CHRONIC): the user's IM account is its "imId", the care
 * team group of a patient is "team_<patientId>"; messages the app copies to the server are kept in
 * "chronicImMessages" and answered as the history; the chat's buttons and links are the store's
 * "chronicImButtons" and "chronicImLinks".
 * One method per endpoint; register() lists their routes.
 */
package com.lordator.sino.server;

import static com.lordator.sino.server.AppServer.Access.LOGIN;
import static com.lordator.sino.server.AppServer.Access.PUBLIC;
import static com.lordator.sino.server.AppServer.Envelope.APP;
import static com.lordator.sino.server.AppServer.Envelope.CHRONIC;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMManager;

final class ChatApi {

    private final Store store;

    ChatApi(Store store) {
        this.store = store;
    }

    void register(AppServer server) {
        server.post("/app/apt/api/portal/message/doclist", APP, LOGIN, this::friendList);
        server.post("/app/apt/api/medical/message/patuser", APP, LOGIN, this::friendInfo);
        server.post("/app/apt/api/portal/doctor/sendapply", APP, LOGIN, this::sendApply);
        server.post("/app/apt/api/portal/message/sendDoctor", APP, LOGIN, this::sendMessage);
        server.post("/app/apt/api/portal/message/messageinfo", APP, LOGIN, this::readMessages);
        server.post("/app/apt/api/portal/UserComplaint", APP, LOGIN, this::complaint);
        server.get("/chronic/api/v1/im/buildimusersig", CHRONIC, LOGIN, this::imSig);
        server.get("/chronic/api/v1/im/buildimusersigext", CHRONIC, LOGIN, this::imSig);
        server.get("/chronic/api/v1/im/buildimusersigbyid", CHRONIC, LOGIN, this::imSig);
        server.post("/chronic/api/v1/Im/GetHistoryRecordDetailsInfo", CHRONIC, LOGIN, this::chronicHistory);
        server.post("/chronic/api/v1/im/apppatientpush", CHRONIC, LOGIN, this::chronicPush);
        server.get("/chronic/api/v1/messagerecord/imread", CHRONIC, LOGIN, this::chronicRead);
        server.get("/chronic/api/v1/System/GetSystemConfigurationsNew", CHRONIC, PUBLIC, this::chronicConfig);
    }

    static String imIdOf(JsonObject doctor) {
        String imId = Store.str(doctor, "imId");
        return imId != null ? imId : "doc" + doctor.get("id").getAsInt();
    }

    private JsonObject doctorByImId(String imId) {
        for (JsonElement e : store.list("doctors")) {
            if (imIdOf(e.getAsJsonObject()).equals(imId)) return e.getAsJsonObject();
        }
        return null;
    }

    private boolean isFriend(int userId, String imId) {
        for (JsonElement e : store.list("friends")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("userId").getAsInt() == userId && imId.equals(Store.str(f, "imId"))) return true;
        }
        return false;
    }

    /** FriendListBean of each doctor the user has added. */
    Object friendList(Call call) {
        int userId = call.user().get("id").getAsInt();
        boolean en = call.english();
        JsonArray list = new JsonArray();
        for (JsonElement e : store.list("doctors")) {
            JsonObject d = e.getAsJsonObject();
            if (!isFriend(userId, imIdOf(d))) continue;
            JsonObject bean = new JsonObject();
            bean.addProperty("id", String.valueOf(d.get("id").getAsInt()));
            bean.addProperty("gender", d.has("gender") ? d.get("gender").getAsInt() : -1);
            bean.addProperty("imId", imIdOf(d));
            bean.addProperty("nickName", Store.str(d, en ? "nameEn" : "name"));
            bean.addProperty("headImg", Store.str(d, "headImg"));
            list.add(bean);
        }
        return list;
    }

    /** FriendDetailBean of the IM account patImId (userType 2: a doctor the user may add). */
    Object friendInfo(Call call) {
        String imId = call.param("patImId");
        JsonObject d = imId == null ? null : doctorByImId(imId);
        boolean en = call.english();
        if (d == null) throw new AppServer.Fail(AppServer.APP_FAILED, en ? "User not found" : "用户不存在");
        JsonObject bean = new JsonObject();
        bean.addProperty("gender", d.has("gender") ? d.get("gender").getAsInt() : 0);
        bean.addProperty("nickName", Store.str(d, en ? "nameEn" : "name"));
        bean.addProperty("headImg", Store.str(d, "headImg"));
        bean.addProperty("isBiding", isFriend(call.user().get("id").getAsInt(), imId));
        bean.addProperty("imId", imId);
        bean.addProperty("remarks", Store.str(d, en ? "introEn" : "intro"));
        bean.addProperty("userType", 2);
        return bean;
    }

    /** Adds the doctor docImId to the user's friends, with the remark applyRemark; answers the friend. */
    Object sendApply(Call call) {
        JsonObject body = call.json();
        String imId = Store.str(body, "docImId");
        boolean en = call.english();
        if (imId == null || doctorByImId(imId) == null) {
            throw new AppServer.Fail(AppServer.APP_FAILED, en ? "Doctor not found" : "医生不存在");
        }
        int userId = call.user().get("id").getAsInt();
        JsonObject f = new JsonObject();
        f.addProperty("userId", userId);
        f.addProperty("imId", imId);
        f.addProperty("remark", Store.str(body, "applyRemark"));
        if (!isFriend(userId, imId)) {
            store.list("friends").add(f);
            // imported into the IM, as the app's server does: the doctor's profile nickname
            V2TIMManager.getInstance().setNickName(imId, Store.str(doctorByImId(imId), en ? "nameEn" : "name"));
        }
        return f;
    }

    /** Keeps a message to the doctor imId (content, messageType, source); answers it. */
    Object sendMessage(Call call) {
        String imId = call.param("imId");
        if (imId == null || doctorByImId(imId) == null) {
            throw new AppServer.Fail(AppServer.APP_FAILED, call.english() ? "Doctor not found" : "医生不存在");
        }
        JsonObject m = new JsonObject();
        m.addProperty("id", store.nextId("doctorMessages"));
        m.addProperty("userId", call.user().get("id").getAsInt());
        m.addProperty("imId", imId);
        m.addProperty("content", call.param("content"));
        m.addProperty("messageType", call.param("messageType"));
        m.addProperty("source", call.param("source"));
        m.addProperty("time", System.currentTimeMillis());
        m.addProperty("read", false);
        store.list("doctorMessages").add(m);
        return m;
    }

    /** Marks the messages between the user and imId read; answers how many were marked. */
    Object readMessages(Call call) {
        String imId = call.param("imId");
        int userId = call.user().get("id").getAsInt();
        int marked = 0;
        for (JsonElement e : store.list("doctorMessages")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("userId").getAsInt() == userId && imId != null && imId.equals(Store.str(m, "imId"))
                    && !m.get("read").getAsBoolean()) {
                m.addProperty("read", true);
                marked++;
            }
        }
        return marked;
    }

    /** Keeps a complaint about docIMID by userIMID. */
    Object complaint(Call call) {
        JsonObject body = call.json();
        String content = Store.str(body, "complaintContent");
        if (content == null || content.isBlank()) {
            throw new AppServer.Fail(AppServer.APP_FAILED, call.english() ? "Please enter content" : "请输入投诉内容");
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", store.nextId("complaints"));
        c.addProperty("userId", call.user().get("id").getAsInt());
        c.addProperty("userIMID", Store.str(body, "userIMID"));
        c.addProperty("docIMID", Store.str(body, "docIMID"));
        c.addProperty("complaintContent", content);
        store.list("complaints").add(c);
        return c;
    }

    /** ChronicImBeanIndex: the user's IM account and signature and the care team group of patientId (or the user). */
    Object imSig(Call call) {
        JsonObject user = call.user();
        String imId = Store.str(user, "imId");
        String patientId = call.param("patientId");
        JsonObject data = new JsonObject();
        data.addProperty("UserId", imId);
        data.addProperty("IMAccount", imId);
        data.addProperty("UserName", Store.str(user, "nickName"));
        // The UserSig here is just "sig_" followed by the account, unlike Tencent IM, where a
        // UserSig is a ticket signed with the app's secret key that Tencent's servers check at
        // login.
        data.addProperty("UserSig", "sig_" + imId);
        data.addProperty("GroupId", "team_" + (patientId != null && !patientId.isEmpty() ? patientId : user.get("id").getAsString()));
        data.add("GuardianGroupIds", new JsonArray());
        JsonObject index = new JsonObject();
        index.add("Data", data);
        index.addProperty("ResultStatus", 1);
        index.addProperty("UserMessageIndex", "");
        index.addProperty("UserMessageType", 0);
        return index;
    }

    /** ChronicImBase: the kept messages of reqDto.PatientId's care team before Deadline, newest first, one page. */
    Object chronicHistory(Call call) {
        JsonObject req = call.json().has("reqDto") ? call.json().getAsJsonObject("reqDto") : new JsonObject();
        String group = "team_" + Store.str(req, "PatientId");
        long deadline = req.has("Deadline") ? req.get("Deadline").getAsLong() : Long.MAX_VALUE;
        int pageIndex = req.has("PageIndex") ? req.get("PageIndex").getAsInt() : 0;
        int pageSize = req.has("PageSize") ? req.get("PageSize").getAsInt() : 20;
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonElement e : store.list("chronicImMessages")) {
            JsonObject m = e.getAsJsonObject();
            if (group.equals(Store.str(m, "GroupId")) && m.get("MsgTime").getAsLong() < deadline) rows.add(m);
        }
        rows.sort((a, b) -> Long.compare(b.get("MsgTime").getAsLong(), a.get("MsgTime").getAsLong()));
        JsonArray page = new JsonArray();
        for (int i = pageIndex * pageSize; i < rows.size() && i < (pageIndex + 1) * pageSize; i++) {
            JsonObject m = rows.get(i).deepCopy();
            m.remove("userId");
            m.remove("read");
            page.add(m);
        }
        JsonObject base = new JsonObject();
        base.add("Data", page);
        return base;
    }

    /** Keeps a message the app sent to the care team (reqDto: from, groupId, to, jsonContent). */
    Object chronicPush(Call call) {
        JsonObject req = call.json().has("reqDto") ? call.json().getAsJsonObject("reqDto") : new JsonObject();
        JsonObject m = new JsonObject();
        m.addProperty("userId", call.user().get("id").getAsInt());
        m.addProperty("From_Account", Store.str(req, "from"));
        m.addProperty("GroupId", Store.str(req, "groupId"));
        m.addProperty("To_Account", Store.str(req, "to"));
        m.addProperty("MsgTime", System.currentTimeMillis() / 1000);
        m.addProperty("MsgSeq", store.list("chronicImMessages").size() + 1);
        m.addProperty("MsgBody", Store.str(req, "jsonContent"));
        m.addProperty("read", false);
        store.list("chronicImMessages").add(m);
        return null;
    }

    /** Marks the messages of the user's own care team (its GroupId) that others sent read. */
    Object chronicRead(Call call) {
        int userId = call.user().get("id").getAsInt();
        for (JsonElement e : store.list("chronicImMessages")) {
            JsonObject m = e.getAsJsonObject();
            if (("team_" + userId).equals(Store.str(m, "GroupId")) && m.get("userId").getAsInt() != userId) m.addProperty("read", true);
        }
        return true;
    }

    /** ChronicImEntityBean: the chat's buttons and links. */
    Object chronicConfig(Call call) {
        JsonObject bean = new JsonObject();
        bean.add("ImButtons", store.list("chronicImButtons").deepCopy());
        bean.add("IMLinks", store.list("chronicImLinks").deepCopy());
        return bean;
    }
}
