/*
 * Suspend block that waits one second, smooth-scrolls the activity's clinic list to the clicked
 * position, then selects that item's outpatient type on the activity.
 */
package com.lordator.sino.ui.doctor.activity

import com.lordator.sino.bean.hos.SpecializDeptBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedScrollCoroutine(
    private val activity: DoctorSerActivity,
    private val clickPosition: Int,
    private val itemData: SpecializDeptBean?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000)
        activity.linearSmoothScroller?.targetPosition = clickPosition
        activity.viewBind.clinic.rcClinic.layoutManager?.startSmoothScroll(activity.linearSmoothScroller)

        // When itemData is null the type defaults to 0.
        val type = itemData?.type ?: 0
        activity.selectOutpatientType(type)
    }
}
