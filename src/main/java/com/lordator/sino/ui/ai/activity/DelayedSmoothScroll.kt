/*
 * Coroutine body that waits 200 ms, then starts the smooth scroller on the layout manager if no
 * target position is set or the activity is flagged as scrolling. It always clears that flag
 * afterwards.
 */
package com.lordator.sino.ui.ai.activity

import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 延迟后平滑滚动的协程任务
 */
class DelayedSmoothScroll(
    private val scroller: LinearSmoothScroller?,
    private val activity: AIActivity,
    private val manager: RecyclerView.LayoutManager?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(200)
        // With a null scroller the first test is false (null is not -1), so only isScrolling can
        // trigger the call.
        if (scroller?.targetPosition == -1 || activity.isScrolling) {
            manager?.startSmoothScroll(scroller)
        }
        activity.isScrolling = false
    }
}
