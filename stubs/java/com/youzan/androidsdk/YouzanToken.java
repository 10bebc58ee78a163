// Stand-in for the Youzan SDK's YouzanToken: the shop login of a user, known by its open id.
package com.youzan.androidsdk;

public class YouzanToken {

    private final String yzOpenId;

    public YouzanToken(String yzOpenId) {
        this.yzOpenId = yzOpenId;
    }

    public String getYzOpenId() {
        return yzOpenId;
    }
}
