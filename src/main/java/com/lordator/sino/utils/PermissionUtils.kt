/*
 * Gathers permission checks and settings navigation into one object that holds no fields of its
 * own. The request methods check each permission against the application context and consult a
 * refusal flag stored in preferences for each request code. They let a BaseActivity or
 * BaseFragment show its own refusal or explanation screen, and only then ask the system. The
 * overlay and battery helpers read AppOps, Settings and PowerManager. The launchers start system
 * or vendor screens from the application context and fall back along fixed chains when a target is
 * missing.
 */
package com.lordator.sino.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AppOpsManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.lordator.sino.MyApp
import com.lordator.sino.api.Api
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.base.mvvm.fragment.BaseFragment

/**
 * 权限工具类
 */
object PermissionUtils {
    //判断是否有权限
    fun hasPermission(needPermissions: String) =
        ContextCompat.checkSelfPermission(
            MyApp.context,
            needPermissions
        ) == PackageManager.PERMISSION_GRANTED

    //    申请权限
    fun requestPermissions(activity: Activity, needPermissions: Array<String>, requestCode: Int) {
        ActivityCompat.requestPermissions(activity, needPermissions, requestCode)
    }

    //请求权限
    fun requestAllPermission(
        activity: Activity,
        needPermissions: Array<String>,
        requestCode: Int,
        isPermission:Boolean = true
    ): Boolean {
        // Records the caller's class name on a BaseActivity before any check; a plain activity
        // skips the refusal and explanation hooks and always goes straight to the system dialog
        // when something is missing.
        val baseActivity = activity is BaseActivity<*>
        if (baseActivity) {
            activity.currentClass = activity.javaClass.name;
        }

        // Stops at the first missing permission, so isHavePer ends false if any is missing; with
        // an empty array the loop never runs and true is returned without any request.
        var isHavePer = true
        for (permission in needPermissions) {
            L.d("permissionTag","permission:$permission")
            isHavePer = hasPermission(permission)
            if (isHavePer.not()) {
                break
            }
        }
        // A stored refusal flag for this request code short-circuits with false and no system
        // dialog; the flag is only honoured for BaseActivity callers, and isPermission only
        // decides whether the refusal UI runs.
        if (!isHavePer && checkUpPermission(requestCode) && baseActivity) {
            if (isPermission) {
                activity.initRefusePermission(requestCode)
            }
            return false
        }
        L.d("permissionTag","isHavePer:$isHavePer")
        // The explanation hook runs before the system request; the grant result arrives later
        // through the activity's permission callback with the same requestCode, so false here
        // means "not yet", not "denied".
        if (!isHavePer) {
            if (baseActivity&&isPermission) {
                activity.descriptionTool(requestCode)
            }
            requestPermissions(activity, needPermissions, requestCode)
        }
        return isHavePer
    }

    //在Fragment中请求权限
    fun requestFragmentAllPermission(
        activity: Activity,
        needPermissions: Array<String>,
        requestCode: Int,
        fragment: Fragment
    ): Boolean {
        // Same flow as requestAllPermission, but the hooks run on the fragment and there is no
        // isPermission switch, so a BaseFragment always gets the refusal or explanation UI.
        val baseFragment = fragment is BaseFragment<*>
        if (baseFragment) {
            fragment.currentClass = fragment.javaClass.name
        }

        var isHavePer = true
        for (permission in needPermissions) {
            L.d("permissionTag","permission:$permission")
            isHavePer = hasPermission(permission)
            if (isHavePer.not()) {
                break
            }
        }
        if (!isHavePer && checkUpPermission(requestCode) && baseFragment) {
            fragment.initRefusePermission(requestCode)
            return false
        }
        L.d("permissionTag","isHavePer:$isHavePer")
        if (!isHavePer) {
            if (baseFragment) {
                fragment.descriptionTool(requestCode)
            }
            // The request goes through the activity, not the fragment, so the result is delivered
            // to the activity's permission callback.
            requestPermissions(activity, needPermissions, requestCode)
        }
        return isHavePer
    }

