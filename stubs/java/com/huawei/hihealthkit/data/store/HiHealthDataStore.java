// Stand-in for the Huawei Health kit's HiHealthDataStore, which reads data from the Huawei Health app. That app
// is not on this machine, so queries answer error 1 (the health application does not exist) with its message.
package com.huawei.hihealthkit.data.store;

import android.content.Context;

import com.huawei.hihealth.error.HiHealthError;
import com.huawei.hihealth.listener.ResultCallback;
import com.huawei.hihealthkit.HiHealthDataQuery;

public class HiHealthDataStore {

    private static final int NO_APP = HiHealthError.ERR_HEALTH_APP_NOT_EXIST;

    public static void execQuery(Context context, HiHealthDataQuery query, int timeout, ResultCallback callback) {
        callback.onResult(NO_APP, HiHealthError.getErrorMessage(NO_APP));
    }

    public static void getHeight(Context context, ResultCallback callback) {
        callback.onResult(NO_APP, HiHealthError.getErrorMessage(NO_APP));
    }
}
