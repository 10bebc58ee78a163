/*
 * Shows a two-level department picker: a vertical list of first-level departments on the left, and
 * two three-column grids of second-level departments ("daily" and "specialized"), all backed by
 * adapters owned by the view model. Tapping a left item asks the view model to load related
 * departments. LiveData flags then show or hide each grid and set its title, and success/error
 * flags switch a status overlay that reloads when tapped. Tapping a grid item needs the location
 * permission check to return 1; the item then routes by routerType to a web page or to an
 * appointment activity, carrying patient, hospital and department ids. Arguments built in
 * getInstance are handed to the view model in initIntent, and on first resume the left list
 * scrolls toward the selected item.
 */
package com.lordator.sino.ui.appointment.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.databinding.FragmentFindAppointmentBinding
import com.lordator.sino.manager.StatusManager
import com.lordator.sino.ui.appointment.activity.NewAppointmentActivity
import com.lordator.sino.ui.appointment.activity.SimplifiedOutpatientActivity
import com.lordator.sino.ui.appointment.viewModel.FindAppointmentViewModel
import com.lordator.sino.ui.base.mvvm.fragment.BaseFragment
import com.lordator.sino.ui.web.activity.WebDetailActivity
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.ExcessiveViewUtils
import com.lordator.sino.utils.LocaleUtils
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.MyLinearSmoothScroller
import com.lordator.sino.utils.PermissionUtils
import com.lordator.sino.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 科室列表
 */
class FindAppointmentFragment : BaseFragment<FragmentFindAppointmentBinding>() {


    /**
     * Scoped to this fragment, so the adapters and loaded lists it holds live as long as the
     * fragment does.
     */
    override val viewModel: FindAppointmentViewModel by viewModels()
    override val layoutResId get() = R.layout.fragment_find_appointment

    /**
     * Shared by setupRecyclerViews, which scrolls to row 0, and onResume, which reuses it to
     * scroll to the selected row.
     */
    private var smoothScroller: LinearSmoothScroller? = null
    /**
     * Set before the delayed scroll is launched and cleared on the UI thread once it starts, so
     * calls made during the 200 ms wait are dropped.
     */
    private var isScrolling = false

    //这里要延迟初始化，避免onViewCreate 还没有执行就调用 statusManager 导致UI还没有初始化就使用
    private val statusManager: StatusManager by lazy {
        // The overlay wraps viewBind.constraint, and its callback gets a status string: a tap on
        // the error or empty view reloads, and any other status is ignored.
        ExcessiveViewUtils.createExcessive(requireActivity(), viewBind.constraint) {
            when (it) {
                "VIEW_ERROR_STATUS", "VIEW_EMPTY_STATUS" -> {
                    reload()
                }

            }
        }
    }

    /**
     * The result does not come back here; it arrives through the success and error observers,
     * which replace the loading view.
     */
    private fun reload() {
        statusManager.showLoadingStatus()
        viewModel.loadData()
    }

    /**
     * requireArguments throws when the fragment has no bundle, so instances should come from
     * getInstance.
     */
    override fun initIntent() {
        viewModel.initIntent(requireArguments())
    }

    override fun initView() {
        setupRecyclerViews()
    }

    override fun initData() {
        reload()
    }

    override fun initEvent() {
        // The clicked position is marked selected before the lookup, so isSelect, selectPosition
        // and the grid titles all point to this department; a null item loads nothing.
        viewModel.adapterLift.setOnItemClickListener { position ->
            viewModel.adapterLift.setClickPosition(position)
            val dept = viewModel.adapterLift.getItemData(position)
            if (dept != null) {
                viewModel.loadRalationDeptList(dept.ID)
            }
        }
        viewModel.adapterDaily.setOnItemClickListener { position ->
            if (PermissionUtils.requestNewAllPermission(requireActivity(), MyConstants.location(), 100) != 1) return@setOnItemClickListener
            openDailyItem(position)
        }
        viewModel.adapterSpecialized.setOnItemClickListener { position ->
            if (PermissionUtils.requestNewAllPermission(requireActivity(), MyConstants.location(), 100) != 1) return@setOnItemClickListener
            openSpecializedItem(position)
        }
    }

