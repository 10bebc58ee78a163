/*
 * Opens a web detail page whose URL is formed from Api.ADD_INSUR and the view model's patId,
 * ignoring clicks that arrive within time milliseconds of the last accepted one.
 */
package com.lordator.sino.ui.appointment.activity

import android.view.View
import android.widget.Checkable
import com.lordator.sino.api.Api
import com.lordator.sino.listener.lastClickTime
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity
import com.lordator.sino.utils.Utils

class ReservationConfirmationActivityInitEventInlinedSingleClickDefaultClosure12(
    val view: View,
    val time: Long,
    val activity: ReservationConfirmationActivity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore repeated clicks within the interval; checkable views always pass
        if (currentTimeMillis - view.lastClickTime > time || view is Checkable) {
            view.lastClickTime = currentTimeMillis
            // patId is substituted into the Api.ADD_INSUR template via String.format.
            val mUrl = String.format(Api.ADD_INSUR, activity.viewModel.patId)
            val url = Utils.addWebUrlEnParam(mUrl)
            // Falls back to the plain formatted URL when addWebUrlEnParam returns null.
            WebNoToolbarDetailActivity.startWebDetail(
                activity,
                url ?: mUrl,
            )
        }
    }
}
