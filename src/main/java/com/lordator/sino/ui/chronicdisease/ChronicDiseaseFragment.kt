/*
 * Hosts the chronic-disease home page in a WebView and links it to native screens, device managers
 * and the view model. init either fetches chronic data first, when no chronic token is stored, or
 * goes straight to initWeb. The isHasMySelfPat result then shows the bind prompt or loads the URL
 * built from its crmToken. The page sends commands as JS alerts whose JSON type selects a branch
 * in alertClick, and the fragment answers by calling JS functions on webAppoint, mostly through
 * ChronicJSManager. showType switches between loading, error and web views, while isLoadIng, a
 * 20-second timer and isRefreshWeb decide when the page reloads on resume.
 */
package com.lordator.sino.ui.chronicdisease

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebStorage
import android.webkit.WebView
import android.widget.TextView
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.Keep
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.bean.appoint.AppointWebBean
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.bean.user.ShearWebBean
import com.lordator.sino.bean.video.VideoWebBean
import com.lordator.sino.databinding.ActivityChronicDiseaseBinding
import com.lordator.sino.listener.ChronicInterface
import com.lordator.sino.listener.InterfaceYuYue
import com.lordator.sino.listener.ChronicDataWebListener
import com.lordator.sino.listener.singleClick
import com.lordator.sino.manager.CgmManagerImpl
import com.lordator.sino.manager.ChronicJSManager
import com.lordator.sino.manager.HealthKitManager
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.manager.MainManager
import com.lordator.sino.manager.MyCgmManager
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.ui.base.mvvm.fragment.BaseFragment
import com.lordator.sino.ui.cgm.CalibrationActivity
import com.lordator.sino.ui.cgm.model.CalendarSuccess
import com.lordator.sino.ui.cgm.model.HiHealthBean
import com.lordator.sino.ui.cgm.viewModel.CalendarBean
import com.lordator.sino.ui.chat.activity.ChatActivity
import com.lordator.sino.ui.chronicdisease.model.ChemicalTokenBean
import com.lordator.sino.ui.chronicdisease.model.ChronicImBean
import com.lordator.sino.ui.chronicdisease.model.CouPonInfo
import com.lordator.sino.ui.doctor.activity.DoctorSerActivity
import com.lordator.sino.ui.login.activity.NewLoginActivity
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.ui.main.viewModel.ChronicManagementViewModel
import com.lordator.sino.ui.main.viewModel.ChronicPushBean
import com.lordator.sino.ui.settings.activity.AddDeviceActivity
import com.lordator.sino.ui.system.activity.SystemRecActivity
import com.lordator.sino.ui.web.activity.LKWebActivity
import com.lordator.sino.ui.web.activity.WebDetailActivity
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity
import com.lordator.sino.ui.web.activity.WebNoToolbarFamilyActivity
import com.lordator.sino.ui.web.activity.WebVaccineActivity
import com.lordator.sino.utils.BusinessUtils
import com.lordator.sino.utils.CalendarReminderUtils
import com.lordator.sino.utils.MyConstants as Constants
import com.lordator.sino.utils.InternalStartContract
import com.lordator.sino.utils.KeyBoardChangeView
import com.lordator.sino.utils.L
import com.lordator.sino.utils.OpenWeChatUtils
import com.lordator.sino.utils.PermissionUtils
import com.lordator.sino.utils.PictureUtils
import com.lordator.sino.utils.PreferenceUtils
import com.lordator.sino.utils.ProgressDialog
import com.lordator.sino.utils.ShareUtils
import com.lordator.sino.utils.TimeUtils
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils
import com.lordator.sino.utils.launcher
import com.lordator.sino.utils.startActivity
import com.lordator.sino.weight.SearchRelieveTool
import com.lordator.sino.weight.TipsCurrencyTool
import com.lordator.sino.weight.TowNoTitleTool
import com.lordator.sino.weight.YuYueFailedDialog
import com.lordator.sino.weight.YuyueRelieveTool
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.huawei.hms.hihealth.HuaweiHiHealth
import com.talmeria.xlib.CGMManager
import com.yzq.zxinglibrary.android.CaptureActivity
import com.yzq.zxinglibrary.bean.ZxingConfig
import java.io.File
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// Adds each received time as a CalendarSuccess tagged with this device's id
internal fun calendarSuccessCollector(mutableListOf: MutableList<CalendarSuccess>): (Long?) -> Unit = {
    mutableListOf.add(CalendarSuccess(it.toString(), Utils.getAndroidId()))
}

internal val emptyAction: () -> Unit = {}

/**
 * Each call makes a new lazy holder, so two calls give two separate CgmManagerImpl instances.
 */
internal fun cgmManagerLazy(): Lazy<CgmManagerImpl> = lazy { CgmManagerImpl() }

/**
 * Writes the same PreferenceUtils key that cgmTool reads, so after this runs the CGM device-change
 * dialog is no longer shown.
 */
internal val markDeviceChanged: () -> Unit = {
    PreferenceUtils.setBoolean("changeDevice", true)
}

/**
 * Each call makes a new lazy holder, so every holder owns its own ChronicJSManager.
 */
internal fun chronicJSManagerLazy(): Lazy<ChronicJSManager> = lazy { ChronicJSManager() }

// Reloads the chronic disease data on click
internal fun ChronicDiseaseFragment.bindReloadClick(view: TextView) {
    // singleClick wraps the handler. The current visibility flag is passed so the view model knows
    // whether the fragment is on screen.
    view.singleClick {
        viewModel.getChronicData(isVisibleFr)
    }
}

// Opens the page when the user already has an own patient, otherwise reloads the data
internal fun ChronicDiseaseFragment.bindLoginClick(view: TextView) {
    view.singleClick {
        // loadUrl builds its URL from the crmToken held in this same LiveData, so the page is
        // loaded only once that value reports an own patient. Otherwise the data is fetched again.
        if (viewModel.isHasMySelfPat.value?.isHasMySelfPat == true) {
            loadUrl()
        } else {
            viewModel.getChronicData(isVisibleFr)
        }
    }
}

// Waits before handing the coupon id to the web page
internal suspend fun ChronicDiseaseFragment.openSharedVerification(info: CouPonInfo) {
    // Suspends for a fixed 2500 ms, so it must run inside a coroutine. The WebView call itself is
    // posted to the UI thread.
    delay(2500L)
    requireActivity().runOnUiThread {
        // The coupon id is passed as a quoted JS string argument, and the evaluation result is
        // ignored.
        viewBind.webAppoint.evaluateJavascript(
            "javascript:openSharedVerificationAppRender('${info.id}')"
        ) { }
    }
}

/**
 * Wraps setAppScanContent as a function value, so scan content still waits for CanbeReturned.
 */
internal fun ChronicDiseaseFragment.appScanCallback(): (String) -> Unit = { content ->
    setAppScanContent(content)
}

/**
 * Wraps startToChat as a function value, which keeps its 800 ms delay.
 */
internal fun ChronicDiseaseFragment.chatCallback(): (ChronicImBean) -> Unit = {
    startToChat(it)
}

/**
 * Result callback that discards the returned intent.
 */
internal val ignoreActivityResult = ActivityResultCallback<Intent> { }

