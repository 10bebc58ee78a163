/*
 * Lists doctors in groups in a vertical list that is paired with a letter side bar, shows a
 * horizontal strip of previously consulted doctors, and opens MakeDoctorActivity for whichever
 * doctor is tapped. getInstance packs the arguments, and initIntent passes them to the view model.
 * initView wires both lists and the scroll sync, and initData shows the loading state before
 * asking the view model to load. The view model's LiveData then fills the side bar, picks the
 * content, empty or error state and toggles the consulted-doctor header. Side-bar jumps and manual
 * scrolling share skipScrollSync so that neither moves the other.
 */
package com.lordator.sino.ui.appointment.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.databinding.FragmentFindDoctorBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.manager.StatusManager
import com.lordator.sino.ui.appointment.activity.MakeDoctorActivity
import com.lordator.sino.ui.appointment.adapter.DoctorGroupAdapter
import com.lordator.sino.ui.appointment.viewModel.FindDoctorViewModel
import com.lordator.sino.ui.base.mvvm.fragment.BaseFragment
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.ExcessiveViewUtils
import com.lordator.sino.utils.L
import com.lordator.sino.utils.MyLinearSmoothScroller
import com.lordator.sino.utils.Utils
import com.lordator.sino.weight.SideBar

class FindDoctorFragment : BaseFragment<FragmentFindDoctorBinding>() {
    /**
     * One scroller is reused for every side-bar jump, and its targetPosition is overwritten before
     * each start.
     */
    private var smoothScroller: LinearSmoothScroller? = null
    override val layoutResId: Int get() {
        return R.layout.fragment_find_doctor
    }

    // Set while a side-bar letter drives the scroll, so the list's scrolling does not move the side bar back.
    private var skipScrollSync = false

    override val viewModel: FindDoctorViewModel by viewModels()

    override fun initData() {
        reloadData()
    }

    override fun initEvent() {
        viewModel.adapter.setOnChildItemListener(object : DoctorGroupAdapter.OnChildItemListener {
            override fun childClick(groupPosition: Int, childPosition: Int) {
                // The tapped group, its bean list and the child entry are looked up in turn, and a
                // null at any step means the tap does nothing.
                viewModel.adapter.getItemData(groupPosition)?.let { itemData ->
                    itemData.beans?.let { beans ->
                        beans[childPosition]?.run {
                            viewModel.statistics("Lately_Doc_Id")
                            // The extras are the patient name and id from the view model, the
                            // tapped doctor's id, "AI_Get_From" copied from the host activity's
                            // intent (0 when it is absent), and "isSpe" fixed to "0".
                            AnkoInternals.internalStartActivity(
                                requireContext(),
                                MakeDoctorActivity::class.java,
                                arrayOf(
                                    "patName" to viewModel.patName,
                                    "patId" to viewModel.patId,
                                    "docId" to id,
                                    "AI_Get_From" to requireActivity().intent.getIntExtra("AI_Get_From", 0),
                                    "isSpe" to "0"
                                )
                            )
                        }
                    }
                }
            }
        })
        // This sends the same extras as a click in the grouped list, taking the doctor id from the
        // tapped consulted doctor instead.
        viewModel.consultedDoctorAdapter.setOnItemClickListener {
            viewModel.consultedDoctorAdapter.getItemData(it)?.let {
                viewModel.statistics("Lately_Doc_Id")
                AnkoInternals.internalStartActivity(
                    requireContext(),
                    MakeDoctorActivity::class.java,
                    arrayOf(
                        "patName" to viewModel.patName,
                        "patId" to viewModel.patId,
                        "docId" to it.id,
                        "AI_Get_From" to requireActivity().intent.getIntExtra("AI_Get_From", 0),
                        "isSpe" to "0"
                    )
                )
            }
        }
        viewBind.tvLookMore.singleClick {
            viewModel.statistics("Lately_Doc_More")
            // If Utils.addWebUrlEnParam returns null, an empty string is passed in its place.
            WebNoToolbarDetailActivity.startWebDetail(
                requireActivity(),
                Utils.addWebUrlEnParam(Api.RECENTAPTDOCTOR) ?: ""
            )
        }
    }

    /**
     * This is called on first load and again from the status view's retry callback, so every
     * reload starts from the loading state.
     */
    private fun reloadData() {
        statusManager.showLoadingStatus()
        viewModel.loadDataList()
    }

    override fun initIntent() {
        viewModel.initIntent(requireArguments())
    }

