/*
 * Handles a debounced LinearLayout tap that, unless the view model is already requesting, logs
 * statistics event 49. It then loads the oneself list with a JumpType0Callback.
 */
package com.lordator.sino.ui.main.fragment

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

class NewChronicFragmentInitEventInlinedSingleClickDefaultClosure11(
    private val targetView: View,
    private val delayMillis: Long,
    private val fragment: NewChronicFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // 3.判断是否快速点击
        if (currentTimeMillis - targetView.getLastClickTime() > delayMillis || targetView is Checkable) {
            //4.不是快速点击，记录这一次有效的点击事件
            targetView.setLastClickTime(currentTimeMillis)
            // 5.透传View
            val v: LinearLayout = targetView as LinearLayout
            // The click time is already stored before this guard, so a tap dropped here still
            // restarts the debounce window.
            if (fragment.viewModel.isRequesting) return
            fragment.jumpManager.statistics(49)
            fragment.viewModel.getOneselfList(JumpType0Callback(fragment))

        }
    }
}
