/*
 * Shows a hospital's doctors in a grouped list with a letter side bar. initView copies hosId from
 * the arguments into the view model, then wires the list and the side bar. Child taps either open
 * the login screen or open the doctor's detail web page. Side bar touches scroll the list to the
 * group for that letter. setDoctorList and the empty-state tap both reload through the view model.
 */
package com.lordator.sino.ui.appointment.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.ui.appointment.model.NewDocBean
import com.lordator.sino.databinding.FgDoctorBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.appointment.adapter.DoctorGroupAdapter
import com.lordator.sino.ui.appointment.viewModel.DoctorFgViewModel
import com.lordator.sino.ui.base.mvvm.fragment.BaseFragment
import com.lordator.sino.ui.login.activity.NewLoginActivity
import com.lordator.sino.ui.web.activity.WebDetailActivity
import com.lordator.sino.utils.L
import com.lordator.sino.utils.Utils
import com.lordator.sino.utils.startActivity
import com.lordator.sino.weight.SideBar

class DoctorFragment : BaseFragment<FgDoctorBinding>() {
    override val layoutResId: Int = R.layout.fg_doctor

    override val viewModel: DoctorFgViewModel by viewModels()

    override val variableId: Int = 24

    override fun initView() {
        // A missing arguments bundle and a missing "hosId" key both give -1, so the view model
        // always receives a defined value.
        viewModel.hosId = arguments?.getInt("hosId", -1) ?: -1
        setupDoctorList()
        setupSideBar()
    }

    private fun setupDoctorList() {
        viewBind.rvData.layoutManager = LinearLayoutManager(context)
        viewModel.dataAdapter.setOnChildItemListener(object : DoctorGroupAdapter.OnChildItemListener {
            override fun childClick(groupPosition: Int, childPosition: Int) {
                if (Utils.isLogin()) {
                    context?.startActivity<NewLoginActivity>()
                } else {
                    openDoctorDetail(viewModel.dataAdapter.getChildData(groupPosition, childPosition))
                }
            }
        })
    }

    private fun setupSideBar() {
        viewBind.sideBar.setOnTouchingLetterChangedListener(object : SideBar.OnTouchingLetterChangedListener {
            override fun onTouchingLetterChanged(s: String) {
                val positionForSelection = viewModel.dataAdapter.getPositionForSelection(s)
                L.d("doctorTag", "positionForSelection:$positionForSelection")
                // getPositionForSelection gives -1 when no group matches the touched letter, and
                // the list scrolls only for a real position, so a letter with no doctors leaves it
                // where it is.
                if (positionForSelection != -1) {
                    Utils.moveToPosition(viewBind.rvData, positionForSelection)
                }
            }
        })
    }

    /**
     * The flag is stored before loadData is called, so it is already in place when the reload
     * starts.
     */
    fun setDoctorList(bool: Boolean) {
        viewModel.isHasNumber = bool
        viewModel.loadData()
    }

    /**
     * Opens the doctor's detail web page.
     */
    private fun openDoctorDetail(doctorBean: NewDocBean?) {
        // With a null bean the id is null, and Java formatting prints null as "null", so the URL
        // and the share id both contain that text.
        val webUrl = String.format(Api.DOCTOR_DETAIL_HOS_WEB_URL, doctorBean?.id)
        // If addWebUrlEnParam returns null, the formatted URL is used unchanged.
        WebDetailActivity.startWebDetailShare(
            requireContext(), Utils.addWebUrlEnParam(webUrl) ?: webUrl,
            doctorBean?.id.toString(),
            doctorBean?.docName, "", doctorBean?.listImage
        )
    }

    /**
     * Tapping the empty-state layout retries the same load that setDoctorList triggers.
     */
    override fun initEvent() {
        (viewBind.includeEmptyDoctor.rlEmpty).singleClick {
            viewModel.loadData()
        }
        (viewBind.includeEmptyDoctor.tvCustomerServiceYing).singleClick {
            //跳转在线客服
            initChatSdk()
        }
    }
}
