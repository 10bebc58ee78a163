/*
 * Throttled click handler for one to-do row: a tap counts only when more than interval
 * milliseconds have passed since the time stamp stored for clickedView, or always when that view
 * is Checkable. Case types 102 and 103 report the position to the adapter's item listener and set
 * the bean's caseStatus to 1 in place; every other type is handed to the adapter's jumpManager.
 */
package com.lordator.sino.ui.main.adapter

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.lordator.sino.bean.HomeToDoBean
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder

class MoreToDoAdapterOnBindViewHolderInlinedSingleClickDefaultClosure2(private val clickedView: View, private val interval: Long, private val bean: HomeToDoBean,
                            private val adapter: MoreToDoAdapter, private val position: Int
                    , private val holder: BaseBindRecHolder<*, *>) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 点击，调用函数
        val nowTime = System.currentTimeMillis()
        if (nowTime - clickedView.getLastClickTime() > interval || clickedView is Checkable) {
            clickedView.setLastClickTime(nowTime)
            val view = clickedView as TextView
            if(bean.caseType != 103 && bean.caseType != 102) {
                adapter.jumpManager.setJumpHomeButton(holder.dataBind.root.context, bean)
            }else{
                adapter.onItemClickListener?.IGotItClick(position)
                // caseStatus is set before notifyItemChanged so the row rebinds with the new
                // status.
                bean.caseStatus = 1
                adapter.notifyItemChanged(position)
            }
        }
    }
}
