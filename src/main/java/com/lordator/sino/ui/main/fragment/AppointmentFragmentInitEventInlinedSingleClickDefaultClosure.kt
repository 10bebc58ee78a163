/*
 * Click listener that drops repeat clicks on one view arriving within the interval. Otherwise it
 * opens the Api.DOCTOREXPERTS page, passed through Utils.addWebUrlEnParam, in the no-toolbar web
 * screen and logs a statistics event through the fragment's view model.
 */
package com.lordator.sino.ui.main.fragment

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.lordator.sino.api.Api
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity
import com.lordator.sino.utils.Utils

class AppointmentFragmentInitEventInlinedSingleClickDefaultClosure(
    private val clickedView: View,
    private val interval: Long,
    private val fragment: AppointmentFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val clickTime = System.currentTimeMillis()
        // Checkable views always pass. Otherwise, with an interval of 500 and a last click at
        // 1000, a click at 1400 (gap 400) is ignored and one at 1600 passes.
        if ((clickTime - clickedView.getLastClickTime() > interval || clickedView is Checkable)) {
            // The time is stored before navigating, so the next click is measured from this one.
            clickedView.setLastClickTime(clickTime)
            (clickedView as TextView).run {

                WebNoToolbarDetailActivity.startWebDetail(fragment.requireContext(), Utils.addWebUrlEnParam(Api.DOCTOREXPERTS).orEmpty())
                fragment.viewModel.statistics("Clinic_Menu_01")
            }
        }
    }
}
