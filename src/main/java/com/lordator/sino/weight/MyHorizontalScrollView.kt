/*
 * A horizontal scroll view that asks its parent not to intercept touches, both on every event
 * dispatched to it and on every intercept check, so an enclosing scrolling container cannot take
 * over its gestures.
 */
package com.lordator.sino.weight

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView

class MyHorizontalScrollView(context: Context, attrs: AttributeSet?) :
    HorizontalScrollView(context, attrs) {

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        parent.requestDisallowInterceptTouchEvent(true)
        // Intercepts only scroll gestures, so taps still reach its children.
        return super.onInterceptTouchEvent(ev)
    }
}
