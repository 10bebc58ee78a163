/*
 * Switches the list to query type "1" on a debounced tap of the news tab. selectTab highlights the
 * tab on every accepted tap. Only a real change of the view model's queryType stores the new type,
 * scrolls recyclerIntroduction to the top and reloads the page. Taps do nothing while the error
 * view is shown.
 */
package com.lordator.sino.ui.main.fragment

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

class NewChronicFragmentInitEventInlinedSingleClickDefaultClosure2(
    private val targetView: View,
    private val delayMillis: Long,
    private val fragment: NewChronicFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        //3.判断是否快速点击
        if (currentTimeMillis - targetView.getLastClickTime() > delayMillis || targetView is Checkable) {
            //4.不是快速点击，记录这一次有效的点击事件
            targetView.setLastClickTime(currentTimeMillis)
            //5.透传View
            val v: LinearLayout = targetView as LinearLayout
            if (fragment.isErrorShown) return
            // 设置新选中的tab内容和光标
            val tvTabContent = fragment.viewBind.news.tvTabContent
            val imageCursor = fragment.viewBind.news.imageCursor
            fragment.selectTab(tvTabContent, imageCursor)
            // queryType is shared with the other two tab handlers. For example, with "2" stored,
            // this tap sets "1", scrolls and reloads, while a second tap only reselects the tab.
            if (fragment.viewModel.queryType != "1") {
                fragment.viewModel.queryType = "1"
                // 当前查询结果和上次发生变化后才会触发刷新
                fragment.viewBind.recyclerIntroduction.scrollToPosition(0)
                fragment.reloadPage()
            }
        }

    }
}
