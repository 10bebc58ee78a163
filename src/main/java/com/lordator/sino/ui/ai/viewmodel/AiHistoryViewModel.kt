/*
 * Loads, deletes and renames a patient's AI history sessions through RetrofitFac.iData. Each call
 * puts its fields in a map, turns it into a JSON body with HttpCreate, and runs it with launchAiUI
 * in viewModelScope, passing the request, a success handler and a failure handler. Only the list
 * load changes state: its result fills the adapter exposed as apt. Deletion and renaming just
 * print on either outcome, so the adapter changes only when getHistoryList runs again.
 */
package com.lordator.sino.ui.ai.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.ResultThrowable
import com.lordator.sino.http.scope.launchAiUI
import com.lordator.sino.ui.ai.adapter.AiFamilyAdapter
import com.lordator.sino.ui.ai.adapter.AiHistoryAdapter
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.utils.HttpCreate

class AiHistoryViewModel : BaseViewModel() {

    private val historyAdapter:AiHistoryAdapter = AiHistoryAdapter()
    private val familyAdapter:AiFamilyAdapter = AiFamilyAdapter(1)
    /**
     * Becomes true after data reaches the adapter and false on failure, so observers can tell an
     * empty list from a failed load.
     */
    val success = MutableLiveData<Boolean>()
    val apt get() = historyAdapter
    val aiFamilyAdapter get() = familyAdapter

    /**
     * 获取历史会话列表
     */
    fun getHistoryList(patientId: String) {
        val map = mutableMapOf<String, Any>()
        map["PatientId"] = patientId
        viewModelScope.launchAiUI(
            {
                RetrofitFac.iData.getHistoryList(HttpCreate.getRequestJsonBody(map))
            },
            {
                historyAdapter.setData(it)
                // 历史列表是否加载成功
                success.value = true
            },
            { _: ResultThrowable ->
                // 历史列表是否加载成功
                success.value = false
            }
        )
    }

    /**
     * 删除历史会话
     */
    fun deleteHistory(sessionId:String){
        val sessionIds = mutableListOf<String>()
        val map = mutableMapOf<String, Any>()
        // The single id is sent as a one-element list under SessionIds.
        sessionIds.add(sessionId)
        map["SessionIds"] = sessionIds
        viewModelScope.launchAiUI(
            { RetrofitFac.iData.deleteHistory(HttpCreate.getRequestJsonBody(map)) },
            {println()},
            {println()}
        )
    }

    fun setHistoryTitle(sessionId:String,title:String){
        val map = mutableMapOf<String, Any>()
        map["SessionId"] = sessionId
        map["Title"] = title
        viewModelScope.launchAiUI(
            { RetrofitFac.iData.setHistoryTitle(HttpCreate.getRequestJsonBody(map)) },
            {println()},
            {println()}
        )
    }
}
