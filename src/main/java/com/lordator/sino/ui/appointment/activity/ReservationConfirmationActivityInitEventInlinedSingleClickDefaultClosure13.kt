/*
 * On a throttled click, builds the insurance web address from Api.ADD_INSUR and the view model's
 * patId, then opens it in a web detail page.
 */
package com.lordator.sino.ui.appointment.activity

import android.view.View
import android.widget.Checkable
import com.lordator.sino.api.Api
import com.lordator.sino.listener.lastClickTime
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity
import com.lordator.sino.utils.Utils

class ReservationConfirmationActivityInitEventInlinedSingleClickDefaultClosure13(
    val view: View,
    val time: Long,
    val activity: ReservationConfirmationActivity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore repeated clicks within the interval; checkable views always pass
        if (currentTimeMillis - view.lastClickTime > time || view is Checkable) {
            view.lastClickTime = currentTimeMillis
            // String.format places patId into the Api.ADD_INSUR template.
            val mUrl = String.format(Api.ADD_INSUR, activity.viewModel.patId)
            val url = Utils.addWebUrlEnParam(mUrl)
            // If addWebUrlEnParam gives null, the plain formatted mUrl is opened instead.
            WebNoToolbarDetailActivity.startWebDetail(
                activity,
                url ?: mUrl,
            )
        }
    }
}
