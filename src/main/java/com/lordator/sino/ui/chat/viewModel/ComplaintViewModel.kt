/*
 * Submits a complaint from a user to a doctor, both given by IM IDs, behind a loading dialog;
 * success closes the calling Activity.
 */
package com.lordator.sino.ui.chat.viewModel

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.utils.ToastUtils

class ComplaintViewModel : BaseViewModel() {
    fun addComplaint( context: Activity,userIMID: String?, docIMID: String?, complaintContent: String?) {
        showLoadDialog()
        // Both the success and error branches dismiss the dialog opened above; an error shows its
        // message as a toast and leaves the screen open.
        launchUI(viewModelScope,{RetrofitFac.iData.bindUserComplaintAdd(
            mutableMapOf("userIMID" to userIMID, "docIMID" to docIMID, "complaintContent" to complaintContent))},{
            dismissDialog()
            ToastUtils.showToast("提交成功!")
            context.finish()
        },{
            dismissDialog()
            ToastUtils.showToast(it.message)
        })
    }
}
