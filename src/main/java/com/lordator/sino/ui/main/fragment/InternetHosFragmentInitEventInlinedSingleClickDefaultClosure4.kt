/*
 * Click listener that opens NewLoginActivity when Utils.isLogin() is true and otherwise a
 * WebNoToolbarDetailActivity page built from Api.ME_FOLLOW_LIST. Repeat taps within time ms are
 * filtered through the view's stored lastClickTime.
 */
package com.lordator.sino.ui.main.fragment

import android.view.View
import android.widget.Checkable
import com.lordator.sino.api.Api
import com.lordator.sino.listener.lastClickTime
import com.lordator.sino.ui.login.activity.NewLoginActivity
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.Utils

/**
 * Opens either the login screen or the followed doctors web page, depending on [Utils.isLogin];
 * clicks within [time] ms of the previous one are ignored.
 */
class InternetHosFragmentInitEventInlinedSingleClickDefaultClosure4(
    val targetView: View,
    val time: Long,
    val fragment: InternetHosFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - targetView.lastClickTime > time || targetView is Checkable) {
            targetView.lastClickTime = currentTimeMillis
            if (Utils.isLogin()) {
                AnkoInternals.internalStartActivity(
                    fragment.requireContext(),
                    NewLoginActivity::class.java,
                    arrayOf()
                )
            } else {
                // This call takes requireActivity rather than a context. If addWebUrlEnParam
                // returns null, an empty string is passed rather than the plain ME_FOLLOW_LIST
                // value, which differs from the video page listener's fallback.
                WebNoToolbarDetailActivity.startWebDetail(
                    fragment.requireActivity(),
                    Utils.addWebUrlEnParam(Api.ME_FOLLOW_LIST) ?: ""
                )
            }
        }
    }
}
