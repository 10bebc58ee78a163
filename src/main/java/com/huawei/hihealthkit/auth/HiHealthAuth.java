/*
 * Entry points that confirm the health app is installed and then forward authorization queries and
 * requests to an API singleton. Every method returns silently when its listener is null. It
 * reports code 4 for a null context, and code 1 when the package named by
 * CheckAppUtil.getPackageName is not installed. Otherwise an AppContextBase context goes to
 * HiHealthKitExtendApi, and any other Context goes to HiHealthKitApi, which then reports through
 * the listener.
 */
package com.huawei.hihealthkit.auth;

import android.content.Context;

import com.huawei.hihealth.HiHealthKitApi;
import com.huawei.hihealth.HiHealthKitExtendApi;
import com.huawei.hihealthkit.context.AppContextBase;
import com.huawei.hihealthkit.util.CheckAppUtil;

/**
 * HiHealth SDK authorization class, which can obtain the authorization status or request the authorization.
 */
public class HiHealthAuth {

    /**
     * @param context       ApplicationContext
     * @param type          Permission type, for details, see {@link HiHealthOpenPermissionType}
     * @param authListener  Result listener
     */
    @Deprecated
    public static void getDataAuthStatus(Context context, int type, IAuthorizationListener authListener) {
        // With no listener there is nowhere to report a result, so the call does nothing.
        if (authListener == null) {
            return;
        }
        if (context == null) {
            authListener.dispatchResult(4, "context is null");
            return;
        }
        String packageName = CheckAppUtil.getPackageName();
        // The install check comes before either API is touched, and on failure code 1 goes
        // straight to the listener.
        if (CheckAppUtil.isPackageInstalled(context, packageName)) {
            // An AppContextBase gets the extended API; every other Context falls through to
            // HiHealthKitApi.
            if (context instanceof AppContextBase) {
                AppContextBase appContextBase = (AppContextBase) context;
                HiHealthKitExtendApi.getInstance(appContextBase).getDataAuthStatus(type, authListener);
            } else {
                HiHealthKitApi.getInstance(context).getDataAuthStatus(type, authListener);
            }
        } else {
            authListener.dispatchResult(1, "Health application does not exist");
        }
    }

    /**
     * @param context         ApplicationContext
     * @param readScopes      Permission type, see {@link HiHealthOpenPermissionType}
     * @param writeScopes     Permission type, see {@link HiHealthOpenPermissionType}
     * @param authListener    Result listener
     */
    public static void requestAuthorization(Context context,int[] readScopes, int[] writeScopes, IAuthorizationListener authListener) {
        // This follows the same checks as getDataAuthStatus. The scope arrays are passed on
        // unchecked, so null or empty arrays reach the API as given.
        if (authListener == null) {
            return;
        }
        if (context == null) {
            authListener.dispatchResult(4, "context is null");
            return;
        }
        String packageName = CheckAppUtil.getPackageName();
        if (CheckAppUtil.isPackageInstalled(context, packageName)) {
            if (context instanceof AppContextBase) {
                AppContextBase appContextBase = (AppContextBase) context;
                HiHealthKitExtendApi.getInstance(appContextBase).requestAuthorization(readScopes, writeScopes, authListener);
            } else {
                HiHealthKitApi.getInstance(context).requestAuthorization(readScopes, writeScopes, authListener);
            }
        } else {
            authListener.dispatchResult(1, "Health application does not exist");
        }
    }

    /**
     * Queries the authorization status of read and write scope arrays together. On the early
     * errors the listener receives null for both arrays.
     */
    public static void getDataAuthStatusEx(Context context, int[] readArray, int[] writeArray, IDataAuthStatusListener dataAuthStatusListener) {
        if (dataAuthStatusListener == null) {
            return;
        }
        if (context == null) {
            dataAuthStatusListener.dispatchResult(4, "context is null", null, null);
            return;
        }
        String packageName = CheckAppUtil.getPackageName();
        if (CheckAppUtil.isPackageInstalled(context, packageName)) {
            if (context instanceof AppContextBase) {
                AppContextBase appContextBase = (AppContextBase) context;
                HiHealthKitExtendApi.getInstance(appContextBase).getDataAuthStatusEx(readArray, writeArray, dataAuthStatusListener);
            } else {
                HiHealthKitApi.getInstance(context).getDataAuthStatusEx(readArray, writeArray, dataAuthStatusListener);
            }
        } else {
            dataAuthStatusListener.dispatchResult(1, "Health application does not exist", null, null);
        }
    }
}
