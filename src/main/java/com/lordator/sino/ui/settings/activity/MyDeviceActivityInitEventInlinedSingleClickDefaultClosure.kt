/*
 * Handles taps on the add-device button and ignores repeats within clickInterval, except on
 * Checkable views. An accepted tap looks up the listed device whose code is huawei and launches
 * addDeviceLauncher with its id.
 */
package com.lordator.sino.ui.settings.activity

import android.view.View
import android.widget.Checkable
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime
import com.lordator.sino.utils.launcher

/**
 * 防重复点击的添加设备点击事件
 */
class MyDeviceActivityInitEventInlinedSingleClickDefaultClosure(
    val clickView: View,
    val clickInterval: Long,
    val activity: MyDeviceActivity
) : View.OnClickListener{
    override fun onClick(view: View?) {
        //当前时间
        val currentTime = System.currentTimeMillis()
        //判断是否超过设置的重复点击时间 或者 该View为Checkable
        if (currentTime - clickView.getLastClickTime() > clickInterval || clickView is Checkable) {
            //设置最后一次的点击时间
            clickView.setLastClickTime(currentTime)
                var id=""
                // The code comparison ignores case, and if several entries match, the last match
                // wins.
                activity.viewModel.adapter.getLists()?.forEach {
                    if (it.deviceCode.lowercase()=="huawei"){
                        id= it.id.toString()
                    }
                }
                launcher(activity.addDeviceLauncher,"id" to id)
        }
    }
}
