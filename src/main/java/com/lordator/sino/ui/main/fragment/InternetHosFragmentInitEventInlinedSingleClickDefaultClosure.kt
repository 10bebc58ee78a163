/*
 * Click listener that starts AllDeskActivity from the fragment's context and skips repeat taps;
 * the time of the last accepted click is stored on targetView itself through the lastClickTime
 * extension, not in this object.
 */
package com.lordator.sino.ui.main.fragment

import android.view.View
import android.widget.Checkable
import com.lordator.sino.listener.lastClickTime
import com.lordator.sino.ui.internetHos.activity.AllDeskActivity
import com.lordator.sino.utils.AnkoInternals

/**
 * Opens the department list; clicks within [time] ms of the previous one are ignored.
 */
class InternetHosFragmentInitEventInlinedSingleClickDefaultClosure(
    val targetView: View,
    val time: Long,
    val fragment: InternetHosFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // Checkable views bypass the delay. With time 500, a last click at 1000 and a tap at 1400,
        // the gap is 400, not above 500, so the tap is dropped.
        if (currentTimeMillis - targetView.lastClickTime > time || targetView is Checkable) {
            targetView.lastClickTime = currentTimeMillis
            AnkoInternals.internalStartActivity(
                fragment.requireContext(),
                AllDeskActivity::class.java,
                arrayOf()
            )
        }
    }
}
