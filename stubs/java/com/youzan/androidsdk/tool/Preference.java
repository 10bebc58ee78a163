// Stand-in for the Youzan SDK's Preference: the SDK's own string store, kept in the app's SharedPreferences.
package com.youzan.androidsdk.tool;

import android.content.Context;
import android.content.SharedPreferences;

import com.youzan.androidsdk.YouzanSDK;

public class Preference {

    private static Preference sInstance;
    private final SharedPreferences preferences;

    private Preference(Context context) {
        preferences = context.getSharedPreferences("youzan_sdk", Context.MODE_PRIVATE);
    }

    /** Needs YouzanSDK.init first. */
    public static synchronized Preference instance() {
        if (sInstance == null) {
            Context context = YouzanSDK.getContext();
            if (context == null) throw new IllegalStateException("YouzanSDK.init has not run");
            sInstance = new Preference(context);
        }
        return sInstance;
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
