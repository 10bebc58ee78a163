// Stand-in for the Tencent IM SDK's V2TIMMessageManager: makes messages, stores sent ones in their
// conversation (one-to-one or group) and tells the registered listeners of the messages that reach the
// logged-in user from others; reads history back newest first, marks conversations read (the peer's
// messages become peer-read) and revokes one's own messages within two minutes. sendMessageFrom is the
// stand-in's way for another user (a test, the server stand-in) to send.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {

    private static final int ERR_MSG_NOT_FOUND = 6004;
    private static final int ERR_REVOKE_TIME_LIMIT = 20016;
    private static final long REVOKE_LIMIT_SECONDS = 120;

    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, new V2TIMTextElem(text));
    }

    /**
     * atUserList is ignored, so the message carries no @ list, unlike the SDK, which attaches the
     * listed members to the group message.
     */
    public V2TIMMessage createTextAtMessage(String text, List<String> atUserList) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, new V2TIMTextElem(text));
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM, new V2TIMCustomElem(data));
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE, new V2TIMImageElem(imagePath));
    }

    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_SOUND, new V2TIMSoundElem(soundPath, duration));
    }

    /**
     * type is ignored here, while the SDK takes it as the video file's format.
     */
    public V2TIMMessage createVideoMessage(String videoFilePath, String type, int duration, String snapshotPath) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO,
                new V2TIMVideoElem(videoFilePath, duration, snapshotPath));
    }

    public V2TIMMessage createFileMessage(String filePath, String fileName) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_FILE, new V2TIMFileElem(filePath, fileName));
    }

    public V2TIMMessage createFaceMessage(int index, byte[] data) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_FACE, new V2TIMFaceElem(index, data));
    }

    /**
     * Sends to the user receiver or to the group groupID. With onlineUserOnly the message is delivered but not
     * kept in the history. Returns the message id.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        // priority and offlinePushInfo are ignored, and progress jumps straight to 100 once the
        // message is stored, whereas the SDK uses them and reports real upload progress.
        V2TIMManager manager = V2TIMManager.getInstance();
        synchronized (manager) {
            if (manager.checkLogin(callback)) return message == null ? null : message.msgID;
            String error = store(manager, message, manager.getLoginUser(), receiver, groupID, onlineUserOnly);
            if (error != null) {
                if (message != null) message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
                V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, error);
            } else {
                V2TIMManager.post(() -> {
                    if (callback == null) return;
                    callback.onProgress(100);
                    callback.onSuccess(message);
                });
            }
            return message == null ? null : message.msgID;
        }
    }

    /**
     * Stand-in only: the user senderID sends message to the user receiver or to the group groupID (the sender
     * must be a member); it is stored and, when it reaches the logged-in user, told to the listeners. Returns
     * the message id, or null when it cannot be sent.
     */
    public String sendMessageFrom(String senderID, V2TIMMessage message, String receiver, String groupID) {
        V2TIMManager manager = V2TIMManager.getInstance();
        synchronized (manager) {
            return store(manager, message, senderID, receiver, groupID, false) == null ? message.msgID : null;
        }
    }

    /** Stores and delivers a message; returns why it cannot be sent, or null. */
    private String store(V2TIMManager manager, V2TIMMessage message, String sender, String receiver,
                         String groupID, boolean onlineUserOnly) {
        if (message == null || sender == null) return "no message or sender";
        String key;
        if (groupID != null && !groupID.isEmpty()) {
            V2TIMManager.Group group = manager.groups.get(groupID);
            if (group == null || !group.members.containsKey(sender)) return "not a member of group " + groupID;
            key = V2TIMManager.groupKey(groupID);
            message.groupID = groupID;
            message.receiver = null;
        } else if (receiver != null && !receiver.isEmpty()) {
            key = V2TIMManager.c2cKey(sender, receiver);
            message.groupID = null;
            message.receiver = receiver;
        } else {
            return "no receiver";
        }
        message.sender = sender;
        message.timestamp = System.currentTimeMillis() / 1000;
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        if (!onlineUserOnly) {
            List<V2TIMMessage> conversation = manager.conversations.get(key);
            if (conversation == null) {
                conversation = new ArrayList<>();
                manager.conversations.put(key, conversation);
            }
            if (!conversation.contains(message)) conversation.add(message);
        }
        deliver(manager, message);
        return null;
    }

    /** Tells the listeners of a message that reaches the logged-in user from someone else. */
    private void deliver(V2TIMManager manager, V2TIMMessage message) {
        String me = manager.getLoginUser();
        if (me == null || me.equals(message.sender)) return;
        boolean forMe = message.groupID != null
                ? manager.groups.containsKey(message.groupID)
                && manager.groups.get(message.groupID).members.containsKey(me)
                : me.equals(message.receiver);
        if (!forMe) return;
        for (V2TIMAdvancedMsgListener listener : listeners) {
            V2TIMManager.post(() -> listener.onRecvNewMessage(message));
        }
    }

    /** Stores a group tip (2 invited, 3 quit, 4 removed, 7 settings changed) and tells the members' listeners. */
    void addGroupTip(V2TIMManager.Group group, int type, String opUser, List<String> users,
                     List<V2TIMGroupChangeInfo> changes) {
        List<V2TIMGroupMemberInfo> memberList = new ArrayList<>();
        if (users != null) {
            for (String user : users) memberList.add(memberInfo(group, user));
        }
        String groupID = group.info.getGroupID();
        V2TIMMessage tip = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS, new V2TIMGroupTipsElem(groupID,
                type, memberInfo(group, opUser), memberList,
                changes != null ? changes : Collections.<V2TIMGroupChangeInfo>emptyList()));
        tip.sender = opUser;
        tip.groupID = groupID;
        tip.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        V2TIMManager manager = V2TIMManager.getInstance();
        String key = V2TIMManager.groupKey(groupID);
        if (!manager.conversations.containsKey(key)) manager.conversations.put(key, new ArrayList<>());
        manager.conversations.get(key).add(tip);
        String me = manager.getLoginUser();
        if (me != null && (group.members.containsKey(me) || (users != null && users.contains(me)))) {
            for (V2TIMAdvancedMsgListener listener : listeners) {
                V2TIMManager.post(() -> listener.onRecvNewMessage(tip));
            }
        }
    }

    private static V2TIMGroupMemberInfo memberInfo(V2TIMManager.Group group, String userID) {
        V2TIMGroupMemberInfo info = new V2TIMGroupMemberInfo();
        info.setUserID(userID);
        V2TIMGroupMemberFullInfo member = group.members.get(userID);
        if (member != null) info.setNameCard(member.getNameCard());
        return info;
    }

    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        synchronized (manager) {
            if (manager.checkLogin(callback)) return;
            if (userID == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "invalid userID");
                return;
            }
            V2TIMManager.succeed(callback, history(manager, V2TIMManager.c2cKey(manager.getLoginUser(), userID),
                    count, lastMsg));
        }
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg,
                                           V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        synchronized (manager) {
            if (manager.memberGroup(groupID, callback) == null) return;
            V2TIMManager.succeed(callback, history(manager, V2TIMManager.groupKey(groupID), count, lastMsg));
        }
    }

    /** Up to count messages older than lastMsg (or the latest), newest first. */
    private static List<V2TIMMessage> history(V2TIMManager manager, String key, int count, V2TIMMessage lastMsg) {
        List<V2TIMMessage> conversation = manager.conversations.get(key);
        List<V2TIMMessage> page = new ArrayList<>();
        if (conversation == null) return page;
        int end = lastMsg == null ? conversation.size() : conversation.indexOf(lastMsg);
        if (end < 0) end = conversation.size();
        for (int i = end - 1; i >= 0 && page.size() < count; i--) page.add(conversation.get(i));
        return page;
    }

    /** The logged-in user has read the conversation with userID: that user's messages become peer-read. */
    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        synchronized (manager) {
            if (manager.checkLogin(callback)) return;
            if (userID == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "invalid userID");
                return;
            }
            List<V2TIMMessage> conversation =
                    manager.conversations.get(V2TIMManager.c2cKey(manager.getLoginUser(), userID));
            if (conversation != null) {
                for (V2TIMMessage message : conversation) {
                    if (userID.equals(message.sender)) message.peerRead = true;
                }
            }
            V2TIMManager.succeed(callback);
        }
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        synchronized (manager) {
            if (manager.memberGroup(groupID, callback) == null) return;
            List<V2TIMMessage> conversation = manager.conversations.get(V2TIMManager.groupKey(groupID));
            if (conversation != null) {
                for (V2TIMMessage message : conversation) {
                    if (!manager.getLoginUser().equals(message.sender)) message.peerRead = true;
                }
            }
            V2TIMManager.succeed(callback);
        }
    }

    /** Revokes one's own stored message sent less than two minutes ago. */
    public void revokeMessage(V2TIMMessage message, V2TIMCallback callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        synchronized (manager) {
            if (manager.checkLogin(callback)) return;
            if (message == null || !message.isSelf()
                    || message.status != V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC) {
                V2TIMManager.fail(callback, ERR_MSG_NOT_FOUND, "no message of yours to revoke");
                return;
            }
            if (System.currentTimeMillis() / 1000 - message.timestamp > REVOKE_LIMIT_SECONDS) {
                V2TIMManager.fail(callback, ERR_REVOKE_TIME_LIMIT, "revoke time limit exceeded");
                return;
            }
            // Only the status of this message object changes; unlike the SDK, no listener anywhere
            // is told of the revocation.
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;
            V2TIMManager.succeed(callback);
        }
    }
}
