package com.lordator.sino.ui.main.viewModel

import androidx.lifecycle.viewModelScope
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchChronicUI
import com.lordator.sino.ui.chronicdisease.model.PutDataBean
import com.lordator.sino.utils.HttpCreate
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

/**
 * Uploads strength/running data; the model's counter only advances while [dataVersion] is still current.
 */
class SubmitStrengthData(
    private val list: List<PutDataBean>,
    private val dataVersion: Int,
    private val model: ChronicManagementViewModel,
    private val chronicData: ChronicPushBean?
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope parameter is unused; the request runs in the view model's scope.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // An empty list skips the request but still advances the counter, so the upload is counted
        // as finished.
        if (list.size == 0) {
            if (dataVersion == model.cuntVersion) {
                model.add()
            }
            return
        }

        val requiredJsonMap = mutableMapOf<String, Any>()

        val map2 = mutableMapOf<String, Any>().also {
            // With no push data the server receives the device id "-1".
            it["patientDevice_PatientDeviceId"] = chronicData?.patientDeviceId ?: "-1"
            it["remark"] = ""
            it["dataSources"] = "3"
            it["IsUserEnter"] = "YES"
            // The list goes out as a JSON string nested inside the input map, not as a JSON array.
            it["devicedata"] = Gson().toJson(list)
        }
        requiredJsonMap["input"] = map2
        val requestJsonBody = HttpCreate.getRequestJsonBody(requiredJsonMap)
        // This returns as soon as the request is launched, so the counter advances later from the
        // callbacks.
        launchChronicUI(
            model.viewModelScope,
            apiCall = { RetrofitFac.iData.putStrength(requestJsonBody) },
            onSuccess = {
                if (dataVersion == model.cuntVersion) {
                    model.add()
                }
                println("跑步========================")
                println(it)
            },
            onError = {
                if (dataVersion == model.cuntVersion) {
                    // Failure advances the counter too; a stale dataVersion leaves the counter
                    // untouched either way.
                    model.add()
                }
                println(it)
            },
        )
    }
}
