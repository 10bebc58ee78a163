/*
 * Colours the status label of a treatment row according to its statusName, after the base holder
 * has bound the model.
 */
package com.lordator.sino.ui.main.adapter

import android.graphics.Color
import com.lordator.sino.bean.hos.HomeInternetHosTreModel
import com.lordator.sino.databinding.LayoutTreateItemViewBinding
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder

class TreatedHolder(dataBind: LayoutTreateItemViewBinding, variableId: Int) :
    BaseBindRecHolder<HomeInternetHosTreModel, LayoutTreateItemViewBinding>(dataBind, variableId) {

    override fun setData(model: HomeInternetHosTreModel, position: Int) {
        super.setData(model, position)
        // Both conditions reduce to one test: a statusName equal to 就诊中 or Doctor Await gets
        // #FF9F00 text on #FDF0E0, and any other value, including null, empty or 待确认, gets #F04E4E
        // text on #FFE3E3.
        val stateName = model.statusName
        dataBind.tvStateName.setTextColor(
            Color.parseColor(
                if ((stateName.isNullOrEmpty() || stateName!="待确认") && !stateName.isNullOrEmpty() && (stateName=="就诊中" || stateName=="Doctor Await"))
                    "#FF9F00" else "#F04E4E"
            )
        )

        dataBind.tvStateName.setBackgroundColor(
            if ((!stateName.isNullOrEmpty() && stateName=="待确认") || stateName.isNullOrEmpty() || (stateName!="就诊中" && stateName!="Doctor Await")
            ) Color.parseColor("#FFE3E3") else Color.parseColor("#FDF0E0")
        )
    }


}
