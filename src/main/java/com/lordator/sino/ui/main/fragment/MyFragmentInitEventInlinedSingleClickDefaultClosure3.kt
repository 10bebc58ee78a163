/*
 * Debounced click listener that opens NewLoginActivity when Utils.isLogin() returns true.
 * Otherwise it records two click statistics and then has the fragment request scan permission.
 */
package com.lordator.sino.ui.main.fragment

import android.view.View
import android.widget.Checkable
import com.lordator.sino.listener.lastClickTime
import com.lordator.sino.ui.login.activity.NewLoginActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.Utils

class MyFragmentInitEventInlinedSingleClickDefaultClosure3(
    val target: View,
    val delayMillis: Long,
    val fragment: MyFragment,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore repeated clicks within delayMillis, except on checkable views
        if (currentTimeMillis - target.lastClickTime > delayMillis || target is Checkable) {
            target.lastClickTime = currentTimeMillis
            when {
                Utils.isLogin() -> AnkoInternals.internalStartActivity(
                    fragment.requireContext(), NewLoginActivity::class.java, arrayOf()
                )
                else -> {
                    // Both tracking calls run before requestScanPermission. This call gets the
                    // nullable fragment.context rather than requireContext.
                    Utils.sendMobDataClick(fragment.context, "Me_Scan")
                    fragment.getJumpManager().statistics(null, "scancode_me")
                    fragment.requestScanPermission()
                }
            }
        }
    }
}
