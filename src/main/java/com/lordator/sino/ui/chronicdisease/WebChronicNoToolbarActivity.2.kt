package com.lordator.sino.ui.chronicdisease

import android.content.Context
import android.net.Uri
import android.webkit.ValueCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.lordator.sino.R
import com.lordator.sino.databinding.ActivityChronicDiseaseBinding
import com.lordator.sino.listener.BloodOxygenSleepListener
import com.lordator.sino.listener.ChronicInterface
import com.lordator.sino.listener.InterfaceYuYue
import com.lordator.sino.listener.MyParseRunnable
import com.lordator.sino.listener.WebListener
import com.lordator.sino.manager.ChronicJSManager
import com.lordator.sino.receiver.BluetoothStateBroadcastReceive
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.beirui.BloodSampleManager
import com.lordator.sino.ui.beirui.BloodSampleSleepManager
import com.lordator.sino.ui.beirui.ParseRunnable
import com.lordator.sino.ui.cgm.CGMDetailsActivity
import com.lordator.sino.ui.chat.activity.ChatChronicActivity
import com.lordator.sino.ui.main.viewModel.ChronicManagementViewModel
import com.lordator.sino.ui.message.activity.ChronicMessageActivity
import com.lordator.sino.ui.settings.activity.AddDeviceActivity
import com.lordator.sino.ui.settings.activity.BloodOxygenActivity
import com.lordator.sino.ui.settings.activity.BloodOxygenSeepActivity
import com.lordator.sino.ui.settings.activity.MyDeviceActivity
import com.lordator.sino.ui.settings.activity.YuyueOperatingInstructionsActivity
import com.lordator.sino.ui.yuyue.YuYueDetailsActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.InternalStartContract
import com.lordator.sino.utils.ProgressDialog
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.weight.EnableHealthTool
import com.lordator.sino.weight.TipsCurrencyTool
import com.lordator.sino.weight.TowNoTitleTool
import com.lordator.sino.weight.YuYueFailedDialog
import com.yzq.zxinglibrary.android.CaptureActivity
import kotlinx.coroutines.launch
import java.util.Timer

