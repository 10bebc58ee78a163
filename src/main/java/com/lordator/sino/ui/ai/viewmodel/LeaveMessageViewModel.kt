/*
 * Runs the leave-message screen: it uploads one chosen file and pending pictures through the same
 * multipart push call tagged "MessageBoard", loads the bound doctor and the message board list for
 * a patient, and sends a message. Results reach the UI through LiveData fields, while picture
 * progress is kept on the adapter's items as a status code (0 pending, 1 uploading, 2 done, 3
 * failed). Call initIntent first, because patientId read from the intent takes precedence over the
 * selected patient in MainActivity.patientList.
 */
package com.lordator.sino.ui.ai.viewmodel

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordator.sino.bean.AiDoctors
import com.lordator.sino.bean.AiMsgBoards
import com.lordator.sino.bean.FilesBean
import com.lordator.sino.bean.PushSuccess
import com.lordator.sino.bean.chat.PictureResultBean
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.ResultThrowable
import com.lordator.sino.http.scope.launchAiUI
import com.lordator.sino.ui.ai.adapter.AILeaveAdapter
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.utils.FileUtils
import com.lordator.sino.utils.HttpCreate
import com.lordator.sino.utils.ToastUtils
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

class LeaveMessageViewModel : BaseViewModel() {
    //是否选中的文件
    var isChooseFile: Boolean = false
    //选择的文件地址
    var fileUri: Uri? = null
    var messageBoardId: String? = null
    val apt: AILeaveAdapter = AILeaveAdapter()
    //推送图片成功
    val pushSuccess: MutableLiveData<Boolean> = MutableLiveData()
    //文件上传返回
    var fileBean: MutableLiveData<FilesBean> = MutableLiveData()
    //当前绑定的医生信息
    val aiDoctorBean: MutableLiveData<AiDoctors> = MutableLiveData()
    //留言发送成功
    val sendSuccess: MutableLiveData<AiMsgBoards> = MutableLiveData()
    /**
     * Null or empty means the request id falls back to the selected patient from
     * MainActivity.patientList.
     */
    var patientId: String? = ""


    //发送文件推送成功
    fun onFilePushSuccess(success: PushSuccess?) {
        // Only the first returned file is used; a null result gives empty id and url, but the
        // local fileUri is still published.
        fileBean.value = FilesBean(
            success?.files?.get(0)?.id ?: "",
            success?.files?.get(0)?.url ?: "",
            fileUri
        )
    }

    fun onFilePushError(it: ResultThrowable) {
        // Publishes a bean even on failure, so observers still receive the local uri; its empty id
        // and url show the upload did not succeed.
        fileBean.value = FilesBean("", "", fileUri)
    }

    //推送图片
    private fun pushImage(pictureResultBean: PictureResultBean) {
        // The returned job is stored on the bean so a finished upload can cancel and release it.
        val job = viewModelScope.launchAiUI(
            {
                val part = HttpCreate.toRequestBodyOfImage("Files", File(pictureResultBean.resultPath))
                RetrofitFac.iData.fileStartPush(
                    part,
                    "MessageBoard".toRequestBody(null)
                )
            },
            { onImagePushSuccess(pictureResultBean, it) },
            { onImagePushError(pictureResultBean, it) }
        )
        // Status 1 marks the picture as uploading, so the status-0 filter in imagePush will not
        // send it again.
        pictureResultBean.status = 1
        pictureResultBean.job = job
    }

    //图片推送成功
    fun onImagePushSuccess(pictureResultBean: PictureResultBean, success: PushSuccess?) {
        // Takes only the first file in the response; an empty or null result leaves empty strings.
        pictureResultBean.pushUrl = success?.files?.get(0)?.url ?: ""
        pictureResultBean.Id = success?.files?.get(0)?.id ?: ""
        pictureResultBean.status = 2
        // The job is cancelled and its reference dropped once the upload result is recorded.
        pictureResultBean.job?.cancel()
        pictureResultBean.job = null
        apt.updateItemData(pictureResultBean)
        pushSuccess.value = true
    }

