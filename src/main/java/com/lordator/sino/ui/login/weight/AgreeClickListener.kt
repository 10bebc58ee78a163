/*
 * Gates clicks on a LogAgreementsDialog's agree text by time, then reports consent: a passing
 * click records its time and calls agreementClickListener.confirm(true), and does nothing more if
 * no listener is set.
 */
package com.lordator.sino.ui.login.weight

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

//自定义 ClickListener 类
class AgreeClickListener(private val target: View, private val interval: Long, private val dialog:LogAgreementsDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime: Long = System.currentTimeMillis()
        // With interval 400, a click 300 ms after the last one is dropped, while one 500 ms after
        // passes.
        val lastClickTime: Long = getLastClickTime(target)
        // 当前时间减去上次点击时间，若不大于点击间隔且目标不是 Checkable，则视为频繁触发，不处理
        if (currentTime - lastClickTime > interval || target is Checkable) {
            // 更新上次点击时间
            setLastClickTime(target, currentTime)
            (target as TextView).apply {
                //点击后回调dialog
                dialog.agreementClickListener?.confirm(true)
            }
        }
    }

}
