/*
 * Shows the inspect records in a RecyclerView whose adapter belongs to InspectViewModel, and opens
 * a tapped record as a web page. initView attaches a layout manager and that adapter to the list,
 * while initEvent registers the click handler that looks up the row and launches
 * WebNoToolbarDetailActivity.
 */
package com.lordator.sino.ui.appointment.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.databinding.FrInspectLayoutBinding
import com.lordator.sino.ui.appointment.viewModel.InspectViewModel
import com.lordator.sino.ui.base.mvvm.fragment.BaseFragment
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity
import com.lordator.sino.utils.Utils

class InspectFragment : BaseFragment<FrInspectLayoutBinding>() {
    override val viewModel: InspectViewModel by viewModels()

    override val layoutResId: Int get() = R.layout.fr_inspect_layout

    private fun initRecycler() {
        val mLayoutManager = LinearLayoutManager(context)
        viewBind.recyclerContent.layoutManager = mLayoutManager
        viewBind.recyclerContent.adapter = viewModel.adapter
    }

    override fun initView() {
        super.initView()
        initRecycler()
    }

    override fun initEvent() {
        viewModel.adapter.setOnItemClickListener {
            openInspectDetail(it)
        }
    }

    private fun openInspectDetail(position: Int) {
        // If there is no item at the position, both the statistics call and the navigation are
        // skipped.
        val model = viewModel.adapter.getItemData(position)
        model?.also {
            viewModel.statistics("Inspect_Id")
            WebNoToolbarDetailActivity.startWebDetail(
                requireActivity(),
                Utils.addWebUrlEnParam(Api.BASE_OTHER_WEB_URL + "/CheckupIndex?checkId=" + it.id)
                    ?: ""
            )
        }
    }


}
