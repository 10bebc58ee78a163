/*
 * Binds HomeInternetHosTreModel rows to layout_treate_item_view and builds each row with
 * TreatedHolder.
 */
package com.lordator.sino.ui.main.adapter

import android.view.ViewGroup
import com.lordator.sino.R
import com.lordator.sino.bean.hos.HomeInternetHosTreModel
import com.lordator.sino.databinding.LayoutTreateItemViewBinding
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.utils.getBind

class TreatedAdapter :
    BaseBindRecAdapter<HomeInternetHosTreModel>() {


    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.layout_treate_item_view
    }

    override fun getVariableId(viewType: Int): Int {
        return 36
    }

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<HomeInternetHosTreModel, *> {

        // Unlike the other adapters, this one forwards the variableId it receives to the holder,
        // whose setData calls the base holder's setData before styling the status.
        return TreatedHolder(getBind<LayoutTreateItemViewBinding>(parent, layoutResId), variableId)
    }

}