    override fun initModelObserve() {
        super.initModelObserve()
        // The grid title uses the selected left department's name when its deptType is 0, and the
        // fixed string resource otherwise.
        viewModel.isShowDaity.observe(this) {
            if (it) {
                viewBind.tvDaily.visibility = View.VISIBLE
                viewBind.recyclerDaily.visibility = View.VISIBLE
                val liftDept =
                    viewModel.adapterLift.lists?.firstOrNull { it -> it.isSelect == true }
                if (liftDept != null && liftDept.deptType == 0) {
                    viewBind.tvDaily.text = liftDept.deptName
                } else {
                    viewBind.tvDaily.text = getString(R.string.string_characteristic_rc)
                }
            } else {
                viewBind.tvDaily.visibility = View.GONE
                viewBind.recyclerDaily.visibility = View.GONE
            }

        }
        // Same title rule as the daily grid, with its own fallback string.
        viewModel.isShowSpecialized.observe(this) {
            if (it) {
                viewBind.tvSpecialized.visibility = View.VISIBLE
                viewBind.recyclerSpecialized.visibility = View.VISIBLE
                val liftDept =
                    viewModel.adapterLift.lists?.firstOrNull { it -> it.isSelect == true }
                if (liftDept != null && liftDept.deptType == 0) {
                    viewBind.tvSpecialized.text = liftDept.deptName
                } else {
                    viewBind.tvSpecialized.text = getString(R.string.string_characteristic_zb)
                }
            } else {
                viewBind.tvSpecialized.visibility = View.GONE
                viewBind.recyclerSpecialized.visibility = View.GONE
            }
        }
        // true shows the content and false the empty view; in both cases the selected left row is
        // then brought into view if it sits below the visible area.
        viewModel.success.observe(this) {
            if (it) {
                statusManager.showContextStatus()
            } else {
                statusManager.showEmptyStatus()
            }
            // -1 means no row is selected, so no scrolling is needed.
            val target = viewModel.adapterLift.lists?.indexOfFirst { it.isSelect == true }
            if (target == -1) return@observe
            val lm = viewBind.recyclerLift.layoutManager as LinearLayoutManager? ?: return@observe
            val lastVisibilityPos =
                lm.findLastVisibleItemPosition()
            // -1 means no row has been laid out yet.
            if (lastVisibilityPos == -1) return@observe
            // Example: selected index 10, last visible 6, so showPos is 14. With 12 items, 14 >=
            // 11 scrolls to the last item, 11; with 30 items it scrolls to 14, so up to four rows
            // after the selection are on screen as well.
            if (lastVisibilityPos < target!!) {
                val showPos = target + 4
                if (showPos >= (viewModel.adapterLift.lists?.size ?: 0) - 1) {
                    viewBind.recyclerLift.scrollToPosition((viewModel.adapterLift.lists?.size ?: 0) - 1)
                } else {
                    viewBind.recyclerLift.scrollToPosition(showPos)
                }
            }
        }
        // Any error emission shows the error overlay, and a tap on it calls reload.
        viewModel.error.observe(this) {
            statusManager.showErrorStatus()
        }

    }

    private fun setupRecyclerViews() {

        // The left list is linear, and both grids have three columns.
        viewBind.recyclerLift.layoutManager = LinearLayoutManager(requireActivity())
        viewBind.recyclerLift.adapter = viewModel.adapterLift

        viewBind.recyclerDaily.layoutManager = GridLayoutManager(requireActivity(), 3)
        viewBind.recyclerDaily.adapter = viewModel.adapterDaily

        viewBind.recyclerSpecialized.layoutManager = GridLayoutManager(requireActivity(), 3)
        viewBind.recyclerSpecialized.adapter = viewModel.adapterSpecialized

        // Starts a smooth scroll of the left list to row 0 when the views are set up.
        smoothScroller = MyLinearSmoothScroller(requireActivity())
        smoothScroller?.apply { targetPosition = 0 }
        if (smoothScroller != null && smoothScroller!!.targetPosition == -1) return
        viewBind.recyclerLift.layoutManager!!.startSmoothScroll(smoothScroller)
    }

