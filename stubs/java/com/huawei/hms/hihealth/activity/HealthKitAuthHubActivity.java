// Stand-in for the HMS Health kit's HealthKitAuthHubActivity, the screen that gets the user's consent. With a
// Huawei ID signed in on the phone (HealthKitService) the user grants the requested scopes: it ends through
// onAuthorizeSuccess with the kit's result JSON (HEALTHKIT_AUTH_RESULT: status, HuaweiId with its access token
// and granted scopes). Without one no authorization URL can be had, so it ends at once through openAuthUrl
// with an unauthorized result (EXTRA_SUCCESS false, EXTRA_ERROR_CODE).
package com.huawei.hms.hihealth.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.hms.health.aabr;
import com.huawei.hms.hihealth.HealthKitService;

public class HealthKitAuthHubActivity extends Activity {

    public static final String EXTRA_SCOPES = "scopes";
    public static final String EXTRA_ENABLE_HEALTH_AUTH = "enableHealthAuth";
    public static final String EXTRA_SUCCESS = "success";
    public static final String EXTRA_ERROR_CODE = "errorCode";
    /** The kit's result JSON. */
    public static final String EXTRA_AUTH_RESULT = "HEALTHKIT_AUTH_RESULT";
    /** Authorization could not be done: there is no authorization service. */
    public static final int ERROR_NO_AUTH_SERVICE = -1;

    /** What an authorization check reports to: the hub, its waiting dialog and the consent page URL. */
    static class CheckAuthorizeSuccessListener {
        final HealthKitAuthHubActivity activity;
        final Dialog dialog;
        final String openAuth;

        CheckAuthorizeSuccessListener(HealthKitAuthHubActivity activity, Dialog dialog, String openAuth) {
            this.activity = activity;
            this.dialog = dialog;
            this.openAuth = openAuth;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (HealthKitService.accessToken() != null) {
            HealthKitService.grant(getIntent().getStringArrayExtra(EXTRA_SCOPES));
            onAuthorizeSuccess(this);
            return;
        }
        aabr.aabc("HealthKitAuthHub", "no authorization service, can not get auth url");
        openAuthUrl(this, "");
    }

    static void onAuthorizeSuccess(HealthKitAuthHubActivity activity) {
        JsonArray scopes = new JsonArray();
        for (String scope : activity.getIntent().getStringArrayExtra(EXTRA_SCOPES)) {
            JsonObject uri = new JsonObject();
            uri.addProperty("mScopeUri", scope);
            scopes.add(uri);
        }
        JsonObject huaweiId = new JsonObject();
        huaweiId.addProperty("accessToken", HealthKitService.accessToken());
        huaweiId.add("grantedScopes", scopes);
        JsonObject status = new JsonObject();
        status.addProperty("statusCode", 0);
        JsonObject result = new JsonObject();
        result.add("status", status);
        result.add("HuaweiId", huaweiId);
        activity.setResult(RESULT_OK, new Intent().putExtra(EXTRA_SUCCESS, true)
                .putExtra(EXTRA_AUTH_RESULT, result.toString()));
        activity.finish();
    }

    /** Opens the consent page; without one the hub ends unauthorized. */
    static void openAuthUrl(HealthKitAuthHubActivity activity, String authUrl) {
        if (authUrl != null && !authUrl.isEmpty()) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(authUrl)));
        }
        activity.setResult(RESULT_CANCELED, new Intent().putExtra(EXTRA_SUCCESS, false)
                .putExtra(EXTRA_ERROR_CODE, ERROR_NO_AUTH_SERVICE));
        activity.finish();
    }
}
