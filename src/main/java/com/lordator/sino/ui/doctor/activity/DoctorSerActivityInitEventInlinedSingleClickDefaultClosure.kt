/*
 * Click listener that debounces taps on a view and, for each accepted tap, asks the activity to
 * show its desk dialog.
 */
package com.lordator.sino.ui.doctor.activity

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.lordator.sino.listener.lastClickTime

class DoctorSerActivityInitEventInlinedSingleClickDefaultClosure(
    private val view: View,
    private val interval: Long,
    private val activity: DoctorSerActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Clicks within the interval after the last accepted one are ignored
        val currentTime = System.currentTimeMillis()
        // Checkable views skip the interval check, so every tap on them is accepted; with an
        // interval of 500, a tap 300 ms after the last accepted one is dropped.
        if (currentTime - view.lastClickTime > interval || view is Checkable) {
            view.lastClickTime = currentTime
            (view as LinearLayout).apply {
                activity.showDeskDialog()
            }
        }
    }
}
