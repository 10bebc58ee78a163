/*
 * Comparator that orders CGMHistoryEntity items by ascending timestamp; any other element type
 * fails the cast.
 */
package com.talmeria.xlib

import com.talmeria.xlib.entity.CGMHistoryEntity

class CGMManagerGetGlucoseTrendsInlinedSortByClosure<T> : java.util.Comparator<T> {
    override fun compare(p1: T, p2: T): Int = kotlin.comparisons.compareValues((p1 as CGMHistoryEntity).timestamp, (p2 as CGMHistoryEntity).timestamp)
}
