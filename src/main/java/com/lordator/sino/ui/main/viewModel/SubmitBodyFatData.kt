/*
 * Sends a batch of body fat readings with putBodyFat and advances the view model through add. The
 * call to add is guarded by dataVersion matching model.cuntVersion, so a result for an older
 * version changes nothing. No request is made for an empty list. The readings are serialized with
 * Gson into "devicedata" next to fixed remark, source and user-entry fields, all wrapped under
 * "input".
 */
package com.lordator.sino.ui.main.viewModel

import androidx.lifecycle.viewModelScope
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.ResultThrowable
import com.lordator.sino.http.scope.launchChronicUI
import com.lordator.sino.ui.chronicdisease.model.PutDataBean
import com.lordator.sino.utils.HttpCreate
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import okhttp3.RequestBody

/**
 * @Description  体脂数据上传
 */
class SubmitBodyFatData(
    private val list: List<PutDataBean>,
    private val dataVersion: Int,
    private val model: ChronicManagementViewModel,
    private val chronicData: ChronicPushBean?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // An empty batch calls add directly, under the same version check the callbacks use.
        if (list.size == 0) {
            if (dataVersion == model.cuntVersion) {
                model.add()
            }
            return
        }
        val params = mutableMapOf<String, Any>()
        val itemParam: MutableMap<String, Any> = mutableMapOf()
        // Falls back to "-1" when chronicData or its patientDeviceId is null.
        val patientDevicePatientDeviceId = chronicData?.patientDeviceId?:"-1"
        itemParam["patientDevice_PatientDeviceId"] = patientDevicePatientDeviceId
        itemParam["remark"] = ""
        itemParam["dataSources"] = "3"
        itemParam["IsUserEnter"] = "YES"
        itemParam["devicedata"] = Gson().toJson(list)
        params["input"] = itemParam
        val data: RequestBody = HttpCreate.getRequestJsonBody(params)
        // Launched on model.viewModelScope, so the upload is not tied to the scope argument and
        // invoke does not wait for it.
        launchChronicUI(model.viewModelScope, { RetrofitFac.iData.putBodyFat(data) }, {
            onSuccess(dataVersion,model,it)
        }, {
            onError(dataVersion,model,it)
        })
    }

    companion object {
        private fun onSuccess(dataVersion:Int, model: ChronicManagementViewModel, it: Any?) {
            if (dataVersion == model.cuntVersion) {
                model.add()
            }
            println("体脂========================")
            println(it)
        }
        private fun onError(dataVersion:Int, model: ChronicManagementViewModel, it: ResultThrowable) {
            if (dataVersion == model.cuntVersion) {
                model.add()
            }
            println(it)

        }

    }
}
