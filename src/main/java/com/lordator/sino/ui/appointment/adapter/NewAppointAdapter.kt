/*
 * Shows a RecyclerView list of AppointBean people, each with name, phone and a check icon.
 * setItemClick changes which person is selected, and getSelectBean and isExistBean read the list
 * that the base adapter returns from getLists.
 */
package com.lordator.sino.ui.appointment.adapter

import android.view.ViewGroup
import android.widget.TextView

import com.lordator.sino.R
import com.lordator.sino.bean.appoint.AppointBean
import com.lordator.sino.databinding.ItemNewAppointBinding
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.utils.getBind

//预约
class NewAppointAdapter :
    BaseBindRecAdapter<AppointBean>() {
    override fun getLayoutResId(viewType: Int) = R.layout.item_new_appoint

    /**
     * No binding variable is used, because the holder fills its views by hand in setData.
     */
    override fun getVariableId(viewType: Int) = -1

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int,
    ): BaseBindRecHolder<AppointBean, *> {
        // The cast assumes getBind inflates item_new_appoint, which is the layout this adapter
        // returns for every view type.
        return NewAppointHolder(parent.getBind(layoutResId) as ItemNewAppointBinding)
    }

    class NewAppointHolder(itemView: ItemNewAppointBinding) :
        BaseBindRecHolder<AppointBean, ItemNewAppointBinding>(itemView) {
        override fun setData(model: AppointBean, position: Int) {
            dataBind.tvName.text = model.patName ?: ""
            dataBind.tvPhone.text = model.phoneNo ?: ""
            if (model.isSelect) {
                dataBind.igCheck.setImageResource(R.drawable.appoint_select)
            } else {
                dataBind.igCheck.setImageResource(R.drawable.appoint_normal)
            }
        }
    }

    fun setItemClick(position: Int) {
        val list = getLists()
        if (list == null) return
        if (position < 0) return
        if (position >= list.size) return
        // Toggles the clicked item and clears all the others. Example: with item 1 selected,
        // clicking 1 leaves nothing selected, and clicking 2 leaves only 2 selected. Out-of-range
        // positions and a null list change nothing.
        list.indices.forEach {
            list[it].isSelect = it == position && !list[it].isSelect
        }
        notifyDataSetChanged()
    }

    //是否存在相同的成员
    fun isExistBean(appointBean: AppointBean): Int {
        // Matches by id and returns the first matching index, or -1 when there is no match or the
        // list is null.
        val list = getLists() ?: return -1
        list.indices.forEach { pos ->
            if (list[pos].id == appointBean.id) {
                return pos
            }
        }
        return -1
    }

    //选择的成员
    fun getSelectBean(): AppointBean? {
        // Returns the first selected item, or null if none is selected.
        return getLists()?.find {
            it.isSelect
        }
    }
}
