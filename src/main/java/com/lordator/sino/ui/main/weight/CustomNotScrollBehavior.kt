/*
 * Caps how far the app bar may collapse, based on the measured content of an expandable list. The
 * screen first calls setViewList, then calls calculateMaxScrollH after layout and after groups
 * expand or collapse. onNestedPreScroll then trims each upward scroll to the remaining room. Until
 * a limit has been computed, scrolling is not limited at all.
 */
package com.lordator.sino.ui.main.weight

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ExpandableListView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * AppBarLayout behaviour that collapses the app bar only as far as the list below needs: when the
 * expanded groups are short, the bar stops collapsing once the list's end is in view, so no empty
 * space is scrolled up under it. calculateMaxScrollH recomputes that limit after the list
 * changes.
 */
class CustomNotScrollBehavior @JvmOverloads constructor(
    context: Context? = null,
    attrs: AttributeSet? = null
) : AppBarLayout.Behavior(context, attrs) {

    /**
     * Set by the screen: true while the app bar is fully expanded.
     */
    var CurrentSlide = true

    private var listView: ExpandableListView? = null
    private var headerViews: List<View> = emptyList()

    // How far the app bar may collapse, in pixels; -1 until calculateMaxScrollH has run.
    private var maxScrollH = -1

    /**
     * The list whose content decides the limit, and the views that make up the app bar above it.
     */
    fun setViewList(listView: ExpandableListView, vararg headerViews: View) {
        this.listView = listView
        this.headerViews = headerViews.toList()
    }

    /**
     * Limit = list content + header heights - height of the screen's content area, never below
     * 0; e.g. 900px of groups under a 600px header on a 1800px screen allow no collapse at all.
     */
    fun calculateMaxScrollH(activity: Activity) {
        // Without a list or a content view the previous limit stays in place.
        val list = listView ?: return
        val screenHeight = activity.findViewById<View>(android.R.id.content)?.height ?: return
        // These are the current laid-out heights, which are 0 before layout.
        val headerHeight = headerViews.sumOf { it.height }
        maxScrollH = (measureListContent(list) + headerHeight - screenHeight).coerceAtLeast(0)
    }

    /**
     * Measures every group, and the children of expanded groups only, at the list's width with
     * unlimited height, then adds one divider between rows. E.g. 3 rows of 100px with a 2px
     * divider give 300 + 2 × 2 = 304. With no groups the result is 0.
     */
    private fun measureListContent(list: ExpandableListView): Int {
        val adapter = list.expandableListAdapter ?: return 0
        val widthSpec = View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        var height = 0
        var rows = 0
        for (group in 0 until adapter.groupCount) {
            val expanded = list.isGroupExpanded(group)
            // A null convertView makes the adapter build fresh views, so no row on screen is
            // changed.
            val groupView = adapter.getGroupView(group, expanded, null, list)
            groupView.measure(widthSpec, heightSpec)
            height += groupView.measuredHeight
            rows++
            if (!expanded) continue
            val childCount = adapter.getChildrenCount(group)
            for (child in 0 until childCount) {
                val childView = adapter.getChildView(group, child, child == childCount - 1, null, list)
                childView.measure(widthSpec, heightSpec)
                height += childView.measuredHeight
                rows++
            }
        }
        return height + list.dividerHeight * (rows - 1).coerceAtLeast(0)
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        // Only collapsing (dy > 0) is limited; the part past the limit is left to the list.
        if (dy > 0 && maxScrollH >= 0) {
            // topAndBottomOffset is 0 when expanded and negative when collapsed. E.g. a limit of
            // 300 at offset -250 leaves 50, so a dy of 80 is trimmed to 50.
            val room = maxScrollH - (-topAndBottomOffset)
            // At the limit nothing is consumed here, and the list scrolls by itself.
            if (room <= 0) return
            if (dy > room) {
                super.onNestedPreScroll(coordinatorLayout, child, target, dx, room, consumed, type)
                return
            }
        }
        // Expanding scrolls (dy < 0), and all scrolls before a limit exists, pass through
        // unchanged.
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
    }
}
