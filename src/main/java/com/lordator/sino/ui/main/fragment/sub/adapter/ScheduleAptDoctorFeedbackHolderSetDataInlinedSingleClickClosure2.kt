/*
 * Throttles taps on targetView by delay milliseconds, except for Checkable views, and forwards
 * each accepted tap to apt.doctorFeedbackClick with code 1 and the row position.
 */
package com.lordator.sino.ui.main.fragment.sub.adapter

import android.view.View
import android.widget.Checkable

import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

class ScheduleAptDoctorFeedbackHolderSetDataInlinedSingleClickClosure2(val targetView: View, val delay: Long, val apt: ScheduleApt, val position: Int) : View.OnClickListener
{
	override fun onClick(v:View?)
	{
		val currentTimeMillis = System.currentTimeMillis()
		// The view passed to onClick is ignored, and the time check runs on targetView alone.
		if (currentTimeMillis - getLastClickTime(targetView) > delay || targetView is Checkable) {
			setLastClickTime(targetView, currentTimeMillis)
			apt.doctorFeedbackClick?.invoke(1, position)
		}
	}

}
