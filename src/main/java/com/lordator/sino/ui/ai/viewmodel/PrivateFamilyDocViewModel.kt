/*
 * Loads a family member's private doctor data: privilege card, bound doctor, unread count, whether
 * a new message may start, and message board states. Each result is posted to its own LiveData.
 * Most calls read the selected member from MainActivity.patientList and return silently when none
 * is selected. Failed requests usually post nothing, so observers keep the last value.
 * setBindDoctor binds the doctor already loaded into aiDoctorBean, so getBindDoctor must succeed
 * first.
 */
package com.lordator.sino.ui.ai.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordator.sino.bean.AiDoctors
import com.lordator.sino.bean.AiMessageBoards
import com.lordator.sino.bean.AiMsgCountCountBean
import com.lordator.sino.bean.AiValidateSendBean
import com.lordator.sino.bean.PrivilegeCardBean
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.ResultThrowable
import com.lordator.sino.http.scope.launchAiUI
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.utils.HttpCreate

/**
 * 私人医生：特权卡、绑定的医生、留言板状态
 */
class PrivateFamilyDocViewModel : BaseViewModel() {
    //特权卡状态 0 体验中 1 体验过期 2 权益中 3 权益过期 4 HCM
    var status: Int = 0
    //特权卡
    val privilegeCardBean = MutableLiveData<PrivilegeCardBean>()
    //绑定的医生
    val aiDoctorBean = MutableLiveData<AiDoctors>()
    //绑定结果
    val bindStatus = MutableLiveData<Boolean>()
    //未读留言
    val aiMsgCountCountBean = MutableLiveData<AiMsgCountCountBean>()
    //预约成功
    val askSuccess = MutableLiveData<Boolean>()
    //能否发起新的留言
    val aiValidateSendBean = MutableLiveData<AiValidateSendBean>()
    //当前页面的留言板
    val currentMessageBoards = MutableLiveData<AiMessageBoards>()
    //要切换到的留言板
    val messageBoards = MutableLiveData<AiMessageBoards>()

    /**
     * The first member marked isSelect; null when the list is null or nothing is selected.
     */
    private fun selectPatientId(): String? = MainActivity.patientList?.firstOrNull { it.isSelect }?.pId

    fun getPatientPrivilegeCard(patientId: String) {
        viewModelScope.launchAiUI(
            { RetrofitFac.iData.getPatientPrivilegeCard(patientId) },
            { privilegeCardBean.value = it },
            { _: ResultThrowable -> }
        )
    }

    fun getBindDoctor() {
        val patientId = selectPatientId() ?: return
        viewModelScope.launchAiUI(
            { RetrofitFac.iData.getBindDoctor(patientId) },
            { aiDoctorBean.value = it },
            { _: ResultThrowable -> }
        )
    }

    //绑定已有的医生
    fun setBindDoctor() {
        val patientId = selectPatientId() ?: return
        val doctor = aiDoctorBean.value ?: return
        // The dialog opens only after both checks pass, so an early return never leaves it
        // showing; both callbacks close it.
        showLoadDialog()
        val params = mutableMapOf<String, Any>("PatientId" to patientId, "DoctorId" to doctor.doctorId)
        viewModelScope.launchAiUI(
            { RetrofitFac.iData.setBindDoctor(HttpCreate.getRequestJsonBody(params)) },
            {
                bindStatus.value = it
                dismissDialog()
            },
            {
                // A failed request posts false, so observers always get an answer.
                bindStatus.value = false
                dismissDialog()
            }
        )
    }

    fun getUnreadMessage() {
        val patientId = selectPatientId() ?: return
        viewModelScope.launchAiUI(
            { RetrofitFac.iData.getUnreadMessage(patientId) },
            { aiMsgCountCountBean.value = it },
            { _: ResultThrowable -> }
        )
    }

    /**
     * Unlike most calls here, the member comes from the caller. On failure only the dialog closes
     * and aiValidateSendBean gets nothing.
     */
    fun validateSendMessage(patientId: String) {
        showLoadDialog()
        viewModelScope.launchAiUI(
            { RetrofitFac.iData.ValidateSendMessage(HttpCreate.getRequestJsonBody(mapOf("PatientId" to patientId))) },
            {
                aiValidateSendBean.value = it
                dismissDialog()
            },
            { dismissDialog() }
        )
    }

    //本页留言板的最新状态
    fun getCurrentMessageBoardList(messageBoardId: String?, patientId: String) {
        // Fetches every board of the member and keeps the one with the given id; when none
        // matches, nothing is posted.
        viewModelScope.launchAiUI(
            { RetrofitFac.iData.GetMessageBoardList(patientId) },
            { boards -> boards?.messageBoards?.firstOrNull { it.id == messageBoardId }?.let { currentMessageBoards.value = it } },
            { _: ResultThrowable -> }
        )
    }

    //切换到指定的留言板
    fun getMessageBoardList(messageBoardId: String?, patientId: String) {
        // Makes the same request as getCurrentMessageBoardList; only the target LiveData differs,
        // which keeps observers of the current board apart from those of a switch.
        viewModelScope.launchAiUI(
            { RetrofitFac.iData.GetMessageBoardList(patientId) },
            { boards -> boards?.messageBoards?.firstOrNull { it.id == messageBoardId }?.let { messageBoards.value = it } },
            { _: ResultThrowable -> }
        )
    }
}
