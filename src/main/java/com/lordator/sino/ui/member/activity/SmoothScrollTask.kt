/*
 * Suspend task that waits, then scrolls the list smoothly. It runs DelayTask's 200 ms delay
 * through withContext on Dispatchers.IO and then resumes in the caller's context. After that it
 * starts the scroller on the layout manager and clears the activity's scrollPending flag.
 */
package com.lordator.sino.ui.member.activity

import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 在 IO 调度器上延迟 200 毫秒后平滑滚动列表，并清除滚动标记
 */
class SmoothScrollTask(
    private val layoutManager: RecyclerView.LayoutManager?,
    private val linearSmoothScroller: LinearSmoothScroller,
    private val activity: MembershipBenefitsActivity,
) : suspend (CoroutineScope) -> Unit {


    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO, DelayTask())
        // If the layout manager is null, the scroll is skipped, but scrollPending is still
        // cleared.
        layoutManager?.startSmoothScroll(linearSmoothScroller)
        activity.scrollPending = false
    }

    class DelayTask : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) = delay(200)
    }
}
