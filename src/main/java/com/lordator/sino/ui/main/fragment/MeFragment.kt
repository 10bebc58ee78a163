/*
 * Runs the personal-profile screen: it binds the FgMeBinding layout, routes taps to other
 * activities, and redraws itself from LiveData published by MeViewModel. Data moves one way.
 * Lifecycle callbacks and EventBus events ask the view model to load, the observers registered in
 * initModelObserve receive the results, and each observer updates a view, an adapter, or starts an
 * activity. onCreate registers with EventBus and schedules a delayed load, and onDestroy
 * unregisters. Several dialogs are created lazily and cached in fields so repeated taps reuse one
 * instance.
 */
package com.lordator.sino.ui.main.fragment

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager

import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.bean.main.DoctorLogBean
import com.lordator.sino.databinding.FgMeBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.ui.base.mvvm.fragment.BaseFragment
import com.lordator.sino.ui.chronicdisease.ScanUtils
import com.lordator.sino.ui.login.activity.NewLoginActivity
import com.lordator.sino.ui.main.activity.MainTipsActivity
import com.lordator.sino.ui.main.mode.MemberBecomeBean
import com.lordator.sino.ui.main.viewModel.MeViewModel
import com.lordator.sino.ui.main.weight.editUserNameAltDialog
import com.lordator.sino.ui.message.activity.ChronicMessageActivity
import com.lordator.sino.ui.patient.activity.BindPatientActivity
import com.lordator.sino.ui.settings.activity.SetChemicalActivity
import com.lordator.sino.ui.settings.activity.SettingsActivity
import com.lordator.sino.ui.settings.weight.VerPasswordDialog
import com.lordator.sino.ui.web.activity.WebActivity
import com.lordator.sino.ui.web.activity.WebDetailActivity
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity
import com.lordator.sino.ui.web.activity.WebNoToolbarFamilyActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.CheckLanguageTool
import com.lordator.sino.utils.MyConstants as Constants
import com.lordator.sino.utils.InternalStartContract
import com.lordator.sino.utils.L
import com.lordator.sino.utils.LocaleUtils
import com.lordator.sino.utils.PermissionUtils
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils
import com.lordator.sino.utils.launcher
import com.lordator.sino.weight.TipsNoTitleDialog
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.lzf.easyfloat.EasyFloat
import com.moor.imkf.IMChatManager
import com.yzq.zxinglibrary.android.CaptureActivity
import com.yzq.zxinglibrary.bean.ZxingConfig

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Every view registered with singleClick in initEvent lands in the single onClick, which
 * dispatches on the view id.
 */
class MeFragment : BaseFragment<FgMeBinding>(), View.OnClickListener {

    /**
     * Cached password dialog. It is built on first use and reset to null on dismiss, so the next
     * request builds a fresh one with its listeners.
     */
    private var verPasswordDialog: VerPasswordDialog? = null

    override val layoutResId: Int = R.layout.fg_me

    /**
     * Shared tips dialog. It is reused across showTipsNoTitleDialog calls and can be read or
     * replaced from outside through the getter and setter.
     */
    private var tipsNoTitleDialog: TipsNoTitleDialog?=null

    /**
     * Built once in showLanguageTool and reused on every later call.
     */
    private var checkLanguageTool: CheckLanguageTool?=null


    /**
     * Created lazily on first access through createViewModelLazy; a null factoryProducer selects
     * the default factory.
     */
    override val viewModel: MeViewModel by createViewModelLazy(
        MeViewModel::class,
        MeFragmentSpecialInlinedViewModelsDefaultClosure2(MeFragmentSpecialInlinedViewModelsDefaultClosure(this)),
        factoryProducer = null
    )

    override val variableId: Int = 43

    private fun observeMemberData(it: MemberBecomeBean?) {
        setMember(it)
    }

