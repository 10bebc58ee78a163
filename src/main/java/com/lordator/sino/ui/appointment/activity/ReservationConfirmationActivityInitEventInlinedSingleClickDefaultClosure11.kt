/*
 * Switches the confirmation screen to payment type 3 after a click throttle, unless a department
 * or hospital rule blocks it; when it goes ahead, it refreshes the checkboxes and scrolls the page
 * to the bottom.
 */
package com.lordator.sino.ui.appointment.activity

import android.view.View
import android.widget.Checkable
import androidx.lifecycle.lifecycleScope
import com.lordator.sino.R
import com.lordator.sino.listener.lastClickTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ReservationConfirmationActivityInitEventInlinedSingleClickDefaultClosure11(
    val view: View,
    val time: Long,
    val activity: ReservationConfirmationActivity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore repeated clicks within the interval; checkable views always pass
        if (currentTimeMillis - view.lastClickTime > time || view is Checkable) {
            view.lastClickTime = currentTimeMillis
            with(activity) {
                // When the view model's isOdl flag is false in a special department, the click
                // ends with a tip and payType is not touched.
                if (!viewModel.isOdl && isSpecialDept) {
                    showContentTip(getString(R.string.string_apt_not_in_accordance))
                   return
                }
                // An appointment whose hosId equals pendingCode and whose first-level department
                // equals mshDeptId gets dialog type 15 instead of a payment change.
                if (viewModel.commitAptBean?.hosId==pendingCode&&viewModel.commitAptBean?.firstLevelDeptId==mshDeptId) {
                    showTypedDialog(getString(R.string.string_apt_Gubei),15)
                    return
                }
                // Selections are reset only on a real switch to type 3, and a repeated tap on type
                // 3 keeps them.
                if (payType != 3) {
                    viewModel.apt.lists?.forEach { sino ->
                        sino.isSelect = false
                    }
                    viewModel.apt.notifyDataSetChanged()
                }
                payType = 3
                refreshPaymentCheckboxes()
                // 延迟后滚动到底部
                lifecycleScope.launch(Dispatchers.Main) {
                    delay(100)
                    viewBind.nestedScrollView.post {
                        viewBind.nestedScrollView.fullScroll(View.FOCUS_DOWN)
                    }
                }
            }
        }
    }
}
