/*
 * Makes a ViewPager that does not swipe until setScroll(true). While scrollEnabled is false it
 * never intercepts touches, so children still get them, and it consumes any touch that reaches it
 * without paging. setCurrentItem(int) always jumps with no smooth scroll.
 */
package com.lordator.sino.ui.main.weight

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoScrollViewPager : ViewPager {
    private var scrollEnabled = false
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context) : super(context)


    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (scrollEnabled) {
            super.onInterceptTouchEvent(ev)
        } else {
            false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (scrollEnabled) {
            super.onTouchEvent(ev)
        } else {
            // Consuming the touch keeps it from going up to the parent while paging is off.
            true
        }
    }


    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, false) // 禁用平滑滚动动画
    }

    fun setScroll(scroll: Boolean) {
        this.scrollEnabled = scroll
    }
}
