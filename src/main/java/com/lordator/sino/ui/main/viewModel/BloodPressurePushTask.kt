/*
 * Sends one batch of systolic and diastolic blood pressure readings to the server and reports back
 * to the view model by calling add() once. If both lists are empty, it sends nothing and counts
 * the batch as done at once. Otherwise it builds a nested JSON body and starts the request in the
 * view model's scope through launchChronicUI. The success and failure callbacks both call add().
 * Each add() runs only while dataVersion still equals model.cuntVersion.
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

class BloodPressurePushTask(
    private val systolic: List<PutDataBean>,
    private val diastolic: List<PutDataBean>,
    private val dataVersion: Int,
    private val model: ChronicManagementViewModel,
    private val chronicData: ChronicPushBean?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Empty input is still counted, so a caller waiting for one add() per task is not left
        // short.
        if (systolic.isEmpty() && diastolic.isEmpty()) {
            // Only advance the counter while this push still belongs to the current data version
            if (dataVersion == model.cuntVersion) {
                model.add()
            }
            return
        }
        // The body has the form {"input": {...}}, with the push fields nested one level down under
        // the "input" key.
        val input = linkedMapOf<String, Any>()
        val paramsPush = linkedMapOf<String, Any>()
        // "-1" is sent when there is no binding record or it carries no device id.
        paramsPush["patientDevice_PatientDeviceId"] = chronicData?.patientDeviceId ?: "-1"
        paramsPush["remark"] = ""
        paramsPush["dataSources"] = "3"
        paramsPush["IsUserEnter"] = "YES"
        // Each list is serialised to a JSON string, so the readings travel as string values rather
        // than as nested arrays.
        paramsPush["bloodPressureDiastolicJson"] = Gson().toJson(diastolic)
        paramsPush["bloodPressureSystolicJson"] = Gson().toJson(systolic)
        input["input"] = paramsPush


        System.out.println("开始请求接口" + TimeUtils.getLongSToTime(System.currentTimeMillis()))
        val requestJsonBody = HttpCreate.getRequestJsonBody(input)
        launchChronicUI(model.viewModelScope, {
            RetrofitFac.iData.putBloodPressure(requestJsonBody)
        }, {
            if (dataVersion == model.cuntVersion) {
                model.add()
            }
            System.out.println("开始请求结束" + TimeUtils.getLongSToTime(System.currentTimeMillis()))
            System.out.println("血压========================")
            System.out.println(it)
        }, {
            if (dataVersion == model.cuntVersion) {
                model.add()
            }
            System.out.println(it)
        })
    }
}