    /**
     * Returns quietly when the fragment has no context, because building the dialog needs
     * requireContext. The listener added in the creation branch forwards a non-empty password to
     * checkPassIntent, whose answer arrives in observeCheckPassResult.
     */
    private fun showVerPasswordDialog() {
        if (this.context == null) {
            return
        }
        if (verPasswordDialog == null) {
            verPasswordDialog = VerPasswordDialog(requireContext())
            verPasswordDialog?.setOnConfirmListener(object : VerPasswordDialog.OnConfirmListener {
                override fun confirm(pwd: String?) {
                    // An empty or null password shows a toast and keeps the dialog open, so
                    // checkPassIntent never receives an empty value.
                    if (pwd.isNullOrEmpty()) {
                        ToastUtils.showToast(getString(R.string.please_input_pwd))
                        return
                    }
                    viewModel.checkPassIntent(pwd)
                }
            })
            // Clearing the field here is what lets the next call rebuild the dialog instead of
            // showing a dismissed instance.
            verPasswordDialog?.setOnDismissListener {
                verPasswordDialog = null
            }
        }
        // The soft keyboard is requested before show, so the input field is ready as the dialog
        // appears.
        verPasswordDialog?.showSoftInputFromWindow()
        verPasswordDialog?.show()
    }

    /**
     * While IMChatManager reports isIniting, the bell also lights up for unread chat messages.
     * Otherwise only the view model's flag decides, so true shows the badge and false hides it.
     */
    private fun observeBellRed(it: Boolean) {
        if(IMChatManager.getInstance().isIniting){
            viewBind.tvRedMerak.visibility = if (it||IMChatManager.getInstance().msgUnReadCount>0) View.VISIBLE else View.GONE
        }else{
            viewBind.tvRedMerak.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    /**
     * A false value is ignored; only true opens the member-card page, with the URL passed through
     * Utils.addWebUrlEnParam.
     */
    private fun observeBingSuccess(it: Boolean) {
        if (it) {
            AnkoInternals.internalStartActivity(this.requireContext(), WebNoToolbarDetailActivity::class.java,
                arrayOf(Pair("path", Utils.addWebUrlEnParam(Api.MEMBER_CARD_CENTER_URL))))
        }
    }

    private fun observeReportPreRed(it: Boolean) {
        viewModel.healthyAdapter.setInspectionReportRed(it)
    }

    private fun observeRedCount(it: Boolean) {
        viewModel.serviceAdapter.setBillRed(it)
    }

    /**
     * Starts the banner only when the fragment is visible and resumed. A value that arrives while
     * hidden or paused is ignored, and updateBannerTurning starts it later in onResume.
     */
    private fun observeShowButtonBanner(it: Boolean?) {
        if (it == true && !isHidden && isResumed) {
            //显示轮播banner
            viewBind.ivBanner.startTurning()
        }
    }

    /**
     * An empty or null order number is ignored. Otherwise MainTipsActivity opens with showType 2
     * and that number.
     */
    private fun observeMySoonPre(it: String?) {
        if (it.isNullOrEmpty()) {
            return
        }
        AnkoInternals.internalStartActivity(requireContext(), MainTipsActivity::class.java,
            arrayOf(Pair("showType", 2), Pair("orderNo", it)))
    }

    /**
     * A patId of "0" takes the vaccine path: showType 3 with vaccAptNotice, or nothing at all if
     * the notice is empty. Any other patId sends the whole bean, serialized by JsonManagerHelper,
     * with showType 1.
     */
    private fun observeDoctorData(it: DoctorLogBean) {
        if (it.patId == "0") {
            if (it.vaccAptNotice.isNullOrEmpty()) {
                return
            }
            AnkoInternals.internalStartActivity(this.requireContext(), MainTipsActivity::class.java,
                arrayOf(Pair("showType", 3), Pair("vaccAptNotice", it.vaccAptNotice)))
            return
        }
        AnkoInternals.internalStartActivity(requireContext(), MainTipsActivity::class.java,
            arrayOf(Pair("showType", 1),
                Pair("doctorDataBean", JsonManagerHelper.getHelper().beanToStr(it))))
    }

    /**
     * A non-empty result means the password check passed. The dialog is closed first so it does
     * not stay behind BindPatientActivity, which receives the result as chemicalPassword.
     */
    private fun observeCheckPassResult(it: String?) {
        if (it.isNullOrEmpty()) {
            return
        }
        if (verPasswordDialog?.isShowing == true) {
            verPasswordDialog?.dismiss()
        }
        AnkoInternals.internalStartActivity(this.requireContext(), BindPatientActivity::class.java,
            arrayOf(Pair("chemicalPassword", it),
                Pair("myTitle", getString(R.string.my_family)),
                Pair("type", "report")))
    }




    /**
     * 扫码请求权限
     */
    private val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)

    /**
     * Needs an attached activity for the permission request. requestAllPermission is called with
     * request code 0, and only a true result opens the scanner; otherwise a toast reports the
     * missing permission.
     */
    private fun openScan() {
        if (activity == null) return
        if (PermissionUtils.requestAllPermission(requireActivity(),
                permissions, 0)) {
            // The scanner runs without beep or vibration, decodes QR codes only (barcode decoding
            // off) and uses a framed, not full-screen, scan area tinted with colorAccent.
            val config = ZxingConfig().apply {
                isPlayBeep = false //是否播放提示音
                isShake = false //是否震动
                isDecodeBarCode = false //是否扫条形码
                reactColor = R.color.colorAccent //设置内置扫码的取景框四脚的颜色
                frameLineColor = R.color.colorAccent //取景框边框颜色
                scanLineColor = R.color.colorAccent //取景框内扫描线的颜色
                isFullScreenScan = false //是否全屏识别
            }
            // Hands the config to CaptureActivity under the key zxingConfig; the result comes back
            // in scanLauncher.
            scanLauncher.launcher(Pair("zxingConfig", config))
        } else {
            ToastUtils.showToast(getString(R.string.no_permission_scan))
        }
    }

    /**
     * A null value is skipped. True asks for the password first, and false opens
     * SetChemicalActivity directly.
     */
    private fun observeCheckPass(it: Boolean?) {
        if (it == null) {
            return
        }
        if (it) {
            showVerPasswordDialog()
        } else {
            AnkoInternals.internalStartActivity(requireContext(), SetChemicalActivity::class.java, arrayOf())
        }
    }

    /**
     * The launcher is registered as a field initializer, which satisfies the Activity Result API
     * rule that registration happen before the fragment is created. A null result is dropped; a
     * non-null one goes to ScanUtils.scanLauncher with an empty callback.
     */
    private val scanLauncher = registerForActivityResult(InternalStartContract(CaptureActivity::class.java)) {
        it?.let {
            ScanUtils.scanLauncher(it, requireActivity()) { }
        }
    }

    fun getTipsToolDialog(): TipsNoTitleDialog? {
        return tipsNoTitleDialog
    }

    /**
     * The dialog always shows the fixed string_member_binding text. The content argument is not
     * displayed; it is passed to loadUserPhone when the user confirms.
     */
    fun showTipsNoTitleDialog(content:String) {
        if (tipsNoTitleDialog == null) {
            tipsNoTitleDialog = TipsNoTitleDialog(requireContext())
        }
        // show is called before the content and listener are set, so a reused dialog gets its
        // listener replaced on every call.
        tipsNoTitleDialog?.show()
        tipsNoTitleDialog?.setTipsContent(resources.getString(R.string.string_member_binding))
        tipsNoTitleDialog?.setBtnClickListener(object:TipsNoTitleDialog.BtnDLClickListener{
            override fun confirm() {
                viewModel.loadUserPhone(content)
                getTipsToolDialog()?.dismiss()
            }

        })
    }

    fun setTipsToolDialog(tipsNoTitleDialog: TipsNoTitleDialog?) {
        this.tipsNoTitleDialog = tipsNoTitleDialog
    }

    /**
     * Styles the system bars with white navigation and dark icons, then builds the banner and
     * grids once an activity is attached.
     */
    override fun initView() {
        super.initView()
        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
        if (activity == null) return
        initBanner()
        initServiceAdapter()
        // getMemberBecome runs only when Utils.isLogin() is false, the same condition the other
        // member and red-dot loads in this class use.
        if (!Utils.isLogin()) {
            viewModel.getMemberBecome()
        }
    }

    override fun initEvent() {
        super.initEvent()
        viewBind.igMeSettings.singleClick(this)
        viewBind.igMeScan.singleClick(this)
        viewBind.llMeCoupon.singleClick(this)
        viewBind.llMeFamily.singleClick(this)
        viewBind.igMeAvatar.singleClick(this)
        viewBind.tvMeName.singleClick(this)
        viewBind.ivBanner.singleClick(this)
        viewBind.ivMeEdit.singleClick(this)
        viewBind.tvMeName.singleClick(this)
        viewBind.constraintNotice.singleClick(this)
        val tvLanguage = viewBind.tvLanguage
        tvLanguage.setOnClickListener(MeFragmentInitEventInlinedSingleClickDefaultClosure(tvLanguage, 400L, this))

    }

    /**
     * Observers are bound to the fragment's own lifecycle, so they stay registered for the
     * fragment's whole life rather than per view.
     */
    override fun initModelObserve() {
        super.initModelObserve()
        viewModel.checkPass.observe(this) {
            observeCheckPass(it)
        }
        viewModel.checkPassResult.observe(this) {
            observeCheckPassResult(it)
        }
        viewModel.doctorDataBean.observe(this) {
            observeDoctorData(it)
        }
        viewModel.mySoonPre.observe(this) {
            observeMySoonPre(it)
        }
        viewModel.isShowButtonBanner.observe(this) {
            observeShowButtonBanner(it)
        }
        viewModel.isRedCount.observe(this) {
            observeRedCount(it)
        }
        viewModel.isReportPre.observe(this) {
            observeReportPreRed(it)
        }
        viewModel.bingSuccess.observe(this) {
            observeBingSuccess(it)
        }
        viewModel.isBellRed.observe(this) {
            observeBellRed(it)
        }
        viewModel.memberData.observe(this) { memberBean ->
            observeMemberData(memberBean)
        }
        val rlMember = viewBind.rlMember
        rlMember.setOnClickListener(MeFragmentInitModelObserveInlinedSingleClickDefaultClosure(rlMember, 400L, this))

    }

    /**
     * 服务与健康列表 设置网格布局管理器
     */
    fun initServiceAdapter() {
        if (activity == null) return
        // Both the service and health lists use four columns. Their adapters live in the view
        // model.
        val gridLayoutManager = GridLayoutManager(requireContext(), 4)
        viewBind.recyclerService.layoutManager = gridLayoutManager
        viewBind.recyclerHealth.layoutManager = GridLayoutManager(requireContext(), 4)
    }

    /**
     * 轮播banner 设置属性和适配器
     */
    private fun initBanner() {
        // The banner auto-turns every 3000 ms, uses a grey indicator with a blue selected dot, and
        // takes its pages from the view model's bannerButtonAdapter.
        viewBind.ivBanner.run {
            setAutoPlay(true)
                .setIndicator(viewBind.bannerIndicator.setIndicatorColor(Color.parseColor("#E4E4E4"))
                    .setIndicatorSelectorColor(Color.parseColor("#005FA2")), false)
                .setAutoTurningTime(3000L)
                .setAdapter(viewModel.bannerButtonAdapter)
        }
        // The adapter needs an activity to start screens from its pages, so this step is skipped
        // when the fragment is detached.
        if (activity == null) return
        viewModel.bannerButtonAdapter.setBannerActivity(requireActivity())
    }

    /**
     * For most ids, a true Utils.isLogin() opens NewLoginActivity, and only a false value reaches
     * the feature screen. iv_me_edit and iv_banner skip this check.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ig_me_settings -> {
                if (Utils.isLogin()) {
                    AnkoInternals.internalStartActivity(requireContext(), NewLoginActivity::class.java, arrayOf())
                } else {
                    AnkoInternals.internalStartActivity(requireContext(), SettingsActivity::class.java, arrayOf())
                }
            }
            R.id.ig_me_scan -> {
                if (Utils.isLogin()) {
                    AnkoInternals.internalStartActivity(requireContext(), NewLoginActivity::class.java, arrayOf())
                } else {
                    Utils.sendMobDataClick(context, "Me_Scan")
                    openScan()
                }
            }
            R.id.constraintNotice -> {
                if (Utils.isLogin()) {
                    AnkoInternals.internalStartActivity(requireContext(), NewLoginActivity::class.java, arrayOf())
                } else {
                    AnkoInternals.internalStartActivity(requireContext(), ChronicMessageActivity::class.java, arrayOf())
                }
            }
            R.id.ll_me_coupon -> {
                if (Utils.isLogin()) {
                    AnkoInternals.internalStartActivity(requireContext(), NewLoginActivity::class.java, arrayOf())
                } else {
                    Utils.sendMobDataClick(context, "Me_Voucher")
                    AnkoInternals.internalStartActivity(requireContext(), WebActivity::class.java, arrayOf(Pair("type", 3)))
                }
            }
            R.id.ll_me_family -> {
                if (Utils.isLogin()) {
                    AnkoInternals.internalStartActivity(requireContext(), NewLoginActivity::class.java, arrayOf())
                } else {
                    AnkoInternals.internalStartActivity(requireContext(), WebNoToolbarFamilyActivity::class.java,
                        arrayOf(Pair("path", Utils.addWebUrlEnParam(Api.THE_FAMILY_LIST_URL_NEW))))
                }
            }
            R.id.iv_me_edit -> {
                showEditUserNameDialog()
            }
            R.id.iv_banner -> {
                // Fills the format slot of VIDEO_DOCTOR_URL with 2. If addWebUrlEnParam returns
                // null, the unmodified URL is opened.
                val url = String.format(Api.VIDEO_DOCTOR_URL, 2)
                WebDetailActivity.startWebDetail(requireContext(),
                    Utils.addWebUrlEnParam(url) ?: url)
            }
            R.id.tv_me_name -> {
                // Tapping the name does nothing once a name is loaded; with an empty name it opens
                // login only when Utils.isLogin() is true.
                if (!viewModel.nameLiveData.value.isNullOrEmpty()) return
                if (Utils.isLogin()) {
                    AnkoInternals.internalStartActivity(requireContext(), NewLoginActivity::class.java, arrayOf())
                }
            }

        }
    }

    /**
     * 修改姓名的dialog
     */
    private fun showEditUserNameDialog() {
        // Without a context the dialog stays null, and the safe calls below skip both the listener
        // and show.
        val dialog = this.context?.let { editUserNameAltDialog(it) }
        dialog?.setBtnClickListener(MeFragmentShowEditUserNameClosure(dialog, this))
        dialog?.show()
    }

    /**
     * Runs on the main dispatcher. The first load happens 1.5 s after the call and the check loads
     * at 3.5 s, which spreads the requests out after onCreate.
     */
    fun delayedStart() {
        CoroutineScope(Dispatchers.Main).launch {
            delay(1500)
            viewModel.loadData()
            if (!Utils.isLogin()) {
                viewModel.getMemberBecome()
            }
            delay(2000)
            // The activity may have gone or be finishing during the 3.5 s wait, so the second
            // batch of requests is abandoned in that case.
            if (activity == null || this@MeFragment.activity!!.isFinishing) {
                return@launch
            }
            viewModel.loadCheckData()
            viewModel.loadCheckSoonPre()
        }
    }

    /**
     * Updates the language label from the current locale, with EN for English and CN otherwise,
     * and restarts the banner if allowed.
     */
    override fun onResume() {
        super.onResume()
        updateBannerTurning(true)
        if(LocaleUtils.isEnConfig()){
            viewBind.tvLanguage.setText("EN")
        }else{
            viewBind.tvLanguage.setText("CN")
        }
        // List data is reloaded only while the service adapter is still empty, so returning to the
        // screen does not refetch it each time.
        if (viewModel.serviceAdapter.lists.isNullOrEmpty()) {
            viewModel.loadData()
            if (!Utils.isLogin()) {
                viewModel.loadCount()
            }
        }
        // initData is used when a name is already cached or Utils.isLogin() is true; only an empty
        // name together with a false value triggers getUserInfo.
        if (!viewModel.nameLiveData.value.isNullOrEmpty() || Utils.isLogin()) {
            viewModel.initData()
        } else {
            viewModel.getUserInfo()
        }
        // The true branch calls setMember with no bean, which shows the default member card
        // without an expiry date.
        if (!Utils.isLogin()) {
            viewModel.getMemberBecome()
            viewModel.getToBePaidRed()
            viewModel.getRedData()
        } else {
            setMember()
        }
    }

    /**
     * Because super.onPause has already run, isResumed is false here, so updateBannerTurning does
     * stop the banner.
     */
    override fun onPause() {
        super.onPause()
        updateBannerTurning(false)
    }

    /**
     * Runs on every start, before onResume, so initData may run twice in one return to the screen.
     */
    override fun onStart() {
        super.onStart()
        viewModel.initData()
        if (!Utils.isLogin()) {
            viewModel.loadCount()
        }
    }

    /**
     * Starting needs visible, resumed and the view model's bannerShowType all true; stopping only
     * checks that the fragment is no longer resumed.
     */
    private fun updateBannerTurning(start: Boolean) {
        L.d("baseFragmentTag", "onPause-className:${this.javaClass.name}," +
                "isStart:$start,isHidden:$isHidden,isResumed:$isResumed")
        if (start) {
            if (!isHidden && isResumed&&viewModel.bannerShowType) {
                viewBind.ivBanner.startTurning()
            }
        } else {
            if (!isResumed) {
                viewBind.ivBanner.stopTurning()
            }
        }
    }

    /**
     * The member row is always made visible. The renewal branch needs a non-null bean and a false
     * Utils.isLogin(); every other case shows the common background with date and renew button
     * hidden.
     */
    fun setMember(memberData: MemberBecomeBean? = null){
        viewBind.rlMember.visibility = View.VISIBLE
        if(!Utils.isLogin()&&memberData!=null){
            loadSelectImage("https://cdn.example/my_vipbanner.png",viewBind.imageMeMember)
            viewBind.imageRenew.visibility = View.VISIBLE
            viewBind.tvMemberTime.visibility = View.VISIBLE
            // Inserts the first ten characters of memberEndDate into the string_Become template.
            viewBind.tvMemberTime.text = String.format(getString(R.string.string_Become),memberData.memberEndDate?.substring(0,10))
        }else{
            // The local icon shows at once and is replaced when Glide finishes loading the remote
            // background.
            viewBind.imageMeMember.setImageResource(R.mipmap.icon_me_member)
            loadSelectImage("https://cdn.example/app_assets/member_common_bg.png",viewBind.imageMeMember)
            viewBind.tvMemberTime.visibility = View.GONE
            viewBind.imageRenew.visibility = View.GONE
        }

    }

    /**
     * A failed load shows icon_member_test in place of the remote image; the request follows the
     * fragment's context.
     */
    fun loadSelectImage(url: String, image: ImageView) {
        Glide.with(requireContext())
            .load(url)
            .error(R.mipmap.icon_member_test)
            .into(image)
    }


    /**
     * Needs an attached activity. The tool is created once and shown again on later calls.
     */
    fun showLanguageTool(){
        if (activity == null) return
        if(checkLanguageTool == null) {
            checkLanguageTool = CheckLanguageTool(requireActivity())
        }
        checkLanguageTool?.show()

    }

    /**
     * The notice entry is visible only while a non-empty chronic token is stored.
     */
    fun setChronic() {
        val token = PreferenceHelper.getChronicToken()
        if(token.isNullOrEmpty()){
            viewBind.constraintNotice.visibility = View.GONE
        }else{
            viewBind.constraintNotice.visibility = View.VISIBLE
        }
    }

    //region EventBus通讯
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering in onCreate and unregistering in onDestroy keep this subscriber live for the
        // fragment's whole life, including while its view is hidden.
        EventBus.getDefault().register(this)
        // Schedules the staggered first load described at delayedStart.
        delayedStart()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Also removes the floating window tagged "3" so it does not outlive this fragment.
        EasyFloat.dismiss("3", true)
    }

