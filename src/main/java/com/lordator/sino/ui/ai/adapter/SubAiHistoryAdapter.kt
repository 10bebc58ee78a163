/*
 * Lists AI chat history sessions, one row per SessionsBean showing its title. createHolder
 * inflates the row binding through getBind and wraps it in MyDeviceHolder. MyDeviceHolder's
 * setData highlights the row whose sessionId matches the session currently held by
 * AiWebViewManager's manager.
 */
package com.lordator.sino.ui.ai.adapter

import android.graphics.Typeface
import android.view.ViewGroup
import com.lordator.sino.R
import com.lordator.sino.bean.SessionsBean
import com.lordator.sino.databinding.ItemAiHistorySubLayoutBinding
import com.lordator.sino.manager.AiWebViewManager
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.utils.getBind

class SubAiHistoryAdapter : BaseBindRecAdapter<SessionsBean>() {
    private var itemEditClickListener: ((position: Int) -> Unit)? = null
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_ai_history_sub_layout
    }

    fun setItemEditClickListener(itemEditListener: (position: Int) -> Unit) {
        itemEditClickListener = itemEditListener
    }

    override fun getVariableId(viewType: Int): Int {
        // The holder fills its views by hand in setData, so no binding variable id is supplied.
        return -1
    }

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<SessionsBean, *> {
        return MyDeviceHolder(
            getBind(
                parent, layoutResId
            )
        )
    }

    class MyDeviceHolder(containerView: ItemAiHistorySubLayoutBinding) :
        BaseBindRecHolder<SessionsBean,ItemAiHistorySubLayoutBinding>(containerView) {
        override fun setData(model: SessionsBean, position: Int) {
            dataBind.tvContent.text = model.title
            // Both branches set colour and typeface because recycled holders keep their previous
            // row's style. Without the else branch, a row bound bold for the current session would
            // stay bold when reused for another session.
            if (model.sessionId == AiWebViewManager.getAiManager().sessionId){
                dataBind.tvContent.setTextColor(mContext.getColor(R.color.black_15))
                dataBind.tvContent.typeface = Typeface.DEFAULT_BOLD
            }else{
                dataBind.tvContent.setTextColor(mContext.getColor(R.color.black_17))
                //去掉加粗
                dataBind.tvContent.typeface = Typeface.DEFAULT
            }
        }

    }
}
