package com.lordator.sino.weight

import android.content.Context
import android.util.AttributeSet
import android.widget.ExpandableListView

/**
 * ExpandableListView that takes part in nested scrolling, so that scrolling the list also
 * collapses and expands the app bar above it in a CoordinatorLayout.
 */
class NestedExpandableListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.expandableListViewStyle
) : ExpandableListView(context, attrs, defStyleAttr) {

    init {
        isNestedScrollingEnabled = true
    }
}
