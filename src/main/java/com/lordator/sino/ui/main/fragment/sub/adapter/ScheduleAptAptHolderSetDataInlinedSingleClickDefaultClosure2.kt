/*
 * Drops taps on targetView that come within delay milliseconds of the last accepted one, except on
 * Checkable views, and sends each accepted tap to apt.scheduleAptClick with code 1 and the
 * position.
 */
package com.lordator.sino.ui.main.fragment.sub.adapter

import android.view.View
import android.widget.Checkable
import android.widget.TextView

import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

class ScheduleAptAptHolderSetDataInlinedSingleClickDefaultClosure2(val targetView: View, val delay: Long, val apt: ScheduleApt, val position: Int) : View.OnClickListener
{
	override fun onClick(v:View?)
	{
		val currentTimeMillis = System.currentTimeMillis()
		// The timestamp is kept per view, so quick taps on different views are not throttled
		// against each other.
		if (currentTimeMillis - getLastClickTime(targetView) > delay || targetView is Checkable) {
			setLastClickTime(targetView, currentTimeMillis)
			(targetView as TextView)
			apt.scheduleAptClick?.invoke(1, position)
		}
	}

}
