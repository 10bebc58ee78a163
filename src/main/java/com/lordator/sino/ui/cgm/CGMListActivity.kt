/*
 * Lists nearby sensor devices found by a Bluetooth scan and pairs with the one the user picks,
 * either from the list or from a scanned code. initView checks location, permission and the
 * adapter, then registers a Bluetooth state receiver and starts a scan. Discovered devices are
 * de-duplicated by MAC into foundDevices and shown through the view model's adapter. startPair
 * stores the serial in MyCgmManager and hands off to CgmManagerImpl, whose results come back
 * through the ChronicInterface callbacks fail and successPair. A successful pair commits the
 * pairing key through the view model, whose success and fail LiveData drive the result dialogs,
 * and the paired flag decides whether onDestroy clears the stored device state.
 */
package com.lordator.sino.ui.cgm

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordator.sino.R
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.databinding.ActivityCgmlistBinding
import com.lordator.sino.listener.ChronicInterface
import com.lordator.sino.manager.AppManager
import com.lordator.sino.manager.CgmManagerImpl
import com.lordator.sino.manager.ChronicJSManager
import com.lordator.sino.manager.MyCgmManager
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.manager.StatusManager
import com.lordator.sino.receiver.BluetoothStateBroadcastReceive
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.cgm.viewModel.CGMBindingDeviceViewModel
import com.lordator.sino.ui.chronicdisease.ChronicDataActivity
import com.lordator.sino.ui.chronicdisease.WebChronicNoToolbarActivity
import com.lordator.sino.ui.login.activity.NewLoginActivity
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.ui.main.fragment.NewChronicFragment
import com.lordator.sino.ui.main.mode.BindSuccessData
import com.lordator.sino.ui.settings.activity.AddDeviceActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.ExcessiveViewUtils
import com.lordator.sino.utils.InternalStartContract
import com.lordator.sino.utils.LocaleUtils
import com.lordator.sino.utils.LocationUtils
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.PermissionUtils
import com.lordator.sino.utils.ProgressDialog
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils
import com.lordator.sino.utils.launcher
import com.lordator.sino.weight.CGMLookTipTool
import com.lordator.sino.weight.DeviceFailedDialog
import com.lordator.sino.weight.DeviceOhterFailedDialog
import com.lordator.sino.weight.DeviceSucceededDialog
import com.lordator.sino.weight.TowNoTitleTool
import com.lordator.sino.weight.YuYueFailedDialog
import com.talmeria.xlib.CGMManager
import com.talmeria.xlib.ble.operation.pair.OnDeviceDiscoverListener
import com.talmeria.xlib.entity.SensorEntity
import com.zenlator.blecomm.controller.BleControllerProxy
import com.yzq.zxinglibrary.bean.ZxingConfig
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * Acts as its own ChronicInterface listener: startPair registers this activity with
 * cgmManagerImpl, so pairing outcomes arrive in fail and successPair.
 */
class CGMListActivity : BaseActivity<ActivityCgmlistBinding>(), ChronicInterface {

    private var progressDialog: ProgressDialog? = null
    /**
     * Set only by onBindSuccess or by successPair with type 0; while false, onDestroy calls
     * MyCgmManager.sInstance.cleaner().
     */
    private var paired = false
    private var lookTipTool: CGMLookTipTool? = null
    var mReceive: BluetoothStateBroadcastReceive? = null
    private var otherFailDialog: DeviceOhterFailedDialog? = null
    private var failDialog: DeviceFailedDialog? = null
    private var successDialog: DeviceSucceededDialog? = null
    var repeatedTool: TowNoTitleTool? = null
    var notCurrencyTool: YuYueFailedDialog? = null
    /**
     * Holds at most one pending 30-second empty-list check; scanTimer cancels any earlier timer
     * before creating a new one.
     */
    private var discoveryTimer: Timer? = null
    override val layoutResId: Int = R.layout.activity_cgmlist
    override val viewModel: CGMBindingDeviceViewModel by viewModels()
    /**
     * Created on first use, so viewBind must already be bound; it switches the constraint area
     * between loading and content states.
     */
    private val createExcessive: StatusManager by lazy {
        ExcessiveViewUtils.createExcessive(this, viewBind.constraint) {}
    }
    /**
     * Every device discovered in this activity's lifetime, unique by MAC address; it is never
     * cleared, so a rescan only appends new MACs.
     */
    private val foundDevices = mutableListOf<BleControllerProxy>()
    val cgmManagerImpl: CgmManagerImpl by lazy {
        CgmManagerImpl()
    }

