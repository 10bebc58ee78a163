/*
 * Builds the no-schedule status layout, whose single click area reports VIEW_EMPTY_STATUS to the
 * StatusManager given to createView, ignoring repeat taps within 400 ms of the last accepted one.
 */
package com.lordator.sino.createView

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import com.lordator.sino.databinding.LayoutNoScheduleViewBinding
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime
import com.lordator.sino.manager.StatusManager

/**
 * 无排班body布局
 */

class ExcessiveNoScheduleView: BaseExcessiveStatusView() {
    /**
     * Set by createView; setTransparentBack does nothing while it is null.
     */
    var viewBinding: LayoutNoScheduleViewBinding? = null
    override fun createView(context: Context, statusManager: StatusManager): View {
        viewBinding = LayoutNoScheduleViewBinding.inflate(LayoutInflater.from(context), null, false)
        val llBeCurrent = viewBinding!!.llBeCurrent
        llBeCurrent.setOnClickListener(object : View.OnClickListener {
            // 设置点击间隔
            var interval = 400L
            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                // Only accepted taps update the stamp: taps at 0, 300 and 600 ms pass at 0 and
                // 600, since the dropped 300 ms tap leaves the stamp at 0. A view implementing
                // Checkable skips the check.
                if (currentTimeMillis - llBeCurrent.getLastClickTime() > interval || llBeCurrent is Checkable) {
                    llBeCurrent.setLastClickTime(currentTimeMillis)
                    statusManager.setOnClickEvent("VIEW_EMPTY_STATUS")
                }
            }
        })
        return viewBinding!!.root
    }

    override fun setTransparentBack() {
        viewBinding?.rlEmpty?.background = null
    }

    override fun onDestroy() {

    }
}
