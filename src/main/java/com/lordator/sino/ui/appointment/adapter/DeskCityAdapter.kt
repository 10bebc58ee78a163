/*
 * Shows a single-choice column of cities. checkPosition moves the isSelect flag onto one row and
 * refreshes the list only when the selection actually changes. getPositionCheck reads that flag
 * back to find the selected row. Each row is drawn by DeskCityHolder, which colors itself from
 * isSelect.
 */
package com.lordator.sino.ui.appointment.adapter

import android.view.ViewGroup
import com.lordator.sino.R
import com.lordator.sino.bean.desk.CityHosModel
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.utils.getBind

class DeskCityAdapter : BaseBindRecAdapter<CityHosModel>() {

    /**
     * Sets isSelect on the item at position and clears it on every other item. The item is
     * returned only if it was not selected before. Tapping the row that is already selected
     * returns null and skips notifyDataSetChanged, so callers can treat null as "no change".
     */
    fun checkPosition(position: Int): CityHosModel? {
        var cityHosModel: CityHosModel? = null
        lists?.forEachIndexed { index, beanCity ->
            if (index == position) {
                if (!beanCity.isSelect) {
                    cityHosModel = beanCity
                }
                beanCity.isSelect = true
            } else {
                beanCity.isSelect = false
            }
        }
        if (cityHosModel != null) {
            notifyDataSetChanged()
        }
        return cityHosModel
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_appoint_side
    }

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<CityHosModel, *> {
        return DeskCityHolder(
            dataBind = parent.getBind(layoutResId),
            variableId = variableId
        )
    }

    override fun getVariableId(viewType: Int): Int = -1

    /**
     * Returns the index of the first selected item, or 0 when none is selected. Example: with five
     * items and index 3 selected it returns 3. The itemCount check also sends 0 back when the list
     * is empty.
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
