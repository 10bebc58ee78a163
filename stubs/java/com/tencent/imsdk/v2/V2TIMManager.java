// Stand-in for the Tencent IM SDK's V2TIMManager: a small in-process IM in place of Tencent's service. It
// keeps the login state of this client, groups with their members and roles, and every one-to-one and group
// conversation (see V2TIMMessageManager and V2TIMGroupManager), and the users' profile nicknames that the
// IM's server side holds (setNickName: the stand-in's way for the app's server to import them). A user id
// needs no signature. Answers come on the main thread, as from the SDK; calls before initSDK fail with 6013,
// calls needing a login with 6014.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class V2TIMManager {

    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_NO_PERMISSION = 10007;
    static final int ERR_OWNER_CANNOT_QUIT = 10009;
    static final int ERR_GROUP_NOT_FOUND = 10010;

    private static final V2TIMManager sInstance = new V2TIMManager();
    private static final V2TIMMessageManager sMessageManager = new V2TIMMessageManager();
    private static final V2TIMGroupManager sGroupManager = new V2TIMGroupManager();
    private static final V2TIMConversationManager sConversationManager = new V2TIMConversationManager();
    private static Handler sMainHandler;

    /** A group and its members by user id. */
    static final class Group {
        final V2TIMGroupInfo info = new V2TIMGroupInfo();
        final Map<String, V2TIMGroupMemberFullInfo> members = new LinkedHashMap<>();
    }

    private boolean initialized;
    private String loginUser;
    final Map<String, Group> groups = new LinkedHashMap<>();
    /** Messages of each conversation, oldest first; keyed by c2cKey / groupKey. */
    final Map<String, List<V2TIMMessage>> conversations = new HashMap<>();
    /** Profile nickname of each user id. */
    private final Map<String, String> nickNames = new HashMap<>();

    public static V2TIMManager getInstance() {
        return sInstance;
    }

    public static V2TIMMessageManager getMessageManager() {
        return sMessageManager;
    }

    public static V2TIMGroupManager getGroupManager() {
        return sGroupManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return sConversationManager;
    }

    public synchronized boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        // The context, sdkAppID and config arguments are ignored here, and no check is made on
        // them, while the SDK uses them to set itself up for that app.
        initialized = true;
        if (listener != null) {
            post(() -> {
                listener.onConnecting();
                listener.onConnectSuccess();
            });
        }
        return true;
    }

    /** Logs this client in as userID (in place of any other user). */
    public synchronized void login(String userID, String userSig, V2TIMCallback callback) {
        if (!initialized) {
            fail(callback, ERR_SDK_NOT_INITIALIZED, "sdk not initialized");
        } else if (userID == null || userID.isEmpty()) {
            fail(callback, ERR_INVALID_PARAMETERS, "invalid userID");
        } else {
            loginUser = userID;
            succeed(callback);
        }
    }

    public synchronized void logout(V2TIMCallback callback) {
        loginUser = null;
        succeed(callback);
    }

    public synchronized int getLoginStatus() {
        // LOGINING is never returned here, because login completes at once, while the SDK reports
        // LOGINING while a login is under way.
        return loginUser != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT;
    }

    public synchronized String getLoginUser() {
        return loginUser;
    }

    public synchronized void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (checkLogin(callback)) return;
        List<V2TIMUserFullInfo> users = new ArrayList<>();
        if (userIDList != null) {
            for (String userID : userIDList) users.add(new V2TIMUserFullInfo(userID, nickNames.get(userID)));
        }
        succeed(callback, users);
    }

    /** Stand-in only: the nickname userID gave its profile. */
    public synchronized void setNickName(String userID, String nickName) {
        nickNames.put(userID, nickName);
    }

    synchronized String nickNameOf(String userID) {
        return nickNames.get(userID);
    }

    /** The name a conversation shows for peer, as the SDK shows one: its nickname, else its id. */
    synchronized String showNameOf(String peer) {
        String nickName = nickNames.get(peer);
        return nickName != null && !nickName.isEmpty() ? nickName : peer;
    }

    /** Makes a group (a new id when groupID is empty) with the logged-in user as its owner. */
    public synchronized void createGroup(String groupType, String groupID, String groupName,
                                         V2TIMValueCallback<String> callback) {
        if (checkLogin(callback)) return;
        String id = groupID == null || groupID.isEmpty() ? "@TGS#" + (groups.size() + 1) + "_" + System.nanoTime() : groupID;
        if (groups.containsKey(id)) {
            fail(callback, ERR_INVALID_PARAMETERS, "group exists");
            return;
        }
        Group group = new Group();
        group.info.setGroupID(id);
        group.info.setGroupType(groupType);
        group.info.setGroupName(groupName);
        V2TIMGroupMemberFullInfo owner = new V2TIMGroupMemberFullInfo();
        owner.setUserID(loginUser);
        owner.setRole(V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER);
        group.members.put(loginUser, owner);
        groups.put(id, group);
        succeed(callback, id);
    }

    /** The owner cannot quit (10009); it dismisses the group instead. */
    public synchronized void quitGroup(String groupID, V2TIMCallback callback) {
        Group group = memberGroup(groupID, callback);
        if (group == null) return;
        if (group.members.get(loginUser).getRole() == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER) {
            fail(callback, ERR_OWNER_CANNOT_QUIT, "the owner cannot quit the group");
            return;
        }
        sMessageManager.addGroupTip(group, 3, loginUser, Collections.singletonList(loginUser), null);
        group.members.remove(loginUser);
        succeed(callback);
    }

    /** Only the owner can dismiss a group. */
    public synchronized void dismissGroup(String groupID, V2TIMCallback callback) {
        Group group = memberGroup(groupID, callback);
        if (group == null) return;
        if (group.members.get(loginUser).getRole() != V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER) {
            fail(callback, ERR_NO_PERMISSION, "only the owner can dismiss the group");
            return;
        }
        groups.remove(groupID);
        conversations.remove(groupKey(groupID));
        succeed(callback);
    }

    /** The group of groupID when the logged-in user is in it; else reports the error and returns null. */
    synchronized Group memberGroup(String groupID, Object callback) {
        if (checkLogin(callback)) return null;
        Group group = groupID == null ? null : groups.get(groupID);
        if (group == null) {
            failAny(callback, ERR_GROUP_NOT_FOUND, "group not found");
            return null;
        }
        if (!group.members.containsKey(loginUser)) {
            failAny(callback, ERR_NO_PERMISSION, "not a member of the group");
            return null;
        }
        return group;
    }

    synchronized String nameCardOf(String groupID, String userID) {
        Group group = groups.get(groupID);
        V2TIMGroupMemberFullInfo member = group == null ? null : group.members.get(userID);
        return member == null ? null : member.getNameCard();
    }

    static String c2cKey(String a, String b) {
        return a.compareTo(b) < 0 ? "c2c:" + a + "|" + b : "c2c:" + b + "|" + a;
    }

    static String groupKey(String groupID) {
        return "group:" + groupID;
    }

    /** Reports 6013/6014 to the callback (a V2TIMCallback or V2TIMValueCallback) when the call cannot run. */
    synchronized boolean checkLogin(Object callback) {
        if (!initialized) {
            failAny(callback, ERR_SDK_NOT_INITIALIZED, "sdk not initialized");
            return true;
        }
        if (loginUser == null) {
            failAny(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return true;
        }
        return false;
    }

    static void post(Runnable runnable) {
        synchronized (V2TIMManager.class) {
            if (sMainHandler == null) sMainHandler = new Handler(Looper.getMainLooper());
        }
        sMainHandler.post(runnable);
    }

    static void failAny(Object callback, int code, String desc) {
        if (callback instanceof V2TIMCallback) fail((V2TIMCallback) callback, code, desc);
        else if (callback instanceof V2TIMValueCallback) fail((V2TIMValueCallback<?>) callback, code, desc);
    }

    static void fail(V2TIMCallback callback, int code, String desc) {
        if (callback != null) post(() -> callback.onError(code, desc));
    }

    static void fail(V2TIMValueCallback<?> callback, int code, String desc) {
        if (callback != null) post(() -> callback.onError(code, desc));
    }

    static void succeed(V2TIMCallback callback) {
        if (callback != null) post(callback::onSuccess);
    }

    static <T> void succeed(V2TIMValueCallback<T> callback, T value) {
        if (callback != null) post(() -> callback.onSuccess(value));
    }
}
