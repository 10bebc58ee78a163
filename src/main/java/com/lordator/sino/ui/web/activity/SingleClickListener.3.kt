/*
 * Click listener that debounces taps on a view. When a tap passes, it shows the web loading state
 * and reloads the activity's path through its view model.
 */
package com.lordator.sino.ui.web.activity

import android.view.View
import android.widget.Checkable
import android.widget.TextView

import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

class SingleClickListener(
    private val clickView: View,
    private val interval: Long,
    private val activity: WebNoToolbarFamilyActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()

        // 防抖
        if (now - clickView.getLastClickTime() > interval
            || clickView is Checkable
        ) {
            clickView.setLastClickTime(now)
            val button = clickView as TextView

            activity.showWebViewLoad()
            activity.viewModel.loadUrl(activity.path)
        }
    }
}
