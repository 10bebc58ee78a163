/*
 * Runs the appointment confirmation screen. It shows the chosen doctor and clinic, and lets the
 * user pick a patient, a service type and time slot, a settlement method and insurance. The user
 * also enters a remark and, in simplified-outpatient mode, uploads images before the booking is
 * submitted. The activity observes LiveData on ReservationConfirmationViewModel, and each observer
 * rebinds its part of the views; a booking id from a submission opens the success web page.
 * isSpecialDept, set when simpleDeptBean arrives, switches the remark wording, the image upload
 * and the submit call. payType and the viewModel's patient fields feed checkAndCommit and then
 * commitAppointment, which builds the request map; dialogs are created lazily and reused.
 */
package com.lordator.sino.ui.appointment.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.bean.chat.PictureResultBean
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.bean.me.BindPatientBean
import com.lordator.sino.databinding.ActivityReservationConfirmationBinding
import com.lordator.sino.manager.AppManager
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.manager.StatusManager
import com.lordator.sino.ui.appointment.model.NewAppointModel
import com.lordator.sino.ui.appointment.model.SimpleDeptBean
import com.lordator.sino.ui.appointment.viewModel.ReservationConfirmationViewModel
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.login.activity.NewLoginActivity
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.ui.patient.activity.BindPatientActivity
import com.lordator.sino.ui.settings.activity.SettingsActivity
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity
import com.lordator.sino.utils.AccessRestrictionsUtils
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.ExcessiveViewUtils
import com.lordator.sino.utils.ImageLoad
import com.lordator.sino.utils.ImageUpLoad
import com.lordator.sino.utils.InternalStartContract
import com.lordator.sino.utils.KeyboardsUtils
import com.lordator.sino.utils.LocaleUtils
import com.lordator.sino.utils.MapUtil
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.PermissionUtils
import com.lordator.sino.utils.PictureUtils
import com.lordator.sino.utils.StringUtils
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils
import com.lordator.sino.utils.launcher
import com.lordator.sino.weight.AddNumberTool
import com.lordator.sino.weight.DelayTipTool
import com.lordator.sino.weight.MapSelectDialog
import com.lordator.sino.weight.MembershipPointsTool
import com.lordator.sino.weight.SelectAptTimeTool
import com.lordator.sino.weight.TowNoTitleTool
import com.gyf.immersionbar.ImmersionBar
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

/**
 * Built on BaseActivity with the generated view binding; the layout and viewModel come from the
 * overrides below, and the init methods wire events and observers.
 */
