// Stand-in for the Youzan shop SDK's YouzanSDK. The shop service is not rebuilt: init keeps the app context
// (for Preference), and yzlogin logs the given open user in as itself, answering on the main thread with a
// token that carries that open id.
package com.youzan.androidsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class YouzanSDK {

    private static Context sContext;

    public static void init(Context context, String clientId, String appKey, YouzanSDKAdapter adapter) {
        sContext = context.getApplicationContext();
    }

    /** The context given to init, or null before it. */
    public static Context getContext() {
        return sContext;
    }

    public static void yzlogin(String openUserId, String avatar, String extra, String nickName, String gender,
                               YzLoginCallback callback) {
        // Never calls onFail, unlike the real SDK, whose login goes to the shop server and can
        // fail.
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(new YouzanToken(openUserId)));
    }
}