    @SuppressLint("BatteryLife")
    fun requestIgnoreBatteryOptimizations(activity: Activity) {
        try {
            // If no activity can handle the exemption request, the app details screen opens
            // instead; a failure from either start is only printed.
            val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
            intent.data = Uri.parse("package:${activity.packageName}")
            if (intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(intent)
            } else {
                // 备选方案：打开应用详情设置
                val fallbackIntent = Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data = Uri.fromParts("package", activity.packageName, null)
                }
                activity.startActivity(fallbackIntent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //请求权限，返回1已有权限，0已发起申请，-1已被拒绝
    fun requestNewAllPermission(
        activity: Activity,
        needPermissions: Array<String>,
        requestCode: Int,
    ): Int {
        val baseActivity = activity is BaseActivity<*>
        if (baseActivity) {
            activity.currentClass = activity.javaClass.name;
        }

        var isHavePer = true
        for (permission in needPermissions) {
            L.d("permissionTag","permission:$permission")
            isHavePer = hasPermission(permission)
            if (isHavePer.not()) {
                break
            }
        }
        // Returns -1 on a stored refusal flag, 0 after launching the system request and 1 when
        // every permission is held; e.g. two permissions with the second missing and no flag give
        // 0.
        if (!isHavePer && checkUpPermission(requestCode) && baseActivity) {
            activity.initRefusePermission(requestCode)
            return -1
        }
        // Unlike requestAllPermission, this explanation hook has no switch and runs whenever a
        // BaseActivity lacks a permission and was not refused.
        if (!isHavePer && baseActivity) {
            activity.descriptionTool(requestCode)
        }
        L.d("permissionTag","isHavePer:$isHavePer")
        if (!isHavePer) {
            requestPermissions(activity, needPermissions, requestCode)
        }
        return if (isHavePer) 1 else 0
    }

    /**
     * Reads a preference keyed by the request code's decimal text, e.g. 1001 reads "1001"; a
     * missing key counts as not refused.
     */
    fun checkUpPermission(requestCode: Int): Boolean =
        PreferenceUtils.getBoolean("$requestCode", false)

    /**
     * A pure check with no request and no hooks; an empty array yields true.
     */
    fun checkAllPermission(needPermissions: Array<String>): Boolean {
        var isHavePer = true
        for (permission in needPermissions) {
            isHavePer = hasPermission(permission)
            if (isHavePer.not()) {
                break
            }
        }
        return isHavePer
    }


    // 检查悬浮窗权限
    fun checkFloatPermission(context: Context): Boolean {
        // From API 26 the overlay op is read through AppOps, and any mode other than MODE_ALLOWED,
        // including MODE_DEFAULT, counts as not granted; a missing AppOps service also yields
        // false.
        val hasPermission = if (Build.VERSION.SDK_INT >= 26) {
            val systemService = context.getSystemService(Context.APP_OPS_SERVICE) ?: return false
            val mode = (systemService as AppOpsManager).checkOpNoThrow(
                "android:system_alert_window",
                android.os.Process.myUid(),
                context.packageName
            )
            // Only MODE_ALLOWED counts as granted here.
            mode == AppOpsManager.MODE_ALLOWED
        } else {
            Settings.canDrawOverlays(context)
        }
        return hasPermission
    }

    // 检查忽略电池优化
    fun checkIgnoreBatteryOptimizations(context: Context): Boolean {
        return (context.getSystemService(Context.POWER_SERVICE) as? PowerManager)?.isIgnoringBatteryOptimizations(
            context.packageName
        ) ?: false
    }

    // 判断是否已有悬浮窗权限
    fun requestOverlayPermission(activity: Activity): Boolean {
        // Requests nothing: returns true only when the AppOps check and Settings.canDrawOverlays
        // both agree.
        return if (checkFloatPermission(activity)) {
            Settings.canDrawOverlays(activity)
        } else {
           return false
        }
    }

    fun startOverPermission(activity: Activity){
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION).apply {
            data = Uri.parse("package:${activity.packageName}")
        }
        // The request code is fixed at 100, so the caller's onActivityResult must match it to
        // re-check overlay access after the user returns.
        activity.startActivityForResult(intent, 100)
    }

    // 按手机厂商打开对应的管家设置
    fun openBatterySettings() {
        // Brands are tested in this order and the first match wins; an unmatched brand only gets a
        // toast.
        if (isHuawei) {
            goHuaweiPermissionSettings()
        } else if (isXiaomi) {
            goXiaomiAutoStartSettings()
        } else if (isOppo) {
            goOppoSafeSettings()
        } else if (isVivo) {
            goIqooSecureSettings()
        }else if (isMeizu) {
            goMeizuSafeSettings()
        }else if (isSamsung) {
            goSamsungSafeSettings()
        }else if (isLetv) {
            goLetvAutoBootSettings()
        }else if (isSmartIsAn) {
            goSmartisanSecuritySettings()
        } else {
            ToastUtils.showToast("未识别到手机厂商,请自行跳转")
        }
    }

    // 使用组件名打开设置
    fun launchActivityByComponent(packageName: String, activityDir: String) {
        try {
            // FLAG_ACTIVITY_NEW_TASK is needed because the start comes from the application
            // context rather than an activity; a missing component shows a toast instead of
            // throwing.
            MyApp.context.startActivity(
                Intent().setComponent(
                    ComponentName(
                        packageName,
                        activityDir
                    )
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: Exception) {
            ToastUtils.showToast("未找到管家")
        }
    }

    // 使用包名打开应用
    fun launchAppByPackage(packageName: String) {
        try {
            // When the package has no launch intent, the safe call skips everything and nothing
            // opens, with no toast; only an exception from startActivity shows the toast.
            MyApp.context.packageManager.getLaunchIntentForPackage(packageName)?.apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                MyApp.context.startActivity(this)
            }
        } catch (e: Exception) {
            ToastUtils.showToast("未找到管家")
        }
    }

    // 应用详情设置
    fun goAppInfoSetting() {
        try {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.fromParts("package", MyApp.context.packageName, null)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                MyApp.context.startActivity(this)
            }
        } catch (e: Exception) {
            // Reached only when the standard details screen cannot be started;
            // launchActivityByComponent handles its own failure.
            launchActivityByComponent(
                "com.huawei.systemmanager",
                "com.huawei.systemmanager.optimize.bootstart.BootStartActivity"
            )
        }
    }

    fun goHuaweiPermissionSettings() {
        try {
            MyApp.context.startActivity(
                Intent().setComponent(
                    ComponentName(
                        "com.huawei.systemmanager",
                        "com.huawei.permissionmanager.ui.MainActivity"
                    )
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: Exception) {
            // 跳转失败时进入自启动界面
            launchActivityByComponent(
                "com.huawei.systemmanager",
                "com.huawei.systemmanager.optimize.bootstart.BootStartActivity"
            )
        }
    }

    fun goIqooSecureSettings() {
        launchAppByPackage("com.iqoo.secure")
    }

    /**
     * Unlike launchAppByPackage, a package without a launch intent throws
     * ActivityNotFoundException, which lets callers chain fallbacks with try/catch.
     */
    private fun startAppByPackage(packageName: String) {
        val intent = MyApp.context.packageManager.getLaunchIntentForPackage(packageName)
            ?: throw ActivityNotFoundException(packageName)
        MyApp.context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun goXiaomiAutoStartSettings() {
            launchActivityByComponent(
                "com.miui.securitycenter",
                "com.miui.permcenter.autostart.AutoStartManagementActivity"
            )
    }

    fun goOppoSafeSettings() {
        // Each package is tried in turn until one has a launch intent.
        // The Samsung fallback works the same way.
        try {
            startAppByPackage("com.coloros.phonemanager")
        } catch (e: Exception) {
            try {
                startAppByPackage("com.oppo.safe")
            } catch (e: Exception) {
                try {
                    startAppByPackage("com.coloros.oppoguardelf")
                } catch (e: Exception) {
                    // The last step uses launchAppByPackage, so when no package matches, the chain
                    // ends quietly or with a toast rather than throwing.
                    launchAppByPackage("com.coloros.safecenter")
                }
            }
        }
    }

    fun goMeizuSafeSettings() {
            launchAppByPackage("com.meizu.safe")
    }

    fun goSamsungSafeSettings() {
        try {
            // 打开三星手机管家
            startAppByPackage("com.samsung.android.sm_cn")
        } catch (e: Exception) {
            // Reached when the first package has no launch intent or fails to start.
            launchAppByPackage("com.samsung.android.sm")
        }
    }

    fun goLetvAutoBootSettings() {
            launchActivityByComponent(
                "com.letv.android.letvsafe",
                "com.letv.android.letvsafe.AutobootManageActivity"
            )
    }

    fun goSmartisanSecuritySettings() {
        launchAppByPackage("com.smartisanos.security")
    }

    /**
     * Lower-cases Build.BRAND with Kotlin's locale-independent lowercase() and compares it
     * exactly, e.g. "HUAWEI" matches and a null brand gives false; the brand properties below
     * follow the same rule.
     */
    val isHuawei: Boolean
        get() = Build.BRAND?.lowercase() == "huawei"

    val isXiaomi: Boolean
        get() = Build.BRAND?.lowercase() == "xiaomi"

    val isOppo: Boolean
        get() = Build.BRAND?.lowercase() == "oppo"

    val isMeizu: Boolean
        get() = Build.BRAND?.lowercase() == "meizu"

    val isVivo: Boolean
        get() = Build.BRAND?.lowercase() == "vivo"

    val isSamsung: Boolean
        get() = Build.BRAND?.lowercase() == "samsung"

    val isLetv: Boolean
        get() = Build.BRAND?.lowercase() == "letv"

    val isSmartIsAn: Boolean
        get() = Build.BRAND?.lowercase() == "smartisan"

    /**
     * An explicit function form for callers that want a method; it just reads the property below.
     */
    fun getPhonePrivacyTypeUrl(): String = phonePrivacyTypeUrl

    val phonePrivacyTypeUrl: String
        /**
         * JvmName keeps this getter from clashing with getPhonePrivacyTypeUrl(), which would
         * otherwise have the same JVM signature.
         */
        @JvmName("phonePrivacyTypeUrl") get() {
            // Rebuilt on every read: the manifest meta-data value is substituted into the Api
            // format string and passed through Utils.addWebUrlEnParam, with a null result becoming
            // an empty string.
            val urlFormat: String = Api.MY_READ_PRIVACY_VIEWS_URL
            val applicationInfo: ApplicationInfo
            applicationInfo = MyApp.context.packageManager.getApplicationInfo(
                MyApp.context.packageName,
                PackageManager.GET_META_DATA
            )
            val longUrl =
                String.format(urlFormat, applicationInfo.metaData.getString("PRODUCT_FLAVORS_TYPE_PRIVACY"))
            return Utils.addWebUrlEnParam(longUrl) ?: ""
        }

    fun getPhoneUserTypeUrl(): String = phoneUserTypeUrl

    val phoneUserTypeUrl: String
        /**
         * Built the same way as phonePrivacyTypeUrl, but with the content-views format and the
         * PRODUCT_FLAVORS_TYPE meta-data key.
         */
        @JvmName("phoneUserTypeUrl") get() {
            val urlFormat: String = Api.MY_READ_CONTENT_VIEWS_URL
            val applicationInfo: ApplicationInfo
            applicationInfo = MyApp.context.packageManager.getApplicationInfo(
                MyApp.context.packageName,
                PackageManager.GET_META_DATA
            )
            val longUrl =
                String.format(urlFormat, applicationInfo.metaData.getString("PRODUCT_FLAVORS_TYPE"))
            return Utils.addWebUrlEnParam(longUrl) ?: ""
        }
}
