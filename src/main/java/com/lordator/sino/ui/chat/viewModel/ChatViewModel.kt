/*
 * Runs a chat screen on top of the V2TIM SDK and a separate HTTP backend, keeping the rows in a
 * ChatAdapter and exposing screen state through LiveData. setChatIntent fills chatId, isGroup and
 * the other conversation fields that every SDK call here reads, so it needs to run before history
 * loading or read marking. History is paged 20 at a time with lastMsg as the SDK cursor. When a
 * group page shows nothing and isLoadChronicMsg is set, loading switches to paged server history,
 * which addChatHistoryMsg converts. Every batch and single message passes the same link rewriting
 * in addMessages or addItem before reaching the adapter, and msgListener feeds in live messages,
 * revokes and receipts between initModel and onCleared.
 */
package com.lordator.sino.ui.chat.viewModel

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.bean.chat.MessageInfo
import com.lordator.sino.bean.video.VideoRoomBean
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchChronicUI
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.ui.chat.adapter.ChatAdapter
import com.lordator.sino.ui.chat.manager.MessageInfoUtil
import com.lordator.sino.ui.chronicdisease.model.ChronicImBean
import com.lordator.sino.ui.main.fragment.NewChronicFragment
import com.lordator.sino.ui.main.mode.ChronicImBase
import com.lordator.sino.ui.main.mode.ChronicImBody
import com.lordator.sino.ui.main.mode.ChronicImEntityBean
import com.lordator.sino.utils.FileUtils
import com.lordator.sino.utils.HttpCreate
import com.lordator.sino.utils.L
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.SingleLiveEvent
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils
import com.google.gson.Gson
import com.tencent.imsdk.TIMImageType
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMDownloadCallback
import com.tencent.imsdk.v2.V2TIMElem
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMImageElem
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageReceipt
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

class ChatViewModel : BaseViewModel() {

    var isGroup = false
    var isVideo = false
    var chatId: String? = null
    /**
     * Cursor for the next SDK history page: addMessages sets it to the first kept message of a
     * non-read batch, and null asks the SDK for the newest page.
     */
    private var lastMsg: V2TIMMessage? = null
    /**
     * msgTime of the first converted message from the last SDK page; loadChronicMessages sends it
     * as Deadline when it is above 0.
     */
    private var lastMsgTime = 0L
    var form: Int = 0
    var guardianId: String? = null
    var chronicHied = false
    var oneselfId: String? = null
    /**
     * Server history page number, raised before each server request and lowered again on an empty
     * result or a failure, so the next attempt asks for the same page; the first request therefore
     * sends 1.
     */
    private var pageIndex: Int = 0
    /**
     * When true, a group SDK page with nothing left to show makes loadChatHistory fall back to
     * server history.
     */
    var isLoadChronicMsg = false
    /**
     * Re-login attempts left for group-info error 6014 in getGroupName; each attempt lowers it, so
     * at most three are made.
     */
    var index = 3


    /**
     * Created on first use; markReceiptsRead, updateMessageRevoked and loadChatHistory read its
     * lists directly.
     */
    val adapter by lazy { ChatAdapter() }

    val titleName = MutableLiveData<String?>("")
    val rightIsShow = MutableLiveData(false)
    val isLoadEnable = MutableLiveData(true)
    val scrollEndEnable = MutableLiveData(false)
    val isLoadNoData = MutableLiveData<Boolean>()
    val loginSuccess = MutableLiveData<Boolean>()

    val isShowChatHistory = MutableLiveData(false)

    /**
     * Receives the result of getSystemConfigurations.
     */
    val chronicImEntityBean = SingleLiveEvent<ChronicImEntityBean>()

    /**
     * Maps a link code, the text between "linkPageCode=" and the next "&", to the text shown in
     * its place; this class only reads it.
     */
    val chronicMap = mutableMapOf<String, String>()

