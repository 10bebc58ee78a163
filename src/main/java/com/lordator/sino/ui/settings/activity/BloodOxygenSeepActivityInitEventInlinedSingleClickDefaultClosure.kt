/*
 * Lets a click through only when more than intervalMillis has passed since the last accepted
 * click, or when the view is Checkable, and then finishes the activity.
 */
package com.lordator.sino.ui.settings.activity

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

class BloodOxygenSeepActivityInitEventInlinedSingleClickDefaultClosure(
  val view: View,
  val intervalMillis: Long,
  val activity: BloodOxygenSeepActivity
) : View.OnClickListener {

  /**
   * The last-click time is read from and stored on the constructor's view, not on v; with an
   * interval of 500, a tap at 1000 is accepted and one at 1300 is ignored.
   */
  override fun onClick(v: View) {
    // 获取当前系统时间
    val nowTime = System.currentTimeMillis()
    // 若点击间隔大于设置间隔（或View为CheckBox），则允许响应点击事件
    if (nowTime - view.getLastClickTime() > intervalMillis || view is Checkable) {
      // 记录此次点击时间
      view.setLastClickTime(nowTime)
      // 执行被点击的方法
      (view as TextView).also {
        // Only finish runs inside also; the cast result itself is not used.
        activity.finish()
      }
    }
  }
}
