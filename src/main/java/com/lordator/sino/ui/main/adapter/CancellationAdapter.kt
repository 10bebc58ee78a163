/*
 * Shows a checklist of ReasonModel options and keeps the choice in each model's isCheck flag.
 * setChoiceType picks single or multiple mode, setClick changes the flags and redraws the whole
 * list, and the two getters read the result back. Switching modes later leaves existing checks
 * untouched.
 */
package com.lordator.sino.ui.main.adapter

import android.view.ViewGroup
import com.lordator.sino.R
import com.lordator.sino.databinding.ItemCleanerReasonLayoutBinding
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.ui.main.mode.ReasonModel
import com.lordator.sino.utils.getBind

class CancellationAdapter : BaseBindRecAdapter<ReasonModel>() {
    var multipleSelection = false

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_cleaner_reason_layout
    }

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<ReasonModel, *> {
        return TeachHolder(getBind(parent, layoutResId))
    }

    override fun getVariableId(viewType: Int): Int {
        return -1
    }

    fun setChoiceType(multipleSelection: Boolean) {
        this.multipleSelection = multipleSelection

    }

    /**
     * In multiple mode the tapped item toggles. In single mode every item is cleared and the
     * tapped one is set, so tapping a checked item keeps it checked. Example: items 0 and 2 are
     * checked, and a single-mode tap on 1 leaves only 1 checked.
     */
    fun setClick(position: Int) {
        val model = lists?.get(position)
        if (multipleSelection) {
            model?.apply {
                isCheck = !isCheck
            }
        } else {
            lists?.forEach {
                it.apply {
                    isCheck = false
                }
            }
            model?.apply {
                isCheck = true
            }
        }

        model?.apply {
            // Puts the same object back into its slot; when lists is null, model is null too and
            // this is skipped.
            lists?.set(position, model)
        }
        notifyDataSetChanged()
    }

    fun getMultipleSelectionList(): List<ReasonModel> {
        val list: MutableList<ReasonModel> = ArrayList<ReasonModel>()
        lists?.forEach {
            it.apply {
                if (isCheck) {
                    list.add(it)
                }
            }
        }
        return list
    }

    /**
     * Returns the first checked item in list order, or null when nothing is checked or there is no
     * list.
     */
    fun getSingleList(): ReasonModel? {
        lists?.forEach {
            if (it.isCheck) {
                return it
            }
        }
        return null
    }

    class TeachHolder(containerView: ItemCleanerReasonLayoutBinding) :
        BaseBindRecHolder<ReasonModel, ItemCleanerReasonLayoutBinding>(containerView) {

        override fun setData(model: ReasonModel, position: Int) {
            dataBind.ckUserAgree.isChecked = model.isCheck
            dataBind.tvTitle.text = model.option
        }


    }


}
