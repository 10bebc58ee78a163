/*
 * Throttles clicks on the target view using the same lastClickTime rule as the other click
 * closures. Each accepted click builds the member card centre URL and opens it in
 * WebNoToolbarDetailActivity. The URL may also carry the member card sequence, read from the
 * fragment's viewModel at click time.
 */
package com.lordator.sino.ui.main.fragment

import android.view.View
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import com.lordator.sino.api.Api
import com.lordator.sino.listener.lastClickTime
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.Utils

/**
 * 防止短时间内重复点击
 */
class MeFragmentInitModelObserveInlinedSingleClickDefaultClosure(
    private val target: View, private val delay: Long, private val fragment: MeFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val valueTime: Long = target.lastClickTime
        // A click counts only when strictly more than delay ms have passed since the last accepted
        // one.
        val flag = currentTime - valueTime > delay
        val isCheckable: Boolean = target is Checkable
        if (flag || isCheckable) {
            // The timestamp is saved before navigating, so a quick second tap is dropped.
            target.lastClickTime = currentTime
            val mTv = target as ConstraintLayout
            var url = Utils.addWebUrlEnParam(Api.MEMBER_CARD_CENTER_URL)
            // This is skipped when memberData has no value or the sequence is null or empty, so
            // only a real sequence is appended.
            if (!fragment.viewModel.memberData.value?.customerMemberCardSeq.isNullOrEmpty()) {
                url += "&customerMemberCardSeq=${fragment.viewModel.memberData.value?.customerMemberCardSeq}"
            }
            // The activity receives the final URL under the extra key "path".
            AnkoInternals.internalStartActivity(
                fragment.requireContext(),
                WebNoToolbarDetailActivity::class.java,
                arrayOf("path" to url)
            )
        }
    }
}
