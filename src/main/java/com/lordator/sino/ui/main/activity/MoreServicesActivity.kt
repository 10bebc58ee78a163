/*
 * Shows a list of further services in a recycler view whose adapter comes from the view model,
 * with a status manager that switches between loading, content, empty and error views. Loading
 * starts in initData with the loading view shown. The loadFinish live data then shows the content
 * on true and the empty view otherwise. Tapping the error or empty view reloads through the same
 * loading path.
 */
package com.lordator.sino.ui.main.activity

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.lordator.sino.R
import com.lordator.sino.databinding.ActivityMoreServicesBinding
import com.lordator.sino.manager.StatusManager
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.main.mode.MoreServiceBean
import com.lordator.sino.ui.main.viewModel.MoreServicesViewModel
import com.lordator.sino.utils.ExcessiveViewUtils

class MoreServicesActivity : BaseActivity<ActivityMoreServicesBinding>() {

    override val layoutResId: Int
         get() {
             return R.layout.activity_more_services;
         }


    override val viewModel: MoreServicesViewModel by viewModels()

    val mutableListOf = mutableListOf<MoreServiceBean>()

    // 加载/空/错误状态视图，点击错误或空状态时重新加载
    private val createExcessive: StatusManager by lazy {
        ExcessiveViewUtils.createExcessive(this, viewBind.constraint, click = {
            when (it) {
                "VIEW_ERROR_STATUS" ,"VIEW_EMPTY_STATUS"  -> excessiveLoadData()
            }
        })
    }


    private fun initToolbar() {

        viewBind.toolbar.run {
            initToolbar(this@MoreServicesActivity)
            setLeftClickListener { finish() }

        }
    }

    override fun initView() {
         super.initView();
        initToolbar()
        initAdapter()

    }

    /**
     * This only attaches the view model's adapter to the recycler view; the items arrive later
     * through loadData.
     */
    fun initAdapter() = viewBind.recycler.run {
        val layoutManager = LinearLayoutManager(this@MoreServicesActivity)
        setLayoutManager(layoutManager)
        setAdapter(viewModel.getApt())
    }

    override fun initEvent() {
        super.initEvent()
    }

    private fun excessiveLoadData() {
        // The loading view is shown before data is requested, so a retry replaces the error or
        // empty view right away.
        createExcessive.showLoadingStatus()
        viewModel.loadData()
    }

    override fun initModelObserve() {
        super.initModelObserve()

        viewModel.loadFinish.observe(this@MoreServicesActivity) { it1 ->
            when (it1) {
                // Any value other than true, including false, shows the empty view; this observer
                // never shows the error view.
                true -> createExcessive.showContextStatus();
                else -> createExcessive.showEmptyStatus()
            }
        }
    }

    override fun initData() {
        super.initData();
        // This is the same loading sequence as excessiveLoadData, used for the first load.
        createExcessive.showLoadingStatus()
        viewModel.loadData();
    }
    override fun onResume() {
        super.onResume()
    }
}
