/*
 * Handles the throttled click on the details screen's button. If the activity is already binding,
 * it hands off to YuYueTool. Otherwise it checks the location service, permissions and Bluetooth,
 * then opens the progress dialog and starts the shared manager's search. Each failed check shows a
 * message or a request and returns, so the user must click again once the issue is resolved.
 */
package com.lordator.sino.ui.yuyue

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.Button
import android.widget.Checkable
import com.lordator.sino.R
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.utils.LocationUtils
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.PermissionUtils
import com.lordator.sino.utils.ToastUtils

class YuYueDetailsActivityInitEventInlinedSingleClickDefaultClosure(
    private val clickView: View,
    private val clickInterval: Long,
    private val activity: YuYueDetailsActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val nowTime = System.currentTimeMillis()
        // A click passes only when more than clickInterval ms have passed since the last accepted
        // one, or when the view is Checkable. For example, with an interval of 500, a last click
        // at 1000 and this click at 1400, the gap is 400, so the click is ignored.
        if (nowTime - clickView.getLastClickTime() > clickInterval || clickView is Checkable) {
            clickView.setLastClickTime(nowTime)
            clickView as Button

            if (activity.isBinding) {
                activity.YuYueTool()
                return
            }
            if (!LocationUtils.isLocServiceEnable(activity)) {
                ToastUtils.showCenterToast(activity.getString(R.string.please_open_gps))
                return
            }
            // The search continues only when requestNewAllPermission returns 1; any other result
            // ends the click.
            if (PermissionUtils.requestNewAllPermission(
                    activity,
                    MyConstants.bluetoothPermission(),
                    1317
                ) == 1
            ) {
                val manager =
                    activity.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
                val mBluetoothAdapter = manager.adapter
                if (mBluetoothAdapter == null) {
                    val hint = activity.getString(R.string.string_please_Bluetooth)
                    activity.tipsFindTool(hint)
                    return
                }
                if (mBluetoothAdapter != null) {
                    if (!mBluetoothAdapter.isEnabled) {
                        // From Android 12 (S) the user is asked through the system screen that
                        // enables Bluetooth; earlier versions switch the adapter on directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            val enableBtIntent =
                                Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                            activity.startActivity(enableBtIntent)
                        } else {
                            mBluetoothAdapter.enable()
                        }
                        return
                    }
                }
                // 开始搜索
                activity.progressDialog?.show()
                // The dismiss listener is set again on each pass. It undoes the manager state
                // below if the dialog closes while formBinding is false.
                activity.progressDialog?.setOnDismissListener(DismissResetListener(activity))
                activity.progressDialog?.setCanceledOnTouchOutside(false)
                activity.progressDialog?.setTextContent(
                    activity.resources.getString(
                        R.string.string_matching
                    )
                )
                // The manager is initialised with an empty string and true before the activity is
                // registered as listener and the history timer is started.
                MainActivity.myYuYueManager.init("", true)
                MainActivity.myYuYueManager.setStartAndListener(activity)
                MainActivity.myYuYueManager.startHistoryTimer()
            }
        }
    }
}