    /**
     * Turns one page of server history into MessageInfo rows. Each record's msgBody is a JSON list
     * of bodies, of which only the first is used, and records of other msgType values are dropped.
     * Each row is put at index 0, so the list ends up in reverse of the server order: records [A,
     * B, C] give [C, B, A]. data.data must be non-null; the caller only calls this when it is
     * non-empty. Exceptions thrown here are caught in loadChronicMessages.
     */
    fun addChatHistoryMsg(data: ChronicImBase, read: Boolean) {
        val messageList: MutableList<MessageInfo> = mutableListOf()
        for (index in data.data!!.indices) {
            val chronicImData = data.data!![index] ?: continue
            val msgBody = chronicImData.msgBody ?: continue
            JsonManagerHelper.helper
            val chronicImBodies: List<ChronicImBody>? =
                Gson().fromJson(msgBody, ChatViewModelAddChatHistoryMsgInlinedStrToListClosure().type)
            when (chronicImData.msgType) {
                "TIMTextElem" -> {
                    if (chronicImBodies.isNullOrEmpty()) {
                        continue
                    }
                    val content = chronicImBodies[0].msgContent
                    val info =
                        MessageInfoUtil.buildTextChronicMessage(
                            content.text,
                            chronicImData.msgTime,
                            chronicImData.flow != "in"
                        )
                    val infoText = content.text
                    // Example: text "go?linkPageCode=abc&x=1" splits into ["go?", "abc&x=1"], the
                    // code is "abc", and if chronicMap holds "abc" the original extra moves to
                    // otherMsg, the mapped text replaces it and the type becomes 144. addMessages
                    // runs this check again on the rewritten extra.
                    if (infoText != null && infoText.contains("linkPageCode=")) {
                        val linkList = infoText.split("linkPageCode=")
                        if (linkList.size > 1) {
                            val textList = linkList[1].split("&")
                            if (textList.isNotEmpty()) {
                                val linkText = chronicMap[textList[0]]
                                if (linkText != null) {
                                    info.otherMsg = info.extra
                                    info.extra = linkText
                                    info.msgType = 144
                                }
                            }
                        }
                    } else {
                        // This branch tests the built info.extra, while the link branch tests the
                        // raw content.text.
                        val text = info.extra
                        if (text != null && text.contains("${Api.BASE_WEB_CHRONIC_URL}education")) {
                            info.msgType = 145
                        }
                    }
                    // msgTime, avatar and nick are set again after the builder on every branch, so
                    // all rows get the server values.
                    info.msgTime = chronicImData.msgTime
                    info.avatar = chronicImData.avatar
                    info.nick = chronicImData.nick
                    info.isAdd = true
                    messageList.add(0, info)
                }
                "TIMImageElem" -> {
                    if (chronicImBodies.isNullOrEmpty()) {
                        continue
                    }
                    // An image entry without image data is skipped
                    val infoImage = chronicImBodies[0].msgContent?.imageInfoArray ?: continue
                    val info = MessageInfoUtil.buildImageChronicMessage(
                        infoImage[0].URL,
                        infoImage[0].width,
                        infoImage[0].height,
                        chronicImData.msgTime,
                        chronicImData.flow != "in"
                    )
                    info.msgTime = chronicImData.msgTime
                    info.avatar = chronicImData.avatar
                    info.nick = chronicImData.nick
                    info.isAdd = true
                    messageList.add(0, info)
                }
                "TIMFileElem" -> {
                    if (chronicImBodies.isNullOrEmpty()) {
                        continue
                    }
                    val contentFile = chronicImBodies[0].msgContent
                    val info =
                        MessageInfoUtil.buildFileChronicMessage(
                            contentFile.url,
                            contentFile.fileName,
                            chronicImData.msgTime,
                            chronicImData.flow != "in"
                        )
                    info.msgTime = chronicImData.msgTime
                    info.avatar = chronicImData.avatar
                    info.nick = chronicImData.nick
                    info.videoUUID = contentFile.videoUUID
                    info.videoUrl = contentFile.videoUrl
                    info.fileName = contentFile.fileName
                    info.fileSize = contentFile.fileSize
                    info.isAdd = true
                    messageList.add(0, info)
                }
                "TIMSoundElem" -> {
                    if (chronicImBodies.isNullOrEmpty()) {
                        continue
                    }
                    val contentSound = chronicImBodies[0].msgContent
                    val info =
                        MessageInfoUtil.buildAudioChronicMessage(
                            contentSound.url,
                            contentSound.second,
                            chronicImData.msgTime,
                            chronicImData.flow != "in"
                        )
                    info.msgTime = chronicImData.msgTime
                    info.avatar = chronicImData.avatar
                    info.nick = chronicImData.nick
                    info.videoUUID = contentSound.videoUUID
                    info.videoUrl = contentSound.videoUrl
                    info.isAdd = true
                    messageList.add(0, info)
                }
                "TIMVideoFileElem" -> {
                    if (chronicImBodies.isNullOrEmpty()) {
                        continue
                    }
                    val messageContent = chronicImBodies[0].msgContent
                    val info = MessageInfoUtil.buildVideoChronicMessage(
                        messageContent.videoUrl,
                        messageContent.thumbUrl,
                        chronicImData.msgTime,
                        chronicImData.flow != "in"
                    )
                    info.msgTime = chronicImData.msgTime
                    info.avatar = chronicImData.avatar
                    info.nick = chronicImData.nick
                    info.videoUUID = messageContent.videoUUID
                    info.videoUrl = messageContent.videoUrl
                    info.isAdd = true
                    messageList.add(0, info)
                }
            }
        }
        // read is passed as true so lastMsg, the SDK cursor, is not replaced by a server-built
        // row, and the rows still go through the same filter and link rewriting.
        addMessages(messageList, true)
        dismissDialog()
        if (read) {
            scrollEndEnable.value = true
        }
        // Loading is enabled again only on success; the exception path in loadChronicMessages does
        // not do this.
        isLoadEnable.value = true
    }

