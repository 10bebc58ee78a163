/*
 * Bridges a hosted web page to native features. File-chooser results become content URIs handed
 * back through filePathCallback, which is answered once and then cleared. HealthKit authorization
 * results update the shared access token and trigger a view-model refresh. startBloodSleepData
 * checks location service, permissions and the Bluetooth adapter in that order before scanning; if
 * the adapter is off it sets pendingBloodSleepScan, so the later adapter-on event in
 * handleBluetoothEvent restarts the scan. A single progressDialog is shared by the loading, scan
 * and Bluetooth paths.
 */
package com.lordator.sino.ui.chronicdisease

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.webkit.ValueCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import com.lordator.sino.R
import com.lordator.sino.databinding.ActivityChronicDiseaseBinding
import com.lordator.sino.listener.BloodOxygenSleepListener
import com.lordator.sino.listener.ChronicInterface
import com.lordator.sino.listener.InterfaceYuYue
import com.lordator.sino.listener.WebListener
import com.lordator.sino.manager.HealthKitManager
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.beirui.BloodSampleSleepManager
import com.lordator.sino.ui.cgm.model.HiHealthBean
import com.lordator.sino.ui.chronicdisease.model.ChronicImBean
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.ui.main.fragment.NewChronicFragment
import com.lordator.sino.ui.main.viewModel.ChronicManagementViewModel
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.L
import com.lordator.sino.utils.LocationUtils
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.PermissionUtils
import com.lordator.sino.utils.PictureUtils
import com.lordator.sino.utils.PreferenceUtils
import com.lordator.sino.utils.ProgressDialog
import com.lordator.sino.utils.Screenshot
import com.lordator.sino.utils.ToastUtils
import java.io.File

/**
 * Implements several listener interfaces so the activity itself can be passed as a callback;
 * startBloodSleepData registers it as the sleep manager's listener.
 */
