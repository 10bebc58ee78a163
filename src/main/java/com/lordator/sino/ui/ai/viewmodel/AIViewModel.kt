/*
 * Holds the AI assistant screen's state, and the adapters for family members, instructions,
 * suggestions and pending pictures live here so the screen only binds them. initModel starts the
 * upgrade check, the instruction bar load and the feedback type load together. Pictures move
 * through status 0 waiting, 1 uploading, 2 uploaded and 3 failed. imagePush starts the uploads and
 * isImagePushed tells when all are done. filePush uploads a chosen file and posts the result to
 * fileBean.
 */
package com.lordator.sino.ui.ai.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordator.sino.bean.AiFeedBackBean
import com.lordator.sino.bean.DirectiveResourceBean
import com.lordator.sino.bean.FilesBean
import com.lordator.sino.bean.PushSuccess
import com.lordator.sino.bean.chat.PictureResultBean
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.ResultThrowable
import com.lordator.sino.http.scope.launchAiUI
import com.lordator.sino.ui.ai.adapter.AiAssociationalAdapter
import com.lordator.sino.ui.ai.adapter.AiFamilyAdapter
import com.lordator.sino.ui.ai.adapter.AiImageAdapter
import com.lordator.sino.ui.ai.adapter.AiTabAdapter
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.utils.FileUtils
import com.lordator.sino.utils.HttpCreate
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/**
 * AI 助手页：家庭成员、指令栏、联想词、待发图片与文件
 */
class AIViewModel : BaseViewModel() {
    //家庭成员
    val aiFamilyAdapter: AiFamilyAdapter = AiFamilyAdapter(0)
    //指令栏
    val aiApt: AiTabAdapter = AiTabAdapter()
    //待发送的图片
    val aiImageAdapter: AiImageAdapter = AiImageAdapter()
    //联想词
    val associationalAdapter: AiAssociationalAdapter = AiAssociationalAdapter()
    //AI 升级中
    val upgradeStatus: MutableLiveData<Boolean> = MutableLiveData()
    //选中的指令（报告解读等），发送时带上
    var reportInstruction: DirectiveResourceBean? = null
    //图片类型 0 检查单 1 药品 2 体检报告
    var selectImageType: Int = 2
    //选择的文件地址
    var fileUri: Uri? = null
    //文件上传返回
    val fileBean: MutableLiveData<FilesBean> = MutableLiveData()
    //图片上传成功
    val pushSuccess: MutableLiveData<PictureResultBean> = MutableLiveData()
    //反馈类型
    var feedbackList: MutableList<AiFeedBackBean>? = null
    //反馈提交结果
    val commitSuccess: MutableLiveData<Boolean> = MutableLiveData()

    override fun initModel() {
        super.initModel()
        checkUpgrade()
        getDirectiveResource()
        getFeedbackTypeList()
    }

    //AI 是否在升级
    fun checkUpgrade() {
        // Only a result of exactly true means upgrading; null, false or a failed request all post
        // false.
        viewModelScope.launchAiUI(CheckUpgrade(), { upgradeStatus.value = it == true }, { upgradeStatus.value = false })
    }

    //指令栏
    fun getDirectiveResource() {
        viewModelScope.launchAiUI(
            { RetrofitFac.iData.getDirectiveResource(HttpCreate.getRequestJsonBody(mutableMapOf())) },
            { aiApt.setData(it?.toMutableList()) },
            { _: ResultThrowable -> }
        )
    }

    //联想词
    fun getSuggestList(content: String) {
        // A failed lookup clears the suggestions instead of leaving those of earlier text on
        // screen.
        viewModelScope.launchAiUI(
            { RetrofitFac.iData.getDSuggestList(HttpCreate.getRequestJsonBody(mutableMapOf("Content" to content))) },
            { associationalAdapter.setData(it?.toMutableList()) },
            { _: ResultThrowable -> associationalAdapter.setData(null) }
        )
    }

    //反馈类型
    fun getFeedbackTypeList() {
        viewModelScope.launchAiUI(
            { RetrofitFac.iData.getFeedbackTypeList() },
            { feedbackList = it?.toMutableList() },
            { _: ResultThrowable -> }
        )
    }

    //提交反馈
    fun commitBack(messageId: String, types: List<String>, content: String) {
        val map = mutableMapOf<String, Any?>("MessageId" to messageId, "Types" to types, "Content" to content)
        // Any successful response posts true, whatever its body holds.
        viewModelScope.launchAiUI(CommitBack(map), { commitSuccess.value = true }, { commitSuccess.value = false })
    }

    //埋点
    fun track(code: String) {
        viewModelScope.launchAiUI(TrackEvent(code), {}, {})
    }

    //上传待发送的图片
    fun imagePush() {
        // Only waiting pictures with a local path are sent, so a second call skips those uploading
        // or uploaded. Failed ones at status 3 are not resent here.
        aiImageAdapter.lists?.filter { it.status == 0 && it.resultPath.isNotEmpty() }?.forEach { bean ->
            bean.status = 1
            bean.job = viewModelScope.launchAiUI(UploadImage(bean.resultPath), { onImagePushSuccess(bean, it) }, {
                bean.status = 3
                aiImageAdapter.updateItemData(bean)
            })
        }
    }

    private fun onImagePushSuccess(bean: PictureResultBean, success: PushSuccess?) {
        // Only the first returned file counts; a missing file leaves url and id empty.
        bean.pushUrl = success?.files?.firstOrNull()?.url ?: ""
        bean.Id = success?.files?.firstOrNull()?.id ?: ""
        bean.status = 2
        bean.job = null
        aiImageAdapter.updateItemData(bean)
        pushSuccess.value = bean
    }

    //上传选中的文件
    fun filePush(type: Int) {
        selectImageType = type
        // An unresolvable path returns without posting to fileBean, though the image type is
        // already stored.
        val filePath = FileUtils.getPathFromUri(fileUri) ?: return
        viewModelScope.launchAiUI(
            {
                val part = HttpCreate.toRequestBodyOfImage("Files", File(filePath))
                RetrofitFac.iData.fileStartPush(part, "Report".toRequestBody(null))
            },
            { fileBean.value = FilesBean(it?.files?.firstOrNull()?.id ?: "", it?.files?.firstOrNull()?.url ?: "", fileUri) },
            { fileBean.value = FilesBean("", "", fileUri) }
        )
    }

    //所有图片都已上传
    fun isImagePushed(): Boolean = aiImageAdapter.lists.orEmpty().filter { it.resultPath.isNotEmpty() }.all { it.status == 2 }
}