    /**
     * Appends one message at the end of the list, used for live and sent messages. Unlike
     * addMessages it does not remove line breaks before looking for the link code.
     */
    fun addItem(messageInfo: MessageInfo) {
        //添加自定义超连接
        messageInfo.extra?.let {
            if (it.contains("linkPageCode=")) {
                val linkList = it.split("linkPageCode=")
                if (linkList.size > 1) {
                    val textList = linkList[1].split("&")
                    if (textList.isNotEmpty()) {
                        val linkText = chronicMap[textList[0]]
                        if (linkText != null) {
                            messageInfo.otherMsg = messageInfo.extra
                            messageInfo.extra = linkText
                            messageInfo.msgType = 144
                        }
                    }
                }
            } else {
                val text = it
                if (text.contains("${Api.BASE_WEB_CHRONIC_URL}education")) {
                    messageInfo.msgType = 145
                }
            }
        }
        adapter.addItemData(messageInfo)
    }


    /**
     * Inserts at position i without any link rewriting.
     */
    fun insertItem(messageInfo: MessageInfo, i: Int) {
        adapter.addItemData(i, messageInfo)
    }

    /**
     * Drops messages of type 0x107 and those whose extra is exactly the fixed greeting text,
     * rewrites links, and puts the whole batch at position 0 so older pages stack above the rows
     * already shown. When the filter leaves nothing, neither the adapter nor lastMsg changes.
     */
    fun addMessages(messageInfo: List<MessageInfo>?, read: Boolean = false) {
        var messages: MutableList<MessageInfo>? =
            messageInfo?.filter { it.msgType != 0x107 && it.extra != "欢迎回来！健康问题尽管问我吧！" }?.toMutableList()
        if (!messages.isNullOrEmpty()) {
            if (!read) {
                // Only SDK pages (read false) move the cursor, and the cursor is the first message
                // kept after filtering.
                lastMsg = messages[0].timMessage
            }
            messages.forEach {
                //添加自定义超连接
                val extra = it.extra
                if (extra != null && extra.contains("linkPageCode=")) {
                    // Line breaks are removed first so a code broken over lines still matches:
                    // "linkPageCode=ab\nc&x" gives the code "abc".
                    val linkList = extra.replace("\n", "").split("linkPageCode=")
                    if (linkList.size > 1) {
                        val textList = linkList[1].split("&")
                        if (textList.isNotEmpty()) {
                            val linkText = chronicMap[textList[0]]
                            if (linkText != null) {
                                it.otherMsg = it.extra
                                it.extra = linkText
                                it.msgType = 144
                            }
                        }
                    }
                } else {
                    val text = it.extra
                    if (text != null && text.contains("${Api.BASE_WEB_CHRONIC_URL}education")) {
                        it.msgType = 145
                    }
                }
            }
            adapter.addItemData(0, messages.toMutableList())
        }
    }

