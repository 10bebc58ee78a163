/*
 * Loads the to-do list for the current locale and tab into an adapter, and separately posts a
 * mark-as-read request for a patient. Each operation reports its outcome through its own
 * SingleLiveEvent: isShowToDo tells observers whether the list has items, and successMedication
 * signals that the read request succeeded.
 */
package com.lordator.sino.ui.main.viewModel

import androidx.lifecycle.viewModelScope
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchChronicUI
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.ui.main.adapter.MoreToDoAdapter
import com.lordator.sino.utils.HttpCreate
import com.lordator.sino.utils.LocaleUtils
import com.lordator.sino.utils.SingleLiveEvent

class MoreToDoTasksViewModel : BaseViewModel() {
    val apt = MoreToDoAdapter()
    val isShowToDo = SingleLiveEvent<Boolean>()
    /**
     * Sent with every getToDoCase request as its second argument; it starts at 1.
     */
    var tablndex = 1

    fun getToDoCase() {
        // The locale is read before launching: English sends type 2, any other locale sends type
        // 1.
        val isEn = LocaleUtils.isEnConfig()
        viewModelScope.launchUI(
            block = {
                val type = if (isEn) 2 else 1
                RetrofitFac.iData.getToDoCase(type, tablndex)
            },
            successBlock = {
                if (!it.isNullOrEmpty()) {
                    // Both branches pass the result to the adapter; only the visibility flag
                    // differs.
                    apt.setData(it?.toMutableList())
                    isShowToDo.value = true
                } else {
                    apt.setData(it?.toMutableList())
                    isShowToDo.value = false
                }
            },
            failBlock = {
                isShowToDo.value = false
            }
        )
    }
    val successMedication = SingleLiveEvent<Boolean>()

    fun setReadPatient( Ids: List<String>,patientID:String?) {

        // The body nests the fields under "input": FunctionalChannels is always 0, and PatientId
        // may be null.
        val mParams : MutableMap<String, Any> = mutableMapOf()
        val mapClass = mutableMapOf<String, Any?>()
        mapClass["FunctionalChannels"] = 0
        mapClass["PatientId"] = patientID
        mapClass["Ids"] = Ids
        mParams["input"] = mapClass

        val requestBody = HttpCreate.getRequestJsonBody(mParams)
        // The dialog is dismissed inside the block before the request runs. A failure leaves
        // successMedication unchanged.
        viewModelScope.launchChronicUI(
            block = {
                this.dismissDialog()
                RetrofitFac.iData.setReadPatient(requestBody)

            },
            successBlock = {
                successMedication.value = true
            },
            failBlock = {
            }
        )
    }
}
