/*
 * Throttles clicks on the target view and opens the fragment's language tool for each click it
 * accepts, keeping the time of the last accepted click on the view itself.
 */
package com.lordator.sino.ui.main.fragment

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.lordator.sino.listener.lastClickTime

class MeFragmentInitEventInlinedSingleClickDefaultClosure(private val target: View, private val delay: Long,private val fragment: MeFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val valueTime: Long = target.lastClickTime
        // For example, with a delay of 500, a click 300 ms after the last accepted one is dropped.
        val flag = currentTime - valueTime > delay
        val isCheckable: Boolean = target is Checkable
        // Checkable views pass even inside the delay window.
        if (flag || isCheckable) {
            target.lastClickTime = currentTime
            val mTv = target as TextView
            fragment.showLanguageTool()

        }
    }
}