    /**
     * A url starting with "http" (https as well) is used as is; anything else is joined to
     * Api.BASE_WEB_URL with a slash. The "isHeader" test looks at the url as passed in: pages
     * whose url contains it open with a toolbar, and the rest open without one.
     */
    private fun openWebUrl(url: String) {
        val webUrl = if (url.startsWith("http")) {
            url
        } else {
            Api.BASE_WEB_URL + "/" + url
        }
        // Logged on every web open, on top of the event the calling click handler logs.
        viewModel.statistics("Clinic_Menu_05")

        if (!url.contains(
                "isHeader"
            )
        ) WebNoToolbarDetailActivity.startWebDetail(
            requireActivity(),
            webUrl
        ) else WebDetailActivity.startWebDetail(requireActivity(), webUrl)
    }

    private fun smoothScrollTo(
        layoutManager: RecyclerView.LayoutManager?,
        position: Int,
        linearSmoothScroller: LinearSmoothScroller?
    ) {
        try {
            // Example: non-English, position 5 gives target 4, and position 0 or 1 gives 0.
            // English: isEn xor 1 is 0, so position 5 stays 5, and -1 (no selection) stays -1 and
            // returns below.
            val isEn = if (LocaleUtils.isEnConfig) 1 else 0
            if (position <= 1 && isEn == 0) {
                linearSmoothScroller?.targetPosition = 0
            } else {
                linearSmoothScroller?.targetPosition = position - (isEn xor 1)
            }
            if (linearSmoothScroller != null && linearSmoothScroller.targetPosition == -1) return
            if (isScrolling) return
            isScrolling = true
            // Waits 200 ms off the main thread, then starts the scroll on the UI thread, since
            // RecyclerView may only be changed from there.
            lifecycleScope.launch(Dispatchers.IO) {
                delay(200)
                requireActivity().runOnUiThread {
                    layoutManager?.startSmoothScroll(
                        linearSmoothScroller
                    )
                    isScrolling = false
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * routerType 2 opens a web page only when iconUrl is non-empty. Type 3 opens
     * SimplifiedOutpatientActivity for one exact iconUrl value and a web page otherwise. Every
     * other type opens NewAppointmentActivity.
     */
    private fun openDailyItem(position: Int) {
        //日常门诊
        val dept = viewModel.adapterDaily.getItemData(position)
        if (dept == null) return
        // The parent department is read at the left adapter's selectPosition and passed on as
        // firstLevelDeptId, which is null when nothing is found there.
        val lgtDept = viewModel.adapterLift.getItemData(viewModel.adapterLift.selectPosition)
        lgtDept?.iconUrl
        viewModel.statistics("Home_Dept_Nd_Id")
        when (dept.routerType) {
            2 -> {
                if (!dept.iconUrl.isNullOrEmpty()) {
                    // A null from addWebUrlEnParam becomes ""; for deptType 0, "&pDeptId=" plus
                    // the id is added, e.g. id 37 adds "&pDeptId=37".
                    openWebUrl((Utils.addWebUrlEnParam(dept.iconUrl) ?: "") + if (dept.deptType == 0) "&pDeptId=" + dept.ID else "")
                }

            }
            3 ->{
                if(dept.iconUrl == "qingsongxuyao") {
                    AnkoInternals.internalStartActivity(
                        requireContext(),
                        SimplifiedOutpatientActivity::class.java,
                        arrayOf(
                            "patName" to viewModel.patName,
                            "patId" to viewModel.patId,
                            "name" to dept.deptName,
                            "secondaryDeptId" to dept.ID,
                            "firstLevelDeptId" to lgtDept?.ID,
                            "hosId" to viewModel.hosId,
                            "AddressName" to viewModel.addressName,
                            "IsSpeDept" to dept.isSpeDept,
                            "AI_Get_From" to requireActivity().intent.getIntExtra("AI_Get_From", 0)
                        )
                    )
                }else {
                    openWebUrl((Utils.addWebUrlEnParam(dept.iconUrl) ?: "") + if (dept.deptType == 0) "&pDeptId=" + dept.ID else "")
                }
            }
            else ->{
                // AI_Get_From is taken from the host activity's intent, with 0 when it is absent,
                // and passed along with the patient and hospital values held by the view model.
                AnkoInternals.internalStartActivity(
                    requireContext(),
                    NewAppointmentActivity::class.java,
                    arrayOf(
                        "patName" to viewModel.patName,
                        "patId" to viewModel.patId,
                        "name" to dept.deptName,
                        "secondaryDeptId" to dept.ID,
                        "firstLevelDeptId" to lgtDept?.ID,
                        "hosId" to viewModel.hosId,
                        "AddressName" to viewModel.addressName,
                        "IsSpeDept" to dept.isSpeDept,
                        "AI_Get_From" to requireActivity().intent.getIntExtra("AI_Get_From", 0)
                    )
                )
            }

        }
    }

    /**
     * Routes a specialized-grid tap by the same rules as openDailyItem, reading the item from the
     * specialized adapter.
     */
    private fun openSpecializedItem(position: Int) {
        val dept = viewModel.adapterSpecialized.getItemData(position)
        if (dept == null) return

        val lgtDept = viewModel.adapterLift.getItemData(viewModel.adapterLift.selectPosition)
        viewModel.statistics("Home_Dept_Nd_Id")

        when(dept.routerType){
            2 -> {
                if (!dept.iconUrl.isNullOrEmpty()) {
                    openWebUrl((Utils.addWebUrlEnParam(dept.iconUrl) ?: "") + if (dept.deptType == 0) "&pDeptId=" + dept.ID else "")
                }

            }
            3 ->{
                if(dept.iconUrl == "qingsongxuyao") {
                    AnkoInternals.internalStartActivity(
                        requireContext(),
                        SimplifiedOutpatientActivity::class.java,
                        arrayOf(
                            "patName" to viewModel.patName,
                            "patId" to viewModel.patId,
                            "name" to dept.deptName,
                            "secondaryDeptId" to dept.ID,
                            "firstLevelDeptId" to lgtDept?.ID,
                            "hosId" to viewModel.hosId,
                            "AddressName" to viewModel.addressName,
                            "IsSpeDept" to dept.isSpeDept,
                            "AI_Get_From" to requireActivity().intent.getIntExtra("AI_Get_From", 0)
                        )
                    )
                }else {
                    openWebUrl((Utils.addWebUrlEnParam(dept.iconUrl) ?: "") + if (dept.deptType == 0) "&pDeptId=" + dept.ID else "")
                }
            }
            else -> {
                AnkoInternals.internalStartActivity(
                    requireContext(),
                    NewAppointmentActivity::class.java,
                    arrayOf(
                        "patName" to viewModel.patName,
                        "patId" to viewModel.patId,
                        "name" to dept.deptName,
                        "secondaryDeptId" to dept.ID,
                        "firstLevelDeptId" to lgtDept?.ID,
                        "hosId" to viewModel.hosId,
                        "AddressName" to viewModel.addressName,
                        "IsSpeDept" to dept.isSpeDept,
                        "AI_Get_From" to requireActivity().intent.getIntExtra("AI_Get_From", 0)
                    )
                )
            }

        }
    }

    companion object {
        fun getInstance(
            hosId: Int,
            addressName: String?,
            firstLevelDeptId: Int?,
            patId: Int? = null,
            patName: String? = null,
        ): FindAppointmentFragment {
            // These bundle keys are the ones initIntent passes to the view model.
            val f = FindAppointmentFragment()
            val bundle = Bundle()
            bundle.putInt("hosId", hosId)
            bundle.putString(
                "AddressName",
                addressName
            )
            bundle.putString("patName", patName)
            // A missing patId is stored as -1, so the key is always present.
            bundle.putInt("patId", patId ?: -1)
            // firstLevelDeptId is stored only when it is non-null and not -1; otherwise the key is
            // left out of the bundle.
            if (firstLevelDeptId != null) {
                if (firstLevelDeptId != -1) bundle.putInt("firstLevelDeptId", firstLevelDeptId)
            }
            f.arguments = bundle
            return f
        }
    }

    /**
     * Limits the scroll to the selected row to the first onResume; later resumes keep the current
     * scroll position.
     */
    var firstResume = true
    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
            // post runs the lookup after the list has been laid out, so its layout manager is
            // attached and has items placed.
            viewBind.recyclerLift.post {
                val target =
                    viewModel.adapterLift.lists?.indexOfFirst { it.isSelect == true }
                // indexOfFirst gives -1 when nothing is selected, and smoothScrollTo maps that per
                // locale, as traced there.
                if (target != null) {
                    smoothScrollTo(
                        viewBind.recyclerLift.layoutManager,
                        target,
                        smoothScroller
                    )
                }
            }
        }
    }
}
