// Stand-in for the Tencent IM SDK's V1 TIMManager: answers the logged-in user from the V2 stand-in.
package com.tencent.imsdk;

import com.tencent.imsdk.v2.V2TIMManager;

public class TIMManager {

    private static final TIMManager sInstance = new TIMManager();

    public static TIMManager getInstance() {
        return sInstance;
    }

    public String getLoginUser() {
        return V2TIMManager.getInstance().getLoginUser();
    }
}
