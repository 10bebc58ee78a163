/*
 * Switches the confirmation screen to payment type 2 after a click throttle, unless a department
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

class ReservationConfirmationActivityInitEventInlinedSingleClickDefaultClosure10(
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
                // A special department, when the view model's isOdl flag is false, stops here with
                // a tip, and payType stays unchanged.
                if (!viewModel.isOdl && isSpecialDept) {
                    showContentTip(getString(R.string.string_apt_not_in_accordance))
                    return
                }
                // A committed appointment matching both pendingCode and mshDeptId shows dialog
                // type 15 and also leaves payType as it was.
                if (viewModel.commitAptBean?.hosId==pendingCode&&viewModel.commitAptBean?.firstLevelDeptId==mshDeptId) {
                    showTypedDialog(getString(R.string.string_apt_Gubei),15)
                    return
                }
                // List selections are cleared only when the type actually changes, so tapping type
                // 2 again keeps the existing selections.
                if (payType != 2) {
                    viewModel.apt.lists?.forEach { sino ->
                        sino.isSelect = false
                    }
                    viewModel.apt.notifyDataSetChanged()
                }
                payType = 2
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
