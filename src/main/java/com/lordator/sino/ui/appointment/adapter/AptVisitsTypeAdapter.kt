/*
 * Renders ServiceBean entries as selectable cards and keeps at most one of them marked as
 * selected. Each holder picks the English or Chinese service name based on the locale it reads
 * when created. It styles the card background and title colour from the model's isSelect flag.
 * Callers drive selection through setClickPosition, which rewrites isSelect across the whole list
 * and then redraws every row, so the flags rather than selectPosition decide what gets painted.
 */
package com.lordator.sino.ui.appointment.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.lordator.sino.R
import com.lordator.sino.databinding.ItemVisitsTypeLayoutBinding
import com.lordator.sino.ui.appointment.model.ServiceBean
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.utils.LocaleUtils
import com.lordator.sino.utils.getBind

class AptVisitsTypeAdapter : BaseBindRecAdapter<ServiceBean>() {

    /**
     * Index of the selected row, where -1 means nothing is selected; only setClickPosition changes
     * it.
     */
    var selectPosition = -1

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_visits_type_layout
    }

    override fun getVariableId(viewType: Int): Int {
        return -1
    }

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutId: Int,
        vId: Int
    ): BaseBindRecHolder<ServiceBean, *> {
        val bind = parent.getBind<ItemVisitsTypeLayoutBinding>(layoutId)
        return MyViewHolder(bind, vId)
    }

    class MyViewHolder(dataBind: ItemVisitsTypeLayoutBinding, vId: Int) :
        BaseBindRecHolder<ServiceBean, ItemVisitsTypeLayoutBinding>(dataBind, vId) {

        /**
         * The locale is read once per holder, so a holder created before a language change keeps
         * showing the name it chose at creation.
         */
        val enConfig = LocaleUtils.isEnConfig()
        override fun setData(model: ServiceBean, position: Int) {
            super.setData(model, position)
            dataBind.tvServiceTitle.text =
                if (enConfig) model.servNameEn else model.servNameCn
            // Both the background and the text colour are set on every bind, so a recycled holder
            // never keeps the previous row's selected look.
            dataBind.llService.background = if (model.isSelect) {
                ContextCompat.getDrawable(mContext, R.drawable.shape_visits_select)
            } else {
                ContextCompat.getDrawable(mContext, R.drawable.shape_visits_nomal)
            }
            dataBind.tvServiceTitle.setTextColor(
                if (model.isSelect) ContextCompat.getColor(
                    mContext,
                    R.color.black_15
                ) else ContextCompat.getColor(mContext, R.color.black_66)
            )
        }
    }

    /**
     * Example: with selectPosition at 2, setClickPosition(2) returns at once. setClickPosition(-1)
     * always runs; it clears every flag, marks nothing and still redraws.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setClickPosition(position: Int) {
        //如果设置的点击和当前的选择Position 一样就不处理逻辑
        if (selectPosition == position && position != -1) {
            return
        }
        //保存选择的Position
        selectPosition = position
        //将当前数据需要全部设置为未选中
        lists?.let {
            for (item in it) {
                item?.isSelect = false
            }
        }
        //设置当前选中的数据为选中
        if (position != -1) {
            getItemData(position)?.isSelect = true
        }
        //并刷新
        notifyDataSetChanged()
    }

}
