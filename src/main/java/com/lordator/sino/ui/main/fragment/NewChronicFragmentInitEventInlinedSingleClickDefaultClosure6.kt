/*
 * Throttled click listener, the same as the tab 0 one but for the other tab. Once more than
 * minInterval ms have passed since the last accepted click, or at any time for a Checkable view,
 * it records statistic 48 and selects data tab 1.
 */
package com.lordator.sino.ui.main.fragment

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

class NewChronicFragmentInitEventInlinedSingleClickDefaultClosure6( // 要保护的 View
    private val targetView: View,  // 快速点击的间隔
    private val minInterval: Long,
    private val fragment: NewChronicFragment
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // 可选中的 View（比如 CheckBox、RadioButton、Switch 等）每次点击都要处理
        if (currentTime - getLastClickTime(targetView) > minInterval || targetView is Checkable) {
            setLastClickTime(targetView, currentTime)
            (targetView as LinearLayout)
            fragment.jumpManager.statistics(48)
            fragment.selectDataTab(1)
        }
    }
}
