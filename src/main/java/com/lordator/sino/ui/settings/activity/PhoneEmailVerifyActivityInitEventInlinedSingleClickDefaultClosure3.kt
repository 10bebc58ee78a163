/*
 * Handles a throttled click on a LinearLayout by passing it to the activity's checkBindAccount.
 */
package com.lordator.sino.ui.settings.activity

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

class PhoneEmailVerifyActivityInitEventInlinedSingleClickDefaultClosure3 constructor(
    private val target:View,
    private val minInterval:Long,private val activity: PhoneEmailVerifyActivity,): View.OnClickListener {
    override fun onClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore repeated clicks within minInterval, except on checkable views
        if (currentTimeMillis - target.getLastClickTime() > minInterval || target is Checkable) {
            target.setLastClickTime(currentTimeMillis)
            // This cast throws a ClassCastException before checkBindAccount is reached if the
            // target is not a LinearLayout.
            target as LinearLayout
            activity.checkBindAccount()
        }
    }
}
