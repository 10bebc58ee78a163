/*
 * Uploads a batch of device readings for a chronic-disease record, packaged as a suspend block
 * that takes a coroutine scope. An empty batch skips the network call and calls model.add()
 * straight away. Otherwise the readings are serialized to JSON, wrapped in a request body and
 * posted, and model.add() is also called from both the success and error callbacks.
 */
package com.lordator.sino.ui.settings.viewModel

import androidx.lifecycle.viewModelScope

import com.lordator.sino.http.scope.launchChronicUI
import com.lordator.sino.ui.chronicdisease.model.PutDataBean
import com.lordator.sino.utils.HttpCreate
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

class UploadDeviceData (private val beans: List<PutDataBean>,private val model: HuaweiHealthModel,private val chronicData:String?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val size = beans.size
        val requestJsonBody =
            if (size == 0) {
                model.add()
                return
            } else {
                // A null chronicData is sent as the string "-1". The whole list is sent as one
                // JSON string under devicedata, so two beans give a JSON array of two objects.
                val bean = mutableMapOf<String, Any>(
                    "patientDevice_PatientDeviceId" to "${chronicData ?: "-1"}", "remark" to "",
                    "dataSources" to "3", "IsUserEnter" to "YES", "devicedata" to Gson().toJson(beans)
                )
                // The fields are nested under an "input" key before being turned into the request
                // body.
                val map = mutableMapOf<String, Any>("input" to bean)
                HttpCreate.getRequestJsonBody(map)
            }

        // The request runs in model.viewModelScope, not in the scope passed to invoke.
        launchChronicUI(
            model.viewModelScope,
            RestingHeartRateRequestCall(requestJsonBody),
            {
                model.add()
                println("静息心率========================")
                println(it)
            },
            {
                model.add()
                println(it)
            }
        )
    }

}
