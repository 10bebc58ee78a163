// Stand-in for the Tencent IM SDK's V2TIMUserFullInfo: a user's profile (id and nickname).
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo {

    private final String userID;
    private final String nickName;

    V2TIMUserFullInfo(String userID, String nickName) {
        this.userID = userID;
        this.nickName = nickName;
    }

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        // Always null here, unlike the SDK, which returns the profile's avatar URL.
        return null;
    }
}
