/*
 * Hosts a web page in the webAppoint WebView and connects it to native health, chat and Bluetooth
 * device features. The page is called through javascript: URLs, and the activity answers callbacks
 * from InterfaceYuYue, ChronicInterface, WebListener and BloodOxygenSleepListener. A measurement
 * starts in loadAddDeviceData or loadSleepDeviceData, which open the shared progressDialog, check
 * Bluetooth and hand off to MainActivity.myYuYueManager or BloodSampleSleepManager. Later
 * callbacks such as current, deviceMac and close update or dismiss that same dialog. Most page
 * work goes through the lazily built chronicJSManager, which shares viewModel, the cgmManager Lazy
 * and resultAuth with this activity. init registers EventBus and a local receiver, and onDestroy
 * releases timers, dialogs and the sleep manager.
 */
package com.lordator.sino.ui.chronicdisease

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebStorage
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.createView.ExcessiveLoadingView
import com.lordator.sino.databinding.ActivityChronicDiseaseBinding
import com.lordator.sino.listener.BloodOxygenSleepListener
import com.lordator.sino.listener.ChronicInterface
import com.lordator.sino.listener.InterfaceYuYue
import com.lordator.sino.listener.WebListener
import com.lordator.sino.manager.CgmManagerImpl
import com.lordator.sino.manager.ChronicJSManager
import com.lordator.sino.manager.HealthKitManager
import com.lordator.sino.manager.MyCgmManager
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.receiver.BluetoothStateBroadcastReceive
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.beirui.BloodSampleManager
import com.lordator.sino.ui.beirui.BloodSampleSleepManager
import com.lordator.sino.ui.beirui.ParseRunnable
import com.lordator.sino.ui.chronicdisease.model.ChemicalTokenBean
import com.lordator.sino.ui.chronicdisease.model.ChronicImBean
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.ui.main.viewModel.ChronicManagementViewModel
import com.lordator.sino.ui.main.viewModel.ChronicPushBean
import com.lordator.sino.ui.settings.model.DeleteDeviceManagerBean
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.PermissionUtils
import com.lordator.sino.utils.PictureUtils
import com.lordator.sino.utils.ProgressDialog
import com.lordator.sino.utils.Screenshot
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils
import com.lordator.sino.utils.launcher
import com.lordator.sino.weight.EnableHealthTool
import com.lordator.sino.weight.TipsCurrencyTool
import com.lordator.sino.weight.TowNoTitleTool
import com.lordator.sino.weight.YuYueFailedDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.util.LinkedHashMap
import java.util.Timer
import java.util.TimerTask

/**
 *  慢性病管理
 */
