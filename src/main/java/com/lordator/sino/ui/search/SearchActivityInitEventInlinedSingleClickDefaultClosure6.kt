/*
 * Click listener that toggles the doctor results between a collapsed view of three entries and the
 * full list taken from the search result. It also turns the second arrow icon and changes the
 * doctor more/retract label. Repeated clicks are debounced per view.
 */
package com.lordator.sino.ui.search

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout

import com.lordator.sino.R
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime
import com.lordator.sino.ui.appointment.model.NewDocBean

class SearchActivityInitEventInlinedSingleClickDefaultClosure6(
    private val clickedView: View,
    private val minInterval: Long,
    private val activity: SearchActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        // A click counts only when more than minInterval ms have passed since the last recorded
        // click on this view. With an interval of 500, clicks at 1000 and then 1600 both count
        // because the gap is 600. Checkable views always pass.
        if (currentClickTime - getLastClickTime(clickedView) > minInterval || clickedView is Checkable) {
            setLastClickTime(clickedView, currentClickTime)
            // This throws if the view is not a RelativeLayout, and the cast value is unused.
            clickedView as RelativeLayout
            // Collapse to the first three doctors, or expand to the full list
            if (activity.viewModel.searchDocAdapter.lists?.size ?: 0 > 3) {
                activity.viewBind.imageSign2.rotation = 0f
                activity.viewBind.tvDocMore.text = activity.getString(R.string.string_Expand_more)
                val listDocBean = arrayListOf<NewDocBean>()
                // The size check above three makes indices 0 to 2 valid.
                for (i in 0 until 3) {
                    listDocBean.add(activity.viewModel.searchDocAdapter.lists!![i])
                }
                activity.viewModel.searchDocAdapter.setData(listDocBean)
            } else {
                activity.viewBind.tvDocMore.text = activity.getString(R.string.string_Expand_retract)
                activity.viewBind.imageSign2.rotation = 180f
                // The full list is a copy of the search result's doctor list, which is null when
                // there is no result.
                activity.viewModel.searchDocAdapter.setData(activity.viewModel.searchListBean?.docList?.toMutableList())
            }
        }
    }

}
