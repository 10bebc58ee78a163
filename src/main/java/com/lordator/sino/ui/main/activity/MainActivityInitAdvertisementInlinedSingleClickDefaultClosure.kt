/*
 * Click listener that dismisses the ad through MainActivity, ignoring clicks on clickView that
 * come within interval milliseconds of the last accepted one.
 */
package com.lordator.sino.ui.main.activity

import android.view.View
import android.widget.Checkable
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

/**
 * @Description: 单击监听
 */
class MainActivityInitAdvertisementInlinedSingleClickDefaultClosure(
    val clickView: View,
    val interval: Long,
    val activity: MainActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val curClickTime = System.currentTimeMillis()
        // Checkable views skip the throttle; with interval 500 and a click accepted at 1000 ms,
        // one at 1300 is ignored and one at 1600 dismisses.
        if (curClickTime - clickView.getLastClickTime() > interval || clickView is Checkable) {
            // 记录点击时间
            clickView.setLastClickTime(curClickTime)
            activity.dismissAd()
        }
    }
}
