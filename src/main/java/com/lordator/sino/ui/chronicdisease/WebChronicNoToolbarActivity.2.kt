/*
 * Hosts a chronic-disease web page and serves as its native side: the page sends JSON through
 * JavaScript alerts, handleJsMessage turns each one into navigation, calendar, device or chat
 * work, and results go back through ChronicJSManager render calls or evaluateJavascript. The
 * Bluetooth oximeter, blood-pressure, sleep-oximeter and CGM managers report through listener
 * callbacks here. Those callbacks share progressDialog, the tip dialogs and the flags
 * isProcessingData, hasValidReading, pendingBloodSleepScan and enableRequested. Device-screen
 * launchers clear needRefresh so onRestart skips one full refresh. A load starts in init through
 * initWeb or initHiddenWebView, and timer2 shows the page's default view if nothing finishes
 * within 20 seconds.
 */
package com.lordator.sino.ui.chronicdisease

import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.webkit.GeolocationPermissions
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.huawei.hms.hihealth.HuaweiHiHealth
import com.lordator.sino.MyApp
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.bean.appoint.AppointWebBean
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.bean.user.ShearWebBean
import com.lordator.sino.bean.video.VideoWebBean
import com.lordator.sino.createView.ExcessiveLoadingView
import com.lordator.sino.databinding.ActivityChronicDiseaseBinding
import com.lordator.sino.listener.BloodOxygenSleepListener
import com.lordator.sino.listener.ChronicInterface
import com.lordator.sino.listener.InterfaceYuYue
import com.lordator.sino.listener.MyParseRunnable
import com.lordator.sino.listener.WebListener
import com.lordator.sino.manager.AppManager
import com.lordator.sino.manager.CgmManagerImpl
import com.lordator.sino.manager.ChronicJSManager
import com.lordator.sino.manager.HealthKitManager
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.manager.MainManager
import com.lordator.sino.manager.MyCgmManager
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.receiver.BluetoothStateBroadcastReceive
import com.lordator.sino.receiver.MediaService
import com.lordator.sino.ui.appointment.activity.MakeAnAppointmentActivity
import com.lordator.sino.ui.appointment.activity.MakeDoctorActivity
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.beirui.BloodSampleManager
import com.lordator.sino.ui.beirui.BloodSampleSleepManager
import com.lordator.sino.ui.beirui.ParseRunnable
import com.lordator.sino.ui.cgm.CGMDetailsActivity
import com.lordator.sino.ui.cgm.CalibrationActivity
import com.lordator.sino.ui.cgm.model.CalendarSuccess
import com.lordator.sino.ui.cgm.model.HiHealthBean
import com.lordator.sino.ui.cgm.viewModel.CalendarBean
import com.lordator.sino.ui.cgm.viewModel.ReminderTime
import com.lordator.sino.ui.chat.activity.ChatActivity
import com.lordator.sino.ui.chat.activity.ChatChronicActivity
import com.lordator.sino.ui.chronicdisease.model.ChemicalTokenBean
import com.lordator.sino.ui.chronicdisease.model.ChronicImBean
import com.lordator.sino.ui.login.activity.NewLoginActivity
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.ui.main.fragment.NewChronicFragment
import com.lordator.sino.ui.main.mode.SleepDataBean
import com.lordator.sino.ui.main.viewModel.ChronicManagementViewModel
import com.lordator.sino.ui.main.viewModel.ChronicPushBean
import com.lordator.sino.ui.message.activity.ChronicMessageActivity
import com.lordator.sino.ui.settings.activity.AddDeviceActivity
import com.lordator.sino.ui.settings.activity.BloodOxygenActivity
import com.lordator.sino.ui.settings.activity.BloodOxygenSeepActivity
import com.lordator.sino.ui.settings.activity.MyDeviceActivity
import com.lordator.sino.ui.settings.activity.YuyueOperatingInstructionsActivity
import com.lordator.sino.ui.settings.model.DeleteDeviceManagerBean
import com.lordator.sino.ui.settings.model.DeviceData
import com.lordator.sino.ui.settings.model.DeviceDataType
import com.lordator.sino.ui.web.activity.LKWebActivity
import com.lordator.sino.ui.web.activity.WebDetailActivity
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity
import com.lordator.sino.ui.web.common.JSResultInterface
import com.lordator.sino.ui.yuyue.YuYueDetailsActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.BusinessUtils
import com.lordator.sino.utils.CalendarReminderUtils
import com.lordator.sino.utils.FileUtils
import com.lordator.sino.utils.InternalStartContract
import com.lordator.sino.utils.KeyBoardChangeView
import com.lordator.sino.utils.L
import com.lordator.sino.utils.LocationUtils
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.OpenWeChatUtils
import com.lordator.sino.utils.PermissionUtils
import com.lordator.sino.utils.PictureUtils
import com.lordator.sino.utils.PreferenceUtils
import com.lordator.sino.utils.PrintLogToFileUtil
import com.lordator.sino.utils.ProgressDialog
import com.lordator.sino.utils.Screenshot
import com.lordator.sino.utils.ShareUtils
import com.lordator.sino.utils.TimeUtils
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils
import com.lordator.sino.utils.intentFor
import com.lordator.sino.utils.launcher
import com.lordator.sino.utils.singleClick
import com.lordator.sino.utils.startActivity
import com.lordator.sino.weight.EnableHealthTool
import com.lordator.sino.weight.TipsCurrencyTool
import com.lordator.sino.weight.TowNoTitleTool
import com.lordator.sino.weight.YuYueFailedDialog
import com.talmeria.xlib.CGMManager
import com.talmeria.xlib.entity.SensorEntity
import com.yzq.zxinglibrary.android.CaptureActivity
import com.yzq.zxinglibrary.bean.ZxingConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.LinkedHashMap
import java.util.Timer
import java.util.TimerTask
import kotlin.Pair
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class WebChronicNoToolbarActivity : BaseActivity<ActivityChronicDiseaseBinding>(),
    InterfaceYuYue,ChronicInterface,WebListener, BloodOxygenSleepListener{

    /**
     * The oximeter, sleep-scan, blood-pressure and loading flows all share this dialog. Whichever
     * flow creates it first decides whether it is cancelable and whether it has the scan-cancel
     * dismiss listener, because the later flows only reuse it.
     */
    var progressDialog: ProgressDialog? = null // 底部进度条
    private var enableHealthTool: EnableHealthTool? = null
    var notCurrencyTool: YuYueFailedDialog ? = null
    private var bluetoothReceiver: BluetoothStateBroadcastReceive?=null
    /**
     * Load-timeout timer. startTimer2 starts it, and onPageFinished, loadUrlError and onDestroy
     * cancel it.
     */
    private var timer2: Timer? = null
    /**
     * Set when this screen asks the system to turn Bluetooth on. onWindowFocusChanged or the
     * STATE_ON receiver branch clears it once the adapter is on, and only the first of them posts
     * the open-success event.
     */
    private var enableRequested = false // 是否已经请求打开蓝牙
    private var bloodSampleManager: BloodSampleManager? = null
    /**
     * True after a reading in which both values are positive. A later all-zero reading then marks
     * the end of a measurement rather than an idle report.
     */
    private var hasValidReading = false
    /**
     * Gate for the oximeter data callback. It is set on every reading that gets past it. A zero
     * reading clears it at once, but a valid reading leaves it set until ParseFlagResetTask clears
     * it two seconds later.
     */
    private var isProcessingData = false
    private var tipsCurrencyTool: TipsCurrencyTool? = null
    private var expireTool: TowNoTitleTool? = null
    private var patientlyWaitTool: TowNoTitleTool? = null
    private var bloodSampleSleepManager: BloodSampleSleepManager? = null
    /**
     * Device id sent together with the scanned MAC when a sleep oximeter is bound.
     * onSleepDeviceLoaded or getCommitToken fills it.
     */
    private var commitToken:String?=null

    /**
     * Stores the value that deviceMac later passes to viewModel.commit while
     * bloodSampleSleepManager is in bind mode.
     */
    fun getCommitToken(commitToken: String?) {
        this.commitToken = commitToken
    }

    /**
     * Cancels the load timer and puts a fresh, unscheduled Timer in its place, because a cancelled
     * java.util.Timer cannot be scheduled again. When no timer exists yet, nothing is created.
     */
    fun resetTimer() {
        if (timer2!=null){
            timer2!!.cancel()
            timer2 = Timer()
        }
    }


    override val layoutResId = R.layout.activity_chronic_disease

    override val viewModel: ChronicManagementViewModel by viewModels()

    /**
     * initIntent fills these three from intent extras: diseaseType from patId, pageId from
     * toPathName and pageType from path. loadWebPage passes all three to ChronicUtils.getLoadUrl.
     */
    private var diseaseType:String?=null
    private var pageId:String?=null
    private var pageType:String?=null
    private var chronicVersion: String ? = null
    /**
     * loadUrlError sets this and loadWebPage resets it. While it is true, onPageFinished leaves
     * the error state in place instead of showing the page.
     */
    private var receivedError = false // 加载返回状态

    /**
     * Lazy, so the CGM helper is created on first use, for example when onResume sets its
     * listener.
     */
    private val cgmManagerImpl by lazy { CgmManagerImpl() }

    private val screenshot by lazy { Screenshot() }

    /**
     * Native-to-page bridge. initIntent binds it to the WebView and to this activity as listener.
     */
    val chronicJSManager: ChronicJSManager by lazy { ChronicJSManager() }

    private var formInformedConsent = false

    var isVerticalScreen = true // 是否竖屏

    private var isFlagQ = false
    private var isFlagR = true
    private var selectPosition  = false
    /**
     * Holds the full URL that loadWebPage last loaded, not a title. onJsAlert checks against it so
     * that only messages from the chronic page are handled.
     */
    private var currentTitle: String = ""

    /**
     * Pending WebView file-chooser callback. Every path must answer it once, with URIs or with
     * null, and then clear it, because the WebView will not open another chooser while one is
     * still pending.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null


    /**
     * Has no return handling, unlike addDeviceFromMyDeviceLauncher. needRefresh therefore stays
     * true, and onRestart reloads the page after AddDeviceActivity closes.
     */
    private val addDeviceLauncher = registerForActivityResult(InternalStartContract(AddDeviceActivity::class.java)){

    }


    /**
     * Each device-screen launcher clears needRefresh on return, so onRestart skips its full page
     * refresh. Instead, myDeviceSnoAppRender asks the page to re-render just the device list.
     */
    private val fishJumpBindLauncher = registerForActivityResult(InternalStartContract(YuYueDetailsActivity::class.java)){
        needRefresh = false
        chronicJSManager.myDeviceSnoAppRender()
    }


    /**
     * Instruction screen that dispatchDeviceType uses for devices that have new-style
     * instructions. It returns the same way as the other device launchers.
     */
    private val deviceBindLauncher = registerForActivityResult(InternalStartContract(YuyueOperatingInstructionsActivity::class.java)){
        needRefresh = false
        chronicJSManager.myDeviceSnoAppRender()
    }

    private val addDeviceFromMyDeviceLauncher = registerForActivityResult(InternalStartContract(AddDeviceActivity::class.java)) {
        // 添加设备后返回
        needRefresh = false
        chronicJSManager.myDeviceSnoAppRender()
    }

    /**
     * GoDeviceManager starts this launcher with from=1.
     */
    private val detailLauncher = registerForActivityResult(InternalStartContract(MyDeviceActivity::class.java)) {

        needRefresh = false
        chronicJSManager.myDeviceSnoAppRender()
    }

    /**
     * onRestart sets this back to true after each skipped refresh. A false value means the next
     * restart is a return from a device screen whose launcher already re-rendered the device list.
     */
    var needRefresh = true


    /**
     * Receives the result of the health-kit authorization intent built in requestAuth.
     */
    private val authLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleHealthKitAuthResult(this,result)
    }

    /**
     * Lets onWindowFocusChanged attach the keyboard helper only on the first focus gain.
     */
    private var isActive = true // 页面是否活跃

    /**
     * Receives oximeter readings and scan events from BloodSampleManager. data() runs a small
     * state machine on isProcessingData and hasValidReading, so that at most one reading is stored
     * every two seconds and the end of a measurement is detected by an all-zero reading.
     */
    private val mParseRunnable = ParseRunnable(object : MyParseRunnable {
        override fun data(oxygen: Int, heartRate: Int) {
            println("$oxygen==================$heartRate")
            // Readings skipped here are dropped, not queued. For example, with readings every 0.5
            // s, a valid value keeps the gate closed for two seconds, so only the first reading in
            // each two-second window reaches the server.
            if (isProcessingData) {
                // 如果已经在处理数据，直接返回，不执行任何操作
                return
            }

            if (bloodSampleManager == null) {
                // 如果数据获取管理类已被回收，直接返回
                return
            }
            isProcessingData = true // 标记为正在处理数据

            // Only a pair in which both values are zero or below counts as no reading. A mixed
            // pair such as 90 and 0 passes neither branch and reaches the final reset of the gate.
            if (oxygen <= 0 && heartRate <= 0) { // 如果数据为0，进行逻辑处理
                // 之前有过有效值的推送，说明设备的数据已获取完，后面再重复推送数据就可以不处理了
                // 之前无推送数据，数据是0时只更新圆环的值
                if (hasValidReading) {
                    if (isFinishing) return // 确保 Activity 没有销毁
                    progressDialog?.dismiss()
                    chronicJSManager.BloodOxygenAppRender()
                    hasValidReading = false //数据为0时下一个手指放南之前 hasePushAfter改成了true，因此这里需要将hasValidReading改回来；手指放上去后接下来的操作处理跟连上设备相同
                    // runOnUiThread keeps the toast on the main thread whatever thread delivers
                    // the reading. The toast is skipped unless the page has switched
                    // verticalScreen on.
                    runOnUiThread {
                        if(!verticalScreen) return@runOnUiThread
                        ToastUtils.showCenterToast(getString(R.string.string_y_success))
                    }
                }
                isProcessingData = false // 处理完成，重置锁
                return
            }
            if (oxygen > 0 && heartRate > 0) {

                println("-----------------------$isProcessingData")
                // The gate is not released here. ParseFlagResetTask clears it after two seconds,
                // which throttles a device that keeps sending values.
                hasValidReading = true // 标记已有有效推送
                // Data has arrived, so the manager's pending timer is cancelled and isHasePush is
                // set.
                bloodSampleManager?.cancelTimer()
                bloodSampleManager?.isHasePush = true     // 标记为true，断开onCharacteristicChanged得监听
                showTipsCurrencyTool(getString(R.string.string_data_is_obtained), false, false)

                lifecycleScope.launch {
                    ParseFlagResetTask(this@WebChronicNoToolbarActivity).execute() // 调用独立的任务类
                }
                // 走圆环更新逻辑
                val paramListMap = mutableMapOf<String, Any?>()
                // Each valid reading is saved through the view model under the bound device's
                // patientDeviceId and also pushed live to the page's gauge.
                paramListMap["PatientDevice_PatientDeviceId"] = chronicJSManager.getBeiRuiToBean()?.patientDeviceId
                paramListMap["HeartRateQuantity"] = heartRate
                paramListMap["OxygenSaturationQuantity"] = oxygen
                // 推送数据更新数据库
                viewModel.adddyBeiRuinamicbloodpressure(paramListMap)
                chronicJSManager.BloodOxygenRealTimeChangeAppRender(oxygen, heartRate)
                return
            }
            isProcessingData = false
        }

        // Reports missing data only while the manager still exists; an unbind event or a cancelled
        // scan sets it to null before this point.
        override fun scanTimeout() {
            // 扫描到设备的mac地址后，还未收到数据则提示：
            runOnUiThread {
                if (bloodSampleManager == null) return@runOnUiThread
                progressDialog?.dismiss()
                notFindTool(getString(R.string.string_no_device_data))
            }
        }

        // Resets both reading flags and scans again, so the next connection starts a fresh
        // measurement. Any exception thrown by the manager is swallowed.
        override  fun disconnected() {
            // 设备断开连接
            try {
                bloodSampleManager?.disconnect()
                isProcessingData = false
                hasValidReading = false
                bloodSampleManager?.scan()
                progressDialog?.dismiss()
            } catch (ex: Exception) {

            }
        }

        override  fun deviceMac(mac: String) {
            // 如果没有找到设备的弹框弹出来后，点击重试，找到设备时就不会走到这里来了；没有找到设备的弹框弹出来后，点击测量的话会走这里，因此这里需要把没有找到设备的弹框去掉
            if (notCurrencyTool!=null){
                if (notCurrencyTool?.isShowing==true){
                    notCurrencyTool?.dismiss()
                }
            }
            // Through showTipsCurrencyTool(str, false, false), showLoadingDialog receives both
            // flags false and shows the measuring text without a spinner.
            showTipsCurrencyTool(getString(R.string.string_pus_Measuring), false, false)
        }

    })

    private val chatLauncher  = registerForActivityResult(InternalStartContract(ChatChronicActivity::class.java)){intent ->
        // 从慢病聊天返回，刷新药物提醒的红点
        val senderId = intent?.getStringExtra("guardianId")
        // Without a guardianId the page refreshes its default red dots. With one, it refreshes the
        // category 0 dot for that sender.
        if (senderId.isNullOrEmpty()){
            chronicJSManager.AppRefreshRedReminder()
        }else{
            chronicJSManager.AppRefreshRedReminder(0,senderId)
        }
    }

    private val infosListLauncher  = registerForActivityResult(InternalStartContract(ChronicMessageActivity::class.java)){
        // 从慢病消息列表返回，刷新慢病消息的红点
        chronicJSManager.AppRefreshRedReminder(1)
    }



    /**
     * A non-null scan result goes to ScanUtils together with a ScanResultHandler. The handler
     * posts the scanned text on EventBus and closes this screen.
     */
    private val scanLauncher = registerForActivityResult(InternalStartContract(CaptureActivity::class.java)
    ) {
        it?.let {
            ScanUtils.scanLauncher(it, this, ScanResultHandler(this))
        }
    }


    private val cgmDetailsLauncher  = registerForActivityResult(InternalStartContract(CGMDetailsActivity::class.java)){

        needRefresh = false
        chronicJSManager.myDeviceSnoAppRender()
    }

    private val berryPulseOximeterLauncher  = registerForActivityResult(InternalStartContract(BloodOxygenActivity::class.java)){
        needRefresh = false
        chronicJSManager.myDeviceSnoAppRender()
    }

    private val berryPulseOximeterSleepLauncher  = registerForActivityResult(InternalStartContract(BloodOxygenSeepActivity::class.java)){
        needRefresh = false
        chronicJSManager.myDeviceSnoAppRender()
    }

    companion object {
        /**
         * Event kinds that handleBluetoothEvent switches on.
         */
        private const val BLUETOOTH_STATUS_ON = 0
        private const val BLUETOOTH_CONNECT = 1
        private const val BLUETOOTH_STATUS_FIND = 2
        private const val BLUETOOTH_OFF = 3 // 蓝牙断开

        /**
         * Opens this screen with the given value as the path extra. initIntent reads it as
         * pageType, so it shapes both the loaded URL and the questionnaire check in init.
         */
        fun startWebDetail(context: Context,path:String) {
            AnkoInternals.internalStartActivity(context, WebChronicNoToolbarActivity::class.java,
                arrayOf<Pair<String, Any?>>("path" to path))
        }

        /**
         * Also passes select_position, which initIntent reads into selectPosition.
         */
        fun startWebDetail(context: Context,path:String, isSelect:Boolean) {
            AnkoInternals.internalStartActivity(context, WebChronicNoToolbarActivity::class.java,
                arrayOf<Pair<String, Any?>>("path" to path, "select_position" to isSelect))
        }

        /**
         * Tells the page that the screenshot flow has finished. onActivityResult calls this after
         * handing the media-projection result to Screenshot, and the JavaScript return value is
         * discarded.
         */
        private fun notifyImageSaveFinished(activity: WebChronicNoToolbarActivity) {
            activity.viewBind.webAppoint.evaluateJavascript(
                "javascript:ImageSaveFinish()"
            ) { s -> ignoreJsResult(s) }
        }

        private fun ignoreJsResult(value: String){ }

        /**
         * onRefresh calls this inside runOnUiThread, so the render call always runs on the UI
         * thread.
         */
        private fun renderBloodSugar(activity: WebChronicNoToolbarActivity) {
            activity.chronicJSManager.bldSugarAppRender()
        }


    }
    /* 蓝牙开启后是否继续血氧睡眠扫描 */
    private var pendingBloodSleepScan = false

    /**
     * Page message 224 sets this to true and 223 to false. Success toasts and the orientation of
     * the tip dialogs follow it.
     */
    private var verticalScreen: Boolean = false

    /**
     * Reads the result with the settings controller that requestAuth stored. On success, the
     * HEALTHKIT_AUTH_RESULT extra is parsed as JSON, its access token is stored (empty string if
     * absent), and the last upload time is fetched for the page's health-kit record. A null parse
     * or a failed result is only logged.
     */
    @SuppressLint("StringFormatMatches")
    private fun handleHealthKitAuthResult(activity: WebChronicNoToolbarActivity, result: ActivityResult) {
        // Process the authorization result and obtain the authorization result from the intent.
        val authResult = HealthKitManager.healthKitManager.mSettingController!!
            .parseHealthKitAuthResultFromIntent(result.data)
        if (authResult == null) {
            println("authorization fail")
            return
        }
        if (authResult.isSuccess) {
            val value = result.data?.extras?.getString("HEALTHKIT_AUTH_RESULT")
            val bean = JsonManagerHelper.helper.strToBean(value, HiHealthBean::class.java)
            HealthKitManager.healthKitManager.accessToken = bean?.huaweiId?.accessToken ?: ""
            viewModel.getLastUpDataTime(chronicJSManager.healthKitToBean)
        } else {
            println("authorization fail, errorCode:" + authResult.errorCode)
        }
    }

    /**
     * Answers the pending WebView file chooser from onActivityResult; a non-OK result or missing
     * data answers null. Request 188 collects picker results through PictureUtils and wraps each
     * file in a content URI, while request 1320 takes the single data URI of the intent.
     */
    private fun handleFileChooserResult(resultCode: Int, data: Intent?, requestCode: Int) {
        if (resultCode == RESULT_OK && null != data) {
            val dataList: MutableList<Uri> = ArrayList()
            when (requestCode) {
                188 -> {
                    PictureUtils.getTakeImages(data) { list ->
                        if (!list.isNullOrEmpty()) {
                            list.forEach {
                                val file = File(it.resultPath)
                                // Content URIs are built with the authority
                                // packageName.fileProvider, so the provider must be declared under
                                // that name.
                                val photoURI = FileProvider.getUriForFile(
                                    this, "$packageName.fileProvider", file
                                )
                                dataList.add(photoURI)
                            }
                        } else {
                            // An empty or null picker list answers the callback with null and
                            // clears it.
                            filePathCallback?.onReceiveValue(null)
                            filePathCallback = null
                        }
                    }
                }
                1320 -> {
                    val result = data.data
                    if (result != null)
                        dataList.add(result)
                }
            }
            // Delivers whatever was collected, possibly an empty array, and then clears the
            // callback.
            try {
                val uris = dataList.toTypedArray()
                L.d("webTag", "toTypedArray:${uris.size}")
                filePathCallback?.onReceiveValue(uris)
                filePathCallback = null
            } catch (e: Exception) {
                L.d("webTag", "toTypedArray:")
            }
        } else {
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
        }
    }

    /**
     * 处理蓝牙事件
     */
    private fun handleBluetoothEvent(eventType: Int, name: String) {
        // Devices not named "Norvefen" are ignored, except for the adapter-on event. That event
        // carries no Norvefen device name but must still resume a pending scan.
        if (name.contains("Norvefen") || eventType == BLUETOOTH_STATUS_ON) {
            when (eventType) {
                BLUETOOTH_STATUS_ON -> {
                    // Resumes a scan that startBloodSleepData postponed because the adapter was
                    // off. With no commitToken and an existing manager, it rescans for the already
                    // bound device by its sno; in every other case it runs a binding scan.
                    if (pendingBloodSleepScan) {
                        val no = commitToken

                        val bloodSampleSleepManager = bloodSampleSleepManager
                        if (no.isNullOrEmpty() && bloodSampleSleepManager != null) {
                            startBloodSleepData(false, bloodSampleSleepManager.sno)
                        } else {
                            startBloodSleepData(true)
                        }
                    }
                }
                // A connection calls deleteCancelScan on the shared manager and hides the progress
                // dialog.
                BLUETOOTH_CONNECT -> {
                    MainActivity.myYuYueManager.deleteCancelScan()

                    progressDialog?.dismiss()
                }
                BLUETOOTH_STATUS_FIND -> { // 蓝牙已连接
                    println("蓝牙已连接+++++++++++++++++++++++")
                    // The name is checked again in lowercase, so a "norvefen" name in another case
                    // still shows the tip. That only happens on the adapter-on path, though,
                    // because the filter above is case-sensitive.
                    if (name.lowercase().contains("norvefen") && MainActivity.myYuYueManager.isBloodPressure) {
                        showTipsCurrencyTool(getString(R.string.sting_device_connected))
                    }
                    println()
                }
                BLUETOOTH_OFF -> {
                    println("蓝牙已断开+++++++++++++++++++++++")
                    progressDialog?.dismiss()
                }
            }
        }
    }

    /**
     * 显示加载中
     */
    fun showLoadingDialog(isVerticalScreen: Boolean = false, isShowIvLoading: Boolean = true, str: String = "") {
        // Creates the shared progress dialog on first use and runs on the UI thread, so device
        // callbacks on other threads can call it. Either flag true gives the spinner layout with
        // the text; both false give the text-only layout. The text is updated even when the dialog
        // is already visible, but show() and the orientation, which comes from the verticalScreen
        // field rather than the parameter, are applied only when it opens.
        runOnUiThread {
            if (progressDialog == null) progressDialog = ProgressDialog(this@WebChronicNoToolbarActivity)
            if (isVerticalScreen || isShowIvLoading) {
                progressDialog?.showIvLoading(isShowIvLoading)
                progressDialog?.setTextContent(str)
            } else {
                progressDialog?.showNoLoading(str)
            }
            if (progressDialog?.isShowing == true) return@runOnUiThread
            progressDialog?.show()
            progressDialog?.setViewVerticalScreen(verticalScreen)
        }
    }

    /**
     * 开始血氧睡眠设备绑定扫描
     */
    private fun isBloodOxygen() {
        // The button of the type 13 expire dialog calls this. It starts a binding scan, which
        // deviceMac completes by committing the MAC with commitToken.
        startBloodSleepData(true)
    }

    /***
     * 开启定位功能
     */
    public fun openLocationSettings() {
        // The type 10 expire dialog button opens the system location settings through this method.
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        startActivity(intent)
    }

    /**
     * 打开应用信息设置页
     */
    private fun openAppInfoSetting() {
        PermissionUtils.goAppInfoSetting()
    }

    /**
     * 进入聊天页面
     */
    private fun openChat(it: ChronicImBean) {
        startToChat(it)
    }

    /**
     * 获取IM登录数据
     */
    private fun refreshImLoginData() {
        // Fetches IM login data and, once it arrives, opens the chat through setOneselfList. The
        // type 7 dialog's close listener uses this.
        viewModel.getImLoginData { bean -> setOneselfList(bean) }
    }

    private fun onImLoginData(bean: ChronicImBean?) {
        setOneselfList(bean)
    }

    private fun startRequestAuth() {
        requestAuth()
    }

    /**
     * 解绑CGM设备
     */
    private fun unPairCgm() {
        // Shows the loading indicator and asks the CGM helper to unpair. A later successPair(1)
        // callback then unbinds the device on the server.
        showDialogLoad()
        cgmManagerImpl.unPair()
    }

    /**
     * 记录当前用户已提示过华为运动健康
     */
    private fun onHealthKitTipDismiss(di: DialogInterface) {
        // Stores a per-user key so that searchDeletes skips the prompt next time; for example, pid
        // 42 is stored as OpenHealthKitTool42.
        PreferenceUtils.setString(
            "OpenHealthKitTool",
            "OpenHealthKitTool${NewChronicFragment.userInfo?.pid}"
        )
    }

    private fun showDeviceNotConnected() {
        ToastUtils.showCenterToast(getString(R.string.string_ch_Device_not_sconnected))
    }

    private fun requestEnableBluetooth() {
        startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
    }

    private fun showTypeOne() {
        showType(1)
    }

    /**
     * Starts a sleep-oximeter scan, either to bind a new device (isBind true) or to find the bound
     * device with the given sno. The scan stops at the first failed precondition: location service
     * off, Bluetooth permission missing (request 1325, whose grant reruns loadSleepDevice), no
     * adapter, or an adapter that is off. In the last case pendingBloodSleepScan remembers the
     * scan for the adapter-on event.
     */
    @SuppressLint("MissingPermission")
    private fun startBloodSleepData(isBind: Boolean, sno: String = "") {
        if (bloodSampleSleepManager == null) bloodSampleSleepManager = BloodSampleSleepManager()
        bloodSampleSleepManager!!.setListener(this)
        // The sno is kept only for a non-binding scan; deviceMac compares the found MAC against
        // it.
        if (!isBind)
            bloodSampleSleepManager!!.sno = sno
        if (!LocationUtils.isLocServiceEnable(this@WebChronicNoToolbarActivity)) {
            pendingBloodSleepScan = false
            ToastUtils.showCenterToast(getString(R.string.please_open_gps))
            return
        }
        if (PermissionUtils.requestNewAllPermission(this@WebChronicNoToolbarActivity, MyConstants.bluetoothPermission(), 1325) != 1) {
            return
        }

        val bluetoothManager = getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        if (bluetoothManager.adapter == null) {
            pendingBloodSleepScan = false
            ExpireTool(14, getString(R.string.string_please_Bluetooth))
            return
        }
        if (bluetoothManager.adapter?.isEnabled == false) {
            pendingBloodSleepScan = true
            // From API level S on, this opens the system request to turn Bluetooth on; earlier
            // levels turn the adapter on directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

                startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
            } else {
                bluetoothManager.adapter?.enable() ?: return
            }
            return
        }
        pendingBloodSleepScan = false
        // Only a dialog created here is non-cancelable and cancels the scan on dismiss. A dialog
        // that showLoadingDialog created earlier is reused with its own settings.
        if (progressDialog == null) {
            progressDialog = ProgressDialog(this)
            progressDialog!!.setCancelable(false)
            progressDialog!!.setOnDismissListener { onScanDialogCancel(it) }
        }

        authorization?.run {
            if (isShowing) {
                authorization?.dismiss()
            }
        }

        MainActivity.myYuYueManager.deleteCancelScan()
        // If a dialog is already showing, the method returns before isBind is set and scan runs,
        // so a second request during a scan starts nothing.
        if (progressDialog?.isShowing == true) return
        progressDialog?.show()
        progressDialog?.setTextContent(resources.getString(R.string.string_matching))
        bloodSampleSleepManager?.isBind = isBind
        bloodSampleSleepManager?.scan()
    }

    @JvmField
    var shouldNotifyHome = false

    /**
     * Decides how message 300 closes the screen. False finishes only this page; true returns to
     * MainActivity and posts the home-switch event with count 3.
     */
    @JvmField
    var returnToMain = false

    /**
     * Dispatches one JSON message from the page, delivered by onJsAlert. The type field picks the
     * branch, and some branches parse the same text again as a richer bean. Unparseable messages
     * and unknown types do nothing. Branches that need a permission return after requesting it,
     * and initAgreePermission finishes some of those actions when the grant arrives.
     */
    private fun handleJsMessage(msg: String?) {
        val webBean = JsonManagerHelper.helper.strToBean(
            msg, VideoWebBean::class.java
        ) ?: return
        webBean.type.toString()
        when (webBean.type) {
            // Back messages walk the WebView history first and close the screen only at the first
            // page.
            101 -> {
                if (viewBind.webAppoint.canGoBack()) (viewBind.webAppoint).goBack() else finish()
            }

            103 -> if ((viewBind.webAppoint).canGoBack()) (viewBind.webAppoint).goBack() else finish()
            102 -> {
                // A roomId of 0 is sent as a null hosId.
                AnkoInternals.internalStartActivity(
                    this, MakeDoctorActivity::class.java,
                    arrayOf(
                        "docId" to webBean.id?.toInt(),
                        "hosId" to if (webBean.roomId != 0) webBean.roomId else null,
                        "isSpe" to webBean.isSpe
                    )
                )
            }

            104 -> {
                // For example, id 7 and roomId 12 give the formatted detail URL followed by
                // &roomId=12. When addWebUrlEnParam returns null, the unparameterized URL is used.
                var url = String.format(Api.DOCTOR_DETAIL_HOS_WEB_URL, webBean.id)
                if (webBean.roomId != 0) url += "&roomId=" + webBean.roomId
                val newUrl = Utils.addWebUrlEnParam(url)
                WebNoToolbarDetailActivity.startWebDetail(this, path = newUrl ?: url)
            }

            108 -> {
                val appointWebBean: AppointWebBean = JsonManagerHelper.helper.strToBean(
                    msg, AppointWebBean::class.java
                ) ?: return
                // The bean's url is relative to BASE_OTHER_WEB_URL. A url containing NucleicDetail
                // also closes this screen and returns isFinish=true to the caller.
                val url = Api.BASE_OTHER_WEB_URL + "/" + appointWebBean.url
                val newUrl = Utils.addWebUrlEnParam(url)
                WebNoToolbarDetailActivity.startWebDetailDetail(this, newUrl ?: url)
                if (appointWebBean.url!!.contains("NucleicDetail")) {
                    setResult(Activity.RESULT_OK, intentFor("isFinish" to true))
                    finish()
                }
            }

            112 -> {
                finish()
            }

            116 -> {
                // Returns the page's id to the caller as resultVideoWebId.
                setResult(
                    Activity.RESULT_OK, intentFor("resultVideoWebId" to webBean.id)
                )
                finish()
            }

            118 -> {
                val web: AppointWebBean = JsonManagerHelper.helper.strToBean(
                    msg, AppointWebBean::class.java
                ) ?: return
                val url = web.url.toString()
                LKWebActivity.startWebDetail(this, url, "")
            }

            119 -> {
                BusinessUtils.logout()
                AnkoInternals.internalStartActivity(
                    this, NewLoginActivity::class.java, arrayOf()
                )
                finish()
            }

            122 -> {
                setResult(Activity.RESULT_OK)
                finish()
            }

            1 -> {
                val initData: MutableMap<String, Any> = mutableMapOf()
                initData["入口"] = "示例应用"

                initChatSdk(
                    initData = Utils.createJsonObject(initData)
                )
            }

            123 -> {
                val appointWebBean: AppointWebBean = JsonManagerHelper.helper.strToBean(
                    msg, AppointWebBean::class.java
                ) ?: return
                val url = Api.BASE_OTHER_WEB_URL + "/" + appointWebBean.url
                val newUrl = Utils.addWebUrlEnParam(url)
                WebDetailActivity.startWebDetailDetail(this, newUrl ?: url)
            }

            // 关闭页面，需要时回到首页并通知切换
            300 -> {
                // The event is posted only on the return-to-main path, after the finisToActivity
                // call.
                if (!returnToMain) {
                    finish()
                } else {
                    AppManager.appManager?.finisToActivity(MainActivity::class.java)
                }
                if (!returnToMain) return
                val bus = EventBus.getDefault()
                val eventBusBean = EventBusBean(MyConstants.EventConstants.TO_INTERNET_HOS)
                eventBusBean.count = 3
                bus.post(eventBusBean)
            }

            125 -> {
                PreferenceHelper.configWebLoc = webBean.saveInfo
            }

            127, 132 -> {
                run {
                    // A missing hosId is sent as -1.
                    AnkoInternals.internalStartActivity(
                        this, MakeAnAppointmentActivity::class.java, arrayOf(
                            "hosId" to (webBean.hosId ?: -1),
                            "hosName" to webBean.hosName,
                            "AddressName" to webBean.cityName,
                        )
                    )
                }
            }

            // 分享
            131 -> {
                val webShare = JsonManagerHelper.helper.strToBean(
                    msg, ShearWebBean::class.java
                ) ?: return
                ShareUtils.showShareImage(
                    this,
                    webShare.url,
                    webShare.title,
                    webShare.text,
                    webShare.images,
                    webShare.open,
                    webShare.shareType
                ) {
                }
            }

            // The header flag chooses between the detail screen with a toolbar and the one
            // without.
            135 -> {
                if (webBean.header) {
                    WebDetailActivity.startWebDetailDetail(
                        this, path = webBean.url ?: ""
                    )
                } else WebNoToolbarDetailActivity.startWebDetailDetail(
                    this,
                    path = webBean.url ?: "",
                )

            }

            136 -> {
                viewModel.initDownloadInfo()
            }

            201 -> {
                val appointWebBean: AppointWebBean = JsonManagerHelper.helper.strToBean(
                    msg, AppointWebBean::class.java
                ) ?: return
                val url = Api.BASE_OTHER_WEB_URL + "/" + appointWebBean.url
                // For example, reminder r1 gives the parameterized URL plus
                // &classify=10&reminder=r1. The classify value 10 is passed to the screen only
                // when the reminder is non-empty.
                val newUrl = Utils.addWebUrlEnParam(url) + "&classify=10&reminder=" + appointWebBean.reminder
                WebNoToolbarDetailActivity.startWebDetailDetail(
                    this,
                    newUrl,
                    if (appointWebBean.reminder.isNullOrEmpty()) "" else "10",
                    appointWebBean.reminder ?: "",
                    true,
                    appointWebBean.content
                )
            }

            202 -> {
                val bus = EventBus.getDefault()
                val eventBusBean = EventBusBean(MyConstants.EventConstants.TO_INTERNET_HOS)
                eventBusBean.count = 0
                bus.post(eventBusBean)

                finish()
            }

            203 -> {
                // A denied or pending permission returns here. The grant for request 1318 reaches
                // initAgreePermission, which calls setReminderAppRender.
                if (PermissionUtils.requestNewAllPermission(
                        this, MyConstants.schedulePermission(), 1318
                    ) != 1
                ) return
                chronicJSManager.setReminderAppRender()
            }

            // 添加提醒
            204 -> {
                println()
                if (PermissionUtils.requestNewAllPermission(
                        this, MyConstants.schedulePermission(), 1318
                    ) != 1
                ) return
                CalendarReminderUtils.queryAccountEvent(this)
                val calendarBean: CalendarBean = JsonManagerHelper.helper.strToBean(
                    msg, CalendarBean::class.java
                ) ?: return
                // Delete mode removes each stored event id and counts the callbacks in
                // onReminderAdded, which dismisses the progress dialog after the last one.
                if (calendarBean.isDeleteDate) {
                    val index = Ref.IntRef()
                    for (reminderTime in calendarBean.reminderTimeList) {
                        // Ids that are empty or the literal text null are skipped.
                        if (!reminderTime.id.isNullOrEmpty() && "null" != reminderTime.id) CalendarReminderUtils.deleteCalendarEvent(
                            this, reminderTime.id
                        ) {
                            onReminderAdded(index, calendarBean)
                        }
                    }
                    return
                }
                //异步插入多个提醒事件
                val calendarList: MutableList<CalendarSuccess> = ArrayList()
                // Replaces the reminder set. After one second the existing events are deleted on
                // the main thread; after another second the new ones are added. The ids that the
                // add callbacks have collected in calendarList are then sent back to the page.
                lifecycleScope.launch(SupervisorJob() + Dispatchers.IO) {
                    delay(1000)
                    withContext(Dispatchers.Main) {
                        DeleteCalendarEvents(calendarBean, this@WebChronicNoToolbarActivity).execute()

                    }
                    delay(1000)
                    withContext(Dispatchers.Main) {
                        AddCalendarEvents(calendarBean, this@WebChronicNoToolbarActivity, calendarList).execute()
                    }
                    chronicJSManager.setReminderSuccessAppRender(calendarList)

                }
            }

            205 -> {
                // Leaves blood-pressure mode, which gates the measuring, close, success and
                // bluetoothNotFind callbacks.
                MainActivity.myYuYueManager.isBloodPressure = false
            }

            //  删除提醒
            206 -> {
                val calendarBean: CalendarBean = JsonManagerHelper.helper.strToBean(
                    msg, CalendarBean::class.java
                ) ?: return
                // Deletes without waiting for callbacks and reports to the page at once with a
                // null list.
                for (reminderTime in calendarBean.reminderTimeList) {
                    if (!reminderTime.id.isNullOrEmpty() && "null" != reminderTime.id) CalendarReminderUtils.deleteCalendarEvent(
                        this, reminderTime.id
                    )
                }
                chronicJSManager.setReminderSuccessAppRender(null)
            }

            207 -> {
                // A missing URL ends the branch, and an empty one is ignored.
                val appointmentDetailsUrl: String = webBean.appointmentDetailsUrl ?: return
                if (appointmentDetailsUrl.isNotEmpty()) {
                    val newUrl = Utils.addWebUrlEnParam(appointmentDetailsUrl)
                    WebNoToolbarDetailActivity.startWebDetail(this, path = newUrl ?: "")
                }
            }

            208 -> {
                // The answer arrives through viewModel.leftS and opens the first questionnaire
                // through openFirstQuestion. Type 209 does the same through right and
                // openSecondQuestion.
                viewModel.getQuestLeftInfoView()
            }

            209 -> {
                viewModel.getQuestRightInfoView()
            }

            210 -> {
                WebNoToolbarDetailActivity.startWebDetail(
                    this, Api.MY_APPOINTMENT_URL
                )
            }

            211 -> {
                val url: String? = webBean.href
                if (url != null && url.isNotEmpty()) {
                    // Opens another instance of this activity with href as its path extra.
                    startWebDetail(this, url)
                }
            }

            212 -> {
                OpenWeChatUtils.openApplet(this, webBean.path, webBean.jumpAppId)
            }

            213 -> {
                AnkoInternals.internalStartActivity(
                    this, CalibrationActivity::class.java, arrayOf()
                )
            }

            214 -> {
                chronicJSManager.setAppRefreshToken(true)
            }

            215 -> {
                openScan()
            }

            216 -> {
                ImageSave()
            }

            217 -> {
                showType(1)
            }
            //清除缓存
            218 -> {
                // Web storage and cache are cleared before the reload, so the page is fetched
                // again instead of served from cache.
                clearWebData()
                // 重新reload
                loadWebPage()
            }

            219 -> {
                // Each early exit writes a CGM log entry with its own code before returning. The
                // examination starts only when the adapter exists and is on.
                if (!LocationUtils.isLocServiceEnable(this)) {
                    ExpireTool(10, getString(R.string.please_open_gps))
                    viewModel.addCgmLogs(2)
                    return
                }
                if (PermissionUtils.requestNewAllPermission(
                        this, MyConstants.bluetoothPermission(),
                        1317
                    ) != 1
                ) {
                    viewModel.addCgmLogs(7)
                    return
                }


                // 检查蓝牙是否可用
                val myBluetoothManager =
                    MyApp.context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
                val mBluetoothAdapter = myBluetoothManager.adapter
                if (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled) {
                    // Writes pending logs to file, shows the wait tip and starts the examination.
                    // The status codes that follow come through fail(type) into
                    // handleCgmStatusCode.
                    viewModel.pushWriteToFile()
                    showExpireSelectTips(getString(R.string.sting_newdata_wait))
                    startCgmExamination()
                    return
                }
                viewModel.addCgmLogs(1)
                ExpireTool(14, getString(R.string.string_please_Bluetooth))
            }

            220 -> {
                MyCgmManager.sInstance.isExamination
                if (MyCgmManager.sInstance.isExamination) {
                    viewModel.addCgmLogs(3)
                }
            }

            221 -> {
                PreferenceHelper.chronicVersion = webBean.webVersion
            }
            //取消扫码
            222 -> {
                // Setting the manager to null makes later callbacks such as scanTimeout return
                // early.
                bloodSampleManager?.cancelScan()
                bloodSampleManager = null
                MainActivity.myYuYueManager.startHome()
            }

            223 -> {
                // Messages 223 and 224 set the verticalScreen flag, which gates success toasts and
                // dialog orientation.
                verticalScreen = false
            }

            224 -> {
                verticalScreen = true
            }

            225 -> {
                // Acts only on a screen opened with ch_push_sleep true. It loads the bound sleep
                // device so its data can be pushed, and posts the home-switch event with count 3.
                if (pushSleep) {
                    loadSleepDevice()

                    val bus = EventBus.getDefault()
                    val eventBusBean = EventBusBean(MyConstants.EventConstants.TO_INTERNET_HOS)
                    eventBusBean.count = 3
                    bus.post(eventBusBean)
                }
            }

            226 -> {
                finish()
            }
        }
    }

    /**
     * Dismiss listener of the dialog created in startBloodSleepData. It cancels the scan of
     * bloodSampleManager whenever that dialog closes, whatever closed it.
     */
    private fun onScanDialogCancel(dialogInterface: DialogInterface) {
        bloodSampleManager?.cancelScan()
    }

    /**
     * Scan-timeout handler, reached from timeOut. It hides progress, shows the no-device dialog
     * and stops scanning.
     */
    private fun onNoDeviceFound() {
        progressDialog?.dismiss()
        notFindTool(getString(R.string.string_no_device))
        bloodSampleManager?.cancelScan()
    }

    /**
     * The flag is set first because finish, backstageToReception and the status handler all check
     * it to log and stop the run.
     */
    private fun startCgmExamination() {
        MyCgmManager.sInstance.isExamination = true
        MyCgmManager.sInstance.startExamination()
    }

    // Once the last reminder time of the appointment has been handled, continue on the lifecycle scope
    private fun onReminderAdded(index: Ref.IntRef, appointWebBean: CalendarBean) {
        // One index is shared by all delete callbacks of a request. For example, with three
        // reminder times the third callback brings the count to 3 and dismisses the dialog.
        if (++index.element == appointWebBean.reminderTimeList.size) {
            lifecycleScope.launch {
                progressDialog?.dismiss()
            }
        }
    }

    /**
     * sno comes from viewModel.cgmTime and is asserted non-null.
     */
    private fun requestDataHistory(sno: String?) {
        cgmManagerImpl.getDataHistory(sno!!)
    }

    private fun loadAddDeviceData(deviceId: Int) {
        viewModel.getAddDeviceData(deviceId)
    }

    /**
     * Maps a CGM status code from fail(type) to a dialog or a log entry. Most log-only codes are
     * written only while an examination is running. Codes 12 and 17 also store a status flag in
     * PreferenceHelper, and 17 puts the sensor's remaining hours into the message. Codes 13, 19
     * and 20 fetch IM login data first, so the tip can offer a chat.
     */
    private fun handleCgmStatusCode(statusCode: Int) {
        when (statusCode) {
            7 -> {
                ExpireTool(7, getString(R.string.sting_unbing_fail))
            }

            26 -> {
                if (MyCgmManager.sInstance.isExamination)
                    viewModel.addCgmLogs(8)
            }

            12 -> {
                showExpireSelectTips(getString(R.string.sting_expireed_tool))
                PreferenceHelper.setCGMStatusTimeed(true)
            }

            13 -> {
                if (MyCgmManager.sInstance.isExamination) {
                    viewModel.addCgmLogs(5)
                    viewModel.getImLoginData { chronicImBean ->
                        showPatientWaitTip(chronicImBean)
                    }
                }
            }

            17 -> {
                val sensorStatus = CGMManager.instance().sensorStatus
                showExpireSelectTips(
                    String.format(getString(R.string.sting_expire_tool), sensorStatus?.remainHour)
                )
                PreferenceHelper.setCGMStatusTime(true)
            }

            18 -> {
                chronicJSManager.AppRenderPreheating()
            }

            19 -> {
                if (MyCgmManager.sInstance.isExamination) {
                    viewModel.addCgmLogs(4)
                    viewModel.getImLoginData { chronicImBean ->
                        LinkedDeviceTip(chronicImBean)
                    }
                }
            }

            20 -> {
                if (MyCgmManager.sInstance.isExamination) {
                    viewModel.addCgmLogs(6)
                    viewModel.getImLoginData { chronicImBean ->
                        showOtherDeviceWaitTip(chronicImBean)
                    }
                }
            }

            21 -> {
                if (MyCgmManager.sInstance.isExamination)
                    viewModel.addCgmLogs(1001)
            }

            22 -> {
                if (MyCgmManager.sInstance.isExamination)
                    viewModel.addCgmLogs(1002)
            }

            23 -> {
                if (MyCgmManager.sInstance.isExamination)
                    viewModel.addCgmLogs(1003)
            }

            24 -> {
                if (MyCgmManager.sInstance.isExamination)
                    viewModel.addCgmLogs(1004)
            }
        }
    }

    /**
     * The three tip helpers branch the same way. Without a group id a plain acknowledgement tip is
     * shown; with one, the wait dialog appears, and closing it opens the chat.
     */
    private fun LinkedDeviceTip(chronicImBean: ChronicImBean?) {
        if (chronicImBean?.groupId.isNullOrEmpty()) {
            showExpireSelectTips(getString(R.string.sting_Not_linked_to_device))
        } else {
            PatientlyWaitTool(getString(R.string.sting_Not_linked_to_device), chronicImBean)
        }
    }

    /**
     * The no-group case uses a different text from the group case.
     */
    private fun showOtherDeviceWaitTip(chronicImBean: ChronicImBean?) {
        if (chronicImBean?.groupId.isNullOrEmpty()) {
            showExpireSelectTips(getString(R.string.sting_newdata_wait_other_weitai))
        } else {
            PatientlyWaitTool(getString(R.string.sting_newdata_wait_other), chronicImBean)
        }
    }

    private fun showPatientWaitTip(chronicImBean: ChronicImBean?) {
        if (chronicImBean?.groupId.isNullOrEmpty()) {
            showExpireSelectTips(getString(R.string.sting_NPatiently_wait_weitai))
        } else {
            PatientlyWaitTool(getString(R.string.sting_NPatiently_wait), chronicImBean)
        }
    }

    /**
     * Loads the device list fresh, then opens the screen of the device that matches the record.
     */
    private fun launchDeviceBinding(deleteDeviceManagerBean: DeleteDeviceManagerBean) {

        viewModel.loadDataBind {
            launchMatchingDevice(deleteDeviceManagerBean, it)
        }
    }

    // Opens the detail screen for the bound device that belongs to the given record
    private fun launchMatchingDevice(
        deleteDeviceManagerBean: DeleteDeviceManagerBean,
        deviceDataList: List<DeviceData>
    ) {
        // Nothing opens if no device has a bindId equal to the record's patientDeviceId, or if the
        // device code is not one of the four below.
        val data = deviceDataList.find {
            it.bindId == deleteDeviceManagerBean.patientDeviceId
        } ?: return
        // All four branches pass the same extras. Only the launcher differs, and with it the
        // screen and the return handling.
        when (data.devicecode) {
            "FishJump" -> {
                fishJumpBindLauncher.launcher(
                    "id" to data.id,
                    "image" to data.instructionsurl,
                    "title" to data.devicename,
                    "isBinding" to (data.bindStatus == 1),
                    "sno" to data.sno,
                    "patientId" to data.bindId
                )
            }

            "TALMERIA" -> {
                cgmDetailsLauncher.launcher(
                    "id" to data.id,
                    "image" to data.instructionsurl,
                    "title" to data.devicename,
                    "isBinding" to (data.bindStatus == 1),
                    "sno" to data.sno,
                    "patientId" to data.bindId
                )
            }

            "BerryPulseOximeter" -> {
                berryPulseOximeterLauncher.launcher(
                    "id" to data.id,
                    "image" to data.instructionsurl,
                    "title" to data.devicename,
                    "isBinding" to (data.bindStatus == 1),
                    "sno" to data.sno,
                    "patientId" to data.bindId
                )
            }

            "BerryPulseOximeterSleep" -> {
                berryPulseOximeterSleepLauncher.launcher(
                    "id" to data.id,
                    "image" to data.instructionsurl,
                    "title" to data.devicename,
                    "isBinding" to (data.bindStatus == 1),
                    "sno" to data.sno,
                    "patientId" to data.bindId
                )
            }
        }
    }

    // An empty result means the sleep device is ready; otherwise it carries the error message
    private fun onSleepBindResult(result: String) {
        if (result.isEmpty()) {
            bloodSampleSleepManager?.isBind = false
            chronicJSManager.BloodOxygenSleepAppRender()
            // The device write and the new dialog text happen only while the progress dialog is
            // still up, so a dismissed scan is not continued.
            if (progressDialog?.isShowing == true) {
                bloodSampleSleepManager?.write(0)
                progressDialog?.setTextContent(getString(R.string.string_ch_sleep_tip))
            }
        } else {
            // On failure the error text is shown and the scan is cancelled before the shared
            // manager returns to its home state.
            progressDialog?.dismiss()
            notFindTool(result)
            bloodSampleManager?.cancelScan()
            MainActivity.myYuYueManager.startHome()
        }
    }

    /**
     * Entry point for pushing sleep data. It also runs again when Bluetooth permission 1325 is
     * granted.
     */
    private fun loadSleepDevice() {
        viewModel.loadDataBind {
            onSleepDeviceLoaded(it)
        }
    }

    /**
     * A bound device is scanned for by its sno. For an unbound one, the device id goes into
     * commitToken and the type 13 dialog asks the user to bind; its button starts a binding scan.
     */
    private fun onSleepDeviceLoaded(deviceDataList: List<DeviceData>) {
        val data =
            deviceDataList.find { it.devicecode == "BerryPulseOximeterSleep" }
                ?: return
        if (data.bindStatus == 1) {
            startBloodSleepData(false, data.sno)
        } else {
            commitToken = data.id
            ExpireTool(13, getString(R.string.string_ch_sleep_no_bind_tip))
        }
    }

    private fun onSleepScanFailed() {
        notFindTool(getString(R.string.string_ch_sleep_no_fail_t))
        bloodSampleManager?.cancelScan()
        progressDialog?.dismiss()
        MainActivity.myYuYueManager.startHome()
    }

    private fun showNoDeviceData() {
        progressDialog?.dismiss()
        viewModel.showNotFindTool(this, getString(R.string.string_no_device_data))
    }

    private fun onUnbindSuccess(success: Boolean) {
        showExpireSelectTips(getString(R.string.sting_unbind_successfully))
    }

    private fun showBloodPressureToast() {
        ToastUtils.showCenterToast(getString(R.string.string_During_blood_pressure), true)
    }

    /**
     * Cleared when a questionnaire page opens and set again by refreshWeb.
     */
    private var autoRefreshEnabled: Boolean = true

    /**
     * Tells the page that the authorization popup was closed (2); GoAuthorize sends 1.
     */
    override fun Cleaner() {
        super.Cleaner()
        chronicJSManager.AuthorizationPopup(2)
    }

    /**
     * Used instead of a direct initWeb for questionnaire and health-service pages. An off-screen
     * WebView loads the base site so that RemoveTokenClient can remove access_token from
     * localStorage, and only then does the visible page load. The view is never added to the
     * layout, and its client is set right after loadUrl, which loads asynchronously.
     */
    fun initHiddenWebView() {
        // 创建新的WebView（非绑定到viewBind）
        val hiddenWebView: WebView = WebView(this)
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
        hiddenWebView.webViewClient = RemoveTokenClient(hiddenWebView, this)
    }

    /**
     * Shows the shared two-button dialog for a tip type and wires its actions. Type 7 unpairs the
     * CGM, or reloads IM data on close. Type 10 opens location settings, 11 asks to turn Bluetooth
     * on, 13 starts a sleep-oximeter bind and 14 opens the app info settings. A call made while
     * the dialog is showing is dropped entirely, so the first message stays.
     */
    fun ExpireTool(type: Int, msg: String) {
        if (expireTool == null) {
            expireTool = TowNoTitleTool(this)
        }
        if (!isFinishing) {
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
        when (type) {
            7 -> {
                expireTool!!.setCleanerListener { refreshImLoginData() }
                expireTool!!.setBtnClickListener { unPairCgm() }
            }
            10 -> {
                expireTool!!.setBtnClickListener { openLocationSettings() }
            }

            11 -> {
                expireTool!!.setBtnClickListener { requestEnableBluetooth() }
            }

            13 -> {
                expireTool!!.setBtnClickListener { isBloodOxygen() }
                expireTool!!.setCleanerListener { showDeviceNotConnected() }
            }
            14 -> {
                expireTool!!.setBtnClickListener { openAppInfoSetting() }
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

    /**
     * Opens the device manager in from=1 mode; its return re-renders the device list.
     */
    override fun GoDeviceManager() {
        launcher(detailLauncher, "from" to 1)
    }

    override fun GoInfosList() {
        launcher(infosListLauncher)
    }

    /**
     * Routes the view model's device list to a screen chosen by type.type. Types 0 and 2 add a
     * device, 1 and 3 open every device with the matching code, and 4 opens only the first sleep
     * oximeter. For types 3 and 4, an unbound device with new-style instructions goes to the
     * instruction screen, with sourceType 1 or 2. For type 1, new-style instructions win even when
     * the device is bound.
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

    /**
     * Observer of viewModel.invalidity; any value starts a new authorization request.
     */
    private fun onAuthGranted(granted: Boolean) {
        requestAuth()
    }

    /**
     * Observer of viewModel.pushSuccess after pushData. The shared manager returns to its home
     * state whether or not the upload succeeded.
     */
    private fun onSleepDataResult(it: SleepDataBean) {
        progressDialog?.dismiss()
        if (it.success) {//请求成功
            chronicJSManager.BloodOxygenSleepAppRender(it.reportDateTime)
            // Local sleep data is deleted and the push toast shown only when the upload reported
            // success.
            bloodSampleSleepManager?.deleteData()
            ToastUtils.showCenterToast(getString(R.string.string_push_succeeded))
        }
        MainActivity.myYuYueManager.startHome()
    }

    /**
     * The dialog is dismissed only when no sleep manager exists; the sleep flow dismisses it in
     * its own callbacks.
     */
    private fun onBldPressureResult(it: String?) {
        if (null == bloodSampleSleepManager) {
            progressDialog?.dismiss()
        }
        chronicJSManager.bldPressureAppRender()
    }

    /**
     * 预约成功或失败
     */
    private fun onYuYueResult(it: Boolean?) {
        // The observed value is not read, so the toast depends only on verticalScreen.
        if (verticalScreen) {
            ToastUtils.showCenterToast(getString(R.string.string_y_success_yuyue))
        }
        progressDialog?.dismiss()
        chronicJSManager.appRenderSuccess()
    }

    /**
     * Observer of viewModel.deviceId. It commits the value together with this device's Android id,
     * and the value is asserted non-null.
     */
    private fun commitInput(input: String?) {
        viewModel.commit(Utils.getAndroidId(), input!!)
    }

    /**
     * Observer of successCommit. The text 0 means bound and triggers a new last-upload-time
     * request; any other text is shown in the failure dialog.
     */
    private fun onToolBindResult(it: String?) {
        if (it != "0") {
            notFindTool(it!!)
        } else {
            if (verticalScreen) {
                ToastUtils.showToast(getString(R.string.string_j_bind_yuyue_success))
            }
            viewModel.getLastUpDataTime(chronicJSManager.healthKitToBean)
        }
    }

    /**
     * Answer 1 opens QUESTION_FIR_URL and any other answer the YES variant, after
     * autoRefreshEnabled is cleared. openSecondQuestion follows the same rule with the second pair
     * of URLs.
     */
    private fun openFirstQuestion(answer: String) {
        autoRefreshEnabled = false
        val url = if ("1" == answer) {
            Api.QUESTION_FIR_URL
        } else {
            Api.QUESTION_FIR_YES_URL
        }
        val format = String.format(url)
        val addEn = Utils.addWebUrlEnParam(format)
        WebDetailActivity.startWebDetail(this, addEn ?: format)
    }

    private fun openSecondQuestion(answer: String) {
        autoRefreshEnabled = false
        val url = if ("1" == answer) {
            Api.QUESTION_SEC_URL
        } else {
            Api.QUESTION_SEC_YES_URL
        }
        val format = String.format(url)
        val addEn = Utils.addWebUrlEnParam(format)
        WebDetailActivity.startWebDetail(this, addEn ?: format)
    }



    /**
     * Reports a result from a screen opened with request 1102 back to the page. Without a function
     * name, the page's getBindingList() is called. Otherwise jsFunction is called with deviceId as
     * a single-quoted string; for example, function f and id a'b become f('a\'b'). A null deviceId
     * becomes the text null inside the quotes.
     */
    private fun callJsFunction(jsFunction: String?, deviceId: String?) {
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
        viewBind.webAppoint.evaluateJavascript(js) { result ->
            // JS 执行结果回调
        }
    }

    /**
     * Called after a result for request 1200.
     */
    private fun notifyPeocCallback() {
        val js = "javascript:PeocCallback()"
        viewBind.webAppoint.evaluateJavascript(js) { result ->
            // JS 执行结果回调
        }
    }


    /**
     * Installs the chrome client before the first load, so alerts sent while the page starts are
     * already handled.
     */
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun initWeb() {
        setWebListener()
        loadWebPage()
    }


    /**
     * When offline, shows the no-network view and loads nothing. Otherwise it shows the loading
     * view and builds the URL from pageId, pageType and diseaseType, prefixing
     * BASE_WEB_CHRONIC_URL when the result does not start with http; for example, p/q becomes the
     * base followed by p/q. Clearing receivedError lets the next onPageFinished show the page.
     */
    private fun loadWebPage() {
        if (!Utils.isNetConnected()) {
            showType(1)
            return
        } else showType(2)
        currentTitle = ChronicUtils.getLoadUrl(pageId, pageType, diseaseType)
        receivedError = false
        if (!currentTitle.startsWith("http")) {
            currentTitle = Api.BASE_WEB_CHRONIC_URL + currentTitle
        }
        viewBind.webAppoint.loadUrl(currentTitle)
    }

    /**
     * Opens the login screen instead when Utils.isLogin() returns true. Camera permission uses
     * request 1321, and its grant calls openScan again. The scanner runs with beep, vibration and
     * bar-code decoding off, in a non-full-screen frame drawn in the accent color.
     */
    private fun openScan() {
        if (Utils.isLogin()) {
            AnkoInternals.internalStartActivity(this, NewLoginActivity::class.java, arrayOf())
            return
        }
        if (isFinishing) {
            return
        }
        val auth = PermissionUtils.requestNewAllPermission(this, MyConstants.scan(), 1321)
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

    //蓝牙广播
    var mReceive: BluetoothStateBroadcastReceive? = null

    /**
     * Resumes the action that asked for a permission once it is granted. 1316 initializes chat,
     * 1321 reopens the scanner, 1318 renders the reminder settings when the list is non-empty, and
     * 1325 reloads the sleep device. Request 1317 has no follow-up here.
     */
    override fun initAgreePermission(requestCode: Int, permissionList: ArrayList<String>) {
        super.initAgreePermission(requestCode, permissionList)
        when (requestCode) {
            1316 -> {
                val openMap = LinkedHashMap<String, Any>()
                openMap["入口"] = "晨星"
                initChatSdk(pushJson = Utils.createJsonObject(openMap))
            }
            1321 -> {
                openScan()
            }
            1318 -> {
                if (permissionList.isNotEmpty()) {
                    chronicJSManager.setReminderAppRender()
                }
            }
            1325 -> {
                loadSleepDevice()
            }
        }
    }

    /**
     * When the screen is opened with formRefresh true, the page is told about success half a
     * second after the first load finishes; onPageFinished clears the flag.
     */
    var formRefresh: Boolean = false

    private val maxRetryCount = 0

    /**
     * Called when the load timer runs out or loading failed. The page's default view is requested
     * only while progress is below 100, so a page that finished in the meantime is left alone.
     */
    fun showDefaultType(activity: WebChronicNoToolbarActivity) {
        if (viewBind.webAppoint.progress != 100) {
            activity.viewBind.webAppoint.loadUrl("javascript:window.app.showDefaultType()")
        }
    }

    /**
     * Page ids 11-11 and 11-12 are asked to refresh their last view with the argument "true";
     * every other page gets agreeRefresh.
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
     * Opens a chat unless the activity is closing. A group id, when present, is the chat target
     * with an empty name; otherwise the user id and name are used. guardianId goes along so that
     * chatLauncher can refresh that sender's red dot.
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
     * Starts a screen capture. The projection result comes back through onActivityResult, which
     * then notifies the page.
     */
    fun ImageSave() {
        screenshot.init(this)
        screenshot.startScreenshot()
    }

    /**
     * Shows the prompt at most once at a time and reuses the dialog. The button starts health-kit
     * authorization, and any dismissal stores the per-user key that stops searchDeletes from
     * showing it again.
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
            startRequestAuth()
        }
        enableHealthTool?.setOnDismissListener {
            onHealthKitTipDismiss(it)
        }
    }
    /**
     * Shows the type 9 wait dialog unless it is already up. Closing it opens the chat for
     * chronicImBean.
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
            onImLoginData(chronicImBean)
        }
    }

    /**
     * timer2 runs its task on the Timer's own thread, so this hops to the UI thread before
     * touching the WebView.
     */
    fun StopLoading() {
        runOnUiThread {
            showDefaultType(this)
        }
    }

    /**
     * Deletes web storage for all origins, the cache, form data, history and the webviewCache.db
     * database.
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
     * Called when the app moves to the background. A running CGM examination is logged and
     * stopped.
     */
    override fun backstageToReception() {
        if (MyCgmManager.sInstance.isExamination) {
            //移动到后台，添加关闭日志-（语音）
            viewModel.addCgmLogs(3)
        }
        if (MyCgmManager.sInstance.isExamination) {
            MyCgmManager.sInstance.stopExamination()
        }
    }

    override fun bldPressureAppRender() {
        chronicJSManager.bldPressureAppRender()
    }

    override fun bloodPressureFail() {
        chronicJSManager.bloodPressureFail()
    }

    /**
     * Waits two seconds before telling the page about the failure.
     */
    override fun bluetoothFail() {
        lifecycleScope.launch {
            delay(2000L)
            this@WebChronicNoToolbarActivity.runOnUiThread {
                chronicJSManager.bloodPressureFail()
            }
        }
    }

    override fun bluetoothNotFind() {
        if (isFinishing) return
        if (!MainActivity.myYuYueManager.isBloodPressure) return
        progressDialog?.dismiss()
    }

    override fun calibration(calibrat: Boolean) {
        chronicJSManager.setAppRefreshView()
    }

    /**
     * Hops to the UI thread to request the device data for key. The result arrives through
     * viewModel.deviceData in dispatchDeviceType.
     */
    override fun chronicLauncher(key: Int) {
        runOnUiThread {
            loadAddDeviceData(key)
        }
    }

    /**
     * Opens the gallery for up to maxTotal images. Without album permission (request 1322) the
     * pending file callback is answered with null at once, so the page can open a new chooser.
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
     * In blood-pressure mode only, shows the device-and-account tip and hides the progress dialog.
     */
    override fun close(state: Boolean) {
        if (isFinishing) return
        if (!MainActivity.myYuYueManager.isBloodPressure) return
        viewModel.showTipsFindTool(this, getString(R.string.sting_device_and_account))
        if (progressDialog?.isShowing == true) progressDialog?.dismiss()
    }

    /**
     * Handles one blood-pressure reading map. A reading whose address differs from the bound
     * device's sno only closes the dialog. For the bound device, a zero diastolic, systolic or
     * heart-rate value drops the reading; otherwise patientDeviceId is added and the map is saved.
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
            map["patientDevice_PatientDeviceId"] = chronicJSManager.getYuYueToBean()?.patientDeviceId
            viewModel.adddynamicbloodpressure(map)
        }
    }

    override fun deleteDeviceManager(data: DeleteDeviceManagerBean) {
        runOnUiThread {
            launchDeviceBinding(data)
        }
    }

    /**
     * Sleep-oximeter scan result. In bind mode, the MAC is committed with commitToken, which must
     * already be set by onSleepDeviceLoaded or getCommitToken, and the reply goes to
     * onSleepBindResult. Otherwise a MAC that differs from the stored sno ends the scan with a
     * no-content tip, and a match only updates the dialog text.
     */
    override fun deviceMac(mac: String) {
        if (bloodSampleSleepManager?.isBind == true) {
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

    override fun fail() {
        //扫描倒计时走完，没有扫描到血糖仪
    }

    override fun filaData() {
        //血氧手机状态错误
        runOnUiThread {
            onSleepScanFailed()
        }
    }

    /**
     * Every finish path, page messages included, first logs and stops a running CGM examination.
     */
    override fun finish() {
        if (MyCgmManager.sInstance.isExamination) {
            viewModel.addCgmLogs(3)
            MyCgmManager.sInstance.stopExamination()
        }
        super.finish()
    }

    override fun getDeviceSnoAppRender() {
        chronicJSManager.getDeviceSnoAppRender()
    }

    /**
     * True only while the prompt exists and is showing.
     */
    override fun getHealthIsShow(): Boolean {
        return !(enableHealthTool == null || enableHealthTool?.isShowing == false)
    }

    override fun getLastUpDataTime(HealthKitToBean: ChronicPushBean) {
        viewModel.getLastUpDataTime(HealthKitToBean)
    }

    /**
     * 识别出来错误
     */
    override fun incorrectWear() {
        runOnUiThread {
            showNoDeviceData()
        }
    }

    /**
     * All setup runs inside try, and any exception closes the screen. Pages whose path or id mark
     * a questionnaire or healthServiceHome load through initHiddenWebView. Other pages load only
     * when a chronic token is stored; otherwise nothing loads until a CHRONIC_WEB event arrives
     * with a token. Health-kit setup runs when PermissionUtils.isHuawei or Api.isOpenHealthKits()
     * is true.
     */
    override fun init(savedInstanceState: Bundle?) {
        try {
            super.init(null)
            viewBind.includeErrorView3.llLoading.visibility = View.VISIBLE
            val binding = ExcessiveLoadingView()
            binding.createViewNotManager(this)
            viewBind.includeErrorView3.llLoading.addView(binding.dataBind?.root)
            viewBind.includeErrorView2.rlEmpty2.visibility = View.GONE
            // onDestroy undoes this EventBus registration and the receiver registration.
            EventBus.getDefault().register(this)
            registerReceiver()

            if (pageType?.contains("questionnaire") == true) {
                initHiddenWebView()
            } else if (pageId?.contains("questionnaire") == true) {
                initHiddenWebView()
            } else if (pageId?.contains("healthServiceHome") == true) {
                //健康档案页面
                initHiddenWebView()
            } else {
                if (!PreferenceHelper.chronicToken.isNullOrEmpty()) {
                    //进入网页时开始运行
                    startTimer2()
                    initWeb()
                }
            }
            //判断是否是华为手机、鸿蒙系统
            if (PermissionUtils.isHuawei || Api.isOpenHealthKits()) {
                HealthKitManager.healthKitManager.init(this)
            }
        } catch (e: Exception) {
            finish()
        }
    }

    //体征判断
    private var timerTask2: TimerTask? = null

    private var yuYueFailedDialog: YuYueFailedDialog? = null

    private lateinit var resultLauncher: ActivityResultLauncher<Array<Pair<String, Any>>>

    fun isReceivedError(): Boolean {
        return receivedError
    }

    private var zoomScreen = true
    /**
     * Taken from the ch_push_sleep extra; page message 225 acts only when it is true.
     */
    private var pushSleep = false

    fun isFormInformedConsent(): Boolean {
        return formInformedConsent
    }

    /**
     * Handles EventBus events from other screens on the main thread. Each kind re-renders its part
     * of the page. CHRONIC_WEB reloads only when a token exists, and unbinding the pulse oximeter
     * also cancels, disconnects and drops its manager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventLoad(eventBean: EventBusBean) {
        when (eventBean.msgType) {
            MyConstants.EventConstants.CHRONIC_WEB -> {
                if (!TextUtils.isEmpty(PreferenceHelper.chronicToken)) {
                    refreshWeb()
                }
            }

            MyConstants.EventConstants.CHRONIC_Y_SUCCESS -> {
                MainActivity.myYuYueManager.unBind()
                chronicJSManager.BldPressureUNBindAppRender()
            }


            MyConstants.EventConstants.CHRONIC_T_SUCCESS -> {
                chronicJSManager.bldSugarDeviceBindAppRender()
            }

            MyConstants.EventConstants.CHRONIC_RELIEVE_SUCCESS -> {
                chronicJSManager.BldSugarUNBindAppRender()
            }

            MyConstants.EventConstants.CHRONIC_BINDING_SUCCESS, MyConstants.EventConstants.CHRONIC_PUSH_SUCCESS -> {
                chronicJSManager.appRenderSuccess()
            }

            MyConstants.EventConstants.CHRONIC_BEIRUI_SUCCESS -> {
                chronicJSManager.BloodOxygenAppRender()
            }

            MyConstants.EventConstants.CHRONIC_BEIRUI_SLEEP_SUCCESS -> {
                chronicJSManager.BloodOxygenSleepAppRender()
            }

            MyConstants.EventConstants.CHRONIC_RELIEVE_BEIRUI_SUCCESS -> {
                chronicJSManager.BloodOxygenUNBindAppRender()
                if (bloodSampleManager != null) {
                    bloodSampleManager?.cancelScan()
                    bloodSampleManager?.disconnect()
                    bloodSampleManager = null
                }
            }

            // Unbinding the sleep oximeter stops any running scan before the manager is released.
            MyConstants.EventConstants.CHRONIC_SLEEP_BEIRUI_SUCCESS -> {
                chronicJSManager.BloodOxygenSleepUNBindAppRender()
                bloodSampleSleepManager?.cancelScan()
                bloodSampleSleepManager = null
            }

            else -> {}
        }
    }

    /**
     * Wires the retry buttons and the view-model results. Each LiveData is observed with this
     * activity's lifecycle, so results are delivered only while it is at least started.
     */
    override fun initEvent() {
        super.initEvent()
        viewBind.root.findViewById<View>(R.id.tv_empty).singleClick {
            refreshWeb()
        }
        viewModel.success.observe(this, Observer {
            onBldPressureResult(it)
        })
        viewModel.yuYueSuccess.observe(this, Observer {
            onYuYueResult(it)
        })
        viewModel.deviceId.observe(this, Observer {
            commitInput(it)
        })
        viewModel.successCommit.observe(this, Observer {
            onToolBindResult(it)
        })
        viewModel.leftS.observe(this, Observer {
            openFirstQuestion(it)
        })
        viewModel.right.observe(this, Observer {
            openSecondQuestion(it)
        })
        viewBind.includeErrorView2.tvBingStopLoading.singleClick {
            refreshWeb()
        }
        viewModel.cgmTime.observe(this, Observer {
            requestDataHistory(it)
        })
        viewModel.unbind.observe(this, Observer {
            onUnbindSuccess(it)
        })
        viewModel.deviceData.observe(this, Observer {
            dispatchDeviceType(it)
        })
        viewModel.invalidity.observe(this, Observer {
            onAuthGranted(it)
        })
        viewModel.pushSuccess.observe(this, Observer {
            onSleepDataResult(it)
        })
    }

    /**
     * Reads the launch extras and binds ChronicJSManager to the WebView and this activity.
     * pageType comes from the path extra that startWebDetail sets.
     */
    override fun initIntent() {
        super.initIntent()
        pushSleep = intent.getBooleanExtra("ch_push_sleep", false)
        pageType = intent.getStringExtra("path")
        diseaseType = intent.getStringExtra("patId")
        pageId = intent.getStringExtra("toPathName")
        formRefresh = intent.getBooleanExtra("formRefresh", false)
        formInformedConsent = intent.getBooleanExtra("isFormInformedConsent", false)
        chronicJSManager.init(this, viewBind.webAppoint, this)
        selectPosition = intent.getBooleanExtra("select_position", false)

        chronicVersion = PreferenceHelper.chronicVersion
    }

    /**
     * Sets a white navigation bar with dark status and navigation icons, then runs the base view
     * setup.
     */
    override fun initView() {
        ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarDarkFont(true)
            .navigationBarDarkIcon(true).init()
        super.initView()
    }

    private var invalidity = false

    fun isNetConnected() {
        if (!Utils.isNetConnected()) {
            showType(1)
        }
    }

    /**
     * Marking the error and cancelling timer2 keeps a later onPageFinished from showing the failed
     * page.
     */
    override fun loadUrlError() {
        receivedError = true
        timer2?.cancel()
        StopLoading()
    }

    /**
     * In blood-pressure mode, updates the text of an open dialog, or else opens the text-only
     * measuring tip.
     */
    override fun measuring() {
        if (!isFinishing && MainActivity.myYuYueManager.isBloodPressure) {
            if (progressDialog?.isShowing == true) {
                progressDialog?.setTextContent(getString(R.string.string_pus_Measuring))
                return
            }
            showTipsCurrencyTool(getString(R.string.string_pus_Measuring))
        }
    }

    /**
     * Reuses one failure dialog; each call shows it and replaces the message.
     */
    fun notFindTool(msg: String) {
        if (yuYueFailedDialog == null) {
            yuYueFailedDialog = YuYueFailedDialog(this)
        }
        if (isFinishing) return
        yuYueFailedDialog?.show()
        yuYueFailedDialog?.setTipsContent(msg)
    }

    /**
     * Routes results that do not use a launcher. Requests 188 and 1320 answer the file chooser,
     * 1102 and 1200 call back into the page, and the screenshot's media-projection code completes
     * the capture before the page is notified.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 188 || requestCode == 1320) {
            handleFileChooserResult(resultCode, data, requestCode)
        }
        if (requestCode == 1102) {
            val formSource = data?.getStringExtra("formSource")
            val jsId = data?.getStringExtra("jsId")
            runOnUiThread { callJsFunction(formSource, jsId) }
        }
        if (requestCode == 1200) {
            runOnUiThread { notifyPeocCallback() }
        }
        if (requestCode == screenshot.REQUEST_MEDIA_PROJECTION) {
            screenshot.setOnActivityResult(requestCode, resultCode, data)
            runOnUiThread { notifyImageSaveFinished(this) }
        }
    }

    /**
     * Back first walks the WebView history. At the first page, informed-consent screens post the
     * home-switch event with count 0 and then close normally.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (viewBind.webAppoint.canGoBack()) {
                viewBind.webAppoint.goBack()
                return true
            } else {
                if (formInformedConsent) {
                    val eventBusBean = EventBusBean(MyConstants.EventConstants.TO_INTERNET_HOS)
                    eventBusBean.count = 0
                    EventBus.getDefault().post(eventBusBean)
                }
            }
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun onLowMemory() {
        super.onLowMemory()
    }

    override fun onNotPushData() {
        if (MyCgmManager.sInstance.isExamination) {
            MyCgmManager.sInstance.stopExamination()
        }
    }

    /**
     * Shows the page and stops the timeout, unless the load had failed.
     */
    override fun onPageFinished() {
        if (receivedError) return
        showType(3)
        timer2?.cancel()
        // Only the first finished page clears the history and, when requested, notifies the page
        if (zoomScreen) {
            viewBind.webAppoint.clearHistory()
            zoomScreen = false
            if (formRefresh) {
                formRefresh = false
                CoroutineScope(Dispatchers.Main).launch {
                    delay(500)
                    chronicJSManager.appRenderSuccess()
                }
            }
        }
    }

    /**
     * FLAG_KEEP_SCREEN_ON is added in onResume and cleared here, so the screen stays on only while
     * this activity is in the foreground.
     */
    override fun onPause() {
        super.onPause()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

    }

    override fun onRefresh() {
        runOnUiThread { renderBloodSugar(this) }
    }


    /**
     * Stops the timer, releases both Bluetooth managers and unregisters EventBus and the receiver
     * before destroying the WebView.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer2?.cancel()
        if (bloodSampleManager != null) {
            bloodSampleManager?.disconnect()
        }
        bloodSampleManager = null
        if (bloodSampleSleepManager != null) {
            bloodSampleSleepManager?.cancelScan()
        }
        EventBus.getDefault().unregister(this@WebChronicNoToolbarActivity)
        unregisterReceiver(mReceive)
        // The media service is stopped only when the screenshot helper has started it.
        if (!screenshot.canStartService) {
            stopService(
                Intent(
                    this@WebChronicNoToolbarActivity,
                    MediaService::class.java
                )
            )
        }
        viewBind.webAppoint.destroy()
    }

    /**
     * Reattaches this activity as listener of the blood-pressure and CGM managers. An oximeter
     * manager that startBeiRui left with isStartScan now starts its parse loop and its scan. After
     * a return from the background with a CGM sno, missing pair information triggers pairing
     * again; otherwise the push time is fetched.
     */
    override fun onResume() {
        super.onResume()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) //保持屏幕大亮起来
        if (needRefresh){
            chronicJSManager.setAppRefreshView()
        }else{
            needRefresh=false
        }
        MainActivity.myYuYueManager.setStartAndListener(this)
        cgmManagerImpl.setCgmWebListener(this)
        bloodSampleManager?.let {
            if (it.isStartScan&&!it.isConnect){
                it.isStartScan=false
                lifecycleScope.launch(Dispatchers.IO){
                    mParseRunnable.run()
                }
                it.scan()
            }
        }
        if (MainActivity.isBackstageToReception) {
            val sno = MyCgmManager.sInstance.sno
            if (!sno.isNullOrEmpty()) {
                MainActivity.isBackstageToReception = false
                lifecycleScope.launch{
                    val sensorStatus: SensorEntity? = CGMManager.instance().getPairInformation()
                    if (sensorStatus != null) {
                        viewModel.getPushTime()
                    } else {
                        PrintLogToFileUtil.writeToFile(TimeUtils.getDateStrss() + "获取CMG getPairInformation sensorStatus为空调用配对")
                        cgmManagerImpl.startPair()
                    }
                }
            }
        }
    }


    /**
     * Title text of the permission dialog for each request code, or null for any other code.
     */
    override fun permissionTitleTool(requestCode:Int):String?{
        return when(requestCode){
            1321->getString(R.string.sting_scan_dielet)
            1318->getString(R.string.string_time_Calendar)
            1316->getString(R.string.string_time_inmasion)
            1317, 1325->getString(R.string.sting_bh_open)
            1322->  getString(R.string.string_time_inmasion_p_2)
            else->null
        }
    }

    /**
     * Chrome client of the main WebView. It handles full-screen video, page messages sent as
     * JavaScript alerts, geolocation, file choosing and logging.
     */
    fun setWebListener() {
        viewBind.webAppoint.webChromeClient = object : WebChromeClient() {

            var customView: View? = null
            var customViewCallback: CustomViewCallback? = null

            // Only one custom view at a time; a second request is declined at once through its
            // callback. While the view shows, the WebView container is hidden and the screen turns
            // to landscape.
            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                super.onShowCustomView(view, callback)
                if (customView != null) {
                    callback?.onCustomViewHidden()
                    return
                }
                customView = view
                viewBind.frameLayoutVoid.addView(customView)
                customViewCallback = callback
                viewBind.llWeb.visibility = View.GONE
                // 设置为横屏
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }

            // The WebView container is made visible again even when no custom view was shown.
            override fun onHideCustomView() {
                viewBind.llWeb.visibility = View.VISIBLE
                if (customView == null) {
                    return
                }
                customView?.visibility = View.GONE
                viewBind.frameLayoutVoid.removeView(customView)
                customViewCallback?.onCustomViewHidden()
                customView = null
                // 恢复默认方向
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                super.onHideCustomView()
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
            }

            // Alerts are the page's message channel. Each one is confirmed at once without showing
            // a dialog, and its text goes to handleJsMessage only when the view's URL passes
            // ChronicUtils.isChronicPage against the loaded URL.
            override fun onJsAlert(
                view: WebView,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                result?.confirm()
                if (ChronicUtils.isChronicPage(view.url, currentTitle)) handleJsMessage(message)
                return true
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }

            // Grants location to every requesting origin for this request only, since retain is
            // false.
            override fun onGeolocationPermissionsShowPrompt(
                origin: String,
                callback: GeolocationPermissions.Callback?
            ) {
                L.d("webTag", "onGeolocationPermissionsShowPrompt:$origin ---callback:$callback")
                if (callback!=null){
                    callback.invoke(origin,true,false)
                }
                super.onGeolocationPermissionsShowPrompt(origin, callback)
            }

            //显示文件选择器
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Stores the callback, then chooses a picker. When the first accepted type
                // contains image, single mode opens the gallery for one image and multiple mode
                // for up to five. Otherwise the accepted types are joined, so [.pdf, .doc] becomes
                // .pdf,.doc, and handed to FileUtils.openFileSelector. Returning true tells the
                // WebView that the callback will be answered later.
                with(filePathCallback) {
                    L.d("webTag", "onShowFileChooser:$this")
                    this@WebChronicNoToolbarActivity.filePathCallback = this
                }
                val mode = fileChooserParams?.mode
                if (fileChooserParams?.acceptTypes?.get(0)?.contains("image") == true) {
                    when(mode){
                        0 ->  clickChooser(1)
                        1 -> clickChooser(5)
                    }
                    return true
                }
                var allType = StringBuilder()
                if (!fileChooserParams?.acceptTypes.isNullOrEmpty()) {
                    fileChooserParams!!.acceptTypes.map { allType.append(it).append(",") }
                    // Removes the trailing comma left by the loop.
                    allType.deleteCharAt(allType.length - 1)
                    FileUtils.openFileSelector(this@WebChronicNoToolbarActivity, allType.toString())
                }

                return true
            }

            override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
                super.onReceivedIcon(view, icon)
                L.d("webTag","onReceivedIcon:$view ---icon:$icon")
            }

            override fun onJsConfirm(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                L.d("webTag","onJsConfirm:$url ---message:$message")

                return super.onJsConfirm(view, url, message, result)
            }
        }

    }

    /**
     * The first focus gain attaches the keyboard helper to the WebView. Focus also comes back
     * after the system Bluetooth dialog. If a request is pending, location is on and the adapter
     * is now on, the request is cleared and blood-pressure mode gets CHRONIC_OPEN_SUCCESS. The
     * STATE_ON receiver does the same two seconds after the change, and whichever runs first
     * clears enableRequested, so the event is posted once.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus && isActive) {
            isActive = false
            KeyBoardChangeView.assistActivity(this, viewBind.webAppoint)
        }

        if (!hasFocus || !enableRequested) return
        if (!LocationUtils.isLocServiceEnable(this)) return
        val bluetoothManager =
            getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        if (bluetoothManager.adapter == null) return
        if (bluetoothManager.adapter != null && !bluetoothManager.adapter.isEnabled) return
        enableRequested = false
        if (MainActivity.myYuYueManager.isBloodPressure) { // 是血压
            EventBus.getDefault()
                .post(EventBusBean(MyConstants.EventConstants.CHRONIC_OPEN_SUCCESS))
        }
    }

    /**
     * Text shown after a permission is refused, for the same codes as permissionTitleTool.
     */
    override fun setRefuseTool(requestCode: Int): String? =
        when(requestCode){
            1321-> getString(R.string.sting_camera_open)
            1318-> getString(R.string.string_time_authorization)
            1316->getString(R.string.string_time_open_inmasion)
            1317, 1325-> getString(R.string.sting_bh_open)
            1322->getString(R.string.string_time_open_inmasion)
            else->null
        }

    /**
     * Listens for adapter-state and ACL connect and disconnect broadcasts. Only STATE_ON acts: two
     * seconds later, if this screen had asked for Bluetooth, blood-pressure mode is notified and
     * the request is cleared.
     */
    fun registerReceiver() {
        mReceive = BluetoothStateBroadcastReceive { state, name ->
            Log.e("blueTAG", "state=$state address=$name")
            when (state) {
                BluetoothAdapter.STATE_OFF -> {}
                BluetoothAdapter.STATE_ON -> {
                    lifecycleScope.launch {
                        delay(2000)
                        if (enableRequested) {
                            if (MainActivity.myYuYueManager.isBloodPressure) { // 是血压
                                EventBus.getDefault().post(
                                    EventBusBean(MyConstants.EventConstants.CHRONIC_OPEN_SUCCESS)
                                )
                            }
                            enableRequested = false
                        }
                    }
                }
            }
        }
        val filter = IntentFilter()
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
        filter.addAction("android.bluetooth.BluetoothAdapter.STATE_OFF")
        filter.addAction("android.bluetooth.BluetoothAdapter.STATE_ON")
        registerReceiver(mReceive, filter)
    }

    /**
     * Creates the health-kit settings controller, builds the authorization intent for
     * MyConstants.scopes and launches it. handleHealthKitAuthResult reads the result with the same
     * stored controller.
     */
    fun requestAuth() {
        HealthKitManager.healthKitManager.init(this)
        HealthKitManager.healthKitManager.mSettingController =
            HuaweiHiHealth.getSettingController(this)
        val mSettingController = HealthKitManager.healthKitManager.mSettingController
        val intent: Intent =
            mSettingController!!.requestAuthorizationIntent(MyConstants.scopes, true)
        authLauncher.launch(intent)
    }

    override fun scanStartedFail() {
        val tipNot = getString(R.string.string_frequently_device)
        viewModel.showStartedTool(this,tipNot)
    }

    /**
     * Uploads the sleep data read from the device; the outcome comes back through
     * viewModel.pushSuccess.
     */
    override fun pushData(data: MutableList<Byte>, deviceMac: String) {
        viewModel.pushSleepData(data,deviceMac)
    }
    /**
     * Offers the health-kit prompt only where PermissionUtils.isHuawei is true, only to a
     * self-profile user, and not after onHealthKitTipDismiss has stored that user's key. For
     * example, a stored OpenHealthKitTool42 with pid 42 skips the prompt.
     */
    override fun searchDeletes() {
        val showData =  PreferenceUtils.getString("OpenHealthKitTool", "")
        if (PermissionUtils.isHuawei){
            if (!showData.isNullOrEmpty() && showData == ("OpenHealthKitTool" + NewChronicFragment.userInfo?.pid)) {
                return
            }
            val userInfo = NewChronicFragment.userInfo
            if (userInfo!=null&& userInfo.isself) {
                showHealthTool()
            }
        }
    }


    /**
     * Logs into IM with the bean through MainManager, and a non-null result opens the chat.
     */
    fun setOneselfList(it: ChronicImBean?) {
        if (it!=null){
            val timManager= MainManager()
            timManager.initContext(this)
            timManager.setV2TIMManager(it){sun->
                if (sun != null) startToChat(sun)
            }
        }
    }

    /**
     * Re-enables auto refresh and reloads. The retry buttons and CHRONIC_WEB events use this.
     */
    fun refreshWeb() {
        autoRefreshEnabled = true // 允许自动刷新
        loadWebPage()
    }

    /**
     * If the tip is already open, only its text changes. The button text and orientation are set
     * only when it first opens.
     */
    fun showExpireSelectTips(content: String) {
        if (tipsCurrencyTool == null) tipsCurrencyTool = TipsCurrencyTool(this)
        if (isFinishing) return
        if (tipsCurrencyTool != null && tipsCurrencyTool?.isShowing == true) {
            tipsCurrencyTool?.setTipsContent(content)
            return
        }
        tipsCurrencyTool?.show()
        tipsCurrencyTool?.setViewVerticalScreen(verticalScreen)
        tipsCurrencyTool?.setTipsContent(content)
        tipsCurrencyTool?.setButtonContent(getString(R.string.string_i_ok))
    }

    /**
     * Returns early while the screen is finishing. Otherwise isYuYue is passed to
     * showLoadingDialog as isVerticalScreen.
     */
    fun showTipsCurrencyTool(
        str: String, isYuYue: Boolean = false,
        isShowLoading: Boolean = false
    ) {
        if (isFinishing) return

        runOnUiThread {
            showLoadingDialog(isYuYue, isShowLoading, str)
        }
    }

    @SuppressLint("MissingPermission")
    override fun showTipsFindTool() {
        runOnUiThread {
            requestEnableBluetooth()
        }
    }

    /**
     * In blood-pressure mode, shows the connected text. Otherwise it shows only a toast about a
     * blood-pressure measurement in progress.
     */
    override fun success(mac: String) {
        if (!isFinishing && MainActivity.myYuYueManager.isBloodPressure) {
            showTipsCurrencyTool(getString(R.string.sting_device_connected))
            return
        }
        runOnUiThread {
            showBloodPressureToast()
        }
    }

    /**
     * Pair event type 1 unbinds the CGM on the server by patientDeviceId, or by an empty id when
     * none is stored.
     */
    override fun successPair(type: Int) {
        if (type == 1) {
            viewModel.unbindpatientdevice(MyCgmManager.sInstance.patientDeviceId ?: "")
        }
    }

    override fun timeOut() {
        runOnUiThread {
            onNoDeviceFound()
        }
    }

    @SuppressLint("StringFormatMatches")
    override fun fail(type: Int) {
        runOnUiThread {
            handleCgmStatusCode(type)
        }
    }

    override fun scanDeviceDail() {}

    override fun isRefreshWeb(isRefresh: Boolean) {}

    override fun stopStatus(isStop: Boolean) {}

    /**
     * Switches the page area between states. States 0 and 1 show an empty or error overlay, with 1
     * used when offline; 2 shows the loading view over a hidden WebView; 3 shows the WebView.
     * Other values change nothing. In the overlay states the WebView is INVISIBLE rather than
     * GONE, so it keeps its layout while it loads.
     */
    fun showType(type: Int) {
        viewBind.run {
            when (type) {
                0 -> {
                    rlBaseEmpty.visibility = View.VISIBLE
                    webAppoint.visibility = View.INVISIBLE
                    includeErrorView3.llLoading.visibility = View.GONE
                    includeErrorView2.rlEmpty2.visibility = View.GONE
                    includeErrorView.rlEmpty.visibility = View.VISIBLE
                }

                1 -> {
                    rlBaseEmpty.visibility = View.VISIBLE
                    webAppoint.visibility = View.INVISIBLE
                    includeErrorView3.llLoading.visibility = View.GONE
                    includeErrorView2.rlEmpty2.visibility = View.VISIBLE
                    includeErrorView.rlEmpty.visibility = View.GONE
                }

                2 -> {
                    rlBaseEmpty.visibility = View.VISIBLE
                    webAppoint.visibility = View.INVISIBLE
                    includeErrorView3.llLoading.visibility = View.VISIBLE
                    includeErrorView2.rlEmpty2.visibility = View.GONE
                    includeErrorView.rlEmpty.visibility = View.GONE
                }

                3 -> {
                    rlBaseEmpty.visibility = View.GONE
                    webAppoint.visibility = View.VISIBLE
                    includeErrorView3.llLoading.visibility = View.GONE
                    includeErrorView2.rlEmpty2.visibility = View.VISIBLE
                    includeErrorView.rlEmpty.visibility = View.GONE
                }

                else -> {}
            }
        }
    }

    /**
     * Starts the pulse-oximeter measurement. With Bluetooth permission (request 1317) and no
     * manager yet, it starts the parse loop on an IO thread, creates the manager and scans at
     * once, unless BloodOxygenActivity is already open. In every other case without a manager, it
     * only creates one marked isStartScan, and onResume starts that scan later. An existing
     * manager is left as it is.
     */
    override fun startBeiRui() {

        MainActivity.myYuYueManager.setIsOnceAgainStatus(false)
        if (bloodSampleManager == null) MainActivity.myYuYueManager.deleteCancelScan()

        if (PermissionUtils.requestNewAllPermission(this, MyConstants.bluetoothPermission(), 1317) == 1) {
            if (bloodSampleManager == null) {
                val appManager = AppManager.appManager
                // Only start scanning here when the blood oxygen screen is not already open
                if (appManager == null || !appManager.containActivity(BloodOxygenActivity::class.java)) {
                    lifecycleScope.launch(Dispatchers.IO) { mParseRunnable.run() }
                    bloodSampleManager = BloodSampleManager(this, mParseRunnable)
                    bloodSampleManager?.scan()
                    bloodSampleManager?.isStartScan = false
                    return
                }
            }
        }
        if (bloodSampleManager != null) {
            return
        }
        bloodSampleManager = BloodSampleManager(this, mParseRunnable)
        bloodSampleManager?.isStartScan = true
    }

    override fun cgmTools() = Unit

    /**
     * Enters blood-pressure mode once Bluetooth permission is granted. Missing location only warns
     * and marks a pending request. An adapter that is off is turned on or requested, and
     * enableRequested makes the focus and STATE_ON handlers post CHRONIC_OPEN_SUCCESS once it is
     * on.
     */
    @SuppressLint("MissingPermission")
    override fun startTimers() {
        if (!LocationUtils.isLocServiceEnable(this)) {
            enableRequested = true
            ToastUtils.showCenterToast(getString(R.string.please_open_gps))
        }

        if (PermissionUtils.requestNewAllPermission(this, MyConstants.bluetoothPermission(), 1317) != 1) return
        val bluetoothManager =
            getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val bluetoothAdapter = bluetoothManager.adapter
        if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
            } else {
                bluetoothManager.adapter?.enable()
            }
            enableRequested = true
        }
        MainActivity.myYuYueManager.isBloodPressure = true
    }

    /**
     * After 800 ms, hides the loading indicator, updates the red-dot data for the conversation and
     * opens the chat. Group chats use groupId with an empty name; one-to-one chats use userId and
     * userName.
     */
    fun startToChat(chemicalTokenBean: ChronicImBean) {
        lifecycleScope.launch {
            delay(800)
            runOnUiThread {
                dismissDialogLoad()
                viewModel.setRedData(
                    if (chemicalTokenBean.groupId.isNullOrEmpty()) chemicalTokenBean.userId ?: "" else chemicalTokenBean.groupId ?: "",
                    2,
                    !chemicalTokenBean.groupId.isNullOrEmpty(),
                    ""
                )
                chatLauncher.launcher(
                    "chat_id" to (if (chemicalTokenBean.groupId.isNullOrEmpty()) chemicalTokenBean.userId ?: "" else chemicalTokenBean.groupId ?: ""),
                    "chat_name" to if (chemicalTokenBean.groupId.isNullOrEmpty()) chemicalTokenBean.userName ?: "" else "",
                    "is_group" to !chemicalTokenBean.groupId.isNullOrEmpty(),
                    "chat_video" to false,
                    "form" to 1
                )
            }
        }
    }

    /**
     * Arms the 20-second load timeout and replaces any earlier timer. The task cancels its own
     * timer on the first run, so despite the 1 ms period it fires once and shows the page's
     * default view through StopLoading.
     */
    @Synchronized
    fun startTimer2() {
        if (timer2 != null && timer2 != null) timer2?.cancel()
        timer2 = Timer()
        timer2?.schedule(object : TimerTask() {
            override fun run() {
                timer2?.cancel()
                StopLoading()
            }
        }, 20000, 1)
    }

    /**
     * Function object handed to ScanUtils. It posts the scanned text as loginResultCode in a
     * CHRONIC_SHOW_NEW_SCAN event and closes this screen.
     */
    private class ScanResultHandler(
        private val activity: WebChronicNoToolbarActivity
    ) : (String) -> Unit {
        override fun invoke(content: String) {
            onScanResult(content)
        }

        fun onScanResult(content: String) {
            val m = EventBusBean(MyConstants.EventConstants.CHRONIC_SHOW_NEW_SCAN)
            m.loginResultCode = content
            EventBus.getDefault().post(m)
            activity.finish()
        }
    }

    /**
     * Client of the hidden WebView. Each finished page removes access_token from localStorage, and
     * then, when a chronic token is stored, the visible page is loaded.
     */
    private class RemoveTokenClient(
        private val webView: WebView,
        private val activity: WebChronicNoToolbarActivity
    ) : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            webView.evaluateJavascript("javascript:localStorage.removeItem('access_token')") { result ->
                onTokenRemoved(activity, result)
            }
        }

        private fun onTokenRemoved(activity: WebChronicNoToolbarActivity, s: String?) {
            println()
            if (!PreferenceHelper.chronicToken.isNullOrEmpty()) {
                activity.startTimer2()
                activity.initWeb()
            }
        }
    }

    /**
     * Reopens the oximeter data gate two seconds after a valid reading, writing the flag on the UI
     * thread.
     */
    private class ParseFlagResetTask(
        private val activity: WebChronicNoToolbarActivity
    ) {
        suspend fun execute() {
            delay(2000)
            activity.runOnUiThread {
                clearParsingFlag(activity)
            }
        }

        private companion object {
            private fun clearParsingFlag(activity: WebChronicNoToolbarActivity) {
                activity.isProcessingData = false
            }
        }
    }

    /**
     * Adds one calendar event per reminder time whose start and end dates both parse; any other
     * time shows an error toast. Each add callback records the event id, this device's Android id
     * and the reminder's uuid in successLis.
     */
    private class AddCalendarEvents(
        private val bean: CalendarBean,
        private val activity: WebChronicNoToolbarActivity,
        private val successLis: MutableList<CalendarSuccess>
    ) {
        fun execute() {
            for (time in bean.reminderTimeList) {
                val startTime = TimeUtils.strToLong(time.startDate)
                val endTime = TimeUtils.strToLong(time.endDate)
                if (startTime != null && endTime != null) {
                    CalendarReminderUtils.addCalendarEvent(
                        activity,
                        time.title,
                        time.eventEndDate,
                        startTime,
                        endTime,
                        time.eventType
                    ) { eventID ->
                        recordCalendarSuccess(successLis, time, eventID)
                    }
                } else {
                    ToastUtils.showToast(activity.getString(R.string.string_time_add_error))
                }
            }
        }

        private companion object {
            private fun recordCalendarSuccess(
                successLis: MutableList<CalendarSuccess>,
                time: ReminderTime,
                eventID: Long?
            ) {
                // A null eventID is stored as the text null, since toString is called on the
                // nullable value.
                successLis.add(
                    CalendarSuccess(
                        eventID.toString(), Utils.getAndroidId(), time.uuid
                    )
                )
            }
        }
    }

    /**
     * Deletes the stored event of every reminder time that has a usable id, ignoring the
     * callbacks, before the new events are added.
     */
    private class DeleteCalendarEvents(
        private val bean: CalendarBean,
        private val activity: WebChronicNoToolbarActivity
    ) {
        fun execute() {
            for (time in bean.reminderTimeList) {
                if (!time.id.isNullOrEmpty() && time.id != "null") {
                    CalendarReminderUtils.deleteCalendarEvent(activity, time.id) {
                        noOp()
                    }
                }
            }
        }

        private companion object {
            private fun noOp() {}
        }
    }
}