    /**
     * Requests one server history page of 20 for the patient in NewChronicFragment.userInfo and
     * returns without a request when that is null. PageIndex is the field's current value, which
     * loadChatHistory raises just before the call.
     */
    fun loadChronicMessages(lastMsgTime: Long, read: Boolean) {
        val userInfo = NewChronicFragment.userInfo ?: return
        val params = mutableMapOf<String, Any>()
        val reqDto = mutableMapOf<String, Any?>()
        reqDto["PatientId"] = userInfo.pid
        reqDto["PageIndex"] = pageIndex
        reqDto["PageSize"] = 20
        // With 0, for example when no SDK page has produced a message yet, Deadline is left out of
        // the request.
        if (lastMsgTime > 0) {
            reqDto["Deadline"] = lastMsgTime
        }
        params["reqDto"] = reqDto
        val requestJsonBody = HttpCreate.getRequestJsonBody(params)
        viewModelScope.launchChronicUI(ChatHistoryCall(requestJsonBody), { base ->
            if (!base?.data.isNullOrEmpty()) {
                try {
                    addChatHistoryMsg(base!!, read)
                } catch (e: Exception) {
                    println()
                    dismissDialog()
                    pageIndex--
                }
            } else {
                isLoadEnable.value = true
                isLoadNoData.value = true
                pageIndex--
                dismissDialog()
            }
        }, {
            dismissDialog()
            pageIndex--
            isLoadEnable.value = true
            println()
        })
    }

    /**
     * Returns the first image in the list whose type is Original, or null for a null list or when
     * none matches.
     */
    fun findOriginalImage(imageList: List<V2TIMImageElem.V2TIMImage>?): V2TIMImageElem.V2TIMImage? {
        imageList?.let {
            imageList.forEach { image ->
                if (image.type == TIMImageType.Original.value()) {
                    return image
                }
            }
        }
        return null
    }

    /**
     * Ignores null messages and those whose group or user ID, chosen by isGroup, is empty or not
     * chatId. For a match it appends the converted row and marks the conversation read; the scroll
     * and the read marking run even when the conversion gives null.
     */
    fun addNewMessage(msg: V2TIMMessage?) {
        msg ?: return
        val id = if (isGroup) {
            msg.groupID
        } else {
            msg.userID
        }
        if (!id.isNullOrEmpty()) {
            if (id == chatId) {
                val messageInfo = MessageInfoUtil.ele2MessageInfo(msg, isGroup)
                messageInfo?.let { addItem(it) }
                scrollEndEnable.value = true
                messageRead()
            }
        }
    }

    /**
     * Uses its own scope on Dispatchers.Default, not tied to viewModelScope, and cancels it in
     * both callbacks so it ends after this one request, even if the ViewModel is cleared first.
     */
    fun chronicImGuardianRead() {
        val scope = CoroutineScope(Dispatchers.Default)
        scope.launchChronicUI(
            { RetrofitFac.iData.readguardianredpoint(guardianId, oneselfId) },
            { scope.cancel() },
            { scope.cancel() })
    }

    /**
     * When guardianId is set, the guardian call replaces the regular read call instead of adding
     * to it.
     */
    fun chronicImRead() {
        if (!guardianId.isNullOrEmpty()) {
            chronicImGuardianRead()
            return
        }
        val scope = CoroutineScope(Dispatchers.Default)
        scope.launchChronicUI(ReadChronicImCall(), {
            scope.cancel()
        }, {
            scope.cancel()
        })
    }

    /**
     * Copies a sent message to the backend: patientName is the current title, groupId and to come
     * from the SDK message, and jsonContent is the extra as it stands now. The result and error
     * are only printed.
     */
    fun chronicSendMessage(messageInfo: MessageInfo) {
        val params = mutableMapOf<String, Any>()
        params["reqDto"] = mapOf(
            "from" to messageInfo.fromUser,
            "patientName" to titleName.value,
            "groupId" to messageInfo.timMessage?.groupID,
            "to" to messageInfo.timMessage?.userID,
            "jsonContent" to messageInfo.extra,
            "Source" to "android"
        )
        val requestJsonBody = HttpCreate.getRequestJsonBody(params)
        viewModelScope.launchChronicUI(SendChronicMessageCall(requestJsonBody), { index ->
            print(index)
        }, { error ->
            print(error)
        })
    }

    /**
     * Added in initModel and removed in onCleared; revokes and receipts only change the rows the
     * adapter already holds.
     */
    private val msgListener = object : V2TIMAdvancedMsgListener() {
        override fun onRecvMessageRevoked(msgID: String?) {
            super.onRecvMessageRevoked(msgID)
            updateMessageRevoked(msgID)
        }

        override fun onRecvNewMessage(msg: V2TIMMessage?) {
            addNewMessage(msg)
        }

        override fun onRecvC2CReadReceipt(receiptList: MutableList<V2TIMMessageReceipt>?) {
            super.onRecvC2CReadReceipt(receiptList)
            markReceiptsRead(receiptList)
        }

    }

