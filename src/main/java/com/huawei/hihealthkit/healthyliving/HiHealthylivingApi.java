/*
 * Checks a capability query's inputs and, if the health host app is installed, hands the query and
 * callback to the health kit API; otherwise it reports an error code and message through the
 * callback.
 */
package com.huawei.hihealthkit.healthyliving;

import android.content.Context;

import com.huawei.hihealth.HiHealthKitApi;
import com.huawei.hihealth.HiHealthKitExtendApi;
import com.huawei.hihealth.listener.CapabilityResultCallback;
import com.huawei.hihealth.option.HiHealthCapabilityQuery;
import com.huawei.hihealthkit.context.AppContextBase;
import com.huawei.hihealthkit.util.CheckAppUtil;

public class HiHealthylivingApi {
    public HiHealthylivingApi() {
    }

    public static void query(Context context, HiHealthCapabilityQuery query, CapabilityResultCallback callback) {
        // With no callback there is nowhere to report, so a null callback ends the call silently.
        if (null == callback) {
            return;
        }

        int errorCode;
        String errorMessage;

        // The context is checked before the query, so if both are null the code is 4.
        if (null == context) {
            errorCode = 4;
            errorMessage = "context is null";
        } else if (null == query) {
            errorCode = 2;
            errorMessage = "query is null";
        } else {
            String healthApp = CheckAppUtil.getPackageName();
            if (CheckAppUtil.isPackageInstalled(context, healthApp)) {
                // An AppContextBase goes to the extend API; any other context goes to the plain
                // one.
                if (context instanceof AppContextBase) {
                    HiHealthKitExtendApi.getInstance((AppContextBase) context).queryCapability(query, callback);
                } else {
                    HiHealthKitApi.getInstance(context).queryCapability(query, callback);
                }

                // Returning here keeps the error report below from also firing after the query was
                // handed on.
                return;
            }

            errorCode = 1;
            errorMessage = "Health application does not exist";
        }

        callback.onResult(errorCode, errorMessage);
    }
}
