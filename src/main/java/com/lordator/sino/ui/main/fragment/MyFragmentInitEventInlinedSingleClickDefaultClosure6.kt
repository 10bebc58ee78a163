/*
 * Debounced click listener that opens NewLoginActivity when Utils.isLogin() returns true.
 * Otherwise it records the "setting_me" statistic and opens SettingsActivity from the fragment's
 * context.
 */
package com.lordator.sino.ui.main.fragment

import android.view.View
import android.widget.Checkable
import com.lordator.sino.listener.lastClickTime
import com.lordator.sino.ui.login.activity.NewLoginActivity
import com.lordator.sino.ui.settings.activity.SettingsActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.Utils

class MyFragmentInitEventInlinedSingleClickDefaultClosure6(
    val target: View,
    val delayMillis: Long,
    val fragment: MyFragment,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore repeated clicks within delayMillis, except on checkable views
        if (currentTimeMillis - target.lastClickTime > delayMillis || target is Checkable) {
            // Because Checkable targets pass the gate on every click, they also overwrite
            // lastClickTime each time. The comparison is strict, so a gap of exactly delayMillis
            // is still ignored.
            target.lastClickTime = currentTimeMillis
            when {
                Utils.isLogin() -> AnkoInternals.internalStartActivity(
                    fragment.requireContext(), NewLoginActivity::class.java, arrayOf()
                )
                else -> {
                    // The statistic is recorded before the activity starts, and only on the branch
                    // where Utils.isLogin() returns false.
                    fragment.getJumpManager().statistics(null, "setting_me")
                    AnkoInternals.internalStartActivity(
                        fragment.requireContext(), SettingsActivity::class.java, arrayOf()
                    )
                }
            }
        }
    }
}
