/*
 * Shows one patient's message board, a consultation topic whose state is reflected in a single
 * WebView shared across screens, and offers to continue or start leaving messages on it.
 * initIntent fills the board fields from the extras, and initView depends on those fields.
 * initView attaches the WebView, then either loads the page or pushes state to it. initData asks
 * the view model for the privilege card and the current board, and the observers map the replies
 * into boardStatus, setUI and updateWebState. The tip dialog and the leave-message launcher carry
 * the user to the next step, and results come back through the same fields.
 */
package com.lordator.sino.ui.ai.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelLazy
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.bean.AiFeedBackH5Bean
import com.lordator.sino.bean.AiFileBean
import com.lordator.sino.bean.AiJumpAddressBean
import com.lordator.sino.bean.AiUpDateBean
import com.lordator.sino.bean.ChatStateBean
import com.lordator.sino.bean.ExecuteShortcutsBean
import com.lordator.sino.bean.JumpWxVideoBean
import com.lordator.sino.bean.TriggerCardActionBean
import com.lordator.sino.databinding.ActivityRightsHolderSelectionBinding
import com.lordator.sino.listener.AiInterface
import com.lordator.sino.manager.AiLeaveWebViewManager
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.manager.StatusManager
import com.lordator.sino.ui.ai.viewmodel.PrivateFamilyDocViewModel
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.ExcessiveViewUtils
import com.lordator.sino.utils.FileUtils
import com.lordator.sino.utils.InternalStartContract
import com.lordator.sino.weight.TowNoTitleTool
import com.gyf.immersionbar.ImmersionBar