open class WebChronicNoToolbarActivity : BaseActivity<ActivityChronicDiseaseBinding>(),
    InterfaceYuYue, ChronicInterface,
    WebListener, BloodOxygenSleepListener {
    /**
     * Created lazily by whichever of showLoadingDialog or startBloodSleepData runs first. Only the
     * instance created in startBloodSleepData is non-cancelable and has the scan dismiss listener.
     */
    private var progressDialog: ProgressDialog? = null

    /* WebView 文件选择回调 */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /* 血氧睡眠管理 */
    private var bloodSampleSleepManager: BloodSampleSleepManager? = null

    /**
     * On the adapter-on event, a null or empty value resumes the scan in non-bind mode with the
     * manager's stored sno. Any other value starts a bind scan.
     */
    private var commitToken: String? = null

    companion object {
        /**
         * Event codes compared by handleBluetoothEvent; only ON bypasses the device-name filter.
         */
        private const val BLUETOOTH_STATUS_ON = 0
        private const val BLUETOOTH_CONNECT = 1
        private const val BLUETOOTH_STATUS_FIND = 2
        private const val BLUETOOTH_OFF = 3 // 蓝牙断开

        /**
         * Passes only the "path" extra, so "select_position" is absent from the intent.
         */
        fun startWebDetail(context: Context, path: String) {
            AnkoInternals.internalStartActivity(
                context, WebChronicNoToolbarActivity::class.java, arrayOf("path" to path)
            )
        }

        /**
         * Adds "select_position" alongside "path" as an extra pair.
         */
        fun startWebDetail(context: Context, path: String, isSelect: Boolean) {
            AnkoInternals.internalStartActivity(
                context, WebChronicNoToolbarActivity::class.java,
                arrayOf("path" to path, "select_position" to isSelect)
            )
        }
    }

    /* 蓝牙开启后是否继续血氧睡眠扫描 */
    private var pendingBloodSleepScan = false
    private var selectPosition = false
    override val viewModel: ChronicManagementViewModel by viewModels()
    /**
     * Passed to the dialog on first show in showLoadingDialog; this is independent of that
     * method's isVerticalScreen argument.
     */
    private var verticalScreen: Boolean = false

    private val screenshot by lazy { Screenshot() }

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as the
     * Activity Result API requires. mSettingController is force-unwrapped, so the callback throws
     * if it is null.
     */
    @SuppressLint("StringFormatMatches")
    private var registerHealthKitAuth = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        // Process the authorization result and obtain the authorization result from the intent.
        val authResult = HealthKitManager.healthKitManager.mSettingController!!
            .parseHealthKitAuthResultFromIntent(result.data)
        if (authResult == null) {
            println("authorization fail")
            return@registerForActivityResult
        }
        if (authResult.isSuccess) {
            val value = result.data?.extras?.getString("HEALTHKIT_AUTH_RESULT")
            val bean = JsonManagerHelper.helper.strToBean(value, HiHealthBean::class.java)
            // Falls back to an empty token when the extra is missing or the bean has no huaweiId.
            HealthKitManager.healthKitManager.accessToken = bean?.huaweiId?.accessToken ?: ""
            viewModel.getLastUpDataTime(chronicJSManager.healthKitToBean)
        } else {
            println("authorization fail, errorCode:" + authResult.errorCode)
        }
    }

    /**
     * Request code 188 turns each picked image path into a FileProvider URI under the
     * "$packageName.fileProvider" authority; 1320 takes the single URI from the intent. For
     * example, three picked images yield an array of three URIs. With RESULT_OK and any other
     * code, an empty array is delivered.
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
                                val photoURI = FileProvider.getUriForFile(
                                    this, "$packageName.fileProvider", file
                                )
                                dataList.add(photoURI)
                            }
                        } else {
                            // An empty image list answers the callback with null right away, so
                            // the later onReceiveValue call finds the callback already null and
                            // does nothing.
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
            try {
                val uris = dataList.toTypedArray()
                L.d("webTag", "toTypedArray:${uris.size}")
                // The callback is cleared after delivery so that a second result cannot reuse it.
                filePathCallback?.onReceiveValue(uris)
                filePathCallback = null
            } catch (e: Exception) {
                L.d("webTag", "toTypedArray:")
            }
        } else {
            // A cancelled or data-less result still answers with null, which lets the page open
            // the chooser again.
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
                    // The flag is set only by startBloodSleepData when it finds the adapter
                    // disabled, so adapter-on events at other times are ignored.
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
                BLUETOOTH_CONNECT -> {
                    // After this dismiss, a dialog created by startBloodSleepData also runs its
                    // onScanDialogCancel listener.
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
        // Runs on the UI thread, so callers on other threads can show the dialog.
        runOnUiThread {
            if (progressDialog == null) progressDialog = ProgressDialog(this@WebChronicNoToolbarActivity)
            // If either flag is true, the icon path is used and the text is set. Only when both
            // are false is showNoLoading used.
            if (isVerticalScreen || isShowIvLoading) {
                progressDialog?.showIvLoading(isShowIvLoading)
                progressDialog?.setTextContent(str)
            } else {
                progressDialog?.showNoLoading(str)
            }
            // When already showing, only the content is updated; show and setViewVerticalScreen
            // are skipped.
            if (progressDialog?.isShowing == true) return@runOnUiThread
            progressDialog?.show()
            progressDialog?.setViewVerticalScreen(verticalScreen)
        }
    }

    /**
     * 开始血氧睡眠设备绑定扫描
     */
    private fun isBloodOxygen() {
        // Always starts in bind mode, so any stored sno on the manager is left untouched.
        startBloodSleepData(true)
    }

    /***
     * 开启定位功能
     */
    public fun openLocationSettings() {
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
        showDialogLoad()
        cgmManagerImpl.unPair()
    }

    /**
     * 记录当前用户已提示过华为运动健康
     */
    private fun onHealthKitTipDismiss(di: DialogInterface) {
        // Stores a user-scoped marker. With pid 42 the value is "OpenHealthKitTool42"; if userInfo
        // is null, the template yields "OpenHealthKitToolnull".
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

    @SuppressLint("MissingPermission")
    private fun startBloodSleepData(isBind: Boolean, sno: String = "") {
        if (bloodSampleSleepManager == null) bloodSampleSleepManager = BloodSampleSleepManager()
        bloodSampleSleepManager!!.listener = this
        // In bind mode the sno argument is ignored and the manager keeps its previous value.
        if (!isBind)
            bloodSampleSleepManager!!.sno = sno
        if (!LocationUtils.isLocServiceEnable(this@WebChronicNoToolbarActivity)) {
            // Clearing the flag stops a later adapter-on event from resuming a scan that was
            // abandoned for lack of location.
            pendingBloodSleepScan = false
            ToastUtils.showCenterToast(getString(R.string.please_open_gps))
            return
        }
        // Proceeds only when the permission helper returns 1; any other result leaves the flag
        // unchanged and ends the call.
        if (PermissionUtils.requestNewAllPermission(this@WebChronicNoToolbarActivity, MyConstants.bluetoothPermission(), 1325) != 1) {
            return
        }

        val bluetoothManager = getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        if (bluetoothManager.adapter == null) {
            pendingBloodSleepScan = false
            ExpireTool(14, getString(R.string.string_please_Bluetooth))
            return
        }
        // A disabled adapter marks the scan pending and asks for Bluetooth: through the system
        // dialog on Android 12 and later, or by enabling directly below that. The call always
        // returns here and waits for BLUETOOTH_STATUS_ON.
        if (bluetoothManager.adapter?.isEnabled == false) {
            pendingBloodSleepScan = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

                startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
            } else {
                bluetoothManager.adapter?.enable() ?: return
            }
            return
        }
        pendingBloodSleepScan = false
        // The non-cancelable setup and dismiss listener are applied only if this method creates
        // the dialog.
        if (progressDialog == null) {
            progressDialog = ProgressDialog(this)
            progressDialog!!.setCancelable(false)
            progressDialog!!.setOnDismissListener { onScanDialogCancel(it) }
        }

        // Closes any visible authorization dialog so it does not stack with the matching dialog.
        authorization?.run {
            if (isShowing) {
                authorization?.dismiss()
            }
        }

        MainActivity.myYuYueManager.deleteCancelScan()
        // While the shared dialog is showing, the method ends here without setting bind or calling
        // scan.
        if (progressDialog?.isShowing == true) return
        progressDialog?.show()
        progressDialog?.setTextContent(resources.getString(R.string.string_matching))
        // The bind flag is set before scan so the scan runs in the requested mode.
        bloodSampleSleepManager?.bind = isBind
        bloodSampleSleepManager?.scan()
    }

}
