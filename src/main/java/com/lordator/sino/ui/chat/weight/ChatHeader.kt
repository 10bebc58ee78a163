/*
 * A pull-down header for the chat message list that shows only a small centered spinner. It hands
 * itself to the refresh layout as the view to display.
 */
package com.lordator.sino.ui.chat.weight

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.scwang.smartrefresh.layout.api.RefreshHeader

/**
 * 聊天页下拉加载历史消息时的头部（只显示一个小的加载圈）
 */
class ChatHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), RefreshHeader {

    init {
        gravity = Gravity.CENTER
        // This converts eight density-independent pixels to raw pixels. At density 2.0 that gives
        // 16 px of padding above and below the spinner.
        val padding = (8 * context.resources.displayMetrics.density).toInt()
        setPadding(0, padding, 0, padding)
        addView(ProgressBar(context, null, android.R.attr.progressBarStyleSmall))
    }

    override fun getView(): View = this
}
