/*
 * Binds ChSubDataBean items as banner images, with one layout for every view type. Each holder
 * loads the item's img through Glide into the img view and shows the banner2 drawable when the
 * load fails. The holder reads only img, so other bean fields do not change this list.
 */
package com.lordator.sino.ui.main.adapter

import android.view.ViewGroup
import com.lordator.sino.R
import com.lordator.sino.databinding.LayoutBannerItemViewBinding
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.ui.main.fragment.sub.model.ChSubDataBean
import com.lordator.sino.utils.getBind
import com.bumptech.glide.Glide

class ChBannerAdapter : BaseBindRecAdapter<ChSubDataBean>() {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.layout_banner_item_view
    }

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<ChSubDataBean, *> {
        return MyViewHolder(getBind(parent, layoutResId))
    }

    override fun getVariableId(viewType: Int): Int = -1

    inner class MyViewHolder(containerView: LayoutBannerItemViewBinding) :
        BaseBindRecHolder<ChSubDataBean, LayoutBannerItemViewBinding>(containerView) {
        override fun setData(model: ChSubDataBean, position: Int) {
            Glide.with(mContext)
                .load(model.img)
                .error(R.drawable.banner2)
                .into(dataBind.img)
        }
    }
}
