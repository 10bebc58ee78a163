/*
 * Debounced click handler that opens WebNoToolbarDetailActivity from MemberActivity. It passes the
 * member-card web URL, with its extra parameter added, as the "path" extra. targetView must be an
 * ImageView, because the body casts it.
 */
package com.lordator.sino.ui.member.activity

import android.view.View
import android.widget.ImageView
import com.lordator.sino.api.Api
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.Utils

/**
 * 防止view在短时间内多次重复点击
 *
 * @param delayMillis
 */
class MemberActivityInitEventInlinedSingleClickDefaultClosure17(
    val targetView: View,
    val delayMillis: Long,
    val activity: MemberActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // For example, with delayMillis 500 and a last click at 2000 ms, a click at 2300 is
        // ignored and one at 2600 runs. Checkable views always pass.
        val currentClickTime = System.currentTimeMillis()
        if (currentClickTime - targetView.getLastClickTime() > delayMillis
            || targetView is android.widget.Checkable
        ) {
            // The time is stored before navigating, so a quick second tap cannot start a second
            // activity.
            targetView.setLastClickTime(currentClickTime)
            (targetView as ImageView).apply {
                //点击事件
                val path = Utils.addWebUrlEnParam(Api.MEMBER_CARD_URL)
                AnkoInternals.internalStartActivity(activity, WebNoToolbarDetailActivity::class.java, arrayOf("path" to path))
            }
        }
    }
}
