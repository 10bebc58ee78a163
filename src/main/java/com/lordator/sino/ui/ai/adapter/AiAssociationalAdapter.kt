/*
 * Shows each AIassociationBean's content as one line of text; all rows share one layout and one
 * holder type.
 */
package com.lordator.sino.ui.ai.adapter

import android.view.ViewGroup
import com.lordator.sino.R
import com.lordator.sino.bean.AIassociationBean
import com.lordator.sino.databinding.ItemAiAssociationalLayoutBinding
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.utils.getBind

class AiAssociationalAdapter: BaseBindRecAdapter<AIassociationBean>() {

    override fun getLayoutResId(viewType: Int): Int = R.layout.item_ai_associational_layout

    override fun getVariableId(viewType: Int): Int = -1

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<AIassociationBean, *> =
        MyDeviceHolder(parent.getBind(layoutResId))

    /**
     * Callback that takes an item position. Java code can set it directly as a field, or callers
     * can use setItemEditClickListener.
     */
    @JvmField
    var itemEditListener: ((Int) -> Unit)? = null

    fun setItemEditClickListener(itemEditListener: (Int) -> Unit) {
        this.itemEditListener = itemEditListener
    }

    class MyDeviceHolder(containerView: ItemAiAssociationalLayoutBinding):
        BaseBindRecHolder<AIassociationBean,ItemAiAssociationalLayoutBinding>(containerView) {

        override fun setData(model: AIassociationBean, position: Int) {
            getDataBind().apply {
                tvName.setText(model.content)
            }
        }
    }
}
