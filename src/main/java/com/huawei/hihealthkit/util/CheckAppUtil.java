package com.huawei.hihealthkit.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * Package lookups for the host health app; the host package name is a mutable static shared by all
 * callers.
 */
public class CheckAppUtil {

    public static String packageName = "com.huawei.health";

    /**
     * Get the name of the host package of HiHealth SDK.
     *
     * @return packageName
     */
    public static String getPackageName() {
        // An empty or null name set through setPackageName falls back to the default package.
        if (TextUtils.isEmpty(packageName)) {
            return "com.huawei.health";
        }
        return packageName;
    }

    /**
     * Obtains the version code of the application program.
     *
     * @param context context of application program
     * @param packageName name of application program
     * @return version code of application program.
     */
    public static int getVersionCode(Context context, String packageName) {
        // Returns 0 when the package is not found, so 0 also means "not installed".
        PackageInfo packageInfo = null;
        PackageManager packageManager = context.getPackageManager();
        try {
            packageInfo = packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException ignore) {
        }
        int versionCode = 0;
        if (null != packageInfo) {
            versionCode = packageInfo.versionCode;
        }

        return versionCode;
    }

    /**
     * Determine whether the specified application program has been installed.
     *
     * @param context context of application program
     * @param packageName name of application program
     * @return whether the application program has been installed
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // GET_UNINSTALLED_PACKAGES also finds apps uninstalled while keeping their data, so
            // this can return true for them.
            context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Accepts null or empty; getPackageName then returns the default.
     */
    public static void setPackageName(String packageName) {
        CheckAppUtil.packageName = packageName;
    }
}
