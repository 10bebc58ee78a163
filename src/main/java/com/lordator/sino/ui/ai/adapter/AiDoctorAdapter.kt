/*
 * Lists LocationsBeans as selectable titles with at most one selected row. setClickPosition
 * rewrites every bean's isSelect flag and rebinds the whole list. The holder then restyles each
 * row from that flag: a larger bold darker title and a visible icon when selected.
 */
package com.lordator.sino.ui.ai.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.lordator.sino.R
import com.lordator.sino.bean.LocationsBeans
import com.lordator.sino.databinding.LayoutNewMakeAppointmentLayout2Binding
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.utils.getBind

class AiDoctorAdapter: BaseBindRecAdapter<LocationsBeans>() {

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.layout_new_make_appointment_layout2
    }

    override fun getVariableId(viewType: Int): Int = -1

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<LocationsBeans, *> =
        DoctorChildHolder(parent.getBind(layoutResId))

    /**
     * Clears every flag before setting one, so the previous selection is dropped; -1 leaves
     * nothing selected. Example: selecting 2 after 0 unsets 0, sets 2, and the full rebind
     * restyles both rows.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setClickPosition(position: Int) {
        lists?.forEach {
            it.isSelect = false
        }
        if(position != -1) {
            getItemData(position)?.isSelect = true
        }
        notifyDataSetChanged()
    }

    inner class DoctorChildHolder(itemView: LayoutNewMakeAppointmentLayout2Binding):
        BaseBindRecHolder<LocationsBeans,LayoutNewMakeAppointmentLayout2Binding>(itemView) {

        override fun setData(model: LocationsBeans, position: Int) {
            getDataBind().apply {
                tvTitle.setText(model.locationName)
                // Both branches set size and typeface because recycled views keep the style of the
                // row last bound to them. setTextSize takes sp, and a null typeface restores the
                // default.
                if (model.isSelect) {
                    tvTitle.setTextSize(17f)
                    tvTitle.setTypeface(Typeface.DEFAULT_BOLD)
                } else {
                    tvTitle.setTextSize(14f)
                    tvTitle.setTypeface(null)
                }
                tvTitle.setTextColor(
                    if (model.isSelect) ContextCompat.getColor(mContext, R.color.black_15) else
                        ContextCompat.getColor(mContext, R.color.black_67)
                )
                imageIcon.setVisibility(
                    if (model.isSelect) View.VISIBLE else View.GONE
                )
            }
        }
    }
}
