// Stand-in for the HMS Health kit's internal logger class (its name is obfuscated in the kit): aabb logs
// information, aabc errors, to the Android log.
package com.huawei.hms.health;

import android.util.Log;

public class aabr {

    public static void aabb(String tag, String message) {
        Log.i(tag, message);
    }

    public static void aabc(String tag, String message) {
        Log.e(tag, message);
    }
}