    /**
     * Receives the scanner's result Intent; a null Intent or a missing "codedContent" extra ends
     * the callback with nothing shown.
     */
    private val scanLauncher: ActivityResultLauncher<Array<Pair<String, Any?>>> =
        registerForActivityResult(InternalStartContract(CGMScanActivity::class.java)) { intent ->
            intent?.run {
                var codedContent = this.getStringExtra("codedContent")
                if (codedContent == null) return@run
                // Any code containing "http" is refused with a toast instead of being used as a
                // serial.
                if (codedContent.contains("http")) {
                    ToastUtils.showCenterToast(getString(R.string.string_cgm_scan_udi))
                    return@run
                }
                // Only the last 10 characters of the scanned code are used as the serial number
                if (codedContent.length > 10) {
                    codedContent = codedContent.substring(codedContent.length - 10, codedContent.length)
                }
                // Does not pair directly: it shows a confirmation dialog whose button calls
                // startPair with the trimmed serial.
                RepeatedTool(String.format(getString(R.string.string_ch_Binding_in_progress), codedContent), codedContent)
            }
        }

    /**
     * Forwards the child's result only when it carries a "type" extra other than -1, then finishes
     * so that result reaches this activity's own caller.
     */
    private val bindLauncher: ActivityResultLauncher<Array<Pair<String, Any?>>> =
        registerForActivityResult(InternalStartContract(CGMBindingDeviceActivity::class.java)) { intent ->
            print(intent)
            if (intent != null && intent.getIntExtra("type", -1) != -1) {
                setResult(RESULT_OK, intent)
                finish()
            }
        }

    /**
     * Routes pairing failure codes from CgmManagerImpl. Codes 11, 12 and 13 report status 1, 2 and
     * 0 for the stored serial through the view model; the dialog cases are wrapped in
     * runOnUiThread so the UI work runs on the main thread. Codes not listed are ignored.
     */
    override fun fail(type: Int) {
        when (type) {
            11 -> {
                viewModel.setCgmStatus(
                    1,
                    MyCgmManager.sInstance.sno ?: ""
                )
            }

            12 -> {
                viewModel.setCgmStatus(
                    2,
                    MyCgmManager.sInstance.sno ?: ""
                )
            }

            13 -> {
                viewModel.setCgmStatus(
                    0,
                    MyCgmManager.sInstance.sno ?: ""
                )
            }

            5 -> {
                ToastUtils.showToast(getString(R.string.binding_bh_fail))
                runOnUiThread { onPairFailedDefault() }
            }

            16 -> {
                runOnUiThread { onPermissionRefused() }
            }
            18 -> runOnUiThread { onAlreadyPaired() }
            27 -> runOnUiThread { onBindFailed() }

            30, 3, 9, 10 -> {
                runOnUiThread { onPairTimedOut() }
            }
        }
    }

    private fun onPairTimedOut() {
        progressDialog?.dismiss()
        showDeviceFail()
    }

    private fun onPairFailedDefault() {
        progressDialog?.dismiss()
        showDeviceFail()
    }

    /**
     * Reuses request code 1317, so setRefuseTool supplies the Bluetooth message for the refusal
     * prompt.
     */
    private fun onPermissionRefused() {
        progressDialog?.dismiss()
        initRefusePermission(1317)
    }

    private fun onAlreadyPaired() {
        progressDialog?.dismiss()
        notFindTool(getString(R.string.string_cgm_paired_with_devices))
    }

