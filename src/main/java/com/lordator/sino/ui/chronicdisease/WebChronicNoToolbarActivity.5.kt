/*
 * Hosts a chronic-disease web screen that reacts to device events. Four result launchers open
 * device detail screens, and when those screens return they call myDeviceSnoAppRender on
 * chronicJSManager. Private handlers turn scan, bind, CGM status and sleep-oximeter results into
 * dialogs, toasts and view-model calls. They share progressDialog, bloodSampleManager and
 * bloodSampleSleepManager, and always use safe calls on them. Device lookups go through
 * viewModel.loadDataBind, whose callback passes the bound device list to launchMatchingDevice or
 * onSleepDeviceLoaded.
 */
package com.lordator.sino.ui.chronicdisease

import android.content.Context
import android.content.DialogInterface
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import com.lordator.sino.R
import com.lordator.sino.databinding.ActivityChronicDiseaseBinding
import com.lordator.sino.listener.BloodOxygenSleepListener
import com.lordator.sino.listener.ChronicInterface
import com.lordator.sino.listener.InterfaceYuYue
import com.lordator.sino.listener.WebListener
import com.lordator.sino.manager.CgmManagerImpl
import com.lordator.sino.manager.ChronicJSManager
import com.lordator.sino.manager.MyCgmManager
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.beirui.BloodSampleManager
import com.lordator.sino.ui.beirui.BloodSampleSleepManager
import com.lordator.sino.ui.cgm.CGMDetailsActivity
import com.lordator.sino.ui.cgm.viewModel.CalendarBean
import com.lordator.sino.ui.chronicdisease.model.ChronicImBean
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.ui.settings.activity.BloodOxygenActivity
import com.lordator.sino.ui.settings.activity.BloodOxygenSeepActivity
import com.lordator.sino.ui.settings.model.DeleteDeviceManagerBean
import com.lordator.sino.ui.settings.model.DeviceData
import com.lordator.sino.ui.yuyue.YuYueDetailsActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.InternalStartContract
import com.lordator.sino.utils.ProgressDialog
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.launcher
import com.talmeria.xlib.CGMManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

