/*
 * Lists SpecializDeptBean rows whose look follows each bean's isCheck flag, switching background
 * and text colour between a selected and a normal style. setChoiceType sets single or multiple
 * mode. setClick updates the flags for that mode and redraws every row. getClickPosition reads
 * back the first checked index, which lets callers recover the choice after the list has been
 * redrawn.
 */
package com.lordator.sino.ui.appointment.adapter

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.lordator.sino.R
import com.lordator.sino.bean.hos.SpecializDeptBean
import com.lordator.sino.databinding.ItemSpecialtyOutpatientClinicBinding
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.utils.getBind

class CharacteristicItemAdapter : BaseBindRecAdapter<SpecializDeptBean>() {

    /**
     * False means single choice, where setClick leaves exactly one row checked; setChoiceType
     * switches the mode.
     */
    var multipleSelection = false;

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_specialty_outpatient_clinic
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
        val dataBind = parent.getBind<ItemSpecialtyOutpatientClinicBinding>(layoutId)
        return TeachHolder(dataBind)
    }

    class TeachHolder(itemView: ItemSpecialtyOutpatientClinicBinding) :
        BaseBindRecHolder<SpecializDeptBean, ItemSpecialtyOutpatientClinicBinding>(itemView) {

        override fun setData(model: SpecializDeptBean, position: Int) {
            // Each branch sets both background and colour, so a recycled holder never carries over
            // the previous row's style.
            if (model.isCheck) {
                dataBind.constraint.background =
                    ContextCompat.getDrawable(mContext, R.drawable.item_characteristic_select_bg)
                dataBind.tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.black_15))
            } else {
                dataBind.constraint.background =
                    ContextCompat.getDrawable(mContext, R.drawable.item_characteristic_nonaml_bg)
                dataBind.tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.black_17))
            }
            dataBind.tvContent.text = model.specializName
        }
    }

    /**
     * Example: in multiple mode with rows 0 and 2 checked, setClick(2) unchecks only row 2. In
     * single mode the same call unchecks row 0 and leaves row 2 checked.
     */
    fun setClick(position: Int){
        var itemData = lists?.get(position)
        if (multipleSelection) {
            itemData?.let {
                it.isCheck = !it.isCheck
            }
        } else {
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
            lists?.set(position, itemData)
        }
        notifyDataSetChanged()
    }


    fun setChoiceType(isMultipleSelection: Boolean) {
        multipleSelection = isMultipleSelection
    }

    /**
     * Returns the lowest checked index, so flags [false, true, true] give 1. When nothing is
     * checked or lists is null it returns 0, the same value as a checked first row.
     */
    fun getClickPosition():Int{
        lists?.let {
            for (index in it.indices){
                if (it[index].isCheck){
                    return index
                }
            }
            return 0
        }
        return 0
    }
}