class RightsHolderSelectionActivity :
    BaseActivity<ActivityRightsHolderSelectionBinding>(), AiInterface {
    override val layoutResId: Int
        get() = R.layout.activity_rights_holder_selection

    /**
     * Created lazily on first access to viewModel; the three closures supply the store, factory
     * and extras for PrivateFamilyDocViewModel.
     */
    override val viewModel: PrivateFamilyDocViewModel by ViewModelLazy(
        PrivateFamilyDocViewModel::class,
        RightsHolderSelectionActivitySpecialInlinedViewModelsDefaultClosure2(this),
        RightsHolderSelectionActivitySpecialInlinedViewModelsDefaultClosure(this),
        RightsHolderSelectionActivitySpecialInlinedViewModelsDefaultClosure3(null, this)
    )

    /**
     * The dialog is built once and reused. It returns without changes while the activity is
     * finishing or a tip is already showing, so only one tip is open at a time. Type 15 fetches
     * the ongoing board by id, and the reply arrives in the messageBoards observer. Type 16 opens
     * the leave-message screen for the current board and patient.
     */
    private fun showTips(type: Int, content: String, id: String? = null) {
        if (null == tipsDialog) tipsDialog = TowNoTitleTool(this)
        if (isFinishing) return
        tipsDialog?.run {
            if (isShowing) return
            show()
            setType(type)
            setTipsContent(content)
            setBtnClickListener {
                when (type) {
                    15 -> {
                        viewModel.getMessageBoardList(id, patientId ?: "")
                    }
                    16 -> {
                        leaveMessageLauncher.launch(
                            arrayOf<Pair<String, Any?>>(
                                "MessageBoardId" to messageBoardId,
                                "patId" to patientId
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * setUI and the observers use these values: 0 is an open board that is not "Once", 2 is an
     * open "Once" board, and 1 is any other board.
     */
    var boardStatus: Int = 0
    var expiresAt: String? = ""
    var messageBoardId: String? = ""
    private var titleName: String? = ""
    var patientId: String? = ""
    var tipsDialog: TowNoTitleTool? = null

    //留言页面返回后刷新问诊主题状态
    val leaveMessageLauncher =
        registerForActivityResult(InternalStartContract(LeaveMessageActivity::class.java)) { result ->
            if (result != null) {
                // Board fields come from the returned Intent, but patientId is read again from
                // this activity's own launch intent.
                boardStatus = result.getIntExtra("type", 0)
                expiresAt = result.getStringExtra("CGM_TIME")
                messageBoardId = result.getStringExtra("MessageBoardId")
                titleName = result.getStringExtra("name")
                patientId = intent.getStringExtra("patId")
                updateWebState()
            }
        }


    override fun initIntent() {
        super.initIntent()
        // A missing "type" extra gives 0, so the screen starts in the open-board layout until the
        // current board loads.
        boardStatus = intent.getIntExtra("type", 0)
        expiresAt = intent.getStringExtra("CGM_TIME")
        messageBoardId = intent.getStringExtra("MessageBoardId")
        titleName = intent.getStringExtra("name")
        patientId = intent.getStringExtra("patId")
    }

    private fun initTips() {
    }

    override fun initData() {
        super.initData()
        // Both calls reply through LiveData: the card is read later in the aiValidateSendBean
        // observer, and the board drives currentMessageBoards.
        viewModel.getPatientPrivilegeCard(patientId ?: "")
        viewModel.getCurrentMessageBoardList(messageBoardId, patientId ?: "")
    }

    /**
     * The status view covers the constraint container. An error or empty scene closes the screen
     * instead of staying on a blank page.
     */
    private val createExcessive: StatusManager by lazy {
        ExcessiveViewUtils.createExcessive(this, viewBind.constraint) { scene ->
            if (scene == "VIEW_ERROR_STATUS" || scene == "VIEW_EMPTY_STATUS") this.finish()
        }
    }


    override fun initModelObserve() {
        super.initModelObserve()
        // If a board is already open, tip 15 offers it. Otherwise the code needs a loaded
        // privilege card with hasCard true and a rights entry with code "902". Any missing piece
        // ends the handler with no feedback.
        viewModel.aiValidateSendBean.observe(this, FunctionObserver {
            //判断是否什么都弹不出来--是否有正在进行中的问诊主题
            if (it.hasOpening) {
                //说明有正在进行中的问诊主题直接弹出对话框
                showTips(15, getString(R.string.string_ai_You_have_ongoing), it.messageBoardId)
            } else {
                val bean = viewModel.privilegeCardBean.value ?: return@FunctionObserver
                if (!bean.hasCard) return@FunctionObserver //说明没有权限卡直接返回
                val rightsList =
                    bean.rightsList.find { it.rightsTypeCode == "902" }
                        ?: return@FunctionObserver
                //判断当前权限卡的类型是什么
                when (bean.privilegeCardType) {
                    "HCM" -> { //HCM用户直接跳转
                        // An "HCM" card skips the dialog. Any other card type shows tip 16 with
                        // the remaining quantity before and after use; for example, availableQty 3
                        // formats as "3" and "2".
                        leaveMessageLauncher.launch(
                            arrayOf<Pair<String, Any?>>(
                                "MessageBoardId" to messageBoardId,
                                "patId" to patientId
                            )
                        )
                    }
                    else -> {//非HCM用户需要弹窗
                        showTips(
                            16, String.format(
                                getString(R.string.string_ai_sy_leave_message),
                                rightsList.availableQty.toString(),
                                (rightsList.availableQty - 1).toString()
                            )
                        )
                    }
                }
            }
        })

        // Maps the board to boardStatus, stores its expiry and id here and in the shared manager,
        // then redraws. State goes to the page only if it has already loaded.
        viewModel.currentMessageBoards.observe(this, FunctionObserver {
            when {
                it.messageBoardType == "Once" && it.messageBoardStatus == "Opening" -> {
                    boardStatus = 2
                }
                it.messageBoardType != "Once" && it.messageBoardStatus == "Opening" -> { //进行中
                    boardStatus = 0
                }
                else -> { //失效
                    boardStatus = 1
                }
            }
            expiresAt = it.expiresAt
            messageBoardId = it.id
            AiLeaveWebViewManager.aiManager.messageBoardId = it.id
            if (AiLeaveWebViewManager.aiManager.isWebLoadFinish) updateWebState()
            setUI()
        })

        // This reply comes from tip 15's lookup. The screen reopens itself with the fetched board
        // as extras and finishes, so every field is rebuilt through initIntent rather than updated
        // in place.
        viewModel.messageBoards.observe(this, FunctionObserver {
            when {
                it.messageBoardType == "Once" && it.messageBoardStatus == "Opening" -> {
                    boardStatus = 2
                }
                it.messageBoardType != "Once" && it.messageBoardStatus == "Opening" -> { //进行中
                    boardStatus = 0
                }
                else -> { //失效
                    boardStatus = 1
                }
            }
            AiLeaveWebViewManager.aiManager.messageBoardId = it.id
            // doctorId is null when the view model holds no doctor yet.
            AiLeaveWebViewManager.aiManager.doctorId = viewModel.aiDoctorBean.value?.doctorId
            AnkoInternals.internalStartActivity(
                this,
                RightsHolderSelectionActivity::class.java,
                arrayOf<Pair<String, Any?>>(
                    "type" to boardStatus,
                    "CGM_TIME" to it.expiresAt,
                    "MessageBoardId" to it.id,
                    "name" to titleName,
                    "patId" to patientId
                )
            )
            finish()
        })
    }


    override fun initEvent() {
        super.initEvent()
        val imageAiBack = viewBind.imageAiBack
        // The click handlers live in the closure classes, which receive the view, 400 ms and this
        // activity.
        imageAiBack.setOnClickListener(
            RightsHolderSelectionActivityInitEventInlinedSingleClickDefaultClosure(imageAiBack, 400L, this)
        )
        val btManual = viewBind.btManual
        btManual.setOnClickListener(
            RightsHolderSelectionActivityInitEventInlinedSingleClickDefaultClosure2(btManual, 400L, this)
        )
    }

    override fun initView() {
        super.initView()
        // The loading status stays until the page reports progress 100 or is found already loaded
        // below.
        createExcessive.showLoadingStatus()
        //赋值当前的问诊主题ID
        AiLeaveWebViewManager.aiManager.messageBoardId = messageBoardId
        //webView为null则添加WebView，避免重复创建初始化
        if (DoctorMessageBoardActivity.leaveWebView == null) {
            //创建WebView
            DoctorMessageBoardActivity.leaveWebView = WebView(this)

            // The WebView is held in a static field on DoctorMessageBoardActivity and shared
            // across screens; init runs only when that field is null, while the manager's
            // message board ID is set to this screen's board each time this view is set up.
            AiLeaveWebViewManager.aiManager.init(this, DoctorMessageBoardActivity.leaveWebView!!)
        }

        // A View can have only one parent, and addView throws IllegalStateException if the shared
        // WebView is still attached to a previous screen's layout.
        if (DoctorMessageBoardActivity.leaveWebView?.parent != null) {
            (DoctorMessageBoardActivity.leaveWebView?.parent as ViewGroup)
                .removeView(DoctorMessageBoardActivity.leaveWebView)
        }
        //创建内容布局
        val params =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        viewBind.constraint.addView(DoctorMessageBoardActivity.leaveWebView, params)
        // A page loaded by an earlier screen is shown and updated at once. Otherwise the base URL
        // loads, and onPageFinished reveals it. The manager's callback is then pointed at this
        // activity so page events reach this screen.
        if (AiLeaveWebViewManager.aiManager.isWebLoadFinish) { //页面会否加载完成
            createExcessive.showContextStatus()
            updateWebState()
        } else DoctorMessageBoardActivity.leaveWebView!!.loadUrl(Api.BASE_AI_LEAVE)
        //赋值回调
        AiLeaveWebViewManager.aiManager.mAiInterface = this

        initTips()
        // The title comes only from the "name" extra or the leave-message result; board replies do
        // not change it.
        viewBind.tvTitleName.text = titleName
        setUI()

    }


    @SuppressLint("SetTextI18n")
    private fun setUI() {
        // Status 0 shows the expiry time and the continue label. Status 2 hides the time. Any
        // other value greys the button, swaps its background and makes it unclickable. No branch
        // restores the colour, background or clickability.
        if (boardStatus == 0) {
            viewBind.tvTime.visibility = View.VISIBLE
            viewBind.tvTime.text =
                String.format(getString(R.string.string_ai_You_ddsdddddsda), expiresAt)
            viewBind.btManual.text = getString(R.string.string_ai_Continue_message)
        } else if (boardStatus == 2) {
            viewBind.tvTime.visibility = View.GONE
            viewBind.btManual.text = getString(R.string.string_ai_Continue_message)
        } else {
            viewBind.btManual.text =
                String.format(getString(R.string.string_ai_You_ddsadasda), expiresAt)
            viewBind.btManual.setTextColor(Color.parseColor("#74777C"))
            viewBind.btManual.isClickable = false
            viewBind.btManual.background = ContextCompat.getDrawable(this, R.drawable.my_device_nomal_bg)
        }
    }


    /**
     * 用来更新问诊主题状态
     */
    fun updateWebState() {
        //获取选中的患者
        val pId = patientId.takeIf { it?.isNotEmpty() == true }
            ?: MainActivity.patientList?.find { it.isSelect }?.pId ?: ""
        //封装信息
        val aiUpdateBean =
            AiUpDateBean(patientId = pId, messageBoardId = AiLeaveWebViewManager.aiManager.messageBoardId)
        //转成JSON
        val beanStr =
            JsonManagerHelper.helper.beanToStrStringWriter(aiUpdateBean)?.replace("\\n", "")
        // The patient id falls back from patientId to the selected entry in
        // MainActivity.patientList, then to "". The board id is read from the shared manager, not
        // from messageBoardId. Literal backslash-n pairs are stripped from the JSON before it is
        // put inside single quotes in the script call.
        DoctorMessageBoardActivity.leaveWebView!!.evaluateJavascript("javascript:window.triggerAiEvent.updateInitialState('$beanStr')") {}
    }

    /**
     * 展示图片
     */
    private fun openImage(imgList: String) {
        // A single-item list opened at index 0.
        LookImageActivity.startImageLook(this, arrayListOf(imgList), 0)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets a white navigation bar with dark status and navigation icons.
        ImmersionBar.with(this).run {
            navigationBarColor(R.color.white)
            statusBarDarkFont(true)
            navigationBarDarkIcon(true)
            init()
        }
    }

    /**
     * This screen ignores card actions from the page.
     */
    override fun triggerCardAction(triggerCardAction: TriggerCardActionBean) {

    }

    //文件预览
    override fun filePreview(aiFileBean: AiFileBean) {
        //判断文件类型是什么
        if (aiFileBean.type == "pdf") {
            //打开PDF文件
            FileUtils.openHttpPDF(this, aiFileBean.pushUrl ?: "")
        } else if (aiFileBean.type == "image") {
            //放大图片
            openImage(aiFileBean.pushUrl ?: "")
        }
    }

    /**
     * Video, shortcut and address requests from the page are ignored here.
     */
    override fun jumpWxVideo(triggerCardAction: JumpWxVideoBean) {}
    override fun executeShortcuts(data: ExecuteShortcutsBean) {}
    override fun jumpAddress(aiJumpAddressBean: AiJumpAddressBean) {}
    /**
     * Handled the same way as an "image" in filePreview.
     */
    override fun jumpBaseImg(aiFileBean: AiFileBean) {
        //放大图片
        openImage(aiFileBean.pushUrl ?: "")
    }

    /**
     * Progress below 100 leaves the loading status showing.
     */
    override fun onPageFinished(progress: Int) { //页面设置完毕
        if (progress == 100) createExcessive.showContextStatus()
    }

    override fun loadUrlError() {}
    /**
     * The number is passed to showCallDialog together with this activity.
     */
    override fun jumpTel(phone: String) {
        showCallDialog(phone, this)
    }

    /**
     * Feedback, card-file and chat-state events are ignored on this screen.
     */
    override fun feedback(aiFeedBackH5Bean: AiFeedBackH5Bean) {}
    override fun pickCardFile(aiFeedBackH5Bean: AiFeedBackH5Bean) {}
    override fun setChatState(chatStateBean: ChatStateBean) {}

}
