/*
 * Builds a dark horizontal row of text items, one for each action, and shows it above the
 * long-pressed view. The listener can refuse the popup before it is built; a tap on an item
 * reports the item's index and closes the popup. popupWindow holds the open popup so
 * hidePopupListWindow can dismiss it.
 */
package com.lordator.sino.ui.chat.weight

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.lordator.sino.utils.Utils

/**
 * 长按消息弹出的操作条（复制、下载、撤回、重发…），点中一项回调其序号
 */
class ActionPopWindow(private val context: Context) {

    interface PopupListListener {
        fun onPopupListClick(contextView: View?, contextPosition: Int, actionPosition: Int)
        fun showPopupList(adapterView: View?, contextView: View?, contextPosition: Int): Boolean
    }

    private var popupWindow: PopupWindow? = null

    fun show(anchorView: View, actions: List<CharSequence>, listener: PopupListListener) {
        // A false answer shows nothing; the anchor is passed as both views and the position is
        // always 0.
        if (!listener.showPopupList(anchorView, anchorView, 0)) return
        val container = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            setBackgroundColor(Color.parseColor("#CC000000"))
        }
        val padding = Utils.dip2px(10f)
        actions.forEachIndexed { index, name ->
            container.addView(TextView(context).apply {
                text = name
                setTextColor(Color.WHITE)
                setPadding(padding, padding, padding, padding)
                setOnClickListener {
                    // actionPosition is the index in actions, so a tap on the second label reports
                    // 1.
                    listener.onPopupListClick(anchorView, 0, index)
                    hidePopupListWindow()
                }
            })
        }
        // Focusable, with a transparent background and outside touches allowed, so a tap outside
        // or the back key closes it.
        popupWindow = PopupWindow(container, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isOutsideTouchable = true
            // Moving it up by twice the anchor's height puts it above the anchor: for an anchor at
            // y 500 and 100 high, the popup starts at 400 instead of 600.
            showAsDropDown(anchorView, 0, -anchorView.height * 2, Gravity.CENTER_HORIZONTAL)
        }
    }

    fun hidePopupListWindow() {
        popupWindow?.dismiss()
        popupWindow = null
    }
}
