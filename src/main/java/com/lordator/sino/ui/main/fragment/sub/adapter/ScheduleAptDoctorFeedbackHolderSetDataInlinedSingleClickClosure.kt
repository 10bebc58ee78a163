/*
 * Drops taps on targetView that arrive within delay milliseconds of the last accepted one, unless
 * it is Checkable, and passes each accepted tap to apt.doctorFeedbackClick with code 0 and the
 * position.
 */
package com.lordator.sino.ui.main.fragment.sub.adapter

import android.view.View
import android.widget.Checkable
import android.widget.TextView

import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

class ScheduleAptDoctorFeedbackHolderSetDataInlinedSingleClickClosure(val targetView: View, val delay: Long, val apt: ScheduleApt, val position: Int) : View.OnClickListener
{
	override fun onClick(v:View?)
	{
		val currentTimeMillis = System.currentTimeMillis()
		// A Checkable view skips the time check entirely but still has its timestamp refreshed.
		if (currentTimeMillis - getLastClickTime(targetView) > delay || targetView is Checkable) {
			setLastClickTime(targetView, currentTimeMillis)
			(targetView as TextView)
			apt.doctorFeedbackClick?.invoke(0, position)
		}
	}

}
