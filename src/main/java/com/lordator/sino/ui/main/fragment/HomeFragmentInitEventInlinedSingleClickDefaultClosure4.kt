/*
 * Debounced click handler that flips the app locale between Chinese and English through
 * LocaleUtils.updateLocale on the host activity, after clearing MainActivity.isShowNotice.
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
class HomeFragmentInitEventInlinedSingleClickDefaultClosure4(private val clickView: View, private val delay: Long, private val homeFragment: HomeFragment) : View.OnClickListener {
    override fun onClick(it: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - clickView.lastClickTime > delay || clickView is Checkable) {
            clickView.lastClickTime = currentTime
            homeFragment.apply {
                MainActivity.isShowNotice = false
                // Captured before the update so the choice is inverted: isEnConfig true selects
                // LOCALE_CHINESE, false selects LOCALE_ENGLISH.
                val isEnable = LocaleUtils.isEnConfig()
                LocaleUtils.updateLocale(requireActivity(), if (isEnable) LocaleUtils.LOCALE_CHINESE else LocaleUtils.LOCALE_ENGLISH)
            }
        }
    }
}
