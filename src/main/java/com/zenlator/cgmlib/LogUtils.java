/*
 * Writes SDK log messages to logcat under one tag while a static switch allows it. Each message is
 * also always passed, with its numeric type, to CgmManager's instance.
 */
package com.zenlator.cgmlib;

import android.util.Log;

/**
 * Logging of the CGM SDK. Messages go to logcat while logging is enabled and always to the host
 * app's log listener (type: 1 debug, 2 info, 3 verbose, 4 error, 5 OTA).
 */
public final class LogUtils {
    private static final String TAG = "CgmLib";
    /**
     * Shared by all callers; switching it off silences logcat output only.
     */
    private static boolean enable = true;

    private LogUtils() {
    }

    public static void setEnable(boolean isEnable) {
        enable = isEnable;
    }

    private static void log(int priority, int type, String message) {
        if (enable) {
            Log.println(priority, TAG, message);
        }
        CgmManager.getInstance().log(type, message);
    }

    public static void d(String message) {
        log(Log.DEBUG, 1, message);
    }

    public static void i(String message) {
        log(Log.INFO, 2, message);
    }

    public static void v(String message) {
        log(Log.VERBOSE, 3, message);
    }

    public static void e(String message) {
        log(Log.ERROR, 4, message);
    }

    /**
     * Same priority and type as d, just as error mirrors e.
     */
    public static void debug(String message) {
        log(Log.DEBUG, 1, message);
    }

    public static void error(String message) {
        log(Log.ERROR, 4, message);
    }

    public static void otaDebug(String message) {
        log(Log.DEBUG, 5, message);
    }
}
