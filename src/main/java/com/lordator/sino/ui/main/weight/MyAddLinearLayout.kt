/*
 * Adds a list of views in one pass: each goes through addViewInLayout, which skips a layout
 * request per view, and a single requestLayout and invalidate follow. Touch handling stays as in
 * LinearLayout.
 */
package com.lordator.sino.ui.main.weight

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout

class MyAddLinearLayout (context: Context?, attrs: AttributeSet?) : LinearLayout(
    context,
    attrs
) {
    fun addViews(views: List<View>) {
        for (view in views) {
            // Index -1 appends at the end; true stops this call from requesting layout itself.
            addViewInLayout(view, -1, view.layoutParams, true)
        }
        requestLayout()
        invalidate()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return super.onTouchEvent(event)
    }
}