@Keep
class ChronicDiseaseFragment : BaseFragment<ActivityChronicDiseaseBinding>(),
    InterfaceYuYue, ChronicInterface, ChronicDataWebListener {

    /**
     * Becomes true only when the page sends alert type 214. Until then setAppScanContent ignores
     * scan content, which waits in isScanOrOpenCode and is replayed by the 214 branch.
     */
    private var CanbeReturned: Boolean = false
    /**
     * The dialog fields below are created lazily on first use and then reused, so their listeners
     * are set again on every show.
     */
    var cgmTool: TowNoTitleTool? = null
    var codeTool: TowNoTitleTool? = null
    var expireTool: TowNoTitleTool? = null
    var newAndOldToll: TowNoTitleTool? = null
    var tipsCurrencyTool: TipsCurrencyTool? = null
    /**
     * Set by onShowFileChooser and answered in requestPhotoData, which always clears it after
     * calling onReceiveValue.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * When true, onResume fetches chronic data again. When false, which most alertClick branches
     * that open another screen set, the next onResume only asks the page to refresh itself and
     * then resets it to true.
     */
    private var isRefreshWeb = true
    /**
     * Time of the last fetch triggered by onResume. Another fetch within 2000 ms is skipped.
     */
    private var lastClick = 0L
    /**
     * Loading watchdog started by loadUrl. It is cancelled by showType 0, 1 and 3, by
     * onPageFinished and by onDestroy.
     */
    var timer: Timer? = null
    /**
     * True while a page load started by loadUrl is running. It blocks repeat loadUrl calls and
     * refetches from onResume. showType 0, 1 and 3 and onPageFinished clear it, and any path that
     * forces a reload must clear it first.
     */
    var isLoadIng = false
    var goBindTool: YuyueRelieveTool? = null
    var searchDeleteTool: SearchRelieveTool? = null
    var progressDialog: ProgressDialog? = null
    /**
     * True between onResume and onPause. Dialogs only show while it is true, and it is passed on
     * every getChronicData call.
     */
    internal var isVisibleFr = false

    override fun isRefreshWeb(isRefreshWeb: Boolean) {
        this.isRefreshWeb = isRefreshWeb
    }

    /**
     * Created on first use. Each onResume registers this fragment as its listener.
     */
    val cgmManagerImpl: CgmManagerImpl by lazy { CgmManagerImpl() }

    /**
     * Bound to the activity and web view in initWeb and again on every onResume.
     */
    val chronicJSManager: ChronicJSManager by lazy { ChronicJSManager() }

    override val viewModel: ChronicManagementViewModel by viewModels()

    override val layoutResId = R.layout.activity_chronic_disease
    override val variableId = 11

    override fun startTimers() {

    }


    /**
     * Called from the Timer thread, so it switches to the UI thread before showing the error view
     * (type 1).
     */
    fun StopLoading() {
        requireActivity().runOnUiThread {
            showType(1);
        };
    }

    /**
     * Shows the loading view and registers for EventBus, which onDestroy unregisters. It then
     * decides between fetching data and loading the page directly, and finally checks for a
     * pending sticky scan code.
     */
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        Glide.with(requireContext()).load(R.mipmap.icon_gif)
            .error(R.mipmap.intent_hos_video_new_bg)
            .into(viewBind.includeErrorView3.imageGif)
        showType(2)
        viewBind.includeErrorView.tvEmpty.text = getString(R.string.loading_data)
        EventBus.getDefault().register(this)
        isNetConnected()
        // On Huawei devices or when health kits are enabled, HealthKit is initialised. If the
        // activity is finishing here, init returns early and skips the token check and the
        // sticky-event read.
        if (PermissionUtils.isHuawei || Api.isOpenHealthKits()) {
            if (activity == null || requireActivity().isFinishing) {
                return
            }
            HealthKitManager.healthKitManager.init(requireActivity())
        }
        if (PreferenceHelper.getChronicToken().isNullOrEmpty()) {
            viewModel.getChronicData(isVisibleFr)
        } else {
            initWeb()
        }
        getEventStickyMessage()
    }

    /**
     * Bars are styled with a white navigation bar and light icons before the base view setup runs.
     */
    override fun initView() {
        ImmersionBar.with(this).apply {
            navigationBarColor(R.color.white)
            statusBarDarkFont(false)
            navigationBarDarkIcon(false)
            init()
        }
        super.initView()
    }

    /**
     * Registers the click handler and the LiveData observers. Each observer is tied to this
     * fragment's lifecycle.
     */
    override fun initEvent() {
        super.initEvent()
        viewBind.root.findViewById<View>(R.id.tv_empty).singleClick {
            viewModel.getChronicData(isVisibleFr)
        }
        // When success emits, the progress dialog closes and the page re-renders its blood
        // pressure view.
        viewModel.success.observe(this) {
            progressDialog?.dismiss()
            chronicJSManager.bldPressureAppRender()
        }
        // A new device id is committed together with this phone's Android id. The commit outcome
        // comes back through successCommit.
        viewModel.deviceId.observe(this) {
            viewModel.commit(Utils.getAndroidId(), it)
        }
        // "0" means success and leads to HealthKit authorisation. Any other value is shown as the
        // failure message.
        viewModel.successCommit.observe(this) {
            if (it != "0") {
                notFindTool(it)
            } else {
                ToastUtils.showToast(getString(R.string.string_j_bind_yuyue_success))
                requestAuth()
            }
        }
        // chronicTokenEffective is a static flag, so CHRONIC_TOKEN_SUCCESS is posted only while it
        // is still false. Without an own patient the bind prompt shows. With one, the page is
        // loaded only if the web view is not already visible and the fragment is on screen.
        viewModel.isHasMySelfPat.observe(this) { login ->
            if (!MainActivity.chronicTokenEffective) {
                MainActivity.chronicTokenEffective = true
                EventBus.getDefault().post(EventBusBean(Constants.EventConstants.CHRONIC_TOKEN_SUCCESS))
            }
            if (login?.isHasMySelfPat != true) {
                showType(0)
                showGoBindTool()
            } else {
                if (viewBind.webAppoint.visibility != View.VISIBLE && isVisibleFr) {
                    initWeb()
                }
                // The token refresh reaches the page only when the result says it was requested
                // while visible. It passes whether type 214 has arrived.
                if (viewModel.isHasMySelfPat.value?.isVisibleFr == true) {
                    chronicJSManager.setAppRefreshToken(CanbeReturned)
                }
            }
        }
        // QRstate 1 sends the scanned id to the page. Any other state, including a null info,
        // shows the message in the code dialog, which stays hidden for an empty message.
        viewModel.scanCode.observe(this) { info ->
            if (info != null && info.QRstate == 1) {
                // A sticky event carrying a login result code is consumed here, so
                // getEventStickyMessage will not replay the same code on a later init.
                val stickyEvent = EventBus.getDefault().getStickyEvent(EventBusBean::class.java)
                if (stickyEvent != null && !stickyEvent.loginResultCode.isNullOrEmpty()) {
                    EventBus.getDefault().removeStickyEvent(EventBusBean::class.java)
                    // This branch launches from GlobalScope, but the JS call is still posted to
                    // the UI thread.
                    GlobalScope.launch {
                        requireActivity().runOnUiThread {
                            viewBind.webAppoint.evaluateJavascript("javascript:openSharedVerificationAppRender('" + info.id + "')") {

                            }
                        }
                    }
                    return@observe
                }
                requireActivity().runOnUiThread {
                    viewBind.webAppoint.evaluateJavascript("javascript:openSharedVerificationAppRender('" + info.id + "')") {

                    }
                }
                return@observe
            }
            CodeTool(info?.message)
        }
        // Retry button. It shows loading and clears isLoadIng so the loadUrl that follows the
        // fetch is not skipped.
        viewBind.includeErrorView2.tvBingStopLoading.singleClick {
            showType(2)
            isLoadIng = false
            viewModel.getChronicData(isVisibleFr)
        }
        viewModel.unbind.observe(this) {
            showExpireSelectTips(getString(R.string.sting_unbind_successfully))
        }
        // Expects a non-null time, which starts the CGM history fetch from that point.
        viewModel.cgmTime.observe(this) {
            cgmManagerImpl.getDataHistory(it!!)
        }
        // An invalid authorisation starts HealthKit authorisation again.
        viewModel.invalidity.observe(this) {
            requestAuth()
        }
    }

    /**
     * 1321 is the code openScan passes when it asks for scan permissions, so a grant resumes the
     * scan. 1316 leads to initChatSdk. permissionTitleTool and setRefuseTool supply text for the
     * same two codes.
     */
    override fun initAgreePermission(requestCode: Int, permissionList: ArrayList<String>) {
        super.initAgreePermission(requestCode, permissionList)
        if (requestCode == 1316) {
            initChatSdk()
        } else if (requestCode == 1321) {
            openScan()
        }
    }

    /**
     * Runs only while the activity is alive and Utils.isLogin() is false. It binds the JS bridge
     * and installs the chrome client. It then asks the view model for the chronic version, clears
     * all web caches first when the callback gives true, and loads the URL either way.
     */
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun initWeb() {
        if (activity != null && !requireActivity().isFinishing && !Utils.isLogin()) {
            chronicJSManager.init(requireActivity(), viewBind.webAppoint, this)
            setWebListener()
            viewModel.getChronicVersion {
                if (it) {
                    clearWebCacheData()
                }
                loadUrl()
            }
        }
    }

    /**
     * isLoadIng allows one load at a time. The 20 s watchdog starts before the network check, so
     * on the offline path showType(1) cancels it again at once. The URL is CHRONIC_DETAIL_HOME
     * filled with the crmToken, an empty string, the brand and another empty string, with "HuaWei"
     * used in place of Build.BRAND on Huawei devices.
     */
    public fun loadUrl() {
        if (isLoadIng) {
            return
        }
        startTimer()
        val brand = if (PermissionUtils.isHuawei) {
            "HuaWei"
        } else {
            Build.BRAND
        }
        val url = String.format(
            Api.CHRONIC_DETAIL_HOME,
            viewModel.isHasMySelfPat.value?.crmToken, "",
            brand, ""
        )
        // If the parameter helper returns null, an empty URL is loaded.
        val enUrl = Utils.addWebUrlEnParam(url)
        if (Utils.isNetConnected()) {
            showType(2)
            isLoadIng = true
            viewBind.webAppoint.loadUrl(enUrl ?: "")
        } else {
            showType(1)
        }
    }

    /**
     * Offline with no page on screen shows the error view. An already visible page is left as it
     * is.
     */
    fun isNetConnected() {
        if (!Utils.isNetConnected()) {
            if (viewBind.webAppoint.visibility == View.VISIBLE) {
                return
            }
            showType(1)
        }
    }

    /**
     * EventBus handler on the main thread. Each msgType maps to a reload, a JS callback or a
     * dialog, and unknown types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventLoad(eventBean: EventBusBean) {
        if (activity == null || requireActivity().isFinishing) {
            return
        }
        when (eventBean.msgType) {
            // Full reload: show loading, clear isLoadIng and fetch again. The isHasMySelfPat
            // observer carries on from there.
            Constants.EventConstants.CHRONIC_WEB,
            Constants.EventConstants.CHRONIC_DELETE_OUT -> {
                //刷新
                showType(2)
                isLoadIng = false
                viewModel.getChronicData(isVisibleFr)
            }
            // Both unbind branches call a JS render function with a fixed argument and ignore the
            // result.
            Constants.EventConstants.CHRONIC_RELIEVE_SUCCESS -> {
                requireActivity().runOnUiThread {
                    viewBind.webAppoint.evaluateJavascript("javascript:BldSugarUNBindAppRender('$')") {

                    }
                }
            }
            Constants.EventConstants.CHRONIC_Y_SUCCESS -> {
                requireActivity().runOnUiThread {
                    viewBind.webAppoint.evaluateJavascript("javascript:BldPressureUNBindAppRender('$')") {

                    }
                }
            }
            Constants.EventConstants.CHRONIC_BINDING_SUCCESS -> {
                chronicJSManager.appRenderSuccess()
            }

            Constants.EventConstants.CHRONIC_T_SUCCESS -> {
                chronicJSManager.bldSugarDeviceBindAppRender()
            }
            Constants.EventConstants.CHRONIC_SELF_BIND_SUCCESS -> {
                viewModel.getChronicData(isVisibleFr)
            }
            Constants.EventConstants.CHRONIC_LOOK_SUCCESS -> {
                refreshWeb()
            }

            Constants.EventConstants.CHRONIC_SHOW_NEW_AND_ODL -> {
                newAndOldTool()
            }
            // The code is stored before it is handed over, so if type 214 has not arrived yet, the
            // 214 branch in alertClick can replay it.
            Constants.EventConstants.CHRONIC_SHOW_NEW_SCAN -> {
                //带Code 的扫码跳转
                isScanOrOpenCode = eventBean.loginResultCode ?: ""
                setAppScanContent(eventBean.loginResultCode ?: "")
            }
            // Without a patient id the red-reminder refresh covers the whole page. Otherwise it
            // targets that guardian.
            Constants.EventConstants.CHRONIC_CHAT_OUT -> {
                val patId = eventBean.patId
                if (patId.isNullOrEmpty()) {
                    chronicJSManager.AppRefreshRedReminder()
                } else {
                    chronicJSManager.AppRefreshRedReminder(guardianId = patId)
                }
            }
            else -> {
            }
        }
    }


    /**
     * Acts only after type 214 has set CanbeReturned. It then requests coupon info for the content
     * and drops the stored code. Before that the call does nothing and the code stays pending.
     */
    fun setAppScanContent(data: String) {
        if (activity == null || requireActivity().isFinishing) {
            return
        }
        if (CanbeReturned) {
            viewModel.getCouPonInfo(data)
            isScanOrOpenCode = null
        }
    }

    /**
     * A generic failure restarts the CGM scan.
     */
    override fun fail() {
        cgmManagerImpl.startScan()
    }

    /**
     * The blood sugar render runs on the UI thread and only while the activity is alive.
     */
    override fun onRefresh() {
        if (activity != null && !requireActivity().isFinishing) {
            requireActivity().runOnUiThread {
                chronicJSManager.bldSugarAppRender()
            }
        }
    }

    override fun getDeviceSnoAppRender() {
        chronicJSManager.getDeviceSnoAppRender()
    }

    private var stopStatus: Boolean = false

    /**
     * The chat target is the group when groupId is set, otherwise the user. Example: groupId
     * empty, userId "u1" and userName "Li" give chat_id "u1", chat_name "Li" and is_group false,
     * while a group gets an empty chat_name. Red-dot data is updated before the chat opens, and
     * chronicChat's result refreshes the page's red reminder.
     */
    override fun GoTim(chemicalBean: ChemicalTokenBean,guardianId: String?) {
        val groupId = chemicalBean.groupId

        viewModel.setRedData(
            if (groupId.isNullOrEmpty()) chemicalBean.userId
                ?: "" else chemicalBean.groupId, 2, !groupId.isNullOrEmpty(),guardianId
        )

        chronicChat.launcher(
            "chat_id" to if (groupId.isNullOrEmpty()) chemicalBean.userId
                ?: "" else chemicalBean.groupId,
            "chat_name" to if (groupId.isNullOrEmpty()) chemicalBean.userName
                ?: "" else "",
            "is_group" to !groupId.isNullOrEmpty(),
            "chat_video" to false,
            "form" to 1,
            "guardianId" to guardianId
        )


    }

    /**
     * Routes the same way as GoTim but with an empty guardian id. It waits 800 ms on the main
     * thread and dismisses the loading dialog before opening the chat.
     */
    internal fun startToChat(chemicalTokenBean: ChronicImBean) {
        CoroutineScope(Dispatchers.Main).launch {
            delay(800L)
            dismissDialogLoad()
            val groupId = chemicalTokenBean.groupId
            viewModel.setRedData(
                if (groupId.isNullOrEmpty()) chemicalTokenBean.userId
                    ?: "" else chemicalTokenBean.groupId, 2, !groupId.isNullOrEmpty(), ""
            )
            chronicChat.launcher(
                "chat_id" to if (groupId.isNullOrEmpty()) chemicalTokenBean.userId
                    ?: "" else chemicalTokenBean.groupId,
                "chat_name" to if (groupId.isNullOrEmpty()) chemicalTokenBean.userName
                    ?: "" else "",
                "is_group" to !groupId.isNullOrEmpty(),
                "chat_video" to false,
                "form" to 1
            )
        }
    }

    override fun GetPreheatStatus() {

    }

    /**
     * Opens the system message screen. Its result refreshes the red reminder with argument 1.
     */
    override fun GoInfosList() {
        chronicMessage.launcher(
            "sourse" to "GL",
            "messageType" to 6
        )

    }

    override fun backstageToReception() {
    }

    override fun GoDeviceManager() {

    }

    override fun cgmTools() {
        cgmTool()
    }

    /**
     * type is not used, and AddDeviceActivity is opened every time.
     */
    override fun chronicLauncher(type: Int) {
        chronicLauncher.launcher()
    }

    override fun loadUrlError() {

    }

    override fun success(mac: String) {

    }

    /**
     * A reading is rejected when the diastolic, systolic or heart rate entry equals 0. The map
     * holds Any?, so only a boxed Int 0 matches, and a Long 0 or 0.0 passes through. Accepted
     * readings get the current patient device id added (null when the bridge has no bean) and are
     * then uploaded.
     */
    override fun current(map: MutableMap<String, Any?>) {
        if (stopStatus) {
            cgmManagerImpl.startScan()
            return
        }
        val checkSys = map["diastolic_Quantity"] == 0
        val checkDia = map["systolic_Quantity"] == 0
        val checkHart = map["heart_Rate"] == 0
        if (checkSys || checkDia || checkHart) {
            ToastUtils.showToast(getString(R.string.measurement_failed))
            return
        }
        val bloodBean = chronicJSManager.getYuYueToBean()
        map["patientDevice_PatientDeviceId"] = bloodBean?.patientDeviceId
        viewModel.adddynamicbloodpressure(map)
    }

    override fun showTipsFindTool() {

    }

    override fun getLastUpDataTime(HealthKitToBean: ChronicPushBean) {
        viewModel.getLastUpDataTime(HealthKitToBean)
    }

    override fun measuring() {

    }

    override fun bloodPressureFail() {

    }

    /**
     * Closes the progress dialog and scans again.
     */
    override fun bluetoothNotFind() {
        progressDialog?.dismiss()
        cgmManagerImpl.startScan()
    }

    override fun calibration(status: Boolean) {
    }

    override fun bldPressureAppRender() {
        chronicJSManager.bldPressureAppRender()
    }

    /**
     * The scan always restarts first. The page's failure render follows 2 s later, and only if the
     * activity is still alive by then.
     */
    override fun bluetoothFail() {
        cgmManagerImpl.startScan()
        if (stopStatus) {
            return
        }
        CoroutineScope(Dispatchers.Main).launch {
            delay(2000L)
            if (activity != null && !requireActivity().isFinishing) {
                requireActivity().runOnUiThread {
                    chronicJSManager.bloodPressureFail()
                }
            }
        }
    }

    /**
     * Dismisses progress and shows the wrong-wear message through the view model, then scans
     * again.
     */
    override fun incorrectWear() {
        if (stopStatus) {
            cgmManagerImpl.startScan()
            return
        }
        requireActivity().runOnUiThread {
            progressDialog?.dismiss()
            if (activity != null && !requireActivity().isFinishing) {
                viewModel.showNotFindTool(
                    requireActivity(),
                    getString(R.string.string_NO_Incorrect_wear_device)
                )
                cgmManagerImpl.startScan()
            }
        }
    }

    /**
     * index is passed straight to the gallery picker. onShowFileChooser passes 1 for single mode
     * and 9 for multiple mode.
     */
    public fun clickChooser(index: Int) {
        PictureUtils.onPickFromGallery(requireActivity(), false, false, false, false, index, true)
    }

    /**
     * Pauses the web view and marks the fragment as hidden, which blocks the dialogs that check
     * isVisibleFr.
     */
    override fun onPause() {
        super.onPause()
        viewBind.webAppoint.onPause()
        isVisibleFr = false
    }

    /**
     * Code 1 unbinds the current CGM patient device. An unset id is sent as an empty string.
     */
    override fun successPair(code: Int) {
        if (code == 1) {
            viewModel.unbindpatientdevice(MyCgmManager.sInstance.patientDeviceId ?: "")
        }
    }

    /**
     * Dialog title for the permission request codes used in this class. Any other code gives null.
     */
    override fun permissionTitleTool(requestType: Int): String? {
        return when (requestType) {
            1316 -> {
                getString(R.string.string_time_inmasion)
            }
            1321 -> {
                getString(R.string.sting_scan_dielet)
            }

            else -> {
                null
            }
        }
    }

    /**
     * Text shown when a permission is refused. Codes other than 1316 and 1321 give null.
     */
    override fun setRefuseTool(requestType: Int): String? {
        return when (requestType) {
            1316 -> {
                getString(R.string.string_time_open_inmasion)
            }
            1321 -> {
                getString(R.string.sting_camera_open)
            }

            else -> {
                null
            }
        }
    }

    /**
     * 188 hands the picked images to the waiting file chooser. 1102 calls getBindingList on the
     * page, or else the JS function named by formSource with jsId as its argument. Example:
     * formSource "f" with jsId "7" runs javascript:f('7'), and a null jsId becomes the text null.
     * 1200 calls PeocCallback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //图片选择
        if (requestCode == 188) {
            requestPhotoData(resultCode, data)
        }
        if (requestCode == 1102) {
            val formMessage = data?.getStringExtra("formSource")
            val doctorId = data?.getStringExtra("jsId")
            requireActivity().runOnUiThread {
                if (formMessage.isNullOrEmpty()) {
                    viewBind.webAppoint.evaluateJavascript("javascript:getBindingList()") {

                    }
                } else {
                    viewBind.webAppoint.evaluateJavascript("javascript:" + formMessage.toString() + "('" + doctorId.toString() + "')") {

                    }
                }
            }
        }
        if (requestCode == 1200) {
            requireActivity().runOnUiThread {
                viewBind.webAppoint.evaluateJavascript("javascript:PeocCallback()") {

                }
            }
        }
    }

    /**
     * Parses the HealthKit authorisation result. On success it stores the access token, or an
     * empty string when absent, and requests the last upload time again for the bean held by
     * chronicJSManager. mSettingController must already be set, which requestAuth does before it
     * launches this.
     */
    val resultAuth =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val authHuaweiId =
                HealthKitManager.healthKitManager.mSettingController!!
                    .parseHealthKitAuthResultFromIntent(result.data)
            if (null == authHuaweiId) {
                println("authorization fail")
            } else if (authHuaweiId.isSuccess) {
                val huaweiIdResult = result.data?.extras?.getString("HEALTHKIT_AUTH_RESULT")
                val authHuaweiIdBean = JsonManagerHelper.getHelper().strToBean(
                    huaweiIdResult,
                    HiHealthBean::class.java
                )
                HealthKitManager.healthKitManager.accessToken = authHuaweiIdBean?.huaweiId?.accessToken ?: ""
                viewModel.getLastUpDataTime(chronicJSManager.healthKitToBean)
            } else {
                println("authorization fail, errorCode:" + authHuaweiId.errorCode)
            }
        }

    override fun onNotPushData() {

    }

    override fun scanStartedFail() {

    }

    override fun scanDeviceDail() {

    }

    /**
     * The loading dialog closes for every type. 17 shows the remaining sensor hours and sets the
     * CGM status flag. 12 shows the expired tip but sets its flag only while visible. 7 opens the
     * unbind-failure dialog. Any other type does nothing more.
     */
    override fun fail(type: Int) {
        dismissDialogLoad()
        if (activity == null || requireActivity().isFinishing) {
            return
        }
        when (type) {
            17 -> {
                requireActivity().runOnUiThread {
                    showExpireSelectTips(
                        String.format(
                            getString(R.string.sting_expire_tool),
                            CGMManager.instance().sensorStatus?.remainHour
                        )
                    )
                    PreferenceHelper.setCGMStatusTime(true)
                }

            }
            12 -> {
                if (isVisibleFr) {
                    PreferenceHelper.setCGMStatusTimeed(true)
                }
                requireActivity().runOnUiThread {
                    showExpireSelectTips(getString(R.string.sting_expireed_tool))
                }

            }
            7 -> {
                requireActivity().runOnUiThread {
                    ExpireTool()
                }
            }
        }
    }

    override fun stopStatus(isStop: Boolean) {
    }

    /**
     * The dialog is created even for empty content but only shown for non-empty content on a live
     * activity.
     */
    public fun CodeTool(content: String?) {
        if (codeTool == null) {
            codeTool =
                TowNoTitleTool(requireActivity());
        };
        if (content.isNullOrEmpty()) {
            return
        }
        if (activity == null || requireActivity().isFinishing) {
            return
        }
        codeTool?.show()
        codeTool?.setType(5)
        codeTool?.setTipsContent(content)
    }

    /**
     * The cancel action fetches the patient list and opens chat through setOneselfList. The
     * confirm button shows loading and unpairs the CGM.
     */
    public fun ExpireTool() {
        if (expireTool == null) {
            expireTool =
                TowNoTitleTool(requireActivity());
        };
        if (expireTool == null || activity == null || requireActivity().isFinishing) {
            return
        }
        expireTool?.show();
        expireTool?.setType(7);
        expireTool?.setTipsContent(getString(R.string.sting_unbing_fail))
        expireTool?.setCleanerListener {
            setOneselfList();
        };
        expireTool?.setBtnClickListener {
            showDialogLoad()
            cgmManagerImpl.unPair()
        };
    }

    override fun close(chat: Boolean) {

    }

    /**
     * Reads the sticky event without removing it. A non-empty login result code is stored and
     * offered to setAppScanContent, which uses it only after type 214.
     */
    private fun getEventStickyMessage() {
        val eventBus = EventBus.getDefault()
        val stickyEvent = eventBus.getStickyEvent(
            EventBusBean::class.java
        )
        if (stickyEvent != null) {
            if (!stickyEvent.loginResultCode.isNullOrEmpty()) {
                isScanOrOpenCode = stickyEvent.loginResultCode ?: ""
                setAppScanContent(stickyEvent.loginResultCode ?: "")
            }
        }
    }

    /**
     * Scan code waiting for CanbeReturned. Events set it, and setAppScanContent clears it once the
     * code is used.
     */
    private var isScanOrOpenCode: String? = null

    /**
     * Listeners and the JS bridge are registered again on every resume. Push time is requested
     * when the CGM is connected and not already pushing. Then either chronic data is fetched again
     * (isRefreshWeb) or only the page refreshes.
     */
    override fun onResume() {
        super.onResume()
        if (activity == null || requireActivity().isFinishing) {
            return
        }
        viewBind.webAppoint.onResume()
        isVisibleFr = true
        cgmManagerImpl.setCgmWebListener(this)
        cgmManagerImpl.inspect()
        chronicJSManager.init(requireActivity(), viewBind.webAppoint, this)
        if (MyCgmManager.sInstance.isConnect && !MyCgmManager.sInstance.isPushing) {
            viewModel.getPushTime()

        }

        KeyBoardChangeView.assistActivity(requireActivity(), viewBind.webAppoint)

        if (isRefreshWeb) {
            // Skips the fetch within 2000 ms of the last one or while a load is running, and
            // lastClick moves only when the fetch goes ahead. Example: a resume at 1000 ms
            // fetches, one at 2500 ms is skipped (1500 ms since), and one at 3100 ms fetches (2100
            // ms since).
            if ((System.currentTimeMillis() - lastClick) <= 2000 || isLoadIng) {
                return
            }
            lastClick = System.currentTimeMillis()

            // Shows the loading view only when online and no page is visible, so a visible page
            // stays up during the refetch.
            if (Utils.isNetConnected() && viewBind.webAppoint.visibility != View.VISIBLE) {
                showType(2)
            }
            viewModel.getChronicData(isVisibleFr)

        } else {
            // The false path is used once: one page-only refresh, then the flag returns to true.
            chronicJSManager.setHomeRefreshAppRender()
            isRefreshWeb = true
        }
    }

    /**
     * Stops the watchdog and the EventBus registration made in init.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 0 shows rlEmpty, 1 shows rlEmpty2 with the retry button, 2 shows llLoading, and 3 hides
     * rlBaseEmpty and shows the web view. Every type except 2 clears isLoadIng and cancels the
     * timer, so only 2 leaves a load in progress. Other values change nothing.
     */
    fun showType(type: Int) {
        when (type) {
            0 -> {
                isLoadIng = false
                viewBind.rlBaseEmpty.visibility = View.VISIBLE;
                viewBind.webAppoint.visibility = View.INVISIBLE
                timer?.cancel()
                viewBind.includeErrorView3.llLoading.visibility = View.GONE;
                viewBind.includeErrorView2.rlEmpty2.visibility = View.GONE;
                viewBind.includeErrorView.rlEmpty.visibility = View.VISIBLE;
            }
            1 -> {
                isLoadIng = false
                viewBind.rlBaseEmpty.visibility = View.VISIBLE;
                viewBind.webAppoint.visibility = View.INVISIBLE;
                timer?.cancel()
                viewBind.includeErrorView3.llLoading.visibility = View.GONE;
                viewBind.includeErrorView2.rlEmpty2.visibility = View.VISIBLE;
                viewBind.includeErrorView.rlEmpty.visibility = View.GONE;
            }
            2 -> {
                viewBind.rlBaseEmpty.visibility = View.VISIBLE;
                viewBind.webAppoint.visibility = View.INVISIBLE;
                viewBind.includeErrorView3.llLoading.visibility = View.VISIBLE;
                viewBind.includeErrorView2.rlEmpty2.visibility = View.GONE;
                viewBind.includeErrorView.rlEmpty.visibility = View.GONE;
            }
            3 -> {
                isLoadIng = false
                timer?.cancel()
                viewBind.rlBaseEmpty.visibility = View.GONE;
                viewBind.webAppoint.visibility = View.VISIBLE;
                viewBind.includeErrorView3.llLoading.visibility = View.GONE;
                viewBind.includeErrorView2.rlEmpty2.visibility = View.VISIBLE;
                viewBind.includeErrorView.rlEmpty.visibility = View.GONE;
            }
        }
    }

    @Synchronized
    public fun startTimer() {
        timer?.cancel()
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                timer?.cancel()
                StopLoading()
            }
        }, 20000, 1)
    }

    /**
     * Clears WebStorage, the HTTP cache including disk files, form data, history and the
     * webviewCache.db database. It runs when the version check gives true and for page type 218.
     */
    private fun clearWebCacheData() {
        //清除自定义缓存和网页缓存
        WebStorage.getInstance().deleteAllData()
        viewBind.webAppoint.clearCache(true)
        //清除自动填写的表单缓存
        viewBind.webAppoint.clearFormData()
        //清除访问历史
        viewBind.webAppoint.clearHistory()
        //清除自定义缓存
        WebStorage.getInstance().deleteAllData()
        //清除Web SQL缓存
        requireActivity().deleteDatabase("webviewCache.db")
    }

    /**
     * One reused dialog, shown only while visible and never twice at once.
     */
    public fun showExpireSelectTips(tip: String) {
        if (tipsCurrencyTool == null) {
            tipsCurrencyTool =
                TipsCurrencyTool(requireActivity());
        };

        if (activity == null || requireActivity().isFinishing) {
            return
        }
        if (tipsCurrencyTool?.isShowing == true || !isVisibleFr) {
            return
        }
        tipsCurrencyTool?.show()
        tipsCurrencyTool?.setTipsContent(tip)
        tipsCurrencyTool?.setButtonContent(getString(R.string.string_i_ok))
    }

    /**
     * The page has loaded: the watchdog stops and the web view is shown.
     */
    override fun onPageFinished() {

        isLoadIng = false
        timer?.cancel()
        showType(3)
    }

    /**
     * Shows the empty view first, then a prompt that cannot be cancelled. Its button opens the
     * family list page and sets isRefreshWeb, so coming back triggers a refetch.
     */
    public fun showGoBindTool() {
        showType(0)
        if (activity == null || requireActivity().isFinishing) {
            return
        }
        if (goBindTool == null) {
            goBindTool =
                YuyueRelieveTool(requireActivity());
        };
        if (!isVisibleFr) {
            return
        }
        goBindTool?.show()
        goBindTool?.setShowTitleContent(false)
        goBindTool?.setCancelable(false)
        goBindTool?.setTipsContent(getString(R.string.string_chrioce_bind))
        goBindTool?.setRightContent(getString(R.string.string_go_unbind))
        goBindTool?.setBtnClickListener {
            isRefreshWeb = true
            startActivity<WebNoToolbarFamilyActivity>(
                "path" to Utils.addWebUrlEnParam(Api.THE_FAMILY_LIST_URL_NEW),
                "form" to 0,
            )
        }
    }


    /**
     * Shown only while visible. Its button starts HealthKit authorisation.
     */
    public fun searchDelete() {
        if (activity == null || requireActivity().isFinishing) {
            return
        }
        if (searchDeleteTool == null) {
            searchDeleteTool =
                SearchRelieveTool(requireActivity());
        };
        if (!isVisibleFr) {
            return
        }
        searchDeleteTool?.show()
        searchDeleteTool?.setTitleContent(getString(R.string.string_evice_open_h))
        searchDeleteTool?.setTipsContent(
            getString(
                R.string.string_content_d,
            )
        )
        searchDeleteTool?.setBtnClickListener {
            requestAuth()
        }
    }

    override fun searchDeletes() {
        searchDelete()
    }


    /**
     * Skipped once "changeDevice" is true in PreferenceUtils. The button loads the device list,
     * and the dismiss listener stores the flag through PreferenceHelper.
     */
    public fun cgmTool() {
        if (PreferenceUtils.getBoolean("changeDevice", false)) {
            return
        }
        if (activity == null || requireActivity().isFinishing) {
            return
        }
        if (cgmTool == null) {
            cgmTool =
                TowNoTitleTool(requireActivity());
        };
        if (!isVisibleFr) {
            return
        }
        cgmTool?.show()
        cgmTool?.setType(1)
        cgmTool?.setTipsContent(getString(R.string.string_content_permission_change1))
        cgmTool?.setBtnClickListener {
            viewModel.loadDeviceList()
        }
        cgmTool?.setCleanerListener {
            PreferenceHelper.setBoolean("changeDevice", true)
        }
    }


    /**
     * Both buttons call setNewAndOld. The dialog is never shown twice at once and does not close
     * on an outside touch.
     */
    public fun newAndOldTool() {
        if (newAndOldToll == null) {
            newAndOldToll =
                TowNoTitleTool(requireActivity());
        };
        if (activity == null || requireActivity().isFinishing) {
            return
        }
        if (newAndOldToll?.isShowing == true || !isVisibleFr) {
            return
        }
        newAndOldToll?.show()
        newAndOldToll?.setType(1)
        newAndOldToll?.setCanceledOnTouchOutside(false)
        newAndOldToll?.setTipsContent(getString(R.string.string_just_replaced))
        newAndOldToll?.setBtnClickListener {
            cgmManagerImpl.setNewAndOld()
        }
        newAndOldToll?.setCleanerListener {
            cgmManagerImpl.setNewAndOld()
        };

    }

    var notCurrencyTool: YuYueFailedDialog? = null
    /**
     * Shows msg in a reused failure dialog whenever the activity is alive, whether or not the
     * fragment is visible.
     */
    public fun notFindTool(msg: String) {
        if (activity == null || requireActivity().isFinishing) {
            return
        }
        if (notCurrencyTool == null) {
            notCurrencyTool =
                YuYueFailedDialog(requireActivity());
        };
        notCurrencyTool?.show()
        notCurrencyTool?.setTipsContent(msg)
    }

    /**
     * The launch result is ignored.
     */
    private val chronicLauncher =
        registerForActivityResult(InternalStartContract(AddDeviceActivity::class.java)) {

        }

    private val chronicMessage =
        registerForActivityResult(InternalStartContract(SystemRecActivity::class.java)) {
            chronicJSManager.AppRefreshRedReminder(1)
        }


    /**
     * The result intent may carry guardianId. Without it the red reminder refreshes page-wide,
     * otherwise only for that guardian.
     */
    private val chronicChat =
        registerForActivityResult(InternalStartContract(ChatActivity::class.java)) {
            val guardianId: String? = it?.getStringExtra("guardianId")
            if (guardianId.isNullOrEmpty()) {
                chronicJSManager.AppRefreshRedReminder()
            } else {
                chronicJSManager.AppRefreshRedReminder(guardianId = guardianId)
            }

        }

    /**
     * Parses the alert text as VideoWebBean and switches on its type. Text that does not parse is
     * ignored. Most branches that open another screen set isRefreshWeb to false so the next resume
     * only refreshes the page, while 202 and 119 set it to true. Types not listed do nothing.
     */
    private fun alertClick(msg: String?) {
        val videoWebBean = JsonManagerHelper.getHelper().strToBean(
            msg,
            VideoWebBean::class.java
        ) ?: return
        videoWebBean.type.toString()
        when (videoWebBean.type) {
            // Example: url "a/b" and reminder "r" give BASE_OTHER_WEB_URL + "/a/b" with the web
            // parameters added, then "&classify=10&reminder=r".
            201 -> {
                isRefreshWeb = false
                val appointWebBean = JsonManagerHelper.getHelper().strToBean(
                    msg,
                    AppointWebBean::class.java
                ) ?: return
                val url = Api.BASE_OTHER_WEB_URL + "/" + appointWebBean.url
                val detailUrl = Utils.addWebUrlEnParam(url) + "&classify=10&reminder=" + appointWebBean.reminder
                WebDetailActivity.startWebDetailDetail(
                    requireActivity(),
                    detailUrl ?: url,
                    "10",
                    appointWebBean.reminder ?: ""
                )
            }
            1 -> {
                initChatSdk()
            }
            // Calls hiedForChild(true) only when the bridge's activity is a MainActivity, then
            // posts TO_INTERNET_HOS with count 0.
            202 -> {
                if (chronicJSManager.activity is MainActivity) {
                    (chronicJSManager.activity as MainActivity).hiedForChild(true)
                }
                isRefreshWeb = true
                EventBus.getDefault().post(
                    EventBusBean(
                        Constants.EventConstants.TO_INTERNET_HOS
                    ).apply {
                        count = 0
                    }
                )
            }
            108 -> {
                isRefreshWeb = false
                val appointWebBean = JsonManagerHelper.getHelper().strToBean(
                    msg,
                    AppointWebBean::class.java
                ) ?: return
                val url = Api.BASE_OTHER_WEB_URL + "/" + appointWebBean.url
                WebNoToolbarDetailActivity.startWebDetailDetail(
                    requireActivity(),
                    Utils.addWebUrlEnParam(url) ?: url
                )
            }

            // The web view goes back one page.
            101, 103 -> {
                viewBind.webAppoint.goBack()
            }
            213 -> {
                isRefreshWeb = false
                startActivity<CalibrationActivity>()
            }

            118 -> {
                isRefreshWeb = false
                val appointWebBean = JsonManagerHelper.getHelper().strToBean(
                    msg,
                    AppointWebBean::class.java
                ) ?: return
                val url = appointWebBean.url.toString()
                LKWebActivity.startWebDetail(requireActivity(), url, "")
            }
            // Deletes every calendar event with a real id, meaning not empty and not the text
            // "null". It sends the page one empty-id entry per reminder, so the list is as long as
            // reminderTimeList.
            206 -> {
                val calendarBean =
                    JsonManagerHelper.getHelper().strToBean(msg, CalendarBean::class.java)
                        ?: return
                val failItem = mutableListOf<CalendarSuccess>()
                calendarBean.reminderTimeList.forEach {
                    if (!it.id.isNullOrEmpty() && it.id != "null") {
                        CalendarReminderUtils.deleteCalendarEvent(requireActivity(), it.id!!)
                    }
                    failItem.add(
                        CalendarSuccess("", Utils.getAndroidId())
                    )
                }
                chronicJSManager.setReminderSuccessAppRender(
                    failItem
                )
            }
            // The schedule permission request uses code 1318. When it returns false nothing more
            // happens here; when true the page's reminder render runs.
            203 -> {
                if (!PermissionUtils.requestFragmentAllPermission(
                        requireActivity(),
                        Constants.schedulePermission(),
                        1318,
                        this
                    )
                ) {
                } else {
                    chronicJSManager.setReminderAppRender()
                }
            }
            // With permissions granted, isDeleteDate removes events the same way as type 206.
            // Otherwise each reminder's old event is removed and a new one is added from its start
            // and end dates, and each new event id is collected in the callback. A reminder whose
            // dates do not parse shows a toast and adds nothing, so the page may receive fewer
            // entries than reminders.
            204 -> {
                println()
                if (!PermissionUtils.requestFragmentAllPermission(
                        requireActivity(),
                        Constants.schedulePermission(),
                        1318,
                        this
                    )
                ) {
                } else {
                    val calendarBean =
                        JsonManagerHelper.getHelper().strToBean(msg, CalendarBean::class.java)
                            ?: return
                    if (calendarBean.isDeleteDate) {
                        val failItem = mutableListOf<CalendarSuccess>()
                        calendarBean.reminderTimeList.forEach {
                            if (!it.id.isNullOrEmpty() && it.id != "null") {
                                CalendarReminderUtils.deleteCalendarEvent(requireActivity(), it.id!!)
                            }
                            failItem.add(
                                CalendarSuccess("", Utils.getAndroidId())
                            )
                        }
                        chronicJSManager.setReminderSuccessAppRender(
                            failItem
                        )
                    } else {
                        val failItem = mutableListOf<CalendarSuccess>()
                        calendarBean.reminderTimeList.forEach {
                            if (!it.id.isNullOrEmpty() && it.id != "null") {
                                CalendarReminderUtils.deleteCalendarEvent(
                                    requireActivity(),
                                    it.id!!
                                )
                            }
                            val startTime = TimeUtils.strToLong(it.startDate)
                            val endTime = TimeUtils.strToLong(it.endDate)
                            if (startTime != null && endTime != null) {
                                CalendarReminderUtils.addCalendarEvent(
                                    requireActivity(),
                                    it.title,
                                    it.eventEndDate,
                                    startTime,
                                    endTime,
                                    it.eventType
                                ) { eventId ->
                                    failItem.add(
                                        CalendarSuccess(
                                            eventId.toString(),
                                            Utils.getAndroidId()
                                        )
                                    )
                                }
                            } else {
                                ToastUtils.showToast(getString(R.string.string_time_add_error))
                            }
                        }


                        chronicJSManager.setReminderSuccessAppRender(
                            failItem
                        )
                    }


                }


            }
            // Opens the appointment details only when the URL is non-empty.
            207 -> {
                isRefreshWeb = false
                if (!videoWebBean.appointmentDetailsUrl.isNullOrEmpty()) {
                    WebNoToolbarDetailActivity.startWebDetail(
                        requireActivity(),
                        Utils.addWebUrlEnParam(videoWebBean.appointmentDetailsUrl ?: "") ?: ""
                    )
                }

            }

            // A roomId of 0 sends selectDeptId as null. Any other value is sent as its string.
            102 -> {
                startActivity<DoctorSerActivity>(
                    "doctorId" to videoWebBean.id,
                    "selectDeptId" to if (videoWebBean.roomId != 0) videoWebBean.roomId.toString() else null,
                    "isTrue" to false,
                    "isShowAddress" to true
                )
            }
            // Example: id 5 and roomId 3 give DOCTOR_DETAIL_HOS_WEB_URL formatted with 5 and
            // followed by "&roomId=3". A roomId of 0 adds nothing.
            104 -> {
                isRefreshWeb = false
                var url = String.format(
                    Api.DOCTOR_DETAIL_HOS_WEB_URL,
                    videoWebBean.id
                )
                if (videoWebBean.roomId != 0) {
                    url += "&roomId=" + videoWebBean.roomId
                }

                WebDetailActivity.startWebDetailShare(
                    requireActivity(),
                    Utils.addWebUrlEnParam(url) ?: url,
                    videoWebBean.id,
                    videoWebBean.doctorName,
                    videoWebBean.desc,
                    videoWebBean.docImage
                )
            }
            // Opens href only when it is non-empty.
            211 -> {
                isRefreshWeb = false
                val href = videoWebBean.href
                if (!href.isNullOrEmpty()) {
                    WebChronicNoToolbarActivity.startWebDetail(
                        requireActivity(),
                        href
                    )
                }
            }
            // The page asked for the error view.
            217 -> {
                showType(1)
            }
            // Clears the caches and isLoadIng so that loadUrl is not blocked, then reloads.
            218 -> {
                clearWebCacheData();
                isLoadIng = false
                loadUrl();
            }
            208 -> {
                viewModel.getQuestLeftInfoView()

            }
            209 -> {
                viewModel.getQuestRightInfoView()
            }
            123 -> {
                isRefreshWeb = false
                val appointWebBean = JsonManagerHelper.getHelper().strToBean(
                    msg,
                    AppointWebBean::class.java
                ) ?: return
                val url = Api.BASE_OTHER_WEB_URL + "/" + appointWebBean.url
                WebDetailActivity.startWebDetailDetail(
                    requireActivity(),
                    Utils.addWebUrlEnParam(url) ?: url
                )
            }
            // From here on scan content is handled. The page is told, and any code waiting in
            // isScanOrOpenCode is replayed.
            214 -> {
                CanbeReturned =  true
                chronicJSManager.setAppRefreshToken(CanbeReturned)
                if (!isScanOrOpenCode.isNullOrEmpty()) {
                    setAppScanContent(isScanOrOpenCode ?: "")
                }
            }
            215 -> {
                isRefreshWeb = false
                openScan();
            }
            // Share data that does not parse ends the branch. The share completion callback is
            // empty.
            131 -> {
                isRefreshWeb = false
                val shearWebBean = JsonManagerHelper.getHelper().strToBean(
                    msg,
                    ShearWebBean::class.java
                ) ?: return
                ShareUtils.showShareImage(
                    requireActivity(),
                    shearWebBean.url,
                    shearWebBean.title,
                    shearWebBean.text,
                    shearWebBean.images,
                    shearWebBean.open,
                    shearWebBean.shareType
                ) {
                }
            }
            210 -> {
                isRefreshWeb = false
                startActivity<WebVaccineActivity>("type" to 22)
            }

            212 -> {
                OpenWeChatUtils.openApplet(
                    requireActivity(),
                    videoWebBean.path,
                    videoWebBean.jumpAppId
                )
            }
            // Logs out and opens login. isRefreshWeb is true, so the next resume fetches again.
            119 -> {
                isRefreshWeb = true;
                BusinessUtils.logout()
                startActivity<NewLoginActivity>()
            }
            // Stores the page's saveInfo in the preference helper.
            125 -> {
                PreferenceHelper.configWebLoc = videoWebBean.saveInfo
            }
            // header chooses the screen with a toolbar, otherwise the one without.
            135 -> {
                if (videoWebBean.header) {
                    WebDetailActivity.startWebDetailDetail(requireActivity(), videoWebBean.url ?: "")
                } else {
                    WebNoToolbarDetailActivity.startWebDetailDetail(
                        requireActivity(),
                        videoWebBean.url ?: ""
                    )
                }
            }
            // Asks the view model to prepare the download info.
            136 -> {
                viewModel.initDownloadInfo()
            }
        }
    }

    /**
     * When Utils.isLogin() is true the login screen opens instead of the scanner.
     */
    private fun openScan() {
        if (Utils.isLogin()) {
            startActivity<NewLoginActivity>()
            return
        }
        if (activity == null) {
            return
        }
        val rationale = PermissionUtils.requestFragmentAllPermission(
            requireActivity(),
            Constants.scan(),
            1321,
            this
        )
        // A false result from the permission request stops here. A later grant comes back through
        // initAgreePermission with 1321 and calls openScan again.
        if (!rationale) {
            return
        }
        val config = ZxingConfig()
        // Scanner setup: no beep, no vibration, bar codes off, accent colours for the frame and
        // scan line, and no full-screen recognition.
        config.isPlayBeep = false//是否播放扫描声音
        config.isShake = false//是否震动
        config.isDecodeBarCode = false//是否扫描条形码
        config.reactColor = R.color.colorAccent//场景四角颜色
        config.frameLineColor = R.color.colorAccent//扫描框边框颜色
        config.scanLineColor = R.color.colorAccent//扫描线颜色
        config.isFullScreenScan = false//是否全屏识别
        scanLauncher.launcher(
            "zxingConfig" to config

        )
    }

    /**
     * Replaces the web view's chrome client with one that handles file choosing, geolocation and
     * alerts.
     */
    fun setWebListener() {
        val webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)

            }

            // Single or unknown mode passes 1 to the picker and multiple mode passes 9. Returning
            // true means the callback must be answered, which requestPhotoData does.
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                L.d("webTag", "onShowFileChooser:$filePathCallback")
                this@ChronicDiseaseFragment.filePathCallback = filePathCallback
                val mode = fileChooserParams?.mode
                if (mode == WebChromeClient.FileChooserParams.MODE_OPEN || mode == null) {
                    clickChooser(1)
                } else if (mode == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE) {
                    clickChooser(9)
                }
                return true
            }

            // Grants geolocation to every origin without keeping the grant (the retain argument is
            // false).
            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissions.Callback?
            ) {
                L.d("webTag", "onGeolocationPermissionsShowPrompt:$origin ---callback:$callback")
                callback?.invoke(origin, true, false);
                super.onGeolocationPermissionsShowPrompt(origin, callback)
            }

            // Confirms every alert at once and returns true, so the WebView never shows its own
            // alert dialog.
            override fun onJsAlert(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                result?.confirm()
                // 仅执行慢病首页所在域名（Api.CHRONIC_DETAIL_HOME）页面的指令
                if (ChronicUtils.isChronicPage(view?.url))
                    alertClick(message)
                return true
            }
        }
        viewBind.webAppoint.webChromeClient = webChromeClient

    }

    /**
     * Answers the pending chooser and then clears it. Cancel or an empty pick sends null.
     * Otherwise it sends one URI per image: a content URI from the "<package>.fileProvider"
     * authority on Android N and later, or a file URI before that.
     */
    private fun requestPhotoData(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            PictureUtils.getTakeImages(data) {
                if (it.isNullOrEmpty()) {
                    filePathCallback?.onReceiveValue(null)
                    filePathCallback = null
                } else {
                    val uris = mutableListOf<Uri>()
                    it.forEach { result ->
                        val path = result.resultPath
                        val photoPath = File(path)
                        val photoUri =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                FileProvider.getUriForFile(
                                    requireActivity(),
                                    requireActivity().packageName + ".fileProvider",
                                    photoPath
                                )
                            } else {
                                Uri.fromFile(photoPath)
                            }
                        uris.add(photoUri)
                    }
                    val array = uris.toTypedArray()
                    L.d("webTag", "toTypedArray:" + array.size)
                    filePathCallback?.onReceiveValue(array)
                    filePathCallback = null
                }
            }
        } else {
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
        }
    }

    /**
     * The host activity must be a MainActivity, because the cast throws otherwise. A null result
     * from the view model does nothing.
     */
    fun setOneselfList() {
        viewModel.getChronicDisease {
            if (it != null) {
                val homeManager = MainManager()
                homeManager.init(requireActivity() as MainActivity)
                homeManager.setV2TIMManager(it) { chemicalData ->
                    startToChat(chemicalData)
                }
            }
        }
    }

    fun refreshWeb() {
        chronicJSManager.setHomeRefreshAppRender()
    }


    /**
     * A cancelled scan (null intent) does nothing. Otherwise the decoded content goes to
     * setAppScanContent, which waits for CanbeReturned.
     */
    private val scanLauncher = registerForActivityResult(
        InternalStartContract(CaptureActivity::class.java)
    ) { result: Intent? ->
        if (result != null) {
            ScanUtils.scanLauncher(
                result,
                requireActivity()
            ) { content ->
                setAppScanContent(content)
            }
        }
    }

    /**
     * Sets up HealthKit and its setting controller before building the authorisation intent,
     * because resultAuth reads mSettingController when the result comes back.
     */
    public fun requestAuth(){
        if (activity == null || requireActivity().isFinishing) {
            return
        }

        HealthKitManager.healthKitManager.init(requireActivity())
        HealthKitManager.healthKitManager.mSettingController =
            HuaweiHiHealth.getSettingController(requireActivity())

        val intent: Intent = HealthKitManager.healthKitManager.mSettingController!!
            .requestAuthorizationIntent(Constants.scopes,true)
        resultAuth.launch(intent)
    }
}
