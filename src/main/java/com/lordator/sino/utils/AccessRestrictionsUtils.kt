/*
 * Turns a list of DocAgeLimitBeanItem limits into display text. getInterval filters the list by
 * department and formats a single item directly. For several items, formatIntervals asks
 * dispatchIntervalCase to pick the lowest and highest item (via findMinItem and findMaxItem) and
 * classify them into a state, then builds text for that state. Units come from getCycleUnit, and
 * the English locale changes word order and symbol wording.
 */
package com.lordator.sino.utils

import android.content.Context
import com.lordator.sino.R
import com.lordator.sino.ui.patient.model.DocAgeLimitBeanItem

class AccessRestrictionsUtils(mContext: Context) {
    val context: Context = mContext

    /**
     * Cycle 1 and 2 each get their own string resource, and every other cycle value, including 3,
     * gets a third; the min and max searches rank cycle before quantity.
     */
    fun getCycleUnit(itemData: DocAgeLimitBeanItem): String {
        return when (itemData.cycle) {
            1 -> context.getString(R.string.string_day_bind)
            2 -> context.getString(R.string.string_mouth_bind)
            else -> context.getString(R.string.string_year_bind)
        }
    }

    /**
     * intervalState: 1 lower and upper bound, 2 range, 3 lower bound only, 4 upper bound only,
     * 5 single item with "<", 6 other single item
     */
    fun dispatchIntervalCase(
        defaultData: List<DocAgeLimitBeanItem>?,
        interval: (min: DocAgeLimitBeanItem?, max: DocAgeLimitBeanItem?, intervalState: Int) -> Unit
    ) {
        val min = findMinItem(defaultData)
        val max = findMaxItem(defaultData)
        // State 2 holds only when there are several items, min's symbol lacks "<" and max's symbol
        // lacks ">". Example: {"<", cycle 1, qty 3} and {">", cycle 3, qty 2} make the first item
        // min, the second max, and give state 1.
        var intervalState = 2
        if ((defaultData?.size ?: 0) > 1) {
            if (min?.symbol?.contains("<") == true) {
                intervalState = if (max?.symbol?.contains(">") == true) {
                    1
                } else {
                    3
                }
            } else {
                if (max?.symbol?.contains(">") == true) {
                    intervalState = 4
                }
            }
        } else {
            // A null, empty or one-item list lands here; with one item min and max are the same
            // item, and with no items both are null and the state is 6.
            intervalState = if (min?.symbol?.contains("<") == true) {
                5
            } else {
                6
            }
        }
        interval.invoke(min, max, intervalState)
    }

    /**
     * Cycle is compared first, so cycle 2 qty 1 beats cycle 1 qty 30; the strict comparisons keep
     * the earlier item on a full tie, and a null or empty list returns null.
     */
    fun findMaxItem(defaultData: List<DocAgeLimitBeanItem>?): DocAgeLimitBeanItem? {
        var item: DocAgeLimitBeanItem? = null
        defaultData?.forEach { docAgeLimitBeanItem ->
            if (item == null
                || item!!.cycle < docAgeLimitBeanItem.cycle
                || item!!.cycle == docAgeLimitBeanItem.cycle &&
                item!!.quantity < docAgeLimitBeanItem.quantity
            ) {
                item = docAgeLimitBeanItem
            }
        }
        return item
    }

    /**
     * Same as findMaxItem with the comparisons reversed: lowest cycle wins, then lowest quantity.
     */
    fun findMinItem(defaultData: List<DocAgeLimitBeanItem>?): DocAgeLimitBeanItem? {
        var item: DocAgeLimitBeanItem? = null
        defaultData?.forEach { docAgeLimitBeanItem ->
            if (item == null
                || item!!.cycle > docAgeLimitBeanItem.cycle
                || item!!.cycle == docAgeLimitBeanItem.cycle &&
                item!!.quantity > docAgeLimitBeanItem.quantity
            ) {
                item = docAgeLimitBeanItem
            }
        }
        return item
    }

