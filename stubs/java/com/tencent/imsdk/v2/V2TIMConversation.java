// Stand-in for the Tencent IM SDK's V2TIMConversation: one conversation of the logged-in user (with a user
// or a group) as V2TIMConversationManager lists it: its id, peer or group, last message and unread count.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversation {

    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    int type;
    String userID;
    String groupID;
    String groupType;
    String showName;
    String faceUrl;
    int unreadCount;
    V2TIMMessage lastMessage;
    final List<V2TIMGroupAtInfo> groupAtInfoList = new ArrayList<>();

    public String getConversationID() {
        return type == V2TIM_GROUP ? "group_" + groupID : "c2c_" + userID;
    }

    public int getType() {
        return type;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getShowName() {
        return showName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public List<V2TIMGroupAtInfo> getGroupAtInfoList() {
        return groupAtInfoList;
    }
}
