/*
 * Lets the owner force this scroll view to intercept touches: setIntercept stores a flag that
 * onInterceptTouchEvent checks before the usual NestedScrollView decision.
 */
package com.lordator.sino.weight

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

/**
 * NestedScrollView that can be told to take a touch for itself: with setIntercept(true) it
 * intercepts the gesture, so its children do not get it; otherwise it intercepts as usual.
 */
class MyNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private var isIntercept = false

    fun setIntercept(intercept: Boolean) {
        isIntercept = intercept
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // While the flag is true every event is intercepted, so children get no touches, or only a
        // cancel if the flag is set mid-gesture.
        return isIntercept || super.onInterceptTouchEvent(ev)
    }
}
