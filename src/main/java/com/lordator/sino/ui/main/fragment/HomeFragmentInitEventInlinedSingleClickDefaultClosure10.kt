/*
 * Click listener that passes the second page of viewModel.homeData1 to the fragment's jumpManager.
 * It acts only if more than interval ms have passed since the target's last stored click.
 */
package com.lordator.sino.ui.main.fragment

import android.view.View
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

class HomeFragmentInitEventInlinedSingleClickDefaultClosure10(val target: View,
                               val interval: Long,
                               val fragment: HomeFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val current = System.currentTimeMillis()
        if (current - target.getLastClickTime() > interval || target is Checkable) {
            target.setLastClickTime(current)
            (target as ConstraintLayout).apply {
                // getOrNull(1) gives null when the list holds fewer than two pages. In that case,
                // or while homeData1 is null, the click does nothing.
                fragment.viewModel.homeData1.value?.getOrNull(1)?.let { page ->
                    fragment.jumpManager.setJump(fragment.requireActivity(), page)
                }
            }
        }
    }
}
