package com.lordator.sino.ui.main.viewModel

import androidx.lifecycle.viewModelScope
import com.lordator.sino.http.scope.ResultThrowable
import com.lordator.sino.http.scope.launchChronicUI
import com.lordator.sino.ui.chronicdisease.model.PutDataBean
import com.lordator.sino.utils.HttpCreate
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

/**
 * 上传静息心率数据
 */
class PushRestingHeartRateData(
    private val list: List<PutDataBean>,
    private val dataVersion: Int,
    private val viewModel: ChronicManagementViewModel,
    private val chronicData: ChronicPushBean?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Like the weight upload, an empty list still moves the chain on, but only while
        // dataVersion matches the current version.
        if (list.size == 0) {
            if (dataVersion == viewModel.cuntVersion) {
                viewModel.add()
            }
            return
        }

        val map = mutableMapOf<String, Any>()
        val weightMap = mutableMapOf<String, String>()
        // The payload is built with the same fields as the weight upload; only the endpoint
        // differs.
        weightMap["patientDevice_PatientDeviceId"] = chronicData?.patientDeviceId ?: "-1"
        weightMap["remark"] = ""
        weightMap["dataSources"] = "3"
        weightMap["IsUserEnter"] = "YES"
        weightMap["devicedata"] = Gson().toJson(list)
        map["input"] = weightMap
        val requestJsonBody = HttpCreate.getRequestJsonBody(map)
        // Both outcomes call add() while the version matches, so the sequence continues after this
        // request.
        launchChronicUI(
            viewModel.viewModelScope,
            { submitRestingHeartRate(requestJsonBody) },
            { onRestingHeartRateSuccess(dataVersion, viewModel, it) },
            { onRestingHeartRateError(dataVersion, viewModel, it) }
        )
    }
}

fun onRestingHeartRateSuccess(dataVersion: Int, model: ChronicManagementViewModel, it: Any?) {
    // A late reply from an earlier run does not advance the current chain.
    if (dataVersion == model.cuntVersion) {
        model.add()
    }
    println("静息心率========================")
    println(it)
}

fun onRestingHeartRateError(dataVersion: Int, model: ChronicManagementViewModel, it: ResultThrowable) {
    if (dataVersion == model.cuntVersion) {
        model.add()
    }
    println(it)
}
