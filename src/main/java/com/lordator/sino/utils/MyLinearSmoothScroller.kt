/*
 * A RecyclerView smooth scroller that spends a fixed 180 ms on every distance it is asked about
 * and aligns the target item with the start edge on both axes.
 */
package com.lordator.sino.utils

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class MyLinearSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun calculateTimeForScrolling(dx: Int): Int {
        // 固定的滑动时长（毫秒）
        return 180
    }

    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }

    override fun getHorizontalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
