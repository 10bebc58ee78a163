/*
 * Debounced click listener that opens NewLoginActivity when Utils.isLogin() returns true.
 * Otherwise it records the "message_me" statistic and opens ChronicMessageActivity from the
 * fragment's context.
 */
package com.lordator.sino.ui.main.fragment

import android.view.View
import android.widget.Checkable
import com.lordator.sino.listener.lastClickTime
import com.lordator.sino.ui.login.activity.NewLoginActivity
import com.lordator.sino.ui.message.activity.ChronicMessageActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.Utils

class MyFragmentInitEventInlinedSingleClickDefaultClosure4(
    val target: View,
    val delayMillis: Long,
    val fragment: MyFragment,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore repeated clicks within delayMillis, except on checkable views
        if (currentTimeMillis - target.lastClickTime > delayMillis || target is Checkable) {
            // The timestamp is updated only when a click passes the gate. Ignored clicks therefore
            // do not push the window forward, and a click is measured against the last accepted
            // one.
            target.lastClickTime = currentTimeMillis
            when {
                Utils.isLogin() -> AnkoInternals.internalStartActivity(
                    fragment.requireContext(), NewLoginActivity::class.java, arrayOf()
                )
                else -> {
                    // The statistic is recorded before the activity starts, and only on the branch
                    // where Utils.isLogin() returns false.
                    fragment.getJumpManager().statistics(null, "message_me")
                    AnkoInternals.internalStartActivity(
                        fragment.requireContext(), ChronicMessageActivity::class.java, arrayOf()
                    )
                }
            }
        }
    }
}