open class WebChronicNoToolbarActivity : BaseActivity<ActivityChronicDiseaseBinding>(),
        InterfaceYuYue, ChronicInterface, WebListener, BloodOxygenSleepListener {
    //血压计对码弹窗
    var progressDialog: ProgressDialog? = null
    /**
     * Created on first use in showHealthTool and reused afterwards. getHealthIsShow reads its
     * showing state, and onDestroy destroys it and resets it to null.
     */
    private var enableHealthTool: EnableHealthTool? = null
    /**
     * Registered while the activity is being constructed, because AndroidX requires result
     * launchers to be registered before the activity reaches STARTED. It is passed into
     * chronicJSManager so the page-driven flow can launch the authorization screen, and every
     * result is routed to handleHealthKitAuthResult.
     */
    val resultAuth: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleHealthKitAuthResult(this, result)
    }
    /**
     * Closed and cleared in onDestroy.
     */
    var notCurrencyTool: YuYueFailedDialog? = null
    //蓝牙广播
    var mReceive: BluetoothStateBroadcastReceive? = null
    /**
     * Started by startTimer2 only on the ordinary web path in init. onDestroy cancels it twice and
     * then sets it to null, so a later destroy pass finds nothing to cancel.
     */
    var timer2: Timer? = null
    private var bloodSampleManager: BloodSampleManager? = null
    /**
     * Because this is lateinit, reading it before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mParseRunnable: ParseRunnable

    companion object {
        /**
         * Opens this activity with only the "path" extra. The "select_position" extra stays
         * absent, so the receiving side reads its default.
         */
        fun startWebDetail(context: Context, path: String) {
            AnkoInternals.internalStartActivity(context, WebChronicNoToolbarActivity::class.java,
                    arrayOf("path" to path))
        }

        /**
         * Same as the single-argument overload, but also passes isSelect under "select_position".
         */
        fun startWebDetail(context: Context, path: String, isSelect: Boolean) {
            AnkoInternals.internalStartActivity(context, WebChronicNoToolbarActivity::class.java,
                    arrayOf("path" to path, "select_position" to isSelect))
        }
    }

    /**
     * Returns false for the base class status bar hook.
     */
    override fun statusBar(): Boolean {
        return false
    }

    /**
     * The base class handles the grant first, then the request code selects the follow-up action.
     * Codes not listed here do nothing further in this method.
     */
    override fun initAgreePermission(requestCode: Int, permissionList: ArrayList<String>) {
        super.initAgreePermission(requestCode, permissionList)
        when (requestCode) {
            // For request 1316, chat is opened with a one-entry JSON object built from a
            // LinkedHashMap, so key order is kept.
            1316 -> {
                val openMap = LinkedHashMap<String, Any>()
                openMap["入口"] = "晨星"
                initChatSdk(pushJson = Utils.createJsonObject(openMap))
            }
            // For request 1321, the granted permission leads straight into the scan screen.
            1321 -> {
                openScan()
            }
            // For request 1318, the page reminder is rendered only when at least one permission
            // came back. An empty list skips it.
            1318 -> {
                if (permissionList.isNotEmpty()) {
                    chronicJSManager.setReminderAppRender()
                }
            }
            // For request 1325, the sleep device flow is retried after the grant.
            1325 -> {
                loadSleepDeviceData()
            }
        }
    }


    //体征手动提示弹窗
    var tipsCurrencyTool: TipsCurrencyTool? = null
    /**
     * 操作超时弹窗
     */
    var expireTool: TowNoTitleTool? = null
    /**
     * 等待弹窗
     */
    var patientlyWaitTool: TowNoTitleTool? = null

    //睡眠对码
    private var bloodSampleSleepManager: BloodSampleSleepManager? = null
    //血氧对码
    private var commitToken: String? = null
    var pageId: String? = null
    var pageType: String? = null
    var formRefresh: Boolean = false
    var chronicVersion: String? = null
    var formInformedConsent: Boolean = false
    var verticalScreen: Boolean = false
    var selectPosition: Boolean = false
    //选择文件路径回调
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * This constant is what the variableId getter below returns.
     */
    private val maxRetryCount = 0
    /**
     * The base class receives 0 here.
     */
    override val layoutResId = 0
    private val viewModel: ChronicManagementViewModel by injectVM()
    /**
     * The Lazy object itself is kept and handed to ChronicJSManager. CgmManagerImpl is therefore
     * built only when someone first reads .value, whether here through cgmManagerImpl or inside
     * the JS manager, and both then share the same instance.
     */
    private val cgmManager = lazy {
        CgmManagerImpl(this, viewModel)
    }

    /**
     * Reading this property forces the lazy CgmManagerImpl to be created.
     */
    val cgmManagerImpl: CgmManagerImpl
        get() = cgmManager.value

    /**
     * Sends showDefaultType to the page only while this activity's WebView reports progress below
     * 100, meaning it is still loading. A page at 100 is left untouched. The progress check reads
     * this activity's view, while the call goes through the activity passed in.
     */
    override fun showDefaultType(activity: WebChronicNoToolbarActivity) {
        if (viewBind.webAppoint.progress != 100) {
            activity.viewBind.webAppoint.loadUrl("javascript:window.app.showDefaultType()")
        }
    }

    /**
     * Intentionally empty override of the base hook.
     */
    override fun setLayoutResID(layoutResID: Int) {

    }

    /**
     * Intentionally empty override of the base hook.
     */
    override fun setVariableId(bindingVariable: Int) {

    }

    /**
     * Returns maxRetryCount, which is 0.
     */
    override val variableId: Int get() {
        return maxRetryCount
    }

    /**
     * Created on the first ImageSave call.
     */
    val screenshot by lazy { Screenshot() }

    /**
     * Built on first access. It receives the cgmManager Lazy rather than its value, so building it
     * does not create CgmManagerImpl.
     */
    val chronicJSManager by lazy {
        ChronicJSManager(this, cgmManager, viewModel, resultAuth)
    }
    /**
     * Starts false and is set to true once; nothing in this class resets it.
     */
    var needRefresh = false
    /**
     * The first restart only sets needRefresh. Every later restart pushes a refresh into the page.
     * Pages "11-11" and "11-12" get setLastRefushView("true"), and any other pageId, including
     * null, gets agreeRefresh().
     */
    override fun onRestart() {
        super.onRestart()
        //第一次进入界面不调用
        if (!needRefresh) {
            needRefresh = true
            return
        }
        if (pageId != "11-11" && pageId != "11-12") {
            viewBind.webAppoint.loadUrl("javascript:window.app.agreeRefresh()")
        } else {
            viewBind.webAppoint.loadUrl("javascript:window.app.setLastRefushView(\"true\")")
        }
    }

    /**
     * Uses the launcher() contract to start chat with an array of key-value extras. The result
     * callback is empty, so returning from chat triggers nothing here.
     */
    private val chatLauncher = registerForActivityResult<Array<Pair<String, Any>>, String>(
        launcher()
    ) { }


    /**
     * Skipped once the activity is finishing or destroyed. With an empty groupId, a direct chat
     * opens: chat_id is userId (or ""), chat_name is userName (or ""), and is_group is false. With
     * groupId "g1", chat_id is "g1", chat_name is "", and is_group is true.
     */
    override fun GoTim(chemicalBean: ChemicalTokenBean, guardianId: String?) {
        if (!isFinishing && !isDestroyed) {
            chatLauncher.launcher(
                "chat_id" to if (chemicalBean.groupId.isNullOrEmpty()) {
                    chemicalBean.userId ?: ""
                } else {
                    chemicalBean.groupId
                },
                "chat_name" to (if (chemicalBean.groupId.isNullOrEmpty()) {
                    chemicalBean.userName ?: ""
                } else {
                    ""
                }),
                "is_group" to chemicalBean.groupId.isNullOrEmpty().not(),
                "chat_video" to false,
                "form" to 1,
                "guardianId" to guardianId
            )
        }
    }

    /**
     * Forwards the blood pressure mode flag to the page manager. loadAddDeviceData calls this
     * after every device branch that does not return early.
     */
    override fun bldPressureModel(boolean: Boolean) {
        chronicJSManager.setBldPressureModel(boolean)
    }

    /**
     * init must run before startScreenshot on the shared Screenshot instance.
     */
    fun ImageSave() {
        screenshot.init(this)
        screenshot.startScreenshot()
    }

    /**
     * The page manager is notified before any guard, so it runs even when no dialog ends up shown.
     * A dialog that is already visible is not stacked again. The click and dismiss listeners are
     * set each time it is shown, and dismissing the dialog stores the health-kit flag.
     */
    fun showHealthTool() {
        chronicJSManager.getHealthIsShow()
        if (isFinishing) return
        if (enableHealthTool?.isShowing == true) return
        if (enableHealthTool == null) {
            enableHealthTool = EnableHealthTool(this)
        }
        enableHealthTool?.show()
        enableHealthTool?.setBtnClickListener {
            startAuthRequest()
        }
        enableHealthTool?.setOnDismissListener {
            saveOpenHealthKitFlag(it)
        }
    }
    /**
     * The dialog object is created even when the activity is finishing, but it is shown only when
     * not finishing and not already visible. The orientation, type and message are applied after
     * show(). The cleaner button passes chronicImBean, which may be null, to applyOneselfListBean.
     */
    fun PatientlyWaitTool(msg: String, chronicImBean: ChronicImBean?) {
        if (patientlyWaitTool == null) patientlyWaitTool = TowNoTitleTool(this)
        if (isFinishing) return
        if (patientlyWaitTool?.isShowing == true) return
        patientlyWaitTool?.show()
        patientlyWaitTool?.setViewVerticalScreen(verticalScreen)
        patientlyWaitTool?.setType(9)
        patientlyWaitTool?.setTipsContent(msg)
        patientlyWaitTool?.setCleanerListener {
            applyOneselfListBean(chronicImBean)
        }
    }

    /**
     * Runs on the UI thread because Android requires WebView methods to be called on the thread
     * that owns the view.
     */
    fun StopLoading() {
        runOnUiThread {
            showDefaultType(this)
        }
    }

    /**
     * WebStorage.deleteAllData clears web storage for every origin used by this app's WebViews,
     * not only the current page.
     */
    fun clearWebData() {
        WebStorage.getInstance().deleteAllData()
        //删除所有webview缓存
        viewBind.webAppoint.clearCache(true)
        //删除所有表单数据
        viewBind.webAppoint.clearFormData()
        //删除网页历史
        viewBind.webAppoint.clearHistory()
        //清除数据库
        this.deleteDatabase("webviewCache.db")
    }

    /**
     * When an examination is running, a log with code 3 is added before the examination is
     * stopped. The second isExamination check runs after the log call, so stopping depends on the
     * state at that moment.
     */
    override fun backstageToReception() {
        if (MyCgmManager.sInstance.isExamination()) {
            //移动到后台，添加关闭日志-（语音）
            viewModel.addCgmLogs(3)
        }
        if (MyCgmManager.sInstance.isExamination()) {
            MyCgmManager.sInstance.stopExamination()
        }
    }

    /**
     * Delegates to chronicJSManager.
     */
    override fun bldPressureAppRender() {
        chronicJSManager.bldPressureAppRender()
    }

    override fun bloodPressureFail() {
        chronicJSManager.bloodPressureFail()
    }

    /**
     * Waits 2000 ms in lifecycleScope before reporting the failure to the page. If the activity is
     * destroyed first, the coroutine is cancelled and nothing is reported.
     */
    override fun bluetoothFail() {
        lifecycleScope.launch {
            delay(2000L)
            this@WebChronicNoToolbarActivity.runOnUiThread {
                chronicJSManager.bloodPressureFail()
            }
        }
    }

    /**
     * Dismisses the progress dialog only when the bound device is a blood pressure monitor and the
     * activity is still alive.
     */
    override fun bluetoothNotFind() {
        if (isFinishing) return
        if (!MainActivity.myYuYueManager.isBloodPressure()) return
        progressDialog?.dismiss()
    }

    /**
     * The calibrat argument is not read; every call asks the page to refresh.
     */
    override fun calibration(calibrat: Boolean) {
        chronicJSManager.setAppRefreshView()
    }

    /**
     * Moved to the UI thread because loadAddDeviceData creates and shows dialogs.
     */
    override fun chronicLauncher(key: Int) {
        runOnUiThread {
            loadAddDeviceData(key)
        }
    }

    /**
     * When requestAllPermission returns false, the pending WebView file chooser is answered with
     * null and dropped. The WebView file chooser contract expects exactly one onReceiveValue call
     * per request, and null cancels it. With permission granted, the gallery picker opens without
     * compression, limited to maxTotal items.
     */
    fun clickChooser(maxTotal: Int) {
        if (!PermissionUtils.requestAllPermission(
                this,
                MyConstants.OpenAlbum(),
                1322
            )
        ) {
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
            return
        }
        PictureUtils.onPickFromGallery(
            this,
            max = maxTotal,
            isForceNoCompress = true
        )
    }

    /**
     * Acts only for a bound blood pressure device. It shows the device and account tip first, then
     * dismisses a visible progress dialog.
     */
    override fun close(state: Boolean) {
        if (isFinishing) return
        if (!MainActivity.myYuYueManager.isBloodPressure()) return
        viewModel.showTipsFindTool(this, getString(R.string.sting_device_and_account))
        if (progressDialog?.isShowing == true) progressDialog?.dismiss()
    }

    /**
     * The reading's address is compared with the bound device sno. A different address only
     * dismisses the dialog. When both sides are null, the values are equal, so the map goes to the
     * save branch. The zero checks use equals against Int 0, so only values stored as Int match.
     * Example: systolic 0 with diastolic 80 saves nothing and shows a toast only in vertical
     * screen mode.
     */
    override fun current(map: MutableMap<String, Any?>) {
        //如果血压计有改变就不加后面数据
        if (map["address"] != chronicJSManager.getYuYueToBean()?.sno) {
            if (isFinishing) return
            progressDialog?.dismiss()
        } else {
            //任一数据为0时，不保存
            if (map["diastolic_Quantity"] == 0
                || map["systolic_Quantity"] == 0
                || map["heart_Rate"] == 0) {
                if (verticalScreen) {
                    ToastUtils.showToast(getString(R.string.measurement_failed))
                }
                return
            }
            // Adds the bound patient device id before uploading, so the viewModel receives the
            // reading already tied to its device.
            map["patientDevice_PatientDeviceId"] = chronicJSManager.getYuYueToBean()?.patientDeviceId
            viewModel.adddynamicbloodpressure(map)
        }
    }

    /**
     * The device binding flow runs on the UI thread.
     */
    override fun deleteDeviceManager(data: DeleteDeviceManagerBean) {
        runOnUiThread {
            launchDeviceBinding(data)
        }
    }

    /**
     * When the sleep manager reports a bound device, the MAC is committed with commitToken, and !!
     * throws if it is still null at that point. Otherwise, a MAC that differs from the expected
     * sno cancels the scan, shows the not-found tip and returns myYuYueManager home. A matching
     * MAC only updates the visible dialog text.
     */
    override fun deviceMac(mac: String) {
        if (bloodSampleSleepManager?.isBind() == true) {
            //绑定血氧血糖
            viewModel.commit(mac, commitToken!!) {
                onSleepBindResult(it)
            }
        } else {
            if (bloodSampleSleepManager?.sno != mac) {
                progressDialog?.dismiss()
                bloodSampleManager?.cancelScan()
                notFindTool(getString(R.string.string_ch_sleep_no_content))
                MainActivity.myYuYueManager.startHome()
            } else {
                if (progressDialog?.isShowing == true) progressDialog?.setTextContent(getString(R.string.string_ch_sleep_tip))
            }
        }
    }

    /**
     * Intentionally empty.
     */
    override fun fail() {
        //扫描倒计时走完，没有扫描到血糖仪
    }

    /**
     * The failure view is shown on the UI thread.
     */
    override fun filaData() {
        //血氧手机状态错误
        runOnUiThread {
            onSleepScanFailed(this)
        }
    }

    /**
     * Each finish path, including the one in init's catch block, logs code 3 and stops a running
     * examination before the activity actually finishes.
     */
    override fun finish() {
        if (MyCgmManager.sInstance.isExamination()) {
            viewModel.addCgmLogs(3)
            MyCgmManager.sInstance.stopExamination()
        }
        super.finish()
    }

    /**
     * Delegates to chronicJSManager.
     */
    override fun getDeviceSnoAppRender() {
        chronicJSManager.getDeviceSnoAppRender()
    }

    /**
     * Returns true only when the tool exists and is showing. A null tool gives false, and an
     * existing hidden tool also gives false.
     */
    override fun getHealthIsShow(): Boolean {
        return !(enableHealthTool == null || enableHealthTool?.isShowing == false)
    }

    /**
     * Forwards the push bean to the viewModel.
     */
    override fun getLastUpDataTime(HealthKitToBean: ChronicPushBean) {
        viewModel.getLastUpDataTime(HealthKitToBean)
    }

    /**
     * 识别出来错误
     */
    override fun incorrectWear() {
        // The no-device view is shown on the UI thread.
        runOnUiThread {
            showNoDeviceData(this)
        }
    }

    /**
     * Injects the lazily provided viewModel through the component.
     */
    override fun inject2Component(inject: ViewModelComponent) {
        inject.inject(viewModel)
    }

    /**
     * Passes null to the base init regardless of savedInstanceState. The loading view is shown and
     * the empty view hidden before any page loads. EventBus registration here pairs with the
     * unregister call in onDestroy.
     */
    override fun init(savedInstanceState: Bundle?) {
        try {
            super.init(null)
            viewBind.includeErrorView3.llLoading.visibility = View.VISIBLE
            val binding = ExcessiveLoadingView()
            binding.createViewNotManager(this)
            viewBind.includeErrorView3.llLoading.addView(binding.dataBind?.root)
            viewBind.includeErrorView2.rlEmpty2.visibility = View.GONE
            EventBus.getDefault().register(this)
            registerReceiver()

            // Questionnaire and health-service pages use the hidden WebView path. pageType is
            // checked before pageId, and either one matching is enough.
            if (pageType?.contains("questionnaire") == true) {
                initHiddenWebView()
            } else if (pageId?.contains("questionnaire") == true) {
                initHiddenWebView()
            } else if (pageId?.contains("healthServiceHome") == true) {
                //健康档案页面
                initHiddenWebView()
            } else {
                // The ordinary page loads only when a chronic token is stored. With an empty or
                // null token, no timer starts and no web content is loaded by this branch.
                if (!PreferenceHelper.getChronicToken().isNullOrEmpty()) {
                    //进入网页时开始运行
                    startTimer2()
                    initWeb()
                }
            }
            //判断是否是华为手机、鸿蒙系统
            if (PermissionUtils.isHuawei() || Api.isOpenHealthKits()) {
                // Initialized when either PermissionUtils.isHuawei() or Api.isOpenHealthKits()
                // returns true.
                HealthKitManager.getHealthKitManager().init(this)
            }
        } catch (e: Exception) {
            // Any exception during setup closes the screen. Through the overridden finish, this
            // also stops a running CGM examination.
            finish()
        }
    }

    /**
     * Each measurement key opens a fresh progress dialog, and the blood, uric acid, step, lipid
     * and blood pressure branches then follow the same steps. They check Bluetooth, close a bound
     * glucose meter first, and then either start the matching device through yuYue or reconnect
     * the glucose meter when scanning cannot start.
     */
    private fun loadAddDeviceData(key: Int) {
        when (key) {
            // The close button stops the BLE scan, and dismissing the dialog clears the field.
            ChronicKey.BUIUlI_CODE_BLOOD -> { //血氧
                progressDialog = ProgressDialog.getProgressDialog(this).createAdd()
                progressDialog?.setTitleContent(getString(R.string.str_blood_progress))
                progressDialog?.setImageId(R.mipmap.tj_img_xuyang)
                progressDialog?.setCloseListener {
                    NetBleManager.getNetBleManager().stopScanDevice()
                }
                // Resetting the field on dismiss makes later progressDialog?. calls from device
                // callbacks no-ops, and it lets the next branch assign a new dialog.
                progressDialog?.setOnDismissListener {
                    progressDialog = null
                }
                //关闭权限
                if (!NetBleManager.getNetBleManager().openBluetoothNotPrompt()) {
                    // Returning here also skips the bldPressureModel call at the end of this
                    // method.
                    progressDialog?.dismiss()
                    return
                }
                //是否需要敲离线 -当绑定设备type为血糖仪时，才需要敲离线
                val needOrdinary = MainActivity.myYuYueManager.isBloodSugar()
                // Only a bound glucose meter is disconnected before scanning, so it can be
                // reconnected in the scan-failure branch below.
                if (needOrdinary) {
                    //每次进入需要把血糖仪关闭
                    MainActivity.myYuYueManager.currentLinkedDevice(false)
                }
                //提示进度  //开启蓝牙扫描、判断蓝牙权限
                if (!viewModel.openBluetoothScan(viewModel.isBluetoothScan())) {
                    // When scanning cannot start, only a bound glucose meter is reconnected. Other
                    // devices leave the dialog as it is.
                    if (needOrdinary)
                        MainActivity.myYuYueManager.yuYueGlucometer(
                            viewModel.getIsManualInput(), this
                        )
                } else {
                    //判断蓝牙
                    MainActivity.myYuYueManager.yuYue(
                        MyConstants.BLOOD_OXYGEN,
                        viewModel.getIsManualInput(),
                        this
                    )
                }
            }
            // Same flow as the blood branch, with BLOOD_URICACID as the device type.
            ChronicKey.BUIUlI_CODE_URIC_ACID -> {//血尿酸
                progressDialog = ProgressDialog.getProgressDialog(this).createAdd()
                progressDialog?.setTitleContent(getString(R.string.str_uric_acid_progress))
                progressDialog?.setImageId(R.mipmap.tj_img_xueniaosuan)
                progressDialog?.setCloseListener {
                    NetBleManager.getNetBleManager().stopScanDevice()
                }
                progressDialog?.setOnDismissListener {
                    progressDialog = null
                }
                //关闭权限
                if (!NetBleManager.getNetBleManager().openBluetoothNotPrompt()) {
                    progressDialog?.dismiss()
                    return
                }
                //是否需要敲离线 -当绑定设备type为血糖仪时，才需要敲离线
                val needOrdinary = MainActivity.myYuYueManager.isBloodSugar()
                if (needOrdinary) {
                    //每次进入需要把血糖仪关闭
                    MainActivity.myYuYueManager.currentLinkedDevice(false)
                }
                //提示进度  //开启蓝牙扫描、判断蓝牙权限
                if (!viewModel.openBluetoothScan(viewModel.isBluetoothScan())) {
                    if (needOrdinary)
                        MainActivity.myYuYueManager.yuYueGlucometer(
                            viewModel.getIsManualInput(), this
                        )
                } else {
                    //判断蓝牙
                    MainActivity.myYuYueManager.yuYue(
                        MyConstants.BLOOD_URICACID,
                        viewModel.getIsManualInput(),
                        this
                    )
                }
            }
            // Same flow as the blood branch, with BLOOD_PEDOMETER as the device type.
            ChronicKey.BUIUlI_CODE_BLOOD_PEDOMETERS -> {//步数
                progressDialog = ProgressDialog.getProgressDialog(this).createAdd()
                progressDialog?.setTitleContent(getString(R.string.str_walking_progress))
                progressDialog?.setImageId(R.mipmap.tj_img_buzou)
                progressDialog?.setCloseListener {
                    NetBleManager.getNetBleManager().stopScanDevice()
                }
                progressDialog?.setOnDismissListener {
                    progressDialog = null
                }
                //关闭权限
                if (!NetBleManager.getNetBleManager().openBluetoothNotPrompt()) {
                    progressDialog?.dismiss()
                    return
                }
                //是否需要敲离线 -当绑定设备type为血糖仪时，才需要敲离线
                val needOrdinary = MainActivity.myYuYueManager.isBloodSugar()
                if (needOrdinary) {
                    //每次进入需要把血糖仪关闭
                    MainActivity.myYuYueManager.currentLinkedDevice(false)
                }
                //提示进度  //开启蓝牙扫描、判断蓝牙权限
                if (!viewModel.openBluetoothScan(viewModel.isBluetoothScan())) {
                    if (needOrdinary)
                        MainActivity.myYuYueManager.yuYueGlucometer(
                            viewModel.getIsManualInput(), this
                        )
                } else {
                    //判断蓝牙
                    MainActivity.myYuYueManager.yuYue(
                        MyConstants.BLOOD_PEDOMETER,
                        viewModel.getIsManualInput(),
                        this
                    )
                }
            }
            // Same flow as the blood branch, with BLOOD_LIPID as the device type.
            ChronicKey.BUIUlI_CODE_BLOOD_LIPID -> {//血脂
                progressDialog = ProgressDialog.getProgressDialog(this).createAdd()
                progressDialog?.setTitleContent(getString(R.string.str_blood_fat_progress))
                progressDialog?.setImageId(R.mipmap.tj_img_xuezhi)
                progressDialog?.setCloseListener {
                    NetBleManager.getNetBleManager().stopScanDevice()
                }
                progressDialog?.setOnDismissListener {
                    progressDialog = null
                }
                //关闭权限
                if (!NetBleManager.getNetBleManager().openBluetoothNotPrompt()) {
                    progressDialog?.dismiss()
                    return
                }
                //是否需要敲离线 -当绑定设备type为血糖仪时，才需要敲离线
                val needOrdinary = MainActivity.myYuYueManager.isBloodSugar()
                if (needOrdinary) {
                    //每次进入需要把血糖仪关闭
                    MainActivity.myYuYueManager.currentLinkedDevice(false)
                }
                //提示进度  //开启蓝牙扫描、判断蓝牙权限
                if (!viewModel.openBluetoothScan(viewModel.isBluetoothScan())) {
                    if (needOrdinary)
                        MainActivity.myYuYueManager.yuYueGlucometer(
                            viewModel.getIsManualInput(), this
                        )
                } else {
                    //判断蓝牙
                    MainActivity.myYuYueManager.yuYue(
                        MyConstants.BLOOD_LIPID,
                        viewModel.getIsManualInput(),
                        this
                    )
                }
            }

            // Sleep is handled by the shared sleep flow, which also runs after permission request
            // 1325.
            ChronicKey.BUIUlI_CODE_SLEEP -> {//睡眠
                loadSleepDeviceData()//获取睡眠设备数据
            }

            // Runs only when the Ble2Me service is not connected; an existing connection leaves
            // this branch doing nothing. When scanning cannot start, a Bluetooth tip is shown and
            // the dialog is closed, with no glucose meter handling.
            ChronicKey.BUIUlI_CODE_PULSE -> { //脉率
                if (!NetBleManager.getNetBleManager().getBle2MeService().getConnectState()) {
                    //进度
                    progressDialog = ProgressDialog.getProgressDialog(this).createAdd()
                    progressDialog?.setTitleContent(getString(R.string.sting_device_and_account))
                    progressDialog?.setImageId(R.mipmap.tj_bloods)
                    progressDialog?.setCloseListener {
                        NetBleManager.getNetBleManager().stopScanDevice()
                    }
                    progressDialog?.setOnDismissListener {
                        progressDialog = null
                    }
                    //关闭权限
                    if (!NetBleManager.getNetBleManager().openBluetoothNotPrompt()) {
                        progressDialog?.dismiss()
                        return
                    }
                    //开启蓝牙扫描、判断蓝牙权限
                    if (!viewModel.openBluetoothScan(viewModel.isBluetoothScan())) {
                        //提示连接设备
                        viewModel.showTipsFindTool(this, getString(R.string.sting_not_open_bluetooth))
                        progressDialog?.dismiss()
                    } else {
                        //判断蓝牙
                        MainActivity.myYuYueManager.yuYue(
                            MyConstants.IS_PULSE,
                            viewModel.getIsManualInput(),
                            this
                        )
                    }
                }
            }
            // Intentionally empty.
            ChronicKey.BUIUlI_CODE_PEDOMETER -> { //计步

            }
            // Same flow as the pulse branch, with IS_HEART_RATE as the device type.
            ChronicKey.BUIUlI_CODE_HEART_RATE -> { //心率
                if (!NetBleManager.getNetBleManager().getBle2MeService().getConnectState()) {
                    progressDialog = ProgressDialog.getProgressDialog(this).createAdd()
                    progressDialog?.setTitleContent(getString(R.string.sting_device_and_account))
                    progressDialog?.setImageId(R.mipmap.tj_bloods)
                    progressDialog?.setCloseListener {
                        NetBleManager.getNetBleManager().stopScanDevice()
                    }
                    progressDialog?.setOnDismissListener {
                        progressDialog = null
                    }
                    //关闭权限
                    if (!NetBleManager.getNetBleManager().openBluetoothNotPrompt()) {
                        progressDialog?.dismiss()
                        return
                    }
                    //开启蓝牙扫描、判断蓝牙权限
                    if (!viewModel.openBluetoothScan(viewModel.isBluetoothScan())) {
                        //提示连接设备
                        viewModel.showTipsFindTool(this, getString(R.string.sting_not_open_bluetooth))
                        progressDialog?.dismiss()
                    } else {
                        //判断蓝牙
                        MainActivity.myYuYueManager.yuYue(
                            MyConstants.IS_HEART_RATE,
                            viewModel.getIsManualInput(),
                            this
                        )
                    }
                }
            }
            // Same flow as the blood branch, with BLOOD_PRESSURE as the device type.
            ChronicKey.BUIUlI_CODE_BLOOD_PRESSURE -> { //血压
                progressDialog = ProgressDialog.getProgressDialog(this).createAdd()
                progressDialog?.setTitleContent(getString(R.string.sting_device_and_account))
                progressDialog?.setImageId(R.mipmap.tj_xueya)
                progressDialog?.setCloseListener {
                    NetBleManager.getNetBleManager().stopScanDevice()
                }
                progressDialog?.setOnDismissListener {
                    progressDialog = null
                }
                //关闭权限
                if (!NetBleManager.getNetBleManager().openBluetoothNotPrompt()) {
                    progressDialog?.dismiss()
                    return
                }
                //是否需要敲离线 -当绑定设备type为血糖仪时，才需要敲离线
                val needOrdinary = MainActivity.myYuYueManager.isBloodSugar()
                if (needOrdinary) {
                    //每次进入需要把血糖仪关闭
                    MainActivity.myYuYueManager.currentLinkedDevice(false)
                }
                //开启蓝牙扫描、判断蓝牙权限
                if (!viewModel.openBluetoothScan(viewModel.isBluetoothScan())) {
                    if (needOrdinary)
                        MainActivity.myYuYueManager.yuYueGlucometer(
                            viewModel.getIsManualInput(), this
                        )
                } else {
                    //判断蓝牙
                    MainActivity.myYuYueManager.yuYue(
                        MyConstants.BLOOD_PRESSURE,
                        viewModel.getIsManualInput(),
                        this
                    )
                }
            }
        }
        //判断血压计是否是绑定设备
        if (MainActivity.myYuYueManager.isBloodPressure()) {
            // Runs after every branch that did not return early, and tells the page whether the
            // bound device is a blood pressure monitor.
            bldPressureModel(true)
        } else {
            bldPressureModel(false)
        }
    }

    //用chatcareReceiver
    fun registerReceiver() {
        // 创建IntentFilter并添加要监听的广播动作
        val filter = IntentFilter().apply {
            // Listens for a single action string through LocalBroadcastManager, so only broadcasts
            // sent inside this app process arrive.
            addAction("update_selected_visitor")
        }

        // 创建广播接收器
        val chatCareReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // 根据接收到的广播进行相应的处理
                when (intent?.action) {
                    "update_selected_visitor" -> {
                        // Fetches the last service person, serializes it with Gson, and passes the
                        // JSON to the page as a single-quoted string argument.
                        viewModel.getLastServicePersonUserCode { chatCare ->
                            // 收到选定访客更新广播时，执行相应的操作
                            // 这里可以根据需要调用 webview 的相应方法来更新访客信息
                            // 例如：传递选定的访客信息到 JavaScript 中进行处理
                            evaluateJS("window.app.chatCareReceiver('${GsonUtil.getGson().toJson(chatCare)}')")
                        }
                    }
                }
            }
        }
        // 注册广播接收器
        LocalBroadcastManager.getInstance(this).registerReceiver(chatCareReceiver, filter)
    }

    /**
     * A bound sleep device puts the page into sleep mode first. When sleepType is true, the method
     * stops at that point. Otherwise a sleep dialog is opened unless one is already showing.
     */
    override fun sleepType(sleepType: Boolean, sleepMac: String?) {
        bloodSampleSleepManager = BloodSampleSleepManager.Companion.getBloodSampleSleepManager()
        //判断睡眠界面有没有打开
        if (bloodSampleSleepManager?.isBind() == true) {
            chronicJSManager.setSleepType(true)
        }
        if (sleepType) return
        //为true，就是要输入了
        if (isFinishing) return
        if (progressDialog?.isShowing() == true) return
        progressDialog = ProgressDialog.getProgressDialog(this)?.createAdd()
        progressDialog?.setTitleContent(getString(R.string.string_ch_sleep_content))
        progressDialog?.setImageId(R.mipmap.tj_shuimianyi)
        progressDialog?.setCloseListener {
            NetBleManager.getNetBleManager().stopScanDevice()
        }
        progressDialog?.setOnDismissListener {
            progressDialog = null
        }
        //关闭权限
        if (!NetBleManager.getNetBleManager().openBluetoothNotPrompt()) progressDialog?.dismiss()
        //重新开启血压对码、影响睡眠的数据
        MainActivity.myYuYueManager.setInputValue(viewModel.getIsManualInput())

        // Fetched again only if the first lookup produced null.
        if (bloodSampleSleepManager == null) bloodSampleSleepManager =
                BloodSampleSleepManager.Companion.getBloodSampleSleepManager()
        val isOpenRehabilitation: Boolean = viewModel.isOpenRehabilitation()
        if (sleepType && isOpenRehabilitation) {
            bloodSampleSleepManager?.connectReplace(this, this, sleepMac!!)
        } else bloodSampleSleepManager?.setBloodSampleOxygenSleepListener(this)
    }


    //获取睡眠设备数据
    private fun loadSleepDeviceData() {
        // Opens the sleep dialog, checks Bluetooth, and closes a bound glucose meter. When
        // scanning cannot start, it shows the Bluetooth tip, reconnects the glucose meter using
        // the manual-input flag and dismisses the dialog. Otherwise it requests the device token.
        progressDialog = ProgressDialog.getProgressDialog(this).createAdd()
        progressDialog?.setTitleContent(getString(R.string.string_ch_sleep_content))
        progressDialog?.setImageId(R.mipmap.tj_shuimianyi)
        progressDialog?.setCloseListener {
            NetBleManager.getNetBleManager().stopScanDevice()
        }
        progressDialog?.setOnDismissListener {
            progressDialog = null
        }
        //关闭权限
        if (!NetBleManager.getNetBleManager().openBluetoothNotPrompt()) {
            progressDialog?.dismiss()
            return
        }
        //是否需要敲离线 -当绑定设备type为睡眠仪时，才需要敲离线
        val needOrdinary = MainActivity.myYuYueManager.isBloodSugar()
        if (needOrdinary) {
            //每次进入需要把血糖仪关闭
            MainActivity.myYuYueManager.currentLinkedDevice(false)
        }
        //开启蓝牙扫描、判断蓝牙权限
        if (!viewModel.openBluetoothScan(viewModel.isBluetoothScan())) {
            //提示连接设备
            viewModel.showTipsFindTool(this, getString(R.string.sting_not_open_bluetooth))
            if (needOrdinary) {
                //重新连接人体数据-血压、血糖等
                MainActivity.myYuYueManager.currentLinkedDevice(viewModel.getIsManualInput())
            }
            progressDialog?.dismiss()
        } else {
            // The token request starts only after the Bluetooth scan could be opened.
            getSleepDeviceTokenByPatientId()
        }
    }

    private fun getSleepDeviceTokenByPatientId() {
        // The wait dialog is shown before the asynchronous token request, and onSleepDeviceLoaded
        // or the device result ends the flow.
        showWaitDialog()
        //触发此事件，代表没有连接心率、或连接的不是睡眠设备
        viewModel.getDeviceTokenByPatientId { bean ->
            this@WebChronicNoToolbarActivity.runOnUiThread {
                // A missing bean or a bean without AccessToken both report null to
                // onSleepDeviceLoaded, and nothing is passed to the sleep manager.
                if (bean?.AccessToken == null) {
                    onSleepDeviceLoaded(null)
                    return@runOnUiThread
                }
                if (bloodSampleSleepManager == null) bloodSampleSleepManager =
                        BloodSampleSleepManager.Companion.getBloodSampleSleepManager()
                // The manager is fetched again if it is null, then queried with the token bean and
                // the current manual-input flag.
                bloodSampleSleepManager?.getResultDevice(
                    Api.AppBloodPressure, bean,
                    viewModel.getIsManualInput(), this@WebChronicNoToolbarActivity
                )
            }
        }
    }

    /**
     * The inner call has two arguments, so it resolves to a different function rather than
     * recursing into this override. It runs on the UI thread.
     */
    override fun requestDataHistory(msg: String) {
        runOnUiThread {
            if (viewBind.webAppoint != null) {
                requestDataHistory(this, msg)
            }
        }
    }

    /**
     * The page work runs on the UI thread with the received config text.
     */
    override fun opensssl(configText: String) {
        runOnUiThread {
            openSecondQuestion(this, configText)
        }
    }


    //体征判断
    private var timerTask2: TimerTask? = null

    /**
     * Every resume re-sends isMainTabBar to the page when pageId is "1-1" or pageType contains
     * "submit_questionnaire".
     */
    override fun onResume() {
        super.onResume()
        if (pageId == "1-1" || pageType?.contains("submit_questionnaire") == true) {
            viewBind.webAppoint.loadUrl("javascript:window.app.isMainTabBar()")
        }
    }


    /**
     * Timers and dialogs are released before super.onDestroy. This keeps timer callbacks from
     * running, and keeps dialogs from outliving the window.
     */
    override fun onDestroy() {
        timer2?.cancel()
        viewBind.webAppoint.removeAllViews()
        timerTask2 = null
        timer2?.cancel()
        timer2 = null
        progressDialog?.dismiss()
        notCurrencyTool?.close()
        // mReceive is unregistered through the activity when set; the chat care receiver,
        // registered with LocalBroadcastManager, is not unregistered here.
        mReceive?.let { unregisterReceiver(it) }
        // Pairs with the register call in init.
        EventBus.getDefault().unregister(this)
        enableHealthTool?.destroy()
        enableHealthTool = null
        notCurrencyTool = null
        viewBind.webAppoint.clearFormData()
        viewBind.webAppoint.clearHistory()
        chronicJSManager.clearMultimediaSDK()
        System.gc()
        // The device manager is finished, the scan stopped and the sleep manager released only if
        // a sleep flow created one.
        if (bloodSampleSleepManager != null) {
            MainActivity.myYuYueManager.finish(viewModel.getIsManualInput())
            NetBleManager.getNetBleManager().stopScanDevice()
            bloodSampleSleepManager?.vaultReleaseBloodSampleSleepManager()
            bloodSampleSleepManager = null
        }
        // The base class is destroyed last, after every resource above has been released.
        super.onDestroy()
    }
}
