/*
 * Click listener on a ConstraintLayout that passes the first page of viewModel.homeData1 to the
 * fragment's jumpManager. It acts only after more than interval ms since the last click stored on
 * target.
 */
package com.lordator.sino.ui.main.fragment

import android.view.View
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

class HomeFragmentInitEventInlinedSingleClickDefaultClosure12(val target: View,
                                val interval: Long,
                                val fragment: HomeFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val current = System.currentTimeMillis()
        // With interval 500, a click 300 ms after the previous one is ignored unless target is
        // Checkable.
        if (current - target.getLastClickTime() > interval || target is Checkable) {
            // This is stored even when no page is found, so an empty click still resets the
            // interval.
            target.setLastClickTime(current)
            (target as ConstraintLayout).apply {
                // Opens the first page; nothing happens while homeData1 holds null or no page.
                fragment.viewModel.homeData1.value?.getOrNull(0)?.let { page ->
                    fragment.jumpManager.setJump(fragment.requireActivity(), page)
                }
            }
        }
    }
}