open class WebChronicNoToolbarActivity : BaseActivity<ActivityChronicDiseaseBinding>(),
    InterfaceYuYue, ChronicInterface, WebListener,
    BloodOxygenSleepListener {

    companion object {

        /**
         * Starts this activity with a single path extra; the overload below adds select_position
         * as well.
         */
        fun startWebDetail(context: Context, path: String) {
            AnkoInternals.internalStartActivity(
                context, WebChronicNoToolbarActivity::class.java,
                arrayOf<Pair<String, Any?>>("path" to path)
            )
        }

        /**
         * Same as above, but also passes the Boolean under select_position alongside path.
         */
        fun startWebDetail(context: Context, path: String, isSelect: Boolean) {
            AnkoInternals.internalStartActivity(
                context, WebChronicNoToolbarActivity::class.java,
                arrayOf<Pair<String, Any?>>(
                    "path" to path,
                    "select_position" to isSelect
                )
            )
        }
    }

    private var selectPosition: Boolean = false


    /**
     * The launchers are registered as property initializers, so they exist before the activity
     * starts, which registerForActivityResult requires. On any result, each one clears needRefresh
     * and then re-renders through chronicJSManager.
     */
    private val fishJumpBindLauncher = registerForActivityResult(InternalStartContract(YuYueDetailsActivity::class.java)){
        needRefresh = false
        chronicJSManager.myDeviceSnoAppRender()
    }
    /**
     * lateinit: reading it before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var detailLauncher: ActivityResultLauncher<Array<Pair<String, Any>>>
    /**
     * Same return handling as fishJumpBindLauncher, for CGMDetailsActivity.
     */
    private val cgmDetailsLauncher = registerForActivityResult(InternalStartContract(CGMDetailsActivity::class.java)){
        needRefresh = false
        chronicJSManager.myDeviceSnoAppRender()
    }
    /**
     * Same return handling, for BloodOxygenActivity.
     */
    private val berryPulseOximeterLauncher = registerForActivityResult(InternalStartContract(BloodOxygenActivity::class.java)){
        needRefresh = false
        chronicJSManager.myDeviceSnoAppRender()
    }
    /**
     * Same return handling, for BloodOxygenSeepActivity.
     */
    private val berryPulseOximeterSleepLauncher = registerForActivityResult(InternalStartContract(BloodOxygenSeepActivity::class.java)){
        needRefresh = false
        chronicJSManager.myDeviceSnoAppRender()
    }

    /**
     * The dialog argument is ignored; cancelling only stops the blood-sample scan, and does
     * nothing if no manager is set.
     */
    private fun onScanDialogCancel(dialogInterface: DialogInterface) {
        bloodSampleManager?.cancelScan()
    }

    /**
     * Dismisses the progress dialog before showing the not-found message, then stops the scan.
     */
    private fun onNoDeviceFound() {
        progressDialog?.dismiss()
        notFindTool(getString(R.string.string_no_device))
        bloodSampleManager?.cancelScan()
    }

    private fun startCgmExamination() {
        // The flag is set before startExamination, so handleCgmStatusCode, which logs most codes
        // only while the flag is set, already sees it for codes raised from the start.
        MyCgmManager.sInstance.isExamination = true
        MyCgmManager.sInstance.startExamination()
    }

    // Once the last reminder time of the appointment has been handled, continue on the lifecycle scope
    private fun onReminderAdded(index: Ref.IntRef, appointWebBean: CalendarBean) {
        // The IntRef counter is shared across calls, and the pre-increment counts this call before
        // the compare. With three reminder times, the third call raises element to 3, which equals
        // size, so the dialog is dismissed once. An empty list never matches once element starts
        // at zero or above.
        if (++index.element == appointWebBean.reminderTimeList.size) {
            // lifecycleScope runs on the main dispatcher and is cancelled when the activity is
            // destroyed, so the dismiss happens on the UI thread or not at all.
            lifecycleScope.launch {
                progressDialog?.dismiss()
            }
        }
    }

    private fun requestDataHistory(sno: String?) {
        // The !! throws NullPointerException when sno is null, so callers must pass a serial
        // number.
        cgmManagerImpl.getDataHistory(sno!!)
    }

    private fun loadAddDeviceData(deviceId: Int) {
        viewModel.getAddDeviceData(deviceId)
    }

    /**
     * Codes not listed do nothing. Branches 12 and 17 also persist a flag through
     * PreferenceHelper. Branches 13, 19 and 20 act only during an examination, log a code, then
     * fetch IM login data before choosing a tip.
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
                // sensorStatus may be null; the safe call then formats null into the message in
                // place of remainHour.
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
     * These three tip helpers share one rule. With a null bean or an empty groupId, they show a
     * plain tip. Otherwise they pass the bean on to PatientlyWaitTool. Here both branches use the
     * same string; the other two helpers use their _weitai strings in the plain branch.
     */
    private fun LinkedDeviceTip(chronicImBean: ChronicImBean?) {
        if (chronicImBean?.groupId.isNullOrEmpty()) {
            showExpireSelectTips(getString(R.string.sting_Not_linked_to_device))
        } else {
            PatientlyWaitTool(getString(R.string.sting_Not_linked_to_device), chronicImBean)
        }
    }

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

    private fun launchDeviceBinding(deleteDeviceManagerBean: DeleteDeviceManagerBean) {

        // The launch happens inside the loadDataBind callback, only after the device list arrives.
        viewModel.loadDataBind {
            launchMatchingDevice(deleteDeviceManagerBean, it)
        }
    }

    // Opens the detail screen for the bound device that belongs to the given record
    private fun launchMatchingDevice(
        deleteDeviceManagerBean: DeleteDeviceManagerBean,
        deviceDataList: List<DeviceData>
    ) {
        // Records are matched by bindId against patientDeviceId and the first match wins; with no
        // match the method returns without launching anything.
        val data = deviceDataList.find {
            it.bindId == deleteDeviceManagerBean.patientDeviceId
        } ?: return
        // Unknown device codes launch nothing. All four branches send the same six extras, and
        // isBinding is true only when bindStatus is 1.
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

    /**
     * These three fields are nullable, and every use in this class goes through a safe call, so
     * each handler skips them until they are set.
     */
    private var progressDialog: ProgressDialog? = null
    private var bloodSampleManager: BloodSampleManager? = null

    private var bloodSampleSleepManager: BloodSampleSleepManager? = null

    // An empty result means the sleep device is ready; otherwise it carries the error message
    private fun onSleepBindResult(result: String) {
        // After a success, the write(0) and the text update run only while the progress dialog is
        // still showing. A dialog already dismissed therefore stops the sleep device from being
        // written to.
        if (result.isEmpty()) {
            bloodSampleSleepManager?.bind = false
            chronicJSManager.BloodOxygenSleepAppRender()
            if (progressDialog?.isShowing == true) {
                bloodSampleSleepManager?.write(0)
                progressDialog?.setTextContent(getString(R.string.string_ch_sleep_tip))
            }
        } else {
            // Failure path: dismiss, show the error text, stop scanning, then hand control back
            // through startHome.
            progressDialog?.dismiss()
            notFindTool(result)
            bloodSampleManager?.cancelScan()
            MainActivity.myYuYueManager.startHome()
        }
    }

    /**
     * Created on first access, such as the first launcher result; Kotlin's default lazy is
     * synchronized, so one instance is shared.
     */
    val chronicJSManager: ChronicJSManager by lazy {
        ChronicJSManager()
    }

    /**
     * Stays null until onSleepDeviceLoaded finds the sleep oximeter unbound and stores its id
     * here.
     */
    private var commitToken: String? = null

    /**
     * Created lazily on first use, such as requestDataHistory.
     */
    val cgmManagerImpl: CgmManagerImpl by lazy {
        CgmManagerImpl()
    }

    private fun loadSleepDevice() {
        viewModel.loadDataBind {
            onSleepDeviceLoaded(it)
        }
    }

    private fun onSleepDeviceLoaded(deviceDataList: List<DeviceData>) {
        // Takes the first device whose devicecode is BerryPulseOximeterSleep; if there is none, it
        // returns silently.
        val data =
            deviceDataList.find { it.devicecode == "BerryPulseOximeterSleep" }
                ?: return
        // bindStatus 1 starts reading with the device serial. Any other value records the id and
        // shows the not-bound prompt with code 13.
        if (data.bindStatus == 1) {
            startBloodSleepData(false, data.sno)
        } else {
            commitToken = data.id
            ExpireTool(13, getString(R.string.string_ch_sleep_no_bind_tip))
        }
    }

    /**
     * Shows the failure message before stopping the scan and dismissing the dialog, then returns
     * home.
     */
    private fun onSleepScanFailed() {
        notFindTool(getString(R.string.string_ch_sleep_no_fail_t))
        bloodSampleManager?.cancelScan()
        progressDialog?.dismiss()
        MainActivity.myYuYueManager.startHome()
    }

    private fun showNoDeviceData() {
        progressDialog?.dismiss()
        // Passes this activity as the context for the view model's not-found dialog.
        viewModel.showNotFindTool(this, getString(R.string.string_no_device_data))
    }

    /**
     * The success argument is ignored; the unbind tip shows whatever value is passed.
     */
    private fun onUnbindSuccess(success: Boolean) {
        showExpireSelectTips(getString(R.string.sting_unbind_successfully))
    }

    private fun showBloodPressureToast() {
        ToastUtils.showCenterToast(getString(R.string.string_During_blood_pressure), true)
    }

}
