/*
 * Shows SpecializDeptBean rows with their specialty name, plus a vaccine-book notice for one
 * keyStr value, and tracks which rows are checked. setChoiceType chooses between toggling rows
 * independently and keeping a single checked row. setClick applies that mode to the isCheck flags
 * and redraws the whole list. The row holder here does not read isCheck, so the checked state
 * lives in the beans for callers to read.
 */
package com.lordator.sino.ui.appointment.adapter

import android.view.View
import android.view.ViewGroup
import com.lordator.sino.R
import com.lordator.sino.bean.hos.SpecializDeptBean
import com.lordator.sino.databinding.ItemRcCharacteristicLayoutBinding
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.utils.getBind

class CharacteristicAdapter : BaseBindRecAdapter<SpecializDeptBean>() {

    // 表示是多选还是单选
    var multipleSelection = false;

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_rc_characteristic_layout
    }

    override fun getVariableId(viewType: Int): Int {
        return -1
    }

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutId: Int,
        vId: Int
    ): BaseBindRecHolder<SpecializDeptBean, *> {
        val dataBind = parent.getBind<ItemRcCharacteristicLayoutBinding>(layoutId)
        return TeachHolder(dataBind)
    }

    class TeachHolder(containerView: ItemRcCharacteristicLayoutBinding) :
        BaseBindRecHolder<SpecializDeptBean, ItemRcCharacteristicLayoutBinding>(containerView) {

        override fun setData(model: SpecializDeptBean, position: Int) {
            dataBind.tvContent.text = model.specializName
            // The notice appears only on an exact match of keyStr; any other value, including
            // null, hides it again for recycled views.
            if (model.keyStr == "spe_daily_pediatricWellnessCheckup"){
                dataBind.tvMustVaccineBook.visibility = View.VISIBLE
            }else{
                dataBind.tvMustVaccineBook.visibility = View.GONE
            }
        }
    }

    /**
     * In multiple mode a second click on a row unchecks it. In single mode every flag is cleared
     * first, so a second click leaves the row checked.
     */
    fun setClick(position: Int){
        var itemData = lists?.get(position)
        if (multipleSelection){
            itemData?.let {
                it.isCheck = !it.isCheck
            }
        }else{
            lists?.let {
                for (item in it) {
                    item?.isCheck = false
                }
            }
            itemData?.let {
                it.isCheck = true
            }
        }
        itemData?.let {
            // The same object goes back into the same slot, so only the redraw makes the new flags
            // visible.
            lists?.set(position,itemData)
        }
        notifyDataSetChanged()
    }

    fun setChoiceType(isMultipleSelection : Boolean){
        multipleSelection = isMultipleSelection
    }
}