    /**
     * True when the message time is not later than some receipt timestamp in the list. It is false
     * for a null or empty list.
     */
    fun isPeerRead(messageReceipt: List<V2TIMMessageReceipt>?, chatList: MessageInfo): Boolean {
        messageReceipt?.let { receiptList ->
            for (i in receiptList.indices) {
               // Both values are compared as they are: msgTime 100 with receipts [90, 120] gives
               // true at the second receipt.
               if (chatList.msgTime <= receiptList[i].timestamp) {
                   return true
               }
            }
        }
        return false
    }

    /**
     * Saves the original image (type 32) or the video (type 64) of a message to public storage;
     * other types do nothing. If the target file already exists it returns at once, with no dialog
     * and no toast.
     */
    fun downloadFile(messageInfo: MessageInfo, context: Context) {
        var elem = messageInfo.timMessage ?: return
        when (messageInfo.msgType) {
            32 -> {//下载图片原图
                val originalImage = findOriginalImage(elem.imageElem?.imageList) ?: return
                // The file name is keyed by the image uuid, which is what makes the exists check
                // above detect a file saved earlier.
                val path = FileUtils.getPublicDiskImagePicDir(originalImage.uuid)
                if (path.exists()) {
                    return
                }
                showLoadDialog()
                L.d("publicDiskTag", "publicDiskImagePicDir:${path.absolutePath}")
                originalImage.downloadImage(path.absolutePath, object : V2TIMDownloadCallback {
                    override fun onError(p0: Int, p1: String?) {
                        dismissDialog()
                        ToastUtils.showToast(context.getString(R.string.string_Download_failed))
                    }

                    override fun onProgress(p0: V2TIMElem.V2ProgressInfo?) {
                    }

                    override fun onSuccess() {
                        // The file is passed to FileUtils.insertSystem only after the download
                        // succeeds, before the dialog closes.
                        FileUtils.insertSystem(path)
                        dismissDialog()
                        ToastUtils.showToast(context.getString(R.string.string_Download_succeeded))
                    }
                })
            }
            64 -> {//下载视频
                // Nothing happens when the message has no video element.
                val p = elem.videoElem ?: return
                val path =
                    FileUtils.getPublicDiskMoviesDir(p.videoUUID)
                if (path.exists()) {
                    return
                }
                L.d("publicDiskTag", "publicDiskMoviesDir:${path.absolutePath}")
                showLoadDialog()
                p.downloadVideo(path.absolutePath, object : V2TIMDownloadCallback {
                    override fun onError(p0: Int, p1: String?) {
                        dismissDialog()
                        ToastUtils.showToast(context.getString(R.string.string_Download_failed))
                    }

                    override fun onProgress(p0: V2TIMElem.V2ProgressInfo?) {
                    }

                    override fun onSuccess() {
                        FileUtils.insertSystem(path)
                        dismissDialog()
                        ToastUtils.showToast(context.getString(R.string.string_Download_succeeded))
                    }
                })
            }
        }
    }

    /**
     * Sets status 4 and refreshes the row before anything else, then downloads only when the
     * message has no dataPath yet; with a dataPath the status change is all that happens here.
     */
    fun downloadTypeFile(messageInfo: MessageInfo, context: Context) {
        val fileElem = messageInfo.timMessage?.fileElem ?: return
        messageInfo.status = 4
        adapter.updateItemData(messageInfo)
        val dataPath = messageInfo.dataPath
        if (dataPath.isNullOrEmpty()) {
            // The path is built from the element's uuid and file name; completion is handled by
            // ChatViewModelDownloadTypeFileClosure, which receives this ViewModel and the path.
            val fileSavePath = FileUtils.getPublicDiskFilePicDir(fileElem.uuid,fileElem.fileName)
            L.d("chatFileTag","fileSavePath:$fileSavePath")
            fileElem.downloadFile(
                    fileSavePath.absolutePath,
                    ChatViewModelDownloadTypeFileClosure(messageInfo, fileSavePath,this,context)
                )
        }
    }

