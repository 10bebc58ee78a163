/*
 * Builds a weight upload request from a list of device readings and starts it in the view model's
 * scope, using WeightUploadCall for the request. The readings are serialised with Gson into
 * devicedata, inside a string map nested under the key input. The view model's add() is called
 * when the list is empty and in both callbacks, after success or failure.
 */
package com.lordator.sino.ui.main.viewModel

import androidx.lifecycle.viewModelScope

import com.lordator.sino.http.scope.ResultThrowable
import com.lordator.sino.http.scope.launchChronicUI
import com.lordator.sino.ui.chronicdisease.model.PutDataBean
import com.lordator.sino.utils.HttpCreate
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

class WeightUploadLauncher(private val list: List<PutDataBean>, private val viewModel: NewChronicViewModel, private val chronicData: ChronicPushBean?) {


    suspend operator fun invoke(scope: CoroutineScope){
        // No request is made for an empty list, but add() is still called, matching the upload
        // paths.
        if(list.size == 0) {
            viewModel.add()
            return
        }
        val input = mutableMapOf<String, Any>()
        val map = mutableMapOf<String, String>()
        // Uses "-1" when chronicData or its patientDeviceId is null, keeping every map value a
        // non-null string.
        map["patientDevice_PatientDeviceId"] = chronicData?.patientDeviceId ?: "-1"
        map["remark"] = ""
        map["dataSources"] = "3"
        map["IsUserEnter"] = "YES"
        map["devicedata"] = Gson().toJson(list)

        input["input"] = map
        val requestJsonBody = HttpCreate.getRequestJsonBody(input)
        viewModel.viewModelScope.launchChronicUI(
            { WeightUploadCall(requestJsonBody)() },
            { o ->
                handleSuccess(viewModel,o)
            },
            {
                handleError(viewModel,it)
            }
        )
    }


    private fun handleSuccess(model: NewChronicViewModel,o: Any?) {
        model.add()
        println("体重========================")
        println(o)
    }

    private fun handleError(model: NewChronicViewModel,
        it: ResultThrowable
    ) {
        model.add()
        println(it)
    }
}
