/*
 * Debounced click listener that runs only when PermissionUtils.isHuawei or Api.isOpenHealthKits()
 * is true. It then initialises HealthKitManager for the activity, shows a loading dialog and asks
 * the view model for the last upload time of activity.deviceid.
 */
package com.lordator.sino.ui.settings.activity

import android.view.View
import android.widget.Checkable
import com.lordator.sino.api.Api
import com.lordator.sino.listener.lastClickTime
import com.lordator.sino.manager.HealthKitManager
import com.lordator.sino.utils.PermissionUtils

class HuaweiHealthActivityInitEventInlinedSingleClickDefaultClosure3 constructor(
    private val clickedView: View,
    private val interval: Long,
    private val activity: HuaweiHealthActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val currentClickTime = System.currentTimeMillis()
        var lastClickTime = clickedView.lastClickTime

        if (currentClickTime - lastClickTime > interval || clickedView is Checkable) {
            // 这里单位是毫秒，换算成秒则为/1000
            lastClickTime = currentClickTime // 更新最后一次点击时间
            clickedView.lastClickTime = lastClickTime
            // If both checks are false, the click is still stamped, so further taps within the
            // interval are dropped even though nothing happened.
            if (PermissionUtils.isHuawei || Api.isOpenHealthKits()) {
                HealthKitManager.healthKitManager.init(activity)
                activity.showDialogLoad()
                activity.viewModel.getLastUpDataTime(activity.deviceid)
            }
        }
    }
}
