/*
 * Hosts a web page full screen and links it to native phone features: Bluetooth state, glucose
 * sensor pairing, blood sample scanning, Huawei Health authorization, file picking and in-page
 * fullscreen video. Each onResume registers this activity again as the listener of the shared
 * appointment and CGM managers, then may restart a pending blood sample scan or check sensor
 * pairing. A pending Bluetooth request is held in enableRequested; both onWindowFocusChanged and
 * the receiver from registerReceiver check it and clear it, posting CHRONIC_OPEN_SUCCESS for blood
 * pressure. The WebChromeClient from setWebListener sends alerts, file choosers and custom views
 * to activity code.
 */
package com.lordator.sino.ui.chronicdisease

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.webkit.GeolocationPermissions
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.lordator.sino.R
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.databinding.ActivityChronicDiseaseBinding
import com.lordator.sino.listener.BloodOxygenSleepListener
import com.lordator.sino.listener.ChronicInterface
import com.lordator.sino.listener.InterfaceYuYue
import com.lordator.sino.listener.WebListener
import com.lordator.sino.manager.HealthKitManager
import com.lordator.sino.manager.MainManager
import com.lordator.sino.manager.MyCgmManager
import com.lordator.sino.receiver.BluetoothStateBroadcastReceive
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.beirui.BloodSampleManager
import com.lordator.sino.ui.chat.activity.ChatActivity
import com.lordator.sino.ui.chronicdisease.model.ChronicImBean
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.ui.main.fragment.NewChronicFragment
import com.lordator.sino.ui.main.viewModel.ChronicManagementViewModel
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.FileUtils
import com.lordator.sino.utils.KeyBoardChangeView
import com.lordator.sino.utils.L
import com.lordator.sino.utils.LocationUtils
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.PermissionUtils
import com.lordator.sino.utils.PreferenceUtils
import com.lordator.sino.utils.PrintLogToFileUtil
import com.lordator.sino.utils.ProgressDialog
import com.lordator.sino.utils.TimeUtils
import com.lordator.sino.weight.TipsCurrencyTool
import com.lordator.sino.weight.TowNoTitleTool
import com.lordator.sino.weight.YuYueFailedDialog
import com.huawei.hms.hihealth.HuaweiHiHealth
import com.talmeria.xlib.CGMManager
import com.talmeria.xlib.entity.SensorEntity
import java.util.Timer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Implements the four listener interfaces so the appointment, CGM and sleep managers can call back
 * into this screen; its viewModel is a ChronicManagementViewModel scoped to the activity.
 */
