/*
 * Lists ChSubDataBean services with an icon and a name. A red marker shows only when the item's
 * unrde count is above zero. Each holder loads img through ImageLoad and writes the name directly,
 * and the adapter uses one layout for all view types and keeps no state of its own.
 */
package com.lordator.sino.ui.main.adapter

import android.view.View
import android.view.ViewGroup
import com.lordator.sino.R
import com.lordator.sino.databinding.ItemChMyServiceBinding
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.ui.main.fragment.sub.model.ChSubDataBean
import com.lordator.sino.utils.ImageLoad
import com.lordator.sino.utils.getBind

class ChServiceAdapter : BaseBindRecAdapter<ChSubDataBean>() {

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_ch_my_service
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


    inner class MyViewHolder(containerView: ItemChMyServiceBinding) :
        BaseBindRecHolder<ChSubDataBean, ItemChMyServiceBinding>(containerView) {
        override fun setData(model: ChSubDataBean, position: Int) {
            ImageLoad.load(model.img, dataBind.imageChIcon)
            dataBind.tvName.text = model.name
            // A count of zero or below hides the marker with GONE. Both branches set visibility,
            // so a recycled row never keeps an earlier item's marker.
            if (model.unrde > 0) {
                dataBind.tvRedMerak3.visibility = View.VISIBLE
            } else {
                dataBind.tvRedMerak3.visibility = View.GONE
            }
        }
    }
}
