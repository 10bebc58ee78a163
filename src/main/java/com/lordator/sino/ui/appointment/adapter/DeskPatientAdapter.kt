/*
 * Shows a single-choice list of outpatient entries with the same selection steps as
 * DeskCityAdapter. checkPosition moves isSelect and refreshes only on a real change,
 * getPositionCheck finds the selected index, and DeskPatientHolder colors each row. Its variable
 * id is 13, not -1, and the holder calls super.setData.
 */
package com.lordator.sino.ui.appointment.adapter

import android.view.ViewGroup
import com.lordator.sino.R
import com.lordator.sino.bean.desk.OutpatientModel
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.utils.getBind

class DeskPatientAdapter : BaseBindRecAdapter<OutpatientModel>() {

    /**
     * Only the item at position keeps isSelect. Re-selecting the current row returns null without
     * a refresh; otherwise the newly selected model is returned after notifyDataSetChanged.
     */
    fun checkPosition(position: Int): OutpatientModel? {
        var outpatientModel: OutpatientModel? = null
        lists?.forEachIndexed { index, beanCity ->
            if (index == position) {
                if (!beanCity.isSelect) {
                    outpatientModel = beanCity
                }
                beanCity.isSelect = true
            } else {
                beanCity.isSelect = false
            }
        }

        if (outpatientModel != null) {
            notifyDataSetChanged()
        }
        return outpatientModel
    }


    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_appoint_desk_patient
    }

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<OutpatientModel, *> {
        return DeskPatientHolder(
            dataBind = parent.getBind(layoutResId),
            variableId = variableId
        )
    }

    override fun getVariableId(viewType: Int): Int = 13


    /**
     * Stops at the first selected index. If nothing is selected or the list is empty, it returns
     * 0, so index 0 is also the default.
     */
    fun getPositionCheck(): Int {
        var pos = 0
        run breaking@{
            lists?.forEachIndexed { index, beanCity ->
                if (beanCity.isSelect) {
                    pos = index
                    return@breaking
                }
            }
        }
        if (pos in 0 until itemCount) {
            return pos
        }
        return 0
    }
}
