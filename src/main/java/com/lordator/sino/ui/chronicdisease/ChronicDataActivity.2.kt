/*
 * Hosts the chronic-disease H5 page inside this screen by moving in the WebView that
 * NewChronicFragment keeps in a static field, and acts as the native side of that page. JS alerts
 * carry JSON commands: handleJsMessage turns them into native screens, Bluetooth measurements or
 * closing the page, and results go back to the page through ChronicJSManager render calls. Blood
 * pressure (MainActivity.myYuYueManager), blood oxygen (BloodSampleManager with ParseRunnable),
 * sleep (BloodSampleSleepManager) and CGM (MyCgmManager, CgmManagerImpl) report through listener
 * methods implemented here. Those methods update shared dialogs and flags such as dataBusy,
 * bloodOxygenPending and verticalScreen, and pass data to ChronicManagementViewModel. initView
 * must assign chronicJSManager before any callback uses it, and onDestroy releases the scanners
 * and unregisters from EventBus.
 */
package com.lordator.sino.ui.chronicdisease

import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.lordator.sino.MyApp
import com.lordator.sino.R
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.bean.video.VideoWebBean
import com.lordator.sino.databinding.ActivityChronicDataBinding
import com.lordator.sino.listener.BloodOxygenSleepListener
import com.lordator.sino.listener.ChronicDataWebListener
import com.lordator.sino.listener.ChronicInterface
import com.lordator.sino.listener.InterfaceYuYue
import com.lordator.sino.listener.MyParseRunnable
import com.lordator.sino.manager.AppManager
import com.lordator.sino.manager.CgmManagerImpl
import com.lordator.sino.manager.ChronicJSManager
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.manager.MainManager
import com.lordator.sino.manager.MyCgmManager
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.manager.StatusManager
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.beirui.BloodSampleManager
import com.lordator.sino.ui.beirui.BloodSampleSleepManager
import com.lordator.sino.ui.beirui.ParseRunnable
import com.lordator.sino.ui.cgm.CGMDetailsActivity
import com.lordator.sino.ui.cgm.CalibrationActivity
import com.lordator.sino.ui.chat.activity.ChatChronicActivity
import com.lordator.sino.ui.chronicdisease.model.ChemicalTokenBean
import com.lordator.sino.ui.chronicdisease.model.ChronicImBean
import com.lordator.sino.ui.login.activity.NewLoginActivity
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.ui.main.fragment.NewChronicFragment
import com.lordator.sino.ui.main.viewModel.ChronicManagementViewModel
import com.lordator.sino.ui.main.viewModel.ChronicPushBean
import com.lordator.sino.ui.settings.activity.AddDeviceActivity
import com.lordator.sino.ui.settings.activity.BloodOxygenActivity
import com.lordator.sino.ui.settings.activity.BloodOxygenSeepActivity
import com.lordator.sino.ui.settings.activity.MyDeviceActivity
import com.lordator.sino.ui.settings.activity.YuyueOperatingInstructionsActivity
import com.lordator.sino.ui.settings.model.DeleteDeviceManagerBean
import com.lordator.sino.ui.settings.model.DeviceData
import com.lordator.sino.ui.yuyue.YuYueDetailsActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.BusinessUtils
import com.lordator.sino.utils.ExcessiveViewUtils
import com.lordator.sino.utils.FileUtils
import com.lordator.sino.utils.InternalStartContract
import com.lordator.sino.utils.KeyBoardChangeView
import com.lordator.sino.utils.L
import com.lordator.sino.utils.LocationUtils
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.PermissionUtils
import com.lordator.sino.utils.PictureUtils
import com.lordator.sino.utils.PrintLogToFileUtil
import com.lordator.sino.utils.ProgressDialog
import com.lordator.sino.utils.TimeUtils
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils
import com.lordator.sino.utils.launcher
import com.lordator.sino.utils.launchers
import com.lordator.sino.weight.TipsCurrencyTool
import com.lordator.sino.weight.TowNoTitleTool
import com.lordator.sino.weight.YuYueFailedDialog
import com.gyf.immersionbar.ImmersionBar
import com.talmeria.xlib.CGMManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

/**
 * 慢病管理
 * @property failedDialog YuYueFailedDialog?
 * @property progressDialog ProgressDialog?
 * @property expireTool TowNoTitleTool?
 * @property patientlyWaitTool TowNoTitleTool?
 * @property tipsCurrencyTool TipsCurrencyTool?
 */
