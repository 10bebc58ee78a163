/*
 * Throttled click listener that builds a department web link from the current desk, hospital,
 * selected service and selected date, then hands it to the share flow.
 */
package com.lordator.sino.ui.appointment.activity

import android.view.View
import android.widget.Checkable
import com.lordator.sino.api.Api
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime
import com.lordator.sino.utils.ShareUtils
import com.lordator.sino.utils.Utils

class DeskSerActivityInitEventInlinedSingleClickDefaultClosure4(
    val clickView: View,
    val interval: Long,
    val activity: DeskSerActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val nowTamp = System.currentTimeMillis()
        // Ignore repeated clicks within the interval, except for checkable views
        if (nowTamp - clickView.getLastClickTime() > interval || clickView is Checkable) {
            clickView.setLastClickTime(nowTamp)
            // The throttle time is stored even when no desk or deptByLanguage is present and
            // nothing is shared; a missing selected date puts the text "null" into the year, month
            // and day arguments.
            activity.viewModel.deskModel.value?.deptByLanguage?.let { info ->
                val webUrl = Utils.addWebUrlEnParam(
                    Api.DEPT_OFF_LINE_DEPT_URL.format(
                        info.id, activity.viewModel.selectHosLiveData.value?.id,
                        activity.findSelectedSer(), activity.getSelectedDate()?.year.toString(),
                        activity.getSelectedDate()?.month.toString(), activity.getSelectedDate()?.day.toString()
                    )
                )
                // Sharing runs only when addWebUrlEnParam returns a non-null link.
                webUrl?.let {
                    // Passes the department name, the description from descLiveData and listImage
                    // along with the link.
                    ShareUtils.showShare(
                        activity, it,
                        info.name, activity.viewModel.descLiveData.value, info.listImage, false, -1
                    )
                }
            }
        }
    }
}
