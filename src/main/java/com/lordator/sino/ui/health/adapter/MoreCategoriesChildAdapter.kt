/*
 * Draws one group's children as tab cells and reports taps. Each cell's look comes only from the
 * bean's isChick flag. Its text is the English value when LocaleUtils.isEnConfig() is true,
 * otherwise dictionaryValue. A tap passes the bean at that position to the click lambda, which the
 * group adapter sets so that the bean becomes the sole selection.
 */
package com.lordator.sino.ui.health.adapter

import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.lordator.sino.R
import com.lordator.sino.databinding.ItemMoreCategoriesChildBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.ui.health.mode.MoreCategoriesChildBean
import com.lordator.sino.utils.LocaleUtils
import com.lordator.sino.utils.getBind

/**
 *  更多分类的子项 Adapter
 * */
class MoreCategoriesChildAdapter : BaseBindRecAdapter<MoreCategoriesChildBean>() {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_more_categories_child
    }

    override fun getVariableId(viewType: Int): Int {
        return -1
    }

    var click: ((MoreCategoriesChildBean) -> Unit)? = null


    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<MoreCategoriesChildBean, *> {
        val bind = parent.getBind<ItemMoreCategoriesChildBinding>(layoutResId)
        return DoctorChildHolder(bind)
    }

    fun setItemClick(listener: ((MoreCategoriesChildBean) -> Unit)?) {
        this.click = listener
    }

    // 点击子项时回调 click
    override fun onBindViewHolder(holder: BaseBindRecHolder<MoreCategoriesChildBean, *>, position: Int) {
        super.onBindViewHolder(holder, position)
        // The listener is set again on every bind with that bind's position, so it reads whichever
        // item sits there now; getItemData(position) must be non-null, or the !! throws.
        holder.itemView.singleClick {
            click?.invoke(getItemData(position)!!)
        }
    }

    // 子项的 ViewHolder
    class DoctorChildHolder(itemView: ItemMoreCategoriesChildBinding) :
        BaseBindRecHolder<MoreCategoriesChildBean, ItemMoreCategoriesChildBinding>(itemView) {
        override fun setData(model: MoreCategoriesChildBean, position: Int) {
            // Both branches set colour and background because holders are recycled; setting only
            // one case would leave a reused cell styled like its previous item.
            if (model.isChick) {
                dataBind.tvTab.setTextColor(mContext.resources.getColor(R.color.black_15, null))
                dataBind.tvTab.background = ContextCompat.getDrawable(mContext, R.drawable.shep_categ_tab_select)
            } else {
                dataBind.tvTab.setTextColor(mContext.resources.getColor(R.color.black_67, null))
                dataBind.tvTab.background = ContextCompat.getDrawable(mContext, R.drawable.shep_categ_tab_normal)
            }
            dataBind.tvTab.text =
                if (LocaleUtils.isEnConfig()) model.dictionaryValueEn else model.dictionaryValue
        }
    }
}
