/*
 * Uploads strength records for a HuaweiHealthModel. Invoking it wraps the list in an input map,
 * turns that into a request body and hands a StrengthRequestCall to launchChronicUI on the model's
 * viewModelScope. Its handlers call add() and print the outcome.
 */
package com.lordator.sino.ui.settings.viewModel

import androidx.lifecycle.viewModelScope
import com.lordator.sino.http.scope.ResultThrowable
import com.lordator.sino.http.scope.launchChronicUI
import com.lordator.sino.ui.chronicdisease.model.PutDataBean
import com.lordator.sino.utils.HttpCreate
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

class UploadStrengthData(
    private val items: List<PutDataBean>,
    private val model: HuaweiHealthModel,
    private val chronicData: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {

        // An empty list skips the request but still calls add(), the same call the model gets
        // after an upload attempt.
        if (items.isEmpty()) {
            model.add()
            return
        }

        // LinkedHashMap keeps the fields in the order they are put.
        val myparams: MutableMap<String, String> = LinkedHashMap()
        val input: MutableMap<String, Any> = LinkedHashMap()

        myparams["patientDevice_PatientDeviceId"] = chronicData ?: "-1"
        myparams["remark"] = ""
        myparams["dataSources"] = "3"
        myparams["IsUserEnter"] = "YES"
        myparams["devicedata"] = Gson().toJson(items)
        // The body's shape is {"input": {...five fields...}}, with devicedata nested as text
        // rather than as structured JSON.
        input["input"] = myparams
        val requestJsonBody = HttpCreate.getRequestJsonBody(input)
        // 调用 扩展

        model.viewModelScope.launchChronicUI(
            StrengthRequestCall(requestJsonBody),
            {
                printResult(model,it)
            },
            {
                printError(model,it)
            }
        )
    }


    private fun printResult(viewModel: HuaweiHealthModel, result: Any?) {
        viewModel.add()
        println("跑步========================")
        println(result)
    }

    private fun printError(viewModel: HuaweiHealthModel, throwable: ResultThrowable) {
        viewModel.add()
        println(throwable)
    }
}
