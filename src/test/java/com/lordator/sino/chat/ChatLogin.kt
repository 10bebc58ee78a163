package com.lordator.sino.chat

import com.google.gson.JsonObject
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.utils.HttpCreate
import kotlinx.coroutines.runBlocking

/** The AI sign-in and family list of a logged-in user (Screens.logIn), first member selected, as MainActivity keeps them. */
object ChatLogin {
    fun signInAi(user: JsonObject) = runBlocking {
        val params = mapOf("ExternalUserId" to user["id"].asString, "ExternalUserName" to user["nickName"]?.asString, "ExternalSystem" to "PP")
        MainActivity.aiToken = RetrofitFac.iData.getAiToken(HttpCreate.getRequestJsonBody(params)).data?.token
        MainActivity.patientList = RetrofitFac.iData.getAiPatientList(MainActivity.aiToken ?: "").data
        MainActivity.patientList!!.first().isSelect = true
    }
}
