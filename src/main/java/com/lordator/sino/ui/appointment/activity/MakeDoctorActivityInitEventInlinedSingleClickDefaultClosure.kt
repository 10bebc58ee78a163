/*
 * Debounces taps on a LinearLayout target: the activity's openDoctorDetailWeb runs only when more
 * than delayMillis has passed since the last accepted click.
 */
package com.lordator.sino.ui.appointment.activity

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.lordator.sino.listener.lastClickTime

class MakeDoctorActivityInitEventInlinedSingleClickDefaultClosure(
    val target: View,
    val delayMillis: Long,
    val activity: MakeDoctorActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // 最近一次点击的时间
        val lastClickTime = target.lastClickTime
        // 两次点击的间隔
        val intervalTime = currentTimeMillis - lastClickTime
        // 若当前 View 是可选中状态的，就不进行延迟了
        if (intervalTime > delayMillis || target is Checkable) {
            // Only accepted clicks move the stamp, so with delayMillis 500 and an accepted tap at
            // 1000 ms, a tap at 1300 is dropped and one at 1600 fires.
            target.lastClickTime = currentTimeMillis
            (target as LinearLayout).apply {
                activity.openDoctorDetailWeb()
            }
        }
    }
}
