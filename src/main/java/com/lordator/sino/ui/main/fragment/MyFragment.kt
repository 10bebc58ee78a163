/*
 * Drives the personal-center screen. It binds the header to the selected patient in
 * HomeFragment.patientBean and the VIP level from LoadVipManager, and wires grid recyclers and a
 * banner to adapters owned by MyViewModel. It reacts to that view model's LiveData by toggling red
 * dots or by opening MainTipsActivity with a showType extra. onResume reloads data and, when
 * Utils.isLogin() is false, also the family list and red-dot counts, while onPause sets
 * viewModel.noChange and clears the resumed flag that showGuide checks. EventBus messages,
 * received on the main thread between onCreate and onDestroy, trigger targeted reloads, and a
 * one-time guide is shown over the service grid's family item once layout has placed it.
 */
package com.lordator.sino.ui.main.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.lordator.sino.R
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.databinding.FgMyBinding
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.manager.JumpManager
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.ui.base.mvvm.fragment.BaseFragment
import com.lordator.sino.ui.chronicdisease.ScanUtils
import com.lordator.sino.ui.main.activity.MainTipsActivity
import com.lordator.sino.ui.main.mode.Page
import com.lordator.sino.ui.main.viewModel.MyViewModel
import com.lordator.sino.ui.main.weight.FrameView
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.BusinessUtils
import com.lordator.sino.utils.InternalStartContract
import com.lordator.sino.utils.L
import com.lordator.sino.utils.LoadVipManager
import com.lordator.sino.utils.LocaleUtils
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.MyConstants.EventConstants
import com.lordator.sino.utils.PermissionUtils
import com.lordator.sino.utils.PreferenceUtils
import com.lordator.sino.utils.StringUtils
import com.lordator.sino.utils.Utils
import com.lordator.sino.utils.launcher
import com.lordator.sino.weight.CorrelationDescriptionTool
import com.lordator.sino.weight.SwitchPatientTool
import com.gyf.immersionbar.ImmersionBar
import com.moor.imkf.IMChatManager
import com.sen.guideciew.GuideView
import com.yzq.zxinglibrary.android.CaptureActivity
import com.yzq.zxinglibrary.bean.ZxingConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyFragment : BaseFragment<FgMyBinding>() {
    /**
     * Scoped to this fragment; every adapter and LiveData bound in this file comes from this view
     * model.
     */
    override val viewModel: MyViewModel by viewModels()
    private fun createJumpManager(): JumpManager {return JumpManager()}
    /**
     * The JumpManager is built on the first getJumpManager call; in this file only the guide's
     * click listener reaches it.
     */
    private val jumpManagerLazy = lazy { createJumpManager() }
    fun getJumpManager(): JumpManager = jumpManagerLazy.value
    /**
     * Activity-result launchers must be registered before the fragment is created, hence a field
     * initializer; a null result is ignored, and a non-null one goes to ScanUtils with the host
     * activity and EventPoster.
     */
    private val scanLauncher = registerForActivityResult(InternalStartContract(CaptureActivity::class.java)){
        it?.let { ScanUtils.scanLauncher(it, requireActivity(), EventPoster) }
    }

    /**
     * Assigned only in setupRecyclers, which returns early without an activity; reading it before
     * then throws UninitializedPropertyAccessException.
     */
    lateinit var myDataGlManager:GridLayoutManager
    /**
     * The dialog tools and the guide are created on first use and reused afterwards.
     */
    private var correlationTool:CorrelationDescriptionTool? = null
    private var switchPatientTool:SwitchPatientTool? = null
    private var guideView:GuideView? = null

    override val layoutResId: Int
        get() = R.layout.fg_my
    override val variableId: Int
        get() = 41

    /**
     * Set true in onResume and false in onPause; showGuide builds the guide but only shows it
     * while this is true, and isOnPause returns this same flag.
     */
    private var resumed = false
    fun isOnPause(): Boolean {return resumed}
    fun setOnPause(onPause:Boolean){this.resumed = onPause}

    /**
     * Sets the white navigation bar with dark icons, then builds the screen; bindVipTheme runs
     * last and repeats bindUserInfo before applying the level images.
     */
    override fun initView() {
        super.initView()
        ImmersionBar.with(this).let {
            it.navigationBarColor(R.color.white)
            it.statusBarDarkFont(true)
            it.navigationBarDarkIcon(true)
            it.init()
        }
        bindUserInfo()
        delayedStart()
        setupRecyclers()
        setupBanners()
        bindVipTheme()
    }

    /**
     * Uses three columns for the personal data grid and four for both the service and common
     * grids.
     */
    private fun setupRecyclers() {
        if (activity == null) return
        myDataGlManager = GridLayoutManager(requireContext(), 3)
        viewBind.rcMyData.layoutManager = myDataGlManager
        val gridLayoutManager = GridLayoutManager(requireContext(), 4)
        viewBind.service.recyclerService.layoutManager = gridLayoutManager
        viewBind.service.recyclerService.adapter = viewModel.serviceAdapter
        val manager = GridLayoutManager(requireContext(), 4)
        viewBind.common.recyclerService.layoutManager = manager
        viewBind.common.recyclerService.adapter = viewModel.commonAdapter
        // Both sections expose the same recyclerService and tvServiceName fields, and only the
        // common section's title is set here.
        viewBind.common.tvServiceName.setText(getString(R.string.sting_Common_functions))
    }

    private fun setupBanners() {
        // Auto-turns every 3000 ms with a grey indicator and a blue selected indicator; the banner
        // is configured even without an activity, because only the adapter hand-off below needs
        // one.
        viewBind.banner.nobanner
            .setAutoPlay(true)
            .setIndicator(
                viewBind.bannerIndicator
                    .setIndicatorColor(Color.parseColor("#E4E4E4"))
                    .setIndicatorSelectorColor(Color.parseColor("#005FA2")),
                false
            )
            .setAutoTurningTime(3000)
            .setAdapter(viewModel.bannerButtonAdapter)
        if (activity == null) return
        viewModel.bannerButtonAdapter.setBannerActivity(requireActivity())
    }

    override fun initEvent() {
        super.initEvent()
        val llSwitch = viewBind.llSwitch
        // Each click listener receives its view, a 400L value and this fragment.
        llSwitch.setOnClickListener(MyFragmentInitEventInlinedSingleClickDefaultClosure(llSwitch, 400L, this))
        val imageMeBg = viewBind.imageMeBg
        imageMeBg.setOnClickListener(MyFragmentInitEventInlinedSingleClickDefaultClosure2(imageMeBg, 400L, this))
        // Any emission hides the loading view; an empty list hides the grid instead of handing the
        // adapter an empty list.
        viewModel.myData.observe(this) {
            viewBind.llLoading.visibility = View.GONE
            if (it.isEmpty()) {
                viewBind.rcMyData.visibility = View.GONE
            } else {
                viewBind.rcMyData.visibility = View.VISIBLE
                viewModel.myDataAdapter.setData(it)
            }
        }
        val igMeScan = viewBind.igMeScan
        igMeScan.setOnClickListener(MyFragmentInitEventInlinedSingleClickDefaultClosure3(igMeScan, 400L, this))
        val igNotice = viewBind.igNotice
        igNotice.setOnClickListener(MyFragmentInitEventInlinedSingleClickDefaultClosure4(igNotice, 400L, this))
        viewModel.isRedCount.observe(this) {
            // A null value counts as no red dot.
            viewModel.serviceAdapter.setBillRed(it == true)
        }

        viewModel.mySoonPre.observe(this) {
            // A null or empty order number opens nothing; otherwise the tips screen gets showType
            // 2 and the order number.
            if (it.isNullOrEmpty()) return@observe
            val pairs = arrayOf<Pair<String, Any?>>(
                "showType" to 2,
                "orderNo" to it
            )
            AnkoInternals.internalStartActivity(requireContext(), MainTipsActivity::class.java, pairs)
        }

        viewModel.isReportPre.observe(this) {
            viewModel.serviceAdapter.setInspectionReportRed(it == true)
        }

        viewModel.doctorDataBean.observe(this) {
            it ?: return@observe
            // A patId of "0" uses showType 3 and needs a non-empty vaccine notice; any other patId
            // uses showType 1, with the whole bean serialised to a string by JsonManagerHelper.
            if (it.patId == "0") {
                if (it.vaccAptNotice.isNullOrEmpty()) return@observe
                val pairs = arrayOf<Pair<String, Any?>>(
                    "showType" to 3,
                    "vaccAptNotice" to it.vaccAptNotice
                )
                AnkoInternals.internalStartActivity(requireContext(), MainTipsActivity::class.java, pairs)
            } else {
                val pairs = arrayOf<Pair<String, Any?>>(
                    "showType" to 1,
                    "doctorDataBean" to JsonManagerHelper.helper.beanToStr(it)
                )
                AnkoInternals.internalStartActivity(requireContext(), MainTipsActivity::class.java, pairs)
            }
        }

        viewModel.isBellRed.observe(this) {
            // The IM unread count is consulted only while isIniting is true; for example,
            // isBellRed false with 2 unread messages shows the dot in that state and hides it
            // otherwise.
            val showRed = if (IMChatManager.getInstance().isIniting){
                it == true || IMChatManager.getInstance().msgUnReadCount > 0
            }else it == true
            viewBind.tvRedMerak.visibility = if (showRed) View.VISIBLE else View.GONE
        }
        val llUpdata = viewBind.llUpdata
        llUpdata.setOnClickListener(MyFragmentInitEventInlinedSingleClickDefaultClosure5(llUpdata, 400L, this))
        val igSettings = viewBind.igSettings
        igSettings.setOnClickListener(MyFragmentInitEventInlinedSingleClickDefaultClosure6(igSettings, 400L, this))
        // Every emission logs out, whatever its value.
        viewModel.loginFail.observe(this) {
            BusinessUtils.logout()
        }
    }

    /**
     * Stops when requestFragmentAllPermission returns false; request code 1321 is the same one
     * setRefuseTool and permissionTitleTool match on. Otherwise it launches the scanner with no
     * beep, no vibration, barcode decoding off, accent-coloured frame and scan lines, and no
     * full-screen scan.
     */
    internal fun requestScanPermission() {
        if (activity == null) return
        val mActivity = requireActivity()
        if (!PermissionUtils.requestFragmentAllPermission(mActivity, MyConstants.scan(), 1321,
                this@MyFragment
            )) return
        scanLauncher.launcher("zxingConfig" to ZxingConfig().apply {
            this.isPlayBeep = false
            this.isShake = false
            this.isDecodeBarCode = false
            this.reactColor = R.color.colorAccent
            this.frameLineColor = R.color.colorAccent
            this.scanLineColor = R.color.colorAccent
            this.isFullScreenScan = false
        }) //跳转到二维码扫描界面,扫描二维码
    }

    /**
     * Supplies the refusal text for the scan request code only; any other code gets null.
     */
    override fun setRefuseTool(requestCode: Int): String? {
        if (requestCode == 1321) return getString(R.string.sting_camera_open)
        return null
    }

    /**
     * Supplies the permission title for the scan request code only; any other code gets null.
     */
    override fun permissionTitleTool(requestCode: Int): String? {
        if (requestCode == 1321) return getString(R.string.sting_scan_dielet)
        return null
    }


    /**
     * Does nothing while the activity is finishing or the dialog is already showing, so repeated
     * taps reuse one dialog; the type is set after show.
     */
    internal fun showCorrelationDialog() {
        if (requireActivity().isFinishing) return
        if (correlationTool == null) {
            correlationTool = CorrelationDescriptionTool(requireActivity())
        }
        if (correlationTool != null && correlationTool!!.isShowing) return

        correlationTool?.show()
        correlationTool?.setType(0)
    }

    /**
     * A null or empty shared patient list opens nothing. After the user chooses, the first entry
     * with isSelect true becomes HomeFragment.patientBean; null entries and null flags count as
     * unselected, so the result is null when nothing is selected. The header and theme are then
     * rebound and the view model data reloaded.
     */
    internal fun showSwitchPatient() {
        val list = HomeFragment.patientBeanList
        if (list == null || list.isEmpty()) return
        if (switchPatientTool == null)
            switchPatientTool = SwitchPatientTool(requireActivity())
        switchPatientTool?.show()
        switchPatientTool?.setDataList(HomeFragment.patientBeanList!!.toMutableList())
        switchPatientTool?.setClickListener {
            val patient = HomeFragment.patientBeanList?.firstOrNull { bean ->
                return@firstOrNull bean?.isSelect ?: false
            }
            HomeFragment.patientBean = patient
            bindVipTheme()
            viewModel.notifyDataSetChanged()
            viewModel.loadData()
        }
    }

    /**
     * Waits for a layout pass in which the child at familyPosition exists; while familyPosition is
     * null or that child is absent, the listener stays registered and retries on the next pass.
     * getChildAt indexes attached children, so familyPosition is used as a child index.
     */
    fun showGuideAfterLayout() {
        val isFirstGuidance = PreferenceUtils.getBoolean("isFirstGuidance", true)
        if (isFirstGuidance && !Utils.isLogin()) {
            viewBind.service.recyclerService.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        val mPosition = viewModel.serviceAdapter.familyPosition ?: return
                        val view = viewBind.service.recyclerService.getChildAt(mPosition) ?: return
                        val data = viewModel.serviceAdapter.getItemData(mPosition)!!
                        showGuide(view, data)
                        viewBind.service.recyclerService.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                })
        }
    }

    /**
     * Tries at once when the family child is already laid out, and otherwise defers to
     * showGuideAfterLayout.
     */
    fun showFirstGuidance() {
        val isFirstGuidance = PreferenceUtils.getBoolean("isFirstGuidance", true)
        if (isFirstGuidance && !Utils.isLogin()) {
            val position = viewModel.serviceAdapter.familyPosition
            if (position == null) {
                showGuideAfterLayout()
                return
            }
            val view = viewBind.service.recyclerService.getChildAt(position) ?: run  {
                showGuideAfterLayout()
                return
            }
            val item = viewModel.serviceAdapter.getItemData(position)!!
            showGuide(view, item)
        }
    }

    /**
     * Has three states: when Utils.isLogin() is true it shows the not-logged-in title, with no
     * patient it shows the add-person prompt, and otherwise it shows the patient card in the gold
     * text colour. A null vipLevel is passed as "" and null ties as 0.
     */
    fun bindUserInfo(){
        if (Utils.isLogin()) {
            viewBind.constraintUser.visibility = View.GONE
            viewBind.tvName.text = getString(R.string.login_title_no_login)
            viewBind.tvName.setTextColor(Color.WHITE)
            viewBind.imageSwitch.visibility = View.GONE
            viewBind.tvUserNameSF.visibility = View.GONE
        } else {
            if (HomeFragment.patientBean == null) {
                viewBind.tvName.setTextColor(Color.WHITE)
                viewBind.tvUserNameSF.visibility = View.GONE
                viewBind.constraintUser.visibility = View.GONE
                viewBind.imageSwitch.visibility = View.GONE
                viewBind.tvName.text = getString(R.string.login_add_polpe)
                return
            }
            viewBind.tvName.setTextColor(Color.parseColor("#FCE3BF"))
            viewBind.tvUserNameSF.visibility = View.VISIBLE
            viewBind.imageSwitch.visibility = View.VISIBLE
            viewBind.constraintUser.visibility = View.VISIBLE
            StringUtils.setVipImage(viewBind.imageVip,HomeFragment.patientBean?.vipLevel ?: "")
            StringUtils.setMyHeadBg(viewBind.tvHeadName,HomeFragment.patientBean?.vipLevel ?: "")
            viewBind.tvUserNameSF.text = StringUtils.getFamilyType(requireActivity(),HomeFragment.patientBean?.ties ?: 0)
            viewBind.tvName.text = HomeFragment.patientBean?.name
            viewBind.tvHeadName.text = StringUtils.getHeadName(HomeFragment.patientBean?.name)
        }
    }

    /**
     * Levels 1 to 4 from LoadVipManager choose the matching icon, header image and background; any
     * other value leaves the current images in place.
     */
    fun bindVipTheme(){
        bindUserInfo()
        when(LoadVipManager.getVipCont()){
            1 -> {
                viewBind.vipIcon.setImageResource(R.mipmap.icon_mb_q_v1)
                viewBind.imageMeBg.setImageResource(R.mipmap.icon_my_v1)
                viewBind.viewMeBg.background = ContextCompat.getDrawable(requireActivity(),R.mipmap.icon_me_bg_v1)
            }
            2 -> {
                viewBind.vipIcon.setImageResource(R.mipmap.icon_mb_q_v2)
                viewBind.imageMeBg.setImageResource(R.mipmap.icon_my_v2)
                viewBind.viewMeBg.background = ContextCompat.getDrawable(requireActivity(),R.mipmap.icon_me_bg_v2)
            }
            3 -> {
                viewBind.vipIcon.setImageResource(R.mipmap.icon_mb_q_v3)
                viewBind.imageMeBg.setImageResource(R.mipmap.icon_my_v3)
                viewBind.viewMeBg.background = ContextCompat.getDrawable(requireActivity(),R.mipmap.icon_me_bg_v3)
            }
            4 -> {
                viewBind.vipIcon.setImageResource(R.mipmap.icon_mb_q_v4)
                viewBind.imageMeBg.setImageResource(R.mipmap.icon_my_v4)
                viewBind.viewMeBg.background = ContextCompat.getDrawable(requireActivity(),R.mipmap.icon_me_bg_v4)
            }
        }
    }

    override fun initModelObserve() {
        super.initModelObserve()
        viewModel.logInAfter.observe(this) {
            bindVipTheme()
        }
        // True clears the stored family bean and the shared patientBean, and resets the header to
        // the same add-person state as bindUserInfo's no-patient branch; false changes nothing.
        viewModel.noFamily.observe(this) { noFamily ->
            if (noFamily){
                PreferenceHelper.setStringData("home_family_bean","")
                viewBind.tvName.setTextColor(Color.WHITE)
                HomeFragment.patientBean = null
                viewBind.constraintUser.visibility = View.GONE
                viewBind.tvUserNameSF.visibility = View.GONE
                viewBind.imageSwitch.visibility = View.GONE
                viewBind.tvName.text = getString(R.string.login_add_polpe)
            }
        }
    }


    /**
     * Returns early when the item's number is null or at most 0, or when the target's on-screen x
     * is 0 or less. The ripple is placed at target x plus a quarter of the target width minus half
     * its own width; for example, x 300, width 200 and ripple width 80 give 310.
     */
    fun showGuide(view: View,data: Page){
        if ((data.number ?: 0) <= 0) return
        val contentView = View.inflate(requireActivity(), R.layout.guideview,null)
        val locations = IntArray(2)
        view.getLocationOnScreen(locations)
        if (locations[0] <= 0) return
        applyTipSpan(contentView.findViewById(R.id.tvContent))
        val frameView = contentView.findViewById<FrameView>(R.id.frameView)
        frameView.setViewLocation(view)
        val ripp = contentView.findViewById<ConstraintLayout>(R.id.ripp)
        val locationX = locations[0] + view.width /4 - ripp.width /2
        ripp.translationX = locationX.toFloat()
        guideView = GuideView.Builder(requireActivity())
            .setTargetView(view)
            .setHintView(contentView)//设置布局
            .setHintViewDirection(40)//设置提示框方向
            .setmForm(1)
            .setOnClickListener {
                data.isFirst = true
                getJumpManager().setJump(requireActivity(),data)
            }
            .create()
        // The guide is built even when the fragment is not resumed, but the preference is cleared
        // only after it actually shows, so a skipped attempt can run again later.
        if (!resumed) return
        guideView!!.show()
        PreferenceUtils.setBoolean("isFirstGuidance", false)
    }

    /**
     * In an English configuration it returns before setting anything, leaving the layout's text;
     * otherwise the whole string becomes bold at 1.3 times size. Any exception is swallowed.
     */
    fun applyTipSpan(textView: android.widget.TextView) {
        val tipStr = resources.getString(R.string.string_notify3)
        val style = SpannableString(tipStr)

        try {
            if (LocaleUtils.isEnConfig()) return
            style.setSpan(StyleSpan(Typeface.BOLD), 0, style.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE) //粗体
            style.setSpan(RelativeSizeSpan(1.3f), 0, style.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE) //1.3倍正常字体
            textView.text = style
            textView.movementMethod = LinkMovementMethod.getInstance()
        }  catch (e: Exception){}
    }

    /**
     * Setting spanCount alone does not reflow visible items, so a layout pass is requested.
     */
    fun updateSpanCount(layoutManager: GridLayoutManager, newSpanCount: Int) {
        layoutManager.spanCount = newSpanCount
        layoutManager.requestLayout()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts from onCreate to onDestroy, longer than the view, which is why
        // onEventLoad checks for an activity first.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread, so the view model calls below do too. Two pairs of message types
     * share a reload: both red-tip types call getToBePaidRed, and the video-booking and vaccine
     * types both call loadCheckData; unmatched types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventLoad(eventBean: EventBusBean) {
        if (activity == null) return
        when (eventBean.msgType) {
            EventConstants.AUTHORIZATION_SUCCESS_HOME -> {
                initKfHelper()
            }
            EventConstants.UPDATE_POINT_RED_TIPS -> {
                L.d("tipsRedTag","UPDATE_POINT_RED_TIPS")
                viewModel.getToBePaidRed()
            }
            EventConstants.UPDATE_VIDEO_BOOKING_TIPS -> { //更新视频预约信息
                L.d("tipsRedTag","UPDATE_VIDEO_BOOKING_TIPS")
                viewModel.loadCheckData()
            }
            EventConstants.UPDATE_PRESCRIPTION_TIPS -> { //更新处方信息
                L.d("tipsRedTag","UPDATE_PRESCRIPTION_TIPS")
                viewModel.loadCheckSoonPre()
            }
            EventConstants.UPDATE_VACCINE_APPOINTMENT_TIPS -> { //更新疫苗信息
                L.d("tipsRedTag","UPDATE_VACCINE_APPOINTMENT_TIPS")
                viewModel.loadCheckData()
            }
            EventConstants.UPDATE_REPORT_PRE_RED_TIPS -> { //更新检验单和处方单的红点
                L.d("tipsRedTag","UPDATE_REPORT_PRE_RED_TIPS")
                viewModel.getToBePaidRed()
            }
            else -> {}
        }
    }

    override fun onPause() {
        super.onPause()
        // noChange stays true from here until onResume clears it; a guide that is showing is
        // hidden.
        viewModel.noChange = true
        resumed = false
        if (guideView != null && guideView!!.isShowing) guideView?.hide()
    }

    override fun onResume() {
        super.onResume()
        // noChange is cleared before any reload. The family list, adapter refresh and red-dot
        // requests run only when Utils.isLogin() is false, while loadData always runs.
        viewModel.noChange = false
        bindVipTheme()
        resumed = true
        viewModel.loadData()
        if (!Utils.isLogin()) {
            viewModel.getFamilyList()
            viewModel.notifyDataSetChanged()
            viewModel.getToBePaidRed()
            viewModel.getRedData()
        }
    }

    fun delayedStart(){
        // Runs the two blocks one after the other on the IO dispatcher, then returns to the main
        // thread and checks the activity before starting the check and soon-prescription loads.
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO, DelayOneSecondA())
            withContext(Dispatchers.IO, DelayOneSecondB())
            if (activity == null || requireActivity().isFinishing) return@launch
            viewModel.loadCheckData()
            viewModel.loadCheckSoonPre()
        }

    }

}
