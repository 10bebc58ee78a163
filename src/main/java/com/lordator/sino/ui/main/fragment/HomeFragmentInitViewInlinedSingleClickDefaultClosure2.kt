/*
 * Debounced click handler that also starts scanning through the fragment's startScan. Repeat taps
 * within delay ms are dropped unless clickView is Checkable.
 */
package com.lordator.sino.ui.main.fragment

import android.view.View
import android.widget.Checkable
import com.lordator.sino.listener.lastClickTime

/**
 * 点击 开始扫码
 */
class HomeFragmentInitViewInlinedSingleClickDefaultClosure2(private val clickView: View, private val delay: Long, private val homeFragment: HomeFragment) :
    View.OnClickListener {
    override fun onClick(it: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - clickView.lastClickTime > delay || clickView is Checkable) {
            clickView.lastClickTime = currentTime
            homeFragment.apply {
                clickView.let {
                    startScan()
                }
            }
        }
    }
}