    fun onImagePushError(pictureResultBean: PictureResultBean, it: ResultThrowable) {
        // Status 3 marks a failure; imagePush only picks status 0, so it does not retry failed
        // pictures.
        pictureResultBean.status = 3
        apt.updateItemData(pictureResultBean)
    }

    //返回绑定的医生
    fun onBindDoctorSuccess(it: AiDoctors?) {
        aiDoctorBean.value = it
    }

    fun onBindDoctorError(it: ResultThrowable) {

    }

    //获取留言列表成功
    fun onMessageBoardSuccess(it: AiMsgBoards?) {
        // Closes the loading dialog opened by sendLeave, which stays open until the list reloads.
        dismissDialog()
        sendSuccess.value = it
    }

    fun onMessageBoardError(it: ResultThrowable) {
    }

    /**
     * A successful send triggers a list reload rather than using the send response.
     */
    fun onSendLeaveSuccess(it: Any?) {
        getMessageBoardList()
    }

    /**
     * On a failed send the dialog closes here and the error message is shown, with no reload.
     */
    fun onSendLeaveError(it: ResultThrowable) {
        dismissDialog()
        ToastUtils.showCenterToast(it.message)
    }

    //发送文件推送
    fun filePush() {
        // If there is no uri or no resolvable path, nothing is sent and fileBean is not updated.
        fileUri ?: return
        val filePath = FileUtils.getPathFromUri(fileUri!!) ?: return
        viewModelScope.launchAiUI(
            {
                val part = HttpCreate.toRequestBodyOfImage("Files", File(filePath))
                RetrofitFac.iData.fileStartPush(
                    part,
                    "MessageBoard".toRequestBody(null)
                )
            },
            { onFilePushSuccess(it) },
            { onFilePushError(it) }
        )
    }

    //获取当前绑定的医生信息
    fun getBindDoctor() {
        // Example: patientId "" with a selected patient whose pId is "p1" gives "p1"; with none
        // selected the id is "".
        val id = if (patientId.isNullOrEmpty()) {
            MainActivity.patientList?.find { it.isSelect }?.pId ?: ""
        }else{
            patientId ?: ""
        }
        viewModelScope.launchAiUI(
            {
                RetrofitFac.iData.getBindDoctor(id)
            },
            {
                onBindDoctorSuccess(it)
            },
            {
                onBindDoctorError(it)
            }
        )
    }

    //获取留言列表
    fun getMessageBoardList() {
        val id = if (patientId.isNullOrEmpty()) {
            MainActivity.patientList?.find { it.isSelect }?.pId ?: ""
        }else{
            patientId ?: ""
        }
        viewModelScope.launchAiUI(
            {
                RetrofitFac.iData.GetMessageBoardList(id)
            },
            {
                onMessageBoardSuccess(it)
            },
            {
                onMessageBoardError(it)
            }
        )
    }

    //推送图片
    fun imagePush() {
        // Only untouched pictures (status 0) with a non-empty local path are uploaded.
        apt.lists?.filter { it.status == 0 }?.forEach {
            if (it.resultPath.isNotEmpty()) {
                pushImage(it)
            }
        }
    }

    fun initIntent(intent: Intent) {
        messageBoardId = intent.getStringExtra("MessageBoardId")
        // A missing extra leaves patientId null, which selects the fallback patient later.
        patientId = intent.getStringExtra("patId")
    }

    //发送留言
    fun sendLeave(mutableMap: MutableMap<String, Any>) {
        // The dialog is closed either in onSendLeaveError or, after a success, in
        // onMessageBoardSuccess.
        showLoadDialog()
        viewModelScope.launchAiUI(
            {
                RetrofitFac.iData.sendLeave(HttpCreate.getRequestJsonBody(mutableMap))
            },
            {
                onSendLeaveSuccess(it)
            },
            {
                onSendLeaveError(it)
            }
        )
    }
}