open class WebChronicNoToolbarActivity : BaseActivity<ActivityChronicDiseaseBinding>() ,
    InterfaceYuYue, ChronicInterface, WebListener, BloodOxygenSleepListener {

    override val viewModel by viewModels<ChronicManagementViewModel>()
    var timer2: Timer? = null
    /**
     * While true, the next moment Bluetooth is seen enabled posts the success event once, and the
     * flag is then reset to false.
     */
    private var enableRequested = false //需要打开蓝牙
    private var bloodSampleManager: BloodSampleManager? = null
    var tipsCurrencyTool: TipsCurrencyTool? = null
    var expireTool: TowNoTitleTool? = null
    var patientlyWaitTool: TowNoTitleTool? = null
    var notCurrencyTool: YuYueFailedDialog? = null
    var formRefresh = false
    var chronicVersion: String? = null
    var receivedError= false
    var formInformedConsent=false
    var needRefresh=false
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * refreshWeb sets this to true just before it calls loadWebPage.
     */
    private var autoRefreshEnabled = true // 控制是否自动刷新的标志
    private val maxRetryCount = 0

    var verticalScreen = false

    override fun onResume() {
        super.onResume()
        // The flag keeps the display on only while this window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) //保持屏幕大亮起来
        // needRefresh set to true makes the page reload through chronicJSManager on the next
        // resume.
        if (needRefresh){
            chronicJSManager.setAppRefreshView()
        }else{
            needRefresh=false
        }
        // Registering again on every resume makes this screen, not one resumed earlier, receive
        // callbacks from the shared managers.
        MainActivity.myYuYueManager.setStartAndListener(this)
        cgmManagerImpl.cgmWebListener=this
        bloodSampleManager?.let {
            // A scan that started but never connected is restarted: the flag is cleared, the parse
            // task runs on the IO dispatcher and scan is called again.
            if (it.isStartScan&&!it.isConnect){
                it.isStartScan=false
                lifecycleScope.launch(Dispatchers.IO){
                    mParseRunnable.run()
                }
                it.scan()
            }
        }
        // The background-to-foreground flag is cleared only when a sensor serial exists, so
        // without one the check stays pending for a later resume.
        if (MainActivity.isBackstageToReception) {
            val sno = MyCgmManager.sInstance.sno
            if (!sno.isNullOrEmpty()) {
                MainActivity.isBackstageToReception = false
                lifecycleScope.launch{
                    // Runs in lifecycleScope; stored pairing info leads to a push-time request,
                    // while no pairing info is logged to file and starts pairing.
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
     * Maps permission request codes to explanation titles; 1317 and 1325 share one text and
     * unknown codes give null.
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


    var progressDialog : ProgressDialog?=null
    fun setWebListener() {
        viewBind.webAppoint.webChromeClient = object : WebChromeClient() {

            var customView: View? = null
            var customViewCallback: CustomViewCallback? = null

            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                super.onShowCustomView(view, callback)
                // Only one custom view is shown at a time; a second request is refused at once by
                // calling its callback.
                if (customView != null) {
                    callback?.onCustomViewHidden()
                    return
                }
                customView = view
                // Fullscreen content goes into frameLayoutVoid while llWeb is hidden and the
                // screen turns to landscape.
                viewBind.frameLayoutVoid.addView(customView)
                customViewCallback = callback
                viewBind.llWeb.visibility = View.GONE
                // 设置为横屏
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }

            override fun onHideCustomView() {
                // llWeb is made visible even when no custom view is held, so the page never stays
                // hidden.
                viewBind.llWeb.visibility = View.VISIBLE
                if (customView == null) {
                    return
                }
                customView?.visibility = View.GONE
                viewBind.frameLayoutVoid.removeView(customView)
                // The WebView is told the view is gone, and the field is cleared so the next
                // onShowCustomView is accepted.
                customViewCallback?.onCustomViewHidden()
                customView = null
                // 恢复默认方向
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                super.onHideCustomView()
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
            }

            override fun onJsAlert(
                view: WebView,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                // Confirming at once lets JavaScript alert() return with no native dialog;
                // returning true marks it handled, so alert messages act as a channel to
                // handleJsMessage.
                result?.confirm()
                handleJsMessage(message)
                return true
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }

            override fun onGeolocationPermissionsShowPrompt(
                origin: String,
                callback: GeolocationPermissions.Callback?
            ) {
                L.d("webTag", "onGeolocationPermissionsShowPrompt:$origin ---callback:$callback")
                // Grants location to every origin that asks, with retain set to false so the grant
                // is not remembered.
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
                with(filePathCallback) {
                    L.d("webTag", "onShowFileChooser:$this")
                    // Keeps the callback on the activity so a result can be sent to the page after
                    // the picker returns.
                    this@WebChronicNoToolbarActivity.filePathCallback = this
                }
                val mode = fileChooserParams?.mode
                // Image requests are chosen by the first accept type only; mode 0 (open one) calls
                // clickChooser(1), mode 1 (open many) calls clickChooser(5), and other modes call
                // nothing.
                if (fileChooserParams?.acceptTypes?.get(0)?.contains("image") == true) {
                    when(mode){
                        0 ->  clickChooser(1)
                        1 -> clickChooser(5)
                    }
                    return true
                }
                // Joins accept types with commas, e.g. ["application/pdf", ".doc"] becomes
                // "application/pdf,.doc" once the trailing comma is removed.
                var allType = StringBuilder()
                if (!fileChooserParams?.acceptTypes.isNullOrEmpty()) {
                    fileChooserParams!!.acceptTypes.map { allType.append(it).append(",") }
                    allType.deleteCharAt(allType.length - 1)
                    FileUtils.openFileSelector(this@WebChronicNoToolbarActivity, allType.toString())
                }

                // Returning true tells the WebView the app owns filePathCallback.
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

                // Only logs, then keeps the default confirm behaviour.
                return super.onJsConfirm(view, url, message, result)
            }
        }

    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // KeyBoardChangeView is attached at most once each time isActive is set, since the flag is
        // cleared here.
        if (hasFocus && isActive) {
            isActive = false
            KeyBoardChangeView.assistActivity(this, viewBind.webAppoint)
        }

        // Goes on only when focus returns with a pending Bluetooth request, location service on
        // and an adapter present and enabled.
        if (!hasFocus || !enableRequested) return
        if (!LocationUtils.isLocServiceEnable(this)) return
        val bluetoothManager =
            getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        if (bluetoothManager.adapter == null) return
        if (bluetoothManager.adapter != null && !bluetoothManager.adapter.isEnabled) return
        // Cleared before posting so later focus changes do not post the event again.
        enableRequested = false
        if (MainActivity.myYuYueManager.isBloodPressure) { // 是血压
            EventBus.getDefault()
                .post(EventBusBean(MyConstants.EventConstants.CHRONIC_OPEN_SUCCESS))
        }
    }

    /**
     * Refusal messages for the same request codes as permissionTitleTool.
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

    var mReceive: BluetoothStateBroadcastReceive? = null
   private var isActive=false
    fun registerReceiver() {
        // The callback gets the adapter state and a name; only STATE_ON does any work.
        mReceive = BluetoothStateBroadcastReceive { state, name ->
            Log.e("blueTAG", "state=$state address=$name")
            when (state) {
                BluetoothAdapter.STATE_OFF -> {}
                BluetoothAdapter.STATE_ON -> {
                    // Waits 2000 ms after Bluetooth turns on; if onWindowFocusChanged has already
                    // cleared enableRequested, nothing is posted, so one request yields at most
                    // one event.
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
        // Listens for adapter state changes and ACL connect and disconnect broadcasts.
        val filter = IntentFilter()
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
        filter.addAction("android.bluetooth.BluetoothAdapter.STATE_OFF")
        filter.addAction("android.bluetooth.BluetoothAdapter.STATE_ON")
        registerReceiver(mReceive, filter)
    }


    /**
     * Registered as a field while the activity is being created, as the Activity Result API
     * requires; each result goes to handleHealthKitAuthResult.
     */
    private val authLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleHealthKitAuthResult(this,result)
    }

    /**
     * Order matters: init the manager, set its Huawei setting controller, build the authorization
     * intent for MyConstants.scopes, then launch it through authLauncher.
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

    /**
     * Shows a tip about scanning too often when a scan fails to start.
     */
    override fun scanStartedFail() {
        val tipNot = getString(R.string.string_frequently_device)
        viewModel.showStartedTool(this,tipNot)
    }

    /**
     * Hands raw sleep bytes and the device MAC to the view model for upload.
     */
    override fun pushData(data: MutableList<Byte>, deviceMac: String) {
        viewModel.pushSleepData(data,deviceMac)
    }
    /**
     * Huawei phones only: the tip is skipped when the stored preference equals "OpenHealthKitTool"
     * plus the user pid, e.g. pid 42 gives "OpenHealthKitTool42"; otherwise it shows only for the
     * user's own profile.
     */
    override fun searchDeletes() {
        val showData =  PreferenceUtils.getString("OpenHealthKitTool", "")
        if (PermissionUtils.isHuawei()){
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
     * A null bean is ignored; otherwise a fresh MainManager is set up and its callback opens
     * ChatActivity with the returned dhCode and "yuantong".
     */
    fun setOneselfList(it: ChronicImBean?) {
        if (it!=null){
            val timManager= MainManager()
            timManager.initContext(this)
            timManager.setV2TIMManager(it){sun->
                ChatActivity.newIntent(this,sun.dhCode,"yuantong")
            }
        }
    }

    fun refreshWeb() {
        autoRefreshEnabled = true // 允许自动刷新
        loadWebPage()
    }

    companion object {
        /**
         * Starts this screen with the page address in the "path" extra.
         */
        fun startWebDetail(context: Context, path: String) {
            AnkoInternals.internalStartActivity(
                context,
                WebChronicNoToolbarActivity::class.java,
                arrayOf<Pair<String, Any?>>("path" to path)
            )
        }

        /**
         * Same as above, also passing isSelect as the "select_position" extra.
         */
        fun startWebDetail(context: Context, path: String,isSelect:Boolean) {
            AnkoInternals.internalStartActivity(
                context,
                WebChronicNoToolbarActivity::class.java,
                arrayOf<Pair<String, Any?>>(
                    "path" to path,
                    "select_position" to isSelect
                )
            )
        }

    }
}
