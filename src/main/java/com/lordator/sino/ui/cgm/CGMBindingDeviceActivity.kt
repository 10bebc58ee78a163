/*
 * Binds a glucose sensor to the user by a ten-character serial code that is typed or scanned.
 * Reaching ten characters or tapping pair calls startPair, which checks location service,
 * Bluetooth permission and adapter state, shows a progress dialog and starts a device scan. It
 * then either loads user info, whose arrival calls startPair(false) again, or hands the code to
 * the pairing manager. The manager reports back through ChronicInterface: successPair loads sensor
 * data on the IO dispatcher and commits it through the view model, whose success or fail LiveData
 * closes the dialog and shows the outcome. The isBingSuccess flag is shared by all these paths: it
 * suppresses failure dialogs and decides whether onDestroy clears the stored pairing data.
 */
package com.lordator.sino.ui.cgm

import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.ActivityResultCallback
import androidx.activity.viewModels
import androidx.annotation.Keep
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.lordator.sino.R
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.databinding.ActivityCgmbindingDeviceBinding
import com.lordator.sino.listener.ChronicInterface
import com.lordator.sino.manager.AppManager
import com.lordator.sino.manager.CgmManagerImpl
import com.lordator.sino.manager.ChronicJSManager
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.manager.MyCgmManager
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.receiver.BluetoothStateBroadcastReceive
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.cgm.viewModel.CGMBindingDeviceViewModel
import com.lordator.sino.ui.chronicdisease.ChronicDataActivity
import com.lordator.sino.ui.chronicdisease.WebChronicNoToolbarActivity
import com.lordator.sino.ui.login.activity.NewLoginActivity
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.ui.main.fragment.NewChronicFragment
import com.lordator.sino.ui.main.mode.ChronicManagementModel
import com.lordator.sino.ui.settings.activity.AddDeviceActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.InternalStartContract
import com.lordator.sino.utils.KeyboardsUtils
import com.lordator.sino.utils.LocaleUtils
import com.lordator.sino.utils.LocationUtils
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.PermissionUtils
import com.lordator.sino.utils.ProgressDialog
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.TransInformation
import com.lordator.sino.utils.Utils
import com.lordator.sino.utils.launcher
import com.lordator.sino.utils.singleClick
import com.lordator.sino.weight.DeviceFailedDialog
import com.lordator.sino.weight.DeviceOhterFailedDialog
import com.lordator.sino.weight.DeviceSucceededDialog
import com.lordator.sino.weight.YuYueFailedDialog
import com.talmeria.xlib.CGMManager
import com.yzq.zxinglibrary.bean.ZxingConfig
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

@Keep
class CGMBindingDeviceActivity : BaseActivity<ActivityCgmbindingDeviceBinding>(), ChronicInterface {
    override val layoutResId: Int = R.layout.activity_cgmbinding_device
    override val viewModel: CGMBindingDeviceViewModel by viewModels()
    /**
     * Created on first use in initView, where this activity becomes its listener; startPair
     * registers it again before each pairing.
     */
    val cgmManagerImpl: CgmManagerImpl by lazy { CgmManagerImpl() }
    private var deviceFailDialog: DeviceFailedDialog? = null
    private var deviceOtherFailDialog: DeviceOhterFailedDialog? = null
    var deviceSucceededDialog: DeviceSucceededDialog? = null
    /**
     * Trimmed, upper-cased code from the last startPair call; successPair and the status branches
     * of fail reuse it.
     */
    var SnCode: String? = null
    /**
     * Set on a zero pairState in successPair and on server success, and cleared on server failure.
     */
    var isBingSuccess = false
    var mReceive: BluetoothStateBroadcastReceive? = null
    var isshow = false
    var notCurrencyTool: YuYueFailedDialog? = null
    var progressDialog: ProgressDialog? = null

    /**
     * Only a camera grant triggers follow-up work: the scanner opens at once. A Bluetooth grant
     * does not start pairing, so the user taps pair again.
     */
    override fun initAgreePermission(requestCode: Int, permissionList: ArrayList<String>) {
        super.initAgreePermission(requestCode, permissionList)
        if (requestCode == MyConstants.permissionConstants.CAMERA_QR_REQUEST_CODE)
            openScan()
    }


    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity starts. Scanned text containing "http" is rejected with a toast. Longer
     * text keeps only its last 10 characters, so "ABCD0123456789" becomes "0123456789". Putting
     * the text into the field fires afterTextChanged, which starts pairing when the length is
     * exactly 10. A code shorter than 10 characters is shown as it is and does not pair.
     */
    private val scanLauncher = registerForActivityResult(InternalStartContract(CGMScanActivity::class.java), object : ActivityResultCallback<Intent?> {
        override fun onActivityResult(result: Intent?) {
            result?.run {
                var str = getStringExtra("codedContent")
                str?.run {
                    if (str!!.contains("http")) {
                        ToastUtils.showCenterToast(getString(R.string.string_cgm_scan_udi))
                    } else {
                        if (str!!.length > 10) {
                            str = str!!.substring(
                                str!!.length - 10, str!!.length
                            )
                        }
                        viewBind.edSnoCode.setText(str)
                        // Moves the cursor to the end so further typing appends to the scanned
                        // code.
                        viewBind.edSnoCode.setSelection(viewBind.edSnoCode.length())
                    }
                }
            }
        }
    }
    )

