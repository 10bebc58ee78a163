// Stand-in for the Youzan SDK's YouzanLog: writes the SDK's log lines to the Android log.
package com.youzan.androidsdk;

import android.util.Log;

public class YouzanLog {

    public static final String S_EVENT_TYPE_SDK = "sdk";

    public static void addLog(String eventType, String message) {
        Log.d("YouzanLog", eventType + ": " + message);
    }
}
