/*
 * Runs the AI chat screen around one WebView kept in MainActivity.aiWebView. initView moves that
 * view into llAi, registers this activity for the page's callbacks and wraps the view in aiSend,
 * which sends messages, files and instructions. Input state lives in AIViewModel: queued images in
 * aiImageAdapter, the uploaded file in fileBean, and a report instruction that the next
 * sendMessage attaches and then clears. The AiInterface overrides at the end handle page
 * callbacks: they track the reply state in isSending, open viewers, maps, calls or WeChat, and
 * start card image picks. Member selection is shared through MainActivity.patientList and
 * patientId.
 */
package com.lordator.sino.ui.ai.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.bean.AiFeedBackH5Bean
import com.lordator.sino.bean.AiFileBean
import com.lordator.sino.bean.AiJumpAddressBean
import com.lordator.sino.bean.AiPatientBean
import com.lordator.sino.bean.AiUpDateBean
import com.lordator.sino.bean.ChatStateBean
import com.lordator.sino.bean.ExecuteShortcutsBean
import com.lordator.sino.bean.JumpWxVideoBean
import com.lordator.sino.bean.TriggerCardActionBean
import com.lordator.sino.bean.chat.H5PushBean
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.databinding.ActivityAiactivityBinding
import com.lordator.sino.listener.AiInterface
import com.lordator.sino.manager.AiWebViewManager
import com.lordator.sino.ui.ai.AiUtils
import com.lordator.sino.ui.ai.viewmodel.AIViewModel
import com.lordator.sino.ui.ai.weight.AiFeedbackTool
import com.lordator.sino.ui.ai.weight.AiShowPhotoTool
import com.lordator.sino.ui.ai.weight.ReportPopupWindow
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.chat.activity.ChatChronicActivity
import com.lordator.sino.ui.chronicdisease.model.ChronicImBean
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.FileUtils
import com.lordator.sino.utils.InternalStartContract
import com.lordator.sino.utils.MapUtil
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.MyLinearSmoothScroller
import com.lordator.sino.utils.OpenWeChatUtils
import com.lordator.sino.utils.PictureUtils
import com.tencent.imsdk.v2.V2TIMManager
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.atomic.AtomicReference

/**
 * AI 健康助手：对话在 MainActivity 预加载的网页里，本页负责家庭成员、输入、图片/文件与指令栏
 */
class AIActivity : BaseActivity<ActivityAiactivityBinding>(), AiInterface {

    override val layoutResId: Int
        get() = R.layout.activity_aiactivity

    /**
     * The ViewModel survives configuration changes, so the member, tab, image and suggestion
     * adapters it owns keep their contents across a rotation.
     */
    override val viewModel: AIViewModel by viewModels()

    //网页发送工具
    lateinit var aiSend: AiUtils

    //AI 正在回复
    var isSending = false

    //家庭成员需要滚动
    var isScrolling = false

    /**
     * Stays null until initView assigns it, which is why setFamilyData uses safe calls.
     */
    private var scroller: LinearSmoothScroller? = null

    /**
     * The photo panel, feedback tool and report popup are each created on first use and then kept,
     * so their listeners are attached only once.
     */
    private var photoTool: AiShowPhotoTool? = null

    private var feedbackTool: AiFeedbackTool? = null

    private var reportPopup: ReportPopupWindow? = null

    //网页卡片要选图片时的消息
    private var cardFileBean: AiFeedBackH5Bean? = null