class ReservationConfirmationActivity :
    BaseActivity<ActivityReservationConfirmationBinding>() {

    override val layoutResId = R.layout.activity_reservation_confirmation
    /**
     * ViewModelLazy resolves the viewModel on first access, so it is created the first time any
     * init method, listener or observer touches it.
     */
    override val viewModel: ReservationConfirmationViewModel by ViewModelLazy(
        ReservationConfirmationViewModel::class,
        ReservationConfirmationActivitySpecialInlinedViewModelsDefaultClosure2(this),
        ReservationConfirmationActivitySpecialInlinedViewModelsDefaultClosure(this),
        ReservationConfirmationActivitySpecialInlinedViewModelsDefaultClosure3(null, this)
    )

    /**
     * Created on the first call to showTimeSelectTool and kept afterwards; until then the
     * serviceDateBean observer has nowhere to send slot data.
     */
    private var timeSelectTool: SelectAptTimeTool? = null

    //是否键盘弹起
    private var keyboardShown = false

    //是否为简化门诊科室
    var isSpecialDept = false

    /**
     * Created on the first showMapSelect call that finds an installed map app, then reused for
     * later calls.
     */
    var mapSelectDialog: MapSelectDialog? = null

    // 简化门诊失败提示弹框
    private var contentTool: AddNumberTool? = null
    /**
     * Created by showDelayTip on first use and reused afterwards.
     */
    private var delayTool: DelayTipTool? = null

    /**
     * -1 means no method is chosen. checkAndCommit refuses to submit while it is -1, and
     * onPatientSelected resets it to -1 for every newly selected patient. refreshPaymentCheckboxes
     * turns the value into checkbox and section state.
     */
    var payType = -1 //1是自费 2是商保直付 3是费用补偿

    /**
     * Compared with commitAptBean.firstLevelDeptId in checkAndCommit, together with payType 2 and
     * an insurance companyCode of "MSH", to decide whether the age dialogs appear before
     * submission.
     */
    val mshDeptId = 2135
    /**
     * These four ids are only passed as extras to NewAppointmentActivity: the family medicine pair
     * when a type-13 typed dialog is confirmed, and the pediatric pair for type 14.
     */
    private val familyMedDeptId = 2128
    private val pediatricDeptId = 2137
    private val familyMedSecDeptId = 17
    private val pediatricSecDeptId = 1055
    /**
     * Doctor id for which bindDoctorInfo replaces tvDocTip with the emergency name string.
     */
    private val emergencyDocId = 1655
    /**
     * Doctor id for which llTip stays hidden, both in bindDoctorInfo and in the non-simplified
     * branch of the simpleDeptBean observer, which otherwise shows it.
     */
    private val hideTipDocId = 1656
    private val spareDeptId = 2149
    /**
     * Passed as firstLevelDeptId when the confirm button of the later dialog opens
     * MakeAnAppointmentActivity.
     */
    private val mainDeptId = 2148
    /**
     * First-level dept ids for which choosing a time rewrites tvDocTip: services whose servCode is
     * in serviceCodes get one string, and every other service gets the other.
     */
    private val deptIdsNeedingAge = arrayOf(2127, 2143)
    private val serviceCodes = arrayOf("CON03", "CON01")
    val pendingCode = 35

    /**
     * Created on the first showPointsTool call and reused afterwards.
     */
    private var membershipPointsTool: MembershipPointsTool? = null

    /** 初始化失败等状态 */
    private val createExcessive: StatusManager by lazy {
        // Lazy status overlay attached to viewBind.constraint. Its callback reloads the insurance
        // list only for the error and empty statuses; any other status is ignored.
        ExcessiveViewUtils.createExcessive(this, viewBind.constraint) {
            when (it) {
                "VIEW_ERROR_STATUS", "VIEW_EMPTY_STATUS" -> {
                    excessiveLoadData()
                }
            }
        }
    }

    /** 就诊人选择回调 */
    val bindPatientLauncher =
        registerForActivityResult(InternalStartContract(BindPatientActivity::class.java)) { intent1 ->
            val newAppoint = intent1?.getStringExtra("newAppoint") ?: return@registerForActivityResult
            // The result carries the chosen patient as JSON under "newAppoint". A missing extra,
            // or a string that does not parse into BindPatientBean, leaves the current patient
            // unchanged.
            val it = JsonManagerHelper.getHelper().strToBean(newAppoint, BindPatientBean::class.java)
            onPatientSelected(it ?: return@registerForActivityResult)
        }

    /** 网页返回后刷新会员卡 */
    private val webLauncher =
        registerForActivityResult(InternalStartContract(WebNoToolbarDetailActivity::class.java)) {
            // Returning from any page opened with this launcher (member card purchase or card
            // relation) reloads the member card, except in simplified-outpatient mode.
            if (!isSpecialDept) {
                viewModel.getMyMemberCard()
            }
        }

    /**
     * Wires every clickable row to its own listener object, each built from the view, the value
     * 400 and this activity. The remark watcher keeps the character counter current. The image
     * adapter's item click opens the picker only for the placeholder item, the one with an empty
     * resultPath, so tapping an uploaded image does nothing.
     */
    override fun initEvent() {
        val rlVisitsType = viewBind.rlVisitsType
        rlVisitsType.setOnClickListener(
            ReservationConfirmationActivityInitEventInlinedSingleClickDefaultClosure(rlVisitsType, 400L, this)
        )
        val rlVisitsTime = viewBind.rlVisitsTime
        rlVisitsTime.setOnClickListener(
            ReservationConfirmationActivityInitEventInlinedSingleClickDefaultClosure2(rlVisitsTime, 400L, this)
        )
        val relChoosePatin = viewBind.relChoosePatin
        relChoosePatin.setOnClickListener(
            ReservationConfirmationActivityInitEventInlinedSingleClickDefaultClosure3(relChoosePatin, 400L, this)
        )
        val llSure = viewBind.llSure
        llSure.setOnClickListener(
            ReservationConfirmationActivityInitEventInlinedSingleClickDefaultClosure4(llSure, 400L, this)
        )
        viewBind.edRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, so the counter always shows the current length, for
                // example 0 once the field is cleared.
                viewBind.tvPutNumber.text = (s?.length).toString()
            }

        })
        val llLocation = viewBind.llLocation
        llLocation.setOnClickListener(
            ReservationConfirmationActivityInitEventInlinedSingleClickDefaultClosure5(llLocation, 400L, this)
        )
        val tvMemberCard = viewBind.tvMemberCard
        tvMemberCard.setOnClickListener(
            ReservationConfirmationActivityInitEventInlinedSingleClickDefaultClosure6(tvMemberCard, 400L, this)
        )
        val llIntroduction = viewBind.llIntroduction
        llIntroduction.setOnClickListener(
            ReservationConfirmationActivityInitEventInlinedSingleClickDefaultClosure7(llIntroduction, 400L, this)
        )
        val llImage = viewBind.llImage
        llImage.setOnClickListener(
            ReservationConfirmationActivityInitEventInlinedSingleClickDefaultClosure8(llImage, 400L, this)
        )

        //自费
        val llSelfFunded = viewBind.llSelfFunded
        llSelfFunded.setOnClickListener(
            ReservationConfirmationActivityInitEventInlinedSingleClickDefaultClosure9(llSelfFunded, 400L, this)
        )

        //商保直赔
        val llDirectPaymentThrough = viewBind.llDirectPaymentThrough
        llDirectPaymentThrough.setOnClickListener(
            ReservationConfirmationActivityInitEventInlinedSingleClickDefaultClosure10(llDirectPaymentThrough, 400L, this)
        )

        //费用补偿
        val llCompensationAt = viewBind.llCompensationAt
        llCompensationAt.setOnClickListener(
            ReservationConfirmationActivityInitEventInlinedSingleClickDefaultClosure11(llCompensationAt, 400L, this)
        )

        val tvAddInsur = viewBind.tvAddInsur
        tvAddInsur.setOnClickListener(
            ReservationConfirmationActivityInitEventInlinedSingleClickDefaultClosure12(tvAddInsur, 400L, this)
        )
        val tvAddInsurCompensationAt = viewBind.tvAddInsurCompensationAt
        tvAddInsurCompensationAt.setOnClickListener(
            ReservationConfirmationActivityInitEventInlinedSingleClickDefaultClosure13(tvAddInsurCompensationAt, 400L, this)
        )

        //添加图片
        viewModel.imageAdapter.setOnItemClickListener { position ->
            val itemData = viewModel.imageAdapter.getItemData(position)
            // Positions without data are ignored; among the rest, only the placeholder with an
            // empty resultPath starts the picker.
            if (itemData == null) {
                return@setOnItemClickListener
            }
            if (itemData.resultPath.isNullOrEmpty()) {
                pickImages()
            }
        }
        //删除图片
        viewModel.imageAdapter.setImageCleanClick { position ->
            viewModel.imageAdapter.removeItemData(position)
        }

        val imageWhat = viewBind.imageWhat
        imageWhat.setOnClickListener(
            ReservationConfirmationActivityInitEventInlinedSingleClickDefaultClosure14(imageWhat, 400L, this)
        )
    }

    /**
     * Forwards the launching intent to the viewModel unchanged.
     */
    override fun initIntent() {
        viewModel.initIntent(intent)
    }

    /**
     * Registers all LiveData observers on this activity's lifecycle. Several of them apply !! to
     * the emitted value, so those LiveData must not emit null.
     */
    override fun initModelObserve() {
        viewModel.serviceDateBean.observe(this, FunctionObserver {
            // Before the time dialog is first opened, timeSelectTool is null and the data is
            // dropped here; showTimeSelectTool then reads the stored serviceDateBean itself.
            timeSelectTool?.setTimeData(it)
        })

        viewModel.newAppointBean.observe(this, FunctionObserver {
            updateMemberCardView(it!!)
        })

        // A successful booking id closes the earlier booking screens that AppManager holds, opens
        // the success page and finishes this screen.
        viewModel.confirmId.observe(this, FunctionObserver { id ->
            //跳转预约成功页面
            EventBus.getDefault().post(EventBusBean(MyConstants.EventConstants.APPOINT_SUCCESS))
            AppManager.getAppManager()?.finishActivity(WebNoToolbarDetailActivity::class.java)
            AppManager.getAppManager()?.finishActivity(MakeDoctorActivity::class.java)
            AppManager.getAppManager()?.finishActivity(NewAppointmentActivity::class.java)
            AppManager.getAppManager()?.finishActivity(SimplifiedOutpatientActivity::class.java)

            // String.format fills Api.OFF_LINE_SUCCESS with the id and an empty string. Special
            // doctors get "&isSourceType=native", and "&aptSuccess=1" is then appended. If
            // addWebUrlEnParam returns null, the URL from before that step is opened, which also
            // lacks "&aptSuccess=1".
            var webUrl = String.format(Api.OFF_LINE_SUCCESS, id, "")
            val docBean = viewModel.docBean.value
            if (docBean != null && docBean.isSpeDoc) {
                webUrl += "&isSourceType=native"
            }
            val it = Utils.addWebUrlEnParam("$webUrl&aptSuccess=1")
            WebNoToolbarDetailActivity.startWebDetail(this, it ?: webUrl)
            finish()
        })
        viewModel.repeatedSubmission.observe(this, FunctionObserver {
            // The message for a duplicate booking is shown in a dialog whose clear button opens
            // the appointment list page.
            RepeatedTool(it!!)
        })
        viewModel.docBean.observe(this, FunctionObserver {
            bindDoctorInfo()
        })
        viewModel.isShowInsur.observe(this, FunctionObserver {
            // A value of true hides the insurance list and false shows it.
            viewBind.recycler.visibility = if (!it) View.VISIBLE else View.GONE
        })
        // Looks for the entry whose deptId equals commitAptBean.secondaryDeptId; without
        // commitAptBean or a secondaryDeptId, nothing matches. A match switches to simplified
        // mode: drug-description wording, a 4-column image grid seeded with one empty
        // PictureResultBean as the add button, and no tip row. Otherwise the symptom wording and
        // the tip row return, with the tip row hidden again for hideTipDocId.
        viewModel.simpleDeptBean.observe(this, FunctionObserver {
            if (it == null) return@FunctionObserver
            var bean: SimpleDeptBean? = null
            for (i in it) {
                val commitAptBean = viewModel.commitAptBean ?: continue
                val secondaryDeptId = commitAptBean.secondaryDeptId
                if (secondaryDeptId != null && i.deptId == secondaryDeptId) {
                    bean = i
                    break
                }
            }
            if (bean != null) {
                isSpecialDept = true

                viewBind.edRemark.hint = getString(R.string.string_simplified_description)
                viewBind.tvTitle.text = getString(R.string.string_Drug_description)

                viewBind.recyclerImage.layoutManager = GridLayoutManager(this, 4)
                viewBind.recyclerImage.adapter = viewModel.imageAdapter
                viewModel.imageAdapter.addItemData(PictureResultBean())
                viewBind.llTip.visibility = View.GONE
            } else {
                isSpecialDept = false
                viewBind.tvTitle.text = getString(R.string.string_Visit_symptom)
                viewBind.edRemark.hint = getString(R.string.string_Visit_hite)
                viewBind.llTip.visibility = View.VISIBLE

                if (viewModel.docBean.value != null) {
                    if (viewModel.docBean.value?.id == hideTipDocId) {
                        viewBind.llTip.visibility = View.GONE
                    }
                }
                // Only the non-simplified branch shows the floating chat icon, tagged "7" so that
                // onDestroy can dismiss it.
                showFloatIcon()
            }
        })
        viewModel.simplifiedFail.observe(this, FunctionObserver {
            showContentTip(it!!)
        })
        viewModel.membershipCuntBean.observe(this, FunctionObserver {
            showMembershipPoints()
        })
        viewModel.bindPatientBean.observe(this, FunctionObserver {
            // A patient supplied by the viewModel takes the same path as one returned from
            // BindPatientActivity.
            onPatientSelected(it!!)
        })

    }

    /**
     * Both insurance lists use the same viewModel.apt adapter. The selection made in either list
     * is therefore the one that checkAndCommit and commitAppointment read through apt.lists.
     */
    override fun initView() {
        super.initView()
        ImmersionBar.with(this).navigationBarColor(R.color.white)
            .statusBarDarkFont(true).navigationBarDarkIcon(true).init()
        //初始化标题
        initToolbar()
        //监听键盘弹起与隐藏
        addKeyboardListener()
        // 添加按钮
        viewBind.recycler.layoutManager = LinearLayoutManager(this)
        viewBind.recycler.adapter = viewModel.apt

        //费用补偿 添加按钮
        viewBind.recyclerCompensationAt.layoutManager = LinearLayoutManager(this)
        viewBind.recyclerCompensationAt.adapter = viewModel.apt
        // 图片上传标题
        val tvTitle = SpannableString(
            getString(R.string.string_apt_Upload_information_related)
        )
        // Applies a 0.8 factor to the part of the title text matching string_apt_Upload_max.
        StringUtils.setSpannableFontString(
            getString(R.string.string_apt_Upload_max),
            getString(R.string.string_apt_Upload_information_related), tvTitle, 0.8f
        )
        viewBind.tvTitleSim.text = tvTitle
    }

    /**
     * Opens the user's appointment list as a web page; used by the duplicate booking dialog.
     */
    private fun ApptList() {
        WebNoToolbarDetailActivity.startWebDetail(this, Api.MY_APPOINTMENT_URL)
    }

    /** 加载保险列表 */
    private fun excessiveLoadData() {
        viewModel.getPatInsurList()
    }

    private fun initToolbar() {
        viewBind.toolbar.initToolbar(this)
        viewBind.toolbar.setLeftClickListener {
            finish()
        }
    }

    /** 监听键盘弹起与隐藏 */
    private fun addKeyboardListener() {
        // Treats the keyboard as open when the visible window frame is more than 300 pixels
        // shorter than the root view. For example, a 2000-pixel root with a 1400-pixel visible
        // frame gives 600, so llSure is hidden. On close, ShowSureLayoutCoroutine is launched on
        // the main dispatcher. keyboardShown records the state for dispatchTouchEvent.
        val rootView = findViewById<View>(android.R.id.content).rootView
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            rootView.getWindowVisibleDisplayFrame(rect)
            val keypadHeight = rootView.rootView.height - (rect.bottom - rect.top)
            val isKeyboardShown = keypadHeight > 300

            if (isKeyboardShown) {
                // 键盘弹出
                viewBind.llSure.visibility = View.GONE
                keyboardShown = true
            } else {
                // 键盘隐藏
                lifecycleScope.launch(Dispatchers.Main, block = ShowSureLayoutCoroutine(this))
                keyboardShown = false
            }
        }
    }

    /**
     * On a finger down while the keyboard is open, a focused view makes the scroll view intercept
     * and hides the keyboard; with no focused view, interception is turned off. Other actions are
     * not inspected, and every event still reaches super, so nothing is consumed here.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val view = currentFocus
                if (keyboardShown) {
                    if (view != null) {
                        viewBind.nestedScrollView.setIntercept(keyboardShown)
                        KeyboardsUtils.hintKeyBoards(view)
                    } else {
                        viewBind.nestedScrollView.setIntercept(false)
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /** 刷新结算方式选中状态 */
    fun refreshPaymentCheckboxes() {
        viewBind.cbSelfFunded.isChecked = false
        viewBind.cbDirectPaymentThrough.isChecked = false
        viewBind.cbCompensationAt.isChecked = false
        when (payType) {
            1 -> {
                viewBind.cbSelfFunded.isChecked = true
                viewBind.llAddCompensationAt.visibility = View.GONE
                viewBind.llAddDirectPaymentThrough.visibility = View.GONE
            }

            2 -> {
                viewBind.cbDirectPaymentThrough.isChecked = true
                viewBind.llAddCompensationAt.visibility = View.GONE
                viewBind.llAddDirectPaymentThrough.visibility = View.VISIBLE
            }

            3 -> {
                viewBind.cbCompensationAt.isChecked = true
                viewBind.llAddCompensationAt.visibility = View.VISIBLE
                viewBind.llAddDirectPaymentThrough.visibility = View.GONE
            }

            else -> {
                viewBind.llAddCompensationAt.visibility = View.GONE
                viewBind.llAddDirectPaymentThrough.visibility = View.GONE
            }
        }
    }

    /** 更新会员卡显示 */
    private fun updateMemberCardView(data: NewAppointModel) {
        if (!data.isshowvipcardRights && viewModel.docBean.value?.isSpeDoc == true) {
            viewBind.constraintMember.visibility = View.GONE
            return
        }
        if (data.isVipPat && !data.cardName.isNullOrEmpty()) {
            viewBind.constraintMember.visibility = View.VISIBLE
            viewBind.tvMemberCard.text = data.cardName
            viewBind.imageSelect.visibility = View.GONE
            return
        }
        if (data.isHasCanUseCard) {
            viewBind.constraintMember.visibility = View.VISIBLE
            viewBind.tvMemberCard.text = getString(R.string.string_member_Disassociate_vip)
            viewBind.imageSelect.visibility = View.VISIBLE
            return
        }
        viewBind.constraintMember.visibility = View.VISIBLE
        viewBind.tvMemberCard.text = getString(R.string.string_member_To_buy_vip)
        viewBind.imageSelect.visibility = View.VISIBLE
        viewModel.statistics("CardCenterNew_show")
    }

    /** 会员卡点击 */
    fun openMemberCard(data: NewAppointModel) {
        if (data.isVipPat && !data.cardName.isNullOrEmpty()) {
            return
        }
        if (data.isHasCanUseCard) {
            val path = Utils.addWebUrlEnParam(Api.MEMBER_CARD_RELATION_URL)
            webLauncher.launcher("path" to path)
            return
        }
        viewModel.statistics("CardCenterNew_click")
        val path = Utils.addWebUrlEnParam(Api.MEMBER_CARD_URL) + "&hitsKey=CardCenterNew_pay"
        webLauncher.launcher("path" to path)
    }

    /** 跳转医生信息 */
    fun openDoctorDetail() {
        // Adds "&fromSource=AIDoctor" only when getFrom is 1, then formats the result with the
        // doctor id. A null from addWebUrlEnParam falls back to the formatted URL.
        val from = "${
            if (viewModel.commitAptBean?.getFrom == 1) "&fromSource=AIDoctor" else ""
        }"
        val it = String.format(
            Api.DOCTOR_DETAIL_HOS_WEB_URL + from,
            viewModel.docBean.value?.id
        )
        WebNoToolbarDetailActivity.startWebDetail(this, Utils.addWebUrlEnParam(it) ?: it)
    }

    /** 显示会员积分工具 */
    fun showPointsTool() {
        // The description falls back to an empty string when no points data has loaded.
        if (membershipPointsTool == null) {
            membershipPointsTool = MembershipPointsTool(this)
        }
        membershipPointsTool!!.show()
        membershipPointsTool!!.setContent(
            viewModel.membershipPointsBean.value?.actDesc ?: ""
        )
    }

    /** 显示会员积分 */
    fun showMembershipPoints() {
        // Does nothing until the count has loaded. The formatted total is inserted into the
        // template, the same formatted text is coloured red_ee inside it, and the row is shown.
        // onPatientSelected hides the row again until the next count arrives.
        val pointsBean = viewModel.membershipCuntBean.value ?: return
        val cuntString = String.format(
            getString(
                R.string.string_member_shuoming_cunt
            ),
            with(StringUtils) { pointsBean.totalAmount.formatNumber() }
        )
        val tvContent = SpannableString(cuntString)
        StringUtils.setSpannableColorString(
            with(StringUtils) { pointsBean.totalAmount.formatNumber() },
            cuntString, tvContent, getColor(R.color.red_ee)
        )
        viewBind.tvJiFen.text = tvContent
        viewBind.llMembershi.visibility = View.VISIBLE
    }

    /** 选择就诊人后刷新 */
    fun onPatientSelected(bindPatientBean: BindPatientBean) {
        // Copies the patient into the viewModel fields that checkAndCommit and commitAppointment
        // read; a null age counts as "0" and a null name as an empty string.
        viewModel.selectedId = bindPatientBean.userId
        viewModel.pid = bindPatientBean.pId
        viewModel.patName = bindPatientBean.name ?: ""
        viewModel.age = (bindPatientBean.age ?: "0").toInt()
        viewModel.isOdl = bindPatientBean.isOldUser
        viewBind.tvPatient.text = bindPatientBean.name ?: ""
        viewBind.constraint.visibility = View.VISIBLE
        // The image upload row appears only for a patient who is not isOldUser, and only in
        // simplified mode. patId is compared before it is overwritten below. Switching to another
        // patient resets the images to a single placeholder, while reselecting the same patient
        // keeps them.
        if (!viewModel.isOdl && isSpecialDept) {
            viewBind.llPushImage.visibility = View.VISIBLE
            if (viewModel.patId != (bindPatientBean.patId ?: "")) {
                viewModel.imageAdapter.cleaner()
                viewModel.imageAdapter.addItemData(PictureResultBean())
            }
        } else {
            viewBind.llPushImage.visibility = View.GONE
        }
        viewModel.patId = bindPatientBean.patId ?: ""
        if (!isSpecialDept) {
            viewModel.getMyMemberCard()
        }
        // Every selection starts with no settlement method and a hidden points row, then requests
        // the points count again.
        payType = -1
        refreshPaymentCheckboxes()
        viewBind.llMembershi.visibility = View.GONE
        viewModel.getMembershipPointsCunt()
    }

    /**
     * 显示 浮窗 悬浮图标
     */
    private fun showFloatIcon() {
        // Shown only on this activity and filtered out of NewLoginActivity and SettingsActivity.
        // Its touch callback sets a click listener on the icon view that starts the doctor chat.
        EasyFloat.with(this)
            .setLayout(R.layout.layout_inter2_icon_me)
            .setGravity(Gravity.END or Gravity.CENTER_VERTICAL, 0, 800)
            .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
            .setSidePattern(SidePattern.RESULT_RIGHT)
            .setTag("7")
            .setFilter(NewLoginActivity::class.java, SettingsActivity::class.java)
            .registerCallback {
                touchEvent { view, _ ->
                    view.setOnClickListener {
                        startDocChat()
                    }
                }
            }
            .show()
    }

    /** 显示简化门诊失败提示弹框 */
    fun showContentTip(content: String) {
        // The dialog is reused, and a call made while it is open is ignored, so the first message
        // stays on screen.
        if (contentTool == null) {
            contentTool = AddNumberTool(this)
        }
        if (contentTool!!.isShowing) return
        contentTool!!.show()
        contentTool!!.setContent(content)
        contentTool!!.setTitleTipName(getString(R.string.string_apt_Tips))
        contentTool!!.setButtonName(getString(R.string.string_i_ok))
    }

    /** 显示 预约医生失败信息提示 */
    fun showDelayTip(content: String) {
        // Reused like contentTool; a call made while the dialog is open keeps the earlier content.
        if (delayTool == null) {
            delayTool = DelayTipTool(this)
        }
        if (delayTool!!.isShowing) return
        delayTool!!.show()
        delayTool!!.setContent(content)
    }


    /** 诊断依据 */
    private var diagnosisTool: AddNumberTool? = null

    /** 诊断依据 弹窗*/
    fun showDiagnosisDialog() {
        // Does nothing once the activity is finishing or while the dialog is open. Confirm calls
        // commitAppointment directly, skipping checkAndCommit's checks, then dismisses. The later
        // button opens showLaterDialog.
        if (diagnosisTool == null) {
            diagnosisTool = AddNumberTool(this)
        }
        if (isFinishing) return
        if (diagnosisTool != null && diagnosisTool!!.isShowing) return
        diagnosisTool?.show()
        diagnosisTool?.setType(18)
        diagnosisTool?.setContent(getString(R.string.string_assessment_diagnosis))
        diagnosisTool?.setClickType {
            commitAppointment()
            diagnosisTool?.dismiss()
        }
        diagnosisTool?.setLaterType {
            showLaterDialog()
        }
    }

    /** 添加号弹框*/
    private var typedTool: AddNumberTool? = null

    /** 按类型显示的提示弹窗 */
    fun showTypedDialog(contentStr: String, type: Int) {
        // Both click handlers are set again on every call and capture the current type. Confirm
        // for 13 or 14 opens NewAppointmentActivity with the family or pediatric ids and calls
        // finisToActivity for MakeAnAppointmentActivity; 15 finishes this screen, and other types
        // do nothing. The later button selects payType 1 only for type 15.
        if (typedTool == null) {
            typedTool = AddNumberTool(this)
        }
        if (typedTool!!.isShowing) return
        typedTool?.show()
        typedTool?.setType(type)
        typedTool?.setContent(contentStr)
        typedTool?.setClickType {
            when (type) {
                13 -> {
                    val pairs =
                        arrayOf(
                            "name" to getString(R.string.string_apt_Family_Medicine),
                            "secondaryDeptId" to familyMedSecDeptId,
                            "firstLevelDeptId" to familyMedDeptId
                        )
                    AnkoInternals.internalStartActivity(this, NewAppointmentActivity::class.java, pairs)
                    AppManager.getAppManager()?.finisToActivity(MakeAnAppointmentActivity::class.java)
                }

                14 -> {
                    //跳转儿科
                    val pairs =
                        arrayOf(
                            "name" to getString(R.string.string_apt_Pediatrics_Sick_Consultation),
                            "secondaryDeptId" to pediatricSecDeptId,
                            "firstLevelDeptId" to pediatricDeptId
                        )
                    AnkoInternals.internalStartActivity(this, NewAppointmentActivity::class.java, pairs)
                    AppManager.getAppManager()?.finisToActivity(MakeAnAppointmentActivity::class.java)
                }

                15 -> {
                    finish()
                }
            }
        }
        typedTool?.setLaterType {
            if (type == 15) {
                payType = 1
                refreshPaymentCheckboxes()
            }
        }
    }

    /** 选择就诊类型与时间弹窗 */
    fun showTimeSelectTool() {
        // Shows the service list and, if already loaded, the slot list. Choosing a service
        // requests its slots with getSlotList, and the serviceDateBean observer passes them back
        // to the dialog.
        if (timeSelectTool == null) {
            timeSelectTool = SelectAptTimeTool(this)
        }
        if (timeSelectTool != null && timeSelectTool!!.isShowing) return
        timeSelectTool?.show()
        timeSelectTool?.setData(viewModel.serviceBean.value)
        if (!viewModel.serviceDateBean.value.isNullOrEmpty()) {
            timeSelectTool?.setTimeData(viewModel.serviceDateBean.value)
        }
        timeSelectTool?.setCustomerSerYing {
            startDocChat()
        }
        timeSelectTool?.setClickType { position ->
            val value = viewModel.serviceBean.value ?: return@setClickType
            viewModel.getSlotList(value[position].servId)
        }
        // type is used as an index into serviceBean, the same list the dialog was given. For
        // example, type 1 picks the second service, whose servId becomes serId. A startTime such
        // as "09:30:00" shows as "09:30", because the last three characters are cut.
        timeSelectTool?.setClickSure { type, bean ->
            val value = viewModel.serviceBean.value ?: return@setClickSure
            viewModel.selectServiceDateBean = bean
            viewModel.selectType = type
            val servBean = value[type]
            val isEn = LocaleUtils.isEnConfig()
            viewBind.tvAptType.text = if (isEn) servBean.servNameEn else servBean.servNameCn
            viewModel.serId = servBean.servId.toString()
            viewBind.tvSelectTime.text = bean.startTime.substring(0, bean.startTime.length - 3)
            if (!isSpecialDept) {
                viewModel.getMyMemberCard()
            }
            // Depts outside deptIdsNeedingAge keep their current tvDocTip text; a missing
            // commitAptBean counts as id 0.
            if (deptIdsNeedingAge.contains(viewModel.commitAptBean?.firstLevelDeptId ?: 0)) {
                if (serviceCodes.contains(servBean.servCode)) {
                    viewBind.tvDocTip.text = getString(R.string.call_First_appointment)
                } else {
                    viewBind.tvDocTip.text = getString(R.string.string_Purchased_package)
                }
            }
        }
    }

    fun showMapSelect(latitudes: String, longitude: String, name: String) {
        // With no map app installed, only a toast appears. A picked entry closes the dialog and
        // passes the coordinates, name and picked position to MapUtil.toMap.
        if (MapUtil.getInstallMapList(this).size == 0) {
            ToastUtils.showCenterToast(getString(R.string.no_selecl_map))
            return
        }
        if (mapSelectDialog == null) {
            mapSelectDialog = MapSelectDialog(this)
        }
        mapSelectDialog?.show()
        mapSelectDialog?.setOnClickMapListener { position ->
            mapSelectDialog?.dismiss()
            MapUtil.toMap(this, latitudes, longitude, name, position)
        }
    }

    /**在线医生*/
    fun startDocChat() {
        // Needs both the doctor and the appointment, or nothing happens. The entry page, clinic,
        // department, doctor and PID go to initChatSdk as a JSON object, with empty strings for
        // null values. The xiaoying_apptConfrim event is then logged.
        val docBean = viewModel.docBean.value ?: return
        val commitAptBean = viewModel.commitAptBean ?: return
        val data = mapOf(
            "入口" to "线下预约确认页面",
            "诊所" to commitAptBean.address,
            "科室" to (commitAptBean.deptName ?: ""),
            "医生" to (docBean.docName ?: ""),
            "PID" to (viewModel.pid ?: "")
        )
        initChatSdk(
            false, false,
            false, null, Utils.createJsonObject(data)
        )
        Utils.statistics("xiaoying_apptConfrim")
    }


    /**绑定医生和预约信息 */
    @SuppressLint("SetTextI18n")
    fun bindDoctorInfo() {
        // Runs on every docBean change and returns early until both the doctor and the appointment
        // exist. HTML tags are stripped from the description, and the specialty and language rows
        // hide when their text is empty. The age limit comes from AccessRestrictionsUtils for the
        // duration list and the secondary dept; an empty result hides its row.
        val docBean = viewModel.docBean.value ?: return
        val commitAptBean = viewModel.commitAptBean ?: return
        //头像
        ImageLoad.load(docBean.listImage, viewBind.imageHeard)
        viewBind.tvDocTitle.text = docBean.docName
        viewBind.tvDocLanguage.text = docBean.docLanguage
        //医生专长
        val beGoodAt = Utils.delHTMLTag(docBean.docDesc ?: "")
        viewBind.tvBeGoodAt.text = beGoodAt
        //年龄限制
        val durationLit = AccessRestrictionsUtils(this).getInterval(
            docBean.durationList,
            commitAptBean.secondaryDeptId
        )
        viewBind.llAgeLimit.visibility = if (durationLit.isNotEmpty()) View.VISIBLE else View.GONE
        viewBind.tvLimitation.text = durationLit
        //诊所地址
        viewBind.tvAddress.text = commitAptBean.address
        // Distance is shown as the raw value followed by "km". The date-time text below drops the
        // first five characters of time, and in English adds a period after timeWork.
        viewBind.tvDistance.text = "${commitAptBean.distance}km"
        //科室
        viewBind.tvDeptName.text = commitAptBean.deptName
        //预约时间
        viewBind.tvDateTime.text = "${
            commitAptBean.time.substring(
                5,
                commitAptBean.time.length
            )
        }  ${if (LocaleUtils.isEnConfig()) "${commitAptBean.timeWork}." else commitAptBean.timeWork}"
        //就诊人
        if (viewModel.patId.isNullOrEmpty().not()) {
            // The appointment's patient name is shown only once a patId is set.
            viewBind.tvPatient.text = commitAptBean.patName
        }
        viewBind.llProfessional.visibility = if (beGoodAt.isEmpty()) View.GONE else View.VISIBLE
        viewBind.llLan.visibility = if (docBean.docLanguage.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!(commitAptBean.content.isNullOrEmpty())) {
            // Prefilled remark text replaces the field only when the appointment carries content.
            viewBind.edRemark.setText(commitAptBean.content)
        }
        if (docBean.isAIDoc) {
            // LinearLayout orientation 1 is vertical and 0 is horizontal, so in English the AI
            // tips stack and the block gets a bottom margin of 10 sp converted to pixels.
            val orientation = if (LocaleUtils.isEnConfig()) 1 else 0
            viewBind.llAuddi.orientation = orientation
            if (orientation == 1) {
                val layoutParams =
                    viewBind.llAuddi.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.bottomMargin = Utils.sp2px(10F)
                viewBind.llAuddi.layoutParams = layoutParams
            }
            viewBind.tvIsAddAi.visibility = View.VISIBLE
            val view1 =
                LayoutInflater.from(this).inflate(R.layout.layout_ai_add_doc_tip, null, false)
            val numberView1 =
                if (docBean.aiDocServCount > 1000) Utils.get1000K(docBean.aiDocServCount) else "${docBean.aiDocServCount}"
            val contentView1 =
                String.format(getString(R.string.string_ai_add_doc_ti_ddddp), numberView1)
            val spannable1 = SpannableString(contentView1)
            StringUtils.setSpannableString(numberView1, contentView1, spannable1)
            view1.findViewById<TextView>(R.id.tvContent).text = spannable1

            val view2 =
                LayoutInflater.from(this).inflate(R.layout.layout_ai_add_doc_tip, null, false)
            val numberView2 = StringUtils.getNumberK(docBean.aiDocSuggestCount)
            val contentView2 = String.format(
                getString(R.string.string_ai_Reviewed_suggestions),
                numberView2
            )
            val spannable2 = SpannableString(contentView2)
            StringUtils.setSpannableString(numberView2, contentView2, spannable2)
            view2.findViewById<TextView>(R.id.tvContent).text = spannable2
            val llAiAddTip = viewBind.llAiAddTip
            llAiAddTip.orientation = orientation
            // The service tip is added only from 5 services, and the suggestion tip only from 50
            // suggestions; the container is shown even when neither qualifies.
            if (docBean.aiDocServCount >= 5) {
                llAiAddTip.addView(view1)
            }
            if (docBean.aiDocSuggestCount >= 50) {
                llAiAddTip.addView(view2)
            }
            llAiAddTip.visibility = View.VISIBLE
        } else {
            viewBind.llAiAddTip.visibility = View.GONE
            viewBind.tvIsAddAi.visibility = View.GONE
        }
        if (docBean.id == emergencyDocId) {
            viewBind.tvDocTip.text = getString(R.string.string_emergency_Name)
        }
        if (docBean.id == hideTipDocId) {
            viewBind.llTip.visibility = View.GONE
        }
        // 锁定就诊人 隐藏右侧箭头
        val lockedPatId = viewModel.commitAptBean?.patId
        // When the locked patId is set and not -1 and a task sequence is present, the arrow is
        // removed and the method returns early. Otherwise an isLockPat of 1 removes it too.
        if (lockedPatId != null && lockedPatId != -1 &&
            viewModel.commitAptBean?.taskSeq.isNullOrEmpty().not()
        ) {
            viewBind.tvPatient.setCompoundDrawablesWithIntrinsicBounds(
                null, null, null, null
            )
            return
        }
        if (viewModel.commitAptBean?.isLockPat == 1) {
            viewBind.tvPatient.setCompoundDrawablesWithIntrinsicBounds(
                null, null, null, null
            )
        }

    }


    /**重复预约提示*/
    private var repeatedTool: TowNoTitleTool? = null

    /**重复预约提示*/
    private fun RepeatedTool(content: String) {
        // A type-8 dialog that is reused; its content and clear listener are set again on every
        // call.
        if (repeatedTool == null) {
            repeatedTool = TowNoTitleTool(this)
        }
        repeatedTool?.show()
        repeatedTool?.setType(8)
        repeatedTool?.setTipsContent(content)
        repeatedTool?.setCleanerListener {
            ApptList()
        }
    }


    /** 提交预约 */
    fun commitAppointment() {
        // Builds the request map from the selected slot, the appointment and the viewModel's
        // patient and service fields. Returns without submitting if no slot or appointment is set.
        // It also returns for a patient who is not isOldUser in simplified mode when the image
        // list holds only the placeholder, that is, 1 item or fewer.
        val selectServiceDateBean = viewModel.selectServiceDateBean ?: return
        val commitAptBean = viewModel.commitAptBean ?: return
        if (!(viewModel.isOdl) && isSpecialDept) {
            if (viewModel.imageAdapter.lists!!.size <= 1) {
                ToastUtils.showCenterToast(getString(R.string.string_apt_plis_information_related))
                return
            }
        }
        // Language is 2 in English and 1 otherwise; SourceType 1 and Channel 5 are fixed.
        val language = if (LocaleUtils.isEnConfig()) 2 else 1
        val xq: MutableMap<String, Any?> = mutableMapOf()
        xq["HosId"] = commitAptBean.hosId
        xq["FDeptId"] = commitAptBean.firstLevelDeptId
        xq["DeptId"] = commitAptBean.secondaryDeptId
        xq["ServId"] = viewModel.serId
        xq["DocId"] = commitAptBean.docId
        xq["PatId"] = viewModel.patId
        xq["SourceType"] = 1
        xq["AptTime"] = "${selectServiceDateBean.date} ${selectServiceDateBean.startTime}"
        // The trimmed remark goes under drugDesc in simplified mode and under Remark otherwise.
        if (isSpecialDept) {
            xq["drugDesc"] = viewBind.edRemark.text.toString().trim()
        } else {
            xq["Remark"] = viewBind.edRemark.text.toString().trim()
        }
        xq["AptUsrn"] = selectServiceDateBean.aptUsrn
        xq["HisHosCode"] = selectServiceDateBean.hisHosCode
        xq["HisDocCode"] = selectServiceDateBean.hisDocCode
        xq["HisDeptCode"] = selectServiceDateBean.hisDeptCode
        xq["MapFDeptId"] = selectServiceDateBean.mapFDeptId
        xq["MapDeptId"] = selectServiceDateBean.mapDeptId
        xq["Language"] = language
        xq["Channel"] = 5
        // TaskSeq and GetFrom are added only when present, so ordinary bookings leave those keys
        // out.
        if (commitAptBean.taskSeq.isNullOrEmpty().not()) {
            xq["TaskSeq"] = commitAptBean.taskSeq
        }
        xq["HisServCode"] = selectServiceDateBean.servCode
        /** 1是自费 2是商保直付 3是费用补偿*/
        xq["insuranceType"] = payType
        // The id of the first selected item in viewModel.apt, or null when none is selected, as
        // with self-paid settlement.
        val insuranceId = viewModel.apt.lists?.firstOrNull { return@firstOrNull it.isSelect }?.id
        xq["insuranceId"] = insuranceId

        if (commitAptBean.getFrom == 1) {
            xq["GetFrom"] = 1
        }
        //简化门诊
        if (isSpecialDept) {
            // Simplified mode adds the his ids, with careProvId sent as hisDocId, and uses
            // AptCommitSimplified; every other booking goes to AptCommit.
            xq["hisServId"] = selectServiceDateBean.hisServId
            xq["hisDeptId"] = selectServiceDateBean.hisDeptId
            xq["hisDocId"] = selectServiceDateBean.careProvId

            viewModel.AptCommitSimplified(xq as Map<String, Any>)
        } else viewModel.AptCommit(xq as Map<String, Any>)
    }

    /** 校验后提交预约 */
    fun checkAndCommit() {
        // Checks run in order and stop at the first failure with a toast: a patient set and not
        // "-1", a service, a time, a non-empty trimmed remark, then a settlement method. A
        // selectType of -1 returns without any message.
        val patId = viewModel.patId
        if (patId.isNullOrEmpty() || patId == "-1") {
            ToastUtils.showCenterToast(getString(R.string.please_select_appoint))
            return
        }
        if (viewModel.serId.isNullOrEmpty()) {
            ToastUtils.showCenterToast(getString(R.string.string_Please_select_type))
            return
        }
        if (viewModel.selectServiceDateBean == null) {
            ToastUtils.showCenterToast(getString(R.string.string_Please_select_time))
            return
        }
        val remark = viewBind.edRemark.text.toString().trim()
        if (remark.isEmpty()) {
            ToastUtils.showCenterToast(
                getString(if (isSpecialDept) R.string.string_input_smilfide else R.string.string_input_symptom)
            )
            return
        }
        if (viewModel.selectType == -1) return
        if (payType == -1) {
            ToastUtils.showCenterToast(getString(R.string.string_settlement_method))
            return
        }
        // payType 2 needs a non-empty insurance list with a selected item; the other methods pass
        // without one.
        if (viewModel.apt.lists.isNullOrEmpty() && payType == 2) {
            ToastUtils.showCenterToast(getString(R.string.string_apt_add_payment_method))
            return
        }
        val bean = viewModel.apt.lists?.firstOrNull { it.isSelect }
        if (bean == null && payType == 2) {
            ToastUtils.showCenterToast(getString(R.string.string_apt_select_payment_method))
            return
        }
        val commitAptBean = viewModel.commitAptBean ?: return
        // The age checks apply only to mshDeptId with payType 2 and an "MSH" insurer. Over 14
        // shows the type-13 dialog, and 11 to 14 shows type 14; for example, age 12 fails the
        // first test, passes the second and gets type 14. Age 10 or under submits directly.
        if (commitAptBean.firstLevelDeptId == mshDeptId && payType == 2 && bean?.companyCode == "MSH") {
            if (viewModel.age > 14) {
                showTypedDialog(getString(R.string.string_apt_age_14), 13)
                return
            }
            if (viewModel.age > 10) {
                showTypedDialog(getString(R.string.string_apt_age_down_14), 14)
                return
            }
        }
        commitAppointment()
    }

    /**
     * Maps permission request codes 1316 and 1322 to title strings; any other code gives null.
     */
    override fun permissionTitleTool(code: Int): String? {
        return when (code) {

            1316 -> getString(R.string.string_time_inmasion)

            1322 -> getString(R.string.string_time_inmasion_p_2)

            else -> null
        }
    }

    /**
     * Uses the same two codes as permissionTitleTool but returns the refusal texts; any other code
     * gives null.
     */
    override fun setRefuseTool(code: Int): String? {
        return when (code) {

            1316 -> getString(R.string.string_time_open_ku)

            1322 -> getString(R.string.string_time_open_inmasion)

            else -> null
        }
    }

    /**
     * Request codes 188 and 1320 share one path. Picked images are uploaded behind a loading
     * dialog, and the upload callback inserts its result at position 0 so the placeholder stays
     * last. An empty pick skips both the upload and the loading dialog.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            188, 1320 -> {
                if (data == null) return
                PictureUtils.getTakeImages(data) { result ->
                    if (!result.isNullOrEmpty()) {
                        showDialogLoad()
                        ImageUpLoad().imageUpLoad(result) {
                            viewModel.imageAdapter.addItemData(0, it)
                            dismissDialogLoad()
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns until all album permissions, requested with code 1322, are granted. The picker limit
     * is 10 minus the current list size, which includes the placeholder: 2 images plus the
     * placeholder allow 7 more.
     */
    fun pickImages() {

        if (!PermissionUtils.requestAllPermission(
                this,
                MyConstants.OpenAlbum(), 1322
            )
        ) {
            return
        }
        val lists = viewModel.imageAdapter.lists
        PictureUtils.onPickFromGallery(
            this, false,
            false, true, false,
            10 - (lists?.size ?: 0), true
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the floating icon by the tag "7" given in showFloatIcon.
        EasyFloat.dismiss("7")
    }

    private var laterTool: AddNumberTool? = null

    /** 打开稍后待办添加诊断依据弹窗 */
    fun showLaterDialog() {
        // A type-16 dialog whose later button starts the doctor chat. Confirm dismisses it, calls
        // finisToActivity for MainActivity, then opens MakeAnAppointmentActivity with mainDeptId
        // as firstLevelDeptId.
        if (laterTool == null) {
            laterTool = AddNumberTool(this)
        }
        laterTool?.show()
        laterTool?.setType(16)
        laterTool?.setContent(getString(R.string.string_assessment_diagnosis_tip))
        laterTool?.setLaterType {
            //在线医生
            startDocChat()
        }
        laterTool?.setClickType {
            laterTool?.dismiss()
            AppManager.getAppManager()?.finisToActivity(MainActivity::class.java)
            // 跳转 选择专科页面
            val pairs = arrayOf(
                "firstLevelDeptId" to mainDeptId,
            )
            AnkoInternals.internalStartActivity(this, MakeAnAppointmentActivity::class.java, pairs)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the insurance list on every resume once a patient other than "-1" is set, so the
        // list is refreshed after returning from other screens.
        if (viewModel.patId.isNullOrEmpty().not() && viewModel.patId != "-1") {
            excessiveLoadData()
        }
    }
}
