/*
 * View holder for the doctor title row in search results; setData ignores the department bean
 * passed in, so the layout's static content shows.
 */
package com.lordator.sino.ui.onlineSearch.holder

import com.lordator.sino.bean.search.DeptBean
import com.lordator.sino.databinding.ItemSearchDoctorTitleBinding
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder

/**
 * 医生头
 */
class OnlineDoctorTitleHolder(itemView: ItemSearchDoctorTitleBinding) :
    BaseBindRecHolder<DeptBean, ItemSearchDoctorTitleBinding>(itemView) {

    override fun setData(model: DeptBean, position: Int) {

    }
}
