/*
 * Handles a pick in the outpatient selection dialog by finding the chosen entry by group and item
 * position. It then opens WebActivity with that entry's id and hisHosCode and closes the
 * fragment's dialog.
 */
package com.lordator.sino.ui.main.fragment

import com.lordator.sino.bean.desk.OutpatientModel
import com.lordator.sino.ui.appointment.weight.OutpatientSelectDialog
import com.lordator.sino.ui.web.activity.WebActivity
import com.lordator.sino.utils.AnkoInternals

class AppointmentFragmentShowDeskDialogClosure(
    private val cities: List<OutpatientModel>?,
    private val appointmentFragment: AppointmentFragment
) : OutpatientSelectDialog.ItemClickListener {
    override fun itemClick(cityPosition: Int, itemPosition: Int) {
        // A null list, group or entry ends the click without opening anything or closing the
        // dialog.
        val model = cities?.get(cityPosition)?.hosByLanguagesNew?.get(itemPosition)?:return
        AnkoInternals.internalStartActivity(
            appointmentFragment.requireContext(),
            WebActivity::class.java,
            arrayOf<Pair<String, Any?>>(
                "type" to 19,
                "deptId" to "${model.id}",
                "hisHosCode" to model.hisHosCode
            )
        )
        // The safe call does nothing when the fragment holds no dialog.
        appointmentFragment.outpatientSelectDialog?.dismiss()
    }

}
