/*
 * Debounced click listener for a picture's delete button that reports the position captured at
 * bind time to the adapter's itemDeleteListener.
 */
package com.lordator.sino.ui.ai.adapter

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

// Ignores clicks that arrive within [delay] ms of the previous one.
class ItemDeleteClickListener(
    private val target: View,
    private val delay: Long,
    private val adapter: AILeaveAdapter,
    private val position: Int
): View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        if ((currentTime - target.getLastClickTime() > delay)
            || target is Checkable
        ) {
            target.setLastClickTime(currentTime)
            (target as ImageView).apply {
                // The listener is read when the click happens; if it is null, the click only
                // updates the stored click time.
                adapter.itemDeleteListener?.invoke(position)
            }
        }
    }
}
