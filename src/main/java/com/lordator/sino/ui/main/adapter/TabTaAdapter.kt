/*
 * Drives a single-selection tab strip over MoreCategoriesChildBean items, where the isChick flag
 * on each bean marks the chosen tab. Both setClick overloads clear every flag, mark the matching
 * item and call notifyDataSetChanged, so TabHolder redraws all rows with the selected or normal
 * colour and background. getClick then reads the chosen item back as a label in the language
 * LocaleUtils reports, so it reflects whichever setClick ran last.
 */
package com.lordator.sino.ui.main.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import com.lordator.sino.R
import com.lordator.sino.databinding.ItemRcTabTeachLayoutBinding
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.ui.health.mode.MoreCategoriesChildBean
import com.lordator.sino.utils.LocaleUtils
import com.lordator.sino.utils.getBind

class TabTaAdapter : BaseBindRecAdapter<MoreCategoriesChildBean>() {

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_rc_tab_teach_layout
    }

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<MoreCategoriesChildBean, *> {
        return TabHolder(getBind<ItemRcTabTeachLayoutBinding>(parent, layoutResId))
    }

    override fun getVariableId(viewType: Int): Int {
        return 24
    }


    override fun setData(list: MutableList<MoreCategoriesChildBean>?) {
        super.setData(list)
    }

    /**
     * Returns the dictionaryCode of the tapped item, or an empty string when the list is null or
     * the item has no code.
     */
    fun setClick(position: Int): String {
        lists?.onEach {
            it.isChick = false
        }
        val moreCategoriesChildBean: MoreCategoriesChildBean? = lists?.get(position)
        moreCategoriesChildBean?.isChick = true
        val string = moreCategoriesChildBean?.dictionaryCode ?: ""
        moreCategoriesChildBean?.let {
            lists?.set(position, it)
        }

        notifyDataSetChanged()
        return string
    }

    /**
     * If several items are flagged, the last one in list order wins; with none flagged the result
     * is an empty string.
     */
    fun getClick(): String {
        var chickString: String? = ""
        lists?.onEach {
            if (it.isChick) {
                chickString = if (LocaleUtils.isEnConfig()) {
                    (it.dictionaryValueEn)
                } else {
                    (it.dictionaryValue)
                }
            }
        }
        return chickString ?: ""
    }

    /**
     * Matches against both dictionaryValue and dictionaryValueEn, so a label saved in either
     * language restores the selection. Returns the index of the last match, or 0 when nothing
     * matches, which looks the same as a match on the first item even though no item stays
     * flagged.
     */
    fun setClick(string: String?): Int {
        var chickString = 0
        lists?.onEachIndexed { index, item ->
            item.isChick = false
            if (item.dictionaryValue == string || item.dictionaryValueEn == string) {
                item.isChick = true
                chickString = index
            }

        }
        notifyDataSetChanged()
        return chickString
    }

    class TabHolder(view: ItemRcTabTeachLayoutBinding) :
        BaseBindRecHolder<MoreCategoriesChildBean, ItemRcTabTeachLayoutBinding>(view) {

        @SuppressLint("UseCompatLoadingForDrawables")
        override fun setData(model: MoreCategoriesChildBean, position: Int) {
            if (model.isChick) {
                dataBind.tvTabTitle.setTextColor(mContext.resources.getColor(R.color.black_15, null))
                dataBind.tvTabTitle.background = mContext.resources.getDrawable(R.drawable.shep_tab_select_3, null)
            } else {
                dataBind.tvTabTitle.setTextColor(mContext.resources.getColor(R.color.black_67, null))
                dataBind.tvTabTitle.background = mContext.resources.getDrawable(R.drawable.shep_tab_normal_3, null)
            }
            val language = LocaleUtils.isEnConfig()
            dataBind.tvTabTitle.text = if (language) model.dictionaryValueEn else model.dictionaryValue
        }

    }


}
