/*
 * Drops taps on targetView arriving within delay milliseconds of the last accepted one, except on
 * Checkable views, and passes each accepted tap to apt.medicationClick with code 2 and the
 * position.
 */
package com.lordator.sino.ui.main.fragment.sub.adapter

import android.view.View
import android.widget.Checkable
import android.widget.TextView

import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

class ScheduleAptMedicationHolderSetDataInlinedSingleClickClosure3(val targetView: View, val delay: Long, val apt: ScheduleApt, val position: Int) : View.OnClickListener
{
	override fun onClick(v:View?)
	{
		val currentTimeMillis = System.currentTimeMillis()
		if (currentTimeMillis - getLastClickTime(targetView) > delay || targetView is Checkable) {
			setLastClickTime(targetView, currentTimeMillis)
			(targetView as TextView)
			// If medicationClick is null, the tap is still recorded as accepted but nothing else
			// happens.
			apt.medicationClick?.invoke(2, position)
		}
	}

}
