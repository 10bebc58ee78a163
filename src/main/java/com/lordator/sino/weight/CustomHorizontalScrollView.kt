/*
 * Keeps the whole gesture in this row from the first touch. dispatchTouchEvent asks the parent
 * chain to stop intercepting on ACTION_DOWN and lifts that request on up or cancel, and
 * HorizontalScrollView always handles the event as usual.
 */
package com.lordator.sino.weight

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView

/**
 * HorizontalScrollView for rows inside a vertical list: while a finger is down it keeps the
 * parents from taking the gesture, so sideways swipes scroll the row instead of the list.
 */
class CustomHorizontalScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            // This is requested on every down, so even a mostly vertical drag that starts on the
            // row stays with the row and does not scroll the outer list.
            MotionEvent.ACTION_DOWN -> parent?.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                parent?.requestDisallowInterceptTouchEvent(false)
        }
        return super.dispatchTouchEvent(ev)
    }
}
