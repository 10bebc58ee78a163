package com.lordator.sino.ui.main.fragment

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime
import com.lordator.sino.ui.login.activity.NewLoginActivity
import com.lordator.sino.ui.web.activity.YouZanWebActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.Utils

/**
 * 有赞点击事件处理类
 */
class NewChronicFragmentInitEventInlinedSingleClickDefaultClosure15(
    private val targetView: View,
    private val delayMillis: Long,
    private val fragment: NewChronicFragment
) : View.OnClickListener {
    /**
     * Debounces on the click time stored on targetView. A Checkable view passes every time, and
     * targetView must be an ImageView for the cast below.
     */
    override fun onClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        //3.判断是否快速点击
        if (currentTimeMillis - targetView.getLastClickTime() > delayMillis || targetView is Checkable) {
            //4.不是快速点击，记录这一次有效的点击事件
            targetView.setLastClickTime(currentTimeMillis)
            //5.透传View
            val v: ImageView = targetView as ImageView
            // Statistics event 51 is logged for every accepted tap, before the branch on login
            // state.
            fragment.jumpManager.statistics(51)
            val isLogin = Utils.isLogin()
            // When Utils.isLogin() returns true, this opens NewLoginActivity with no extras;
            // otherwise it opens YouZanWebActivity.
            if (isLogin) {
                AnkoInternals.internalStartActivity(fragment.requireContext(), NewLoginActivity::class.java, arrayOf())
            } else {
                // The web screen gets Api.BASE_YOUZAN_WEB_URL under "path" and the localized
                // string_youzan_title under "title_str". requireContext throws if the fragment is
                // detached.
                AnkoInternals.internalStartActivity(
                    fragment.requireContext(), YouZanWebActivity::class.java,
                    arrayOf("path" to Api.BASE_YOUZAN_WEB_URL, "title_str" to fragment.getString(R.string.string_youzan_title))
                )
            }

        }
    }
}