    private fun initRecyclerViews() {
        viewBind.rcConsulted.layoutManager = LinearLayoutManager(requireActivity()).apply { orientation = LinearLayoutManager.HORIZONTAL }
        viewBind.rcConsulted.adapter = viewModel.consultedDoctorAdapter

        viewBind.recyclerContent.layoutManager = LinearLayoutManager(requireActivity()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        viewBind.recyclerContent.adapter = viewModel.adapter
    }

    private fun initScrollSync() {
        // At setup the scroller targets position 0, so the list starts a smooth scroll to its top.
        smoothScroller = MyLinearSmoothScroller(requireContext()).apply {
            targetPosition = 0
        }
        viewBind.recyclerContent.setItemViewCacheSize(50)
        viewBind.recyclerContent.layoutManager!!.startSmoothScroll(smoothScroller)

        viewBind.sideBar.setOnTouchingLetterChangedListener(object : SideBar.OnTouchingLetterChangedListener {
            override fun onTouchingLetterChanged(s: String) {
                // The flag is raised before the jump so that onScrolled ignores the scroll this
                // causes. It is cleared only when the list goes idle, so a letter with no match
                // (position -1) leaves it set until the next scroll settles.
                skipScrollSync = true

                val position = viewModel.adapter.getPositionForSelection(s)
                L.d("doctorTag", "positionForSelection:$position")
                if (position != -1) {
                    smoothScroller?.targetPosition = position
                    if (smoothScroller?.targetPosition == -1) {
                        return
                    }
                    viewBind.recyclerContent.layoutManager?.startSmoothScroll(smoothScroller)
                }
            }
        })

        viewBind.recyclerContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 0 is RecyclerView.SCROLL_STATE_IDLE, which ends any side-bar-driven scroll.
                if (newState == 0) {
                    skipScrollSync = false
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // During user scrolling, the side bar highlights the item at the first visible
                // adapter position. For example, if row 4 is at the top, setClickItem(4) is
                // called, and -1 is passed when nothing is visible.
                if (!skipScrollSync) {
                    val linearLayoutManager = viewBind.recyclerContent.layoutManager as LinearLayoutManager?
                    if (linearLayoutManager != null) {
                        val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
                        println("============================$firstVisibleItemPosition")
                        viewBind.sideBar.setClickItem(firstVisibleItemPosition)
                    }
                }
            }
        })
    }

    override fun initModelObserve() {
        super.initModelObserve()
        // The side-bar letters are reset on every emission, whatever its value. true shows the
        // content and false shows the empty view.
        viewModel.success.observe(this) {
            viewBind.sideBar.setData(viewModel.sideArray.toTypedArray())
            if (it) {
                statusManager.showContextStatus()
            } else {
                statusManager.showEmptyStatus()
            }
        }

        viewModel.error.observe(this) { status ->
            statusManager.showErrorStatus()
        }
        viewModel.isShowConsulted.observe(this) {
            // The label is the hos_more string followed by the count in brackets, so a
            // consultedNumber of 3 gives "…(3)".
            viewBind.tvLookMore.text = getString(R.string.hos_more) + "(" + viewModel.consultedNumber + ")"
            viewBind.constraintYear.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.isShowLookMore.observe(this) {
            viewBind.tvLookMore.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    override fun initView() {
        initRecyclerViews()
        initScrollSync()
    }

    /**
     * This is created lazily because it needs the activity and viewBind, and its first use is the
     * loading state shown in reloadData.
     */
    private val statusManager: StatusManager by lazy { createExcessiveStatus() }
    private fun createExcessiveStatus(): StatusManager {
        // Tapping the error or empty status view reloads the data, and any other status string is
        // ignored.
        return ExcessiveViewUtils.createExcessive(
            requireActivity(),
            viewBind.constraint,
        ) { status ->
            when (status) {
                "VIEW_ERROR_STATUS", "VIEW_EMPTY_STATUS" -> reloadData()
            }
        }
    }
    companion object {
        /**
         * A null patId is stored as -1. hosId, patName and addressName are stored under the keys
         * that viewModel.initIntent reads from the arguments.
         */
        fun getInstance(
            hosId: Int,
            addressName: String?,
            patId: Int? = null,
            patName: String? = null,
        ): FindDoctorFragment {
            val fragment = FindDoctorFragment()
            val bundle = Bundle()
            bundle.putInt("hosId", hosId)
            bundle.putString("patName", patName)
            bundle.putInt("patId", patId ?: -1)
            bundle.putString("AddressName", addressName)
            fragment.arguments = bundle
            return fragment
        }
    }
}
