/*
 * Handles a throttled click by opening VideoPlayerActivity with a fixed video address under the
 * extra key url. A click is accepted when more than clickInterval ms have passed since the last
 * accepted one, or when the view is Checkable.
 */
package com.lordator.sino.ui.yuyue

import android.view.View
import android.widget.Checkable
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime
import com.lordator.sino.ui.settings.activity.VideoPlayerActivity
import com.lordator.sino.utils.AnkoInternals

class YuYueDetailsActivityInitEventInlinedSingleClickDefaultClosure3(
    private val clickView: View,
    private val clickInterval: Long,
    private val activity: YuYueDetailsActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val nowTime = System.currentTimeMillis()
        if (nowTime - clickView.getLastClickTime() > clickInterval || clickView is Checkable) {
            clickView.setLastClickTime(nowTime)
            AnkoInternals.internalStartActivity(
                activity,
                VideoPlayerActivity::class.java,
                arrayOf("url" to "https://media.example/Mobile/usersManual/ConnectBPmachinecheckBP.mp4")
            )
        }
    }
}
