/*
 * Backs a doctor message board screen. Each public loader finds the first patient marked selected
 * in MainActivity.patientList and returns without a request if there is none. Otherwise it sends
 * one request through launchAiUI and routes the result to a private success or failure handler.
 * Handlers publish results into LiveData fields for observers, except message board entries, which
 * go straight into apt while fail reports the load outcome. The loaders do not depend on one
 * another and can be called in any order.
 */
package com.lordator.sino.ui.ai.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordator.sino.bean.AiDoctors
import com.lordator.sino.bean.AiMsgBoards
import com.lordator.sino.bean.AiValidateSendBean
import com.lordator.sino.bean.PrivilegeCardBean
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchAiUI
import com.lordator.sino.http.scope.ResultThrowable
import com.lordator.sino.ui.ai.adapter.AiMessageBoardAdapter
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.utils.HttpCreate

class DoctorMessageBoardViewModel : BaseViewModel() {
    val aiDoctorBean = MutableLiveData<AiDoctors>()
    /**
     * Set only by the message board path: true on request failure, a null response or an empty
     * list, and false only after a non-empty list was handed to apt.
     */
    val fail = MutableLiveData<Boolean>()

    /**
     * 留言板
     */
    val apt = AiMessageBoardAdapter()

    val aiValidateSendBean = MutableLiveData<AiValidateSendBean>()
    val privilegeCardBean = MutableLiveData<PrivilegeCardBean>()

    /**
     * 获取当前用户绑定主治医生
     */
    fun getBindDoctor() {
        // patientId stays empty unless a selected patient is found, and the null check below stops
        // the request in that case, so no request goes out with an empty id. If several patients
        // are selected, firstOrNull takes the first.
        var patientId = ""
        var patient = MainActivity.patientList?.let { patients ->
            patients.firstOrNull { bean ->
                bean.isSelect
            }?.let { bean ->
                patientId = bean.pId
                bean
            }
        }
        if (patient == null) {
            return
        }
        viewModelScope.launchAiUI(
            { RetrofitFac.iData.getBindDoctor(patientId) },
            successBlock = {
                onBindDoctorSuccess(it)
            },
            failBlock = {
                onBindDoctorError(it)
            })
    }

    /**
     * The failure is ignored, so aiDoctorBean keeps whatever value it held before.
     */
    private fun onBindDoctorError(it: ResultThrowable) {
    }

    private fun onBindDoctorSuccess(it: AiDoctors?) {
        aiDoctorBean.value = it
    }

    fun getMessageBoardList() {
        var patientId = ""
        var patient = MainActivity.patientList?.let { patients ->
            patients.firstOrNull { bean ->
                bean.isSelect
            }?.let { bean ->
                patientId = bean.pId
                bean
            }
        }
        if (patient == null) {
            return
        }
        viewModelScope.launchAiUI(
            { RetrofitFac.iData.GetMessageBoardList(patientId) },
            successBlock = {
                onMessageBoardLoaded(it)
            },
            failBlock = {
                onMessageBoardError(it)
            })
    }

    private fun onMessageBoardError(it: ResultThrowable) {
        fail.value = true
    }

    private fun onMessageBoardLoaded(it: AiMsgBoards?) {
        // Three outcomes are possible. A null response or a null messageBoards sets fail to true.
        // An empty list also sets fail to true and leaves apt showing its old rows. A non-empty
        // list replaces apt's data, then sets fail to false.
        it?.messageBoards?.let { board ->
            if (board.isNotEmpty()) {
                apt.setData(board)
                fail.value = false
            } else {
                fail.value = true
            }
        } ?: run {
            fail.value = true
        }

    }

    fun getPatientPrivilegeCard() {
        var patientId = ""
        var patient = MainActivity.patientList?.let { patients ->
            patients.firstOrNull { bean ->
                bean.isSelect
            }?.let { bean ->
                patientId = bean.pId
                bean
            }
        }
        if (patient == null) {
            return
        }
        viewModelScope.launchAiUI(
            { RetrofitFac.iData.getPatientPrivilegeCard(patientId) },
            successBlock = {
                onPrivilegeCardLoaded(it)
            },
            failBlock = {
                onPrivilegeCardError(it)
            })
    }

    /**
     * The failure is ignored, so privilegeCardBean is left unchanged.
     */
    private fun onPrivilegeCardError(it: ResultThrowable) {

    }

    private fun onPrivilegeCardLoaded(it: PrivilegeCardBean?) {
        privilegeCardBean.value = it
    }

    fun validateSendMessage() {
        val map = mutableMapOf<String, Any>()
        var patientId = ""
        var patient = MainActivity.patientList?.let { patients ->
            patients.firstOrNull { bean ->
                bean.isSelect
            }?.let { bean ->
                patientId = bean.pId
                bean
            }
        }
        if (patient == null) {
            return
        }
        // PatientId is the only field in the JSON body built by HttpCreate.getRequestJsonBody.
        map["PatientId"] = patientId
        viewModelScope.launchAiUI(
            {
                RetrofitFac.iData.ValidateSendMessage(
                    HttpCreate.getRequestJsonBody(
                        map
                    )
                )
            },
            successBlock = {
                onValidateSendSuccess(it)
            },
            failBlock = {
                onValidateSendError(it)
            }
        )
    }

    private fun onValidateSendSuccess(it: AiValidateSendBean?) {
        aiValidateSendBean.value = it
        // dismissDialog is called on both success and failure, so an open dialog is closed
        // whatever the result.
        dismissDialog()
    }

    /**
     * The error itself is not used, and aiValidateSendBean is not updated, so observers see no
     * change on failure.
     */
    private fun onValidateSendError(it: ResultThrowable) {
        dismissDialog()
    }


}
