/*
 * Click listener that logs the home_todo_more_click statistic and opens MoreToDoTasksActivity. It
 * acts only if enough time has passed since the last click stored on target.
 */
package com.lordator.sino.ui.main.fragment

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime
import com.lordator.sino.ui.main.activity.MoreToDoTasksActivity
import com.lordator.sino.utils.AnkoInternals

class HomeFragmentInitEventInlinedSingleClickDefaultClosure(val target: View,
                            val interval: Long,
                            val fragment: HomeFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val current = System.currentTimeMillis()
        // The time check uses target, not the clicked view. With interval 500, a click 400 ms
        // after the last one is dropped and one at 600 ms goes through. Checkable targets skip the
        // time check.
        if (current - target.getLastClickTime() > interval || target is Checkable) {
            // The time is stored before acting, so a fast second tap is measured from this click.
            target.setLastClickTime(current)
            (target as TextView).apply {
                fragment.viewModel.statistics("home_todo_more_click")
                AnkoInternals.internalStartActivity(fragment.requireContext(), MoreToDoTasksActivity::class.java, arrayOf())
            }
        }
    }
}
