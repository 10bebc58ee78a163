/*
 * Single-choice list of insurance entries: each row shows the company name and a checkbox that
 * mirrors isSelect, and tapping a row makes it the only selected entry.
 */
package com.lordator.sino.ui.appointment.adapter

import android.view.ViewGroup
import androidx.core.view.isVisible
import com.lordator.sino.R
import com.lordator.sino.databinding.ItemAddDirectPaymentLayoutBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.ui.system.model.PatInsurListBean
import com.lordator.sino.utils.getBind

class InsurAdapter : BaseBindRecAdapter<PatInsurListBean>() {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_add_direct_payment_layout
    }

    override fun getVariableId(viewType: Int): Int {
        return 18
    }

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<PatInsurListBean, *> {
        return MyViewHolder(getBind(parent, layoutResId), variableId)
    }

    /**
     * Declared inner so the click handler can reach the adapter's lists and notifyDataSetChanged.
     */
    inner class MyViewHolder(dataBind: ItemAddDirectPaymentLayoutBinding, variableId: Int) :
        BaseBindRecHolder<PatInsurListBean, ItemAddDirectPaymentLayoutBinding>(
            dataBind,
            variableId
        ) {
        override fun setData(model: PatInsurListBean, position: Int) {
            super.setData(model, position)
            dataBind.tvInsurName.text = (model.companyName)
            dataBind.cbSelfFunded.isChecked = (model.isSelect)
            // The view element is hidden on every bind.
            dataBind.view.isVisible = (false)
            // The handler is replaced on each bind and closes over this row's model. Tapping an
            // unselected row clears isSelect on every item, sets it on this one and redraws all
            // rows. Tapping the selected row changes nothing, so exactly one chosen entry stays
            // chosen.
            dataBind.root.singleClick {
                if (!model.isSelect) {
                    lists?.forEach {
                        it.isSelect = false
                    }
                    model.isSelect = true
                    notifyDataSetChanged()
                }
            }
        }
    }
}
