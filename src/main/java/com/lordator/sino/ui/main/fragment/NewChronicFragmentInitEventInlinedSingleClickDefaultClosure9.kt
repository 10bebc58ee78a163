/*
 * Throttled click listener for an image entry. Once more than minInterval ms have passed since the
 * last accepted click, or at any time when the view is Checkable, it records statistic 3 and hands
 * control to the fragment's onIconEntryClick.
 */
package com.lordator.sino.ui.main.fragment

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

class NewChronicFragmentInitEventInlinedSingleClickDefaultClosure9( // 要保护的 View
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
            (targetView as ImageView)
            fragment.jumpManager.statistics(3)
            fragment.onIconEntryClick()
        }
    }
}
