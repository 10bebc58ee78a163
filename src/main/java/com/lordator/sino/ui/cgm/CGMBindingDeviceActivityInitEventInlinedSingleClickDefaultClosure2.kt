/*
 * Click listener that throttles repeated clicks on one view and asks the binding activity to open
 * scanning when a click is accepted.
 */
package com.lordator.sino.ui.cgm

import android.view.View
import android.widget.Checkable
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

class CGMBindingDeviceActivityInitEventInlinedSingleClickDefaultClosure2(
    private val view: View,
    private val delay: Long,
    private val controller: CGMBindingDeviceActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // Repeated clicks within the delay are ignored, except on checkable views
        if (now - view.getLastClickTime() > delay || view is Checkable) {
            // Only accepted clicks update the stored time, so dropped clicks never push back the
            // moment the next click is allowed.
            view.setLastClickTime(now)
            controller.openScan()
        }
    }
}
