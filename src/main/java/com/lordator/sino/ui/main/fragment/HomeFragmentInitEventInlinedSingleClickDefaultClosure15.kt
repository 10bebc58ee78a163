/*
 * Click listener on an ImageView that toggles chHealthAdapter.isHealthVisible, swaps the imageVist
 * icon to match, and redraws the adapter. Clicks within interval ms of the last stored click are
 * ignored.
 */
package com.lordator.sino.ui.main.fragment

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.lordator.sino.R
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

class HomeFragmentInitEventInlinedSingleClickDefaultClosure15(val target: View,
                                    val interval: Long,
                                    val fragment: HomeFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val current = System.currentTimeMillis()
        if (current - target.getLastClickTime() > interval || target is Checkable) {
            target.setLastClickTime(current)
            (target as ImageView).apply {
                // The flag is flipped first because the icon choice and the adapter rebind below
                // both read its new value.
                fragment.viewModel.chHealthAdapter.isHealthVisible =
                    !fragment.viewModel.chHealthAdapter.isHealthVisible
                // icon_home_look_bg shows while the flag is true, and icon_browse_g while it is
                // false.
                fragment.viewBind.imageVist.setImageResource(if (fragment.viewModel.chHealthAdapter.isHealthVisible) R.mipmap.icon_home_look_bg else R.mipmap.icon_browse_g)
                // A full data-set change makes every bound row redraw with the new flag.
                fragment.viewModel.chHealthAdapter.notifyDataSetChanged()
            }
        }
    }
}
