// Stand-in for the JCore SDK's JCollectionAuth: whether the user allowed the push SDK to collect data (the
// stand-in collects nothing either way).
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {

    /**
     * The value is ignored here, whereas JCore keeps this choice and gates its data collection on
     * it.
     */
    public static void setAuth(Context context, boolean auth) {
    }
}
