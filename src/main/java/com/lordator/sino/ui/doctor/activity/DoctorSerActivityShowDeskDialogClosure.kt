/*
 * Handles a pick in the desk doctor selection dialog: closes it, stores the city and item
 * positions in the view model, then refreshes the activity's check fragments for the selected
 * hospital.
 */
package com.lordator.sino.ui.doctor.activity

import com.lordator.sino.bean.hos.SpecializDeptBean
import com.lordator.sino.ui.appointment.weight.DeskDoctorSelectDialog

class DoctorSerActivityShowDeskDialogClosure(
    private val dialog: DeskDoctorSelectDialog,
    private val activity: DoctorSerActivity
) : DeskDoctorSelectDialog.ItemClickListener {

    override fun itemClick(cityPosition: Int, itemPosition: Int) {
        dialog.dismiss()
        activity.viewModel.setSelectHos(cityPosition, itemPosition)
        val clickPosition = activity.characteristicAdapter?.getClickPosition() ?: 0
        val itemData = activity.characteristicAdapter?.getItemData(clickPosition) as? SpecializDeptBean
        // If no hospital is selected, the fragments are not refreshed.
        activity.viewModel.selectHosLiveData.value?.let {
            activity.refreshCheckFragments(it, activity.viewModel.selectCharacteristic,
                itemData?.specializName ?: "")
        }
    }
}
