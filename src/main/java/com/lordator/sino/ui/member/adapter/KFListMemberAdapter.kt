/*
 * RecyclerView adapter listing KFlListBean members with single selection. Each row binds
 * item_meb_bsh_layout through TodayRecentHolder, which shows the English or Chinese employee name
 * by locale and ticks the checkbox from isSelect. setClick moves the selection flag and redraws
 * every row.
 */
package com.lordator.sino.ui.member.adapter

import android.view.ViewGroup
import com.lordator.sino.R
import com.lordator.sino.databinding.ItemMebBshLayoutBinding
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.ui.main.mode.KFlListBean
import com.lordator.sino.utils.LocaleUtils
import com.lordator.sino.utils.getBind

class KFListMemberAdapter : BaseBindRecAdapter<KFlListBean>() {
    /**
     * Index of the selected item, or -1 when none has been selected yet.
     */
    var contentPosition = -1

    override fun getLayoutResId(viewType: Int): Int = R.layout.item_meb_bsh_layout
    override fun getVariableId(viewType: Int): Int = -1

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int,
    ): BaseBindRecHolder<KFlListBean, *> {
        return TodayRecentHolder(parent.getBind(layoutResId))
    }

    /**
     * Clears the old item's flag before setting the new one, so setClick(2) then setClick(5)
     * leaves only item 5 checked; position must lie within lists.
     */
    fun setClick(position: Int) {
        if (contentPosition != -1) {
            lists!![contentPosition].isSelect = false
        }
        contentPosition = position
        lists!![contentPosition].isSelect = true
        notifyDataSetChanged()
    }

    class TodayRecentHolder(
        containerView: ItemMebBshLayoutBinding
    ) : BaseBindRecHolder<KFlListBean, ItemMebBshLayoutBinding>(containerView) {
        override fun setData(model: KFlListBean, position: Int) {
            if (LocaleUtils.isEnConfig()) {
                dataBind.tvTitleName.text = model.employeeNameEn
            } else {
                dataBind.tvTitleName.text = model.employeeNameCn
            }
            dataBind.cbCompensationAt.isChecked=model.isSelect
        }
    }
}
