/*
 * Hosts a chronic-disease web page in a WebView and links it to native screens. Overrides of the
 * listener interfaces open device, message, questionnaire or scan screens through Activity Result
 * launchers. When those screens return, most launcher callbacks clear needRefresh and ask
 * chronicJSManager to re-render the page. loadWebPage builds the URL from pageId, pageType and
 * diseaseType, while callJsFunction and notifyPeocCallback push calls back into the loaded page.
 * ExpireTool keeps one reusable prompt dialog and rewires its buttons for each type.
 */
package com.lordator.sino.ui.chronicdisease

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebSettings
import android.webkit.WebView
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.databinding.ActivityChronicDiseaseBinding
import com.lordator.sino.listener.BloodOxygenSleepListener
import com.lordator.sino.listener.ChronicInterface
import com.lordator.sino.listener.InterfaceYuYue
import com.lordator.sino.listener.WebListener
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.beirui.BloodSampleSleepManager
import com.lordator.sino.ui.login.activity.NewLoginActivity
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.ui.main.mode.SleepDataBean
import com.lordator.sino.ui.message.activity.ChronicMessageActivity
import com.lordator.sino.ui.settings.activity.AddDeviceActivity
import com.lordator.sino.ui.settings.activity.BloodOxygenActivity
import com.lordator.sino.ui.settings.activity.BloodOxygenSeepActivity
import com.lordator.sino.ui.settings.activity.MyDeviceActivity
import com.lordator.sino.ui.settings.activity.YuyueOperatingInstructionsActivity
import com.lordator.sino.ui.settings.model.DeviceDataType
import com.lordator.sino.ui.web.activity.WebDetailActivity
import com.lordator.sino.ui.web.common.JSResultInterface
import com.lordator.sino.ui.yuyue.YuYueDetailsActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.InternalStartContract
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.PermissionUtils
import com.lordator.sino.utils.ProgressDialog
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils
import com.lordator.sino.utils.launcher
import com.lordator.sino.weight.TowNoTitleTool
import com.yzq.zxinglibrary.android.CaptureActivity
import com.yzq.zxinglibrary.bean.ZxingConfig

