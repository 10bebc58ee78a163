/*
 * Debounces View clicks by keeping the time of the last accepted click in the view's tag under
 * R.id.click_time_tag. Both singleClick variants drop clicks that arrive inside the window, except
 * on Checkable views, which pass every click.
 */
package com.lordator.sino.listener

import android.view.View
import android.widget.Checkable
import com.lordator.sino.R

/**
 * 防止view在短时间内重复点击用的上次点击时间
 */
var <T : android.view.View> T.lastClickTime: Long
    get() = if (getTag(R.id.click_time_tag) is Long) {
        getTag(R.id.click_time_tag) as Long
    } else {
        // A missing or non-Long tag reads as 0, so the first click passes.
        0
    }
    set(value) = setTag(R.id.click_time_tag, value)

// The accessors of lastClickTime under their getter/setter names, as receiver calls and as plain calls.
@JvmName("getLastClickTimeOf")
fun <T : View> T.getLastClickTime(): Long = lastClickTime
@JvmName("setLastClickTimeOf")
fun <T : View> T.setLastClickTime(value: Long) { lastClickTime = value }
@JvmName("getLastClickTimeOfView")
fun <T : View> getLastClickTime(view: T): Long = view.lastClickTime
@JvmName("setLastClickTimeOfView")
fun <T : View> setLastClickTime(view: T, value: Long) { view.lastClickTime = value }

/**
 *
 * @param onClickListener OnClickListener
 * @param time milliseconds
 */
fun <T : View> T.singleClick(onClickListener: View.OnClickListener, time: Long = 400) {
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        // With the 400 ms default and a click accepted at 700, a click at 1000 (300 ms later) is
        // dropped and leaves the stored time unchanged. A click at 1101 passes and becomes the new
        // reference.
        if (currentTimeMillis - this.lastClickTime > time || this is Checkable) {
            this.lastClickTime = currentTimeMillis
            onClickListener.onClick(this)
        }

    }
}

fun <T : View> T.singleClick(time: Long = 400, block: (T) -> Unit) {
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - this.lastClickTime > time || this is Checkable) {
            this.lastClickTime = currentTimeMillis
            block(this)
        }
    }
}
