/*
 * Lists departments with a single selection. The selection is kept both in each bean's isSelect
 * flag and in the adapter's selectPosition field, and setClickPosition updates both and then
 * redraws every row. The holder shows the selected department larger, bold, in a darker colour and
 * with its icon visible.
 */
package com.lordator.sino.ui.appointment.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.lordator.sino.R
import com.lordator.sino.databinding.LayoutNewMakeAppointmentLayout2Binding
import com.lordator.sino.ui.appointment.model.DeptListBean
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.utils.getBind

class DoctorClassAAdapter : BaseBindRecAdapter<DeptListBean>() {
    /**
     * -1 until setClickPosition runs. It is only written by setClickPosition, so it is not checked
     * against the list's current isSelect flags.
     */
    var selectPosition = -1

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<DeptListBean, *> {
        val binding = getBind<LayoutNewMakeAppointmentLayout2Binding>(
            parent,
            layoutResId
        )
        return DoctorChildHolder(binding)
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.layout_new_make_appointment_layout2
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setClickPosition(position: Int) {
        selectPosition = position
        // Every flag is cleared first so only one department stays selected. -1 clears the
        // selection, and the full refresh restyles the row that lost it.
        lists?.forEach { it.isSelect = false }
        if (position != -1) {
            getItemData(position)?.isSelect = true
        }
        notifyDataSetChanged()
    }

    override fun getVariableId(viewType: Int): Int {
        return -1
    }

    class DoctorChildHolder(itemView: LayoutNewMakeAppointmentLayout2Binding) :
        BaseBindRecHolder<DeptListBean, LayoutNewMakeAppointmentLayout2Binding>(itemView) {
        /**
         * Example: the selected row gets 17sp bold text, while the others get 14sp with a null
         * typeface, which makes TextView fall back to its default.
         */
        override fun setData(model: DeptListBean, position: Int) {
            dataBind!!.tvTitle.text = model.deptName
            if (model.isSelect) {
                dataBind!!.tvTitle.textSize = 17f
                dataBind!!.tvTitle.typeface = Typeface.DEFAULT_BOLD
            } else {
                dataBind!!.tvTitle.textSize = 14f
                dataBind!!.tvTitle.typeface = null
            }
            dataBind!!.tvTitle.setTextColor(
                if (model.isSelect) ContextCompat.getColor(
                    mContext!!,
                    R.color.black_15
                ) else ContextCompat.getColor(mContext!!, R.color.black_67)
            )
            // GONE rather than INVISIBLE, so unselected rows leave no space for the icon.
            dataBind!!.imageIcon.visibility =
                if (model.isSelect) View.VISIBLE else View.GONE
        }
    }
}
