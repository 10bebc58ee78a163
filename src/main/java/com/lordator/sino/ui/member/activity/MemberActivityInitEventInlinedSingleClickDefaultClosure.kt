/*
 * Click listener that ignores repeat clicks on targetView within delayMillis. On an accepted click
 * it opens WebNoToolbarFamilyActivity from the given MemberActivity and passes the family-list web
 * URL, with its extra parameter added, as the "path" extra. targetView must be a LinearLayout,
 * because the body casts it and the cast throws otherwise.
 */
package com.lordator.sino.ui.member.activity

import android.view.View
import android.widget.LinearLayout
import com.lordator.sino.api.Api
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime
import com.lordator.sino.ui.web.activity.WebNoToolbarFamilyActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.Utils

/**
 * 防止view在短时间内多次重复点击
 *
 * @param delayMillis
 */
class MemberActivityInitEventInlinedSingleClickDefaultClosure(
    val targetView: View,
    val delayMillis: Long,
    val activity: MemberActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The time kept on targetView is compared with now. For example, with delayMillis 500 and
        // a last click at 1000 ms, a click at 1400 is dropped and one at 1501 runs. Checkable
        // views skip this check.
        val currentClickTime = System.currentTimeMillis()
        if (currentClickTime - targetView.getLastClickTime() > delayMillis
            || targetView is android.widget.Checkable
        ) {
            // The time is saved before the action runs, so the next window counts from this
            // accepted click.
            targetView.setLastClickTime(currentClickTime)
            (targetView as LinearLayout).apply {
                //点击事件
                val path = Utils.addWebUrlEnParam(Api.THE_FAMILY_LIST_URL_NEW)
                AnkoInternals.internalStartActivity(activity, WebNoToolbarFamilyActivity::class.java, arrayOf("path" to path))
            }
        }
    }
}
