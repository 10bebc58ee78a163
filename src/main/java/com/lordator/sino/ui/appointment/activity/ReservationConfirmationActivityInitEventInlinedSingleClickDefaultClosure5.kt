/*
 * Debounces clicks on a LinearLayout target by intervalMillis, then passes the appointment's
 * latitude, longitude and address from the view model to the activity's showMapSelect.
 */
package com.lordator.sino.ui.appointment.activity

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.lordator.sino.listener.lastClickTime

class ReservationConfirmationActivityInitEventInlinedSingleClickDefaultClosure5(
    private val target: View,
    private val intervalMillis: Long,
    private val activity: ReservationConfirmationActivity,
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - target.lastClickTime > intervalMillis || target is Checkable) {
            target.lastClickTime = currentTimeMillis
            target as LinearLayout

            val commitAptBean = activity.viewModel.commitAptBean
            // Nothing happens when there is no appointment data or either coordinate is null or
            // empty, so showMapSelect only gets non-empty coordinates; address is not checked.
            if (commitAptBean == null) {
                return
            }
            if (commitAptBean.latitude.isNullOrEmpty() || commitAptBean.longitude.isNullOrEmpty()) {
                return
            }

            activity.showMapSelect(
                commitAptBean.latitude,
                commitAptBean.longitude,
                commitAptBean.address
            )
        }
    }
}
