/*
 * Builds an intent that opens this app's BridgeClientActivity with a JSON request string, after
 * checking that the string parses and names a target package, a target activity and request data.
 */
package com.huawei.hihealthkit.util;

import android.content.Context;
import android.content.Intent;

import com.huawei.hihealthkit.BridgeClientActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class BridgeIntentFactory {

    /**
     * Creates an intent.
     *
     * @param context Context used to create an intent
     * @param request Target
     * @return Newly created intent
     */
    public static Intent buildBridgeIntent(Context context, String request) {
        if (context == null) {
            return null;
        }

        try {
            JSONObject jsonObject = new JSONObject(request);
            // Only the presence of the three keys is checked, not their values, and the raw
            // string, not the parsed object, goes into the intent.
            if (!jsonObject.has("target_package_name")
                    || !jsonObject.has("target_activity_name")) {
                return null;
            }

            if (!jsonObject.has("request_data")) {
                return null;
            }
        } catch (JSONException e) {
            return null;
        }

        String packageName = context.getPackageName();
        Intent intent = new Intent();
        intent.setPackage(packageName);
        intent.setClass(context, BridgeClientActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets the intent be started from a context that is not an
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("request_target", request);

        return intent;
    }
}
