/*
 * Handles device binding for a screen: each method starts a request through launchChronicUI in
 * viewModelScope and reports back through LiveData fields that observers watch. loadUserInfo
 * caches the user info as JSON in PreferenceHelper before signalling userInfo. commit sends the
 * binding request and routes the reply to success or fail. setCgmStatus saves the status type
 * locally only in the handler after the call returns.
 */
package com.lordator.sino.ui.cgm.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchChronicUI
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.ui.cgm.adapter.CGMListAdapter
import com.lordator.sino.ui.main.mode.BindSuccessData
import com.lordator.sino.utils.HttpCreate

class CGMBindingDeviceViewModel : BaseViewModel() {
    val apt = CGMListAdapter()
    /**
     * Each LiveData is created lazily on first access; success receives the bound data only when
     * the reply's resultStatus is 0.
     */
    val success by lazy { MutableLiveData<BindSuccessData>() }
    val fail by lazy { MutableLiveData<String>() }
    val userInfo by lazy { MutableLiveData<Int?>() }

    /**
     * 查询用户信息
     */
    fun loadUserInfo() {
        launchChronicUI(
            viewModelScope,
            {
                RetrofitFac.iData.getChronicUserInfo()
            },
            {
                it.let {
                    PreferenceHelper.chronicUserInfo =
                        JsonManagerHelper.helper.beanToStr(it)
                }
                userInfo.value = 1
            },
            {
                println(it)
            }
        )
    }

    /**
     * 提交设备绑定信息
     */
    fun commit(sn: String?, deviceId: String, sensorPairingKey: String) {
        // The three fields are nested under PatientDeviceReqDto in the request body.
        val map: MutableMap<String, Any?> = mutableMapOf()
        val filedData: MutableMap<String, Any?> = mutableMapOf()
        filedData["sno"] = sn
        filedData["SensorPairingKey"] = sensorPairingKey
        filedData["deviceid"] = deviceId
        map["PatientDeviceReqDto"] = filedData
        val requestBody = HttpCreate.getRequestJsonBody(map)
        // 提交设备绑定
        launchChronicUI(
            viewModelScope,
            {
                dismissDialog()
                RetrofitFac.iData.commitDevice(requestBody)
            },
            {
                if (it!=null&&it.resultStatus == 0) {
                    success.value = it.data
                } else {
                    // A null reply or a non-zero status posts userMessageArgs, or an empty string
                    // when that is null, so fail never gets null here.
                    fail.value = it?.userMessageArgs ?: ""
                }
            },
            {
                // Errors post an empty string too, so observers cannot tell them apart from a
                // rejection without a message.
                fail.value = ""
                dismissDialog()
            }
        )
    }

    // 更新设备异常状态并保存到本地配置
    fun setCgmStatus(type:Int,sn: String?) {
        launchChronicUI(
            viewModelScope,
            {
                RetrofitFac.iData.updatedeviceexceptionstate(type,sn)
            },
            {
                PreferenceHelper.setCGMStatusConfig(type)
                println(it)
            },
            {
                println(it)
            }
        )
    }
}
