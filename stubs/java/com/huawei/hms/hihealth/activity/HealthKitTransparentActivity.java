// Stand-in for the HMS Health kit's HealthKitTransparentActivity: a see-through screen the kit closes by a
// message to its FinishActivityHandler.
package com.huawei.hms.hihealth.activity;

import android.app.Activity;

public class HealthKitTransparentActivity extends Activity {

    static void finishActivity(HealthKitTransparentActivity activity) {
        activity.finish();
    }
}
