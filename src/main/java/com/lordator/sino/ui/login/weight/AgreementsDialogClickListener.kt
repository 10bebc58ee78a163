/*
 * Closes an AgreementsDialog when its agree text is clicked, dropping repeat clicks that come
 * within interval ms of the previous one unless the target is Checkable.
 */
package com.lordator.sino.ui.login.weight

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

/**
 * 1、当前时间减去上次点击时间，若不大于点击间隔且目标不是 Checkable，则视为频繁触发，不处理。
 * 2、否则更新上次点击时间。
 * 3、执行相应的点击逻辑。
 */
//自定义 ClickListener 类
class AgreementsDialogClickListener(private val target: View, private val interval: Long, private val dialog:AgreementsDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime: Long = System.currentTimeMillis()
        val lastClickTime: Long = getLastClickTime(target)
        // 当前时间减去上次点击时间，若不大于点击间隔且目标不是 Checkable，则视为频繁触发，不处理
        if (currentTime - lastClickTime > interval || target is Checkable) {
            // The time is stored before dismissing, so a second tap while the dialog closes falls
            // inside the interval and is dropped.
            setLastClickTime(target, currentTime)
            //点击后关闭dialog
            (target as TextView).apply {
                dialog.dismiss()
            }
        }
    }

}
