// Stand-in for the Tencent IM SDK's V2TIMConversationManager: the logged-in user's conversations, made from
// the messages the in-process IM stores (a one-to-one conversation per peer, shown under the peer's
// nickname, a group conversation per group the user is in), newest last message first, with the
// messages from others not yet read; deleting a conversation drops its messages.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class V2TIMConversationManager {

    V2TIMConversationManager() {
    }

    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        synchronized (manager) {
            if (manager.checkLogin(callback)) return;
            String me = manager.getLoginUser();
            List<V2TIMConversation> all = new ArrayList<>();
            for (Map.Entry<String, List<V2TIMMessage>> entry : manager.conversations.entrySet()) {
                List<V2TIMMessage> messages = entry.getValue();
                if (messages.isEmpty()) continue;
                V2TIMConversation conversation = new V2TIMConversation();
                String key = entry.getKey();
                if (key.startsWith("group:")) {
                    V2TIMManager.Group group = manager.groups.get(key.substring("group:".length()));
                    if (group == null || !group.members.containsKey(me)) continue;
                    conversation.type = V2TIMConversation.V2TIM_GROUP;
                    conversation.groupID = group.info.getGroupID();
                    conversation.groupType = group.info.getGroupType();
                    conversation.showName = group.info.getGroupName();
                    conversation.faceUrl = group.info.getFaceUrl();
                } else {
                    String[] users = key.substring("c2c:".length()).split("\\|", 2);
                    if (!users[0].equals(me) && !users[1].equals(me)) continue;
                    conversation.type = V2TIMConversation.V2TIM_C2C;
                    conversation.userID = users[0].equals(me) ? users[1] : users[0];
                    conversation.showName = manager.showNameOf(conversation.userID);
                }
                for (V2TIMMessage message : messages) {
                    if (message.sender != null && !message.sender.equals(me) && !message.peerRead) {
                        conversation.unreadCount++;
                    }
                }
                conversation.lastMessage = messages.get(messages.size() - 1);
                all.add(conversation);
            }
            all.sort((a, b) -> Long.compare(b.lastMessage.timestamp, a.lastMessage.timestamp));
            // Here nextSeq is just an index into the list sorted by last message time, while the
            // SDK's is a cursor taken from the previous page; for example 25 conversations,
            // nextSeq 20 and count 100 give entries 20 to 24, next 25, finished.
            int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
            int to = Math.min(from + Math.max(count, 0), all.size());
            V2TIMManager.succeed(callback,
                    new V2TIMConversationResult(new ArrayList<>(all.subList(from, to)), to, to >= all.size()));
        }
    }

    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        synchronized (manager) {
            if (manager.checkLogin(callback)) return;
            String key;
            if (conversationID != null && conversationID.startsWith("group_")) {
                key = V2TIMManager.groupKey(conversationID.substring("group_".length()));
            } else if (conversationID != null && conversationID.startsWith("c2c_")) {
                key = V2TIMManager.c2cKey(manager.getLoginUser(), conversationID.substring("c2c_".length()));
            } else {
                V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "invalid conversationID");
                return;
            }
            manager.conversations.remove(key);
            V2TIMManager.succeed(callback);
        }
    }
}
