/*
 * Follows the same steps as the blood sugar submit for body fat readings: it nests the fixed entry
 * fields and the serialised list under input, builds the body before launching, and sends it with
 * putBodyFat on the view model's scope.
 */
package com.lordator.sino.ui.main.viewModel

import androidx.lifecycle.viewModelScope
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchChronicUI
import com.lordator.sino.ui.chronicdisease.model.PutDataBean
import com.lordator.sino.utils.HttpCreate
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

/**
 * Uploads the entered body fat readings. [NewChronicViewModel.add] is called
 * whether the list is empty, the upload succeeds or it fails.
 */
class BodyFatSubmit(
    private val it: MutableList<PutDataBean>,
    private val viewModel: NewChronicViewModel,
    private val data: ChronicPushBean?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (it.size == 0) {
            viewModel.add()
        } else {
            val requestParameters = LinkedHashMap<String, Any?>()
            val string = mutableMapOf<String, Any>()
            // Falls back to the string "-1" when data or its id is null, since the map takes no
            // null values.
            string["patientDevice_PatientDeviceId"] = data?.patientDeviceId ?: "-1"
            string["remark"] = ""
            string["dataSources"] = "3"
            string["IsUserEnter"] = "YES"
            // devicedata holds the whole list as one JSON string rather than as a nested array.
            string["devicedata"] = Gson().toJson(it)
            requestParameters["input"] = string

            val launchData = HttpCreate.getRequestJsonBody(requestParameters)
            viewModel.viewModelScope.launchChronicUI({
                RetrofitFac.iData.putBodyFat(launchData)
            }, {
                viewModel.add()
                println("体脂========================")
                // Inside these callbacks, it names the lambda parameter, which shadows the
                // readings field of the same name.
                println(it)
            }, {
                viewModel.add()
                println(it)
            })
        }
    }
}
