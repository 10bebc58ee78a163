/*
 * Debounced click handler that starts a measurement run on the blood oxygen activity. After the
 * interval check, it builds a new BloodSampleManager. It then calls YuYueTool if the activity is
 * bound, or else passes through gates: location service on, permissions granted, a Bluetooth
 * adapter present and enabled. Only when every gate passes does it show the progress dialog, clear
 * the once-again status, call deleteCancelScan and start parsing. It then scans at once, or after
 * two seconds when a serial number is set.
 */
package com.lordator.sino.ui.settings.activity

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.Checkable
import androidx.lifecycle.lifecycleScope
import com.lordator.sino.R
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime
import com.lordator.sino.ui.beirui.BloodSampleManager
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.utils.LocationUtils
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.PermissionUtils
import com.lordator.sino.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BloodOxygenActivityInitEventInlinedSingleClickDefaultClosure2(
    @JvmField val target: View,
    @JvmField val interval: Long,
    @JvmField val activity: BloodOxygenActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val lastClickTime = getLastClickTime(target)
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime > interval || target is Checkable) {
            setLastClickTime(target, currentTime)
            // Every accepted click replaces any previous manager with one built on the activity's
            // mParseRunnable. This runs before the binding check, so the bound path also gets a
            // new instance.
            activity.bloodSampleManager = BloodSampleManager(activity, activity.mParseRunnable)
            if (activity.isBinding) {
                activity.YuYueTool()
            } else {
                // Without location service enabled, the click only shows a toast and nothing else
                // runs.
                if (!LocationUtils.isLocServiceEnable(activity)) {
                    ToastUtils.showCenterToast(
                        activity.getString(R.string.please_open_gps)
                    )
                } else {
                    // Continues only when the permission call returns 1. Any other result ends the
                    // click here, and nothing in this method retries, so the user must tap again.
                    if (PermissionUtils.requestNewAllPermission(
                            activity,
                            MyConstants.bluetoothPermission(),
                            1317
                        ) == 1
                    ) {
                        val bluetoothManager: BluetoothManager =
                            activity.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
                        // A device with no Bluetooth adapter gets a tip and stops here.
                        if (bluetoothManager.adapter == null) {
                            activity.tipsFindTool(activity.getString(R.string.string_please_Bluetooth))
                        } else {
                            if (bluetoothManager.adapter?.isEnabled == false) {
                                // From Android 12 the system enable request is started; older
                                // versions call enable() directly. Either way, no scan starts on
                                // this click.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                    val intentOpen = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                                    activity.startActivity(intentOpen)
                                } else {
                                    // 申请开启蓝牙
                                    bluetoothManager.adapter?.enable()
                                }
                            } else {
                                activity.progressDialog?.show()
                                MainActivity.myYuYueManager.setIsOnceAgainStatus(false)
                                MainActivity.myYuYueManager.deleteCancelScan()
                                activity.progressDialog?.setTextContent(activity.resources.getString(R.string.string_matching))
                                activity.startParsing()

                                // With a serial number set, scan only after a delay
                                val sNo = MainActivity.myYuYueManager.sno
                                if (sNo == null || sNo.isEmpty()) {
                                    activity.bloodSampleManager?.scan(true)
                                } else {
                                    // Start a coroutine within the lifecycleScope of the activity
                                    activity.lifecycleScope.launch(Dispatchers.IO) {
                                        delay(2000)
                                        // Switch to the Main thread
                                        withContext(Dispatchers.Main) {
                                            activity.bloodSampleManager?.scan(true)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
