/*
 * Lists HosListSubBean hospitals with an optional distance and a same-day-number label. ViewHolder
 * is an inner class so that each bind can read the adapter's isNoLimit flag. That flag, together
 * with the item's isHasSlot, decides whether tvNumberThatDay shows.
 */
package com.lordator.sino.ui.appointment.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup

import com.lordator.sino.R
import com.lordator.sino.databinding.ItemSelectOptLayoutBinding
import com.lordator.sino.ui.appointment.model.HosListSubBean
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.utils.getBind

class SelectOutpatientAdapter : BaseBindRecAdapter<HosListSubBean>() {
    @SuppressLint("SetTextI18n")
    inner class ViewHolder(
        dataBind: ItemSelectOptLayoutBinding,
        variableId: Int,
    ) :
        BaseBindRecHolder<HosListSubBean, ItemSelectOptLayoutBinding>(dataBind, variableId) {
        override fun setData(model: HosListSubBean, position: Int) {
            dataBind.tvTitle.text = model.hosName
            // Items flagged isAll hide the distance view. Other items show the distance with a km
            // suffix, so "3.2" becomes "3.2km", and a null or empty distance shows an empty label.
            if (model.isAll){
                dataBind.tvKM.visibility  =View.GONE
            }else{
                dataBind.tvKM.visibility  =View.VISIBLE
                dataBind.tvKM.text =  if(model.distance.isNullOrEmpty()) "" else  model.distance + "km"
            }

            // Visible only when isHasSlot is true and isNoLimit is false.
            dataBind.tvNumberThatDay.visibility = if (!model.isHasSlot || isNoLimit) View.GONE else View.VISIBLE
        }
    }

    override fun createHolder(
        parent: ViewGroup, viewType: Int, layoutResId: Int, variableId: Int
    ): BaseBindRecHolder<HosListSubBean, *> {
        return ViewHolder(
            getBind(parent, layoutResId) as ItemSelectOptLayoutBinding,
            variableId
        )
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_select_opt_layout
    }

    override fun getVariableId(viewType: Int): Int =-1
    var isNoLimit = false

    /**
     * Does not notify the adapter, so rows already bound keep their label visibility until they
     * are rebound.
     */
    fun setIsNoLimit(isNoLimit: Boolean) {
        this.isNoLimit = isNoLimit
    }

}