    /**
     * Handles one SDK history page: loading is enabled again first, the page is converted, and it
     * is added with read false so that addMessages moves the lastMsg cursor. The list scrolls to
     * the end only when read is true.
     */
    fun handleMessageList(messageList: List<V2TIMMessage>?, read: Boolean) {
        L.d("chatTag", "messageList:${messageList.isNullOrEmpty()}")
        isLoadEnable.value = true
        val messages: List<MessageInfo>? =
            MessageInfoUtil.tIMMessage2MessageInfo(messageList, isGroup)
        if (!messages.isNullOrEmpty()) {
            // Taken before addMessages filters, so it can come from a message that is then hidden.
            lastMsgTime = messages[0].msgTime
        }
        addMessages(messages)
        if (read) {
            scrollEndEnable.value = true
        }
    }

    /**
     * Logs in with the account and signature from data and sets loginSuccess on success; an error
     * only closes the dialog. getGroupName also calls this when it retries.
     */
    fun loginImAccount(data: ChronicImBean) {
        showLoadDialog()
        V2TIMManager.getInstance()
            .login(
                data.IMAccount, data.userSig,
                object : V2TIMCallback {
                    override fun onSuccess() {
                        dismissDialog()
                        loginSuccess.value = true
                    }

                    override fun onError(p0: Int, p1: String?) {
                        dismissDialog()
                    }
                })
    }

    /**
     * Null data is ignored; the login uses the room's userId and key.
     */
    private fun loginIMData(data: VideoRoomBean?) {
        data ?: return
        MyConstants.UserCommon.getUserInfo()
        V2TIMManager.getInstance().login(data.userId, data.key, ChatViewModelLoginIMDataClosure())
    }

    /**
     * Empty or null content sends nothing. Type 3 is sent as "1" and every other type as "0"; both
     * callbacks are empty.
     */
    fun sendChatRecord(content: String?, type: Int) {
        if (!content.isNullOrEmpty()) {
            val chatType = if (type == 3) {
                "1"
            } else {
                "0"
            }
            L.d("chatTag", "sendType：$chatType")
            viewModelScope.launchUI(
                { RetrofitFac.iData.sendChatMessage(chatId, content, chatType, "3") },
                { },
                { })
        }
    }

    /**
     * isShowChatHistory is true only when form is non-zero, guardianId is empty and chronicHied is
     * false. The title is looked up only for form 1 or 2: the group name for groups, otherwise the
     * user's nickname, using the "chat_id" extra or "" when it is missing.
     */
    fun getGroupName(intent: Intent) {
        isShowChatHistory.value =
            if (form != 0) guardianId.isNullOrEmpty() && !chronicHied else false
        if (form == 1 || form == 2) {
            val ids = mutableListOf<String>()
            ids.add(intent.getStringExtra("chat_id") ?: "")
            if (isGroup) {
                V2TIMManager.getGroupManager().getGroupsInfo(
                    ids,
                    object : V2TIMValueCallback<MutableList<V2TIMGroupInfoResult>> {
                        override fun onSuccess(groupResultList: MutableList<V2TIMGroupInfoResult>?) {
                            var groupName: String? = null
                            // When the result holds no group info the title is set to null, which
                            // shows as an empty title.
                            if (groupResultList != null && groupResultList[0] != null && groupResultList[0].groupInfo != null) {
                                groupName = groupResultList[0].groupInfo.groupName
                            }
                            titleName.value = groupName
                            rightIsShow.value = false
                        }

                        override fun onError(code: Int, desc: String?) {
                            // Only error 6014 with form 1 triggers a re-login, using
                            // NewChronicFragment.dataIm, and only while attempts are left in
                            // index.
                            if (code == 6014 && form == 1 && index > 0) {
                                index--
                                NewChronicFragment.dataIm?.let { loginImAccount(it) }
                            }
                        }
                    })
            } else {
                V2TIMManager.getInstance().getUsersInfo(
                    ids,
                    object : V2TIMValueCallback<MutableList<V2TIMUserFullInfo>> {
                        override fun onSuccess(p0: MutableList<V2TIMUserFullInfo>?) {
                            var groupName: String? = null
                            if (p0 != null && p0[0] != null) {
                                groupName = p0[0].nickName
                            }
                            titleName.value = groupName
                            rightIsShow.value = false
                        }

                        // A failed user lookup leaves the current title as it was.
                        override fun onError(p0: Int, p1: String?) {
                        }
                    })
            }
        }
    }

