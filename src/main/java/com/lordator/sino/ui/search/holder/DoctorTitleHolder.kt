/*
 * A header row for the doctor section. It uses the DeptBean type, but setData leaves the bound
 * model unused.
 */
package com.lordator.sino.ui.search.holder

import com.lordator.sino.bean.search.DeptBean
import com.lordator.sino.databinding.ItemSearchDoctorTitleBinding
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder

class DoctorTitleHolder(itemView: ItemSearchDoctorTitleBinding) :
    BaseBindRecHolder<DeptBean, ItemSearchDoctorTitleBinding>(itemView) {
    override fun setData(model: DeptBean, position: Int) {

    }
}
