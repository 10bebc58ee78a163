/*
 * Turns a list of blood sugar readings into one request body and sends it through the shared
 * Retrofit service on the view model's scope; each of the three outcomes ends in the view model's
 * add.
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
 * Uploads the entered blood sugar readings. [NewChronicViewModel.add] is called
 * whether the list is empty, the upload succeeds or it fails.
 */
class BloodSugarSubmit(
    private val list: MutableList<PutDataBean>,
    private val viewModel: NewChronicViewModel,
    private val data: ChronicPushBean?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (list.size == 0) {
            viewModel.add()
        } else {
            val requestParameters = LinkedHashMap<String, Any?>()
            val string = mutableMapOf<String, Any>()
            // The map holds only non-null values, so a null data or a null id falls back to the
            // string "-1".
            string["patientDevice_PatientDeviceId"] = data?.patientDeviceId ?: "-1"
            string["remark"] = ""
            string["IsUserEnter"] = "YES"
            string["dataSources"] = "3"
            // Gson turns the list into a String, so devicedata reaches the server as a JSON string
            // nested inside the outer object, not as an array.
            string["devicedata"] = Gson().toJson(list)
            requestParameters["input"] = string

            val launchData = HttpCreate.getRequestJsonBody(requestParameters)
            viewModel.viewModelScope.launchChronicUI({
                RetrofitFac.iData.putBloodSugar(launchData)
            }, {
                viewModel.add()
                println("血糖========================")
            }, {
                viewModel.add()
                println(it)
            })

        }
    }
}
