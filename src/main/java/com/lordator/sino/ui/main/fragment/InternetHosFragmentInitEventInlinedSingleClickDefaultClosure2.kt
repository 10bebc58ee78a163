/*
 * Click listener that opens one of two screens chosen by Utils.isLogin(). Taps closer than time ms
 * to the previous one are dropped. The timestamp lives on targetView, so every listener bound to
 * the same view shares one delay window.
 */
package com.lordator.sino.ui.main.fragment

import android.view.View
import android.widget.Checkable
import com.lordator.sino.listener.lastClickTime
import com.lordator.sino.ui.login.activity.NewLoginActivity
import com.lordator.sino.ui.onlineSearch.OnlineSearchActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.Utils

/**
 * Opens either the login screen or the online search, depending on [Utils.isLogin];
 * clicks within [time] ms of the previous one are ignored.
 */
class InternetHosFragmentInitEventInlinedSingleClickDefaultClosure2(
    val targetView: View,
    val time: Long,
    val fragment: InternetHosFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // The new time is stored before any screen starts, so a quick second tap on the same view
        // is rejected even while the first launch is still in progress.
        if (currentTimeMillis - targetView.lastClickTime > time || targetView is Checkable) {
            targetView.lastClickTime = currentTimeMillis
            // When isLogin returns true, NewLoginActivity starts; when it returns false,
            // OnlineSearchActivity starts.
            if (Utils.isLogin()) {
                AnkoInternals.internalStartActivity(
                    fragment.requireContext(),
                    NewLoginActivity::class.java,
                    arrayOf()
                )
            } else {
                AnkoInternals.internalStartActivity(
                    fragment.requireContext(),
                    OnlineSearchActivity::class.java,
                    arrayOf()
                )
            }
        }
    }
}