    fun getSystemConfigurations() {
        viewModelScope.launchChronicUI(SystemConfigCall(), {
            chronicImEntityBean.value = it
        }, {
            println()
        })
    }

    /**
     * The listener is added first so live messages are handled while the first history page loads.
     * The first page is loaded with read true so the list scrolls to the newest message; then the
     * server read record is sent and the configuration is fetched.
     */
    override fun initModel() {
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener)
        loadChatHistory(true)
        readMessageRecord()
        getSystemConfigurations()
    }

    /**
     * Marks the conversation read only in the SDK; unlike the overload below it does not call
     * chronicImRead.
     */
    fun messageRead() {
        if (isGroup) {
            V2TIMManager.getMessageManager()
                .markGroupMessageAsRead(chatId, ChatViewModelMessageReadClosure())
            return
        }
        V2TIMManager.getMessageManager()
            .markC2CMessageAsRead(chatId, ChatViewModelMessageReadClosure2())
    }

    /**
     * Calls chronicImRead first, then marks the SDK conversation read; success is handed to the
     * closure for either branch.
     */
    fun messageRead(success: () -> Unit) {
        chronicImRead()
        if (isGroup) {
            V2TIMManager.getMessageManager()
                .markGroupMessageAsRead(chatId, ChatViewModelMessageReadClosure3(success))
        } else {
            V2TIMManager.getMessageManager()
                .markC2CMessageAsRead(chatId, ChatViewModelMessageReadClosure4(success))
        }

    }

    /**
     * Loads the 20 messages before lastMsg, or the newest 20 when it is null. One-to-one pages
     * always go through handleMessageList; errors on either branch only enable loading again.
     */
    fun loadChatHistory(read: Boolean) {
        L.d("chatTag", "isGroup:$isGroup,chatId:$chatId")
        if (isGroup) {
            V2TIMManager.getMessageManager()
                .getGroupHistoryMessageList(chatId,
                    20,
                    lastMsg,
                    object : V2TIMValueCallback<List<V2TIMMessage>> {

                        override fun onSuccess(p0: List<V2TIMMessage>?) {
                            val messages: List<MessageInfo>? =
                                MessageInfoUtil.tIMMessage2MessageInfo(p0, isGroup)
                            // Uses the same filter as addMessages, so "empty" means nothing would
                            // be shown: a page holding only the greeting text also falls back to
                            // the server.
                            if (isLoadChronicMsg && messages?.filter { it.msgType != 0x107 && it.extra != "欢迎回来！健康问题尽管问我吧！" }
                                    .isNullOrEmpty()
                            ) {
                                // Raised before the request; loadChronicMessages lowers it again
                                // on an empty result or a failure.
                                pageIndex++
                                loadChronicMessages(lastMsgTime, read)
                                // The loading dialog is shown only while the list is empty; later
                                // pages load without it.
                                if (adapter.lists.isNullOrEmpty()) {
                                    showLoadDialog()
                                }
                            } else {
                                handleMessageList(p0, read)
                            }
                        }

                        override fun onError(p0: Int, p1: String?) {
                            L.d("chatTag", "p0:$p0,p1:$p1")
                            isLoadEnable.value = true
                        }
                    })
        } else {
            V2TIMManager.getMessageManager()
                .getC2CHistoryMessageList(chatId, 20, lastMsg, object :
                    V2TIMValueCallback<List<V2TIMMessage>> {

                    override fun onSuccess(p0: List<V2TIMMessage>?) {
                        handleMessageList(p0, read)
                    }

                    override fun onError(p0: Int, p1: String?) {
                        isLoadEnable.value = true
                    }
                })
        }
    }

    /**
     * Fetches the room data, then logs in with it through loginIMData; failures are ignored.
     */
    fun loginIm() {
        viewModelScope.launchUI(VideoRoomCall(), {
            loginIMData(it)
        }, {
        })
    }

    fun readMessageRecord() {
        viewModelScope.launchUI({
            RetrofitFac.iData.setMessageRead(chatId, 1, 10)
        }, {
        }, {
            L.d("", it.code.toString())
        })
    }

    /**
     * The SDK message manager keeps the listener until it is removed, and without removal it would
     * keep calling into this cleared ViewModel.
     */
    public override fun onCleared() {
        super.onCleared()
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener)
    }

    /**
     * Sets peerRead on every row whose msgTime is not later than some receipt timestamp; rows
     * already marked stay marked. The whole list is refreshed even when nothing changed.
     */
    fun markReceiptsRead(receiptList: List<V2TIMMessageReceipt>?) {
        val list = adapter.lists
        if (list != null) {
            list.forEach {
                if (isPeerRead(receiptList, it)) {
                    it.peerRead = true
                }
            }
        }

        adapter.notifyDataSetChanged()
    }

    fun refreshTitle(titleName: String?) {
        // Null and empty both become "", so observers never get null from this path.
        this.titleName.value = if (titleName.isNullOrEmpty()) "" else titleName
    }

    /**
     * On success the row is changed locally through updateMessageRevoked using the row's id; on
     * failure a toast with the withdraw_time text is shown.
     */
    fun revokeMessage(context: Context, msg: MessageInfo) {
        L.d("revokeMessage", "revokeMessage")
        V2TIMManager.getMessageManager()
            .revokeMessage(msg.timMessage, object : V2TIMCallback {
                override fun onSuccess() {
                    updateMessageRevoked(msg.id)
                }

                override fun onError(p0: Int, p1: String?) {
                    ToastUtils.showToast(context.getString(R.string.withdraw_time))
                }
            })
    }

    /**
     * Shows the message at once with status 1 and scrolls, then sends it: for groups chatId is the
     * group ID and the receiver is null, for one-to-one chats the reverse, and retry is passed
     * through unchanged. Success sets status 2 and failure status 3, each followed by a full
     * refresh.
     */
    fun sendMessage(context: Context, messageInfo: MessageInfo, retry: Boolean) {
        messageInfo.status = 1
        // addItem may rewrite extra, and chronicSendMessage later sends the extra as addItem left
        // it.
        addItem(messageInfo)
        scrollEndEnable.value = true
        V2TIMManager.getMessageManager().sendMessage(messageInfo.timMessage, if (isGroup) null else chatId, if (isGroup) chatId else null, if (isGroup) 1 else 0, retry, null, object :
            V2TIMSendCallback<V2TIMMessage> {
            override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
                // On success the message is copied to the backend, then logged through
                // sendChatRecord with its text and type.
                chronicSendMessage(messageInfo)
                L.d("messageTag", "onSuccess-p0:${v2TIMMessage?.nickName}")
                messageInfo.status = 2
                sendChatRecord(
                    Utils.messageString(context, messageInfo.timMessage),
                    Utils.messageType(messageInfo.timMessage)
                )
                adapter.notifyDataSetChanged()
            }

            override fun onError(i: Int, s: String?) {
                messageInfo.status = 3
                adapter.notifyDataSetChanged()
                L.d("messageTag", "onError-p0:$i,p1:$s")
            }

            override fun onProgress(i: Int) {}
        })
    }

    /**
     * Reads the conversation fields from the extras; the title changes only when "chat_name" is
     * non-empty. The right button is hidden for video chats and for form 1 or 2, and otherwise
     * shown only for groups. The conversation is then marked read in the SDK.
     */
    fun setChatIntent(intent: Intent) {
        form = intent.getIntExtra("form", 0)
        chatId = intent.getStringExtra("chat_id")
        isGroup = intent.getBooleanExtra("is_group", false)
        isVideo = intent.getBooleanExtra("chat_video", false)
        val name = intent.getStringExtra("chat_name")
        guardianId = intent.getStringExtra("guardianId")
        oneselfId = intent.getStringExtra("oneselfId")
        chronicHied = intent.getBooleanExtra("chronicHied", false)
        if (!name.isNullOrEmpty()) {
            titleName.value = name
        }
        if (isVideo || intent.getIntExtra("form", 0) == 1 || intent.getIntExtra("form", 0) == 2) {
            rightIsShow.value = false
        } else {
            rightIsShow.value = isGroup
        }
        messageRead()
    }

    /**
     * Sets msgType and status to 275 on every row whose id equals msgId, so a null msgId matches
     * rows whose id is null. The whole list is refreshed even when no row matched.
     */
    fun updateMessageRevoked(msgId: String?) {
        val lists: MutableList<MessageInfo>? = adapter.lists
        if (lists != null) {
            for (data in lists) {
                if (data.id == msgId) {
                    data.msgType = 275
                    data.status = 275
                }
            }
        }
        adapter.notifyDataSetChanged()
    }
}
