/*
 * Debounced click listener that asks the fragment to show its correlation dialog without any login
 * check. A Checkable target skips the time gate entirely.
 */
package com.lordator.sino.ui.main.fragment

import android.view.View
import android.widget.Checkable
import com.lordator.sino.listener.lastClickTime

class MyFragmentInitEventInlinedSingleClickDefaultClosure5(
    val target: View,
    val delayMillis: Long,
    val fragment: MyFragment,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore repeated clicks within delayMillis, except on checkable views
        if (currentTimeMillis - target.lastClickTime > delayMillis || target is Checkable) {
            // Recording the time first means a tap within delayMillis of the last accepted tap
            // cannot open the dialog twice.
            target.lastClickTime = currentTimeMillis
            fragment.showCorrelationDialog()
        }
    }
}
