/*
 * Handles a debounced LinearLayout tap that, when no request is in flight, logs statistics event
 * 1. It then shows either the informed-consent flow or the family switch dialog. The choice reads
 * the current informedConsentBean LiveData value once, without observing later updates.
 */
package com.lordator.sino.ui.main.fragment

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime
import com.lordator.sino.ui.main.fragment.sub.model.InformedConsentBean

class NewChronicFragmentInitEventInlinedSingleClickDefaultClosure16(
    private val targetView: View,
    private val delayMillis: Long,
    private val fragment: NewChronicFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // 3.判断是否快速点击
        if (currentTimeMillis - targetView.getLastClickTime() > delayMillis || targetView is Checkable) {
            //4.不是快速点击，记录这一次有效的点击事件
            targetView.setLastClickTime(currentTimeMillis)
            // 5.透传View
            val v: LinearLayout = targetView as LinearLayout
            if (fragment.viewModel.isRequesting) return
            fragment.jumpManager.statistics(1)
            val value: InformedConsentBean? = fragment.viewModel.informedConsentBean.value
            // Consent shows only when a bean exists with h5SignStatus 0 and paymentStatus false. A
            // null bean, an h5SignStatus of 1, or a paymentStatus of true all fall through to the
            // family dialog.
            if (value != null && value.h5SignStatus == 0 && !value.paymentStatus) {
                fragment.showInformedConsent()
            } else {
                fragment.showSwitchFamilyDialog()
            }

        }
    }
}
