/*
 * Places a phone call to a number, but only after PermissionUtils.requestAllPermission reports the
 * CALL_PHONE permission as granted.
 */
package com.lordator.sino.utils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.lordator.sino.MyApp

/**
 * 这是个拨打电话工具类
 */
object CallPhoneUtils {
    fun callPhone(activity: Activity, phone: String) {
        val permission = arrayOf(Manifest.permission.CALL_PHONE)
        if (PermissionUtils.requestAllPermission(activity, permission, 10111)) {
            val intent = Intent(Intent.ACTION_CALL)
            // The call is started from MyApp.context instead of the activity, so it is launched as
            // a new task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.data = Uri.parse("tel:$phone")
            MyApp.context.startActivity(intent)
        }
    }
}