    //历史记录、拍照返回
    val h5CameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Cancelled results are ignored; onH5Result handles both a camera path and a chosen
        // patient id coming back through this launcher.
        if (it.resultCode == RESULT_OK) onH5Result(it.data)
    }

    //慢病群聊
    val chatLauncher = registerForActivityResult(
        InternalStartContract(ChatChronicActivity::class.java),
        AIActivitySpecialInlinedCreateRegisterForActivityClosure()
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so onEvent receives events only while
        // this activity exists.
        EventBus.getDefault().register(this)
    }

    override fun initView() {
        viewBind.recyclerFamily.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBind.recyclerFamily.adapter = viewModel.aiFamilyAdapter
        viewBind.recyclerTab.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBind.recyclerTab.adapter = viewModel.aiApt
        viewBind.recyclerImage.layoutManager = GridLayoutManager(this, 4)
        viewBind.recyclerImage.adapter = viewModel.aiImageAdapter
        viewBind.recyclerAssociation.layoutManager = LinearLayoutManager(this)
        viewBind.recyclerAssociation.adapter = viewModel.associationalAdapter
        // Must be assigned before setFamilyData runs, because that method gives it the target
        // position.
        scroller = MyLinearSmoothScroller(this)
        attachWebView()
        setFamilyData()
        refreshImageList()
    }

    /**
     * 把预加载的网页放进本页；没有预加载时在本页加载
     */
    private fun attachWebView() {
        val manager = AiWebViewManager.getAiManager()
        // There are three cases. With no WebView yet, one is created with this activity,
        // initialised and loaded. After a failed load, the same view reloads. Otherwise the page
        // is reused as it is. The reset flags make the check at the end show the loading dialog
        // until onPageFinished reports 100 or loadUrlError fires.
        if (MainActivity.aiWebView == null) {
            MainActivity.aiWebView = WebView(this)
            manager.init(this, MainActivity.aiWebView!!)
            manager.isWebLoadFinish = false
            manager.isLoadFail = false
            MainActivity.aiWebView!!.loadUrl(Api.AI_YY_LOAD_URL)
        } else if (manager.isLoadFail) {
            manager.isLoadFail = false
            MainActivity.aiWebView!!.loadUrl(Api.AI_YY_LOAD_URL)
        }
        // A view can have only one parent, so the WebView is removed from whatever layout still
        // holds it; otherwise addView would throw IllegalStateException.
        val webView = MainActivity.aiWebView!!
        (webView.parent as? ViewGroup)?.removeView(webView)
        viewBind.llAi.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        manager.setAiInterface(this)
        aiSend = AiUtils(webView)
        if (!manager.isWebLoadFinish) showDialogLoad()
    }

    /**
     * 家庭成员，选中的成员排到可见处
     */
    fun setFamilyData() {
        // Does nothing until MainActivity.patientList is set; the AI_DATA_SUCCESS event calls this
        // again later. The new list holds the same bean objects, so isSelect changes made through
        // the shared list show up in the adapter.
        val list = MainActivity.patientList ?: return
        val familyList = arrayListOf<AiPatientBean>()
        list.forEach { familyList.add(it) }
        viewModel.aiFamilyAdapter.setData(familyList)
        val position = familyList.indexOfFirst { it.isSelect }
        // Scrolls only when the selected member sits at index 3 or later; index 0 to 2, or -1 when
        // no member is selected, leaves the row where it is.
        if (position > 2) {
            scroller?.targetPosition = position
            isScrolling = true
            lifecycleScope.launch(block = DelayedSmoothScroll(scroller, this, viewBind.recyclerFamily.layoutManager))
        }
    }

    override fun initIntent() {
        intent.getStringExtra("content")?.let { viewBind.aiEditTextView.setText(it) }
    }

    override fun initEvent() {
        viewBind.imageAiBack.setOnClickListener(AIActivityInitEventInlinedSingleClickDefaultClosure(viewBind.imageAiBack, 400, this))
        viewBind.addBtn.setOnClickListener(AIActivityInitEventInlinedSingleClickDefaultClosure3(viewBind.addBtn, 400, this))
        viewBind.layoutFile.constraintFile.setOnClickListener(
            AIActivityInitEventInlinedSingleClickDefaultClosure4(viewBind.layoutFile.constraintFile, 400, this)
        )
        viewBind.imageHistory.setOnClickListener(AIActivityInitEventInlinedSingleClickDefaultClosure5(viewBind.imageHistory, 400, this))
        viewBind.imageSend.setOnClickListener(AIActivityInitEventInlinedSingleClickDefaultClosure6(viewBind.imageSend, 400, this))
        viewBind.llNewChat.setOnClickListener(AIActivityInitEventInlinedSingleClickDefaultClosure7(viewBind.llNewChat, 400, this))
        viewBind.layoutFile.imageClean.setOnClickListener(
            AIActivityInitEventInlinedSingleClickDefaultClosure2(viewBind.layoutFile.imageClean, 400, this)
        )
        viewBind.layoutFile.fileError.root.setOnClickListener(
            AIActivityInitEventInlinedSingleClickDefaultClosure8(viewBind.layoutFile.fileError.root, 400, this)
        )
        // Ignored while a reply is in progress or when the tapped member is already selected.
        // Otherwise the adapter selection moves, and in the shared list only entries with the
        // tapped pId stay selected. Then patientId is updated and AiUtils.upDataPatient receives
        // the new id.
        viewModel.aiFamilyAdapter.setOnItemClickListener { position ->
            val patient = viewModel.aiFamilyAdapter.getItemData(position) ?: return@setOnItemClickListener
            if (isSending || patient.isSelect) return@setOnItemClickListener
            viewModel.aiFamilyAdapter.setClick(position)
            MainActivity.patientList?.forEach { it.isSelect = it.pId == patient.pId }
            MainActivity.patientId = patient.pId
            AiUtils.upDataPatient(AiUpDateBean(patientId = patient.pId))
        }
        // The tab code is tracked when present. PrivateFamilyDoctor opens
        // BindingDocConsentActivity, and ReportInterpretation shows ReportPopupWindow with
        // recyclerTab. Any other code, null included, stops a running reply and sends the tab as
        // an instruction.
        viewModel.aiApt.setOnItemClickListener { position ->
            val bean = viewModel.aiApt.getItemData(position) ?: return@setOnItemClickListener
            bean.code?.let { viewModel.track(it) }
            when (bean.code) {
                "PrivateFamilyDoctor" -> AnkoInternals.internalStartActivity(this, BindingDocConsentActivity::class.java, emptyArray())
                "ReportInterpretation" -> {
                    if (reportPopup == null) reportPopup = ReportPopupWindow(this)
                    reportPopup?.setData(bean)
                    // The callback is set again on every tap so it captures the current bean.
                    // Picking a name marks only the child with that name as selected, saves the
                    // bean as reportInstruction for the next sendMessage and opens the panel for a
                    // non-card pick.
                    reportPopup?.setClick { name ->
                        bean.childrens?.forEach { it.isSelect = it.name == name }
                        viewModel.reportInstruction = bean
                        openPanel(false)
                    }
                    reportPopup?.show(viewBind.recyclerTab)
                }

                else -> {
                    if (isSending) aiSend.stopChat()
                    aiSend.sendInstruction(bean)
                }
            }
        }
        viewModel.associationalAdapter.setOnItemClickListener { position ->
            val bean = viewModel.associationalAdapter.getItemData(position) ?: return@setOnItemClickListener
            // setText runs the text watcher at once, which shows the suggestion list again and
            // fetches new suggestions, so the list is hidden after setText, not before.
            viewBind.aiEditTextView.setText(bean.content)
            viewBind.llAssociation.isVisible = false
        }
        viewModel.aiImageAdapter.setOnItemClickListener { position ->
            val bean = viewModel.aiImageAdapter.getItemData(position) ?: return@setOnItemClickListener
            // Only an item without a resultPath opens the panel; tapping a queued image does
            // nothing here.
            if (bean.resultPath.isEmpty()) openPanel(false)
        }
        viewModel.aiImageAdapter.setItemDeleteListener { position ->
            viewModel.aiImageAdapter.lists?.getOrNull(position)?.job?.cancel()
            viewModel.aiImageAdapter.removeItemData(position)
            refreshImageList()
        }
        viewBind.aiEditTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The text is trimmed first, so whitespace-only input hides the suggestion list
                // and sends no request; any other change requests suggestions for the whole
                // trimmed text.
                val content = s?.toString()?.trim().orEmpty()
                viewBind.llAssociation.isVisible = content.isNotEmpty()
                if (content.isNotEmpty()) viewModel.getSuggestList(content)
            }
        })
    }

    override fun initModelObserve() {
        viewModel.upgradeStatus.observe(this) {
            // Only an explicit true hides the input row; false or null shows it.
            viewBind.llInput.isVisible = it != true
        }
        viewModel.fileBean.observe(this) {
            viewBind.layoutFile.loading.root.isVisible = false
            // A result with an empty id shows the error row, whose click handler is installed in
            // initEvent.
            viewBind.layoutFile.fileError.root.isVisible = it.id.isEmpty()
        }
        viewModel.pushSuccess.observe(this) { bean ->
            val card = cardFileBean ?: return@observe
            aiSend.sendChooseImage(H5PushBean(id = bean.Id, url = bean.pushUrl, messageId = card.messageId, loading = false))
        }
        viewModel.commitSuccess.observe(this) {
            // Acts only when a feedback request is pending and the commit succeeded.
            val bean = pendingFeedback ?: return@observe
            if (it) aiSend.updateFeedback(bean)
        }
    }

    override fun initData() {
        if (intent.getBooleanExtra("SEND_Health_Profile", false)) {
            // The same HealthProfileSend block also runs for the AI_SEND_HEALTHARCHIVE event.
            lifecycleScope.launch(block = HealthProfileSend(this))
        }
    }

    /**
     * 打开选图面板；fromCard 为网页卡片选图，不能选文件
     */
    fun openPanel(fromCard: Boolean) {
        // A non-card open clears any earlier card request, so gallery picks fall back to the limit
        // of 9 and pushSuccess sends nothing to a card.
        if (!fromCard) cardFileBean = null
        if (photoTool == null) {
            photoTool = AiShowPhotoTool(this)
            // The listener is attached once but reads cardFileBean at click time, so a reused
            // panel still sees the current card.
            photoTool?.setClickListener { type, selectImageType ->
                viewModel.selectImageType = selectImageType
                // Type 0 opens AiCameraActivity and 2 opens the PDF picker. Type 1 opens the
                // gallery with the card's maxCount when it is above 0 and 9 otherwise: a maxCount
                // of 3 gives 3, and 0 or null gives 9.
                when (type) {
                    0 -> h5CameraLauncher.launch(Intent(this, AiCameraActivity::class.java).putExtra("from", selectImageType))
                    1 -> PictureUtils.onPickFromGallery(this, selectionMedias = cardFileBean?.maxCount?.takeIf { it > 0 } ?: 9)
                    2 -> FileUtils.openFileSelector(this, "application/pdf")
                }
            }
        }
        photoTool?.show()
        // hiedFile receives true when the pick is for a card or images are already queued, and
        // false only when neither holds.
        photoTool?.hiedFile(fromCard || !viewModel.aiImageAdapter.lists.isNullOrEmpty())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks are dropped. Gallery results add each returned path as a queued image;
        // request code 1320 passes the returned Uri into the file flow.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            PictureUtils.REQUEST_CODE -> PictureUtils.getTakeImages(data) { list ->
                list?.forEach { addImage(it.resultPath) }
            }

            1320 -> data?.data?.let { setFile(it) }
        }
    }

    private fun onH5Result(data: Intent?) {
        // A camera path takes priority and returns early. Otherwise a patient id selects that
        // member in the shared list, and also in the row when the adapter holds that member.
        data?.getStringExtra("CAMERA_PATH")?.let {
            addImage(it)
            return
        }
        val patientId = data?.getStringExtra("AI_PATIENT_ID") ?: return
        MainActivity.patientList?.forEach { it.isSelect = it.pId == patientId }
        MainActivity.patientId = patientId
        val position = viewModel.aiFamilyAdapter.lists?.indexOfFirst { it.pId == patientId } ?: -1
        if (position >= 0) lifecycleScope.launch(block = DelayedFamilySelect(this, position))
    }

    //加入待发图片并上传
    private fun addImage(path: String) {
        lifecycleScope.launch(block = PictureListLoader(this, path))
    }

    //选中文件并上传
    private fun setFile(uri: Uri) {
        // A file and queued images never go together: choosing a file empties the image list and
        // hides its grid before the upload starts with the current selectImageType. The loading
        // row stays until the fileBean observer hides it.
        viewModel.aiImageAdapter.setData(null)
        refreshImageList()
        viewModel.fileUri = uri
        viewBind.layoutFile.root.isVisible = true
        viewBind.layoutFile.tvAiFileName.text = FileUtils.getFileName(this, uri)
        viewBind.layoutFile.loading.root.isVisible = true
        viewBind.layoutFile.fileError.root.isVisible = false
        viewModel.filePush(viewModel.selectImageType)
    }

    fun refreshImageList() {
        // The grid shows whenever the list has any item, but an upload starts only when at least
        // one item has a resultPath.
        viewBind.recyclerImage.isVisible = !viewModel.aiImageAdapter.lists.isNullOrEmpty()
        if (viewModel.aiImageAdapter.lists?.any { it.resultPath.isNotEmpty() } == true) {
            viewModel.imagePush()
        }
    }

    /**
     * 发送输入框内容、图片或文件
     */
    fun sendMessage() {
        // Sends one kind of content, checked in this order: queued images, then an uploaded file,
        // then plain text. Blank text is passed as null alongside images or a file. A pending
        // report instruction wraps images or a file, and it is cleared even when only text is
        // sent.
        val text = viewBind.aiEditTextView.text?.toString()?.trim().orEmpty()
        val images = viewModel.aiImageAdapter.lists.orEmpty().filter { it.resultPath.isNotEmpty() }
        val file = viewModel.fileBean.value
        val instruction = viewModel.reportInstruction
        when {
            images.isNotEmpty() -> {
                // While isImagePushed is false, this returns with nothing cleared, and the input
                // text stays as well.
                if (!viewModel.isImagePushed()) return
                if (instruction != null) aiSend.sendInstruction(instruction, images, text.ifEmpty { null })
                else aiSend.sendImage(images, text.ifEmpty { null }, viewModel.selectImageType)
                viewModel.aiImageAdapter.setData(null)
                refreshImageList()
            }

            // Requires the file row to be visible and a non-empty uploaded id; otherwise control
            // falls to the text branch, and with empty text nothing is sent or cleared.
            viewBind.layoutFile.root.isVisible && file != null && file.id.isNotEmpty() -> {
                val name = viewBind.layoutFile.tvAiFileName.text.toString()
                if (instruction != null) aiSend.sendInstruction(instruction, file, name, text.ifEmpty { null })
                else aiSend.sendFile(file, name, text.ifEmpty { null }, viewModel.selectImageType)
                viewBind.layoutFile.root.isVisible = false
                viewModel.fileUri = null
            }

            text.isNotEmpty() -> aiSend.sendTextMsg(text)
            else -> return
        }
        // Reached only after something was sent.
        viewModel.reportInstruction = null
        viewBind.aiEditTextView.setText("")
        isScrolling = true
        lifecycleScope.launch(block = DelayedScrollDown(this))
    }

    /**
     * 新对话：清空待发内容，为选中的成员新建会话
     */
    fun startNewChat() {
        // Pending content is cleared even when no member is selected, but a session is created
        // only for the selected member.
        viewModel.reportInstruction = null
        viewModel.aiImageAdapter.setData(null)
        refreshImageList()
        viewBind.layoutFile.root.isVisible = false
        viewModel.fileUri = null
        viewBind.aiEditTextView.setText("")
        val patient = viewModel.aiFamilyAdapter.lists?.firstOrNull { it.isSelect } ?: return
        AiUtils.createChatSession(AiUpDateBean(null, patient.pId, null))
    }

    /**
     * 登录 IM 后进入慢病群聊
     */
    fun logInIm(bean: ChronicImBean, guardianId: String?, oneselfId: String?) {
        // The loading dialog shows before logout. AIActivityLogInImClosure2 receives the bean,
        // this activity and the two ids wrapped in AtomicReference.
        showDialogLoad()
        V2TIMManager.getInstance().logout(AIActivityLogInImClosure2(bean, this, AtomicReference(guardianId), AtomicReference(oneselfId)))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventBusBean) {
        when (event.msgType) {
            MyConstants.EventConstants.AI_DATA_SUCCESS -> setFamilyData()
            MyConstants.EventConstants.AI_SEND_HEALTHARCHIVE -> lifecycleScope.launch(block = HealthProfileSend(this))
            else -> {}
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        // The WebView outlives this activity in MainActivity.aiWebView, so it is taken out of this
        // activity's layout here.
        MainActivity.aiWebView?.let { viewBind.llAi.removeView(it) }
        super.onDestroy()
    }

    //======================== 网页回调 ========================

    override fun onPageFinished(progress: Int) {
        // Only a progress of exactly 100 closes the loading dialog.
        if (progress == 100) dismissDialogLoad()
    }

    override fun loadUrlError() {
        dismissDialogLoad()
    }

    override fun jumpAddress(aiJumpAddressBean: AiJumpAddressBean) {
        // Uses the first installed map app; with none installed, nothing opens.
        val type = MapUtil.getInstallMapList(this).firstOrNull() ?: return
        MapUtil.toMap(this, aiJumpAddressBean.latitude, aiJumpAddressBean.longitude, aiJumpAddressBean.name, type)
    }

    /**
     * Set by feedback and read by the commit listener and the commitSuccess observer. A newer
     * feedback request overwrites it, so the latest message is the one committed and updated.
     */
    private var pendingFeedback: AiFeedBackH5Bean? = null

    override fun feedback(aiFeedBackH5Bean: AiFeedBackH5Bean) {
        pendingFeedback = aiFeedBackH5Bean
        if (feedbackTool == null) {
            feedbackTool = AiFeedbackTool(this)
            feedbackTool?.setCommitBackListener { types, content ->
                val bean = pendingFeedback ?: return@setCommitBackListener
                viewModel.commitBack(bean.messageId, types, content)
            }
        }
        feedbackTool?.show()
        feedbackTool?.setDataList(viewModel.feedbackList)
    }

    override fun pickCardFile(aiFeedBackH5Bean: AiFeedBackH5Bean) {
        cardFileBean = aiFeedBackH5Bean
        openPanel(true)
    }

    override fun triggerCardAction(triggerCardAction: TriggerCardActionBean) {
        // data?.Code is preferred, with type as the fallback; only PrivateFamilyDoctor leads
        // anywhere.
        val code = triggerCardAction.data?.Code ?: triggerCardAction.type
        if (code == "PrivateFamilyDoctor") {
            AnkoInternals.internalStartActivity(this, BindingDocConsentActivity::class.java, emptyArray())
        }
    }

    override fun jumpWxVideo(triggerCardAction: JumpWxVideoBean) {
        OpenWeChatUtils.openApplet(this, triggerCardAction.path, triggerCardAction.jumpAppId)
    }

    override fun jumpBaseImg(aiFileBean: AiFileBean) {
        LookImageActivity.startImageLook(this, listOfNotNull(aiFileBean.pushUrl))
    }

    override fun jumpTel(phone: String) {
        showCallDialog(phone, this)
    }

    override fun filePreview(aiFileBean: AiFileBean) {
        // Without a URL nothing happens; type "image" opens the image viewer, and any other type
        // is opened as a PDF.
        val url = aiFileBean.pushUrl ?: return
        if (aiFileBean.type == "image") {
            LookImageActivity.startImageLook(this, listOf(url))
        } else {
            FileUtils.openHttpPDF(this, url)
        }
    }

    override fun setChatState(chatStateBean: ChatStateBean) {
        // Mirrors the page's loading state: while it is true, member taps are ignored, and tab
        // instructions and shortcuts stop the running reply first.
        isSending = chatStateBean.loading
        viewBind.imageSend.isSelected = isSending
    }

    override fun executeShortcuts(data: ExecuteShortcutsBean) {
        if (isSending) aiSend.stopChat()
        aiSend.sendTextMsg(data.Content)
    }
}
