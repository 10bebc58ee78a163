/*
 * Handles a debounced tap on a ConstraintLayout entry by asking the view model for the oneself
 * list with a JumpType4Callback. A tap counts only when more than delayMillis has passed since the
 * time stored on targetView, or when the view is Checkable. For example, with delay 500, last 1000
 * and now 1400, the gap is 400, so the tap is dropped.
 */
package com.lordator.sino.ui.main.fragment

import android.view.View
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

class NewChronicFragmentInitEventInlinedSingleClickDefaultClosure(
    private val targetView: View, private val delayMillis: Long, private val fragment: NewChronicFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        //3.判断是否快速点击
        if (currentTimeMillis - targetView.getLastClickTime() > delayMillis || targetView is Checkable) {
            //4.不是快速点击，记录这一次有效的点击事件
            targetView.setLastClickTime(currentTimeMillis)
            //5.透传View
            val v: ConstraintLayout = targetView as ConstraintLayout

            // Unlike the LinearLayout entries, this runs with no isRequesting guard and no
            // statistics call.
            fragment.viewModel.getOneselfList(JumpType4Callback(fragment))

        }

    }
}
