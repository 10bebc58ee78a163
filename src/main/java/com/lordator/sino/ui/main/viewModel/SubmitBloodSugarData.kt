/*
 * Uploads a batch of blood sugar readings, then calls model.add only when dataVersion still equals
 * model.cuntVersion. An empty list skips the request and goes straight to that check. Otherwise
 * the readings become one JSON string under "devicedata" inside an "input" map and go out via
 * putBloodSugar, and success and failure both end in the same check.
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
 * @Description  血糖数据上传
 */
class SubmitBloodSugarData(
    private val list: List<PutDataBean>,
    private val dataVersion: Int,
    private val model: ChronicManagementViewModel,
    private  val chronicData: ChronicPushBean?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Even with nothing to send, add is still called on a matching version, as it would be
        // after a real upload.
        if (list.size == 0) {
            if (dataVersion == model.cuntVersion) {
                model.add()
            }
            return
        }
        val params = mutableMapOf<String, Any>()
        val itemParam: MutableMap<String, Any> = mutableMapOf()
        // A null chronicData or patientDeviceId falls back to the string "-1".
        val patientDevicePatientDeviceId = chronicData?.patientDeviceId?:"-1"
        itemParam["patientDevice_PatientDeviceId"] = patientDevicePatientDeviceId
        itemParam["remark"] = ""
        itemParam["IsUserEnter"] = "YES"
        itemParam["dataSources"] = "3"
        itemParam["devicedata"] = Gson().toJson(list)
        params["input"] = itemParam
        val data: RequestBody = HttpCreate.getRequestJsonBody(params)

        // The request runs in model.viewModelScope rather than the scope passed in, so invoke
        // returns before the upload ends.
        launchChronicUI(model.viewModelScope, { RetrofitFac.iData.putBloodSugar(data) }, {
            onSuccess(dataVersion,model,it)
        }, {
            onError(dataVersion,model,it)
        })
    }
    companion object{
        private fun onSuccess(dataVersion:Int, model: ChronicManagementViewModel, it: Any?) {
            if (dataVersion == model.cuntVersion) {
                model.add()
            }
            println("血糖========================")
        }
        private fun onError(dataVersion:Int, model: ChronicManagementViewModel, it: ResultThrowable) {
            if (dataVersion == model.cuntVersion) {
                model.add()
            }
            println(it)

        }
    }
}
