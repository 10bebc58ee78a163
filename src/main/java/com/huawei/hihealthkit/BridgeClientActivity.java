/*
 * Relays a request to an activity in another app and passes that activity's result code back to
 * whoever started this one. onCreate reads a JSON object from the "request_target" extra and takes
 * the target package, the activity name and a request_data object from it. It then launches the
 * target with the request_data text under "request_json_data", using request code 101.
 * onActivityResult copies the result code of request 101 to this activity and finishes.
 * finishWithError ends the activity early, with code 2 for missing or invalid input and code 4 for
 * a JSON or launch failure.
 */
package com.huawei.hihealthkit;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class BridgeClientActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent it = getIntent();
        if (it == null) {
            finishWithError(2, "BridgeClientActivity intent null");
            return;
        }
        String targetJsonStr = it.getStringExtra("request_target");
        if (TextUtils.isEmpty(targetJsonStr)) {
            finishWithError(2, "targetJson is null");
            return;
        }

        String targetActivityName = null;
        String targetPackageName = null;

        String requestDataStr = null;
        JSONObject targetJson;
        try {
            targetJson = new JSONObject(targetJsonStr);
            // All three keys must be present, or the activity ends with code 2 before any
            // getString call can throw.
            if (!targetJson.has("target_package_name") || !targetJson.has("target_activity_name") || !targetJson.has("request_data")) {
                finishWithError(2, "targetJson is invalid");
                return;
            }

            targetActivityName = targetJson.getString("target_activity_name");
            targetPackageName = targetJson.getString("target_package_name");
            // getJSONObject throws if request_data is not an object, for example a plain string,
            // so that case takes the JSONException path with code 4.
            final JSONObject requestDataJson = targetJson.getJSONObject("request_data");
            requestDataStr = requestDataJson.toString();
        } catch (JSONException e) {
            // No return here: the empty check below runs as well and sets its own result
            finishWithError(4, "startBridgeServiceActivity JSONException");
        }

        // This also stops keys that are present but empty: "target_activity_name": "" passes the
        // has() check above but ends here with code 2.
        if (TextUtils.isEmpty(targetActivityName) || TextUtils.isEmpty(targetPackageName) || TextUtils.isEmpty(requestDataStr)) {
            finishWithError(2, "targetActivityName or targetPackageName or requestDataJson isEmpty");
            return;
        }

        Intent intent = new Intent();
        intent.setPackage(targetPackageName);
        intent.setClassName(targetPackageName, targetActivityName);
        intent.putExtra("request_json_data", requestDataStr);
        // Resolution gives null when no such activity is installed, so the launch still goes ahead
        // and the ActivityNotFoundException catch below handles it.
        ActivityInfo activityInfo = intent.resolveActivityInfo(getPackageManager(), 0);
        // An activity that resolves but is not exported is refused before any launch is tried.
        if (activityInfo != null && !activityInfo.exported) {
            finishWithError(2, "target activity is not exported");
            return;
        }
        try {
            BridgeClientActivity.this.startActivityForResult(intent, 101);
        } catch (ActivityNotFoundException e) {
            finishWithError(4, "startBridgeServiceActivity ActivityNotFoundException");
            return;
        }
    }

    /**
     * Sets resultCode as this activity's result, with no data Intent, and finishes it.
     */
    public final void finishWithError(int resultCode, String errorMessage){
        StringBuilder sb = new StringBuilder("finishErrorResturn").append(" resultCode:")
                .append(resultCode)
                .append(" errorMessage:")
                .append(errorMessage);
        this.setResult(resultCode);
        this.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        StringBuilder sb = new StringBuilder("onActivityResult").append(" requestCode:")
                .append(requestCode)
                .append(", resultCode:")
                .append(resultCode);
        // Only the launch made in onCreate is forwarded, and only its result code reaches the
        // caller, since the target's data Intent is not passed on.
        if (requestCode == 101) {
            this.setResult(resultCode);
            this.finish();
        }
    }
}