    private fun onBindFailed() {
        progressDialog?.dismiss()
        showDeviceFail(getString(R.string.binding_p_fail))
    }

    @SuppressLint("MissingPermission")
    override fun initView() {
        super.initView()
        initToolbar()
        initAdapter()
        if (LocationUtils.isLocServiceEnable(this@CGMListActivity)) {
            // When the permission is granted later, initAgreePermission with code 1317 calls
            // startScan.
            if (PermissionUtils.requestNewAllPermission(this, MyConstants.bluetoothPermission(), 1317)==1) {
                val bluetoothManager = getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
                if (bluetoothManager.adapter == null) {
                    ToastUtils.showCenterToast(getString(R.string.string_Bluetooth_on_open))
                } else {
                    val isEnabled = bluetoothManager.adapter?.isEnabled ?: true
                    if (!isEnabled) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                            startActivity(enableBtIntent)
                            return
                        } else {
                          bluetoothManager.adapter?.enable()
                            return
                        }
                    }
                    registerReceiver()
                    startScan()

                }
            }
        } else {
            ToastUtils.showCenterToast(getString(R.string.please_open_gps))
        }
    }

    private fun initToolbar() {
        viewBind.toolbar.initToolbar(this)
        viewBind.toolbar.setTitleColor(getColor(R.color.blue_19))
        viewBind.toolbar.setLeftClickListener(View.OnClickListener { onBackClick() })
        // A smaller right-hand text size is used only under an English locale configuration.
        if (LocaleUtils.isEnConfig()) {
            viewBind.toolbar.setRightTextSizeStr(11f)
        }
    }

    private fun onBackClick() {
        finish()
    }

    override fun initEvent() {
        super.initEvent()
        viewBind.toolbar.setRightTvClickListener(View.OnClickListener { launchBindActivity() })
        val tvLookTip = viewBind.tvLookTip
        // Both clickable texts use a 400 ms single-click guard; the closure classes take the view,
        // the interval and this activity.
        tvLookTip.setOnClickListener(CGMListActivityInitEventInlinedSingleClickDefaultClosure(tvLookTip, 400L, this))
        viewModel.apt.setOnItemClickListener { pos ->
            onDeviceItemClick(pos)
        }
        val tvCgmScan = viewBind.tvCgmScan
        tvCgmScan.setOnClickListener(CGMListActivityInitEventInlinedSingleClickDefaultClosure2(tvCgmScan, 400L, this))
    }

    private fun launchBindActivity() {
        // Passes this activity's own "id" extra on, or an empty string when it is absent.
        bindLauncher.launcher("id" to (intent.getStringExtra("id") ?: ""))
    }

    private fun onDeviceItemClick(pos: Int) {
        // A null item, or an item that is not a BleControllerProxy, makes the cast yield null and
        // the click does nothing.
        val item = viewModel.apt.getItemData(pos) as BleControllerProxy? ?: return
        startPair(item.sn)
    }

    fun startScan() {
        // The timer is armed before the listener so an empty scan still falls back to the no-data
        // view after 30 seconds.
        scanTimer()
        createExcessive.showLoadingStatus()
        CGMManager.instance().setOnDeviceDiscoverListener(this, object : OnDeviceDiscoverListener {
            override fun onDeviceDiscover(deviceInfo: BleControllerProxy) {
                // The same device can be reported repeatedly during a scan; a MAC already in
                // foundDevices is dropped before any view changes.
                val foundInfo =
                    foundDevices.find { info -> info.mac == deviceInfo.mac }
                if (foundInfo != null) {
                    return
                }

                // The first new device cancels the empty-list timer and swaps the loading state
                // for the list; the whole list is passed to the adapter again on each addition.
                discoveryTimer?.cancel()
                viewBind.constraint.visibility = View.VISIBLE
                createExcessive.showContextStatus()
                viewBind.llNoData.visibility = View.GONE
                foundDevices.add(deviceInfo)
                viewModel.apt.setData(foundDevices)
            }
        })
        CGMManager.instance().startDeviceScan()
    }

    fun scanTimer() {
        if (discoveryTimer != null) {
            discoveryTimer?.cancel()
        }
        discoveryTimer = Timer()
        // Shows the empty view if no device was found within 30 seconds
        discoveryTimer?.schedule(object : TimerTask() {
            // The timer is cancelled inside run, so despite the 1 ms period the task runs once, 30
            // 000 ms after scheduling.
            override fun run() {
                runOnUiThread {
                    hideNoDataIfEmpty()
                }
                discoveryTimer?.cancel()

            }

            // Despite its name, this hides the list area and shows the no-data layout, and only
            // when the adapter has no items at that moment.
            private fun hideNoDataIfEmpty() {
                if (viewModel.apt.lists.isNullOrEmpty()) {
                    viewBind.constraint.visibility = View.GONE
                    viewBind.llNoData.visibility = View.VISIBLE
                }
            }
        }, 30 * 1000L, 1)
    }

    override fun initModelObserve() {
        super.initModelObserve()
        // The view model's success result leads to the success dialog; its fail message unpairs
        // and shows the failure dialog.
        viewModel.success.observe(this, Observer { response -> onBindSuccess(response) })
        viewModel.fail.observe(this, Observer { message -> onPairRejected(message) })
    }

    private fun onPairRejected(message: String?) {
        // The device is unpaired before the message is shown, so a rejected bind does not leave
        // the sensor paired.
        cgmManagerImpl.unPair()
        progressDialog?.dismiss()
        showOtherDeviceFail(message)
    }

    private fun onBindSuccess(response: BindSuccessData) {
        // Scanning stops and paired is set first, so onDestroy neither keeps scanning nor clears
        // the stored device state.
        CGMManager.instance().stopDeviceScan()
        paired = true
        progressDialog?.dismiss()
        PreferenceHelper.setCGMStatusConfig(0)
        // The bound record's id is kept in the shared MyCgmManager instance, and an event is
        // posted so other screens can react to the new device.
        MyCgmManager.sInstance.patientDeviceId = response.id
        EventBus.getDefault().post(EventBusBean(MyConstants.EventConstants.CHRONIC_T_SUCCESS))
        showDeviceSuccess(response.patientId)
    }

    private fun initAdapter() {
        viewBind.recycler.layoutManager = LinearLayoutManager(this)
        viewBind.recycler.adapter = viewModel.apt
    }

    fun showLookTip() {
        if (lookTipTool == null) {
            lookTipTool = CGMLookTipTool(this)
        }
        lookTipTool?.show()
    }

    fun openScan() {
        // When Utils.isLogin() returns true the login screen opens instead of the scanner.
        if (Utils.isLogin()) {
            AnkoInternals.internalStartActivity(this, NewLoginActivity::class.java, arrayOf())
            return
        }
        // If the camera-related permissions are not granted yet this returns; on grant,
        // initAgreePermission with 1321 calls openScan again.
        val hasPermission =
            PermissionUtils.requestAllPermission(
                this,
                MyConstants.scan(),
                1321
            )
        if (!hasPermission) {
            return
        }

        // Barcode decoding, beep, vibration and the album picker are turned off, and the scanner
        // colours use colorAccent.
        val config = ZxingConfig().apply {
            isPlayBeep = false
            isShake = false
            isDecodeBarCode = false
            reactColor = R.color.colorAccent
            frameLineColor = R.color.colorAccent
            scanLineColor = R.color.colorAccent
            isFullScreenScan = false
            isShowAlbum = false
        }
        scanLauncher.launcher("zxingConfig" to config)
    }

    fun registerReceiver() {

        // Receiver state 4 changes the open progress dialog's text; state 0 restarts scanning. Any
        // other state is ignored.
        mReceive = BluetoothStateBroadcastReceive { state, name ->
            if (state == 4) {
                runOnUiThread {
                    showAgreePairing()
                }
            }
            if (state == 0) {
                startScan()
            }

        }
        val filter = IntentFilter()
        filter.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST)
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
        // Two raw action strings are registered next to the framework constants; the receiver
        // decides which broadcasts produce each state value.
        filter.addAction("android.bluetooth.BluetoothAdapter.STATE_OFF")
        filter.addAction("android.bluetooth.BluetoothAdapter.STATE_ON")
        registerReceiver(mReceive, filter)

    }


    private fun showAgreePairing() {
        progressDialog?.setTextContent(getString(R.string.string_cgm_agree_to_pair))
    }

    fun showProgress() {
        // The dialog is created once and reused; each call resets its text to the pairing message.
        if (progressDialog == null) {
            progressDialog = ProgressDialog(this)
        }
        progressDialog?.show()
        progressDialog?.setTextContent(getString(R.string.string_pus_Pairing))
    }

    private fun showDeviceSuccess(patientId: String?) {
        // Created once and reused; its button value is converted to Int and handled by
        // onSuccessDialogClick.
        if (successDialog == null) {
            successDialog = DeviceSucceededDialog(this)
        }
        successDialog?.show()
        successDialog?.setClickListener {
            onSuccessDialogClick(it.toInt())
        }
    }

    fun notFindTool(msg: String) {
        if (notCurrencyTool == null) {
            notCurrencyTool = YuYueFailedDialog(this)
        }
        // The dialog is still constructed, but it is not shown while finishing or while the
        // success dialog is visible, so a late failure cannot cover a completed bind.
        if (isFinishing || successDialog?.isShowing == true) {
            return
        }
        notCurrencyTool?.show()
        notCurrencyTool?.setTipsContent(msg)

    }

    private fun showOtherDeviceFail(message: String?) {
        // A null or empty message shows nothing at all.
        if (message.isNullOrEmpty()) {
            return
        }
        if (otherFailDialog == null) {
            otherFailDialog = DeviceOhterFailedDialog(this)
        }
        if (isFinishing) {
            return
        }
        otherFailDialog?.show()
        otherFailDialog?.setTitleContent(message)
        otherFailDialog?.setClickListener {
            onOtherFailClick(it)
        }
    }

    fun RepeatedTool(msg: String, sno: String) {
        if (repeatedTool == null) {
            repeatedTool = TowNoTitleTool(this)
        }
        repeatedTool?.show()
        // Type 5 is set on every call because the dialog instance is shared and reused.
        repeatedTool?.setType(5)
        repeatedTool?.setTipsContent(msg)
        repeatedTool?.setBtnClickListener {
            startPair(sno)
        }
    }

    /**
     * When no message is given the generic device-code failure text is used; the retry button goes
     * to onRetryPairClick.
     */
    fun showDeviceFail(msg: String = getString(R.string.device_code_fail)) {
        if (failDialog == null) {
            failDialog = DeviceFailedDialog(this)
        }
        if (isFinishing) {
            return
        }
        failDialog?.show()
        failDialog?.setContentMsg(msg)
        failDialog?.setClickListener { onRetryPairClick(it) }
    }

    private fun onOtherFailClick(typeDdata: Int) {

    }

    private fun onSuccessDialogClick(typeDdata: Int) {
        // Value 1 opens the blood sugar data view, using the native data screen when the chronic
        // web view has finished loading and the web screen with that path otherwise; the stack is
        // then cleared back to MainActivity.
        if (typeDdata == 1) {
            MainActivity.myYuYueManager.isBloodPressure = false
            if (ChronicJSManager.getChronicJumpManager().isLoadFinished) {
                ChronicJSManager.getChronicJumpManager().switchDataTab(
                    NewChronicFragment.chronicWebView,
                    "BloodSugar",
                    ""
                )
                AnkoInternals.internalStartActivity(this, ChronicDataActivity::class.java, arrayOf())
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
            val instance = AppManager.getAppManager()
            // When AddDeviceActivity is already in the stack, result type 2 is returned to it;
            // otherwise it is started fresh and the binding and details screens are closed before
            // this one finishes.
            if (instance?.containActivity(AddDeviceActivity::class.java) == true) {
                val intent = Intent()
                intent.putExtra("type", 2)
                setResult(RESULT_OK, intent)
            } else {
                AnkoInternals.internalStartActivity(this, AddDeviceActivity::class.java, arrayOf())
                AppManager.getAppManager()?.finishActivity(CGMBindingDeviceActivity::class.java)
                AppManager.getAppManager()?.finishActivity(CGMDetailsActivity::class.java)
            }
            finish()
        }
    }

    private fun onRetryPairClick(typeDdata: Int) {
        // Only value 1 retries, using the serial stored by the last startPair call, or an empty
        // string if none is stored.
        if (typeDdata == 1) {
            startPair(MyCgmManager.sInstance.sno ?: "")
        }
    }

    /**
     * Supplies the refusal prompt text: 1317 for Bluetooth, 1321 for the scanner; any other code
     * gets null.
     */
    override fun setRefuseTool(requestCode: Int): String? {
        if (requestCode == 1317) {
            return getString(R.string.sting_bh_open)
        }
        if (requestCode == 1321) {
            return getString(R.string.sting_camera_open)
        }
        return null
    }

    @SuppressLint("MissingPermission")
    fun startPair(son: String) {
        if (!LocationUtils.isLocServiceEnable(this)) {
            ToastUtils.showToast(getString(R.string.please_open_gps))
            return
        }
        if (PermissionUtils.requestNewAllPermission(this, MyConstants.bluetoothPermission(), 1317) != 1) {
            return
        }
        val bluetoothManager =
            getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        if (bluetoothManager.adapter == null) {
            ToastUtils.showToast(getString(R.string.string_Bluetooth_on_open))
            return
        }
        val isEnabled = bluetoothManager.adapter?.isEnabled ?: true
        if (!isEnabled) {
            bluetoothManager.adapter?.enable()
            return
        }
        // The serial goes into MyCgmManager before pairing starts, because fail, successPair and
        // the retry dialog all read it back from there.
        showProgress()
        cgmManagerImpl.setCgmWebListener(this)
        MyCgmManager.sInstance.sno = son
        cgmManagerImpl.startPair()
    }

    override fun calibration(calibrated: Boolean) {

    }

    override fun onNotPushData() {

    }

    override fun onRefresh() {

    }

    override fun backstageToReception() {

    }

    /**
     * setNewDevice runs for every result type; only type 0 marks the pair and commits it.
     */
    override fun successPair(type: Int) {
        MyCgmManager.sInstance.setNewDevice()
        if (type == 0) {
            paired = true
            lifecycleScope.launch(Dispatchers.Main) {
                // PairInfoFetcher runs on the IO dispatcher; a null entity skips the commit, and a
                // missing pairing key is sent as an empty string.
                val entity: SensorEntity? = withContext(Dispatchers.IO, PairInfoFetcher())
                entity?.let {
                    viewModel.commit(
                        MyCgmManager.sInstance.sno
                            ?: "", intent.getStringExtra("id") ?: "", entity.sensorPairingKey ?: ""
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Scanning stops on every destroy, and the receiver is unregistered only when
        // registerReceiver actually created it.
        CGMManager.instance().stopDeviceScan()
        mReceive?.let { unregisterReceiver(it) }
        if (!paired) {
            // 未配对成功
            MyCgmManager.sInstance.cleaner()
        }
    }

    override fun initAgreePermission(requestCode: Int, permissionList: ArrayList<String>) {
        // Grant results re-enter the flows that asked: 1321 reopens the scanner and 1317 starts
        // the device scan.
        super.initAgreePermission(requestCode, permissionList)
        if (requestCode == 1321) {
            openScan()
        }
        if (requestCode == 1317) {
            startScan()
        }
    }

    /**
     * Gives the title shown for the permission request itself; for 1321 this text differs from the
     * refusal text in setRefuseTool.
     */
    override fun permissionTitleTool(requestCode: Int): String? {
        if (requestCode == 1317) {
            return getString(R.string.sting_bh_open)
        }
        if (requestCode == 1321) {
            return getString(R.string.sting_scan_dielet)
        }
        return null
    }
}
