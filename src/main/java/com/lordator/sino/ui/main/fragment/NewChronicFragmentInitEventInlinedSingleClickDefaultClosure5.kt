/*
 * Click listener that accepts a click only when more than minInterval ms have passed since the
 * last accepted click on targetView, or at any time for a Checkable view. An accepted click
 * records statistic 47 and switches the fragment to data tab 0.
 */
package com.lordator.sino.ui.main.fragment

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

class NewChronicFragmentInitEventInlinedSingleClickDefaultClosure5( // 要保护的 View
    private val targetView: View,  // 快速点击的间隔
    private val minInterval: Long,
    private val fragment: NewChronicFragment
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // 可选中的 View（比如 CheckBox、RadioButton、Switch 等）每次点击都要处理
        if (currentTime - getLastClickTime(targetView) > minInterval || targetView is Checkable) {
            // Only accepted clicks update the stored time, so ignored taps do not extend the
            // blocked window.
            setLastClickTime(targetView, currentTime)
            (targetView as LinearLayout)
            fragment.jumpManager.statistics(47)
            fragment.selectDataTab(0)
        }
    }
}
