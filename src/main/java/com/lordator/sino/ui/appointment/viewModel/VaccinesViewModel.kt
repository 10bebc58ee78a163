/*
 * Builds the vaccine list as one locally made item, with no request, and passes it to loadSuccess
 * for the lazily created VaccinesAdapter.
 */
package com.lordator.sino.ui.appointment.viewModel

import com.lordator.sino.bean.hos.VaccinesModel
import com.lordator.sino.ui.appointment.adapter.VaccinesAdapter
import com.lordator.sino.ui.base.mvvm.viewModel.BaseRecViewModel
import com.lordator.sino.utils.LocaleUtils

class VaccinesViewModel : BaseRecViewModel<VaccinesModel>() {

    override val adapter: VaccinesAdapter by lazy { VaccinesAdapter() }

    override fun loadData() {
        val models = mutableListOf<VaccinesModel>()
        // The title is English when LocaleUtils.isEnConfig() is true, otherwise Chinese.
        models.add(VaccinesModel(if (LocaleUtils.isEnConfig()) "Other Vaccine" else "其他疫苗" ))
        loadSuccess(models)
    }
}
