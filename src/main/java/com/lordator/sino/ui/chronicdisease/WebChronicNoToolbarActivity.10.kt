/*
 * Hosts the chronic-disease screen and reacts to Bluetooth device callbacks from the listener
 * interfaces it implements: connection success, pairing, timeouts and failures. It also switches
 * which view is shown, starts blood-sample scanning through BloodSampleManager and asks the user
 * to turn on location or Bluetooth. Several members share state: tipsCurrencyTool is created once
 * and reused by the tips dialog, bloodSampleManager is created at most once per activity, and
 * timer2 holds the single pending stop-loading timer. Most callbacks post their UI work through
 * runOnUiThread, so they can be called from any thread.
 */
package com.lordator.sino.ui.chronicdisease

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lordator.sino.R
import com.lordator.sino.databinding.ActivityChronicDiseaseBinding
import com.lordator.sino.listener.BloodOxygenSleepListener
import com.lordator.sino.listener.ChronicInterface
import com.lordator.sino.listener.InterfaceYuYue
import com.lordator.sino.listener.WebListener
import com.lordator.sino.manager.AppManager
import com.lordator.sino.manager.MyCgmManager
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.beirui.BloodSampleManager
import com.lordator.sino.ui.beirui.ParseRunnable
import com.lordator.sino.ui.chat.activity.ChatChronicActivity
import com.lordator.sino.ui.chronicdisease.model.ChronicImBean
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.ui.main.viewModel.ChronicManagementViewModel
import com.lordator.sino.ui.settings.activity.BloodOxygenActivity
import com.lordator.sino.utils.InternalStartContract
import com.lordator.sino.utils.LocationUtils
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.PermissionUtils
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.launcher
import com.lordator.sino.utils.startActivity
import com.lordator.sino.weight.TipsCurrencyTool
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WebChronicNoToolbarActivity : BaseActivity<ActivityChronicDiseaseBinding>(), WebListener, InterfaceYuYue,
    BloodOxygenSleepListener, ChronicInterface {
    /**
     * Both starters pass the page under the "path" extra; only the three-argument form adds the
     * boolean "select_position" extra.
     */
    companion object {
        fun startWebDetail(context: Context, path: String) {
            context.startActivity<WebChronicNoToolbarActivity>("path" to path)
        }

        fun startWebDetail(context: Context, path: String, isSelect: Boolean) {
            context.startActivity<WebChronicNoToolbarActivity>("path" to path, "select_position" to isSelect)
        }
    }

    private var tipsCurrencyTool: TipsCurrencyTool? = null
    private var formInformedConsent = false
    private var selectPosition = false

    /**
     * Kept as a Lazy so the view model is only fetched on first access to viewModel, and is scoped
     * to this activity.
     */
    private val viewModelDelegate = lazy {
        ViewModelProvider(this).get(ChronicManagementViewModel::class.java)
    }
    override val viewModel: ChronicManagementViewModel get() = viewModelDelegate.value
    private var verticalScreen = false
    /**
     * lateinit: reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var detailLauncher: ActivityResultLauncher<Array<Pair<String, Any?>>>
    private var bloodSampleManager: BloodSampleManager? = null
    var timer2: Timer? = null

    /**
     * Builds the dialog once and reuses it. If it is already showing, only the text is replaced.
     * Otherwise it is shown first and then given its orientation, text and button label.
     */
    fun showExpireSelectTips(content: String) {
        if (tipsCurrencyTool == null) tipsCurrencyTool = TipsCurrencyTool(this)
        // This check runs after creation, so a finishing activity may still build the dialog but
        // never shows it.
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

    private var enableRequested = false


    /**
     * The finishing check runs on the calling thread. The dialog work itself is posted to the UI
     * thread.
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
     * The connected tip is used only when the activity is not finishing and the manager reports
     * blood-pressure mode. Every other case falls through to the toast.
     */
    override fun success(mac: String) {
        if (!isFinishing && MainActivity.myYuYueManager.isBloodPressure()) {
            showTipsCurrencyTool(getString(R.string.sting_device_connected))
            return
        }
        runOnUiThread {
            showBloodPressureToast()
        }
    }

    /**
     * Only type 1 triggers an unbind. A null patientDeviceId is sent as an empty string.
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
     * A single instance is shared by the IO coroutine started in startBeiRui and by every
     * BloodSampleManager built here.
     */
    val mParseRunnable: ParseRunnable = ParseRunnable()

    /**
     * Switches the screen state. 0 shows rlEmpty, 1 shows rlEmpty2, 2 shows the loading view, and
     * 3 hides the base container and shows the page. INVISIBLE keeps the page's layout space. Any
     * other value changes nothing.
     */
    fun showType(type: Int) {
        getViewBind<ActivityChronicDiseaseBinding>().run {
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
     * If the permission call returns 1 and no manager exists yet, this starts the parser on IO,
     * builds a manager and scans right away. The exception is when BloodOxygenActivity is already
     * in the stack. In every other case it builds an idle manager with setStartScan(true), unless
     * one already exists.
     */
    override fun startBeiRui() {

        MainActivity.myYuYueManager.setIsOnceAgainStatus(false)
        // Cancelling a pending scan only happens before the first manager is built.
        if (bloodSampleManager == null) MainActivity.myYuYueManager.deleteCancelScan()

        if (PermissionUtils.requestNewAllPermission(this, MyConstants.bluetoothPermission(), 1317) == 1) {
            if (bloodSampleManager == null) {
                val appManager = AppManager.appManager
                // Only start scanning here when the blood oxygen screen is not already open
                if (appManager == null || !appManager.containActivity(BloodOxygenActivity::class.java)) {
                    lifecycleScope.launch(Dispatchers.IO) { mParseRunnable.run() }
                    bloodSampleManager = BloodSampleManager(this, mParseRunnable)
                    bloodSampleManager?.scan()
                    bloodSampleManager?.setStartScan(false)
                    return
                }
            }
        }
        // Also reached when permission was granted but a manager already existed, so a second call
        // never builds a second manager.
        if (bloodSampleManager != null) {
            return
        }
        bloodSampleManager = BloodSampleManager(this, mParseRunnable)
        bloodSampleManager?.setStartScan(true)
    }

    override fun cgmTools() = Unit

    /**
     * When location is off, this raises the flag and toasts but keeps going. Nothing further
     * happens unless the permission call returns 1.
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
            // From Android 12 (API 31) the system enable dialog is launched. Older versions call
            // enable() on the adapter directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
            } else {
                bluetoothManager.adapter?.enable()
            }
            enableRequested = true
        }
        // Reached even when the adapter is null, as long as the permission call returned 1.
        MainActivity.myYuYueManager.setBloodPressure(true)
    }

    /**
     * Waits 800 ms before closing the loading dialog and opening chat. A non-empty groupId wins:
     * groupId "g1" gives chat_id "g1", an empty name and is_group true. With an empty groupId and
     * userId "u1", it gives chat_id "u1", userName as the name and is_group false.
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
     * Registered in a field initializer, so it exists before the activity starts, as the Activity
     * Result API requires. A returned "guardianId" refreshes the red reminder for that sender. A
     * missing or empty one uses the no-argument refresh.
     */
    private val chatLauncher  = registerForActivityResult(InternalStartContract(ChatChronicActivity::class.java)){intent ->
        val senderId = intent?.getStringExtra("guardianId")
        if (senderId.isNullOrEmpty()){
            chronicJSManager.AppRefreshRedReminder()
        }else{
            chronicJSManager.AppRefreshRedReminder(0,senderId)
        }
    }

    /**
     * Synchronized on the activity, so two callers cannot both replace timer2 at once. Any earlier
     * timer is cancelled first.
     */
    @Synchronized
    fun startTimer2() {
        if (timer2 != null && timer2 != null) timer2?.cancel()
        timer2 = Timer()
        // After 20000 ms the task cancels its own timer before calling StopLoading. As a result,
        // the 1 ms period never produces a second run.
        timer2?.schedule(object : TimerTask() {
            override fun run() {
                timer2?.cancel()
                StopLoading()
            }
        }, 20000, 1)
    }
}
