/*
 * Adapter for a row of banner titles where each item shows an icon and a caption chosen by its
 * type (0, 1 or 2), and the selected item is drawn bold with its icon and marker visible. The
 * selection lives in each bean's isSelect flag. setClick rewrites those flags and redraws the
 * list, setData reads them when binding, and getClickType reads the type of the selected item back
 * for the caller.
 */
package com.lordator.sino.ui.main.fragment.sub.adapter

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup

import com.lordator.sino.R
import com.lordator.sino.databinding.ItemChCardBannerTitleBinding
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.ui.main.fragment.sub.model.ChronicBannerBean
import com.lordator.sino.utils.getBind

class BannerTitleApt : BaseBindRecAdapter<ChronicBannerBean>() {

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_ch_card_banner_title
    }

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<ChronicBannerBean, *> {
        return MyViewHolder(parent.getBind<ItemChCardBannerTitleBinding>(layoutResId))
    }

    /**
     * createHolder ignores the variableId it is given, and setData fills every view by hand, so
     * the returned value is never used here.
     */
    override fun getVariableId(viewType: Int): Int {
        return -1
    }

    inner class MyViewHolder(view: ItemChCardBannerTitleBinding) :
        BaseBindRecHolder<ChronicBannerBean, ItemChCardBannerTitleBinding>(view) {
        override fun setData(model: ChronicBannerBean, position: Int) {
            // A type other than 0, 1 or 2 gives an empty caption and leaves imageIcon showing
            // whatever image this recycled holder last held.
            val str = when (model.type) {
                2 -> {
                    dataBind.imageIcon.setImageResource(R.mipmap.icon_yongyao_ch)
                    mContext.getString(R.string.string_ch_Medication_Reminder)
                }
                1 -> {
                    dataBind.imageIcon.setImageResource(R.mipmap.icon_ch_doc)
                    mContext.getString(R.string.string_ch_Doctor_feedback)
                }
                0 -> {
                    dataBind.imageIcon.setImageResource(R.mipmap.icon_apt_ch_title)
                    mContext.getString(R.string.string_ch_apt_for_medical)
                }
                else -> {
                    ""
                }
            }
            // Both branches set the typeface and both visibilities, so a recycled row never keeps
            // the previous item's selected style.
            if (model.isSelect) {
                dataBind.tvTitle.typeface = Typeface.DEFAULT_BOLD
                dataBind.imageIcon.visibility = View.VISIBLE
                dataBind.imageJao.visibility = View.VISIBLE
            } else {
                dataBind.tvTitle.typeface = Typeface.DEFAULT
                dataBind.imageJao.visibility = View.GONE
                dataBind.imageIcon.visibility = View.GONE
            }
            dataBind.tvTitle.text = str
        }

    }

    /**
     * Clearing every flag before setting one keeps at most one item selected. A full
     * notifyDataSetChanged redraws both the old and the new selected rows.
     */
    fun setClick(position: Int) {
        lists?.forEach {
            it.isSelect = false
        }
        lists?.get(position)?.isSelect = true
        notifyDataSetChanged()
    }

    /**
     * When nothing is selected or lists is null this returns 0, the same value a selected type-0
     * item gives.
     */
    fun getClickType(): Int {
        return  lists?.firstOrNull { it.isSelect }?.type ?: 0
    }


}
