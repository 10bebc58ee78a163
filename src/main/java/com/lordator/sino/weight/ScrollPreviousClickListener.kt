/*
 * Throttled click handler that moves the calendar back one item. It passes under the same
 * time-or-Checkable rule as the other listeners and stores the click time. It then reads the last
 * visible position, using 0 when the calendar has no layout manager. If that position is at least
 * 1, it smooth-scrolls the list to the item before it and shows that item's timeYearAndMoth in
 * tvTime.
 */
package com.lordator.sino.weight

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

internal class ScrollPreviousClickListener(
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
            target as ImageView
            //获取最后一个显示的item的位置
            val firstVisibleItem = calendar.linearLayoutManager?.findLastVisibleItemPosition() ?: 0
            if (firstVisibleItem >=1) {
                calendar.viewBind.recyclerView.smoothScrollToPosition(firstVisibleItem - 1)
                calendar.apt.getItemData(firstVisibleItem-1)?.let {
                    calendar.viewBind.tvTime.text = it.timeYearAndMoth
                }
            }
        }
    }
}
