/*
 * Ignores taps on targetView that come within delay milliseconds of the last accepted one, unless
 * the view is Checkable, and sends each accepted tap to apt.medicationClick with code 0 and the
 * position.
 */
package com.lordator.sino.ui.main.fragment.sub.adapter

import android.view.View
import android.widget.Checkable
import android.widget.TextView

import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

class ScheduleAptMedicationHolderSetDataInlinedSingleClickClosure(val targetView: View, val delay: Long, val apt: ScheduleApt, val position: Int) : View.OnClickListener
{
	override fun onClick(v:View?)
	{
		val currentTimeMillis = System.currentTimeMillis()
		// With delay 1000, taps at 0, 800 and 1200 ms give two callbacks: 0 passes, 800 is
		// dropped, and 1200 passes.
		if (currentTimeMillis - getLastClickTime(targetView) > delay || targetView is Checkable) {
			setLastClickTime(targetView, currentTimeMillis)
			(targetView as TextView)
			apt.medicationClick?.invoke(0, position)
		}
	}

}
