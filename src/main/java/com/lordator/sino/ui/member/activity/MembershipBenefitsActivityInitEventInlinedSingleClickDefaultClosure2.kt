/*
 * Click listener that finishes MembershipBenefitsActivity. It ignores taps that come within
 * clickInterval of the last click time stored on the target view, unless the target is Checkable.
 */
package com.lordator.sino.ui.member.activity

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.lordator.sino.listener.lastClickTime

/**
 * 关闭界面
 */
class MembershipBenefitsActivityInitEventInlinedSingleClickDefaultClosure2(
    private val target: View,
    private val clickInterval: Long,
    private val activity: MembershipBenefitsActivity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime: Long = System.currentTimeMillis()
        var lastClickTimeValue: Long = target.lastClickTime
        // 防止重复点击：间隔未到时忽略，Checkable 控件除外
        if (currentTime - lastClickTimeValue > clickInterval || target is Checkable) {
            // The time is recorded before finish, so a second tap that arrives before the screen
            // closes is dropped.
            target.lastClickTime = currentTime
            val view = target as ImageView
            activity.finish()
        }
    }
}
