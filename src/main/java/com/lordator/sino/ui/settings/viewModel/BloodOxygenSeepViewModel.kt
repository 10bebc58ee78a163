/*
 * Binds and unbinds a patient device through the remote API and reports the outcome to observers
 * through three LiveData fields. Each public call runs its request through launchChronicUI in
 * viewModelScope and closes any dialog before the request goes out. A returned MemberData goes to
 * a result handler, which picks bindSuccess, unBindSuccess or fail by its resultStatus. A thrown
 * error goes to a failure handler that only dismisses the dialog and posts nothing.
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

class BloodOxygenSeepViewModel : BaseViewModel() {
    val unBindSuccess= MutableLiveData<String>()
    val bindSuccess= MutableLiveData<String>()
    val fail= MutableLiveData<String>()


    /**
     * A null response posts an empty string to fail. A resultStatus of 0 counts as success, and
     * any other value posts the server message, or an empty string if there is none.
     */
    private fun unbindpatientdeviceResult(data: MemberData?){
        if (data!=null) {
            if (data.resultStatus==0){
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
        },{it->unbindpatientdeviceResult(it)},{it->unbindpatientdeviceResultFailure(it)})
    }

    private fun commitResult(data: MemberData?){
        if (data!=null) {
            if (data.resultStatus==0){
                // A successful bind carries the id of the returned data object rather than a
                // message.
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
        // The pair is nested under the PatientDeviceReqDto key, so the body is one object holding
        // sno and deviceid. A null sno stays in the map as a null value.
        map["PatientDeviceReqDto"]= map1
        val requestJsonBody = HttpCreate.getRequestJsonBody(map)
        launchChronicUI(viewModelScope,{
            dismissDialog()
            RetrofitFac.iData.commitDevice(requestJsonBody)
        },{commitResult(it)},{commitResultFailure(it)})
    }
}
