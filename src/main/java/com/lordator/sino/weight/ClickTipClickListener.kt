/*
 * Throttles clicks on target: a click passes only when more than throttleMillis have passed since
 * the last time stored for target, or when target is Checkable, and then it stores the current
 * time and invokes the calendar's clickTipCallback if one is set.
 */
package com.lordator.sino.weight

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

internal class ClickTipClickListener(
    private val target: View,
    private val throttleMillis: Long,
    private val calendar: MyCalendarView
) : View.OnClickListener {

    override fun onClick(v: View) {
        //获取当前时间
        val currentTime = System.currentTimeMillis();
        //判断距离上次点击的时间差是否大于设置的不能再次点击的时间
        if (currentTime - getLastClickTime(target) > throttleMillis || target is Checkable) {
            setLastClickTime(target, currentTime)
            //调用被处理的原方法
            target as TextView
            calendar.clickTipCallback?.invoke()
        }
    }
}
