// Stand-in for the Tencent IM SDK's V2TIMMessage: one message with one element. Who sent it, whether it is
// self, its peer (userID) and the sender's group name card are read as the logged-in user sees them. Status:
// 1 sending, 2 sent, 3 failed, 6 revoked. Timestamps are in seconds.
package com.tencent.imsdk.v2;

import java.util.UUID;

public class V2TIMMessage {

    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;
    public static final int V2TIM_ELEM_TYPE_VIDEO = 5;
    public static final int V2TIM_ELEM_TYPE_FILE = 6;
    public static final int V2TIM_ELEM_TYPE_FACE = 8;
    public static final int V2TIM_ELEM_TYPE_GROUP_TIPS = 9;

    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;
    public static final int V2TIM_MSG_STATUS_LOCAL_REVOKED = 6;

    String msgID = UUID.randomUUID().toString();
    String sender;
    /** The other user of a one-to-one message, from the sender's side. */
    String receiver;
    String groupID;
    long timestamp = System.currentTimeMillis() / 1000;
    int status = V2TIM_MSG_STATUS_SENDING;
    boolean peerRead;
    int localCustomInt;
    int elemType;
    V2TIMElem elem;

    public V2TIMMessage() {
    }

    V2TIMMessage(int elemType, V2TIMElem elem) {
        this.elemType = elemType;
        this.elem = elem;
        this.sender = V2TIMManager.getInstance().getLoginUser();
    }

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    /** The other user of a one-to-one message; null for a group message. */
    public String getUserID() {
        if (groupID != null) return null;
        return isSelf() ? receiver : sender;
    }

    public String getGroupID() {
        return groupID;
    }

    public boolean isSelf() {
        return sender != null && sender.equals(V2TIMManager.getInstance().getLoginUser());
    }

    /** The sender's profile nickname. */
    public String getNickName() {
        return V2TIMManager.getInstance().nickNameOf(sender);
    }

    /** Profiles hold no avatar here. */
    public String getFaceUrl() {
        return null;
    }

    /** The sender's name card in the group of a group message. */
    public String getNameCard() {
        return groupID == null ? null : V2TIMManager.getInstance().nameCardOf(groupID, sender);
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getStatus() {
        return status;
    }

    /** For one's own one-to-one message: whether the peer has marked it read. */
    public boolean isPeerRead() {
        return peerRead;
    }

    public int getLocalCustomInt() {
        return localCustomInt;
    }

    public void setLocalCustomInt(int localCustomInt) {
        this.localCustomInt = localCustomInt;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return elem instanceof V2TIMTextElem ? (V2TIMTextElem) elem : null;
    }

    public V2TIMCustomElem getCustomElem() {
        return elem instanceof V2TIMCustomElem ? (V2TIMCustomElem) elem : null;
    }

    public V2TIMImageElem getImageElem() {
        return elem instanceof V2TIMImageElem ? (V2TIMImageElem) elem : null;
    }

    public V2TIMSoundElem getSoundElem() {
        return elem instanceof V2TIMSoundElem ? (V2TIMSoundElem) elem : null;
    }

    public V2TIMVideoElem getVideoElem() {
        return elem instanceof V2TIMVideoElem ? (V2TIMVideoElem) elem : null;
    }

    public V2TIMFileElem getFileElem() {
        return elem instanceof V2TIMFileElem ? (V2TIMFileElem) elem : null;
    }

    public V2TIMFaceElem getFaceElem() {
        return elem instanceof V2TIMFaceElem ? (V2TIMFaceElem) elem : null;
    }

    public V2TIMGroupTipsElem getGroupTipsElem() {
        return elem instanceof V2TIMGroupTipsElem ? (V2TIMGroupTipsElem) elem : null;
    }
}
