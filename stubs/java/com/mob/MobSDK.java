// Stand-in for MobSDK, ShareSDK's base. The Mob service is not rebuilt: init keeps the app context (for
// ShareSDK's platform checks); the policy answer is not sent anywhere.
package com.mob;

import android.content.Context;

public class MobSDK {

    private static Context sContext;

    public static void submitPolicyGrantResult(boolean granted) {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void init(Context context, String appKey, String appSecret) {
        // Key and secret are dropped; MobSDK registers the app with them.
        init(context);
    }

    /** The context given to init, or null before it. */
    public static Context getContext() {
        return sContext;
    }
}
