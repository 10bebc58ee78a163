/*
 * Click listener that drops repeated clicks on one view and opens the teaching search screen from
 * the fragment's context, with no extras.
 */
package com.lordator.sino.ui.main.fragment

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime
import com.lordator.sino.ui.main.activity.NewTeachSearchActivity
import com.lordator.sino.utils.AnkoInternals
import kotlin.Pair

class NewTeachFragmentInitEventInlinedSingleClickDefaultClosure(private val targetView: View, private val interval: Long, private val fragment: NewTeachFragment) : View.OnClickListener {
    override fun onClick(it: View?) {
        val currentTime = System.currentTimeMillis()
        // Proceeds only when more than interval milliseconds have passed since the stored last
        // click. For example, with interval 500 and a last click at 1000, a click at 1400 is
        // ignored. Checkable views skip this check.
        if (currentTime - getLastClickTime(targetView) > interval || targetView is Checkable) {
            setLastClickTime(targetView, currentTime)
            (targetView as TextView?)?.let {
                AnkoInternals.internalStartActivity(
                    fragment.requireContext(),
                    NewTeachSearchActivity::class.java,
                    arrayOf<Pair<String, Any?>>()
                )
            }
        }
    }
}
