/*
 * Debounced click handler that swaps the app locale between Chinese and English. It reads the
 * current setting, clears MainActivity.isShowNotice, then calls LocaleUtils.updateLocale on the
 * host activity.
 */
package com.lordator.sino.ui.main.fragment

import android.view.View
import android.widget.Checkable
import com.lordator.sino.listener.lastClickTime
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.utils.LocaleUtils

/**
 * 切换语言
 */
class HomeFragmentInitEventInlinedSingleClickDefaultClosure3(private val clickView: View, private val delay: Long, private val homeFragment: HomeFragment) : View.OnClickListener {
    override fun onClick(it: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - clickView.lastClickTime > delay || clickView is Checkable) {
            clickView.lastClickTime = currentTime
            homeFragment.apply {
                // Read before updateLocale so it reflects the old locale; true means English is
                // active, so Chinese is chosen.
                val isEnable = LocaleUtils.isEnConfig()
                MainActivity.isShowNotice = false
                LocaleUtils.updateLocale(requireActivity(), if (isEnable) LocaleUtils.LOCALE_CHINESE else LocaleUtils.LOCALE_ENGLISH)
            }
        }
    }
}
