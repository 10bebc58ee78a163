// Stand-in for the Huawei Health kit's HiHealthDataStore, which reads data from the Huawei Health app: what that
// app recorded on this phone (HealthKitService). A query answers success with the records of its type in its
// window (a list, empty when there are none); the height, the one the user entered (an Integer, in cm).
package com.huawei.hihealthkit.data.store;

import android.content.Context;

import com.huawei.hihealth.error.HiHealthError;
import com.huawei.hihealth.listener.ResultCallback;
import com.huawei.hihealthkit.HiHealthDataQuery;
import com.huawei.hms.hihealth.HealthKitService;

public class HiHealthDataStore {

    public static void execQuery(Context context, HiHealthDataQuery query, int timeout, ResultCallback callback) {
        callback.onResult(HiHealthError.SUCCESS,
                HealthKitService.records(query.getSampleType(), query.getStartTime(), query.getEndTime()));
    }

    public static void getHeight(Context context, ResultCallback callback) {
        Integer height = HealthKitService.height();
        if (height == null) {
            callback.onResult(HiHealthError.ERR_DATA_NOT_EXIST, HiHealthError.getErrorMessage(HiHealthError.ERR_DATA_NOT_EXIST));
        } else {
            callback.onResult(HiHealthError.SUCCESS, height);
        }
    }
}
