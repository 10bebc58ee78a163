/*
 * Throttled click listener on a LinearLayout that builds a department page path from the view
 * model's two department ids and launches deptSelectLauncher with it.
 */
package com.lordator.sino.ui.appointment.activity

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.lordator.sino.api.Api
import com.lordator.sino.listener.lastClickTime
import com.lordator.sino.utils.Utils
import com.lordator.sino.utils.launcher

class NewAppointmentActivityInitEventInlinedSingleClickDefaultClosure2(target: View, intaval: Long, activity: NewAppointmentActivity) : View.OnClickListener {

    private val activity = activity
    private val target = target
    private val intaval = intaval

    override fun onClick(v: View?) {
        val time = System.currentTimeMillis()
        if (time - target.lastClickTime > intaval || target is Checkable) {
            target.lastClickTime = time
            val view = target as LinearLayout
            val deptApp = Api.DESK_DETAIL_URL
            // Formats DESK_DETAIL_URL with firstLevelDeptId and then secondaryDeptId, so the
            // argument order must match the string's placeholders.
            val path = deptApp.format(activity.viewModel.firstLevelDeptId,activity.viewModel.secondaryDeptId)
            // If addWebUrlEnParam returns null, the unmodified path is sent under the key "path".
            activity.deptSelectLauncher.launcher("path" to (Utils.addWebUrlEnParam(path) ?: path))
        }
    }
}