    @SuppressLint("MissingPermission")
    override fun initEvent() {
        super.initEvent()
        viewBind.toolbar.setRightTvClickListener {
            finish()
        }
        viewBind.btPair.singleClick {
            startPair()
        }
        // The server accepted the binding: the scan stops, the status config is stored as 0 and
        // the device id is kept on MyCgmManager. Other screens hear of it through the
        // CHRONIC_T_SUCCESS event before the success dialog opens.
        viewModel.success.observe(this, Observer {
            CGMManager.instance().stopDeviceScan()
            progressDialog?.dismiss()
            isBingSuccess = true
            PreferenceHelper.setCGMStatusConfig(0)
            MyCgmManager.sInstance.patientDeviceId = it.id
            EventBus.getDefault().post(EventBusBean(MyConstants.EventConstants.CHRONIC_T_SUCCESS))
            showDeviceSuccess(it.patientId)
        }
        )
        viewModel.fail.observe(this, Observer {
            // Undoes the manager-level pairing, because the server refused to record it.
            cgmManagerImpl.unPair()
            progressDialog?.dismiss()
            // The pairing counted as done since successPair; refused, it is not, and the reason shows.
            isBingSuccess = false
            showOtherDeviceFail(it)
        }
        )

        // Answers the loadUserInfo call made by startPair. The progress dialog is already open by
        // then, so pairing is retried without opening it again.
        viewModel.userInfo.observe(this, Observer {
            startPair(false)
        })
        viewBind.imageSan.singleClick {
            // requestAllPermission returns true only when the camera permission is already held.
            // Otherwise a later grant arrives in initAgreePermission, which opens the scanner.
            if (PermissionUtils.requestAllPermission(
                    this,
                    MyConstants.scan(),
                    MyConstants.permissionConstants.CAMERA_QR_REQUEST_CODE
                )
            ) {
                openScan()
            }
        }
        viewBind.edSnoCode.transformationMethod = TransInformation()
        // The keyboard opens on the serial field 500 ms after setup, not straight away.
        viewBind.edSnoCode.postDelayed({
            KeyboardsUtils.showKeyboard(viewBind.edSnoCode)
        }, 500)
        CGMManager.instance().setOnDeviceDiscoverListener(this, CGMBindingDeviceActivityInitEventClosure8())
        viewBind.edSnoCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Only an exact length of 10 starts pairing. Typing the tenth character and a scan
            // result both trigger it, while an edit that jumps past 10 does not.
            override fun afterTextChanged(s: Editable?) {
                s?.run {
                    if (s.length == 10) {
                        startPair()
                    }
                }
            }
        })
    }


    override fun initView() {
        super.initView()
        initToolbar()
        // The receiver registered here is unregistered in onDestroy.
        registerReceiver()
        cgmManagerImpl.setCgmWebListener(this)
        // With location service off, the Bluetooth permission request is skipped here. startPair
        // repeats both checks anyway.
        if (!LocationUtils.isLocServiceEnable(this@CGMBindingDeviceActivity)) {
            ToastUtils.showCenterToast(getString(R.string.please_open_gps))
            return
        }
        //权限
        val initPermission = PermissionUtils.requestNewAllPermission(
            this,
            MyConstants.bluetoothPermission(),
            MyConstants.permissionConstants.ALL_TOOTH_QR_REQUEST_CODE
        )
        // Any result other than 1 is treated as not fully granted and only produces a toast.
        if (initPermission != 1) {
            ToastUtils.showCenterToast(getString(R.string.string_Bluetooth_q))
        }
    }

    private fun initToolbar() {
        viewBind.toolbar.initToolbar(this)
        viewBind.toolbar.setTitleColor(getColor(R.color.blue_19))
        if (LocaleUtils.isEnConfig()) {
            viewBind.toolbar.setRightTextSizeStr(11f)
        }
        viewBind.toolbar.setLeftClickListener {
            finish()
        }
    }


    /**
     * When Utils.isLogin() returns true, the login screen opens instead of the scanner. Without
     * camera permission the method returns; the grant callback calls it again.
     */
    fun openScan() {
        if (Utils.isLogin()) {
            AnkoInternals.internalStartActivity(this, NewLoginActivity::class.java, emptyArray())
            return
        }
        val initPermission = PermissionUtils.requestAllPermission(
            this,
            MyConstants.scan(),
            MyConstants.permissionConstants.CAMERA_QR_REQUEST_CODE
        )
        if (!initPermission) {
            return
        }
        // The scanner runs without beep or vibration, does not decode barcodes, offers no album
        // picker and does not scan full screen. The config travels to CGMScanActivity under the
        // "zxingConfig" key.
        val config = ZxingConfig()
        config.isPlayBeep = false
        config.isShake = false
        config.isDecodeBarCode = false
        config.reactColor = R.color.colorAccent
        config.frameLineColor = R.color.colorAccent
        config.scanLineColor = R.color.colorAccent
        config.isFullScreenScan = false
        config.isShowAlbum = false
        launcher(scanLauncher, "zxingConfig" to config)

    }

    /**
     * Returns silently once binding has succeeded, so a late failure callback cannot cover the
     * result. The dialog is created once and reused. Its button value 1 retries through startPair
     * with the progress dialog.
     */
    private fun showDeviceFail(msg: String = getString(R.string.device_code_fail)) {
        if (isBingSuccess) {
            return
        }
        if (deviceFailDialog == null) {
            deviceFailDialog = DeviceFailedDialog(this)
        }
        if (isFinishing) {
            return
        }
        deviceFailDialog?.show()
        deviceFailDialog?.setContentMsg(msg)
        deviceFailDialog?.setClickListener {
            if (it == 1) {
                startPair()
            }
        }
    }


    /**
     * The single progress dialog is reused. If it is already showing, the call returns without
     * changing the text, so the first caller's text stays.
     */
    fun showTipsCurrencyTool(
        str: String = getString(R.string.string_pus_Pairing),
        isShowLoading: Boolean = true,
    ) {
        if (isFinishing) {
            return
        }
        if (progressDialog == null) {
            progressDialog = ProgressDialog(this)
        }
        if (progressDialog?.isShowing == true) {
            return
        }
        progressDialog?.show()
        progressDialog?.showIvLoading(isShowLoading)
        progressDialog?.setTextContent(str)
    }

    /**
     * Each check that fails shows a toast and returns before any scan starts. For example, "
     * ab12cd34ef " becomes "AB12CD34EF" and passes the length check. Locale.ROOT keeps
     * upper-casing independent of the device language.
     */
    fun startPair(isShowCurrencyTool: Boolean = true) {

        SnCode = viewBind.edSnoCode.text.toString().trim().uppercase(Locale.ROOT)
        if (SnCode!!.length != 10) {
            ToastUtils.showToast(getString(R.string.string_correct_sn_number))
            return
        }
        if (!LocationUtils.isLocServiceEnable(this@CGMBindingDeviceActivity)) {
            ToastUtils.showToast(getString(R.string.please_open_gps))
            return
        }
        //权限
        val initPermission = PermissionUtils.requestNewAllPermission(
            this,
            MyConstants.bluetoothPermission(),
            MyConstants.permissionConstants.ALL_TOOTH_QR_REQUEST_CODE
        )
        if (initPermission != 1) {
            ToastUtils.showCenterToast(getString(R.string.string_Bluetooth_q))
            return
        }
        val bluetoothManager =
            getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        if (bluetoothManager?.adapter == null) {
            ToastUtils.showToast(getString(R.string.string_Bluetooth_on_open))
            return
        }
        // With the adapter off, Android 12 and above get the system enable prompt, while older
        // versions switch the adapter on directly. Both paths return, so the user taps pair again
        // once Bluetooth is on.
        if (bluetoothManager?.adapter?.isEnabled == false) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val enableBtIntent: Intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                startActivity(enableBtIntent)
                return
            }
            bluetoothManager?.adapter?.enable()
            return

        }

        if (isShowCurrencyTool) {
            showTipsCurrencyTool()
        }

        // The scan starts before the user-info branch, so it is already running in both cases.
        CGMManager.instance().startDeviceScan()
        cgmManagerImpl.setCgmWebListener(this)
        // User info is cached as JSON in preferences. When the cache is empty or does not parse,
        // it is fetched, and the userInfo observer re-enters startPair. Only a usable cache lets
        // the code be stored on MyCgmManager and pairing begin.
        if (PreferenceHelper.chronicUserInfo.isNullOrEmpty()) {
            viewModel.loadUserInfo()
        } else {
            val fromJson = JsonManagerHelper.helper.strToBean(
                PreferenceHelper.chronicUserInfo,
                ChronicManagementModel::class.java
            )
            if (fromJson == null) {
                viewModel.loadUserInfo()
            } else {
                MyCgmManager.sInstance.sno = SnCode
                cgmManagerImpl.startPair()
            }
        }


    }

    /**
     * setNewDevice runs for every pairState, but only 0 goes on. isBingSuccess is set before the
     * server commit, which suppresses failure dialogs until the view model's fail clears it. When
     * the loader returns null, nothing is committed.
     */
    override fun successPair(pairState: Int) {
        MyCgmManager.sInstance.setNewDevice()
        if (pairState == 0) {
            isBingSuccess = true
            lifecycleScope.launch(Dispatchers.Main) {
                val sensorEntity = withContext(Dispatchers.IO, PairInformationLoader())
                if (sensorEntity != null) {
                    // A missing "id" extra or a null pairing key is sent as an empty string.
                    viewModel.commit(
                        SnCode,
                        intent.getStringExtra("id") ?: "",
                        sensorEntity.sensorPairingKey ?: ""
                    )
                }
            }
        }
    }


    override fun backstageToReception() {

    }

    override fun calibration(isCalibration: Boolean) {

    }

    /**
     * Codes 3, 9, 10, 27 and 30 show the retry dialog, and code 5 adds a toast first. Code 18
     * shows the already-paired message and 16 runs the permission refusal flow. Codes 11, 12 and
     * 13 only report statuses 1, 2 and 0 for SnCode, and any other code is ignored. Dialog work
     * goes through runOnUiThread so it runs on the main thread whatever thread delivers the
     * callback.
     */
    override fun fail(falType: Int) {
        when (falType) {
            5 -> {
                ToastUtils.showToast(getString(R.string.binding_bh_fail))
                runOnUiThread {
                    progressDialog?.dismiss()
                    showDeviceFail()
                }
            }

            30, 3 -> {
                runOnUiThread {
                    progressDialog?.dismiss()
                    showDeviceFail()
                }
            }

            18 -> {
                runOnUiThread {
                    progressDialog?.dismiss()
                    notFindTool(getString(R.string.string_cgm_paired_with_devices))
                }
            }

            16 -> {
                runOnUiThread {
                    progressDialog?.dismiss()
                    initRefusePermission(MyConstants.permissionConstants.ALL_TOOTH_QR_REQUEST_CODE)
                }
            }

            27 -> {
                //绑定close
                runOnUiThread {
                    progressDialog?.dismiss()
                    showDeviceFail()
                }
            }

            in 9..10 -> {
                runOnUiThread {
                    progressDialog?.dismiss()
                    showDeviceFail()
                }
            }

            13 -> {
                viewModel.setCgmStatus(0, SnCode)
            }

            12 -> {
                viewModel.setCgmStatus(2, SnCode)
            }

            11 -> {
                viewModel.setCgmStatus(1, SnCode)
            }


        }
    }

    override fun onRefresh() {

    }

    override fun onNotPushData() {

    }

    /**
     * Also stops the device scan and drops the pairing-request receiver before the home step on
     * MainActivity.
     */
    override fun onDestroy() {
        super.onDestroy()
        CGMManager.instance().stopDeviceScan()
        mReceive?.let { unregisterReceiver(it) }
        // Stored pairing data is cleared whenever binding did not succeed.
        if (!isBingSuccess) {
            //统一抬出页面的时候清除数据
            MyCgmManager.sInstance.cleaner()
        }
        MainActivity.myYuYueManager.startHome()
    }

    override fun onPause() {
        super.onPause()
        // isshow tracks whether the screen is resumed.
        isshow = false
    }

    override fun onResume() {
        super.onResume()
        isshow = true
    }

    /**
     * Supplies the permission dialog title for the Bluetooth and camera request codes, and null
     * for any other code.
     */
    override fun permissionTitleTool(requestCode: Int): String? {
        return when (requestCode) {
            MyConstants.permissionConstants.ALL_TOOTH_QR_REQUEST_CODE -> {
                getString(R.string.sting_bh_open)
            }

            MyConstants.permissionConstants.CAMERA_QR_REQUEST_CODE -> {
                getString(R.string.sting_scan_dielet)
            }

            else -> {
                null
            }

        }
    }

    /**
     * Listens for Bluetooth pairing-request broadcasts. When the receiver reports action 4, the
     * progress text changes to the agree-to-pair prompt, and every other action is ignored.
     */
    fun registerReceiver() {
        mReceive = BluetoothStateBroadcastReceive { action, data ->
            if (action == 4) {
                runOnUiThread {
                    progressDialog?.setTextContent(getString(R.string.string_cgm_agree_to_pair))
                }
            }
        }
        //注册蓝牙广播监听
        val mFilter = IntentFilter()
        mFilter.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST)
        registerReceiver(mReceive, mFilter)
    }

    /**
     * Same request codes as permissionTitleTool, but the camera code gets the camera-specific
     * refusal text.
     */
    override fun setRefuseTool(requestCode: Int): String? {
        return when (requestCode) {
            MyConstants.permissionConstants.ALL_TOOTH_QR_REQUEST_CODE -> {
                getString(R.string.sting_bh_open)
            }

            MyConstants.permissionConstants.CAMERA_QR_REQUEST_CODE -> {
                getString(R.string.sting_camera_open)
            }

            else -> {
                null
            }

        }
    }

    /**
     * The dialog is created once and reused for later messages.
     */
    fun notFindTool(msg: String) {
        if (notCurrencyTool == null) {
            notCurrencyTool = YuYueFailedDialog(this)
        }
        if (!isFinishing) {
            // Not shown on top of the success dialog
            if (deviceSucceededDialog?.isShowing != true) {
                notCurrencyTool?.show()
                notCurrencyTool?.setTipsContent(msg)
            }
        }
    }

    /**
     * Button 1 opens the blood sugar data. If the chronic web page has finished loading, it
     * switches that page's tab and opens ChronicDataActivity; otherwise it opens the web screen
     * with a refresh path. It then posts CHRONIC_LOOK_SUCCESS and closes activities down to
     * MainActivity. With any other button, if AddDeviceActivity is in the stack, RESULT_OK with
     * type 2 is returned to it. Otherwise AddDeviceActivity is started and the CGM list and
     * details screens are closed. Both branches finish this screen.
     */
    fun showDeviceSuccess(patientId: String) {
        if (deviceSucceededDialog == null) {
            deviceSucceededDialog = DeviceSucceededDialog(this)
        }
        deviceSucceededDialog?.show()
        deviceSucceededDialog?.setClickListener {
            if (it == 1) {
                //去查看
                MainActivity.myYuYueManager.isBloodPressure = false
                if (ChronicJSManager.getChronicJumpManager().isLoadFinished) {
                    ChronicJSManager.getChronicJumpManager().switchDataTab(
                        NewChronicFragment.chronicWebView,
                        "BloodSugar",
                        ""
                    )
                    AnkoInternals.internalStartActivity(this, ChronicDataActivity::class.java, emptyArray())
                } else {
                    AnkoInternals.internalStartActivity(
                        this,
                        WebChronicNoToolbarActivity::class.java,
                        arrayOf(
                            "formRefresh" to true,
                            "toPathName" to "healthManage/index?ChartCode=BloodSugar&refresh=1&"
                        )
                    )
                }
                EventBus.getDefault().post(EventBusBean(MyConstants.EventConstants.CHRONIC_LOOK_SUCCESS))
                AppManager.getAppManager()?.finisToActivity(MainActivity::class.java)
            } else {
                if (AppManager.getAppManager()
                        ?.containActivity(AddDeviceActivity::class.java) == true
                ) {
                    //返回
                    val intent = Intent()
                    intent.putExtra("type", 2)
                    setResult(Activity.RESULT_OK, intent)
                } else {
                    //跳转
                    AnkoInternals.internalStartActivity(this, AddDeviceActivity::class.java, emptyArray())
                    AppManager.getAppManager()
                        ?.finishActivity(CGMListActivity::class.java)
                    AppManager.getAppManager()
                        ?.finishActivity(CGMDetailsActivity::class.java)
                }
                finish()
            }
        }
    }

    /**
     * Shows the server's refusal text from the view model's fail LiveData, but not after a
     * successful binding and not for a null or empty message.
     */
    private fun showOtherDeviceFail(msg: String?) {
        if (isBingSuccess) {
            return
        }
        if (msg == null || msg.isEmpty()) {
            return
        }
        if (deviceOtherFailDialog == null) {
            deviceOtherFailDialog = DeviceOhterFailedDialog(this)
        }
        if (isFinishing) {
            return
        }
        deviceOtherFailDialog?.show()
        deviceOtherFailDialog?.setTitleContent(msg)
        deviceOtherFailDialog?.setClickListener {
        }
    }


}
