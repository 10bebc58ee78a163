/*
 * Click listener that drops repeated clicks and then shows the fragment's classification for the
 * outpatient tab adapter's current click.
 */
package com.lordator.sino.ui.main.fragment

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

class NewTeachFragmentInitEventInlinedSingleClickDefaultClosure2(private val targetView: View, private val interval: Long, private val fragment: NewTeachFragment) : View.OnClickListener {
    override fun onClick(it: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - getLastClickTime(targetView) > interval || targetView is Checkable) {
            // The time is stored before acting, so a second tap within interval is dropped.
            setLastClickTime(targetView, currentTime)
            (targetView as TextView?)?.let {
                // Categories are loaded by the view model for the value of
                // tabOutpatientAdapter.getClick(), then passed to showClassification.
                fragment.showClassification(fragment.viewModel.loadDataCategories(fragment.viewModel.tabOutpatientAdapter.getClick()))
            }

        }
    }
}