open class WebChronicNoToolbarActivity : BaseActivity<ActivityChronicDiseaseBinding>(),
    InterfaceYuYue,ChronicInterface,WebListener, BloodOxygenSleepListener{

    var progressDialog: ProgressDialog? = null // 底部进度条
    private var enableHealthTool: EnableHealthTool? = null
    var notCurrencyTool: YuYueFailedDialog ? = null
    private var bluetoothReceiver: BluetoothStateBroadcastReceive?=null
    private var timer2: Timer? = null
    private var enableRequested = false // 是否已经请求打开蓝牙
    private var bloodSampleManager: BloodSampleManager? = null
    private var hasValidReading = false
    private var isProcessingData = false
    private var tipsCurrencyTool: TipsCurrencyTool? = null
    private var expireTool: TowNoTitleTool? = null
    private var patientlyWaitTool: TowNoTitleTool? = null
    private var bloodSampleSleepManager: BloodSampleSleepManager? = null
    private var commitToken:String?=null

    override fun getCommitToken(commitToken: String?) {
        this.commitToken = commitToken
    }

    /**
     * Only an existing timer is replaced. If timer2 was never created, this does nothing. A
     * cancelled Timer cannot be reused, so a new one is assigned.
     */
    override fun resetTimer() {
        if (timer2!=null){
            timer2!!.cancel()
            timer2 = Timer()
        }
    }


    override fun bindLayoutResID() = R.layout.activity_chronic_disease

    override val viewModel: ChronicManagementViewModel by viewModels()

    private var diseaseType:String?=null
    private var pageId:String?=null
    private var pageType:String?=null
    private var chronicVersion: String ? = null
    private var receivedError = false // 加载返回状态

    private val cgmManagerImpl by lazy { CgmManagerImpl() }

    private val screenshot by lazy { Screenshot() }

    val chronicJSManager: ChronicJSManager by lazy { ChronicJSManager() }

    private var formInformedConsent = false

    var isVerticalScreen = true // 是否竖屏

    private var isFlagQ = false
    private var isFlagR = true
    private var selectPosition  = false
    /**
     * Starts as an empty string rather than null.
     */
    private var currentTitle: String? = ""

    private var filePathCallback: ValueCallback<Array<Uri>>? = null


    private val addDeviceLauncher = registerForActivityResult(InternalStartContract(AddDeviceActivity::class.java)){

    }


    /**
     * Each return from a device screen sets needRefresh to false and re-renders the device list
     * through JS. The flag marks that the page already refreshed itself.
     */
    private val fishJumpBindLauncher = registerForActivityResult(InternalStartContract(YuYueDetailsActivity::class.java)){
        needRefresh = false
        chronicJSManager.myDeviceSnoAppRender()
    }


    private val deviceBindLauncher = registerForActivityResult(InternalStartContract(YuyueOperatingInstructionsActivity::class.java)){
        needRefresh = false
        chronicJSManager.myDeviceSnoAppRender()
    }

    private val addDeviceFromMyDeviceLauncher = registerForActivityResult(InternalStartContract(AddDeviceActivity::class.java)) {
        // 添加设备后返回
        needRefresh = false
        chronicJSManager.myDeviceSnoAppRender()
    }

    private val detailLauncher = registerForActivityResult(InternalStartContract(MyDeviceActivity::class.java)) {

        needRefresh = false
        chronicJSManager.myDeviceSnoAppRender()
    }

    var needRefresh = true


    private val authLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleHealthKitAuthResult(this,result)
    }

    private var isActive = true // 页面是否活跃

    private val mParseRunnable = ParseRunnable(object : MyParseRunnable {
        override fun data(oxygen: Int, heartRate: Int) {
            println("$oxygen==================$heartRate")
            if (isProcessingData) {
                // 如果已经在处理数据，直接返回，不执行任何操作
                return
            }

            if (bloodSampleManager == null) {
                // 如果数据获取管理类已被回收，直接返回
                return
            }
            // Set before any real work so that further pushes from the parse runnable return at
            // the guard above. The valid-reading branch returns without clearing it, so the flag
            // stays set until another path resets it. ParseFlagResetTask, disconnected or the
            // zero-reading branch can do that.
            isProcessingData = true // 标记为正在处理数据

            // A reading counts as empty only when both values are zero or below. One positive
            // value with the other at zero takes neither branch and falls through to the reset at
            // the bottom.
            if (oxygen <= 0 && heartRate <= 0) { // 如果数据为0，进行逻辑处理
                // 之前有过有效值的推送，说明设备的数据已获取完，后面再重复推送数据就可以不处理了
                // 之前无推送数据，数据是0时只更新圆环的值
                if (hasValidReading) {
                    if (isFinishing) return // 确保 Activity 没有销毁
                    progressDialog?.dismiss()
                    chronicJSManager.BloodOxygenAppRender()
                    hasValidReading = false //数据为0时下一个手指放南之前 hasePushAfter改成了true，因此这里需要将hasValidReading改回来；手指放上去后接下来的操作处理跟连上设备相同
                    runOnUiThread {
                        // The success toast shows only in portrait. In landscape the render still
                        // happens and only the toast is skipped.
                        if(!isVerticalScreen) return@runOnUiThread
                        ToastUtils.showCenterToast(getString(R.string.string_y_success))
                    }
                }
                isProcessingData = false // 处理完成，重置锁
                return
            }
            if (oxygen > 0 && heartRate > 0) {

                println("-----------------------$isProcessingData")
                hasValidReading = true // 标记已有有效推送
                // The manager's timer is cancelled and hasePush is set before anything else. That
                // stops the manager sending more characteristic updates while this reading is
                // being stored and shown.
                bloodSampleManager?.cancelTimer()
                bloodSampleManager?.hasePush = true     // 标记为true，断开onCharacteristicChanged得监听
                showTipsCurrencyTool(getString(R.string.string_data_is_obtained), false, false)

                // Clearing the processing flag is left to the launched task. This callback returns
                // with isProcessingData still true.
                lifecycleScope.launch {
                    ParseFlagResetTask(this@WebChronicNoToolbarActivity) // 调用独立的任务类
                }
                // 走圆环更新逻辑
                val paramListMap = mutableMapOf<String, Any?>()
                // The patient device id can be null if the page has not given a bound device. The
                // map is sent as-is in that case.
                paramListMap["PatientDevice_PatientDeviceId"] = chronicJSManager.getBeiRuiToBean()?.patientDeviceId
                paramListMap["HeartRateQuantity"] = heartRate
                paramListMap["OxygenSaturationQuantity"] = oxygen
                // 推送数据更新数据库
                viewModel.adddyBeiRuinamicbloodpressure(paramListMap)
                chronicJSManager.BloodOxygenRealTimeChangeAppRender(oxygen, heartRate)
                return
            }
            // Reached only for mixed readings, for example oxygen 97 with heartRate 0. The lock is
            // released so the next push is handled.
            isProcessingData = false
        }

        override fun scanTimeout() {
            // 扫描到设备的mac地址后，还未收到数据则提示：
            runOnUiThread {
                if (bloodSampleManager == null) return@runOnUiThread
                progressDialog?.dismiss()
                notFindTool(getString(R.string.string_no_device_data))
            }
        }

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
            showTipsCurrencyTool(getString(R.string.string_pus_Measuring), false, false)
        }

    })

    private val chatLauncher  = registerForActivityResult(InternalStartContract(ChatChronicActivity::class.java)){intent ->
        // 从慢病聊天返回，刷新药物提醒的红点
        val senderId = intent?.getStringExtra("guardianId")
        // An empty or missing guardianId refreshes every red dot. Otherwise only the dot for that
        // sender is refreshed, with type 0.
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



    private val scanLauncher = registerForActivityResult(InternalStartContract(CaptureActivity::class.java)
    ) {
        // A cancelled scan returns null, and nothing is handled in that case.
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
        fun startWebDetail(context: Context,path:String) {
            AnkoInternals.internalStartActivity(context, WebChronicNoToolbarActivity::class.java,
                arrayOf<Pair<String, Any?>>("path" to path))
        }

        /**
         * select_position is passed only through this overload. The single-path version leaves it
         * out of the extras.
         */
        fun startWebDetail(context: Context,path:String, isSelect:Boolean) {
            AnkoInternals.internalStartActivity(context, WebChronicNoToolbarActivity::class.java,
                arrayOf<Pair<String, Any?>>("path" to path, "select_position" to isSelect))
        }

        private fun notifyImageSaveFinished(activity: WebChronicNoToolbarActivity) {
            // The page must define ImageSaveFinish(). Its return value is discarded.
            activity.viewBind.webAppoint.evaluateJavascript(
                "javascript:ImageSaveFinish()"
            ) { s -> ignoreJsResult(s) }
        }

        private fun ignoreJsResult(value: String){ }

        private fun renderBloodSugar(activity: WebChronicNoToolbarActivity) {
            activity.chronicJSManager.bldSugarAppRender()
        }


    }
}
