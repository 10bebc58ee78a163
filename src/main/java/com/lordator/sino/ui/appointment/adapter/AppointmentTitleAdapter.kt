/*
 * Renders a date list whose position 0 uses a title layout, while every other position uses a
 * content layout showing weekday, time and whether numbers are available. Selection is kept in
 * each ItemDateBean's isSelect flag. setClickPosition moves it from selectPosition to the new
 * position and redraws, and clickItem reads back the first selected bean. Both holders switch
 * background and text colours on isSelect, and the content holder also dims unselected days whose
 * isNumber is false.
 */
package com.lordator.sino.ui.appointment.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.lordator.sino.R
import com.lordator.sino.databinding.ItemNewAppointmentLayoutBinding
import com.lordator.sino.databinding.ItemNewAppointmentTitleLayoutBinding
import com.lordator.sino.ui.appointment.model.ItemDateBean
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.utils.getBind

class AppointmentTitleAdapter : BaseBindRecAdapter<ItemDateBean>() {
    /**
     * View type for position 0; readable from outside but only set inside this class.
     */
    var ITEM_TITLE = 0
        private set
    /**
     * View type for every position after the first.
     */
    val ITEM_CONTENT = 1
    /**
     * Starts at 1, the first content row, so any initial isSelect flags must already be set in the
     * data; calling setClickPosition(1) first does nothing.
     */
    var selectPosition = 1

    /**
     * 当前选择的item
     */
    val clickItem: ItemDateBean?
        get() {
            // Null when the list is null or nothing is flagged; if several beans are flagged, the
            // first one wins.
            return lists?.firstOrNull { it.isSelect }
        }

    inner class TitleHolder(view: ItemNewAppointmentTitleLayoutBinding) :
        BaseBindRecHolder<ItemDateBean, ItemNewAppointmentTitleLayoutBinding>(view) {
        /**
         * Only the background and the tvNolimit colour depend on the model; no text is set from
         * it.
         */
        override fun setData(model: ItemDateBean, position: Int) {
            if (model.isSelect) {
                dataBind.llContent.background =
                    ContextCompat.getDrawable(mContext, R.drawable.shape_appointment_title_bg2)
                dataBind.tvNolimit.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            } else {
                dataBind.llContent.background =
                    ContextCompat.getDrawable(mContext, R.drawable.shape_appointment_title_bg)
                dataBind.tvNolimit.setTextColor(ContextCompat.getColor(mContext, R.color.black_5c))
            }
        }
    }

    inner class ContentHolder(view: ItemNewAppointmentLayoutBinding) :
        BaseBindRecHolder<ItemDateBean, ItemNewAppointmentLayoutBinding>(view) {
        override fun setData(model: ItemDateBean, position: Int) {
            dataBind.tvWeek.text = model.weekend
            dataBind.tvDateTime.text = model.time

            // Selected rows use white text on the selected background whatever isNumber is.
            if (model.isSelect) {
                dataBind.llContent.background =
                    ContextCompat.getDrawable(mContext, R.drawable.shape_appointment_title_bg2)
                dataBind.tvDateTime.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                dataBind.tvWeek.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                dataBind.tvHaveNumber.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            } else {
                dataBind.llContent.background =
                    ContextCompat.getDrawable(mContext, R.drawable.shape_appointment_title_bg)
                dataBind.tvDateTime.setTextColor(ContextCompat.getColor(mContext, R.color.black_17))
                dataBind.tvWeek.setTextColor(ContextCompat.getColor(mContext, R.color.black_5c))
                // Unselected rows with numbers get the darker black_15 hint. Without numbers, the
                // date and the hint both use the dimmed black_A3, which overrides the black_17 set
                // just above.
                if (model.isNumber) {
                    dataBind.tvHaveNumber.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.black_15
                        )
                    )
                } else {
                    dataBind.tvDateTime.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.black_A3
                        )
                    )
                    dataBind.tvHaveNumber.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.black_A3
                        )
                    )
                }
            }
            // The hint text depends only on isNumber; the empty string clears text left by a
            // reused holder.
            if (model.isNumber) {
                dataBind.tvHaveNumber.text = mContext.getString(R.string.have_cal_number)
            } else {
                dataBind.tvHaveNumber.text = ""
            }
        }
    }

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<ItemDateBean, *> {
        // Any view type other than ITEM_TITLE gets a ContentHolder; getItemViewType only returns 0
        // or 1.
        return when (viewType) {
            ITEM_TITLE -> TitleHolder(parent.getBind(layoutResId))
            else -> ContentHolder(parent.getBind(layoutResId))
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) ITEM_TITLE else ITEM_CONTENT
    }

    /**
     * The layout follows the same split as the holders: title layout for view type 0, content
     * layout otherwise.
     */
    override fun getLayoutResId(viewType: Int): Int {
        return if (viewType == ITEM_TITLE) R.layout.item_new_appointment_title_layout else R.layout.item_new_appointment_layout
    }

    override fun getVariableId(viewType: Int): Int = -1

    @SuppressLint("NotifyDataSetChanged")
    fun setClickPosition(position: Int) {
        if (position == selectPosition)
            return

        getItemData(position)?.let {
            it.isSelect = true
        }
        getItemData(selectPosition)?.let {
            it.isSelect = false
        }
        selectPosition = position
        notifyDataSetChanged()
    }
}
