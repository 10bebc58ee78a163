// Stand-in for the Tencent IM SDK's V2TIMGroupMemberInfo: a member of a group with its name card.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo {

    private String userID;
    private String nameCard;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    /** The member's profile nickname. */
    public String getNickName() {
        return V2TIMManager.getInstance().nickNameOf(userID);
    }

    public String getNameCard() {
        return nameCard;
    }

    public void setNameCard(String nameCard) {
        this.nameCard = nameCard;
    }

    public String getFaceUrl() {
        // This is always null here, while the SDK gives the member's avatar URL.
        return null;
    }
}
