/*
 * Sends the details screen's device requests and reports each outcome through LiveData.
 * bindSuccess carries the new record id, unBindSuccess the server message, commitSuccess an empty
 * string, and fail the server message or empty text. Each request runs through launchChronicUI
 * with a request block, a result block and a third block.
 */
package com.lordator.sino.ui.yuyue.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchChronicUI
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.utils.HttpCreate
import com.lordator.sino.utils.ToastUtils

class YuYueDetailsViewModel : BaseViewModel() {
    val unBindSuccess = MutableLiveData<String>()
    val bindSuccess = MutableLiveData<String>()

    val commitSuccess = MutableLiveData<String>()
    val fail = MutableLiveData<String>()
    val userInfo = MutableLiveData<Int>()
    var isCommitIng = false
    fun unbindpatientdevice(deviceId: String) {
        viewModelScope.launchChronicUI({
            dismissDialog()
            RetrofitFac.iData.unbindpatientdevice(deviceId)
        }, {
            // A null response, or any resultStatus other than 0, goes to fail.
            if (it != null && it.resultStatus == 0) {
                unBindSuccess.value = it.userMessageIndex ?: ""
            } else {
                fail.value = it?.userMessageIndex ?: ""
            }
        }, {
            dismissDialog()
        })
    }

    fun commit(sn: String?, deviceId: String) {
        // Guards against double submission; the flag is cleared in both the result block and the
        // third block.
        if (isCommitIng) return
        isCommitIng = true
        val map = mutableMapOf<String, Any?>()
        val patientDeviceReqDto = mutableMapOf<String, Any?>()
        patientDeviceReqDto["sno"] = sn
        patientDeviceReqDto["deviceid"] = deviceId
        // The body nests sno and deviceid under PatientDeviceReqDto; a null sn stays in the map as
        // a null entry.
        map["PatientDeviceReqDto"] = patientDeviceReqDto
        val requestJsonBody = HttpCreate.getRequestJsonBody(map)
        viewModelScope.launchChronicUI({
            dismissDialog()
            RetrofitFac.iData.commitDevice(requestJsonBody)
        }, {
            if (it != null && it.resultStatus == 0) {
                bindSuccess.value = it.data.id
            } else {
                fail.value = it?.userMessageIndex ?: ""
            }
            isCommitIng = false
        }, {
            isCommitIng = false
            dismissDialog()
        })
    }

    fun adddynamicbloodpressure(  data: MutableMap<String, Any?>) {
        val map= mutableMapOf<String, Any?>()
        // Writes dataSources into the caller's own map, then wraps that map in a one-element list
        // under input.
        data["dataSources"] = "3"
        val valList = ArrayList<Any>()
        valList.add(data)
        map["input" ] = valList
        val requestJsonBody = HttpCreate.getRequestJsonBody(map)
        viewModelScope.launchChronicUI({
            RetrofitFac.iData.adddynamicbloodpressure(requestJsonBody)
        }, {
            if (it != null && it.resultStatus == 0) {
                commitSuccess.value = ""
            } else {
                // Failures here show a toast instead of posting to fail.
                ToastUtils.showToast(it?.userMessageIndex ?: "")
            }
        }, {
        })
    }

}
