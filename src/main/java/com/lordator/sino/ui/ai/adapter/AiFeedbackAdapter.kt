/*
 * Lists feedback options as toggleable rows in a RecyclerView of AiFeedBackBean items. setClick
 * flips one item's isSelect flag and redraws only that row, so any number of options can be on at
 * the same time. getClickList then collects the ids of all selected items in list order, and
 * MyDeviceHolder maps each item's flag to a background, text colour and typeface.
 */
package com.lordator.sino.ui.ai.adapter

import android.graphics.Typeface
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.lordator.sino.R
import com.lordator.sino.bean.AiFeedBackBean
import com.lordator.sino.databinding.ItemAiFeedbackLayoutBinding
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.utils.getBind

class AiFeedbackAdapter() : BaseBindRecAdapter<AiFeedBackBean>() {


    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<AiFeedBackBean, *> {
        return MyDeviceHolder(parent.getBind(layoutResId))
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_ai_feedback_layout
    }

    override fun getVariableId(viewType: Int): Int {
       return -1
    }

    /**
     * Each call inverts the flag, so tapping the same row twice returns it to unselected. When
     * lists is non-null, the position must point to an existing item.
     */
    fun setClick(position: Int) {
        val select = lists?.get(position)?.isSelect ?: false
        lists?.get(position)?.isSelect = !select
        // Only this row is rebound, since no other item's flag changes.
        notifyItemChanged(position)
    }


    /**
     * Returns a new list on each call, which is empty when nothing is selected or lists is null.
     * For example, items with ids a, b and c where only a and c are selected give [a, c].
     */
    fun getClickList(): MutableList<String> {
        val list = mutableListOf<String>()
        lists?.forEach {
            if (it.isSelect) {
                list.add(it.id)
            }
        }
        return list
    }


    class MyDeviceHolder(containerView: ItemAiFeedbackLayoutBinding) :
        BaseBindRecHolder<AiFeedBackBean, ItemAiFeedbackLayoutBinding>(containerView) {


        /**
         * Both branches set the background, text colour and typeface, so a reused holder always
         * shows the current model's selection state.
         */
        override fun setData(model: AiFeedBackBean, position: Int) {
            if (model.isSelect) {
                (dataBind as ItemAiFeedbackLayoutBinding).llFeedBack.setBackground(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.shaep_ai_feedback_select
                    )
                )
                (dataBind as ItemAiFeedbackLayoutBinding).tvFeedBack.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.black_15
                    )
                )
                (dataBind as ItemAiFeedbackLayoutBinding).tvFeedBack.setTypeface(Typeface.DEFAULT_BOLD)
            } else {
                (dataBind as ItemAiFeedbackLayoutBinding).llFeedBack.setBackground(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.shaep_ai_feedback_normal
                    )
                )
                (dataBind as ItemAiFeedbackLayoutBinding).tvFeedBack.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.black_17
                    )
                )
                (dataBind as ItemAiFeedbackLayoutBinding).tvFeedBack.setTypeface(Typeface.DEFAULT)
            }

            (dataBind as ItemAiFeedbackLayoutBinding).tvFeedBack.text = model.content
        }

    }

}
