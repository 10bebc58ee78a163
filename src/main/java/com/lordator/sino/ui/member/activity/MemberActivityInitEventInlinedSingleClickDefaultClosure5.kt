/*
 * Debounced click handler that builds a family-info URL for the selected family member and opens
 * it in WebNoToolbarFamilyActivity. The member is the first item in the view model's familyList
 * whose isSelect is true, and its patId is formatted into the URL template. targetView must be a
 * TextView.
 */
package com.lordator.sino.ui.member.activity

import android.view.View
import android.widget.TextView
import com.lordator.sino.api.Api
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime
import com.lordator.sino.ui.web.activity.WebNoToolbarFamilyActivity
import com.lordator.sino.utils.Utils

/**
 * 防止view在短时间内多次重复点击
 *
 * @param delayMillis
 */
class MemberActivityInitEventInlinedSingleClickDefaultClosure5(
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
                val listFamily =
                    activity.viewModel.familyList.value?.find { it.isSelect }
                // selectPatid is null when familyList holds no value or no item is selected, and
                // that null is still passed to String.format.
                val selectPatid = listFamily?.patId
                val url = String.format(Api.THEFAMILYINFO, selectPatid)
                // If addWebUrlEnParam returns null, an empty string is passed as the URL instead.
                WebNoToolbarFamilyActivity.startWebDetail(activity, Utils.addWebUrlEnParam(url) ?: "")
            }
        }
    }
}
