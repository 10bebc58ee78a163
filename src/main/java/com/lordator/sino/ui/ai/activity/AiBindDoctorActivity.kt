/*
 * Loads hospitals with their doctors, lets the user select at most one doctor across every
 * hospital, and binds the patient to that doctor. initData asks the view model for the list and
 * shows a loading overlay, and the success and fail observers replace it with the content or an
 * empty state. Tapping an entry in the horizontal adapterClassA strip swaps the hospitals in the
 * expandable list, whose expand listener keeps a single group open. The confirm button needs a
 * selected doctor before calling setBindDoctor, and bindStatus then either opens
 * PrivateFamilyDoctorActivity or shows a failure toast.
 */
package com.lordator.sino.ui.ai.activity

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.bean.AiDoctors
import com.lordator.sino.bean.HospitalsBean
import com.lordator.sino.databinding.ActivityAiBindDoctorBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.ai.viewmodel.AiBindDoctorViewModel
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.ExcessiveViewUtils
import com.lordator.sino.utils.MyLinearSmoothScroller
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils
import com.gyf.immersionbar.ImmersionBar

class AiBindDoctorActivity : BaseActivity<ActivityAiBindDoctorBinding>() {

    override val layoutResId: Int = R.layout.activity_ai_bind_doctor

    override val viewModel by viewModels<AiBindDoctorViewModel>()

    var smoothScroller: LinearSmoothScroller? = null

    /**
     * The overlay's retry callback reloads only for the error and empty status strings and ignores
     * any other status. Being lazy, the overlay is built on first use, which is the loading call
     * in initData.
     */
    private val createExcessive by lazy {
        ExcessiveViewUtils.createExcessive(this, viewBind.constraint, false, null, null, null, 1) {
            if (it == "VIEW_ERROR_STATUS" || it == "VIEW_EMPTY_STATUS") {
                excessiveLoadData()
            }
        }
    }

    override fun initData() {
        super.initData()
        viewModel.getDoctorList()
        createExcessive.showLoadingStatus()
    }

    override fun initEvent() {
        super.initEvent()

        viewBind.imageAiBack.singleClick {
            finish()
        }

        // Tapping a doctor who is already selected does nothing, so a second tap never clears the
        // choice. Clearing every hospital's doctors before setting the new flag keeps the
        // selection single across groups, not just within one.
        viewModel.adapter.setMyChildClickListener {
            groupPosition, childPosition ->
            //如果点击的孩子已是选中态则不处理，否则只让该孩子变成选中态，其他孩子都变成未选中态
            if ((viewModel.adapter.mutableList[groupPosition] as HospitalsBean).doctors == null  ||
                (viewModel.adapter.mutableList[groupPosition] as HospitalsBean).doctors!![childPosition] == null ||
                (viewModel.adapter.mutableList[groupPosition] as HospitalsBean).doctors!![childPosition]?.isSelect == false) {
                //首先清除所有孩子的选中状态
                viewModel.adapter.mutableList.forEach { hospitalsBean ->
                    hospitalsBean.doctors?.forEach {
                        it.isSelect = false
                    }
                }
                //然后选中当前点击的孩子
                (viewModel.adapter.mutableList[groupPosition] as HospitalsBean).doctors?.get(childPosition)?.isSelect = true

                // The whole list is redrawn because flags in other groups may have changed as
                // well.
                viewModel.adapter.notifyDataSetChanged()
            }
        }
        // The button inside a doctor row opens that doctor's web detail page. A null child item
        // does nothing.
        viewModel.adapter.setChildButtonClick {
            groupPosition, childPosition ->

            val docBean = viewModel.adapter.getChildItemData(groupPosition, childPosition) ?: return@setChildButtonClick

            openDoctorDetail(docBean)
        }
        viewModel.adapterClassA.setOnItemClickListener {
            position ->
            viewModel.adapterClassA.setClickPosition(position)
            val selected = viewModel.adapterClassA.getItemData(position) ?: return@setOnItemClickListener
            viewModel.adapter.setDataList(selected.hospitals)
            // Expanding group 0 fires the expand listener below, which collapses every other
            // group.
            viewBind.expandableListView.expandGroup(0)
        }

        viewBind.expandableListView.setOnGroupExpandListener {
            idx ->

            //当一个组被展开时，关闭其他分组，使之只有一个分组处于打开状态
            for (i in 0 until viewModel.adapter.groupCount) {
                if (idx != i) {
                    viewBind.expandableListView.collapseGroup(i)
                }
            }
            // The expanded group is moved to the top of the list, so the hospital just opened
            // stays in view.
            viewBind.expandableListView.setSelectedGroup(idx)
        }

        viewBind.btManual.singleClick {
            // A hospital with a null doctors list is treated as having no doctors, so the toast is
            // shown when nothing is selected.
            val select = viewModel.adapter.mutableList.flatMap { it.doctors.orEmpty() }
                .firstOrNull { it.isSelect }
            if (null == select) {
                ToastUtils.showCenterToast(
                    resources.getString(R.string.string_ai_put_slecet_doc)
                )
                return@singleClick
            }

            viewModel.setBindDoctor()
        }
    }

