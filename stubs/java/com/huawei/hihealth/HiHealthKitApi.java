// Stand-in for the Huawei Health kit's HiHealthKitApi, the bridge to the Huawei Health app. That app is not on
// this machine, so every call answers error 1 (the health application does not exist).
package com.huawei.hihealth;

import android.content.Context;

import com.huawei.hihealth.error.HiHealthError;
import com.huawei.hihealth.listener.CapabilityResultCallback;
import com.huawei.hihealth.option.HiHealthCapabilityQuery;
import com.huawei.hihealthkit.auth.IAuthorizationListener;
import com.huawei.hihealthkit.auth.IDataAuthStatusListener;

public class HiHealthKitApi {

    private static final int NO_APP = HiHealthError.ERR_HEALTH_APP_NOT_EXIST;

    HiHealthKitApi() {
    }

    public static HiHealthKitApi getInstance(Context context) {
        return new HiHealthKitApi();
    }

    public void getDataAuthStatus(int type, IAuthorizationListener listener) {
        listener.dispatchResult(NO_APP, HiHealthError.getErrorMessage(NO_APP));
    }

    public void requestAuthorization(int[] readScopes, int[] writeScopes, IAuthorizationListener listener) {
        listener.dispatchResult(NO_APP, HiHealthError.getErrorMessage(NO_APP));
    }

    public void getDataAuthStatusEx(int[] readArray, int[] writeArray, IDataAuthStatusListener listener) {
        listener.dispatchResult(NO_APP, HiHealthError.getErrorMessage(NO_APP), null, null);
    }

    public void queryCapability(HiHealthCapabilityQuery query, CapabilityResultCallback callback) {
        callback.onResult(NO_APP, HiHealthError.getErrorMessage(NO_APP));
    }
}
