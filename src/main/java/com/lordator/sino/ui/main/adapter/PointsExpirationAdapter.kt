/*
 * Shows a list of points packages, each with a radio marker, title, subtitle, optional tag, points
 * amount and a struck-through original price, and keeps at most one row selected. setClickPosition
 * clears every item's isSelect flag, marks the chosen item and redraws the list. The holder's
 * setData then reads the selection from the model, not from the adapter.
 */
package com.lordator.sino.ui.main.adapter

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.lordator.sino.R
import com.lordator.sino.databinding.ItemPointsExpirationBinding
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.ui.main.mode.PointsExpirationList
import com.lordator.sino.utils.Utils
import com.lordator.sino.utils.getBind

class PointsExpirationAdapter : BaseBindRecAdapter<PointsExpirationList>() {

    /**
     * Position last passed to setClickPosition; -1 means no row is selected.
     */
    var selectPosition: Int = -1

    override fun getLayoutResId(viewType: Int): Int = R.layout.item_points_expiration
    /**
     * -1 is returned because the holder fills its views itself in setData.
     */
    override fun getVariableId(viewType: Int): Int = -1

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<PointsExpirationList, *> =
        PointsHolder(getBind(parent, layoutResId))

    class PointsHolder(itemView: ItemPointsExpirationBinding) :
        BaseBindRecHolder<PointsExpirationList, ItemPointsExpirationBinding>(itemView) {

        @SuppressLint("SetTextI18n")
        override fun setData(model: PointsExpirationList, position: Int) {
            dataBind.ivRadio.isSelected = model.isSelect
            //标题
            dataBind.tvTitle.text = model.packageName
            //副标题
            dataBind.tvSubtitle.text = model.packageDesc
            //标签
            dataBind.tvTag.isVisible = model.isJustEnough
            //金额
            dataBind.tvPointTextView.text = Utils.formatAmountStr(model.point)
            dataBind.tvPrice.text = "¥${Utils.formatAmountStr(model.origPrice)}"
            // The strike flag is OR-ed into the existing paint flags so other flags stay set; it
            // is applied on every bind.
            dataBind.tvPrice.paintFlags = dataBind.tvPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setClickPosition(position: Int) {
        // Clicking the already selected row returns without a redraw. Example: selectPosition 3,
        // click 3 does nothing; click 5 clears row 3 and marks row 5. Passing -1 always proceeds
        // and clears every selection.
        if (selectPosition == position && position != -1) {
            return
        }
        selectPosition = position
        lists?.apply {
            forEach {
                it.isSelect = false
            }
        }
        if (position != -1) {
            // If no item comes back for the position, nothing gets marked, but selectPosition
            // still keeps the value.
            getItemData(position)?.apply {
                isSelect = true
            }
        }
        // The whole list is redrawn because both the old and the new row change.
        notifyDataSetChanged()
    }
}