    override fun initModelObserve() {
        super.initModelObserve()
        viewModel.success.observe(this) {
            //加载成功且有数据时展开第一个分组，否则显示空状态
            if (it) {
                createExcessive.showContextStatus()
                if (viewModel.adapter.mutableList.size > 0) {
                    viewBind.expandableListView.expandGroup(0)
                    viewBind.llSure.visibility = View.VISIBLE
                } else {
                    viewBind.llSure.visibility = View.GONE
                    createExcessive.showEmptyStatus()
                }
            } else {
                viewBind.llSure.visibility = View.GONE
                createExcessive.showEmptyStatus()
            }
        }
        viewModel.fail.observe(this) {
            createExcessive.showEmptyStatus()
        }
        // On success, the patient flagged isSelect in MainActivity.patientList is marked as bound.
        // If the list is null or no patient is flagged, no patient is marked. Finishing afterwards
        // takes this screen off the back stack.
        viewModel.bindStatus.observe(this) {
            if (it) {
                MainActivity.patientList?.firstOrNull { i -> i.isSelect }?.isBindDoctor = true
                AnkoInternals.internalStartActivity(this, PrivateFamilyDoctorActivity::class.java, arrayOf())
                finish()
            } else {
                ToastUtils.showCenterToast(
                    getString(R.string.string_ai_bind_fail)
                )
            }
        }
    }

    override fun initView() {
        super.initView()
        ImmersionBar.with(this).apply {
            navigationBarColor(R.color.white)
            statusBarDarkFont(true)
            navigationBarDarkIcon(true)
        }.init()

        initAdapter()
    }

    private fun initAdapter() {
        val layoutManager = LinearLayoutManager(this)
        // Entries in adapterClassA are laid out side by side in one scrolling row.
        layoutManager.orientation = RecyclerView.HORIZONTAL
        viewBind.recyclerClassA.layoutManager = layoutManager
        viewBind.recyclerClassA.adapter = viewModel.adapterClassA

        // A smooth scroll to position 0 starts as soon as the adapter is attached, and the
        // scroller is kept in smoothScroller. The non-null assertion relies on the layout manager
        // being set just above.
        smoothScroller = MyLinearSmoothScroller(this).apply {
            targetPosition = 0
            viewBind.recyclerClassA.layoutManager!!.startSmoothScroll(this)
        }

        viewBind.expandableListView.setAdapter(viewModel.adapter)
    }

    fun openDoctorDetail(docBean: AiDoctors) {
        // The suffix is added to the format string before formatting, so doctorId fills the
        // placeholder in DOCTOR_DETAIL_HOS_WEB_URL.
        var url = String.format(
            Api.DOCTOR_DETAIL_HOS_WEB_URL + "&fromSource=AIDoctor",
            docBean.doctorId
        )
        //需要将参数根据语言国际化
        url = Utils.addWebUrlEnParam(url) ?: url
        WebNoToolbarDetailActivity.startWebDetail(this, url)
    }

    /**
     * Retry path for the overlay. It shows loading again before requesting, so the success or fail
     * observer replaces it.
     */
    fun excessiveLoadData() {
        createExcessive.showLoadingStatus()
        viewModel.getDoctorList()
    }
}
