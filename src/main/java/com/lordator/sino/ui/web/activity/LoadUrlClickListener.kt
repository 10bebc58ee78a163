/*
 * Throttled click listener that reloads the activity's path through its viewModel. A click is
 * accepted only when more than minIntervalMillis has passed since target's last accepted click.
 */
package com.lordator.sino.ui.web.activity

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.lordator.sino.listener.lastClickTime

class LoadUrlClickListener(
    private val target: View,
    private val minIntervalMillis: Long,
    private val activity: WebDetailActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val now = System.currentTimeMillis()
        val last = target.lastClickTime
        // Checkable targets skip the interval check.
        if (now - last > minIntervalMillis || target is Checkable) {
            target.lastClickTime = now
            val tv = target as TextView
            activity.viewModel.loadUrl(activity.path)
        }
    }
}
