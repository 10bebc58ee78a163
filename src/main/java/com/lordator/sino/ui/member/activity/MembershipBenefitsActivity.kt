/*
 * Shows the benefits of one membership level: a horizontal list of benefits, a detail pane for the
 * selected benefit, and a usage card whose button text, count text and styling depend on the
 * benefit's type code, its locked state (isOther) and the loaded member-count status. Loads are
 * requested through the view model, and results come back only through the LiveData observers
 * registered in initModelObserve, which switch the StatusManager between loading, content and
 * empty and redraw the card. The card, the customer-service list and several popups lead on to
 * WeChat mini program pages, customer-service chat, a QR-code save flow or web member-card pages.
 * Level strings V1, V2, V3 and V5 choose colors and drawables, and V5 uses the v4 resource set.
 */
package com.lordator.sino.ui.member.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.bean.AiLifestyleCardBean
import com.lordator.sino.bean.AiPatientBean
import com.lordator.sino.databinding.ActivityMembershipBenefitsBinding
import com.lordator.sino.http.scope.ResultThrowable
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.manager.StatusManager
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.main.mode.KFlListBean
import com.lordator.sino.ui.main.mode.MemberCountBean
import com.lordator.sino.ui.member.viewModel.MembershipBenefitsViewModel
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.ExcessiveViewUtils
import com.lordator.sino.utils.ImageLoad
import com.lordator.sino.utils.ImageSaveUtil
import com.lordator.sino.utils.LocaleUtils
import com.lordator.sino.utils.MyLinearSmoothScroller
import com.lordator.sino.utils.OpenWeChatUtils
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils
import com.lordator.sino.weight.KFOtherServiceTool
import com.lordator.sino.weight.MemberWeiChatTool
import com.lordator.sino.weight.TipsCurrencyTool
import com.gyf.immersionbar.ImmersionBar
import java.net.URLEncoder
import kotlinx.coroutines.launch

class MembershipBenefitsActivity : BaseActivity<ActivityMembershipBenefitsBinding>() {
    /**
     * Assigned in initView and reused for every scroll, with only targetPosition changed between
     * runs; stays null until initView runs.
     */
    var smoothScroller: LinearSmoothScroller? = null

    /**
     * Set to true just before a scroll task is launched, and scrollToSelected returns early while
     * it is true, so at most one task is queued.
     */
    var scrollPending = false // 防止重复入队

    /**
     * 公众号弹窗
     */
    private var weChatTool: MemberWeiChatTool? = null

    /**
     * 其他服务弹窗
     */
    private var otherServiceTool: KFOtherServiceTool? = null

    /**
     * 提示弹窗
     */
    private var tipsTool: TipsCurrencyTool? = null


    override val layoutResId: Int = R.layout.activity_membership_benefits

    /**
     * Resolved on first access through the AndroidX ViewModelLazy, whose arguments are the class,
     * then the store, factory and creation-extras producers, each built from this activity.
     */
    override val viewModel: MembershipBenefitsViewModel by ViewModelLazy(
        MembershipBenefitsViewModel::class,
        MembershipBenefitsActivitySpecialInlinedViewModelsDefaultClosure2(this),
        MembershipBenefitsActivitySpecialInlinedViewModelsDefaultClosure(this),
        MembershipBenefitsActivitySpecialInlinedViewModelsDefaultClosure3(null, this)
    )

    /**
     * Starts the first load; onResume skips its first call so this load is not repeated on
     * startup.
     */
    override fun initData() {
        super.initData()
        excessiveLoadData()
    }

    override fun initEvent() {
        super.initEvent()

        // Item clicks pass the clicked adapter position to onBenefitClick.
        viewModel.apt.setOnItemClickListener {
            onBenefitClick(it)
        }
        // 400ms 防重复点击
        val imageClick: View = viewBind.imageClick
        imageClick.setOnClickListener(
            MembershipBenefitsActivityInitEventInlinedSingleClickDefaultClosure(imageClick, 400L, this)
        )
        // Each debounced listener is built from its own closure class with the guarded view, the
        // 400 ms interval and this activity.
        val imageBack: View = viewBind.imageBack
        imageBack.setOnClickListener(
            MembershipBenefitsActivityInitEventInlinedSingleClickDefaultClosure2(imageBack, 400L, this)
        )
        val tvDiagnosisBenefits: View = viewBind.tvDiagnosisBenefits
        tvDiagnosisBenefits.setOnClickListener(
            MembershipBenefitsActivityInitEventInlinedSingleClickDefaultClosure3(tvDiagnosisBenefits, 400L, this)
        )
        // Customer-service rows pass their position to onKfItemClick, which reads the row's type.
        viewModel.kfApt.setOnItemClickListener {
            onKfItemClick(it)
        }
    }

    override fun initIntent() {
        super.initIntent()
        // Hands the launch Intent to the view model; later setup reads title, vipLevel, pid and
        // benefitsList from the view model.
        viewModel.initIntent(intent)
    }

