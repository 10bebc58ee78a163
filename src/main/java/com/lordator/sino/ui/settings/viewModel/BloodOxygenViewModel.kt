/*
 * Drives a blood oxygen device screen: binding and unbinding a patient device, and uploading a
 * measurement record, each through launchChronicUI in viewModelScope. Bind and unbind responses
 * are sorted by resultStatus into bindSuccess, unBindSuccess or fail, while thrown errors only
 * dismiss the dialog. The upload reports through commitSuccess instead, posting true for any
 * delivered response and false for an error.
 */
package com.lordator.sino.ui.settings.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.ResultThrowable
import com.lordator.sino.http.scope.launchChronicUI
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.ui.main.mode.MemberData
import com.lordator.sino.utils.HttpCreate

class BloodOxygenViewModel : BaseViewModel() {
    val commitSuccess= MutableLiveData<Boolean>()
    val unBindSuccess= MutableLiveData<String>()
    val bindSuccess= MutableLiveData<String>()
    val fail= MutableLiveData<String>()

    /**
     * The response value is not inspected, so any call that completes counts as success.
     */
    private fun onAddSuccess(ifSuccess: Boolean?){
        commitSuccess.value=true
    }
    private fun onAddFailure(data: ResultThrowable){
        commitSuccess.value=false
    }
    /**
     * A resultStatus of 0 posts the returned record's id. A non-zero status posts the server
     * message or an empty string, and a null response posts an empty string.
     */
    private fun commitResult(data: MemberData?){
        if (data!=null) {
            if (data.resultStatus==0){
                bindSuccess.value=data.data.id
            }else{
                fail.value=data.userMessageIndex?:""
            }
        }else{
            fail.value=""
        }
    }
    private fun commitResultFailure(data: ResultThrowable){
        dismissDialog()
    }

    fun commit(sno: String?,deviceId:String){
        val map = mutableMapOf<String, Any>()
        val map1 = mutableMapOf<String, String?>()
        map1["sno"]= sno
        map1["deviceid"]= deviceId
        // The sno and deviceid pair is wrapped under PatientDeviceReqDto, so the request body is
        // one nested object rather than two top-level fields.
        map["PatientDeviceReqDto"]= map1
        val requestJsonBody = HttpCreate.getRequestJsonBody(map)
        launchChronicUI(viewModelScope,{
            // The dialog is closed inside the request block, before the bind call is made.
            dismissDialog()
            RetrofitFac.iData.commitDevice(requestJsonBody)
        },{commitResult(it)},{commitResultFailure(it)})
    }
    private fun unbindpatientdeviceResult(data: MemberData?){
        if (data!=null) {
            if (data.resultStatus==0){
                // On success the observer receives the server message text, not an id.
                unBindSuccess.value=data.userMessageIndex?:""
            }else{
                fail.value=data.userMessageIndex?:""
            }
        }else{
            fail.value=""
        }
    }
    private fun unbindpatientdeviceResultFailure(data: ResultThrowable){
        dismissDialog()
    }

    fun unbindpatientdevice(deviceId: String){
        launchChronicUI(viewModelScope,{
            dismissDialog()
            RetrofitFac.iData.unbindpatientdevice(deviceId)
        },{unbindpatientdeviceResult(it)},{unbindpatientdeviceResultFailure(it)})
    }
    /**
     * Changes the caller's map in place by setting dataSources to "3" before wrapping it under
     * input. For example, {value: 97} is sent as {input: {value: 97, dataSources: "3"}}.
     */
    fun adddynamicbloodpressure(data: MutableMap<String, Any?>){
        data["dataSources"]="3"
        val newMap = mutableMapOf<String,Any>()
        newMap["input"] = data
        val requestJsonBody = HttpCreate.getRequestJsonBody(newMap)
        launchChronicUI(viewModelScope,{
            RetrofitFac.iData.addoxygensaturationberry(requestJsonBody)
        },{onAddSuccess(it)},{onAddFailure(it)})


    }
}
