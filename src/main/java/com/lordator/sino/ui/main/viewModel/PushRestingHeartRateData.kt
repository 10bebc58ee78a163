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
    private val viewModel: ChronicManagementViewModel,
    private val chronicData: ChronicPushBean?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Unlike the weight upload, this step advances with no version check, even when the list
        // is empty.
        if (list.size == 0) {
            viewModel.add()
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
        // Both outcomes call add(), so the sequence always continues after this request.
        launchChronicUI(
            viewModel.viewModelScope,
            { submitRestingHeartRate(requestJsonBody) },
            { onRestingHeartRateSuccess(viewModel, it) },
            { onRestingHeartRateError(viewModel, it) }
        )
    }
}

fun onRestingHeartRateSuccess(model: ChronicManagementViewModel, it: Any?) {
    // No version check is made here, so a late reply can still advance the current chain.
    model.add()
    println("静息心率========================")
    println(it)
}

fun onRestingHeartRateError(model: ChronicManagementViewModel, it: ResultThrowable) {
    model.add()
    println(it)
}
