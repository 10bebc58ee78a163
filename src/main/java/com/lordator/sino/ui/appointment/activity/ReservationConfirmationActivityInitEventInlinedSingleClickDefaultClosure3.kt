/*
 * Handles a click by dropping repeats that arrive within intervalMillis of the last accepted one.
 * Unless the appointment data blocks it, it then launches the activity's bindPatientLauncher with
 * the selected id and the doctor and department from the view model.
 */
package com.lordator.sino.ui.appointment.activity

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.lordator.sino.R
import com.lordator.sino.listener.lastClickTime
import com.lordator.sino.utils.launcher

class ReservationConfirmationActivityInitEventInlinedSingleClickDefaultClosure3(
    private val target: View,
    private val intervalMillis: Long,
    private val activity: ReservationConfirmationActivity,
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // A click passes when more than intervalMillis ms have passed since the stored time, and
        // always for a Checkable target; with 500 ms and a last time of 1000, a click at 1400 is
        // dropped and one at 1600 passes.
        if (currentTimeMillis - target.lastClickTime > intervalMillis || target is Checkable) {
            target.lastClickTime = currentTimeMillis
            target as RelativeLayout

            // A patient other than -1 that already has a task sequence cannot be changed
            val commitAptBean = activity.viewModel.commitAptBean
            if (commitAptBean?.patId != null) {
                val patId = activity.viewModel.commitAptBean?.patId
                if (patId == null || patId != -1) {
                    if (!activity.viewModel.commitAptBean?.taskSeq.isNullOrEmpty()) {
                        return
                    }
                }
            }
            // A locked patient, with isLockPat equal to 1, also ends the click with no launch.
            if (activity.viewModel.commitAptBean?.isLockPat == 1) {
                return
            }
            // doctorId is built by string interpolation, so a null docId is sent as the text null.
            activity.bindPatientLauncher.launcher(
                "chemicalPassword" to "",
                "myTitle" to activity.getString(R.string.select_other),
                "type" to "report",
                "authorizationType" to 1,
                "selectedId" to activity.viewModel.selectedId,
                "doctorId" to "${activity.viewModel.commitAptBean?.docId}",
                "deptName" to activity.viewModel.commitAptBean?.deptName,
                "deptId" to activity.viewModel.commitAptBean?.secondaryDeptId
            )
        }
    }
}
