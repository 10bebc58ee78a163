/*
 * Sends a batch of PutDataBean records when invoked. It packs them with fixed fields into a nested
 * map, builds a request body and launches a PutHeightCall through launchChronicUI on the model's
 * viewModelScope. The model's add() is called on the empty-list path and in both handlers.
 */
package com.lordator.sino.ui.settings.viewModel

import androidx.lifecycle.viewModelScope
import com.lordator.sino.http.scope.ResultThrowable
import com.lordator.sino.http.scope.launchChronicUI
import com.lordator.sino.ui.chronicdisease.model.PutDataBean
import com.lordator.sino.utils.HttpCreate
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

class UploadChronicData(
    private val items: List<PutDataBean>,
    private val model: HuaweiHealthModel,
    private val chronicData: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {


        // With no records no request is built, yet add() still runs.
        if (items.isEmpty()) {
            model.add()
            return
        }

        val myparams: MutableMap<String, String> = LinkedHashMap()
        val input: MutableMap<String, Any> = LinkedHashMap()

        // A null chronicData falls back to "-1".
        myparams["patientDevice_PatientDeviceId"] = chronicData ?: "-1"
        myparams["remark"] = ""
        myparams["dataSources"] = "3"
        myparams["IsUserEnter"] = "YES"
        // devicedata is a JSON string: two beans become one string holding a two-element array,
        // not a nested array in the outer object.
        myparams["devicedata"] = Gson().toJson(items)
        input["input"] = myparams
        val requestJsonBody = HttpCreate.getRequestJsonBody(input)
        // 调用 扩展

        model.viewModelScope.launchChronicUI(
            PutHeightCall(requestJsonBody),
            {
                printResult(model,it)
            },
            {
                printError(model,it)
            }
        )
    }

    fun printResult(viewModel: HuaweiHealthModel, result: Any?) {
        viewModel.add()
        println("身高========================")
        println(result)
    }

    fun printError(viewModel: HuaweiHealthModel, throwable: ResultThrowable) {
        viewModel.add()
        println(throwable)
    }
}
