/*
 * Click listener that drops repeat taps on targetView arriving within delay milliseconds, unless
 * the view is Checkable, and passes each accepted tap to apt.scheduleAptClick with code 0 and the
 * row position.
 */
package com.lordator.sino.ui.main.fragment.sub.adapter

import android.view.View
import android.widget.Checkable

import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime
import com.lordator.sino.weight.MyCustomTextView

class ScheduleAptAptHolderSetDataInlinedSingleClickDefaultClosure(val targetView: View, val delay: Long, val apt: ScheduleApt, val position: Int) : View.OnClickListener
{
	override fun onClick(v:View?)
	{
		val currentTimeMillis = System.currentTimeMillis()
		// With delay 500 and a last click at 1000, a tap at 1400 (gap 400) is dropped and a tap at
		// 1600 passes and stores 1600.
		if (currentTimeMillis - getLastClickTime(targetView) > delay || targetView is Checkable) {
			setLastClickTime(targetView, currentTimeMillis)
			(targetView as MyCustomTextView)
			apt.scheduleAptClick?.invoke(0, position)
		}
	}

}
