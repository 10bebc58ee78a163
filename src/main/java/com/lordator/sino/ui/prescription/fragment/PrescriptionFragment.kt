/*
 * Shows a prescription list that refreshes but doesn't page. It is filtered by a status taken from
 * the arguments and by an optional patient id. The view model receives the arguments in
 * initIntent, updateSelect changes the patient and reloads, and tapping a row opens that row's
 * detail web page.
 */
package com.lordator.sino.ui.prescription.fragment

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.ui.base.mvvm.fragment.BaseRecFragment
import com.lordator.sino.ui.prescription.viewModel.PrescriptionFgViewModel
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity
import com.lordator.sino.utils.Utils

class PrescriptionFragment: BaseRecFragment<ViewDataBinding>() {
    override val loadMoreEnable: Boolean = false
    override val viewModel: PrescriptionFgViewModel by viewModels()

    override fun getRecLayoutManager(): LinearLayoutManager = LinearLayoutManager(context)

    override fun initIntent() {
        viewModel.initBundle(arguments)
    }

    override val emptyStr: String
        get() = getString(R.string.empty)

    override fun clickRecItem(position: Int) {
        // Taps on positions that have no data do nothing.
        val item = viewModel.getItemData(position) ?: return
        // The appointment number fills the slot in the detail URL template.
        val url = String.format(Api.MY_PRESCRI_BEDETAIL_URL,item.appt_Number)
        // Nothing opens if the fragment has no context.
        context?.run {
            // If adding parameters returns null, the plain URL is used.
            val addParamUrl = Utils.addWebUrlEnParam(url) ?: url
            WebNoToolbarDetailActivity.startWebDetail(this, addParamUrl)
        }
    }

    fun updateSelect(patId: String?) {
        viewModel.updateId(patId)
        callRefreshView()
    }

    companion object{
        /**
         * Stores the type under "status" in the arguments, which initIntent later passes to the
         * view model.
         */
        fun initPrescriptionFg(type: Int): PrescriptionFragment {
            var bundle = Bundle()
            bundle.putInt("status", type)
            var fg = PrescriptionFragment()
            fg.arguments = bundle
            return fg
        }
    }
}