    fun formatIntervals(data: List<DocAgeLimitBeanItem>?): String {
        val builder = StringBuilder()
        // The callback runs once, so a single segment is appended; states 3 and 5 show only the
        // lower item and states 4 and 6 only the upper one.
        this.dispatchIntervalCase(data) { min, max, intervalState ->
            builder.append(
                when (intervalState) {
                    1 -> "${min?.symbol}${min?.quantity}${getCycleUnit(min!!)}" +
                            "${max?.symbol}${max?.quantity}${getCycleUnit(max!!)}"
                    2 -> {
                        // In English, a bound with cycle 3 puts its unit before the number (cycle
                        // 3, qty 2 gives unit then "2"); other cycles put the number first.
                        if (LocaleUtils.isEnConfig()) {
                            (if (min != null && min.cycle == 3) "${getCycleUnit(min)}${min.quantity}"
                            else "${min?.quantity}${getCycleUnit(min!!)}") +
                            if (max != null && max.cycle == 3) "${context.getString(R.string.string_to_bind)}${getCycleUnit(max)}${max.quantity}"
                            else "${context.getString(R.string.string_to_bind)}${max?.quantity}${getCycleUnit(max!!)}"
                        } else {
                            "${min?.quantity}${getCycleUnit(min!!)}" +
                                    "${context.getString(R.string.string_to_bind)}${max?.quantity}${getCycleUnit(max!!)}"
                        }
                    }
                    3 -> "${min?.symbol}${min?.quantity}${getCycleUnit(min!!)}"
                    4 -> "${max?.symbol}${max?.quantity}${getCycleUnit(max!!)}"
                    5 -> "${min?.symbol}${min?.quantity}${getCycleUnit(min!!)}"
                    6 -> "${max?.symbol}${max?.quantity}${getCycleUnit(max!!)}"
                    else -> ""
                }
            )
        }
        return builder.toString()
    }

    fun getInterval(docAgeLimitList: List<DocAgeLimitBeanItem>?, deptId: Int?): String {
        try {
            if (!docAgeLimitList.isNullOrEmpty()) {
                val builder = StringBuilder()
                var filteredList: List<DocAgeLimitBeanItem> = listOf()
                // With no deptId, only items whose deptId is null or 0 count. With a deptId, exact
                // matches win and null-or-0 items are the fallback; e.g. deptId 5 with items for
                // depts 0 and 3 keeps only the dept-0 item.
                if (deptId == null) {
                    filteredList = docAgeLimitList.filter {
                        it.deptId == null || it.deptId == 0
                    }
                } else {
                    filteredList = docAgeLimitList.filter {
                        it.deptId == deptId
                    }
                    if (filteredList.isEmpty()) {
                        filteredList = docAgeLimitList.filter {
                            it.deptId == null || it.deptId == 0
                        }
                    }
                }
                if (filteredList.isEmpty()) return ""
                if (filteredList.size == 1) {
                    val itemData = filteredList[0]
                    builder.append(itemData.symbol)
                    builder.append(itemData.quantity)
                    builder.append(getCycleUnit(itemData))
                    // ">=" and "<=" are replaced before ">" and "<", otherwise ">=" would become
                    // "over =". Only this single-item branch rewrites symbols.
                    val info = if (LocaleUtils.isEnConfig()) {
                        builder.toString().replace(">=", "over ")
                            .replace("<=", "under ")
                            .replace("<", "under ")
                            .replace(">", "over ")
                    } else {
                        builder.toString().replace(">=", "≥")
                            .replace("<=", "≤")
                    }
                    return info
                } else {
                    builder.append(formatIntervals(filteredList))
                    return builder.toString()
                }
            }
        } catch (e: Exception) {
        }
        // A null or empty list, or any exception thrown above, gives an empty string.
        return ""
    }
}
