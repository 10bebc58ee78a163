/*
 * Builds one request from the systolic and diastolic readings and uploads it through
 * launchChronicUI. The empty path, the success callback and the error callback each call
 * model.add(), so the view model advances whether the upload is skipped, succeeds or fails.
 */
package com.lordator.sino.ui.main.viewModel

import androidx.lifecycle.viewModelScope
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchChronicUI
import com.lordator.sino.ui.chronicdisease.model.PutDataBean
import com.lordator.sino.utils.HttpCreate
import com.lordator.sino.utils.TimeUtils
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

//提交血压数据，无数据时直接继续
class BloodPressureSubmitter(
    private val systolic: List<PutDataBean>,
    private val diastolic: List<PutDataBean>,
    private val model: NewChronicViewModel,
    private val chronicData: ChronicPushBean?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // When both lists are empty, no request is built, but add() is still called as it would be
        // after an upload.
        if (systolic.isEmpty() && diastolic.isEmpty()) {
            model.add()
            return
        }
        val mapBeans = linkedMapOf<String, Any>()
        val mapBean = linkedMapOf<String, String>()
        val patientDeviceId = chronicData?.patientDeviceId
        // A null chronicData or a null patientDeviceId falls back to "-1".
        mapBean["patientDevice_PatientDeviceId"] = patientDeviceId ?: "-1"
        mapBean["remark"] = ""
        mapBean["dataSources"] = "3"
        mapBean["IsUserEnter"] = "YES"
        // Each list is turned into a JSON string and stored as a plain string value. The body
        // therefore nests them as text inside the "input" object.
        mapBean["bloodPressureDiastolicJson"] = Gson().toJson(diastolic)
        mapBean["bloodPressureSystolicJson"] = Gson().toJson(systolic)
        mapBeans["input"] = mapBean
        println("开始请求接口${TimeUtils.getLongSToTime(System.currentTimeMillis())}")
        val requestJsonBody = HttpCreate.getRequestJsonBody(mapBeans)
        launchChronicUI(model.viewModelScope, {
            //上传血压数据
            RetrofitFac.iData.putBloodPressure(requestJsonBody)
        }, {
            // Success and error both call add(), so a failed upload does not halt the sequence.
            model.add()
            println("开始请求结束${TimeUtils.getLongSToTime(System.currentTimeMillis())}")
            println("血压========================")
            println(it)
        }, {
            model.add()
            println(it)
        })
    }
}
