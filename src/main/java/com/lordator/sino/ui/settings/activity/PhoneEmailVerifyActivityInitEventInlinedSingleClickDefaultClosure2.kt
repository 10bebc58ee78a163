/*
 * Handles a click that checks the phone or email field and then asks the view model for the
 * accounts linked to it. A click time stored on the target view throttles repeated taps. The
 * handler then runs four checks in order, and each one returns early with a toast or silently: a
 * code countdown still running, an empty field, a bad phone number for the SMS region, or an email
 * without "@".
 */
package com.lordator.sino.ui.settings.activity

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.lordator.sino.R
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime
import com.lordator.sino.ui.login.activity.NewLoginActivity
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils

class PhoneEmailVerifyActivityInitEventInlinedSingleClickDefaultClosure2(
    private val target: View, private val minInterval: Long, private val activity: PhoneEmailVerifyActivity,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore repeated clicks within minInterval, except on checkable views
        if (currentTimeMillis - target.getLastClickTime() > minInterval || target is Checkable) {
            // The time is saved before the checks run, so a tap that fails a check still starts a
            // new throttle interval.
            target.setLastClickTime(currentTimeMillis)
            // This cast throws a ClassCastException if the target is not a TextView.
            target as TextView
            // A null countdown counts as 0. Any positive value means a code timer is still
            // running, so the tap does nothing.
            val countDown = activity.viewModel.verCodeTime.value ?: 0
            if (countDown > 0) return
            val content = activity.viewBind.edPhone.text.toString().trim()
            if (content.isEmpty()) {
                // Verify type 1 shows the email prompt, and every other type shows the phone
                // prompt.
                ToastUtils.showToast(activity.getString(if (activity.getVerifyType() == 1) R.string.input_email else R.string.please_input_phone))
                return
            }
            if (activity.getVerifyType() == 2) {
                // The phone format is only checked when the region text equals SMS_CODE_TYPE. Any
                // other region accepts any non-empty input.
                if(!Utils.isMobiles(content) && activity.viewBind.tvRegion.text.toString() == NewLoginActivity.SMS_CODE_TYPE) {
                    ToastUtils.showToast(activity.getString(R.string.please_input_phone_com))
                    return
                }
            }else {
                // Every type other than 2 is treated as email, and the only check is that the text
                // contains "@".
                if(!content.contains("@")) {
                    ToastUtils.showToast(activity.getString(R.string.please_input_email_com))
                    return
                }
            }
            activity.viewModel.GetRelevanceAccountList(content,activity.getVerifyType())
        }
    }
}
