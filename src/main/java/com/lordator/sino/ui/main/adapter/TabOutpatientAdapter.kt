/*
 * Shows cities as selectable tabs: the checked city gets a white title on the selected background,
 * and the others get a dark title on the normal one. setClick keeps a single checked entry by
 * clearing every flag before setting the tapped one, then redraws the list.
 */
package com.lordator.sino.ui.main.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import com.lordator.sino.R
import com.lordator.sino.databinding.ItemRcOutpatientIntroductionLayoutBinding
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.ui.main.mode.City
import com.lordator.sino.utils.getBind

class TabOutpatientAdapter : BaseBindRecAdapter<City>() {
    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<City, *> {
        return TabHolder(parent.getBind(layoutResId))
    }

    class TabHolder(view: ItemRcOutpatientIntroductionLayoutBinding) :
        BaseBindRecHolder<City, ItemRcOutpatientIntroductionLayoutBinding>(view) {
        @SuppressLint("UseCompatLoadingForDrawables")
        override fun setData(model: City, position: Int) {
            // Both branches set the colour and the background, so recycled tabs do not keep the
            // previous city's styling.
            if (model.isCheck) {
                dataBind.tvTabTitle.setTextColor(mContext.resources.getColor(R.color.white, null))
                dataBind.tvTabTitle.background =
                    mContext.resources.getDrawable(R.drawable.shep_tab_select, null);
            } else {
                dataBind.tvTabTitle.setTextColor(mContext.resources.getColor(R.color.black_15, null))
                dataBind.tvTabTitle.background =
                    mContext.resources.getDrawable(R.drawable.shep_tab_normal, null);
            }
            dataBind.tvTabTitle.text = model.cityNameNumber
        }
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_rc_outpatient_introduction_layout
    }

    // data binding variable id
    override fun getVariableId(viewType: Int): Int {
        return 24;
    }

    /**
     * The position must lie within the list; with a null list nothing changes, but the adapter is
     * still notified. For example, clicking position 1 after position 3 leaves only entry 1
     * checked.
     */
    fun setClick(position: Int) {
        lists?.forEach {
            it.isCheck = false
        }
        val model = lists?.get(position);
        model?.isCheck = true
        // Writes the same object back at its own position, so the list contents stay as they were.
        model?.let { lists?.set(position, it) }
        notifyDataSetChanged()
    }

    override fun setData(list: MutableList<City>?) {
        super.setData(list)
    }
}
