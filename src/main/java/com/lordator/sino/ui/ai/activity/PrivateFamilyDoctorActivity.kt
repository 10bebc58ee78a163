package com.lordator.sino.ui.ai.activity

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.databinding.ActivityPrivateFamilyDoctorBinding
import com.lordator.sino.ui.ai.viewmodel.PrivateFamilyDocViewModel
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.DialogUtils
import com.lordator.sino.utils.ImageLoad
import com.lordator.sino.utils.StringUtils
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils
import com.lordator.sino.utils.singleClick
import com.gyf.immersionbar.ImmersionBar

class PrivateFamilyDoctorActivity : BaseActivity<ActivityPrivateFamilyDoctorBinding>() {
    override val layoutResId: Int = R.layout.activity_private_family_doctor
    override val viewModel: PrivateFamilyDocViewModel by viewModels()
    override val variableId: Int = 2

    private var isFirstResume = true
    override fun initView() {
        super.initView()
        val immersionBar = ImmersionBar.with(this)
        immersionBar
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)  //状态栏字体是深色，不写默认为亮色
            .navigationBarDarkIcon(true) //导航栏图标是深色，不写默认为亮色
            .init()
    }

    override fun initData() {
        super.initData()
        viewModel.getBindDoctor()
        // With no selected patient only the bound doctor is loaded, and the privilege card is
        // never requested, so status and the rights view keep their initial state.
        val selectPatientBean = MainActivity.patientList?.firstOrNull { it.isSelect } ?: return
        viewModel.getPatientPrivilegeCard(
            selectPatientBean.pId
        )
    }

    override fun initModelObserve() {
        super.initModelObserve()

        viewModel.apply {
            aiDoctorBean.observe(this@PrivateFamilyDoctorActivity) { aiDoctorBean ->
                if (aiDoctorBean == null) return@observe
                val iconUrl = aiDoctorBean.icon
                ImageLoad.load(iconUrl, viewBind.imageHeard)

                // The title needs the selected patient's name. Without one the avatar is still
                // loaded but the title text is not updated.
                val selectPatientBean = MainActivity.patientList?.firstOrNull { it.isSelect }
                    ?: return@observe
                val fullText =
                    String.format(getString(R.string.string_ai_Family_DOC_naem),
                        selectPatientBean.patName,
                        aiDoctorBean.doctorName
                    )
                val spannableString = SpannableString(fullText)
                StringUtils.setSpannableColorString(
                    aiDoctorBean.doctorName,
                    fullText,
                    spannableString,
                    getColor(R.color.black_15)
                )
                viewBind.tvTitleDoc.text = spannableString

            }
            privilegeCardBean.observe(this@PrivateFamilyDoctorActivity) { bean ->

                when {
                    // Branch order matters: an unexpired HCM card also satisfies the "not Trial"
                    // test below, so this check must come first or HCM would be shown as status 2.
                    // Codes set here: 4 HCM, 2 normal active, 0 trial active, 1 trial expired, 3
                    // normal expired.
                    bean.hasCard && !bean.isExpired && bean.privilegeCardType == "HCM" -> {
                        // 客户拥有HCM权益
                        status = 4
                    }

                    // Catches every unexpired card type other than Trial that was not already
                    // matched as HCM.
                    bean.hasCard && !bean.isExpired && (bean.privilegeCardType != "Trial") -> {
                        // 客户创建了普通权益未过期
                        status = 2
                    }

                    bean.hasCard && !bean.isExpired && (bean.privilegeCardType == "Trial") -> {
                        // 客户创建了体验权益未过期
                        status = 0
                    }

                    bean.hasCard && bean.isExpired && bean.privilegeCardType == "Trial" -> {
                        // 体验权益过期了
                        status = 1
                    }

                    // This also matches an expired HCM card, which is therefore shown as status 3
                    // rather than 4.
                    bean.hasCard && bean.isExpired && (bean.privilegeCardType != "Trial") -> {
                        // 客户创建了普通权益过期了
                        status = 3
                    }
                }

                // When hasCard is false no branch matches and status keeps its previous value;
                // refreshRightsView then handles the no-card case from the bean itself.
                refreshRightsView()
            }
            aiMsgCountCountBean.observe(this@PrivateFamilyDoctorActivity) { aiMsgCountCountBean ->
                if (aiMsgCountCountBean.unreadMessageCount > 0) {
                    viewBind.tvRedMerakNumber.isVisible = true
                    viewBind.tvRedMerakNumber.text = aiMsgCountCountBean.unreadMessageCount.toString()
                } else {
                    viewBind.tvRedMerakNumber.isVisible = false
                }
            }
            askSuccess.observe(this@PrivateFamilyDoctorActivity) {
                ToastUtils.showCenterToast(getString(R.string.string_ai_Booking_successful))
            }
        }


    }


    override fun initEvent() {
        super.initEvent()
        viewBind.apply {
            imageAiRights.singleClick {
                val selectPatientBean =
                    MainActivity.patientList?.firstOrNull { it.isSelect } ?: return@singleClick

                openAiWebPage()

            }
            imageAiBack.singleClick {
                finish()
            }
            btManual.singleClick {
                val selectPatientBean = MainActivity.patientList?.firstOrNull { it.isSelect }
                    ?: return@singleClick
                // 0, 2 and 3 open a purchase dialog, 1 only shows a toast, and 4 goes straight to
                // the web page. Any other status value does nothing.
                when (viewModel.status) {
                    0, 2, 3 -> {
                        val privilegeCardBean = viewModel.privilegeCardBean.value
                            ?: return@singleClick
                        // expiresAt.substring(0, 11) keeps its first 11 characters and throws if
                        // the string is shorter than that.
                        val message = String.format(getString(R.string.string_ai_Bind_here_message),
                            selectPatientBean.patName,
                            privilegeCardBean.expiresAt.substring(0, 11)
                        )
                        DialogUtils.showBindMessageDialog(
                            this@PrivateFamilyDoctorActivity,
                            resources.getString(R.string.string_ai_Purchase_Services),
                            message,
                            okClick = {
                                openAiWebPage()
                            })
                    }

                    1 -> {
                        ToastUtils.showToast(getString(R.string.string_ai_toast_no_rights))
                    }

                    4 -> {
                        // 跳转升级权益
                        openAiWebPage()
                    }
                }

            }
            llLeave.singleClick {
                // 离线咨询
                ToastUtils.showToast(getString(R.string.wait_for_replacement))
            }
            llMyMedication.singleClick {
                // 我的用药

                // 权益已过期时只做提示
                if (viewModel.status == 3 || viewModel.status == 1) {
                    ToastUtils.showToast(getString(R.string.wait_for_replacement))
                    return@singleClick
                }

                AnkoInternals.internalStartActivity(
                    this@PrivateFamilyDoctorActivity,
                    MyMedicationActivity::class.java, emptyArray()
                )

            }
            llLookDoc.singleClick {
                // 查看雅医
                WebNoToolbarDetailActivity.startWebDetail(
                    this@PrivateFamilyDoctorActivity,
                    Api.AI_MY_D_LOOK
                )
            }
            llHealthRecords.singleClick {
                // 健康档案
                ToastUtils.showToast(getString(R.string.wait_for_replacement))
            }
            imageAiBUY1.singleClick {
                // imageAiBUY1 opens the purchase page with the patient id for statuses 0–2 and the
                // HCM page for status 4.
                when (viewModel.status) {
                    0, 1, 2 -> {
                        val selectPatientBean =
                            MainActivity.patientList?.firstOrNull { it.isSelect }
                                ?: return@singleClick
                        WebNoToolbarDetailActivity.startWebDetail(
                            this@PrivateFamilyDoctorActivity,
                            Api.AI_MY_BUY_1 + "?PId=" + selectPatientBean.pId
                        )
                    }

                    3 -> {
                        ToastUtils.showToast(getString(R.string.wait_for_replacement))
                    }

                    4 -> {
                        openAiWebPage()
                    }
                }
            }
            imageAiBUY2.singleClick {
                when (viewModel.status) {
                    0, 1, 2 -> {
                    }

                    3 -> {
                        ToastUtils.showToast(getString(R.string.wait_for_replacement))
                    }

                    4 -> {}
                }
            }
            imageAiBUY3.singleClick {
                when (viewModel.status) {
                    0, 1, 2 -> {

                    }

                    3 -> {

                    }

                    4 -> {}
                }
            }
            imageAiBUY4.singleClick {

            }
            imageAiBUY5.singleClick {

            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.getUnreadMessage()
        // The first resume follows initData, which has already requested the card, so it is
        // skipped to avoid a duplicate request. Later resumes, such as coming back from a purchase
        // page, reload the card so the rights view is refreshed. The unread count is refreshed on
        // every resume.
        if (isFirstResume) {
            isFirstResume = false
            return
        }
        val selectPatientBean = MainActivity.patientList?.firstOrNull { it.isSelect } ?: return
        viewModel.getPatientPrivilegeCard(
            selectPatientBean.pId
        )

    }

    /**
     * 刷新权益的View
     */
    fun refreshRightsView() {
        // The rights image is loaded before the null check, so it follows status even when no card
        // bean has arrived yet.
        val imageAiRights = ImageLoad.getAiImageUrl(viewModel.status)
        ImageLoad.loadWithAndView(imageAiRights, viewBind.imageAiRights)

        val privilegeCardBean = viewModel.privilegeCardBean.value ?: return

        // With no card, the tip block is hidden and the title shows the default text. The
        // status-specific layout below is skipped.
        if (privilegeCardBean.hasCard.not()) {
            viewBind.tvTitletIPE.text = getString(R.string.string_ai_you_solve_them)
            viewBind.llAITipBG.isGone = true
            return
        }
        viewBind.llAITipBG.isVisible = true
        when (viewModel.status) {
            0 -> {
                // Status 0 needs the right with code "902" for its count. If it is missing, the
                // method returns here and leaves earlier views as they were.
                val bean = privilegeCardBean.rightsList.firstOrNull { it.rightsTypeCode == "902" }
                    ?: return

                val str = String.format(getString(R.string.string_ai_Bind_1_ly),
                    bean.sumQty.toString()
                )
                // str2 is the part of str that gets the highlight colour. The link text
                // string_ai_Bind_1_sbu_ly2 is then coloured and made clickable by
                // setSpannableStringText.
                val str2 =
                    String.format(getString(R.string.string_ai_Bind_1_sbu_ly), bean.sumQty.toString())

                val spannableString = SpannableString(str).apply {
                    StringUtils.setSpannableColorString(
                        str2,
                        str,
                        this,
                        getColor(R.color.black_15)
                    )

                }
                viewBind.tvTitletIPE.setSpannableStringText(str,
                    getString(R.string.string_ai_Bind_1_sbu_ly2),
                    spannableString,
                    back = {
                        openDoctorMessageBoard()
                    })
                viewBind.btManual.text = getString(R.string.string_ai_Purchase_Services)
                // 到期时间
                val time = String.format(getString(R.string.string_ai_buy_will_flish),
                    privilegeCardBean.expiresAt.substring(0, 11)
                )
                viewBind.tvAiBUYTip.setSpannableStringText(
                    time,
                    getString(R.string.string_ai_buy_will_buy_s),
                    back = {
                        openAiWebPage()
                    })
                viewBind.llAITipBG.background =
                    ContextCompat.getDrawable(this@PrivateFamilyDoctorActivity, R.drawable.shape_ai_qy)
                viewBind.imageAITip.setImageResource(R.mipmap.icon_resversion_tip)
                viewBind.llAiBUY.isVisible = false
                viewBind.llBottom.isVisible = true

            }

            1 -> {
                viewBind.tvTitletIPE.text = getString(R.string.string_ai_you_solve_them)
                viewBind.btManual.text = getString(R.string.string_ai_Purchase_Services)
                // This plain text is replaced straight away by the formatted text set below.
                viewBind.tvAiBUYTip.text = getString(R.string.string_ai_buy_qxk_flish)
                // 到期时间
                val time = String.format(getString(R.string.string_ai_buy_qxk_flish),
                    privilegeCardBean.expiresAt.substring(0, 11)
                )
                viewBind.tvAiBUYTip.setSpannableStringText(
                    time,
                    getString(R.string.string_ai_buy_will_buy_s),
                    back = {
                        openAiWebPage()
                    })
                viewBind.llAITipBG.background =
                    ContextCompat.getDrawable(this@PrivateFamilyDoctorActivity, R.drawable.shape_ai_qy)
                viewBind.imageAITip.setImageResource(R.mipmap.icon_resversion_tip)
                viewBind.llAiBUY.isVisible = false
                viewBind.llBottom.isVisible = true
            }

            2 -> {

                val bean = privilegeCardBean.rightsList.firstOrNull { it.rightsTypeCode == "902" }
                    ?: return
                // Status 2 hides the bottom bar before the "902" lookup below, so the bar stays
                // hidden even if that lookup returns early.
                viewBind.llBottom.isVisible = false
                val str = String.format(getString(R.string.string_ai_Bind_1_ly),
                    bean.sumQty.toString()
                )
                val str2 =
                    String.format(getString(R.string.string_ai_Bind_1_sbu_ly), bean.sumQty.toString())

                val spannableString = SpannableString(str).apply {
                    StringUtils.setSpannableColorString(
                        str2,
                        str,
                        this,
                        getColor(R.color.black_15)
                    )
                }
                viewBind.tvTitletIPE.setSpannableStringText(str,
                    getString(R.string.string_ai_Bind_1_sbu_ly2),
                    spannableString,
                    back = {
                        openDoctorMessageBoard()

                    })


                viewBind.btManual.text = getString(R.string.string_ai_Family_upgrade_rights)
                val selectPatientBean = MainActivity.patientList?.firstOrNull { it.isSelect }
                    ?: return
                // A missing age counts as 0, so that patient gets the _21 price text. Ages 14 and
                // over get the text with both "¥4000" and "¥5000" highlighted.
                if ((selectPatientBean.age ?: 0) >= 14) {
                    val spannableString =
                        SpannableString(getString(R.string.string_ai_buy_price)).apply {
                            // Each call colours its amount inside the same price text. The two
                            // calls add separate spans on the same SpannableString.
                            StringUtils.setSpannableColorString(
                                "¥4000",
                                getString(R.string.string_ai_buy_price),
                                this,
                                getColor(R.color.black_15)
                            )
                            StringUtils.setSpannableColorString(
                                "¥5000",
                                getString(R.string.string_ai_buy_price),
                                this,
                                getColor(R.color.black_15)
                            )

                        }
                    viewBind.tvAiBUYTip.text = spannableString
                } else {
                    val spannableString =
                        SpannableString(getString(R.string.string_ai_buy_price_21)).apply {
                            StringUtils.setSpannableColorString(
                                "¥5000",
                                getString(R.string.string_ai_buy_price_21),
                                this,
                                getColor(R.color.black_15)
                            )

                        }
                    viewBind.tvAiBUYTip.text = spannableString
                }


                viewBind.llAITipBG.background = ContextCompat.getDrawable(
                    this@PrivateFamilyDoctorActivity,
                    R.drawable.shape_ai_qy2
                )
                viewBind.imageAITip.setImageResource(R.drawable.volume_o)

                // Status 2 shows all five purchase images, using buy image indexes 0 to 4.
                viewBind.llAiBUY.isVisible = true
                ImageLoad.loadWithAndView(ImageLoad.getAiImageBuyUrl(0), viewBind.imageAiBUY1)
                ImageLoad.loadWithAndView(ImageLoad.getAiImageBuyUrl(1), viewBind.imageAiBUY2)
                ImageLoad.loadWithAndView(ImageLoad.getAiImageBuyUrl(2), viewBind.imageAiBUY3)
                ImageLoad.loadWithAndView(ImageLoad.getAiImageBuyUrl(3), viewBind.imageAiBUY4)
                ImageLoad.loadWithAndView(ImageLoad.getAiImageBuyUrl(4), viewBind.imageAiBUY5)
            }

            3 -> {
                viewBind.tvTitletIPE.text = getString(R.string.string_ai_you_solve_them)
                viewBind.btManual.text = getString(R.string.string_ai_Purchase_Services)
                viewBind.tvAiBUYTip.text = getString(R.string.string_ai_buy_qxk_flish)
                // 到期时间
                val time = String.format(getString(R.string.string_ai_buy_qxk_flish),
                    privilegeCardBean.expiresAt.substring(0, 11)
                )
                viewBind.tvAiBUYTip.setSpannableStringText(
                    time,
                    getString(R.string.string_ai_buy_will_buy_s),
                    back = {
                        openAiWebPage()
                    })
                viewBind.llAITipBG.background =
                    ContextCompat.getDrawable(this@PrivateFamilyDoctorActivity, R.drawable.shape_ai_qy)
                viewBind.imageAITip.setImageResource(R.mipmap.icon_resversion_tip)
                viewBind.llAiBUY.isVisible = false
                viewBind.llBottom.isVisible = true
            }

            4 -> {
                // Status 4 needs the selected patient for the age-based price text. Without one,
                // none of the HCM layout below is applied.
                val selectPatientBean = MainActivity.patientList?.firstOrNull { it.isSelect }?: return
                if ((selectPatientBean.age ?: 0) >= 14) {
                    val spannableString = SpannableString(getString(R.string.string_ai_buy_price)).apply {
                        StringUtils.setSpannableColorString(
                            "¥4000",
                            getString(R.string.string_ai_buy_price),
                            this,
                            getColor(R.color.black_15)
                        )
                        StringUtils.setSpannableColorString(
                            "¥5000",
                            getString(R.string.string_ai_buy_price),
                            this,
                            getColor(R.color.black_15)
                        )

                    }
                    viewBind.tvAiBUYTip.text = spannableString
                } else {
                    val spannableString =
                        SpannableString(getString(R.string.string_ai_buy_price_21)).apply {
                            StringUtils.setSpannableColorString(
                                "¥5000",
                                getString(R.string.string_ai_buy_price_21),
                                this,
                                getColor(R.color.black_15)
                            )

                        }
                    viewBind.tvAiBUYTip.text = spannableString
                }

                viewBind.llBottom.isVisible = true

                viewBind.btManual.text = getString(R.string.string_ai_Family_upgrade_rights)
                viewBind.llAITipBG.background =
                    ContextCompat.getDrawable(this@PrivateFamilyDoctorActivity, R.drawable.shape_ai_qy2)
                // Only status 4 changes the background and text colour of btManual. No other
                // branch sets them back, so they stay if status later changes on this screen.
                viewBind.btManual.background =
                    ContextCompat.getDrawable(this@PrivateFamilyDoctorActivity, R.drawable.shape_ai_service_bg)
                viewBind.imageAITip.setImageResource(R.drawable.volume_o)
                viewBind.btManual.setTextColor(Color.parseColor("#7F4916"))
                // HCM shows the string_ai_Bind_1_wxc text in place of a numeric count from
                // rightsList.
                val str = String.format(getString(R.string.string_ai_Bind_1_ly),
                    getString(R.string.string_ai_Bind_1_wxc)
                )
                val str2 = String.format(getString(R.string.string_ai_Bind_1_sbu_ly),
                    getString(R.string.string_ai_Bind_1_wxc)
                )
                val spannableString = SpannableString(str).apply {
                    StringUtils.setSpannableColorString(
                        str2,
                        str,
                        this,
                        getColor(R.color.black_15)
                    )
                }
                viewBind.tvTitletIPE.setSpannableStringText(
                    str,
                    getString(R.string.string_ai_Bind_1_sbu_ly2), spannableString
                ) {
                    openDoctorMessageBoard()
                }
                ImageLoad.loadWithAndView(ImageLoad.getAiImageBuyHCMUrl(0), viewBind.imageAiBUY1)
                ImageLoad.loadWithAndView(ImageLoad.getAiImageBuyHCMUrl(1), viewBind.imageAiBUY2)
                ImageLoad.loadWithAndView(ImageLoad.getAiImageBuyHCMUrl(2), viewBind.imageAiBUY3)
                // In status 4, imageAiBUY3 is made non-clickable and imageAiBUY4/5 are hidden. No
                // other branch restores these settings.
                viewBind.imageAiBUY3.isClickable = false

                viewBind.imageAiBUY4.isGone = true
                viewBind.imageAiBUY5.isGone = true
            }
        }


    }

    /**
     * 打开权益相关的H5页面
     * HCM权益打开介绍页，否则根据患者的isAttended状态打开对应页面
     */
    fun openAiWebPage() {
        val selectPatientBean = MainActivity.patientList?.firstOrNull { it.isSelect } ?: return
        val bean = viewModel.privilegeCardBean.value ?: return
        // The same HCM test as the observer, so status 4 and this branch agree. Expired HCM cards
        // fall through to else.
        when {
            bean.hasCard && !bean.isExpired && bean.privilegeCardType == "HCM" -> {
                 // If addWebUrlEnParam returns null, an empty URL is passed.
                 WebNoToolbarDetailActivity.startWebDetail( this@PrivateFamilyDoctorActivity,
                       Utils.addWebUrlEnParam(String.format(
                           Api.AI_INTRODUCTION,
                           selectPatientBean.pId
                       )) ?: "")
            }

            else -> {
                // For patients where isAttended is false, the HCM introduction page is formatted
                // with both the id and the name. Attended patients go to the bind page with PId in
                // the query.
                if (selectPatientBean.isAttended.not()) {
                    WebNoToolbarDetailActivity.startWebDetail(
                        this@PrivateFamilyDoctorActivity,
                        Utils.addWebUrlEnParam(String.format(
                            Api.AI_HCM_INTRODUCTION,
                            selectPatientBean.pId,
                            selectPatientBean.patName
                        )) ?: ""
                    )
                } else {
                    WebNoToolbarDetailActivity.startWebDetail( this@PrivateFamilyDoctorActivity,
                        Utils.addWebUrlEnParam(Api.AI_BIND_PATIENT + "?PId=" + selectPatientBean.pId) ?: "")
                }
            }
        }
    }

    /**
     * Shows s with subString coloured and made clickable to run back. If spannableStr is passed,
     * its existing spans are kept and these are added on top. If subString is not found in s, the
     * text is still set but nothing is clickable.
     */
    fun TextView.setSpannableStringText(
        s: String,
        subString: String,
        spannableStr: SpannableString? = null,
        back: () -> Unit,
    ) {
        // A caller that has already coloured part of s passes its SpannableString here so that
        // colour survives; otherwise a plain one is built from s.
        val spannableString = spannableStr ?: SpannableString(s)
        StringUtils.setSpannableColorString(subString, s, spannableString, getColor(R.color.black_15))

        val clickableSpans = object : ClickableSpan() {
            override fun onClick(widget: View) {
                back()
            }

            // Keeps the link the same colour as the surrounding highlight and removes the default
            // underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = getColor(R.color.black_15)
                ds.isUnderlineText = false
            }
        }
        // Only the first occurrence of subString becomes clickable.
        val startIndexOfLink = s.indexOf(subString)
        if (startIndexOfLink != -1) {
            spannableString.setSpan(
                clickableSpans, startIndexOfLink, startIndexOfLink + subString.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        this.text = spannableString
        // LinkMovementMethod is needed for ClickableSpan taps to reach onClick; a transparent
        // highlight hides the default tap highlight.
        this.movementMethod = LinkMovementMethod.getInstance()
        this.highlightColor =  Color.TRANSPARENT
    }


    fun openDoctorMessageBoard() {
        //留言板
        AnkoInternals.internalStartActivity(
            this,
            DoctorMessageBoardActivity::class.java,
            emptyArray()
        )
    }
}
