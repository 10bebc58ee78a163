/*
 * Debounced click handler for a second login-or-search entry. Once the click passes the delay
 * check, it starts NewLoginActivity if Utils.isLogin() returns true and SearchActivity if not,
 * passing no extras.
 */
package com.lordator.sino.ui.main.fragment

import android.view.View
import android.widget.Checkable
import com.lordator.sino.listener.lastClickTime
import com.lordator.sino.ui.login.activity.NewLoginActivity
import com.lordator.sino.ui.search.SearchActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.Utils

/**
 * 登陆or搜索页面 点击跳转页面
 */
class HomeFragmentInitEventInlinedSingleClickDefaultClosure6(private val clickView: View, private val delay: Long, private val homeFragment: HomeFragment) :
    View.OnClickListener {
    override fun onClick(it: View) {
        val currentTime = System.currentTimeMillis()
        // A click is accepted when more than delay ms have passed since the stored time, or always
        // for a Checkable view. For example, with delay 500, clicks 300 ms apart are dropped.
        if (currentTime - clickView.lastClickTime > delay || clickView is Checkable) {
            clickView.lastClickTime = currentTime
            homeFragment.apply {
                clickView.let {
                    if (Utils.isLogin()) {
                        AnkoInternals.internalStartActivity(requireContext(), NewLoginActivity::class.java, emptyArray())
                    } else {
                        AnkoInternals.internalStartActivity(requireContext(), SearchActivity::class.java, emptyArray())
                    }
                }
            }
        }
    }
}
