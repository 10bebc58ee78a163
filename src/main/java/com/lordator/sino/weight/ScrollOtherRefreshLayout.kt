package com.lordator.sino.weight

import android.content.Context
import android.util.AttributeSet
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * Pull-to-refresh / load-more container of the list screens (layout_rec_view); the list inside
 * may itself be a nested scrolling view.
 */
class ScrollOtherRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SmartRefreshLayout(context, attrs)
