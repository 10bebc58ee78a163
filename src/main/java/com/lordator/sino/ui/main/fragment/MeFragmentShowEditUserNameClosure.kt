/*
 * Handles the edit-user-name dialog buttons, closing the dialog on both.
 */
package com.lordator.sino.ui.main.fragment

import com.lordator.sino.ui.main.weight.editUserNameAltDialog

class MeFragmentShowEditUserNameClosure(private val dialog: editUserNameAltDialog,private val fragment: MeFragment) : editUserNameAltDialog.BtnDLClickListener{
    /**
     * The dialog is dismissed first, then the name, possibly null, goes to checkUserName.
     */
    override fun confirm(name: String?) {
        dialog.dismiss()
        fragment.viewModel.checkUserName(name)
    }

    override fun ivClose() {
        dialog.dismiss()
    }
}
