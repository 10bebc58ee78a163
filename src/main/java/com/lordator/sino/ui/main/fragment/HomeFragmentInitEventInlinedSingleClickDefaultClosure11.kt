/*
 * Click listener that passes the third page of viewModel.homeData1 to the fragment's jumpManager.
 * Clicks closer together than interval ms on a non-Checkable target are ignored.
 */
package com.lordator.sino.ui.main.fragment

import android.view.View
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

class HomeFragmentInitEventInlinedSingleClickDefaultClosure11(val target: View,
                               val interval: Long,
                               val fragment: HomeFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val current = System.currentTimeMillis()
        // The time is stored before the lookup, so a click that finds no page still starts a new
        // interval.
        if (current - target.getLastClickTime() > interval || target is Checkable) {
            target.setLastClickTime(current)
            (target as ConstraintLayout).apply {
                try {
                    // get(2) needs at least three pages. The catch also swallows any exception
                    // thrown by requireActivity or setJump.
                    fragment.viewModel.homeData1.value?.get(2)?.let { page ->
                        fragment.jumpManager.setJump(fragment.requireActivity(), page)
                    }
                } catch (e: Exception) {
                    // the list may hold fewer entries
                }
            }
        }
    }
}
