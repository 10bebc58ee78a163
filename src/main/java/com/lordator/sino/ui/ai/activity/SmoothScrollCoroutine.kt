/*
 * A coroutine body that waits, then starts the given smooth scroller on the layout manager, then
 * clears the activity's historyLoading flag.
 */
package com.lordator.sino.ui.ai.activity

import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

//延迟200毫秒后平滑滚动
class SmoothScrollCoroutine(
    private val layoutManager: RecyclerView.LayoutManager?,
    private val linearSmoothScroller: LinearSmoothScroller?,
    private val activity: AiHistoryActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // delay suspends without blocking the thread; if the scope is cancelled while waiting, no
        // scroll starts and historyLoading keeps its value.
        delay(200)
        layoutManager?.startSmoothScroll(linearSmoothScroller)
        // The flag is cleared even when layoutManager is null and no scroll starts.
        activity.historyLoading =false
    }
}
