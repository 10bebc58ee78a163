/*
 * Packs weight records into a single request and launches a WeightRequestCall through
 * launchChronicUI on the model's viewModelScope when invoked. The model's add() runs on the
 * empty-list path and in both the success and error handlers, and each handler prints its outcome
 * to standard output.
 */
package com.lordator.sino.ui.settings.viewModel

import androidx.lifecycle.viewModelScope
import com.lordator.sino.http.scope.ResultThrowable
import com.lordator.sino.http.scope.launchChronicUI
import com.lordator.sino.ui.chronicdisease.model.PutDataBean
import com.lordator.sino.utils.HttpCreate
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

class UploadWeightData(
    private val items: List<PutDataBean>,
    private val model: HuaweiHealthModel,
    private val chronicData: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        if (items.isEmpty()) {
            model.add()
            return
        }

        val myparams: MutableMap<String, String> = LinkedHashMap()
        val input: MutableMap<String, Any> = LinkedHashMap()

        // chronicData may be null; the id is then sent as "-1".
        myparams["patientDevice_PatientDeviceId"] = chronicData ?: "-1"
        myparams["remark"] = ""
        myparams["dataSources"] = "3"
        myparams["IsUserEnter"] = "YES"
        // Gson serializes the whole list to one JSON array string, which becomes a plain string
        // value inside the outer map.
        myparams["devicedata"] = Gson().toJson(items)
        input["input"] = myparams
        val requestJsonBody = HttpCreate.getRequestJsonBody(input)
        // 调用 扩展

        model.viewModelScope.launchChronicUI(
            WeightRequestCall(requestJsonBody),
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
        println("体重========================")
        println(result)
    }

    /**
     * Errors are printed, not rethrown, after add() is called.
     */
    private fun printError(viewModel: HuaweiHealthModel, throwable: ResultThrowable) {
        viewModel.add()
        println(throwable)
    }
}
