/*
 * Marks the list as a nested-scrolling child in init, and overrides onMeasure to offer an almost
 * unbounded AT_MOST height so that the list sizes itself to all its rows.
 */
package com.lordator.sino.weight

import android.content.Context
import android.util.AttributeSet
import android.widget.ExpandableListView

/**
 * ExpandableListView that takes part in nested scrolling, so that scrolling the list also
 * collapses and expands the app bar above it in a CoordinatorLayout. It sits in a scroll view, so
 * it measures all its rows instead of one screen's worth.
 */
class NestedExpandableListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.expandableListViewStyle
) : ExpandableListView(context, attrs, defStyleAttr) {

    init {
        isNestedScrollingEnabled = true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Int.MAX_VALUE shr 2 is the largest size that fits in a MeasureSpec's size bits, because
        // the top two bits hold the mode.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }
}
