/*
 * A screen that shows the selected patient's message boards with their bound doctor. It loads the
 * privilege card, the doctor and the board list through the view model, then re-fetches the list
 * every five seconds. Observers on the view model's live data drive the UI. The card result
 * chooses between a remaining-times tip with a tappable phrase and an expired-card tip. Tapping
 * that phrase asks the view model to validate sending, and its answer opens a dialog, a notice or
 * the new-message screen. Opening a board first stores its board and doctor ids in
 * AiLeaveWebViewManager.aiManager.
 */
package com.lordator.sino.ui.ai.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.databinding.ActivityDoctorMessageBoardBinding
import com.lordator.sino.manager.AiLeaveWebViewManager
import com.lordator.sino.ui.ai.viewmodel.DoctorMessageBoardViewModel
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.ExcessiveViewUtils
import com.lordator.sino.utils.ImageLoad
import com.lordator.sino.utils.StringUtils
import com.lordator.sino.utils.Utils
import com.lordator.sino.weight.TipsCurrencyTool
import com.lordator.sino.weight.TowNoTitleTool
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DoctorMessageBoardActivity : BaseActivity<ActivityDoctorMessageBoardBinding>() {

    override val viewModel by viewModels<DoctorMessageBoardViewModel>()

    /**
     * Built lazily on first use, in initData through showLoadingStatus, around the constraint
     * layout. Its callback finishes the activity when the status string is the error or empty
     * status, so the screen does not stay open on a failed load.
     */
    private val createExcessive by lazy {
        ExcessiveViewUtils.createExcessive(this, viewBind.constraint) {
            if (it == "VIEW_ERROR_STATUS" || it == "VIEW_EMPTY_STATUS") {
                finish()
            }
        }
    }

    override val layoutResId = R.layout.activity_doctor_message_board

    /**
     * Kept in the companion so it can be reached without an activity instance. It holds this
     * activity as its context, which is why onDestroy sets it back to null.
     */
    companion object {
        // AI留言
         var leaveWebView: WebView? = null
    }

    /**
     * Created on the first showTowTips call and reused after that, so only one instance ever
     * exists per activity.
     */
    private var towNoTitleTool: TowNoTitleTool? = null

    var tipsCurrencyTool: TipsCurrencyTool? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun initView() {
        super.initView()
        initAdapter()
        // The WebView is assigned just before the manager's init, so the non-null assertion on the
        // next line holds.
        leaveWebView = WebView(this@DoctorMessageBoardActivity)
        AiLeaveWebViewManager.aiManager.init(this, leaveWebView!!)
    }

    override fun onDestroy() {
        super.onDestroy()
        leaveWebView = null
        // Clears the load flag so a later screen does not read the finished state left by this
        // screen's WebView.
        AiLeaveWebViewManager.aiManager.isWebLoadFinish = false
    }

    private fun initAdapter() {
        val layoutManager = LinearLayoutManager(this)
        viewBind.recycler.layoutManager = layoutManager
        viewBind.recycler.adapter = viewModel.apt
    }

    override fun initEvent() {
        super.initEvent()
        val imageAiBack = viewBind.imageAiBack
        imageAiBack.setOnClickListener(
            DoctorMessageBoardActivityInitEventInlinedSingleClickDefaultClosure(imageAiBack, 400L, this)
        )
        val tvViewDeviceData = viewBind.tvViewDeviceData
        tvViewDeviceData.setOnClickListener(
            DoctorMessageBoardActivityInitEventInlinedSingleClickDefaultClosure2(tvViewDeviceData, 400L, this)
        )
        val btManual = viewBind.btManual
        btManual.setOnClickListener(
            DoctorMessageBoardActivityInitEventInlinedSingleClickDefaultClosure3(btManual, 400L, this)
        )
        // Returns without opening anything if the doctor is not loaded yet, the position has no
        // item, or no patient is selected. The manager's ids are written before the patient check,
        // so they can change even when no screen opens.
        viewModel.apt.setOnItemClickListener {
            val aiDoctorBean = viewModel.aiDoctorBean.value ?: return@setOnItemClickListener
            val itemData = viewModel.apt.getItemData(it) ?: return@setOnItemClickListener
            AiLeaveWebViewManager.aiManager.apply {
                messageBoardId = itemData.id
                doctorId = viewModel.aiDoctorBean.value?.doctorId
            }
            // Maps board kind and status to the type extra. "Once" and "Opening" give 2, any other
            // kind with "Opening" gives 0, and any status other than "Opening" gives 1; for
            // example, "Once" with "Closed" yields 1.
            val type =
                if (itemData.messageBoardType == "Once" && itemData.messageBoardStatus == "Opening") {
                    2
                } else if (itemData.messageBoardType != "Once" && itemData.messageBoardStatus == "Opening") {
                    0
                } else {
                    1
                }
            // The patient is the first entry in MainActivity.patientList with isSelect set.
            val patient = MainActivity.patientList?.firstOrNull { it.isSelect }
                ?: return@setOnItemClickListener
            AnkoInternals.internalStartActivity(
                this,
                RightsHolderSelectionActivity::class.java,
                arrayOf<Pair<String, Any?>>(
                    "type" to type,
                    "CGM_TIME" to itemData.expiresAt,
                    "MessageBoardId" to itemData.id,
                    "name" to aiDoctorBean.doctorName,
                    "patId" to patient.pId
                )
            )
        }
    }

    override fun initModelObserve() {
        super.initModelObserve()
        viewModel.aiDoctorBean.observe(this) {
            it?.apply {
                ImageLoad.load(icon, viewBind.imageHeard)
                viewBind.tvDocName.text = doctorName
            }
        }
        // Whatever the value, showContextStatus runs after the two layouts are toggled, so every
        // list result moves the status view out of its loading state.
        viewModel.fail.observe(this) {
            if (it) {
                viewBind.llData.visibility = View.GONE
                viewBind.llNoMessage.visibility = View.VISIBLE
            } else {
                viewBind.llData.visibility = View.VISIBLE
                viewBind.llNoMessage.visibility = View.GONE
            }
            createExcessive.showContextStatus()
        }
        // With an ongoing board, dialog type 15 offers to reopen it. Otherwise a card with a right
        // coded "902" is required. An HCM card goes straight to LeaveMessageActivity. A count of
        // zero shows a notice, and any other count opens dialog type 16 showing the count before
        // and after use; for example, availableQty 3 formats "3" and "2".
        viewModel.aiValidateSendBean.observe(this) { aiValidateSend ->
            if (aiValidateSend.hasOpening) {
                val string = getString(R.string.string_ai_You_have_ongoing)
                showTowTips(type = 15, msg = string, messageBoardId = aiValidateSend.messageBoardId)
            } else {
                val privilegeCard = viewModel.privilegeCardBean.value ?: return@observe
                val list =
                    privilegeCard.rightsList.firstOrNull { it.rightsTypeCode == "902" }
                        ?: return@observe
                if (privilegeCard.privilegeCardType == "HCM") {
                    AnkoInternals.internalStartActivity(this, LeaveMessageActivity::class.java, arrayOf())
                } else {
                    if (list.availableQty == 0) {
                        showTimeSelectTips(getString(R.string.string_ai_been_exhausted))
                    } else {
                        showTowTips(
                            type = 16,
                            msg = String.format(
                                getString(R.string.string_ai_sy_leave_message),
                                list.availableQty.toString(),
                                (list.availableQty - 1).toString()
                            ),
                            messageBoardId = null
                        )
                    }
                }
            }
        }
        // INVISIBLE rather than GONE keeps the device-data link's space in the layout when there
        // is no card.
        viewModel.privilegeCardBean.observe(this) {
            if (it.hasCard) {
                viewBind.imageJiao.visibility = View.VISIBLE
                if (it.isExpired) {
                    showExpiredCardTips()
                } else {
                    showRemainingTimes()
                }
            } else {
                viewBind.imageJiao.visibility = View.GONE
                viewBind.tvViewDeviceData.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Builds the tip from the repeat count, which is a fixed string for HCM cards and sumQty
     * otherwise. It colours two substrings and turns the sub_ly2 phrase into a link that calls
     * validateSendMessage. It returns quietly when there is no card or no right coded "902".
     */
    fun showRemainingTimes() {
        val privilegeCard = viewModel.privilegeCardBean.value ?: return
        if (!privilegeCard.hasCard) {
            return
        }
        val message =
            privilegeCard.rightsList.firstOrNull { it.rightsTypeCode == "902" }
                ?: return
        val isHMC = privilegeCard.privilegeCardType == "HCM"
        val repeatTimes = if (isHMC) {
            getString(R.string.string_ai_Bind_1_wxc)
        } else {
            message.sumQty.toString()
        }
        val tipsText = String.format(getString(R.string.string_ai_Bind_1_ly), repeatTimes)
        val tipsText2 =
            String.format(getString(R.string.string_ai_Bind_1_sbu_ly), repeatTimes)
        val ss = SpannableString(tipsText)
        StringUtils.setSpannableColorString(
            tipsText2, tipsText, ss, getColor(R.color.black_15)
        )
        StringUtils.setSpannableColorString(
            getString(R.string.string_ai_Bind_1_sbu_ly2),
            tipsText,
            ss,
            getColor(R.color.black_15)
        )
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                viewModel.validateSendMessage()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(this@DoctorMessageBoardActivity, R.color.black_15)
                ds.isUnderlineText = false
                ds.bgColor = Color.TRANSPARENT
            }
        }
        val replaceStart = tipsText.indexOf(getString(R.string.string_ai_Bind_1_sbu_ly2))
        // The start offset is valid only if the sub_ly2 phrase occurs in the formatted tip. The
        // span then covers exactly the phrase's length.
        ss.setSpan(
            clickableSpan,
            replaceStart,
            replaceStart + getString(R.string.string_ai_Bind_1_sbu_ly2).length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        viewBind.llBottom.visibility = View.VISIBLE
        viewBind.tvTitletIPE.text = ss
        // The ClickableSpan gets taps only with LinkMovementMethod set. A transparent highlight
        // hides the press colour behind the link.
        viewBind.tvTitletIPE.movementMethod = LinkMovementMethod.getInstance()
        viewBind.tvTitletIPE.highlightColor = Color.TRANSPARENT
        viewBind.llTipLY.visibility = View.VISIBLE
        // HCM cards show a fixed label, and other cards show availableQty in the button text.
        if (isHMC) {
            viewBind.btManual.text = getString(R.string.string_ai_Initiate_remaining_t)
        } else {
            viewBind.btManual.text = String.format(
                getString(R.string.string_ai_Initiate_remaining_times),
                message.availableQty.toString()
            )
        }
    }

    /**
     * Shows the expiry tip and makes the buy phrase open openPatientWeb. It hides the bottom bar
     * and the device-data link. substring(0, 11) needs expiresAt to be at least 11 characters
     * long.
     */
    fun showExpiredCardTips() {
        val privilegeCard = viewModel.privilegeCardBean.value ?: return
        if (!privilegeCard.hasCard) {
            return
        }
        val tipContent =
            String.format(getString(R.string.string_ai_buy_qxk_flish), privilegeCard.expiresAt.substring(0, 11))
        StringUtils.setSpannableStringText(
            this, viewBind.tvTitletIPE, tipContent, getString(R.string.string_ai_buy_will_buy_s)
        ) {
            openPatientWeb()
        }
        viewBind.llTipLY.visibility = View.VISIBLE
        viewBind.llBottom.visibility = View.GONE
        viewBind.tvViewDeviceData.visibility = View.INVISIBLE
    }

    /**
     * A request made while the activity is finishing is dropped, and so is one made while the
     * dialog is already showing. The button handles type 15 by reopening the first "Opening" board
     * in the adapter's list, the same way an item tap does, and type 16 by opening
     * LeaveMessageActivity. Other types do nothing.
     */
    fun showTowTips(type: Int, msg: String, messageBoardId: String?) {
        if (towNoTitleTool == null) {
            towNoTitleTool = TowNoTitleTool(this)
        }
        if (isFinishing) {
            return
        }
        if (towNoTitleTool?.isShowing == true) {
            return
        }
        towNoTitleTool?.show()
        towNoTitleTool?.setType(type)
        towNoTitleTool?.setTipsContent(msg)
        towNoTitleTool?.setBtnClickListener {
            if (type == 15) {
                val list = viewModel.apt.lists ?: return@setBtnClickListener
                val itemList = list.firstOrNull {
                    it.messageBoardStatus == "Opening"
                } ?: return@setBtnClickListener
                val aiDoctor = viewModel.aiDoctorBean.value ?: return@setBtnClickListener
                // This local type shadows the parameter. The chosen item is always "Opening", so
                // it can only be 2 or 0.
                val type = if (itemList.messageBoardType == "Once" && itemList.messageBoardStatus == "Opening") {
                    2
                } else if (itemList.messageBoardType != "Once" && itemList.messageBoardStatus == "Opening") {
                    0
                } else {
                    1
                }
                val patient = MainActivity.patientList?.firstOrNull { it.isSelect }
                    ?: return@setBtnClickListener
                AiLeaveWebViewManager.aiManager.apply {
                    this.messageBoardId = itemList.id
                    doctorId = viewModel.aiDoctorBean.value?.doctorId
                }
                AnkoInternals.internalStartActivity(
                    this,
                    RightsHolderSelectionActivity::class.java,
                    arrayOf<Pair<String, Any?>>(
                        "type" to type,
                        "CGM_TIME" to itemList.expiresAt,
                        "MessageBoardId" to itemList.id,
                        "name" to aiDoctor.doctorName,
                        "patId" to patient.pId,
                    )
                )
            } else if (type == 16) {
                AnkoInternals.internalStartActivity(this, LeaveMessageActivity::class.java, arrayOf())
            }
        }
    }

    /**
     * A patient who is not attended gets the introduction URL, formatted with pId and patName. An
     * attended patient gets the bind URL with a PId query. If addWebUrlEnParam returns null, an
     * empty string is passed on.
     */
    fun openPatientWeb() {
        val patient = MainActivity.patientList?.firstOrNull { it.isSelect } ?: return
        if (!patient.isAttended) {
            val url = String.format(
                Api.AI_HCM_INTRODUCTION,
                patient.pId,
                patient.patName
            )
            val lang = Utils.addWebUrlEnParam(url)
            WebNoToolbarDetailActivity.startWebDetail(this, lang ?: "")
        } else {
            val url = Api.AI_BIND_PATIENT
            val lang = Utils.addWebUrlEnParam(url + "?" + "PId" + "=" + patient.pId)
            WebNoToolbarDetailActivity.startWebDetail(this, lang ?: "")
        }
    }

    /**
     * The first onResume is skipped because initData already requests the card. Later resumes,
     * such as returning from another screen, fetch it again.
     */
    private var skipNextResume = true

    /**
     * The loading status is shown before the three requests, so their observers can replace it
     * when results arrive.
     */
    override fun initData() {
        super.initData()
        createExcessive.showLoadingStatus()
        viewModel.getPatientPrivilegeCard()
        viewModel.getBindDoctor()
        viewModel.getMessageBoardList()
        //轮询机制
        startMessageBoardPolling()
    }

    /**
     * Runs in lifecycleScope on the IO dispatcher, so the loop stops when the activity's lifecycle
     * is destroyed. The first refresh comes 5000 ms after the start and then every 5000 ms. Each
     * call starts another loop.
     */
    fun startMessageBoardPolling() {
        lifecycleScope.launch(Dispatchers.IO) {
            delay(5000)
            while (true) {
                viewModel.getMessageBoardList()
                delay(5000)
            }
        }
    }

    /**
     * The dialog is created once. Each call shows it and then sets the content and the OK button
     * text again.
     */
    fun showTimeSelectTips(content: String?) {
        if (tipsCurrencyTool == null) {
            tipsCurrencyTool = TipsCurrencyTool(this)
        }
        tipsCurrencyTool?.show()
        tipsCurrencyTool?.setTipsContent(content)
        tipsCurrencyTool?.setButtonContent(getString(R.string.string_i_ok))
    }

    override fun onResume() {
        super.onResume()
        if (skipNextResume) {
            skipNextResume = false
            return
        }
        viewModel.getPatientPrivilegeCard()
    }

}
