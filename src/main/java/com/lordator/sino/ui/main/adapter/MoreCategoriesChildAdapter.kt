/*
 * Keeps a single-selection list of category chips. A tap first passes the tapped bean to the click
 * callback. It then clears isChick on every item, sets it on the tapped one and rebinds the whole
 * list. DoctorChildHolder then restyles each chip from its isChick flag. Each label shows the
 * English or the default dictionary value, depending on the locale.
 */
package com.lordator.sino.ui.main.adapter

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.lordator.sino.R
import com.lordator.sino.databinding.ItemLayoutClassificationLayoutBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.ui.health.mode.MoreCategoriesChildBean
import com.lordator.sino.utils.LocaleUtils
import com.lordator.sino.utils.getBind

class MoreCategoriesChildAdapter : BaseBindRecAdapter<MoreCategoriesChildBean>() {
    override fun getVariableId(viewType: Int): Int {
        return -1;
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_layout_classification_layout;
    }

    override fun createHolder(parent: ViewGroup, viewType: Int, layoutResId: Int, variableId: Int): BaseBindRecHolder<MoreCategoriesChildBean, *> {
        return DoctorChildHolder(getBind(parent, layoutResId))
    }


    override fun onBindViewHolder(holder: BaseBindRecHolder<MoreCategoriesChildBean, *>, position: Int) {
        super.onBindViewHolder(holder, position)
        // The listener is reset on each bind and captures that bind's position.
        holder.itemView.singleClick {
            click?.let {
                // getItemData must return an item for the bound position, or the !! throws before
                // the selection changes.
                it(getItemData(position)!!)
            }
            // The callback has already run, so it sees the bean while its isChick still holds the
            // old value.
            clearSelection()
            // The whole list is rebound so the old highlight clears and the new one is drawn.
            lists?.let {
                it[position]?.isChick = true
            }
            notifyDataSetChanged()
        }
    }

    /**
     * This only resets the flags and does not notify, so a caller that uses it alone must refresh
     * the list itself.
     */
    fun clearSelection() {
        lists?.forEach {
            it.isChick = false
        }
    }

    /**
     * When this is null, taps still move the selection highlight.
     */
    var click: ((MoreCategoriesChildBean) -> Unit)? = null


    // 定义一个方法用来暴露给外层,从而可以设置对应的监听事件
    fun setItemClick(listener: ((MoreCategoriesChildBean) -> Unit)?) {
        this.click = listener
    }


    class DoctorChildHolder(itemView: ItemLayoutClassificationLayoutBinding) : BaseBindRecHolder<MoreCategoriesChildBean, ItemLayoutClassificationLayoutBinding>(itemView) {

        override fun setData(model: MoreCategoriesChildBean, position: Int) {

            // A selected chip gets black_15 text on shep_tab_normal_2; an unselected chip gets
            // black_67 text on shep_tab_select_2.
            if (model.isChick) {
                dataBind.tvTabTitle.setTextColor(mContext.resources.getColor(R.color.black_15, null));
                dataBind.tvTabTitle.background = ContextCompat.getDrawable(this.mContext, R.drawable.shep_tab_normal_2)
            } else {
                dataBind.tvTabTitle.setTextColor(mContext.resources.getColor(R.color.black_67, null));
                dataBind.tvTabTitle.background = ContextCompat.getDrawable(this.mContext, R.drawable.shep_tab_select_2)
            }
            // dictionaryValueEn is used when LocaleUtils.isEnConfig() is true, otherwise
            // dictionaryValue.
            dataBind.tvTabTitle.text = if (LocaleUtils.isEnConfig()) model.dictionaryValueEn else model.dictionaryValue
        }
    }

}
