/*
 * Limits taps on targetView to one per delay milliseconds, except on Checkable views, and forwards
 * each accepted tap to apt.medicationClick with code 1 and the row position.
 */
package com.lordator.sino.ui.main.fragment.sub.adapter

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout

import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

class ScheduleAptMedicationHolderSetDataInlinedSingleClickClosure2(val targetView: View, val delay: Long, val apt: ScheduleApt, val position: Int) : View.OnClickListener
{
	override fun onClick(v:View?)
	{
		val currentTimeMillis = System.currentTimeMillis()
		if (currentTimeMillis - getLastClickTime(targetView) > delay || targetView is Checkable) {
			// The new time is stored before the callback runs, so a second tap during a slow
			// callback is still throttled.
			setLastClickTime(targetView, currentTimeMillis)
			(targetView as LinearLayout)
			apt.medicationClick?.invoke(1, position)
		}
	}

}
