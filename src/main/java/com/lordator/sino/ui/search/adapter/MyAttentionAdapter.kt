/*
 * Shows each NewDocBean as a row built from the item_myattention_layout binding. The base adapter
 * takes the layout id from getLayoutResId, then createHolder wraps the inflated binding in a
 * holder whose setData fills the avatar, name and department views.
 */
package com.lordator.sino.ui.search.adapter

import android.view.ViewGroup
import com.lordator.sino.R
import com.lordator.sino.databinding.ItemMyattentionLayoutBinding
import com.lordator.sino.ui.appointment.model.NewDocBean
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.utils.StringUtils
import com.lordator.sino.utils.getBind
import com.bumptech.glide.Glide

class MyAttentionAdapter : BaseBindRecAdapter<NewDocBean>() {


    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_myattention_layout
    }

    override fun getVariableId(viewType: Int): Int {
        // The holder fills its views itself in setData, so no binding variable id is supplied.
        return -1
    }


    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<NewDocBean, *> {
        // Every viewType gets this same holder type.
        return SearchHistoryHolder(getBind(parent, layoutResId))
    }

    class SearchHistoryHolder(itemView: ItemMyattentionLayoutBinding) :
        BaseBindRecHolder<NewDocBean, ItemMyattentionLayoutBinding>(itemView) {
        override fun setData(model: NewDocBean, position: Int) {
            // If the image load fails, Glide shows the avatar_normal drawable instead.
            Glide.with(mContext).load(model.listImage).error(R.drawable.avatar_normal)
                .into(dataBind.igIcon)
            dataBind.tvName.setText(model.docName)
            // The department line is formatted from docDepts by StringUtils.getDocSting.
            dataBind.tvDeskName.text = StringUtils.getDocSting(model.docDepts)
        }
    }
}
