/*
 * Debounced click listener that opens NewLoginActivity when Utils.isLogin() returns true and
 * MemberActivity otherwise. Both activities are started from the fragment's context.
 */
package com.lordator.sino.ui.main.fragment

import android.view.View
import android.widget.Checkable
import com.lordator.sino.listener.lastClickTime
import com.lordator.sino.ui.login.activity.NewLoginActivity
import com.lordator.sino.ui.member.activity.MemberActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.Utils

class MyFragmentInitEventInlinedSingleClickDefaultClosure2(
    val target: View,
    val delayMillis: Long,
    val fragment: MyFragment,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore repeated clicks within delayMillis, except on checkable views
        if (currentTimeMillis - target.lastClickTime > delayMillis || target is Checkable) {
            // The time is recorded before either activity starts, so a quick second tap cannot
            // launch a second screen. For example, with delayMillis 500, taps at 2000 and 2300
            // differ by 300, so only the first tap acts.
            target.lastClickTime = currentTimeMillis
            when {
                Utils.isLogin() -> AnkoInternals.internalStartActivity(
                    fragment.requireContext(), NewLoginActivity::class.java, arrayOf()
                )
                else -> AnkoInternals.internalStartActivity(
                    fragment.requireContext(), MemberActivity::class.java, arrayOf()
                )
            }
        }
    }
}