    override fun initModelObserve() {
        super.initModelObserve()
        // Every observer is bound to this activity as lifecycle owner, so callbacks run only while
        // it is started and are removed when it is destroyed.
        viewModel.isShow.observe(this, FunctionObserver(::onShowChanged))
        viewModel.memberCountBean.observe(this, FunctionObserver(::onMemberCountLoaded))
        viewModel.sendSuccess.observe(this, FunctionObserver(::onSendSuccess))
        viewModel.aiFamilyList.observe(this, FunctionObserver(::onAiFamilyListLoaded))

        viewModel.aiLifestyleCardBean.observe(this, FunctionObserver(::onLifestyleCardStatus))

        viewModel.kFlList.observe(this, FunctionObserver(::onKfListLoaded))
        viewModel.otherString.observe(this, FunctionObserver(::onOtherString))
        viewModel.commitSuccess.observe(this, FunctionObserver(::onCommitSuccess))
        viewModel.noticeSuccess.observe(this, FunctionObserver(::onNoticeSuccess))
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // The bars are configured before super.initView: white navigation bar, dark status-bar
        // text and dark navigation icons.
        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
        super.initView()

        // initAdapter posts the first scroll to the list; the posted task runs after this method
        // returns, by which time smoothScroller below has been assigned.
        initAdapter()

        smoothScroller = MyLinearSmoothScroller(this)


        updateMemberStyle()

        // Joins the level string, a space and a string resource; for example title "V3" gives "V3
        // " followed by that resource text.
        viewBind.tvTitleName.text = viewModel.title + " " + getString(R.string.string_Membership_Benefits)
    }

