package com.lordator.sino.ui.main.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.lordator.sino.ui.doctor.model.FollowDocList

/**
 * Span lookup for the followed doctors grid: a single doctor takes the whole row,
 * otherwise the grid is widened to two or three columns.
 */
class InternetHosFragmentInitEventClosure7x1(
    val list: List<FollowDocList>,
    val fragment: InternetHosFragment
) : GridLayoutManager.SpanSizeLookup() {

    /**
     * Resizes the grid as a side effect of span lookup; interestGlManager must be set before
     * layout or this throws.
     */
    override fun getSpanSize(position: Int): Int {
        when (list.size) {
            1 -> return fragment.interestGlManager?.spanCount!!
            // An empty list falls through to the three column case.
            2 -> fragment.updateSpanCount(fragment.interestGlManager!!, 2)
            else -> fragment.updateSpanCount(fragment.interestGlManager!!, 3)
        }
        // With two or more doctors each item takes one column.
        return 1
    }
}
