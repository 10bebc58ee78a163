/*
 * Click listener that toggles the department results between a collapsed view of three entries and
 * the full list taken from the search result. It also turns the arrow icon and changes the
 * more/retract label. Repeated clicks are debounced per view.
 */
package com.lordator.sino.ui.search

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout

import com.lordator.sino.R
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime
import com.lordator.sino.ui.appointment.model.NewDeptBean

class SearchActivityInitEventInlinedSingleClickDefaultClosure5(
    private val clickedView: View,
    private val minInterval: Long,
    private val activity: SearchActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        // A click counts only when more than minInterval ms have passed since the last recorded
        // click on this view. For example, with an interval of 500, a last click at 1000 and a new
        // one at 1400, the gap is 400 and the click is ignored. Checkable views skip this check.
        if (currentClickTime - getLastClickTime(clickedView) > minInterval || clickedView is Checkable) {
            setLastClickTime(clickedView, currentClickTime)
            // This cast throws if the view is not a RelativeLayout, and its result is unused.
            clickedView as RelativeLayout
            // Collapse to the first three departments, or expand to the full list
            if (activity.viewModel.searchDeptAdapter.lists?.size ?: 0 > 3) {
                activity.viewBind.imageSign.rotation = 0f
                activity.viewBind.tvDeptMore.text = activity.getString(R.string.string_Expand_more)
                val listDeptBean = arrayListOf<NewDeptBean>()
                // A size above three guarantees that indices 0 to 2 exist.
                for (i in 0 until 3) {
                    listDeptBean.add(activity.viewModel.searchDeptAdapter.lists!![i])
                }
                activity.viewModel.searchDeptAdapter.setData(listDeptBean)
            } else {
                activity.viewBind.tvDeptMore.text = activity.getString(R.string.string_Expand_retract)
                activity.viewBind.imageSign.rotation = 180f
                // This expands from a copy of the search result's department list, which is null
                // if there is no result.
                activity.viewModel.searchDeptAdapter.setData(activity.viewModel.searchListBean?.deptList?.toMutableList())
            }
        }
    }

}
