// Stand-in for the Tencent IM SDK's V2TIMUserFullInfo: a user's profile (the stand-in keeps ids only).
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo {

    private final String userID;

    V2TIMUserFullInfo(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return null;
    }

    public String getFaceUrl() {
        return null;
    }
}