class WebChronicNoToolbarActivity : BaseActivity<ActivityChronicDiseaseBinding>(), InterfaceYuYue,
    ChronicInterface, WebListener, BloodOxygenSleepListener {
    private var diseaseType: String? = null
    private var pageId: String? = null
    private var pageType: String? = null
    /**
     * Reset to false at the start of every loadWebPage call, so it only reflects the page
     * currently loading.
     */
    private var receivedError = false
    private var formInformedConsent = false
    private var bloodSampleSleepManager: BloodSampleSleepManager? = null
    private var selectPosition = false
    /**
     * Holds the full URL last passed to the WebView; it is lateinit, so reading it before
     * loadWebPage has run throws.
     */
    private lateinit var currentTitle: String
    /**
     * Set to false whenever a questionnaire page is opened from openFirstQuestion or
     * openSecondQuestion.
     */
    private var autoRefreshEnabled: Boolean = true
    /**
     * Created on first use and kept for the activity's lifetime, so every ExpireTool call reuses
     * the same dialog.
     */
    private var expireTool: TowNoTitleTool? = null
    private var progressDialog: ProgressDialog? = null
    /**
     * Gates the success toasts in onYuYueResult and onToolBindResult; when false those results
     * complete silently.
     */
    private var verticalScreen = false

    companion object {
        /**
         * Starts this screen with only a "path" extra.
         */
        fun startWebDetail(context: Context, path: String) {
            AnkoInternals.internalStartActivity(
                context, WebChronicNoToolbarActivity::class.java,
                arrayOf(
                    "path" to path
                )
            )
        }

        /**
         * Same as the one-argument form, but also passes the "select_position" boolean extra.
         */
        fun startWebDetail(context: Context, path: String, isSelect: Boolean) {
            AnkoInternals.internalStartActivity(
                context, WebChronicNoToolbarActivity::class.java,
                arrayOf(
                    "path" to path, "select_position" to isSelect
                )
            )
        }
    }


    override fun Cleaner() {
        super.Cleaner()
        // Runs after the base class handling; GoAuthorize sends 1 to the same page call, and this
        // sends 2.
        chronicJSManager.AuthorizationPopup(2)
    }

    fun initHiddenWebView() {
        // 创建新的WebView（非绑定到viewBind）
        val hiddenWebView: WebView = WebView(this)
        // This WebView is never attached to the layout, so it only runs the page's scripts in the
        // background.
        val hiddenSettings: WebSettings = hiddenWebView.settings
        hiddenSettings.javaScriptEnabled = true
        hiddenSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        hiddenSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        hiddenSettings.javaScriptCanOpenWindowsAutomatically = true
        hiddenSettings.domStorageEnabled = true
        hiddenSettings.databaseEnabled = true
        hiddenSettings.allowFileAccess = true
        hiddenSettings.allowFileAccessFromFileURLs = false
        hiddenSettings.allowUniversalAccessFromFileURLs = false
        hiddenSettings.pluginState = WebSettings.PluginState.ON
        hiddenSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        // 添加JS接口
        hiddenWebView.addJavascriptInterface(JSResultInterface(), "Android")

        // 加载页面
        hiddenWebView.loadUrl(Api.BASE_OTHER_WEB_URL)

        // 设置WebViewClient
        hiddenWebView.webViewClient = removeTokenWebViewClient(hiddenWebView, this)
    }

    fun ExpireTool(type: Int, msg: String) {
        if (expireTool == null) {
            expireTool = TowNoTitleTool(this)
        }
        // A finishing activity cannot show a dialog, so the call returns early without touching
        // it.
        if (!isFinishing) {
            // A call made while the dialog is already visible is ignored, so the visible dialog
            // keeps its earlier content and listeners.
            if (expireTool == null || !expireTool!!.isShowing) {
                expireTool!!.show()
            } else {
                return
            }
        } else {
            return
        }
        // 设置参数或者监听
        expireTool!!.setType(type)
        expireTool!!.setTipsContent(msg)
        // Only types 7, 10, 11, 13 and 14 get listeners here; any other type shows the message
        // with no handlers set in this call.
        when (type) {
            7 -> {
                // Type 7 is the only branch besides 13 that also wires the dialog's cleaner
                // action, in addition to the button.
                expireTool!!.setCleanerListener { loadImLoginData(this) }
                expireTool!!.setBtnClickListener { unpairCgmDevice(this) }
            }
            10 -> {
                expireTool!!.setBtnClickListener { openLocationSettings(this) }
            }

            11 -> {
                expireTool!!.setBtnClickListener { resetBluetoothState(this) }
            }

            13 -> {
                expireTool!!.setBtnClickListener { retryBloodSleepData(this) }
                expireTool!!.setCleanerListener { showDeviceNotConnectedToast(this) }
            }
            14 -> {
                expireTool!!.setBtnClickListener { openAppInfoSettings() }
            }
        }
    }

    override fun GetPreheatStatus() {
        chronicJSManager.AppRenderPreheating()
    }

    override fun GoAuthorize() {
        super.GoAuthorize()
        chronicJSManager.AuthorizationPopup(1)
    }

    override fun GoDeviceManager() {
        // Passes "from" = 1 to MyDeviceActivity; detailLauncher re-renders the device section when
        // that screen returns.
        launcher(detailLauncher, "from" to 1)
    }

    /**
     * The result callback is empty, so returning from this add-device flow does not re-render the
     * page, unlike addDeviceFromMyDeviceLauncher.
     */
    private val addDeviceLauncher = registerForActivityResult(InternalStartContract(AddDeviceActivity::class.java)){

    }

    override fun GoInfosList() {
        launcher(infosListLauncher)
    }

    /**
     * Every launcher is registered as a property initializer because the Activity Result API
     * requires registration before the activity is started.
     */
    private val fishJumpBindLauncher = registerForActivityResult(InternalStartContract(YuYueDetailsActivity::class.java)){
        needRefresh = false
        chronicJSManager.myDeviceSnoAppRender()
    }

    private val deviceBindLauncher = registerForActivityResult(InternalStartContract(YuyueOperatingInstructionsActivity::class.java)){
        needRefresh = false
        chronicJSManager.myDeviceSnoAppRender()
    }
    private val addDeviceFromMyDeviceLauncher = registerForActivityResult(InternalStartContract(AddDeviceActivity::class.java)){
        needRefresh = false
        chronicJSManager.myDeviceSnoAppRender()
    }

    private val detailLauncher = registerForActivityResult(InternalStartContract(MyDeviceActivity::class.java)){
        needRefresh = false
        chronicJSManager.myDeviceSnoAppRender()
    }

    private val infosListLauncher = registerForActivityResult(InternalStartContract(ChronicMessageActivity::class.java)){
        // Returning from the message list only refreshes the red-dot reminder, and needRefresh is
        // left unchanged.
        chronicJSManager.AppRefreshRedReminder(1)
    }

    private val berryPulseOximeterLauncher = registerForActivityResult(InternalStartContract(BloodOxygenActivity::class.java)){
        needRefresh = false
        chronicJSManager.myDeviceSnoAppRender()
    }
    private val berryPulseOximeterSleepLauncher = registerForActivityResult(InternalStartContract(BloodOxygenSeepActivity::class.java)){
        needRefresh = false
        chronicJSManager.myDeviceSnoAppRender()
    }
    /**
     * Routes a device action from the page by type.type. For types 1 and 3, each matching device
     * launches its own screen, so two matches start two activities. Type 4 uses only the first
     * match, and an empty list starts nothing.
     */
    private fun dispatchDeviceType(type: DeviceDataType) {
        when (type.type) {
            0 -> {
                launcher(
                    addDeviceFromMyDeviceLauncher, "sclect" to 1
                )

            }
            1 ->
                type.deviceData.filter {
                    it.devicecode == "FishJump"
                }.forEach {
                    // FishJump devices ignore bindStatus here; only whether instructionsurlNew is
                    // set picks the screen.
                    if (it.instructionsurlNew.isNullOrEmpty()) {
                        launcher(
                            fishJumpBindLauncher,
                            "id" to it.id,
                            "image" to it.instructionsurl,
                            "title" to it.devicename,
                            "isBinding" to (it.bindStatus == 1),
                            "sno" to it.sno,
                            "patientId" to it.bindId
                        )
                    } else {
                        launcher(
                            deviceBindLauncher,
                            "id" to it.id,
                            "image" to it.instructionsurlNew,
                            "title" to it.devicename,
                            "isBinding" to (it.bindStatus == 1),
                            "sno" to it.sno,
                            "patientId" to it.bindId
                        )
                    }
                }

            2 -> {
                launcher(addDeviceLauncher)
            }

            3 ->
                type.deviceData.filter {
                    it.devicecode == "BerryPulseOximeter"
                }.forEach {
                    // A bound device always goes to the oximeter screen. Example: with bindStatus
                    // 1 and instructionsurlNew set, berryPulseOximeterLauncher is still used. With
                    // bindStatus 0 and instructionsurlNew set, deviceBindLauncher runs with
                    // sourceType 1.
                    if (it.instructionsurlNew.isNullOrEmpty()||it.bindStatus==1) {
                        launcher(
                            berryPulseOximeterLauncher,
                            "id" to it.id,
                            "image" to it.instructionsurl,
                            "title" to it.devicename,
                            "isBinding" to (it.bindStatus == 1),
                            "sno" to it.sno,
                            "patientId" to it.bindId
                        )
                    } else {
                        launcher(
                            deviceBindLauncher,
                            "id" to it.id,
                            "image" to it.instructionsurlNew,
                            "title" to it.devicename,
                            "isBinding" to (it.bindStatus == 1),
                            "sno" to it.sno,
                            "patientId" to it.bindId, "sourceType" to 1
                        )
                    }
                }

            //血氧睡眠
            4 -> {
                type.deviceData.filter { it.devicecode == "BerryPulseOximeterSleep" }
                    .firstOrNull()?.let {
                        if (it.instructionsurlNew.isNullOrEmpty()||it.bindStatus==1) {
                            launcher(
                                berryPulseOximeterSleepLauncher,
                                "id" to it.id,
                                "image" to it.instructionsurl,
                                "title" to it.devicename,
                                "isBinding" to (it.bindStatus == 1),
                                "sno" to it.sno,
                                "patientId" to it.bindId
                            )
                        } else {
                            // Shares deviceBindLauncher with the other device types; the
                            // sourceType extra of 2, rather than 1, tells the sleep flow apart
                            // from the plain oximeter flow.
                            launcher(
                                deviceBindLauncher,
                                "id" to it.id,
                                "image" to it.instructionsurlNew,
                                "title" to it.devicename,
                                "isBinding" to (it.bindStatus == 1),
                                "sno" to it.sno,
                                "patientId" to it.bindId,
                                "sourceType" to 2
                            )
                        }
                    }
            }
        }
    }

    private fun onAuthGranted(granted: Boolean) {
        // Calls requestAuth whatever the granted flag is.
        requestAuth()
    }

    private fun onSleepDataResult(it: SleepDataBean) {
        progressDialog?.dismiss()
        if (it.success) {//请求成功
            chronicJSManager.BloodOxygenSleepAppRender(it.reportDateTime)
            // Local sleep data is deleted and the push toast shown only when the upload reported
            // success.
            bloodSampleSleepManager?.deleteData()
            ToastUtils.showCenterToast(getString(R.string.string_push_succeeded))
        }
        // Runs whether or not the upload succeeded.
        MainActivity.myYuYueManager.startHome()
    }

    private fun onBldPressureResult(it: String?) {
        // When a sleep manager exists, the dialog is left open here and dismissed elsewhere, for
        // example in onSleepDataResult.
        if (null == bloodSampleSleepManager) {
            progressDialog?.dismiss()
        }
        // The page is re-rendered even if the dialog stayed open.
        chronicJSManager.bldPressureAppRender()
    }

    /**
     * 预约成功或失败
     */
    private fun onYuYueResult(it: Boolean?) {
        if (verticalScreen) {
            ToastUtils.showCenterToast(getString(R.string.string_y_success_yuyue))
        }
        progressDialog?.dismiss()
        chronicJSManager.appRenderSuccess()
    }

    private fun commitInput(input: String?) {
        // input must not be null; the !! assertion throws otherwise. The device's Android ID is
        // sent along with it.
        viewModel.commit(Utils.getAndroidId(), input!!)
    }

    private fun onToolBindResult(it: String?) {
        // Any value other than "0" is passed to notFindTool, and a null value fails the !!
        // assertion. Only "0" goes on to request the last upload time.
        if (it != "0") {
            notFindTool(it!!)
        } else {
            if (verticalScreen) {
                ToastUtils.showToast(getString(R.string.string_j_bind_yuyue_success))
            }
            viewModel.getLastUpDataTime(chronicJSManager.healthKitToBean)
        }
    }

    private fun openFirstQuestion(answer: String) {
        autoRefreshEnabled = false
        // An answer of "1" opens QUESTION_FIR_URL, and any other value opens QUESTION_FIR_YES_URL.
        val url = if ("1" == answer) {
            Api.QUESTION_FIR_URL
        } else {
            Api.QUESTION_FIR_YES_URL
        }
        val format = String.format(url)
        // If adding the parameter yields null, the unmodified URL is opened instead.
        val addEn = Utils.addWebUrlEnParam(format)
        WebDetailActivity.startWebDetail(this, addEn ?: format)
    }

    private fun openSecondQuestion(answer: String) {
        autoRefreshEnabled = false
        // Same choice as openFirstQuestion, but between the second questionnaire's pages.
        val url = if ("1" == answer) {
            Api.QUESTION_SEC_URL
        } else {
            Api.QUESTION_SEC_YES_URL
        }
        val format = String.format(url)
        val addEn = Utils.addWebUrlEnParam(format)
        WebDetailActivity.startWebDetail(this, addEn ?: format)
    }



    private fun callJsFunction(jsFunction: String?, deviceId: String?) {
        // Both null and empty function names fall back to calling getBindingList with no argument.
        if (jsFunction.isNullOrEmpty()) {
            val js = "javascript:getBindingList()"
            viewBind.webAppoint.evaluateJavascript(js) { result ->
                // JS 执行结果回调
            }
            return
        }
        // 转义参数中的反斜杠和单引号，避免破坏 JS 字符串
        val customParam = deviceId?.replace("\\", "\\\\")?.replace("'", "\\'")
        val js = "javascript:$jsFunction('$customParam')" // 拼接函数调用代码
        // evaluateJavascript returns at once, and the result, delivered later to the callback, is
        // discarded.
        viewBind.webAppoint.evaluateJavascript(js) { result ->
            // JS 执行结果回调
        }
    }

    private fun notifyPeocCallback() {
        val js = "javascript:PeocCallback()"
        viewBind.webAppoint.evaluateJavascript(js) { result ->
            // JS 执行结果回调
        }
    }


    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun initWeb() {
        // Listeners are set before loadWebPage so that callbacks from the first page load reach
        // them.
        setWebListener()
        loadWebPage()
    }


    private fun loadWebPage() {
        // With no network, showType(1) is shown and nothing loads; otherwise showType(2) is shown
        // before the URL is built.
        if (!Utils.isNetConnected()) {
            showType(1)
            return
        } else showType(2)
        currentTitle = ChronicUtils.getLoadUrl(pageId, pageType, diseaseType)
        receivedError = false
        // Relative paths are prefixed. Example: "a/b.html" becomes Api.BASE_WEB_CHRONIC_URL +
        // "a/b.html", while anything starting with "http" is loaded as is.
        if (!currentTitle.startsWith("http")) {
            currentTitle = Api.BASE_WEB_CHRONIC_URL + currentTitle
        }
        viewBind.webAppoint.loadUrl(currentTitle)
    }

    private fun openScan() {
        // When Utils.isLogin() returns true, the login screen opens and scanning stops here.
        if (Utils.isLogin()) {
            AnkoInternals.internalStartActivity(this, NewLoginActivity::class.java, arrayOf())
            return
        }
        if (isFinishing) {
            return
        }
        val auth = PermissionUtils.requestNewAllPermission(this, MyConstants.scan(), 1321)
        // Scanning continues only when the permission call returns 1; any other result returns and
        // leaves the rest to the permission request made with code 1321.
        if (1 != auth) {
            return
        }
        val config = ZxingConfig()
        config.isPlayBeep = false
        config.isShake = false
        config.isDecodeBarCode = false
        config.reactColor = R.color.colorAccent
        config.frameLineColor = R.color.colorAccent
        config.scanLineColor = R.color.colorAccent
        config.isFullScreenScan = false
        launcher(scanLauncher, "zxingConfig" to config)
    }

    private val scanLauncher = registerForActivityResult(InternalStartContract(CaptureActivity::class.java)){
        // A null result, such as the scan being cancelled, is ignored; otherwise ScanUtils handles
        // it with a new ScanResultHandler bound to this activity.
        it?.let {
            ScanUtils.scanLauncher(it, this, ScanResultHandler(this))
        }
    }

}
