/*
 * Builds the fully booked status layout and sends taps on its two click areas to the StatusManager
 * given to createView, each as its own event string. Each area ignores taps arriving within 400 ms
 * of its last accepted tap.
 */
package com.lordator.sino.createView

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import com.lordator.sino.databinding.LayoutFullyBookedBinding
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime
import com.lordator.sino.manager.StatusManager

class ExcessiveFullyBookedView: BaseExcessiveStatusView() {
    /**
     * Replaced on every createView call, so setTransparentBack acts on the latest layout and does
     * nothing before the first call.
     */
    var viewBinding: LayoutFullyBookedBinding? = null
    override fun createView(context: Context, statusManager: StatusManager): View {
        viewBinding = LayoutFullyBookedBinding.inflate(LayoutInflater.from(context), null, false)
        val llBeCurrent = viewBinding!!.llBeCurrent
        llBeCurrent.setOnClickListener(object : View.OnClickListener {
            // 设置点击间隔
            var interval = 400L
            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                // Only accepted taps update the stamp: with 1000 stored, a tap at 1300 gives 300
                // and is dropped, and a tap at 1450 gives 450 and passes. A view implementing
                // Checkable skips the interval check.
                if (currentTimeMillis - llBeCurrent.getLastClickTime() > interval || llBeCurrent is Checkable) {
                    llBeCurrent.setLastClickTime(currentTimeMillis)
                    statusManager.setOnClickEvent("VIEW_EMPTY_STATUS")
                }
            }
        })

        val llCustomerServiceYing = viewBinding!!.llCustomerServiceYing
        llCustomerServiceYing.setOnClickListener(object : View.OnClickListener {
            // 设置点击间隔
            var interval = 400L
            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - llCustomerServiceYing.getLastClickTime() > interval || llCustomerServiceYing is Checkable) {
                    llCustomerServiceYing.setLastClickTime(currentTimeMillis)
                    // This area keeps its own stamp, so a tap here is not delayed by a recent tap
                    // on llBeCurrent.
                    statusManager.setOnClickEvent("VIEW_EMPTY_STATUS_YING")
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