    /**
     * Events are delivered on the main thread, so the view model calls below start from the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventLoad(eventBean: EventBusBean) {
        // Events that arrive while detached are dropped. Vaccine and video events reload check
        // data, prescription events reload the upcoming-prescription check, and the two red-dot
        // events call getToBePaidRed.
        if (activity == null) return
        when (eventBean.msgType) {
            Constants.EventConstants.UPDATE_VACCINE_APPOINTMENT_TIPS -> {
                L.d("tipsRedTag", "UPDATE_VACCINE_APPOINTMENT_TIPS")
                viewModel.loadCheckData()
            }
            Constants.EventConstants.UPDATE_VIDEO_BOOKING_TIPS -> {
                L.d("tipsRedTag", "UPDATE_VIDEO_BOOKING_TIPS")
                viewModel.loadCheckData()
            }
            Constants.EventConstants.UPDATE_PRESCRIPTION_TIPS -> {
                L.d("tipsRedTag", "UPDATE_PRESCRIPTION_TIPS")
                viewModel.loadCheckSoonPre()
            }
            Constants.EventConstants.UPDATE_POINT_RED_TIPS -> {
                L.d("tipsRedTag", "UPDATE_POINT_RED_TIPS")
                viewModel.getToBePaidRed()
            }
            Constants.EventConstants.UPDATE_REPORT_PRE_RED_TIPS -> {
                L.d("tipsRedTag", "UPDATE_REPORT_PRE_RED_TIPS")
                viewModel.getToBePaidRed()
            }
        }
    }
    //endregion
}