    /**
     * Lets the first onResume do nothing, because initData has already started a load.
     */
    private var isFirst = true

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
            return
        }
        // Each later resume reloads, so statuses changed on another screen are shown on return.
        excessiveLoadData()
    }

    /**
     * 状态切换界面
     */
    private val excessive: StatusManager by lazy {
        // Created on first use and wrapped around viewBind.main; the callback receives the status
        // name of the view the user tapped.
        ExcessiveViewUtils.createExcessive(
            this,
            viewBind.main,
        ) {
            onStatusRetry(it)
        }
    }

    /**
     * Only the error and empty statuses trigger a reload; any other status string is ignored.
     */
    private fun onStatusRetry(it: String) {
        when (it) {
            "VIEW_ERROR_STATUS", "VIEW_EMPTY_STATUS" -> {
                excessiveLoadData()
            }
        }
    }

    /**
     * 加载数据
     */
    fun excessiveLoadData() {
        // Shows the loading view first; the isShow and memberCountBean observers later switch it
        // to content or empty.
        excessive.showLoadingStatus()
        viewModel.getPatientRights()
    }

    /**
     * Resets visibility first so each call starts from the card shown and the customer-service
     * list, QR block and tip hidden, whatever the last benefit showed.
     */
    fun updateUsageView() {
        viewBind.constraintCard.visibility = View.VISIBLE
        viewBind.recyclerKF.visibility = View.GONE
        viewBind.llQR.visibility = View.GONE
        viewBind.tvKFTip.visibility = View.GONE

        val isEn = LocaleUtils.isEnConfig()

        // getOrNull makes a selectPosition of -1 or past the end return early; a missing
        // memberCountBean also returns early, leaving the card visible with its previous text.
        val rightsBeans = viewModel.apt.getLists()?.getOrNull(viewModel.apt.selectPosition) ?: return
        val memberCountBean = viewModel.memberCountBean.value ?: return

        viewBind.tvContentName.text = when (isEn) {
            true -> rightsBeans.rightsNameEn
            else -> rightsBeans.rightsName
        }

        // For locked benefits the count line names the level; the branches below only overwrite it
        // when isOther is false.
        if (rightsBeans.isOther) {
            viewBind.tvUseCount.text = String.format(
                getString(R.string.string_Successful_mmdad),
                viewModel.title
            )
        }

        // The type code picks the button label; any code other than these three hides the card.
        when (rightsBeans.rightsTypeCode) {
            "901" -> {
                if (rightsBeans.isOther.not()) {
                    // The verify count is formatted into the string resource, for example
                    // verifyCount 2 is passed as "2".
                    viewBind.tvUseCount.text = String.format(
                        getString(R.string.string_yishiyongcishu),
                        memberCountBean.verifyCount.toString()
                    )
                }

                viewBind.constraintCard.visibility = View.VISIBLE

                // Maps the claim status to a label; an unknown or null status falls back to the
                // same label as WaitClaim.
                viewBind.tvDiagnosisBenefits.text = when (memberCountBean.status) {
                    "WaitClaim" -> {
                        getString(R.string.string_qulingqu) // 未领取
                    }

                    "WaitUse" -> {
                        getString(R.string.login_go_use)
                    }

                    "Used" -> {
                        getString(R.string.string_qulingqu_yishi)
                    }

                    else -> {
                        getString(R.string.string_qulingqu)
                    }
                }
            }

            "904" -> { // AI
                // The AI service reads isGitNow: eligible gives the claim label, not eligible and
                // not expired gives the use label, not eligible and expired gives the used label
                // and style, and a null value leaves the label unchanged.
                if (rightsBeans.rightsCode == viewModel.AI_SERVICE) {
                    val status = viewModel.isGitNow.value
                    if (status?.isEligible == true) {
                        viewBind.tvDiagnosisBenefits.text = getString(R.string.string_qulingqu)
                    } else if (status?.isEligible == false && status.isExpired == false) {
                        viewBind.tvDiagnosisBenefits.text = getString(R.string.login_go_use)
                    } else if (status?.isEligible == false && status.isExpired) {
                        viewBind.tvDiagnosisBenefits.text =
                            getString(R.string.string_qulingqu_yishi)
                        // 使用已使用的样式
                        applyUsedStyle(viewBind.tvDiagnosisBenefits)
                    }
                } else {
                    // Any other right with this type code always shows the use label.
                    viewBind.tvDiagnosisBenefits.text = getString(R.string.login_go_use)
                }

                if (rightsBeans.isOther.not()) {
                    viewBind.tvUseCount.text = getString(R.string.string_buxianshixici)
                }

                viewBind.constraintCard.visibility = View.VISIBLE
            }

            "905" -> {
                viewBind.constraintCard.visibility = View.VISIBLE
                viewBind.tvDiagnosisBenefits.text = getString(R.string.string_service)

                if (rightsBeans.isOther.not()) {
                    viewBind.tvUseCount.text = getString(R.string.string_buxianshixici)
                }
            }

            else -> {
                viewBind.constraintCard.visibility = View.GONE
            }
        }

        // Runs after the type switch, so for the AI service this text replaces both the locked
        // text and the type-specific text.
        if (rightsBeans.rightsCode == viewModel.AI_SERVICE) {
            viewBind.tvUseCount.text = getString(R.string.string_Each_person_can)
        }

        // For a locked benefit the used style is applied first and the label is then replaced by
        // the unlock text with the level filled in.
        if (rightsBeans.isOther) {
            // 其他
            applyUsedStyle(viewBind.tvDiagnosisBenefits)
            viewBind.tvDiagnosisBenefits.text =
                String.format(getString(R.string.string_jiesuo_vip), viewModel.title)

            // getLockIcon is null for V1, V2 and unknown levels; the compound drawable is then
            // left as it was.
            getLockIcon()?.let {
                val drawable = ContextCompat.getDrawable(this@MembershipBenefitsActivity, it)
                viewBind.tvDiagnosisBenefits.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    drawable,
                    null,
                    null,
                    null
                )
            }
        } else {
            // 已使用
            if (memberCountBean.status == "Used") {
                // Unlocked benefits get the used style only when the status is Used; the start
                // icon is cleared so a lock icon from a previously selected locked benefit does
                // not remain.
                applyUsedStyle(viewBind.tvDiagnosisBenefits)
            }
            // 不显示任何icon
            viewBind.tvDiagnosisBenefits.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                null,
                null
            )
        }

        // The KF service, unlocked, at vipLevel V5 replaces the card with a customer-service area:
        // the service list and tip when there is no WeCom image, otherwise the QR image.
        if (rightsBeans.rightsCode == viewModel.KF_SERVICE && !rightsBeans.isOther && viewModel.vipLevel == "V5") {
            viewBind.constraintCard.visibility = View.GONE
            if (rightsBeans.wecomImg.isNullOrEmpty()) {
                viewBind.recyclerKF.visibility = View.VISIBLE
                viewBind.tvKFTip.visibility = View.VISIBLE
            } else {
                // 显示二维码
                ImageLoad.load(rightsBeans.wecomImg, viewBind.imageRoundQR)
                viewBind.llQR.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Fills the detail pane from the local list and does nothing without a selection. It resets
     * the button's text color and background to the level default, undoing applyUsedStyle, so the
     * used style only comes back when a later load calls updateUsageView.
     */
    fun updateBenefitDetail() {
        val isEn = LocaleUtils.isEnConfig()

        viewModel.apt.getLists()?.getOrNull(viewModel.apt.selectPosition)?.let { rightsBeans ->
            viewBind.tvContentName.visibility = View.VISIBLE
            viewBind.tvUseCount.visibility = View.VISIBLE
            viewBind.tvDiagnosisBenefits.visibility = View.VISIBLE

            viewBind.tvTitle.text = when (isEn) {
                true -> rightsBeans.rightsNameEn
                else -> rightsBeans.rightsName
            }

            // The lock banner and member title appear only for locked benefits.
            viewBind.llLock.visibility = if (rightsBeans.isOther) View.VISIBLE else View.GONE
            viewBind.llMemberTitle.visibility = if (rightsBeans.isOther) View.VISIBLE else View.GONE

            viewBind.tvRightsDescription.text = when (isEn) {
                // A null description becomes an empty string, so the field is cleared rather than
                // left with the previous benefit's text.
                true ->  HtmlCompat.fromHtml(rightsBeans.rightsDescriptionEn.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
                else -> HtmlCompat.fromHtml(rightsBeans.rightsDescriptionCn.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            }

            viewBind.tvUseDescription.text = when (isEn) {
                true -> HtmlCompat.fromHtml(rightsBeans.rightsInstructionsEn.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
                else -> HtmlCompat.fromHtml(rightsBeans.rightsInstructionsCn.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            }

            // 是否有描述缩写
            val briefStr = when (isEn) {
                true -> rightsBeans.rightsBriefEn
                else -> rightsBeans.rightsBriefCn
            } ?: ""
            // A null or empty brief hides the line; otherwise tags are stripped by
            // Utils.delHTMLTag and the rest is parsed with HtmlCompat.
            if (briefStr.isEmpty()) {
                viewBind.tvMIAOhsui.visibility = View.GONE
            } else {
                viewBind.tvMIAOhsui.visibility = View.VISIBLE
                val briefAggregate = Utils.delHTMLTag(briefStr)
                viewBind.tvMIAOhsui.text = HtmlCompat.fromHtml(briefAggregate, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }

            // 权益去使用
            viewBind.tvDiagnosisBenefits.setTextColor(Color.WHITE)
            // Restores the level's normal button background before updateUsageView may apply the
            // used style again.
            viewBind.tvDiagnosisBenefits.background = getDiagnosisBackground()

            // 会员卡背景
            viewBind.constraintCard.background = getCardBackground()
        }

    }

    fun updateMemberStyle() {
        // titleColor falls back to the V1 color; for an unknown level the images and name text
        // below keep their layout defaults.
        viewBind.tvMemberName.setTextColor(getColor(titleColor()))

        when (viewModel.title) {
            "V1" -> {
                viewBind.llLock.background = ContextCompat.getDrawable(this, R.drawable.shape_mb_lock_v1)
                viewBind.imageMbLeft.setImageResource(R.mipmap.icon_mb_left_v1)
                viewBind.imageMbRight.setImageResource(R.mipmap.icon_mb_right_v1)
                viewBind.imageBackGround.setImageResource(R.mipmap.icon_mb_v1)
                viewBind.tvMemberName.text = getString(R.string.string_family_lock_v1)
            }

            "V2" -> {
                viewBind.llLock.background = ContextCompat.getDrawable(this, R.drawable.shape_mb_lock_v2)
                viewBind.imageMbLeft.setImageResource(R.mipmap.icon_mb_left_v2)
                viewBind.imageMbRight.setImageResource(R.mipmap.icon_mb_right_v2)
                viewBind.imageBackGround.setImageResource(R.mipmap.icon_mb_v2)
                viewBind.tvMemberName.text = getString(R.string.string_family_lock_v2)
            }

            "V3" -> {
                viewBind.llLock.background = ContextCompat.getDrawable(this, R.drawable.shape_mb_lock_v3)
                viewBind.imageMbLeft.setImageResource(R.mipmap.icon_mb_left_v3)
                viewBind.imageMbRight.setImageResource(R.mipmap.icon_mb_right_v3)
                viewBind.imageBackGround.setImageResource(R.mipmap.icon_mb_v3)
                viewBind.tvMemberName.text = getString(R.string.string_family_lock_v3)
            }

            "V5" -> {
                viewBind.llLock.background = ContextCompat.getDrawable(this, R.drawable.shape_mb_lock_v4)
                viewBind.imageMbLeft.setImageResource(R.mipmap.icon_mb_left_v4)
                viewBind.imageMbRight.setImageResource(R.mipmap.icon_mb_right_v4)
                viewBind.imageBackGround.setImageResource(R.mipmap.icon_mb_v4)
                viewBind.tvMemberName.text = getString(R.string.string_family_lock_v4)
            }
        }
    }


    /**
     * 初始化适配器
     */
    private fun initAdapter() {

        // 权益列表
        val linearLayoutManager = LinearLayoutManager(this)
        // The benefit list scrolls horizontally, which is why scrollToSelected shifts the target
        // to keep a neighbor visible.
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        viewBind.recycler.layoutManager = linearLayoutManager

        viewBind.recycler.adapter = viewModel.apt
        // Picks the first item marked isSelect; no marked item or a null list both give -1.
        viewModel.apt.selectPosition = viewModel.benefitsList?.indexOfFirst {
            it.isSelect
        } ?: -1
        // toMutableList passes the adapter a new list, so adapter changes do not alter
        // benefitsList.
        viewModel.apt.setData(viewModel.benefitsList?.toMutableList())

        // 客服 Ying
        viewBind.recyclerKF.layoutManager = LinearLayoutManager(this)
        viewBind.recyclerKF.adapter = viewModel.kfApt

        // Draws the detail pane at once from local data, before any network result arrives.
        updateBenefitDetail()

        // 滚动到选中项
        viewBind.recycler.post(::scrollToSelectedPost)
    }

    /**
     * Runs from the list's post queue, after the adapter has been set and the list laid out.
     */
    private fun scrollToSelectedPost() {
        scrollToSelected(
            layoutManager = viewBind.recycler.layoutManager,
            selectPosition = viewModel.apt.selectPosition,
            smoothScroller = smoothScroller
        )
    }

    /**
     * 平滑滚动到 selectPosition 对应的 item
     */
    fun scrollToSelected(
        layoutManager: RecyclerView.LayoutManager?,
        selectPosition: Int,
        smoothScroller: LinearSmoothScroller?
    ) {
        // Non-English: positions 1 or below, including -1, scroll to 0, and others to one before
        // the item, so position 3 targets 2. English targets the item itself, so 3 targets 3 and
        // -1 stays -1.
        try {
            val isEn = LocaleUtils.isEnConfig()
            // 非英文时，如果是前两位，就回到最左边
            if (selectPosition <= 1 && !isEn) {
                smoothScroller?.targetPosition = 0
            } else {
                smoothScroller?.targetPosition = if (isEn) selectPosition else selectPosition - 1
            }

            // A -1 target, reached only in English with no selection, means nothing to scroll to.
            if (null != smoothScroller && smoothScroller.targetPosition == -1) return
            if (scrollPending) return
            scrollPending = true

            // The task runs in lifecycleScope, so it is cancelled when the activity is destroyed.
            lifecycleScope.launch(block = SmoothScrollTask(layoutManager, smoothScroller!!, this))
        } catch (e: Exception) {
            println()
        }
    }

    /**
     * 点击权益 item
     */
    private fun onBenefitClick(it: Int) {
        // The order is: store the selection, redraw the list, scroll, reload the usage data, then
        // redraw the detail pane from local data.
        viewModel.apt.selectPosition = it
        viewModel.apt.notifyDataSetChanged()
        scrollToSelected(viewBind.recycler.layoutManager, it, smoothScroller)
        // The reload shows the loading view, and the observers redraw the usage card for the new
        // selection when the result arrives.
        excessiveLoadData()

        // 重新渲染内容区
        updateBenefitDetail()
    }

    /**
     * 客服列表
     */
    private fun onKfItemClick(it: Int) {
        // The row is marked clicked before its data is read; a missing row then returns without
        // action.
        viewModel.kfApt.setClick(it)
        val kfListBean =  viewModel.kfApt.getItemData(it) ?: return
        // Types 1 and 2 are the rows appended in onKfListLoaded; any other type is a server entry
        // and shows its WeCom QR code.
        when(kfListBean.type) {
            1 -> {
                // 初始化 SDK
                initChatSdk(customField = Utils.createJsonObject(mutableMapOf<String, Any>().also {
                    // The chat is opened with one custom field, an entry label, passed as a JSON
                    // object.
                    it["入口"] = "专属客服接待"
                }))

                // Records a statistics event for opening this customer-service chat.
                Utils.statistics("xiaoying_vipClients")
            }
            2 -> {
                // 其他服务
                viewModel.getPidMaintenance()
            }
            else -> {
                // 显示二维码
                showWeChatQr(kfListBean.wecomImg, kfListBean.employeeCode)
            }
        }

    }

    /**
     * 是否展示内容
     */
    private fun onShowChanged(it: Boolean) {
        // True shows content and redraws the usage card; false shows the empty view, whose retry
        // reloads.
        if (it) {
            excessive.showContextStatus()
            // 处理内容区
            updateUsageView()
        } else {
            excessive.showEmptyStatus()
        }
    }

    /**
     * 家庭医生 lifestyleCardBoundStatus 校验结果
     */
    private fun onLifestyleCardStatus(it: AiLifestyleCardBean) {
        // Unbound lifestyle opens the card center page; bound or duplicate claim opens chat type
        // 1. The 1600 and 6800 variants show tips whose button opens chat type 2 when unbound and
        // type 1 when bound; any other status opens the trial page.
        when (it.lifestyleCardBoundStatus) {
            // 未绑卡
            "Failed_V4UnBoundLifestyle" -> {
                // 卡号
                val cardNo = it.cardNo
                // cardNo is placed in the inner path unencoded, then the whole inner path is
                // URL-encoded as one htmlUrl value, so its ?, & and = become %3F, %26 and %3D and
                // stay inside that parameter.
                val htmlUrl = "/CardCenterNew?onlineChannel=onlineWxprogram&cardNo=${cardNo}"
                val okurl = "?htmlUrl=" + URLEncoder.encode(htmlUrl, "UTF-8")
                OpenWeChatUtils.openAppAi(
                    this@MembershipBenefitsActivity,
                    "subpage/web/PublicView/PublicView" + okurl,
                    "YOUR_MINI_PROGRAM_ID",
                    "YOUR_WECHAT_APP_ID",
                    true
                )
            }
            // 已绑卡
            "Failed_V4BoundLifestyle", "Failed_V4DuplicateClaim" -> {
                openFamilyDoctorChat(1)
            }
            // 未绑卡
            "Failed_V4UnBound1600" -> {
                showTips(
                    getString(R.string.string_ai_tip_2),
                    getString(R.string.string_ai_button1),
                    2
                )
            }
            // 已绑卡
            "Failed_V4Bound1600" -> {
                showTips(
                    getString(R.string.string_ai_tip_1),
                    getString(R.string.string_ai_button2),
                    1
                )
            }
            "Failed_V4UnBound6800" -> {
                showTips(
                    getString(R.string.string_ai_tip_4),
                    getString(R.string.string_ai_button1),
                    2
                )
            }
            "Failed_V4Bound6800" -> {
                showTips(
                    getString(R.string.string_ai_tip_3),
                    getString(R.string.string_ai_button2),
                    1
                )
            }
            // 其他状态
            else -> {
                this.onMyViewClicked()
            }
        }
    }

    private fun onMyViewClicked() {
        // Only the family member whose pId equals the view model's pid is used; if none matches,
        // nothing opens.
        val bean = viewModel.aiFamilyList.value?.firstOrNull { it.pId == viewModel.pid } ?: return
        // isAttended is sent as 1 or 0, and the whole inner path is encoded as one htmlUrl value,
        // as in the card center case.
        val url =
            "?htmlUrl=" + URLEncoder.encode(
                "/AIFamilyDoctor30Trial?PId=${bean.pId}&patName=${bean.patName}&age=${bean.age}&isAttended=${if (bean.isAttended) 1 else 0}",
                "UTF-8"
            )
        OpenWeChatUtils.openAppAi(
            this@MembershipBenefitsActivity,
            "subpage/web/PublicView/PublicView" + url,
            "YOUR_MINI_PROGRAM_ID",
            "YOUR_WECHAT_APP_ID",
            true
        )
    }

    /**
     * 其他服务
     */
    private fun onOtherString(it: String?) {
        // The string is passed on as it is, including null.
        showOtherService(it)
    }

    /**
     * 提交成功
     */
    private fun onCommitSuccess(it: Boolean) {
        // Only a true result shows content and reloads the member benefits.
        if (it) {
            excessive.showContextStatus()
            viewModel.getMemberBenefits()
        }
    }

    /**
     * 提交成功
     */
    private fun onNoticeSuccess(it: Boolean) {
        // Shows the toast for every emitted value, true or false.
        ToastUtils.showCenterToast(getString(R.string.string_yijin_Service_Name))
    }

    /**
     * Appends two fixed rows to the received list, after the server entries: type 1 opens the chat
     * SDK and type 2 requests the other-services text.
     */
    private fun onKfListLoaded(it: MutableList<KFlListBean>) {
        // 专属客服
        it.add(
            KFlListBean(
                1,
                "",
                getString(R.string.string_Customer_Service_Ying),
                getString(R.string.string_Customer_Service_Ying),
                ""
            )
        )
        // 其他服务
        it.add(
            KFlListBean(
                2,
                "",
                getString(R.string.string_Other),
                getString(R.string.string_Other),
                ""
            )
        )
        viewModel.kfApt.setData(it)
    }

    /**
     * 次数信息 展示出来了
     */
    private fun onMemberCountLoaded(it: MemberCountBean) {
        // Any loaded count shows content and redraws the card; the bean is read again from the
        // LiveData inside updateUsageView.
        excessive.showContextStatus()
        updateUsageView()
    }

    /**
     * 发送成功
     */
    private fun onSendSuccess(it: Boolean) {
        // Reloads the rights without calling showLoadingStatus, so the current content stays
        // visible.
        viewModel.getPatientRights()
        ToastUtils.showCenterToast(getString(R.string.string_Successful))
    }

    /**
     * Shows the loading dialog, fetches the user's own patient cards, then opens a web page in the
     * given activity; both the success and the error path close the dialog.
     */
    fun launchMemberCard(context: Activity) {
        showDialogLoad()
        lifecycleScope.launchUI(FetchSelfPatCards(), {
            openMemberCardPage(context, it)
        }, {
            onLaunchError(it)
        })
    }

    private fun openMemberCardPage(context: Activity, list: List<*>?) {
        dismissDialogLoad() // 关闭状态
        // A null or empty card list opens the claim page; any card opens the card center. Both
        // paths add the English URL parameter through Utils.
        if (list == null || list.isEmpty()) {
            // 展示会员卡领取
            val path = Api.MEMBER_CARD_URL
            AnkoInternals.internalStartActivity(
                context,
                WebNoToolbarDetailActivity::class.java,
                arrayOf(
                    "path" to Utils.addWebUrlEnParam(path),
                )
            )
        } else {
            val path = Api.MEMBER_CARD_CENTER_URL
            AnkoInternals.internalStartActivity(
                context,
                WebNoToolbarDetailActivity::class.java,
                arrayOf(
                    "path" to Utils.addWebUrlEnParam(path),
                )
            )
        }
    }

    /**
     * On failure the dialog is only closed; no message or page is shown.
     */
    private fun onLaunchError(it: ResultThrowable) {
        dismissDialogLoad() // 关闭状态
    }

    /**
     * AI家庭医生 家庭计划
     */
    private fun onAiFamilyListLoaded(list: List<AiPatientBean>?) {
        // A matching member is required. A missing age counts as 0, so age null or 15 goes
        // straight to verification; age 20 needs ties equal to 1 (20 with ties 1 verifies, 20 with
        // ties 0 shows the tip).
        val bean = list?.firstOrNull { it.pId == viewModel.pid }

        if (bean == null) {
            dismissDialogLoad() // 关闭状态
            showTips(getString(R.string.string_age18_slef_shi), getString(R.string.string_i_ok))
            return
        }

        // 无年龄或者小于 18 ，直接验证
        if ((bean.age ?: 0) < 18) {
            viewModel.getVerifyLifestyleCardEligibility()
            return
        }

        // 年满18 需要 ties 为 1
        if (bean.ties != 1) {
            dismissDialogLoad()
            showTips(getString(R.string.string_age18_slef_shi), getString(R.string.string_i_ok))
            return
        }

        // 确认都满足
        viewModel.getVerifyLifestyleCardEligibility()

    }

    /**
     * Forwards the tapped value only when otherString is null or empty; otherwise the tap does
     * nothing.
     */
    private fun onMaintenanceNotice(otherString: String?, it: String) {
        if (otherString.isNullOrEmpty().not()) return
        viewModel.setMaintenanceNotice(it)
    }

    /**
     * 显示其他服务弹窗
     */
    fun showOtherService(otherString: String?) {
        // The dialog is shown before its text and listener are set, and each call replaces the
        // listener with one bound to this otherString.
        if (otherServiceTool == null) {
            otherServiceTool = KFOtherServiceTool(this)
        }
        otherServiceTool!!.show()
        otherServiceTool!!.setOtherString(otherString)
        otherServiceTool!!.setClickListener {
            onMaintenanceNotice(otherString, it)
        }
    }

    /**
     * 显示微信
     */
    fun showWeChatQr(url: String?, maintenanceCode: String?) {

        // An empty URL or an already showing dialog means the call is ignored.
        if (url.isNullOrEmpty()) return
        if (weChatTool == null) {
            weChatTool = MemberWeiChatTool(this)
        }

        if (weChatTool!!.isShowing) return

        weChatTool!!.show()

        // A null vipLevel is passed as an empty string; the dialog callback starts the image save.
        weChatTool!!.setData(url, viewModel.vipLevel ?: "") {
            // 保存图片
            saveImage(url, maintenanceCode)
        }

    }

    /**
     * In the save callback the QR dialog and loading dialog are closed, a toast is shown and the
     * maintenance code is confirmed through the view model.
     */
    private fun saveImage(url: String, maintenanceCode: String?) {
        showDialogLoad()
        ImageSaveUtil.saveHttpImage(url, false) {
            weChatTool!!.dismiss()
            ToastUtils.showCenterToast(getString(R.string.string_been_saved_successfully))
            dismissDialogLoad()
            viewModel.setMaintenanceConfirm(maintenanceCode)
        }
    }

    /**
     * 显示固定提示
     *
     */
    fun showTips(tips: String, button: String, type: Int = 0) {
        // Only types 1 and 2 make the button open the family doctor chat with that type; the
        // default 0 gives a button with no further action in this listener.
        if (tipsTool == null) {
            tipsTool = TipsCurrencyTool(this)
        }
        tipsTool?.show()
        tipsTool?.setTipsContent(tips)
        tipsTool?.setButtonContent(button)
        tipsTool?.setListener {
            if (type == 1 || type == 2) {
                openFamilyDoctorChat(type)
            }
        }
    }

    /**
     * Type 1 opens the AI family doctor page and type 2 the agreement page; other types leave the
     * path empty. No matching family member means nothing opens.
     */
    private fun openFamilyDoctorChat(type: Int) {
        val familyMember = findFamilyMember()

        if (familyMember != null) {
            // For example pId 7, patName Ann, age 30 and attended gives
            // "?PId=7&patName=Ann&age=30&isAttended=1"; this query is not URL-encoded.
            var url =
                "?PId=${familyMember.pId}&patName=${familyMember.patName}&age=${familyMember.age}&isAttended=${if (familyMember.isAttended) 1 else 0}"

            var path = ""
            if (type == 1) {
                // AI家庭医生
                path = "subpageChat/ChatPages/FamilyDoctor/FamilyDoctor"
            } else if (type == 2) {
                path = "subpageChat/ChatPages/PrivateFamilyDoctorAgreement/PrivateFamilyDoctorAgreement"
            }

            OpenWeChatUtils.openAppAi(
                this@MembershipBenefitsActivity,
                path + url,
                "YOUR_MINI_PROGRAM_ID",
                "YOUR_WECHAT_APP_ID",
                true
            )

        }
    }

    private fun findFamilyMember(): AiPatientBean? {
        // Matches on the view model's pid, the same rule used by onMyViewClicked and
        // onAiFamilyListLoaded.
        return viewModel.aiFamilyList.value?.firstOrNull { it.pId == viewModel.pid }
    }



    /**
     * Unknown levels fall back to the V1 card background.
     */
    fun getCardBackground(): Drawable? {
        return when (viewModel.title) {
            "V1" -> ContextCompat.getDrawable(this, R.drawable.shape_quanyibeijing_v1)
            "V2" -> ContextCompat.getDrawable(this, R.drawable.shape_quanyibeijing_v2)
            "V3" -> ContextCompat.getDrawable(this, R.drawable.shape_quanyibeijing_v3)
            "V5" -> ContextCompat.getDrawable(this, R.drawable.shape_quanyibeijing_v4)
            else -> ContextCompat.getDrawable(this, R.drawable.shape_quanyibeijing_v1)
        }
    }

    /**
     * Unknown levels fall back to the V1 button background; updateBenefitDetail uses this as the
     * normal button state.
     */
    private fun getDiagnosisBackground(): Drawable? {
        return when (viewModel.title) {
            "V1" -> ContextCompat.getDrawable(this, R.drawable.shape_mb_b_select_v1)
            "V2" -> ContextCompat.getDrawable(this, R.drawable.shape_mb_b_select_v2)
            "V3" -> ContextCompat.getDrawable(this, R.drawable.shape_mb_b_select_v3)
            "V5" -> ContextCompat.getDrawable(this, R.drawable.shape_mb_b_select_v4)
            else -> ContextCompat.getDrawable(this, R.drawable.shape_mb_b_select_v1)
        }
    }

    /**
     * Returns a color resource ID, not a color, so callers resolve it with getColor; unknown
     * levels get the V1 color.
     */
    fun titleColor(): Int {
        return when (viewModel.title) {
            "V1" -> R.color.black_4c
            "V2" -> R.color.red_9f
            "V3" -> R.color.yellow_A1
            "V5" -> R.color.yellow_72
            else -> R.color.black_4c
        }
    }

    /**
     * Sets the faded text color and used background for the level; an unknown level leaves the
     * view unchanged.
     */
    fun applyUsedStyle(textView: TextView) {
        when (viewModel.title) {
            "V1" -> {
                textView.setTextColor(getColor(R.color.black_4c_30))
                textView.background = ContextCompat.getDrawable(this, R.drawable.shape_mb_b_select_use_v1)
            }
            "V2" -> {
                textView.setTextColor(getColor(R.color.red_9f_30))
                textView.background = ContextCompat.getDrawable(this, R.drawable.shape_mb_b_select_use_v2)
            }
            "V3" -> {
                textView.setTextColor(getColor(R.color.yellow_A1_30))
                textView.background = ContextCompat.getDrawable(this, R.drawable.shape_mb_b_select_use_v3)
            }
            "V5" -> {
                textView.setTextColor(getColor(R.color.yellow_72_30))
                textView.background = ContextCompat.getDrawable(this, R.drawable.shape_mb_b_select_use_v4)
            }
        }
    }

    /**
     * Only V3 and V5 have a lock icon; every other level returns null.
     */
    @DrawableRes
    fun getLockIcon(): Int? {
        return when (viewModel.title) {
            "V1" -> null
            "V2" -> null
            "V3" -> R.mipmap.icon_suo_v3
            "V5" -> R.mipmap.icon_suo_v4
            else -> null
        }
    }

    /**
     * 客服 Ying 是否有权益
     */
    fun isCustomerServiceYing(): Boolean {
        // Reads the customer-service type field for the vipLevel, with V5 reading csTypeV4; a null
        // list returns false, and any other level returns true.
        val bean = viewModel.apt.getLists()?.get(viewModel.apt.selectPosition)
        if (bean == null) return false

        val vipLevel = viewModel.vipLevel

        when(vipLevel) {
            "V1" -> return bean.csTypeV1 == "Ying"
            "V2" -> return bean.csTypeV2 == "Ying"
            "V3" -> return bean.csTypeV3 == "Ying"
            "V5" -> return bean.csTypeV4 == "Ying"
        }

        return true
    }

}
