/*
 * Uploads a batch of weight readings as one step of a chain driven by ChronicManagementViewModel.
 * With an empty list, invoke moves the chain on at once. Otherwise it builds a JSON body and
 * passes submitWeight and two callbacks to launchChronicUI. Each path calls viewModel.add() only
 * while dataVersion still equals cuntVersion, so a reply from an older run cannot move a newer one
 * forward.
 */
package com.lordator.sino.ui.main.viewModel

import androidx.lifecycle.viewModelScope
import com.lordator.sino.http.scope.ResultThrowable
import com.lordator.sino.http.scope.launchChronicUI
import com.lordator.sino.ui.chronicdisease.model.PutDataBean
import com.lordator.sino.utils.HttpCreate
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

/**
 * 上传体重数据
 */
class PushWeightData(
    private val list: List<PutDataBean>,
    private val dataVersion: Int,
    private val viewModel: ChronicManagementViewModel,
    private val chronicData: ChronicPushBean?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An empty batch sends no request but still lets the chain continue.
        if (list.size == 0) {
            if (dataVersion == viewModel.cuntVersion) {
                viewModel.add()
            }
            return
        }
        val map = mutableMapOf<String, Any>()
        val weightMap = mutableMapOf<String, String>()
        // Without chronicData, the device id falls back to the string -1.
        weightMap["patientDevice_PatientDeviceId"] = chronicData?.patientDeviceId ?: "-1"
        weightMap["remark"] = ""
        weightMap["dataSources"] = "3"
        weightMap["IsUserEnter"] = "YES"
        weightMap["devicedata"] = Gson().toJson(list)
        map["input"] = weightMap
        val requestJsonBody = HttpCreate.getRequestJsonBody(map)
        // The request runs in viewModelScope, not in the scope passed to invoke, and both success
        // and error move the chain on.
        launchChronicUI(
            viewModel.viewModelScope,
            { submitWeight(requestJsonBody) },
            { onWeightSuccess(dataVersion, viewModel, it) },
            { onWeightError(dataVersion, viewModel, it) }
        )
    }
}

/**
 * @param dataVersion 数据版本
 * @param model 模型
 * @param it 回答
 */
private fun onWeightSuccess(
    dataVersion: Int,
    model: ChronicManagementViewModel,
    it: Any?
) {
    //判断版本
    if (dataVersion == model.cuntVersion) {
        model.add()
    }
    println("体重========================")
    println(it)
}

/**
 * @param dataVersion 数据版本
 * @param model 模型
 * @param it 回答
 */
private fun onWeightError(
    dataVersion: Int,
    model: ChronicManagementViewModel,
    it: ResultThrowable
) {
    //判断版本
    if (dataVersion == model.cuntVersion) {
        model.add()
    }
    println(it)
}
