/*
 * Hosts a chronic disease web page in `webAppoint` and passes app and device events to that page's
 * JavaScript through `chronicJSManager`. `EventBus` messages arrive on the main thread and become
 * render calls on the page. Some of those messages also release the Bluetooth oximeter managers.
 * `chronicJSManager` is set up with this activity and the web view in `initIntent`, so the render
 * calls in the event handlers rely on that having run. Page load state lives in `receivedError`,
 * `timer2` and `zoomScreen`. `onDestroy` cancels the timer, releases the managers, unregisters
 * `EventBus` and the Bluetooth receiver, and destroys the web view.
 */
package com.lordator.sino.ui.chronicdisease

import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.Observer
import com.lordator.sino.R
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.databinding.ActivityChronicDiseaseBinding
import com.lordator.sino.listener.BloodOxygenSleepListener
import com.lordator.sino.listener.ChronicInterface
import com.lordator.sino.listener.InterfaceYuYue
import com.lordator.sino.listener.WebListener
import com.lordator.sino.manager.MyCgmManager
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.receiver.BluetoothStateBroadcastReceive
import com.lordator.sino.receiver.MediaService
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.beirui.BloodSampleManager
import com.lordator.sino.ui.beirui.BloodSampleSleepManager
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.ProgressDialog
import com.lordator.sino.utils.Utils
import com.lordator.sino.utils.singleClick
import com.lordator.sino.weight.YuYueFailedDialog
import com.gyf.immersionbar.ImmersionBar
import java.util.Timer
import kotlin.Pair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WebChronicNoToolbarActivity : BaseActivity<ActivityChronicDiseaseBinding>(), InterfaceYuYue,
    ChronicInterface, WebListener, BloodOxygenSleepListener {
    private var pageType: String? = null
    private var pageId: String? = null
    private var diseaseType: String? = null
    /**
     * Read from the launch intent and consumed by the first successful `onPageFinished`, which
     * clears it and schedules one delayed `appRenderSuccess`.
     */
    private var formRefresh = false
    /**
     * Cancelled on load error, on page finish and in `onDestroy`.
     */
    private var timer2: Timer? = null
    private var chronicVersion: String? = null
    private var bloodSampleManager: BloodSampleManager? = null
    private var bloodSampleSleepManager: BloodSampleSleepManager? = null
    private var yuYueFailedDialog: YuYueFailedDialog? = null
    private var bluetoothReceiver: BluetoothStateBroadcastReceive? = null
    private lateinit var resultLauncher: ActivityResultLauncher<Array<Pair<String, Any>>>

    /**
     * Set by `loadUrlError`. While it is true, `onPageFinished` returns without touching the view,
     * so a failed load keeps its error display.
     */
    private var receivedError = false

    fun isReceivedError(): Boolean {
        return receivedError
    }

    private var formInformedConsent = false
    /**
     * Starts true and is cleared by the first successful `onPageFinished`, so the history clearing
     * and `formRefresh` handling happen only once.
     */
    private var zoomScreen = true
    private var pushSleep = false
    private var verticalScreen = false

    private var selectPosition = false

    fun isFormInformedConsent(): Boolean {
        return formInformedConsent
    }

    fun isVerticalScreen(): Boolean {
        return verticalScreen
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventLoad(eventBean: EventBusBean) {
        // Chooses a page render call from the message type. Types not listed fall through to the
        // empty branch and are ignored.
        when (eventBean.msgType) {
            MyConstants.EventConstants.CHRONIC_WEB -> {
                // `TextUtils.isEmpty` is true for both null and empty, so the page reloads only
                // when a chronic token is stored.
                if (!TextUtils.isEmpty(PreferenceHelper.getChronicToken())) {
                    refreshWeb()
                }
            }

            MyConstants.EventConstants.CHRONIC_Y_SUCCESS -> {
                // Unbinds `MainActivity.myYuYueManager` first, then reports the blood pressure
                // unbind to the page.
                MainActivity.myYuYueManager.unBind()
                chronicJSManager.BldPressureUNBindAppRender()
            }


            MyConstants.EventConstants.CHRONIC_T_SUCCESS -> {
                chronicJSManager.bldSugarDeviceBindAppRender()
            }

            MyConstants.EventConstants.CHRONIC_RELIEVE_SUCCESS -> {
                chronicJSManager.BldSugarUNBindAppRender()
            }

            // Binding success and push success share the same page callback.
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
                // Cancels the scan, disconnects, then drops the reference. Because the reference
                // is dropped, `onDestroy` finds it null and does not disconnect it a second time.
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

    override fun initEvent() {
        super.initEvent()
        // The empty-view button and the stop-loading error button both retry with `refreshWeb`.
        viewBind.root.findViewById<View>(R.id.tv_empty).singleClick {
            refreshWeb()
        }
        // Each `LiveData` is observed with this activity as lifecycle owner. Every helper receives
        // the activity plus the emitted value.
        viewModel.success.observe(this, Observer {
            showSuccessTips(this, it)
        })
        viewModel.yuYueSuccess.observe(this, Observer {
            onYuYueSuccess(this, it)
        })
        viewModel.deviceId.observe(this, Observer {
            onDeviceIdChanged(this, it)
        })
        viewModel.successCommit.observe(this, Observer {
            showCommitTips(this, it)
        })
        viewModel.leftS.observe(this, Observer {
            openFirstQuestion(this, it)
        })
        viewModel.right.observe(this, Observer {
            openSecondQuestion(this, it)
        })
        viewBind.includeErrorView2.tvBingStopLoading.singleClick {
            refreshWeb()
        }
        viewModel.cgmTime.observe(this, Observer {
            requestDataHistory(this, it)
        })
        viewModel.unbind.observe(this, Observer {
            onUnbind(this, it)
        })
        viewModel.deviceData.observe(this, Observer {
            dispatchDeviceType(this, it)
        })
        viewModel.invalidity.observe(this, Observer {
            onAuthGranted(this, it)
        })
        viewModel.pushSuccess.observe(this, Observer {
            onSleepDataResult(this, it)
        })
    }

    override fun initIntent() {
        super.initIntent()
        // Absent extras default to false for booleans and null for strings.
        pushSleep = intent.getBooleanExtra("ch_push_sleep", false)
        pageType = intent.getStringExtra("path")
        diseaseType = intent.getStringExtra("patId")
        pageId = intent.getStringExtra("toPathName")
        formRefresh = intent.getBooleanExtra("formRefresh", false)
        formInformedConsent = intent.getBooleanExtra("isFormInformedConsent", false)
        // Must run before any `chronicJSManager` render call in `onEventLoad` or `onPageFinished`.
        chronicJSManager.init(this, viewBind.webAppoint, this)
        selectPosition = intent.getBooleanExtra("select_position", false)

        // The stored version is read once, at intent time.
        chronicVersion = PreferenceHelper.getChronicVersion()
    }

    override fun initView() {
        // The system bar styling is applied before the base class sets up its views.
        ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarDarkFont(true)
            .navigationBarDarkIcon(true).init()
        super.initView()
    }

    private var invalidity = false

    fun isNetConnected() {
        // Only the offline case changes the view, to state 1. When connected, nothing happens.
        if (!Utils.isNetConnected()) {
            showType(1)
        }
    }

    override fun loadUrlError() {
        // Marks the load as failed before stopping, so a later `onPageFinished` call will not
        // switch the view to state 3.
        receivedError = true
        timer2?.cancel()
        StopLoading()
    }

    private var progressDialog: ProgressDialog? = null

    override fun measuring() {
        // Acts only while the activity is alive and the manager reports blood pressure. An open
        // dialog just gets its text updated; otherwise the tool tip is shown.
        if (!isFinishing && MainActivity.myYuYueManager.isBloodPressure) {
            if (progressDialog?.isShowing == true) {
                progressDialog?.setTextContent(getString(R.string.string_pus_Measuring))
                return
            }
            showTipsCurrencyTool()
        }
    }

    fun notFindTool(msg: String) {
        // The dialog is created lazily and reused. It is created even when the activity is
        // finishing, but it is shown only when the activity is not finishing.
        if (yuYueFailedDialog == null) {
            yuYueFailedDialog = YuYueFailedDialog(this)
        }
        if (isFinishing) return
        yuYueFailedDialog?.show()
        yuYueFailedDialog?.setTipsContent(msg)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes 188 and 1320 share one handler, which gets the code to tell them apart.
        if (requestCode == 188 || requestCode == 1320) {
            handleSelectResult(resultCode, data, requestCode)
        }
        if (requestCode == 1102) {
            // With a null `data`, both extras are null and are passed on as null.
            val formSource = data?.getStringExtra("formSource")
            val jsId = data?.getStringExtra("jsId")
            runOnUiThread { callJsFunction(formSource, this, jsId) }
        }
        if (requestCode == 1200) {
            runOnUiThread { onPageRequestResult(this) }
        }
        if (requestCode == screenshot.REQUEST_MEDIA_PROJECTION) {
            // The projection result goes to `screenshot` first, so `onScreenshotResult` runs after
            // the helper has it.
            screenshot.setOnActivityResult(requestCode, resultCode, data)
            runOnUiThread { onScreenshotResult(this) }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back first walks the web history. At the root, pages opened for informed consent post
        // `TO_INTERNET_HOS` with count 0, then fall through to default back handling.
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

        // Keys other than back go straight to the default handling.
        return super.onKeyDown(keyCode, event)
    }

    override fun onLowMemory() {
        super.onLowMemory()
    }

    override fun onNotPushData() {
        // The CGM examination is stopped only when one is running.
        if (MyCgmManager.sInstance.isExamination) {
            MyCgmManager.sInstance.stopExamination()
        }
    }

    override fun onPageFinished() {
        // Ignored after a load error, so the error view stays.
        if (receivedError) return
        showType(3)
        timer2?.cancel()
        // Only the first finished page clears the history and, when requested, notifies the page
        if (zoomScreen) {
            viewBind.webAppoint.clearHistory()
            zoomScreen = false
            if (formRefresh) {
                formRefresh = false
                // `appRenderSuccess` runs 500 ms later on the main thread, not during this
                // callback.
                CoroutineScope(Dispatchers.Main).launch {
                    delay(500)
                    chronicJSManager.appRenderSuccess()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Clears keep-screen-on whenever the activity leaves the foreground.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

    }

    override fun onRefresh() {
        // The refresh always runs on the UI thread, whichever thread calls this.
        runOnUiThread { refreshOnUiThread(this) }
    }


    override fun onDestroy() {
        super.onDestroy()
        // The sleep manager only has its scan cancelled here and is not disconnected. The blood
        // oxygen manager is disconnected and cleared.
        timer2?.cancel()
        if (bloodSampleManager != null) {
            bloodSampleManager?.disconnect()
        }
        bloodSampleManager = null
        if (bloodSampleSleepManager != null) {
            bloodSampleSleepManager?.cancelScan()
        }
        EventBus.getDefault().unregister(this@WebChronicNoToolbarActivity)
        unregisterReceiver(bluetoothReceiver)
        // The media service is stopped only when the screenshot helper has started it.
        if (!screenshot.canStartService) {
            stopService(
                Intent(
                    this@WebChronicNoToolbarActivity,
                    MediaService::class.java
                )
            )
        }
        // The web view is destroyed last, after the receivers and the service are released.
        viewBind.webAppoint.destroy()
    }
}
