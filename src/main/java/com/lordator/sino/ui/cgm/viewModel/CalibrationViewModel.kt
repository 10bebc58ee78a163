/*
 * Builds a calibration request for one patient device from a reading and a status flag, wraps it
 * as JSON under "reqDto", and sends it through RetrofitFac.iData.calibration inside
 * viewModelScope.
 */
package com.lordator.sino.ui.cgm.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchChronicUI
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.utils.HttpCreate
import com.lordator.sino.utils.TimeUtils

import okhttp3.RequestBody

class CalibrationViewModel : BaseViewModel() {

    val success: MutableLiveData<String> = MutableLiveData()
    val fail: MutableLiveData<String> = MutableLiveData()

    fun calibration(
        deviceId: String?,
        value: String,
        status: Boolean
    ) {

        // The outer map holds only the "reqDto" key, and the inner map carries the fields.
        // LinkedHashMap keeps their insertion order in the JSON body.
        val params: MutableMap<String, Any> = LinkedHashMap()
        val reqMap: MutableMap<String, Any?> = LinkedHashMap()
        // The time is taken when the request body is built, not when the call runs.
        reqMap["Time"] = TimeUtils.getDateStrss()
        reqMap["Value"] = value
        reqMap["PatientDeviceId"] = deviceId
        reqMap["Status"] = status
        params["reqDto"] = reqMap
        val requestBody: RequestBody = HttpCreate.getRequestJsonBody(params)
        viewModelScope.launchChronicUI({
            dismissDialog()
            RetrofitFac.iData.calibration(requestBody)
        }, {
        }, {
            dismissDialog()
        })
    }
}
