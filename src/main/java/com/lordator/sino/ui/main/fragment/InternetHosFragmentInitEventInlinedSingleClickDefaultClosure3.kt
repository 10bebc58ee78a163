/*
 * Click listener that chooses between NewLoginActivity and a WebDetailActivity page by the result
 * of Utils.isLogin(). It drops taps that come within time ms of the view's stored lastClickTime,
 * unless the view is Checkable.
 */
package com.lordator.sino.ui.main.fragment

import android.view.View
import android.widget.Checkable
import com.lordator.sino.api.Api
import com.lordator.sino.listener.lastClickTime
import com.lordator.sino.ui.login.activity.NewLoginActivity
import com.lordator.sino.ui.web.activity.WebDetailActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.Utils

/**
 * Opens either the login screen or the video doctor web page, depending on [Utils.isLogin];
 * clicks within [time] ms of the previous one are ignored.
 */
class InternetHosFragmentInitEventInlinedSingleClickDefaultClosure3(
    val targetView: View,
    val time: Long,
    val fragment: InternetHosFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - targetView.lastClickTime > time || targetView is Checkable) {
            targetView.lastClickTime = currentTimeMillis
            // A true result goes to login; only a false result builds the web URL below.
            if (Utils.isLogin()) {
                AnkoInternals.internalStartActivity(
                    fragment.requireContext(),
                    NewLoginActivity::class.java,
                    arrayOf()
                )
            } else {
                // The format string from Api gets the single argument 3. Utils.addWebUrlEnParam
                // then processes the result, and if that returns null the formatted URL is opened
                // unchanged, so a null never reaches startWebDetail.
                val url = String.format(Api.VIDEO_DOCTOR_URL, 3)
                WebDetailActivity.startWebDetail(
                    fragment.requireContext(),
                    Utils.addWebUrlEnParam(url) ?: url
                )
            }
        }
    }
}
