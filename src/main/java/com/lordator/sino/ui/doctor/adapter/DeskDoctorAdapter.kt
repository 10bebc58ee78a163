/*
 * Adapter for a list of doctor time-slot cells. Each holder shows a bean's formatted start time,
 * and its isSelect flag drives both the check icon and the background. setDoctorTimeBean moves the
 * single selection and redraws the list, while getSelectBean reads it back.
 */
package com.lordator.sino.ui.doctor.adapter

import android.view.ViewGroup
import androidx.core.view.isVisible
import com.lordator.sino.R
import com.lordator.sino.bean.doctor.DoctorDetailBean
import com.lordator.sino.databinding.ItemDeskSerBinding
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.utils.TimeUtils
import com.lordator.sino.utils.getBind

class DeskDoctorAdapter : BaseBindRecAdapter<DoctorDetailBean>() {

    class DeskDoctorHolder(view: ItemDeskSerBinding) :
        BaseBindRecHolder<DoctorDetailBean, ItemDeskSerBinding>(view) {
        override fun setData(model: DoctorDetailBean, position: Int) {
            val timeApStr: String? = TimeUtils.getTimeApStr(model.startTime)
            // A null formatted time shows as empty text.
            dataBind.tvSer.text = timeApStr ?: ""
            //选中状态
            dataBind.igSer.isVisible = model.isSelect
            //背景
            if (model.isSelect) {
                dataBind.rlSer.setBackgroundResource(R.drawable.shape_ser_select)
            } else {
                dataBind.rlSer.setBackgroundResource(R.drawable.shape_ser_normal)
            }
            //不够3的整数倍加个横线
            dataBind.viewLine.isVisible = position % 3 != 0
        }
    }

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<DoctorDetailBean, *> {
        return DeskDoctorHolder(getBind(parent, layoutResId))
    }

    override fun getVariableId(viewType: Int): Int {
        // Returns -1 because setData fills the views directly.
        return -1
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_desk_ser
    }

    /**
     * 按位置设置选中项
     */
    fun setDoctorTimeBean(position: Int) {
        val lists = lists
        // Empty lists and out-of-range positions leave the selection unchanged; with 5 items,
        // position 5 is ignored.
        if (lists != null && lists.size != 0 && position < lists.size && position >= 0) {
            lists.forEach { it.isSelect = false }
            lists[position].isSelect = true
            // A full refresh redraws both the previously selected cell and the new one.
            notifyDataSetChanged()
        }
    }

    fun getSelectBean(): DoctorDetailBean? {
        val lists = lists
        if (lists == null || lists.size == 0) return null
        // Returns the first flagged item, or null when none is flagged.
        lists.forEach {
            if (it.isSelect) {
                return it
            }
        }
        return null
    }
}