class ChronicDataActivity : BaseActivity<ActivityChronicDataBinding>(), ChronicDataWebListener,
    BloodOxygenSleepListener, InterfaceYuYue, ChronicInterface {
    /**
     * Created on first use. onResume registers this activity as its web listener, and it is used
     * to pair again after returning from background (startPair) and to unpair from the type-7
     * dialog.
     */
    private val cgmManagerImpl: CgmManagerImpl by lazy {
        CgmManagerImpl()
    }

    /**
     * Loading, empty and content overlay drawn over chronicConstraint, created on first use. Its
     * retry callback ignores the key it receives and always reloads the page through
     * reloadWebPage.
     */
    private val createExcessive: StatusManager by lazy {
        ExcessiveViewUtils.createExcessive(this, viewBind.chronicConstraint, emptyType = 2) { key ->
            //加载H5页面
            reloadWebPage()
        }
    }
    override val layoutResId: Int = R.layout.activity_chronic_data
    override val viewModel: ChronicManagementViewModel by viewModels()
    /**
     * Assigned from the shared singleton in initView. Every result launcher and listener callback
     * below dereferences it, so none may run before initView. onDestroy checks isInitialized
     * before removing the listener.
     */
    private lateinit var chronicJSManager: ChronicJSManager
    private var needsRefresh = true

    /**
     * 默认竖屏
     */
    private var verticalScreen = true

    /**
     * Taken from the "ch_push_sleep" intent extra. While true, page message 225 starts the
     * sleep-device flow. startSleepScan clears it when location or Bluetooth is missing or when a
     * scan starts, so the automatic start happens at most once per successful scan.
     */
    private var pushSleep = false

    /**
     * Created on demand in startSleepScan and dropped on the sleep-unbind event and in onDestroy.
     * While it is non-null, the view model's success observer leaves the progress dialog open for
     * the sleep flow.
     */
    private var sleepManager: BloodSampleSleepManager? = null

    /**
     * 加载弹框
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * 血氧测量
     */
    private var bloodSampleManager: BloodSampleManager? = null

    /**
     * 添加设备
     */
    private val addDeviceLauncher = registerForActivityResult(
        InternalStartContract(
            clazz = AddDeviceActivity::class.java
        )
    ) {
        //跳转界面返回后，刷新页面
        needsRefresh = false
        // Every device launcher that re-renders on return follows this pattern: when the opened
        // screen finishes, the page's device list is rendered again, whatever result came back.
        chronicJSManager.myDeviceSnoAppRender()
    }
    /**
     * Opened from launchDeviceSetup when a device has a non-empty new instructions URL, with
     * "image" set to that URL and, for the oxygen and sleep devices, a sourceType of 1 or 2.
     */
    private val instructionsLauncher = registerForActivityResult(
        InternalStartContract(
            clazz = YuyueOperatingInstructionsActivity::class.java
        )
    ) {
        //跳转界面返回后，刷新页面
        needsRefresh = false
        chronicJSManager.myDeviceSnoAppRender()
    }
    /**
     * Opened for device type 1 when there is no new instructions URL, and from deleteDeviceManager
     * for the matching device code.
     */
    private val yuyueDetailsLauncher = registerForActivityResult(
        InternalStartContract(
            clazz = YuYueDetailsActivity::class.java
        )
    ) {
        //跳转界面返回后，刷新页面
        needsRefresh = false
        chronicJSManager.myDeviceSnoAppRender()
    }
    /**
     * Used only by launchDeviceSetup type 2. It passes no extras and does nothing on return, so
     * the page is not re-rendered afterwards.
     */
    private val addDeviceSimpleLauncher = registerForActivityResult(
        InternalStartContract(
            clazz = AddDeviceActivity::class.java
        )
    ) {

    }
    /**
     * Opened from launchDeviceSetup type 3 when no instructions step is needed, and from
     * deleteDeviceManager.
     */
    private val bloodOxygenLauncher = registerForActivityResult(
        InternalStartContract(
            clazz = BloodOxygenActivity::class.java
        )
    ) {
        //跳转界面返回后，刷新页面
        needsRefresh = false
        chronicJSManager.myDeviceSnoAppRender()
    }
    /**
     * Opened from launchDeviceSetup type 4 when no instructions step is needed, and from
     * deleteDeviceManager.
     */
    private val bloodOxygenSleepLauncher = registerForActivityResult(
        InternalStartContract(
            clazz = BloodOxygenSeepActivity::class.java
        )
    ) {
        //跳转界面返回后，刷新页面
        needsRefresh = false
        chronicJSManager.myDeviceSnoAppRender()
    }
    /**
     * Opened only from deleteDeviceManager, for the CGM device code.
     */
    private val cgmDetailsLauncher = registerForActivityResult(
        InternalStartContract(
            clazz = CGMDetailsActivity::class.java
        )
    ) {
        //跳转界面返回后，刷新页面
        needsRefresh = false
        chronicJSManager.myDeviceSnoAppRender()
    }
    /**
     * Opened from GoDeviceManager with "from" set to 1.
     */
    private val myDeviceLauncher = registerForActivityResult(
        InternalStartContract(
            clazz = MyDeviceActivity::class.java
        )
    ) {
        //跳转界面返回后，刷新页面
        needsRefresh = false
        chronicJSManager.myDeviceSnoAppRender()
    }

    /**
     * 与医生聊天
     */
    private val chatLauncher = registerForActivityResult(
        InternalStartContract(clazz = ChatChronicActivity::class.java)
    ) { data ->
        val d = data?.getStringExtra("guardianId")
        // The chat screen may hand back a guardianId. When it is non-empty, only that guardian's
        // red reminder is refreshed. A null result Intent, a missing extra or an empty string all
        // fall to the default refresh.
        if ((d != null && d.isNotEmpty())) {
            chronicJSManager.AppRefreshRedReminder(guardianId = d)
        } else {
            chronicJSManager.AppRefreshRedReminder()
        }
    }

    /**
     * 是否第一次获取焦点
     * true：第一次
     * false：不是第一次
     */
    private var firstResume = true

    /**
     * 是否正在接收数据
     * false 可以进来
     * true  不让进来
     */
    private var dataBusy = false

    /**
     * 是否已获取到血氧数据
     */
    private var bloodOxygenPending = false

    /**
     * 数据返回监听
     */
    private val parseRunnable = ParseRunnable(object : MyParseRunnable {
        // Callbacks may arrive off the main thread, so the UI work is posted. A timeout after the
        // manager was dropped (message 222, unbind event or onDestroy) is ignored instead of
        // showing the no-data dialog.
        override fun scanTimeout() {
            runOnUiThread {
                if (bloodSampleManager == null) return@runOnUiThread
                progressDialog?.dismiss()
                notFindTool(getString(R.string.string_no_device_data))
            }
        }

        // Closes a failure dialog still left from an earlier attempt. It then shows the measuring
        // text without a spinner, because with both flags false showTipsCurrencyTool takes its
        // showNoLoading branch.
        override fun deviceMac(mac: String) {
            failedDialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
            showTipsCurrencyTool(getString(R.string.string_pus_Measuring), false, false)
        }

        // Resets both measurement flags so the next connection starts a new reading cycle, then
        // scans again. Any exception from the manager is caught and ignored.
        override fun disconnected() {
            try {
                bloodSampleManager?.disconnect()
                dataBusy = false
                bloodOxygenPending = false
                bloodSampleManager?.scan()
                progressDialog?.dismiss()
            } catch (e: Exception) {
            }
        }

        // Handles one oximeter sample. Both values above zero means a valid reading: it is
        // uploaded and pushed to the page live, and dataBusy stays set for one second so samples
        // in that second are dropped. Both values at or below zero after a valid reading ends the
        // measurement. Example: (98, 72) uploads; (97, 71) 0.5 s later is dropped; (0, 0)
        // afterwards renders the final result and toasts success.
        override fun data(bloodOxygen: Int, heartRate: Int) {
            println("$bloodOxygen==================$heartRate")
            // Drops samples while the previous one is still held. Also drops all samples once the
            // manager has been released.
            if (dataBusy) return
            if (bloodSampleManager == null) return
            dataBusy = true
            // A zero/zero sample only counts as "measurement finished" when a valid reading came
            // before it. Otherwise it just frees dataBusy.
            if (bloodOxygen <= 0 && heartRate <= 0) {
                if (bloodOxygenPending) {
                    //finishing判断一下
                    if (isFinishing) return
                    // The final render clears bloodOxygenPending, so a second zero sample cannot
                    // render or toast twice.
                    progressDialog?.dismiss()
                    chronicJSManager.BloodOxygenAppRender()
                    bloodOxygenPending = false
                    runOnUiThread {
                        //竖屏时才弹这个保存成功的Tips
                        if (!verticalScreen) return@runOnUiThread
                        // The toast is skipped while the page is in landscape, which the page
                        // switches with messages 223 and 224.
                        ToastUtils.showCenterToast(getString(R.string.string_y_success))
                    }
                }
                dataBusy = false
                return
            }
            if (bloodOxygen > 0 && heartRate > 0) {
                println("-----------------------${dataBusy}")
                // Marks that a valid reading exists, so the next zero/zero sample is treated as
                // the end of the measurement. The manager's timer is cancelled so that no scan
                // timeout fires during a live reading.
                bloodOxygenPending = true
                bloodSampleManager?.cancelTimer()
                bloodSampleManager?.isHasePush = true
                showTipsCurrencyTool(getString(R.string.string_data_is_obtained), false, false)
                // Releases dataBusy one second later on the lifecycle scope. This is what
                // throttles uploads to at most one per second.
                lifecycleScope.launch {
                    delay(1000)
                    dataBusy = false
                }
                val map = mutableMapOf<String, Any?>()
                // The patient device id comes from the bound oxygen device that ChronicJSManager
                // holds. It is null when none is held, and the map still goes to the view model.
                map["PatientDevice_PatientDeviceId"] = chronicJSManager.getBeiRuiToBean()?.patientDeviceId
                map["HeartRateQuantity"] = heartRate
                map["OxygenSaturationQuantity"] = bloodOxygen
                viewModel.adddyBeiRuinamicbloodpressure(map)
                chronicJSManager.BloodOxygenRealTimeChangeAppRender(bloodOxygen, heartRate)
            } else {
                // Exactly one of the two values is positive. The sample is ignored and dataBusy is
                // released straight away.
                dataBusy = false
            }
        }

    })

    /**
     * 测量失败Dialog
     */
    private var failedDialog: YuYueFailedDialog? = null

    /**
     * 待绑定的睡眠设备ID
     */
    private var pendingDeviceId: String? = null

    /**
     * 快过期提示
     */
    private var expireTool: TowNoTitleTool? = null

    /**
     * 等待提示
     */
    private var patientlyWaitTool: TowNoTitleTool? = null


    /**
     * 提示
     */
    private var tipsCurrencyTool: TipsCurrencyTool? = null

    /**
     * Gives the explanation text for each permission request code this activity uses. 1317 and
     * 1325 are the Bluetooth requests from the blood pressure/oxygen/CGM paths and the sleep path,
     * and they share one text. Any other code returns null.
     */
    override fun permissionTitleTool(requestCode: Int): String? {
        return when (requestCode) {
            1321 -> {
                getString(R.string.sting_scan_dielet)
            }
            1322 -> {
                getString(R.string.string_time_inmasion_p_2)
            }
            1316 -> {
                getString(R.string.string_time_inmasion)
            }
            1318 -> {
                getString(R.string.string_time_Calendar)
            }
            1317, 1325 -> {
                getString(R.string.sting_bh_open)
            }
            else -> null
        }
    }

    /**
     * Text shown after a permission refusal, keyed by the same request codes as
     * permissionTitleTool. 1322 and 1316 share one text. Unknown codes return null.
     */
    override fun setRefuseTool(requestCode: Int): String? {
        return when (requestCode) {
            1321 -> getString(R.string.sting_camera_open)
            1322, 1316 -> getString(R.string.string_time_open_inmasion)
            1325, 1317 -> getString(R.string.sting_bh_open)
            1318 -> getString(R.string.string_time_authorization)
            else -> null
        }
    }

    /**
     * The order matters. EventBus registration and the manager lookup come before the early
     * finish, so onDestroy can always unregister and check chronicJSManager. The overlay state
     * follows the manager's load flags, and the shared WebView is moved in last.
     */
    override fun initView() {
        ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarDarkFont(true)
            .navigationBarDarkIcon(true).init()
        super.initView()
        EventBus.getDefault().register(this)
        chronicJSManager = ChronicJSManager.getChronicJumpManager()
        //获取是否已经加载过了、进来是否显示加载
        if (!chronicJSManager.isLoadFinished) {
            createExcessive.showLoadingStatus()
        }
        if (chronicJSManager.isLoadFail) {
            createExcessive.showEmptyStatus()
        }
        //前面已经缓存，这里就直接拿
        if (NewChronicFragment.chronicWebView == null) {
            finish()
            return
        }
        // An Android view can have only one parent, and addView throws if it still has one. The
        // WebView is therefore detached from its current container, such as the fragment's layout,
        // first.
        if (NewChronicFragment.chronicWebView?.parent != null) {
            (NewChronicFragment.chronicWebView?.parent as ViewGroup).removeView(NewChronicFragment.chronicWebView)
        }
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT
        )
        // Fills the container. Adding at index 0 places the WebView below the overlay and any
        // other children of chronicConstraint.
        NewChronicFragment.chronicWebView!!.layoutParams = params
        viewBind.chronicConstraint.addView(NewChronicFragment.chronicWebView, 0)
        // Makes this activity the receiver of page-to-native callbacks. onDestroy removes it
        // again.
        chronicJSManager.setDataWebListener(this, this)
        // Replaces the shared WebView's chrome client so that alerts and file choosers from the
        // page reach this activity.
        setWebListener()
    }


    override fun initIntent() {
        super.initIntent()
        // Defaults to false when the extra is absent.
        pushSleep = intent.getBooleanExtra("ch_push_sleep", false)
    }

    override fun initModelObserve() {
        super.initModelObserve()
        // chronicLauncher asks the view model for device data. The new value lands here and
        // launchDeviceSetup opens the matching screen.
        viewModel.deviceData.observe(this) {
            launchDeviceSetup()
        }
        // After a successful booked blood-pressure upload, the toast is shown in portrait only.
        // The dialog closes in every case and the page re-renders.
        viewModel.yuYueSuccess.observe(this) {
            if (verticalScreen) {
                ToastUtils.showCenterToast(getString(R.string.string_y_success_yuyue))
            }
            progressDialog?.dismiss()
            chronicJSManager.appRenderSuccess()
        }
        // When a sleep flow exists, its progress dialog is left open. Otherwise the dialog closes.
        // The blood pressure section is re-rendered either way.
        viewModel.success.observe(this) {
            if (sleepManager == null) {
                progressDialog?.dismiss()
            }
            chronicJSManager.bldPressureAppRender()
        }
    }

    /**
     * 设置H5回调，用于处理选择文件等事件
     */
    private fun setWebListener() {
        NewChronicFragment.chronicWebView!!.webChromeClient = object : WebChromeClient() {

            override fun onJsAlert(
                view: WebView?, url: String?, message: String?, result: JsResult?
            ): Boolean {
                // Confirming at once closes the alert without any native dialog. Returning true
                // marks it handled, so JS alerts work only as a message channel into
                // handleJsMessage.
                result?.confirm()
                // Only the chronic pages' own host (the shared view opens on Api.CHRONIC_DETAIL_HOME) sends commands.
                if (ChronicUtils.isChronicPage(view?.url))
                    handleJsMessage(message)
                return true
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }

            // Keeps the callback until a result arrives, because returning true means this
            // activity must answer it through onReceiveValue, with null on cancel.
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                L.d("webTag", "onShowFileChooser:${filePathCallback}")
                this@ChronicDataActivity.filePathCallback = filePathCallback
                //选择模式 0：单选 1：多选
                val mode = fileChooserParams?.mode
                if (fileChooserParams?.acceptTypes != null && fileChooserParams.acceptTypes[0]?.contains(
                        "image"
                    ) == true
                ) {
                    when (mode) {
                        0 -> clickChooser(1)//单张
                        1 -> clickChooser(5)//多张
                    }
                } else {
                    // Joins all accept types with commas for the file selector. Example: [".pdf",
                    // ".doc"] gives ".pdf,.doc" once the trailing comma is removed.
                    val stringBuilder = StringBuilder()
                    //有必要的类型再可以添加
                    if (fileChooserParams?.acceptTypes != null && fileChooserParams.acceptTypes.isNotEmpty()) {
                        for (v in fileChooserParams.acceptTypes) {
                            stringBuilder.append(v).append(",")
                        }
                        stringBuilder.deleteCharAt(stringBuilder.length - 1)
                        FileUtils.openFileSelector(this@ChronicDataActivity, stringBuilder.toString())
                    }
                }
                return true
            }

        }
    }

    /**
     * 文件回调
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * 打开选择图片
     * @param maxSize Int 几张
     */
    private fun clickChooser(maxSize: Int) {
        // If album permission (request 1322) is not granted at this moment, the pending chooser is
        // answered with null. That lets the page open a chooser again later.
        if (!PermissionUtils.requestAllPermission(
                this, MyConstants.OpenAlbum(), 1322
            )
        ) {
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
            return
        }
        // Its result comes back in onActivityResult with request code 188.
        PictureUtils.onPickFromGallery(
            this, isSingle = true, isView = false, maxSize = maxSize, showCamera = true
        )
    }

    /**
     * 回调
     * @param requestCode Int
     * @param resultCode Int
     * @param data Intent?
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Handles only the gallery result (188) and the file selector result (1320). Every other
        // request code leaves filePathCallback as it is.
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 188 || requestCode == 1320) {
            //选择文件回调
            if (resultCode == Activity.RESULT_OK && data != null) {
                val dataList = mutableListOf<Uri>()
                when (requestCode) {
                    //文件选择
                    1320 -> {
                        // A single picked file is passed on as is. A null Uri leaves the list
                        // empty.
                        val uri = data.data
                        if (uri != null) {
                            dataList.add(uri)
                        }
                    }
                    //图片选择回调
                    188 -> {
                        // Each picked image path is turned into a content URI through this app's
                        // FileProvider authority (package name plus ".fileProvider") so the
                        // WebView can read it. dataList is read right after getTakeImages returns.
                        PictureUtils.getTakeImages(data) { list ->
                            if (list != null && list.isNotEmpty()) {
                                for (bean in list) {
                                    val targetFile = File(bean.resultPath)
                                    dataList.add(
                                        FileProvider.getUriForFile(
                                            this, packageName + ".fileProvider", targetFile
                                        )
                                    )
                                }
                            } else {
                                // An empty pick answers null and clears the callback, so the
                                // delivery below finds no callback and sends nothing.
                                filePathCallback?.onReceiveValue(null)
                                filePathCallback = null
                            }
                        }
                    }
                }
                // The callback expects an array. An empty list is delivered as an empty array, not
                // as null.
                try {
                    //因为要的返回参数是多个，所以这里判断下
                    val files = dataList.toTypedArray()
                    L.d("webTag", "toTypedArray:${files.size}")
                    filePathCallback?.onReceiveValue(files)
                    filePathCallback = null
                } catch (e: Exception) {
                    L.d("webTag", "toTypedArray:")
                }
            } else {
                // Cancelled or empty result: the page gets null so its file input resets.
                filePathCallback?.onReceiveValue(null)
                filePathCallback = null
            }
        }
    }

    /**
     * 解析H5回调事件
     * @param str 传过来的参数
     */
    fun handleJsMessage(str: String?) {
        //解析
        val bean: VideoWebBean = JsonManagerHelper.getHelper().strToBean(
            str, VideoWebBean::class.java
        )
            ?: return
        bean.type.toString()
        // Each message type is a command from the page. Types not listed here are ignored.
        when (bean.type) {
            1 -> {
                // Starts the chat SDK with a single entry attribute and records a statistics
                // event. The same steps run again in initAgreePermission for request 1316.
                val h = mutableMapOf<String, Any>()
                h["入口"] = "曜健康"
                initChatSdk(jsonObject = Utils.createJsonObject(h))
                //统计
                Utils.statistics("xiaoying_healthIm")
            }


            //返回上级
            101, 103 -> {
                // Types 101 and 103 go back in the page history first and close the activity only
                // when there is no history left.
                if (NewChronicFragment.chronicWebView!!.canGoBack()) {
                    NewChronicFragment.chronicWebView!!.goBack()
                } else {
                    finish()
                }
            }
            //通用关闭
            112 -> {
                finish()
            }
            //跳转登录界面
            119 -> {
                // Logs out, opens login and closes this screen.
                BusinessUtils.logout()
                AnkoInternals.internalStartActivity(this, NewLoginActivity::class.java, arrayOf())
                finish()
            }
            136 -> {
                // Asks the view model for download info.
                viewModel.initDownloadInfo()
            }
            205 -> {
                // Leaves blood-pressure mode. close, measuring, bluetoothNotFind and success check
                // this flag, so they stop reacting to blood-pressure events.
                MainActivity.myYuYueManager.isBloodPressure = false
            }
            //跳转医生聊天
            300 -> {
                //发送EventBus直接跳转到对应界面
                val eventBus = EventBus.getDefault()
                // Posts the internet-hospital event with count 3, then closes activities back to
                // MainActivity.
                val eventBusBean = EventBusBean(MyConstants.EventConstants.TO_INTERNET_HOS)
                eventBusBean.count = 3
                eventBus.post(eventBusBean)
                AppManager.getAppManager()?.finisToActivity(MainActivity::class.java)
            }
            //跳转校准界面
            213 -> {
                // Opens the CGM calibration screen.
                AnkoInternals.internalStartActivity(
                    this, CalibrationActivity::class.java, arrayOf()
                )
            }
            214 -> {
                // Asks the page to refresh its token. onPageFinished sends the same request.
                chronicJSManager.setAppRefreshToken(true)
            }
            //GCM-开始
            219 -> {
                // Starts a CGM session after three checks in order: location service, Bluetooth
                // permission, adapter enabled. Each failed check writes its own log code (2, 7, 1)
                // through addCgmLogs and stops. Location and Bluetooth failures also show dialog
                // types 10 and 14.
                if (!LocationUtils.isLocServiceEnable(this)) {
                    ExpireTool(
                        10,
                        getString(R.string.please_open_gps)
                    )
                    viewModel.addCgmLogs(2)
                    return
                }
                // Any result other than 1 ends the flow. The permission request with code 1317 has
                // already been started by this call.
                if (PermissionUtils.requestNewAllPermission(
                        this, MyConstants.bluetoothPermission(), 1317
                    ) != 1
                ) {
                    viewModel.addCgmLogs(7)
                    return
                }
                val bluetoothManager =
                    MyApp.getContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
                val mBluetoothAdapter: BluetoothAdapter? = bluetoothManager.adapter
                // A null adapter (no Bluetooth hardware) and a disabled adapter are treated the
                // same way.
                if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled) {
                    //未打开蓝牙，请先打开蓝牙
                    viewModel.addCgmLogs(1)
                    ExpireTool(
                        14,
                        getString(R.string.string_please_Bluetooth)
                    )
                    return
                }
                //获取所有日志
                viewModel.pushWriteToFile()
                // Flushes logs to file and shows the waiting tip before pairing starts.
                showExpireSelectTips(getString(R.string.sting_newdata_wait))
                //进行配对
                startCgmExamination()
            }
            //GCM-关闭
            220 -> {
                MyCgmManager.sInstance.isExamination
                // Logs code 3 only when a session is running.
                if (MyCgmManager.sInstance.isExamination) {
                    viewModel.addCgmLogs(3)
                }
            }
            //H5那边获取版本号
            221 -> {
                //H5版本号
                PreferenceHelper.chronicVersion = bean.webVersion
            }
            //血氧-关闭
            222 -> {
                // Stops oxygen scanning and drops the manager. From then on, ParseRunnable
                // callbacks that check for the manager return early, and the booking manager goes
                // back to its home state.
                bloodSampleManager?.cancelScan()
                bloodSampleManager = null
                MainActivity.myYuYueManager.startHome()
            }
            223 -> {
                // 223 and 224 record the page's orientation. Toasts and dialogs read
                // verticalScreen to skip or adjust what they show.
                verticalScreen = false
            }
            224 -> {
                verticalScreen = true
            }
            225 -> {
                // Starts the sleep flow only when this screen was opened with "ch_push_sleep". It
                // also posts the same internet-hospital event as type 300.
                if (pushSleep) {
                    loadSleepDeviceData()
                    val eventBus = EventBus.getDefault()
                    val eventBusBean = EventBusBean(MyConstants.EventConstants.TO_INTERNET_HOS)
                    eventBusBean.count = 3
                    eventBus.post(eventBusBean)
                }
            }
        }
    }

    /**
     * 跳转到云信问诊
     * @param chemicalTokenBean ChronicImBean
     */
    private fun ChronicDataActivity.startToChat(
        chemicalTokenBean: ChronicImBean
    ) {
        //延迟0.8s后跳转
        lifecycleScope.launch {
            // Waits 0.8 s, then closes the loading dialog. A non-empty groupId opens a group chat
            // with an empty name; otherwise the userId is used with the user name. Example:
            // groupId "" and userId "u1" give chat_id "u1" with is_group false. The red-dot data
            // is updated with the same id first.
            delay(800)
            runOnUiThread {
                dismissDialogLoad()
                viewModel.setRedData(
                    if (chemicalTokenBean.groupId != null && chemicalTokenBean.groupId.isNotEmpty()) chemicalTokenBean.groupId else chemicalTokenBean.userId
                        ?: "",
                    2,
                    chemicalTokenBean.groupId != null && chemicalTokenBean.groupId.isNotEmpty(),
                    ""
                )
                chatLauncher.launcher(
                    "chat_id" to (if (chemicalTokenBean.groupId != null && chemicalTokenBean.groupId.isNotEmpty()) chemicalTokenBean.groupId else chemicalTokenBean.userId
                        ?: ""),
                    "chat_name" to (if (chemicalTokenBean.groupId != null && chemicalTokenBean.groupId.isNotEmpty()) "" else chemicalTokenBean.userName
                        ?: ""),
                    "is_group" to (chemicalTokenBean.groupId != null && chemicalTokenBean.groupId.isNotEmpty()),
                    "chat_video" to false,
                    "form" to 1
                )
            }
        }


    }


    /**
     * 等待提示
     */
    private fun PatientlyWaitTool(content: String, chronicImBean: ChronicImBean?) {
        // The dialog is created once and reused. A call while it is showing changes nothing,
        // including its text. Its clean button leads to the chat login through setOneselfList.
        if (patientlyWaitTool == null) {
            patientlyWaitTool = TowNoTitleTool(this)
        }
        if (isFinishing) return
        if (patientlyWaitTool != null && patientlyWaitTool?.isShowing == true) {
            return
        }
        patientlyWaitTool?.show()
        //设置横屏竖屏
        patientlyWaitTool?.setViewVerticalScreen(verticalScreen)
        //设置样式
        patientlyWaitTool?.setType(9)
        //设置提示语
        patientlyWaitTool?.setTipsContent(content)
        //设置监听
        patientlyWaitTool?.setCleanerListener {
            setOneselfList(chronicImBean)
        }

    }

    /**
     * 设置Oneself账号列表
     */
    private fun setOneselfList(it: ChronicImBean?) {
        // A null bean does nothing. Otherwise a new MainManager logs in with the bean and opens
        // the chat through startToChat.
        it?.let { chemicalTokenBean ->
            val mainManager = MainManager()
            mainManager.initContext(this)
            mainManager.setV2TIMManager(chemicalTokenBean) { bean ->
                startToChat(bean)
            }
        }
    }

    /**
     * Runs on the main thread. Bind, push and unbind events re-render the matching section of the
     * page. The two oximeter unbind events also release their scanners so no scan keeps running
     * for a device that is gone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventLoad(eventBean: EventBusBean) {
        when (eventBean.msgType) {
            //绑定、推送成功
            MyConstants.EventConstants.CHRONIC_BINDING_SUCCESS,
            MyConstants.EventConstants.CHRONIC_PUSH_SUCCESS,
            -> {
                //刷新页面
                chronicJSManager.appRenderSuccess()
            }

            //血糖绑定成功
            MyConstants.EventConstants.CHRONIC_T_SUCCESS -> {
                chronicJSManager.bldSugarDeviceBindAppRender()
            }

            //血糖解绑成功
            MyConstants.EventConstants.CHRONIC_RELIEVE_SUCCESS -> {
                chronicJSManager.BldSugarUNBindAppRender()
            }

            //血压解绑
            MyConstants.EventConstants.CHRONIC_Y_SUCCESS -> {
                // The booking manager unbinds first, then the page re-renders without the
                // blood-pressure device.
                MainActivity.myYuYueManager.unBind()
                chronicJSManager.BldPressureUNBindAppRender()
            }
            //血氧绑定成功
            MyConstants.EventConstants.CHRONIC_BEIRUI_SUCCESS -> {
                chronicJSManager.BloodOxygenAppRender()
            }
            //睡眠绑定成功
            MyConstants.EventConstants.CHRONIC_BEIRUI_SLEEP_SUCCESS -> {
                chronicJSManager.BloodOxygenSleepAppRender()
            }
            //血氧解绑
            MyConstants.EventConstants.CHRONIC_RELIEVE_BEIRUI_SUCCESS -> {
                // Cancels the scan, disconnects and drops the manager, so later oximeter callbacks
                // see no manager and return.
                chronicJSManager.BloodOxygenUNBindAppRender()
                //解绑成功后干掉所有东西
                bloodSampleManager?.cancelScan()
                bloodSampleManager?.disconnect()
                bloodSampleManager = null
            }
            //睡眠解绑
            MyConstants.EventConstants.CHRONIC_SLEEP_BEIRUI_SUCCESS -> {
                chronicJSManager.BloodOxygenSleepUNBindAppRender()
                //解绑成功后干掉所有东西
                sleepManager?.cancelScan()
                sleepManager = null
            }
            else -> {
            }
        }
    }

    /**
     * Runs on every return to the screen. Listeners are set again here, since other screens may
     * have taken them while this one was hidden.
     */
    override fun onResume() {
        super.onResume()
        chronicJSManager.setAppRefreshView()
        MainActivity.myYuYueManager.setStartAndListener(this)
        cgmManagerImpl.setCgmWebListener(this)
        // Picks up an oxygen scan that startBeiRui put off (isStartScan true). The flag is cleared
        // first so it starts only once. The parse runnable runs on the IO dispatcher and the scan
        // begins, unless the device is already connected.
        if (bloodSampleManager != null && bloodSampleManager!!.isStartScan && !bloodSampleManager!!.isConnect) {
            bloodSampleManager?.isStartScan = false
            lifecycleScope.launch(Dispatchers.IO) {
                parseRunnable.run()
            }
            bloodSampleManager?.scan()
        }
        //从后台回到前台
        if (MainActivity.isBackstageToReception) {
            val sno = MyCgmManager.sInstance.sno
            if (!sno.isNullOrEmpty()) {
                MainActivity.isBackstageToReception = false
                lifecycleScope.launch {
                    val sensorStatus = CGMManager.instance().getPairInformation()
                    if (sensorStatus != null) {
                        //去拿取PushTime
                        viewModel.getPushTime()
                    } else {
                        PrintLogToFileUtil.writeToFile(
                            TimeUtils.getDateStrss() + "获取CMG getPairInformation sensorStatus为空调用配对"
                        )
                        cgmManagerImpl.startPair()
                    }
                }
            }
        }
    }

    /**
     * 刷新页面
     */
    override fun onRefresh() {
        // Re-renders the blood sugar section. The work is posted to the UI thread because the
        // caller's thread is not fixed.
        runOnUiThread {
            chronicJSManager.bldSugarAppRender()
        }
    }

    /**
     * 首次获取焦点时处理软键盘
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Only the first time the window gains focus, the keyboard helper is attached to the
        // WebView, so it is never attached twice.
        if (hasFocus && firstResume) {
            firstResume = false
            ChronicDataActivity@ this.let {
                KeyBoardChangeView.assistActivity(it, NewChronicFragment.chronicWebView)
            }
        }
    }

    /**
     * 设备断开
     */
    override fun close(isBind: Boolean) {
        // Reacts only in blood-pressure mode on a live activity. It shows the device/account
        // notice and closes any open progress dialog.
        if (isFinishing || !MainActivity.myYuYueManager.isBloodPressure) return
        viewModel.showTipsFindTool(this, getString(R.string.sting_device_and_account))
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog?.dismiss()
        }
    }


    /**
     * Shows the failure dialog, stops the oxygen scan, closes the progress dialog and returns the
     * booking manager home, all on the UI thread.
     */
    override fun filaData() {
        runOnUiThread {
            notFindTool(getString(R.string.string_ch_sleep_no_fail_t))
            bloodSampleManager?.cancelScan()
            progressDialog?.dismiss()
            MainActivity.myYuYueManager.startHome()
        }
    }

    /**
     * Closes the progress dialog and shows the no-data notice through the view model.
     */
    override fun incorrectWear() {
        runOnUiThread {
            progressDialog?.dismiss()
            viewModel.showNotFindTool(
                this, getString(R.string.string_no_device_data)
            )
        }
    }

    /**
     * 设备连接-跳转设备列表
     */
    override fun GoDeviceManager() {
        // Opens the device list with "from" set to 1. It refreshes the page when that screen
        // closes.
        super<ChronicDataWebListener>.GoDeviceManager()
        myDeviceLauncher.launcher("from" to 1)
    }

    /**
     * 血压测量
     */
    @SuppressLint("MissingPermission")
    override fun startTimers() {
        // A disabled location service only shows a toast and does not stop the flow. Missing
        // Bluetooth permission does stop it.
        if (!LocationUtils.isLocServiceEnable(this)) {
            ToastUtils.showCenterToast(getString(R.string.please_open_gps))
        }
        if (PermissionUtils.requestNewAllPermission(
                this, MyConstants.bluetoothPermission(), 1317
            ) != 1
        ) {
            return
        }
        val bluetoothManager = getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val mBluetoothAdapter: BluetoothAdapter? = bluetoothManager.adapter
        // From Android 12 (S) the user is asked through the system enable screen; older versions
        // switch the adapter on directly. Blood-pressure mode is set below whether or not the
        // adapter is on yet.
        if (mBluetoothAdapter != null && !mBluetoothAdapter.isEnabled) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
            } else bluetoothManager.adapter?.enable()
        }
        MainActivity.myYuYueManager.isBloodPressure = true
    }

    /**
     * 页面加载失败
     */
    override fun loadUrlError() {
        // Ignored once the activity is finishing or destroyed, so the overlay is never touched on
        // a dead view.
        if (isFinishing || isDestroyed) return
        createExcessive.showEmptyStatus()
    }

    /**
     * 血氧测量开始
     */
    override fun startBeiRui() {
        // Clears the retry state. With permission granted, no manager yet and the blood-oxygen
        // screen not on the stack, it scans at once. Otherwise it creates the manager but sets
        // isStartScan so onResume starts the scan later. An existing manager is kept unchanged.
        super<ChronicDataWebListener>.startBeiRui()
        //重试继续血氧测量
        MainActivity.myYuYueManager.setIsOnceAgainStatus(false)
        if (bloodSampleManager == null) {
            // With no oxygen manager, the booking manager's scan is cancelled before a new one
            // starts.
            MainActivity.myYuYueManager.deleteCancelScan()
        }
        if (PermissionUtils.requestNewAllPermission(
                this, MyConstants.bluetoothPermission(), 1317
            ) == 1 && bloodSampleManager == null
        ) {
            //如果已打开血氧页面，那么不需要在这里扫描
            val appManager = AppManager.getAppManager()
            // When BloodOxygenActivity is already open, that screen does the scanning, so only the
            // deferred manager is created below.
            if (appManager == null || !appManager.containActivity(BloodOxygenActivity::class.java)) {
                lifecycleScope.launch(Dispatchers.IO) {
                    parseRunnable.run()
                }
                if (bloodSampleManager != null) return
                bloodSampleManager = BloodSampleManager(this, parseRunnable)
                bloodSampleManager?.scan()
                // The scan has already begun, so the deferred-start flag is cleared and onResume
                // will not start it a second time.
                bloodSampleManager?.isStartScan = false
                return
            }
        }
        if (bloodSampleManager != null) return
        bloodSampleManager = BloodSampleManager(this, parseRunnable)
        bloodSampleManager?.isStartScan = true
    }

    /**
     * 权限申请通过
     * @param requestCode Int
     * @param permissionList ArrayList<String>
     */
    override fun initAgreePermission(requestCode: Int, permissionList: ArrayList<String>) {
        // Continues the flow that was waiting for a permission. 1316 repeats the chat start of
        // message 1. 1318 renders reminders only if something was granted. 1325 restarts the sleep
        // flow from the device list.
        super.initAgreePermission(requestCode, permissionList)
        when (requestCode) {
            1316 -> {
                val map = mutableMapOf<String, Any>()
                map["入口"] = "曜健康"
                initChatSdk(jsonObject = Utils.createJsonObject(map))
                Utils.statistics("xiaoying_healthIm")
            }

            1318 -> {
                if (permissionList.isNotEmpty()) {
                    chronicJSManager.setReminderAppRender()
                }
            }
            1325 -> {
                loadSleepDeviceData()
            }
        }
    }

    /**
     * 回调H5问血压数据再给我
     */
    override fun bldPressureAppRender() {
        chronicJSManager.bldPressureAppRender()
    }

    override fun GetPreheatStatus() {
        chronicJSManager.AppRenderPreheating()
    }

    /**
     * GCM-跳转
     */
    override fun chronicLauncher(type: Int) {
        // The request runs on the UI thread. Its answer arrives through the deviceData observer,
        // which calls launchDeviceSetup.
        super<ChronicDataWebListener>.chronicLauncher(type)
        runOnUiThread {
            viewModel.getAddDeviceData(type)
        }
    }

    /**
     * 数据返回
     * @param data List<Byte>
     * @param deviceMac String
     */
    override fun pushData(
        data: MutableList<Byte>, deviceMac: String
    ) {
        // Raw sleep bytes and the device MAC go straight to the view model.
        viewModel.pushSleepData(data, deviceMac)
    }

    /**
     * 高频使用
     */
    override fun scanStartedFail() {
        // Shows the "too frequent" notice when a scan could not start.
        viewModel.showStartedTool(this, getString(R.string.string_frequently_device))
    }

    override fun scanDeviceDail() {

    }

    override fun getLastUpDataTime(bean: ChronicPushBean) {
        // The view model handles the push bean.
        viewModel.getLastUpDataTime(bean)
    }

    /**
     * 根据设备类型跳转对应界面
     */
    fun launchDeviceSetup() {
        // Reads the latest device data and returns if there is none. Types 1, 3 and 4 each take
        // the first device whose code matches; if none matches, nothing opens. Types 3 and 4 show
        // the instructions screen only for devices that are not bound. Example: type 3 with
        // bindStatus 1 opens the blood-oxygen screen even when a new instructions URL exists.
        val map = viewModel.deviceData.value ?: return
        when (map.type) {
            0 -> {
                // Opens add-device with "sclect" set to 1.
                addDeviceLauncher.launcher("sclect" to 1)
            }
            1 -> {
                map.deviceData.firstOrNull { list ->
                    list.devicecode == "FishJump"
                }?.let {
                    if (it.instructionsurlNew != null && it.instructionsurlNew.isNotEmpty()) {
                        // A non-empty new URL sends type 1 to instructions with the new image. The
                        // return skips the details screen.
                        instructionsLauncher.launchers(buildInstructionPairs(it, true))
                        return
                    }
                    yuyueDetailsLauncher.launchers(buildInstructionPairs(it, false))
                }
            }
            2 -> {
                addDeviceSimpleLauncher.launcher()
            }
            //查看血氧
            3 -> {
                map.deviceData.firstOrNull { list ->
                    list.devicecode == "BerryPulseOximeter"
                }?.let {
                    if (it.instructionsurlNew != null && it.instructionsurlNew.isNotEmpty() && it.bindStatus != 1) {
                        instructionsLauncher.launchers(
                            buildInstructionPairs(
                                model = it, isNew = true, type = 1
                            )
                        )
                        return
                    }
                    bloodOxygenLauncher.launchers(buildInstructionPairs(it, false))
                }
            }
            //睡眠
            4 -> {
                map.deviceData.firstOrNull { list ->
                    list.devicecode == "BerryPulseOximeterSleep"
                }?.let {
                    if (it.instructionsurlNew != null && it.instructionsurlNew.isNotEmpty() && it.bindStatus != 1) {
                        instructionsLauncher.launchers(
                            buildInstructionPairs(
                                model = it, isNew = true, type = 2
                            )
                        )
                        return
                    }
                    bloodOxygenSleepLauncher.launchers(buildInstructionPairs(it, false))
                }
            }
        }
    }

    /**
     * 解绑
     * @param data DeleteDeviceManagerBean
     */
    override fun deleteDeviceManager(data: DeleteDeviceManagerBean) {
        // Reloads the bound device list and takes the first entry whose bindId equals the patient
        // device id. It then opens that device's detail screen by device code. An unknown code, or
        // no match, opens nothing.
        super<ChronicDataWebListener>.deleteDeviceManager(data)
        runOnUiThread {
            viewModel.loadDataBind {
                it.firstOrNull { list ->
                    list.bindId == data.patientDeviceId
                }?.also { model ->
                    when (model.devicecode) {
                        "BerryPulseOximeterSleep" -> bloodOxygenSleepLauncher.launchers(
                            buildInstructionPairs(
                                model
                            )
                        )
                        "TALMERIA" -> cgmDetailsLauncher.launchers(
                            buildInstructionPairs(
                                model
                            )
                        )
                        "FishJump" -> yuyueDetailsLauncher.launchers(
                            buildInstructionPairs(
                                model
                            )
                        )
                        "BerryPulseOximeter" -> bloodOxygenLauncher.launchers(buildInstructionPairs(model))
                    }
                }
            }
        }
    }

    /**
     * 页面加载完成
     */
    override fun onPageFinished() {
        // After a load, the page is asked for a fresh token and the content replaces the loading
        // overlay.
        super<ChronicDataWebListener>.onPageFinished()
        chronicJSManager.setAppRefreshToken(true)
        createExcessive.showContextStatus()
    }

    /**
     * cmg检测失败
     * @param t Int
     */
    @SuppressLint("StringFormatMatches")
    override fun fail(t: Int) {
        // Maps CGM status codes to UI and logs. 7 offers an unbind dialog, 12 and 17 show expiry
        // tips and set preference flags, and 18 renders preheating. 13, 19 and 20 log 5, 4 and 6
        // during a session, then show a wait dialog with chat when a group id exists or a plain
        // tip when it does not. 21–24 log 1001–1004 and 26 logs 8, during a session only. Other
        // codes do nothing.
        runOnUiThread {
            if (t == 7) {
                ExpireTool(
                    7,
                    getString(R.string.sting_unbing_fail)
                )
            } else if (t == 26) {
                //记录打点数据
                if (MyCgmManager.sInstance.isExamination) {
                    viewModel.addCgmLogs(8)
                }
            } else if (t == 12) {
                //耗材已过期
                showExpireSelectTips(getString(R.string.sting_expireed_tool))
                // Stored after the tip so the expired state is kept in preferences.
                PreferenceHelper.setCGMStatusTimeed(true)
            } else if (t == 13) {
                //此处添加类型为5的打点数据
                if (MyCgmManager.sInstance.isExamination) {
                    viewModel.addCgmLogs(5)
                    viewModel.getImLoginData {
                        if (it?.groupId != null && it.groupId.isNotEmpty()) {
                            PatientlyWaitTool(
                                getString(R.string.sting_NPatiently_wait), it
                            )
                        } else {
                            showExpireSelectTips(getString(R.string.sting_NPatiently_wait_weitai))
                        }
                    }
                }
            } else if (t == 18) {
                //预热中
                chronicJSManager.AppRenderPreheating()
            } else if (t == 17) {
                //快过期提示
                showExpireSelectTips(
                    String.format(
                        getString(R.string.sting_expire_tool),
                        CGMManager.instance().sensorStatus?.remainHour
                    )
                )
                // Stored after the tip so the near-expiry state is kept in preferences. The
                // remaining hours come from the current sensor status.
                PreferenceHelper.setCGMStatusTime(true)
            } else if (t == 19) {
                //设备未关联此患者
                if (MyCgmManager.sInstance.isExamination) {
                    viewModel.addCgmLogs(4)
                    viewModel.getImLoginData {
                        if (it?.groupId != null && it.groupId.isNotEmpty()) {
                            PatientlyWaitTool(getString(R.string.sting_Not_linked_to_device), it)
                        } else {
                            showExpireSelectTips(getString(R.string.sting_Not_linked_to_device))
                        }
                    }
                }
            } else if (t == 20) {
                //收到别人的数据
                if (MyCgmManager.sInstance.isExamination) {
                    viewModel.addCgmLogs(6)
                    viewModel.getImLoginData {
                        if (it?.groupId != null && it.groupId.isNotEmpty()) {
                            PatientlyWaitTool(
                                getString(R.string.sting_newdata_wait_other),
                                it
                            )
                        } else {
                            showExpireSelectTips(getString(R.string.sting_newdata_wait_other_weitai))
                        }
                    }
                }
            } else if (t == 21) {
                if (MyCgmManager.sInstance.isExamination) {
                    viewModel.addCgmLogs(1001)
                }
            } else if (t == 22) {
                if (MyCgmManager.sInstance.isExamination) {
                    viewModel.addCgmLogs(1002)
                }
            } else if (t == 23) {
                if (MyCgmManager.sInstance.isExamination) {
                    viewModel.addCgmLogs(1003)
                }
            } else if (t == 24) {
                if (MyCgmManager.sInstance.isExamination) {
                    viewModel.addCgmLogs(1004)
                }
            }
        }
    }

    override fun fail() {}

    /**
     * 刷新页面
     * @param isCgm Boolean
     */
    override fun calibration(isCgm: Boolean) {
        // The isCgm argument is not used. The page view is refreshed in every case.
        chronicJSManager.setAppRefreshView()
    }

    /**
     * 后台到前台
     */
    override fun backstageToReception() {
        // The log is written before stopExamination runs, because the second check would fail once
        // the session has ended.
        if (MyCgmManager.sInstance.isExamination) {
            viewModel.addCgmLogs(3)
        }
        if (MyCgmManager.sInstance.isExamination) {
            MyCgmManager.sInstance.stopExamination()
        }
    }

    override fun onNotPushData() {
        // Ends a running session when no data was pushed. If no session is running, nothing
        // happens.
        val myCgmManager = MyCgmManager.sInstance
        if (myCgmManager.isExamination) {
            myCgmManager.stopExamination()
        }
    }

    /**
     * 配对成功
     * @param t Int
     */
    override fun successPair(t: Int) {
        // Only result 1 unbinds, using the stored patient device id or an empty string when it is
        // null.
        if (t == 1) {
            val patientDeviceId = MyCgmManager.sInstance.patientDeviceId
            viewModel.unbindpatientdevice(patientDeviceId ?: "")
        }
    }

    /**
     * 连接设备连接成功布局展示
     */
    override fun success(mac: String) {
        // In blood-pressure mode the connected text goes into the progress dialog. Otherwise a
        // toast is posted to the UI thread.
        if (!isFinishing && MainActivity.myYuYueManager.isBloodPressure) {
            showTipsCurrencyTool(getString(R.string.sting_device_connected))
            return
        }
        runOnUiThread {
            ToastUtils.showCenterToast(getString(R.string.string_During_blood_pressure), true)
        }
    }

    /**
     * 血压测量失败，延迟通知H5
     */
    override fun bluetoothFail() {
        // Waits two seconds before telling the page the blood-pressure measurement failed.
        lifecycleScope.launch {
            delay(2000)
            runOnUiThread {
                chronicJSManager.bloodPressureFail()
            }
        }
    }

    /**
     * 选取了非血压的设备
     */
    override fun bluetoothNotFind() {
        // Closes the progress dialog only when the activity is alive and in blood-pressure mode.
        if (isFinishing) return
        if (MainActivity.myYuYueManager.isBloodPressure) {
            progressDialog?.dismiss()
        }
    }

    /**
     * 提示弹框
     * @param str String
     */
    private fun showTipsCurrencyTool(
        str: String = getString(R.string.string_pus_Measuring),
        isYuYue: Boolean = true,
        isShowLoading: Boolean = true
    ) {
        // Creates the shared dialog the first time. Either flag true gives the spinner layout,
        // with the spinner shown per isShowLoading; both false give the text-only layout. If the
        // dialog is already showing, only its content changes. Otherwise the screen is kept on
        // until the dialog is dismissed.
        if (isFinishing) return
        runOnUiThread {
            if (progressDialog == null) {
                progressDialog = ProgressDialog(this)
            }
            if (isYuYue || isShowLoading) {
                progressDialog?.showIvLoading(isShowLoading)
                progressDialog?.setTextContent(str)
            } else {
                progressDialog?.showNoLoading(str)
            }
            // This replaces any dismiss listener on the shared dialog, including the one
            // startSleepScan sets. After this call, dismissing only clears keep-screen-on.
            progressDialog?.setOnDismissListener {
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
            if (progressDialog != null) {
                if (progressDialog!!.isShowing) return@runOnUiThread
            }
            // Checked again because the posted block may run after the activity started finishing.
            if (isFinishing) return@runOnUiThread
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            progressDialog?.show()
            progressDialog?.setViewVerticalScreen(verticalScreen)
        }
    }

    /**
     * 测量中
     */
    override fun measuring() {
        // Ignored outside blood-pressure mode. An open dialog just gets the measuring text;
        // otherwise the dialog is opened.
        if (isFinishing || !MainActivity.myYuYueManager.isBloodPressure) return
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog?.setTextContent(getString(R.string.string_pus_Measuring))
        } else {
            showTipsCurrencyTool()
        }
    }


    /**
     * 预约测量结果
     * @param map MutableMap<String, Any?>
     */
    override fun current(map: MutableMap<String, Any?>) {
        // Accepts only results from the booked device, whose address equals its sno. If diastolic,
        // systolic or heart rate is 0, nothing is uploaded and a failure toast shows in portrait
        // only. Valid results get the patient device id and are uploaded. A result from another
        // device just closes the dialog.
        val mac = map["address"]
        if (mac == chronicJSManager.getYuYueToBean()?.sno) {
            if (map["diastolic_Quantity"] == 0 || map["systolic_Quantity"] == 0 || map["heart_Rate"] == 0) {
                if (!verticalScreen) return
                ToastUtils.showToast(getString(R.string.measurement_failed))
                return
            }
            map["patientDevice_PatientDeviceId"] =
                chronicJSManager.getYuYueToBean()?.patientDeviceId
            viewModel.adddynamicbloodpressure(map)
        } else {
            if (isFinishing) return
            progressDialog?.dismiss()
        }
    }

    /**
     * 释放资源
     */
    override fun onDestroy() {
        // Teardown: detach from ChronicJSManager, close the dialog, stop and drop the oxygen and
        // sleep scanners, leave blood-pressure mode, and unregister from EventBus so no events
        // reach the destroyed activity.
        super.onDestroy()
        if (::chronicJSManager.isInitialized) {
            chronicJSManager.removeDataWebListener(this)
        }
        progressDialog?.dismiss()
        if (bloodSampleManager != null) {
            MainActivity.myYuYueManager.startHome()
            bloodSampleManager?.cancelScan()
            bloodSampleManager = null
        }
        MainActivity.myYuYueManager.isBloodPressure = false
        sleepManager?.cancelScan()
        sleepManager = null
        EventBus.getDefault().unregister(this)
    }

    /**
     * 返回键优先让网页后退
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back goes back in page history while there is any; otherwise the default back handling
        // closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (NewChronicFragment.chronicWebView!!.canGoBack()) {
                NewChronicFragment.chronicWebView!!.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 睡眠相关
     */

    /**
     * Mac地址匹配
     * @param mac String
     */
    override fun deviceMac(mac: String) {
        // Three cases. When binding, the MAC is sent with pendingDeviceId (which must already be
        // set) and an empty answer means success: binding ends, the page re-renders and, if the
        // dialog is open, write(0) is sent. A non-empty answer is shown as an error. When not
        // binding, a MAC other than the expected sno (or a null manager) means the wrong device. A
        // matching MAC only updates the tip.
        if (sleepManager != null && sleepManager!!.isBind) {
            viewModel.commit(mac, pendingDeviceId!!) {
                if (it.isEmpty()) {
                    sleepManager?.isBind = false
                    chronicJSManager.BloodOxygenSleepAppRender()
                    if (progressDialog != null && progressDialog!!.isShowing) {
                        sleepManager?.write(0)
                        progressDialog?.setTextContent(getString(R.string.string_ch_sleep_tip))
                    }
                } else {
                    progressDialog?.dismiss()
                    notFindTool(it)
                    bloodSampleManager?.cancelScan()
                    MainActivity.myYuYueManager.startHome()
                }
            }
        } else if (sleepManager?.sno != mac) {
            progressDialog?.dismiss()
            bloodSampleManager?.cancelScan()
            notFindTool(getString(R.string.string_ch_sleep_no_content))
            MainActivity.myYuYueManager.startHome()
        } else {
            if (progressDialog != null && progressDialog!!.isShowing) {
                progressDialog?.setTextContent(getString(R.string.string_ch_sleep_tip))
            }
        }
    }

    /**
     * 扫描超时
     */
    override fun timeOut() {
        // Closes the dialog, shows the no-device notice and stops the oxygen scan, on the UI
        // thread.
        runOnUiThread {
            progressDialog?.dismiss()
            notFindTool(getString(R.string.string_no_device))
            bloodSampleManager?.cancelScan()
        }
    }

    /**
     * isBind true starts the binding scan from dialog type 13; false scans for the given sno.
     * Location, permission 1325 (initAgreePermission restarts the flow on grant), adapter present
     * and adapter enabled are checked in order. A disabled adapter only triggers the enable
     * request, so the scan must be started again.
     */
    @SuppressLint("MissingPermission")
    fun startSleepScan(isBind: Boolean, sno: String = "") {
        sleepManager ?: run {
            sleepManager = BloodSampleSleepManager()
        }
        sleepManager!!.setListener(this)
        if (!isBind) {
            sleepManager!!.sno = sno
        }
        if (!LocationUtils.isLocServiceEnable(this)) {
            pushSleep = false
            ToastUtils.showCenterToast(getString(R.string.please_open_gps))
            return
        }
        if (PermissionUtils.requestNewAllPermission(
                this, MyConstants.bluetoothPermission(), 1325
            ) != 1
        ) {
            return
        }
        val bluetoothManager = getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        if (bluetoothManager.adapter == null) {
            pushSleep = false
            // 蓝牙不可用
            ExpireTool(
                14, getString(R.string.string_please_Bluetooth)
            )
            return
        }
        val mBluetoothAdapter = bluetoothManager.adapter
        if (mBluetoothAdapter != null && !mBluetoothAdapter.isEnabled) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
            } else bluetoothManager.adapter?.enable()
        } else {
            pushSleep = false
            // The cancel rule and the dismiss listener apply only when the dialog is created here.
            // A dialog created earlier by showTipsCurrencyTool keeps its own settings.
            progressDialog ?: run {
                progressDialog = ProgressDialog(this)
                progressDialog?.setCancelable(false)
                progressDialog?.setOnDismissListener {
                    bloodSampleManager?.cancelScan()
                    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }
            }
            MainActivity.myYuYueManager.deleteCancelScan()
            progressDialog?.apply {
                // This return leaves startSleepScan, since apply is inline, so a call while the
                // dialog is showing starts no second scan.
                if (isShowing) return
            }
            progressDialog?.show()
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            progressDialog?.setTextContent(resources.getString(R.string.string_matching))
            sleepManager?.isBind = isBind
            sleepManager?.scan()
        }
    }

    /**
     * 扫描不到设备提示
     * @param content String
     */
    private fun notFindTool(content: String?) {
        // Reuses one failure dialog and replaces its text on each call.
        if (failedDialog == null) {
            failedDialog = YuYueFailedDialog(this)
        }
        if (isFinishing) return
        failedDialog?.show()
        failedDialog?.setTipsContent(content)
    }

    /**
     * 通用提示弹框，根据类型设置按钮事件
     * @param content String
     */
    private fun ExpireTool(type: Int, content: String?) {
        // One dialog is reused for every type, so the button handlers are set again on each show.
        // A call while it is showing is ignored, including its new text. Type 7 offers chat or
        // unpair, 10 opens location settings, 11 restarts the CGM session, 13 starts the sleep
        // binding scan, and 14 opens app settings.
        if (expireTool == null) {
            expireTool = TowNoTitleTool(this)
        }
        if (isFinishing) return
        if (expireTool?.isShowing == true) return
        expireTool?.show()
        expireTool?.setType(type)
        expireTool?.setTipsContent(content)
        when (type) {
            7 -> {
                expireTool?.setCleanerListener {
                    viewModel.getImLoginData {
                        setOneselfList(it)
                    }
                }
                expireTool?.setBtnClickListener {
                    showDialogLoad()
                    cgmManagerImpl.unPair()
                }
            }
            10 -> {
                //打开定位设置
                expireTool?.setBtnClickListener {
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
            }
            11 -> {
                expireTool?.setBtnClickListener {
                    startCgmExamination()
                }
            }
            13 -> {
                expireTool?.setBtnClickListener {
                    startSleepScan(true)
                }
                expireTool?.setCleanerListener {
                    ToastUtils.showCenterToast(getString(R.string.string_ch_Device_not_sconnected))
                }
            }
            14 -> {
                expireTool?.setBtnClickListener {
                    PermissionUtils.goAppInfoSetting()
                }
            }
        }
    }

    /**
     * 数据获取中
     * @param content String
     */
    private fun showExpireSelectTips(content: String?) {
        // If the tip is already showing, only its text is replaced, so tips that arrive quickly
        // one after another share one dialog.
        if (tipsCurrencyTool == null) {
            tipsCurrencyTool = TipsCurrencyTool(this)
        }
        if (isFinishing) return
        if (tipsCurrencyTool != null && tipsCurrencyTool?.isShowing == true) {
            tipsCurrencyTool?.setTipsContent(content)
            return
        }
        tipsCurrencyTool?.show()
        //设置横屏竖屏
        tipsCurrencyTool?.setViewVerticalScreen(verticalScreen)
        tipsCurrencyTool?.setTipsContent(content)
        tipsCurrencyTool?.setButtonContent(getString(R.string.string_i_ok))
    }

    /**
     * 获取已绑定设备，找到睡眠设备后开始扫描或提示绑定
     */
    fun loadSleepDeviceData() {
        // Bound sleep device (bindStatus 1): scan for its sno. Otherwise its id is saved for the
        // bind commit in deviceMac and the bind prompt (type 13) is offered. With no sleep device
        // in the list, nothing happens.
        viewModel.loadDataBind {
            it.firstOrNull { list ->
                "BerryPulseOximeterSleep" == list.devicecode
            }?.let { model ->
                //绑定状态 0, 1已绑定
                when (model.bindStatus) {
                    1 -> {
                        startSleepScan(false, model.sno)
                    }
                    else -> {
                        pendingDeviceId = model.id
                        ExpireTool(
                            13,
                            getString(R.string.string_ch_sleep_no_bind_tip)
                        )
                    }
                }
            }
        }
    }

    fun reloadWebPage(){
        // Resets the manager's load flags before reloading, so the old finished or failed state
        // does not decide the overlay on the next visit.
        createExcessive.showLoadingStatus()
        chronicJSManager.isLoadFail = false
        chronicJSManager.isLoadFinished = false
        NewChronicFragment.chronicWebView!!.reload()
    }

    /**
     * 启动CMG检测
     */
    fun startCgmExamination() {
        // The flag is set before starting, because fail, backstageToReception and the log calls
        // all check isExamination.
        MyCgmManager.sInstance.isExamination = true
        MyCgmManager.sInstance.startExamination()
    }

    /**
     * Builds the launcher extras. Example: a bound device with defaults gives six pairs with the
     * old instructions URL and isBinding true. type 1 adds sourceType 1. A null type is not 0, so
     * sourceType null is added.
     */
    fun buildInstructionPairs(
        model: DeviceData,
        isNew: Boolean = false,
        type: Int? = 0,
    ): Array<Pair<String, Any?>> {
        val pair = mutableListOf<Pair<String, Any?>>()
        pair.add("id" to model.id)
        pair.add("image" to if (isNew) model.instructionsurlNew else model.instructionsurl)
        pair.add("title" to model.devicename)
        pair.add("isBinding" to (model.bindStatus == 1))
        pair.add("sno" to model.sno)
        pair.add("patientId" to model.bindId)
        if (type != 0) {
            pair.add("sourceType" to type)
        }
        return pair.toTypedArray()
    }

    override fun GoTim(chemicalBean: ChemicalTokenBean, guardianId: String?) {
        // Skipped once the activity is finishing or destroyed. Otherwise it uses the same chat id
        // and group rules as startToChat and also passes guardianId, which the chatLauncher result
        // handler reads back.
        if (this@ChronicDataActivity.isFinishing || this@ChronicDataActivity.isDestroyed) return
        chatLauncher.launcher(
            "chat_id" to (if (chemicalBean.groupId != null && chemicalBean.groupId.isNotEmpty()) chemicalBean.groupId else chemicalBean.userId
                ?: ""),
            "chat_name" to (if (chemicalBean.groupId != null && chemicalBean.groupId.isNotEmpty()) "" else chemicalBean.userName
                ?: ""),
            "is_group" to (chemicalBean.groupId != null && chemicalBean.groupId.isNotEmpty()),
            "chat_video" to false,
            "form" to 1,
            "guardianId" to guardianId
        )
    }

}
