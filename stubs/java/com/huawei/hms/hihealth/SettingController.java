// Stand-in for the HMS Health kit's SettingController: the authorization intent opens the kit's
// HealthKitAuthHubActivity; its result intent is read back into a HealthKitAuthResult.
package com.huawei.hms.hihealth;

import android.content.Context;
import android.content.Intent;

import com.huawei.hms.hihealth.activity.HealthKitAuthHubActivity;
import com.huawei.hms.hihealth.result.HealthKitAuthResult;

public class SettingController {

    private final Context context;

    SettingController(Context context) {
        this.context = context;
    }

    public Intent requestAuthorizationIntent(String[] scopes, boolean enableHealthAuth) {
        return new Intent(context, HealthKitAuthHubActivity.class)
                .putExtra(HealthKitAuthHubActivity.EXTRA_SCOPES, scopes)
                .putExtra(HealthKitAuthHubActivity.EXTRA_ENABLE_HEALTH_AUTH, enableHealthAuth);
    }

    /** Null without a result intent. */
    public HealthKitAuthResult parseHealthKitAuthResultFromIntent(Intent data) {
        if (data == null) return null;
        return new HealthKitAuthResult(data.getBooleanExtra(HealthKitAuthHubActivity.EXTRA_SUCCESS, false),
                data.getIntExtra(HealthKitAuthHubActivity.EXTRA_ERROR_CODE, 0));
    }
}
