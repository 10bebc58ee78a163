/*
 * Click listener on a TextView that opens MemberActivity from the fragment's context. It ignores
 * clicks within interval ms of the last stored click unless target is Checkable.
 */
package com.lordator.sino.ui.main.fragment

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime
import com.lordator.sino.ui.member.activity.MemberActivity
import com.lordator.sino.utils.AnkoInternals

class HomeFragmentInitEventInlinedSingleClickDefaultClosure16(val target: View,
                          val interval: Long,
                          val fragment: HomeFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val current = System.currentTimeMillis()
        // The click time is saved before the start call, so repeated taps during the launch are
        // ignored.
        if (current - target.getLastClickTime() > interval || target is Checkable) {
            target.setLastClickTime(current)
            (target as TextView).apply {
                // The empty array means MemberActivity starts without intent extras.
                AnkoInternals.internalStartActivity(
                    fragment.requireContext(),
                    MemberActivity::class.java,
                    arrayOf()
                )
            }
        }
    }
}
