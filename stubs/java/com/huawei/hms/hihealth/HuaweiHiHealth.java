// Stand-in for the HMS Health kit's HuaweiHiHealth: hands out its controllers. HMS Core is not on this machine;
// what its Health service would hold (the signed-in Huawei ID, the grants, the recorded data) is HealthKitService,
// which a run sets. Without a signed-in Huawei ID the data, consent and activity-record calls fail and
// authorization ends unauthorized.
package com.huawei.hms.hihealth;

import android.content.Context;

public class HuaweiHiHealth {

    public static SettingController getSettingController(Context context) {
        return new SettingController(context);
    }

    public static DataController getDataController(Context context) {
        return new DataController();
    }

    public static ConsentsController getConsentsController(Context context) {
        return new ConsentsController();
    }

    public static ActivityRecordsController getActivityRecordsController(Context context) {
        return new ActivityRecordsController();
    }

    /** Why the kit's service calls fail here. */
    static Exception noService() {
        return new IllegalStateException("HMS Core Health service is not available");
    }
}
