/*
 * Throttled click handler for an image entry. It does nothing while the view model is requesting.
 * Otherwise it records statistic 2, then shows the informed-consent flow when consent is unsigned
 * and unpaid, or else opens hostActivity with extras "sourse"="GL" and messageType 6.
 */
package com.lordator.sino.ui.main.fragment

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime
import com.lordator.sino.utils.launcher

class NewChronicFragmentInitEventInlinedSingleClickDefaultClosure7( // 要保护的 View
    private val targetView: View,  // 快速点击的间隔
    private val minInterval: Long,
    private val fragment: NewChronicFragment
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // 可选中的 View（比如 CheckBox、RadioButton、Switch 等）每次点击都要处理
        if (currentTime - getLastClickTime(targetView) > minInterval || targetView is Checkable) {
            // The stored time updates before the isRequesting check, so a click dropped during a
            // request still starts a new throttle window.
            setLastClickTime(targetView, currentTime)
            (targetView as ImageView)
            if (!fragment.viewModel.isRequesting) {
                fragment.jumpManager.statistics(2)
                val value = fragment.viewModel.informedConsentBean.value
                // A null bean takes the launcher branch. A bean with h5SignStatus 0 and
                // paymentStatus true also launches. Only status 0 together with paymentStatus
                // false shows the consent.
                if (value != null && value.h5SignStatus == 0 && !value.paymentStatus) {
                    fragment.showInformedConsent()
                } else {
                    launcher(
                        fragment.hostActivity,
                        "sourse" to "GL",
                        "messageType" to 6
                    )
                }
            }
        }
    }
}
