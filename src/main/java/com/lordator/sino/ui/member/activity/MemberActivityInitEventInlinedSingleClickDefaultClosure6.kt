/*
 * Debounced click handler that opens the account index page in WebNoToolbarDetailActivity. It
 * prefers the URL with the extra parameter added. targetView must be a TextView for the cast in
 * the body.
 */
package com.lordator.sino.ui.member.activity

import android.view.View
import android.widget.TextView
import com.lordator.sino.api.Api
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity
import com.lordator.sino.utils.Utils

/**
 * 防止view在短时间内多次重复点击
 *
 * @param delayMillis
 */
class MemberActivityInitEventInlinedSingleClickDefaultClosure6(
    val targetView: View,
    val delayMillis: Long,
    val activity: MemberActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Clicks within delayMillis of the last accepted one are dropped, unless the view is
        // Checkable.
        val currentClickTime = System.currentTimeMillis()
        if (currentClickTime - targetView.getLastClickTime() > delayMillis
            || targetView is android.widget.Checkable
        ) {
            targetView.setLastClickTime(currentClickTime)
            (targetView as TextView).apply {
                //点击事件
                val path = Utils.addWebUrlEnParam(Api.MY_ACCOUNT_INDEX)
                // When addWebUrlEnParam gives null, the plain MY_ACCOUNT_INDEX URL is opened
                // instead, so the page still loads without the extra parameter.
                WebNoToolbarDetailActivity.startWebDetail(activity, path ?: Api.MY_ACCOUNT_INDEX)
            }
        }
    }
}
