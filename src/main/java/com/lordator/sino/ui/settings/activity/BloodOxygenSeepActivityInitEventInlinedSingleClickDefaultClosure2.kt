/*
 * Handles a throttled click that sets up a new BloodSampleSleepManager with the activity as
 * listener. If the activity is already binding, it hands off to YuYueTool. Otherwise it checks
 * location service, permission and Bluetooth in turn, then shows progress, resets myYuYueManager
 * and starts a scan.
 */
package com.lordator.sino.ui.settings.activity

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.Button
import android.widget.Checkable
import androidx.lifecycle.lifecycleScope
import com.lordator.sino.R
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime
import com.lordator.sino.ui.beirui.BloodSampleSleepManager
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.utils.LocationUtils
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.PermissionUtils
import com.lordator.sino.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BloodOxygenSeepActivityInitEventInlinedSingleClickDefaultClosure2(
  val view: View,
  val intervalMillis: Long,
  val activity: BloodOxygenSeepActivity
) : View.OnClickListener {

  override fun onClick(v: View) {
    // 获取当前系统时间
    val nowTime = System.currentTimeMillis()
    // 若点击间隔大于设置间隔（或View为CheckBox），则允许响应点击事件
    if (nowTime - view.getLastClickTime() > intervalMillis || view is Checkable) {
      // 记录此次点击时间
      view.setLastClickTime(nowTime)
      // 执行被点击的方法
      (view as Button).also {
        // A fresh manager replaces the previous one on every accepted click, so nothing set on the
        // earlier instance carries over.
        activity.sleepManager = BloodSampleSleepManager()
        activity.sleepManager!!.setListener(activity)

        // When isBinding is true, none of the location, permission or Bluetooth checks run.
        if (activity.isBinding) {
          activity.YuYueTool()
        } else {
          if (!LocationUtils.isLocServiceEnable(activity)) {
            ToastUtils.showCenterToast(
              activity.getString(R.string.please_open_gps)
            )
          } else {

            // Scanning continues only when the permission call returns 1 for the Bluetooth
            // permission set with request code 1317; any other result stops here.
            if (PermissionUtils.requestNewAllPermission(activity, MyConstants.bluetoothPermission(), 1317) == 1) {
              val bluetoothManager =
                activity.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
              // A null adapter means the device has no Bluetooth, which is reported through
              // tipsFindTool.
              if (bluetoothManager.adapter == null) {
                activity.tipsFindTool(activity.getString(R.string.string_please_Bluetooth))
              } else {
                // 2、获得BluetoothAdapter
                val bluetoothAdapter = bluetoothManager.adapter
                //判断蓝牙是否开启
                if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled) {
                  // On Android 12 and later, enabling Bluetooth goes through a system intent,
                  // while older versions call enable directly; either branch ends this click
                  // without scanning.
                  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // includes Build.VERSION_CODES.S
                    val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                    activity.startActivity(enableBtIntent)
                  } else {
                    bluetoothManager.adapter?.enable()
                  }
                } else {
                  if (activity.progressDialog != null) {
                    activity.progressDialog?.show()
                  }
                  // Before scanning, the retry flag is cleared and any pending scan is cancelled.
                  MainActivity.myYuYueManager.setIsOnceAgainStatus(false)
                  MainActivity.myYuYueManager.deleteCancelScan()
                  if (activity.progressDialog != null) {
                    activity.progressDialog?.setTextContent(
                      activity.resources.getString(R.string.string_matching)
                    )
                  }
                  activity.sleepManager?.isBind = true

                  // A non-empty sno runs DelayedScanLambda on the IO dispatcher in the activity's
                  // lifecycleScope, which is cancelled with the activity; otherwise scan runs
                  // immediately.
                  if (!MainActivity.myYuYueManager.sno.isNullOrEmpty()) {
                    activity.lifecycleScope.launch(Dispatchers.IO, block = DelayedScanLambda(activity))
                  } else {
                    activity.sleepManager?.scan()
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
