/*
 * Debounces taps on an ImageView entry, then logs statistics event 3 and hands off to the
 * fragment's onImageEntryClicked. The timestamp lives on targetView, not on the clicked view
 * argument, and a Checkable view always passes. targetView must be an ImageView, or the cast
 * throws ClassCastException.
 */
package com.lordator.sino.ui.main.fragment

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

class NewChronicFragmentInitEventInlinedSingleClickDefaultClosure10(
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
            val v: ImageView = targetView as ImageView
            fragment.jumpManager.statistics(3)
            fragment.onImageEntryClicked()
        }

    }
}
