/*
 * Throttles clicks on targetView to one per delay milliseconds, except on Checkable views, and
 * reports each accepted click to apt.scheduleAptClick with code 2 and the row position.
 */
package com.lordator.sino.ui.main.fragment.sub.adapter

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout

import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

class ScheduleAptAptHolderSetDataInlinedSingleClickDefaultClosure3(val targetView: View, val delay: Long, val apt: ScheduleApt, val position: Int) : View.OnClickListener
{
	override fun onClick(v:View?)
	{
		val currentTimeMillis = System.currentTimeMillis()
		// The gap must be strictly greater than delay, so with delay 300 a tap exactly 300 ms
		// after the last one is ignored.
		if (currentTimeMillis - getLastClickTime(targetView) > delay || targetView is Checkable) {
			setLastClickTime(targetView, currentTimeMillis)
			(targetView as LinearLayout)
			apt.scheduleAptClick?.invoke(2, position)
		}
	}

}
