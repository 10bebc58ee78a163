/*
 * Start screen that pages through a list of items in a ViewPager2 with a dot indicator, then opens
 * either SplashActivity or MainActivity and closes itself. initView builds the pager, then either
 * loads the model and binds the two start controls at once, or asks the view model for a domain
 * replacement. In that second case the controls are bound only when successDomain emits.
 * View-model LiveData fills the adapter and indicator, and its startAcType value picks the next
 * screen. The indicator reports the selected page back through selectPager.
 */
package com.lordator.sino.ui.main.activity

import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.databinding.ActivityStartBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.main.viewModel.StartViewModel
import com.lordator.sino.ui.main.weight.PageIndicator
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.L

class StartActivity : BaseActivity<ActivityStartBinding>(), PageIndicator.PagerSelectListener {
    override val viewModel by viewModels<StartViewModel>()
    private var pageIndicator: PageIndicator? = null
    override val layoutResId: Int = R.layout.activity_start
    override val variableId: Int = 59
    override fun initModelObserve() {
        super.initModelObserve()
        viewModel.pagerListLiveData.observe(this) { onPagerListChanged(it) }
        viewModel.successDomain.observe(this) { onSuccessDomainChanged(it) }
        viewModel.startAcType.observe(this) { onStartAcTypeChanged(it) }
    }

    private fun onPagerListChanged(list: List<Int>?) {
        // A null list is ignored, so the adapter and indicator keep their previous data.
        list ?: return
        viewModel.adapter.setData(list.toMutableList())
        pageIndicator?.setData(viewBind.llPager, list.size)
    }

    private fun onSuccessDomainChanged(success: Boolean?) {
        // The same two handlers are bound for any emitted value, including null or false, with a
        // 600 ms click interval.
        viewBind.tvJump.singleClick(600) {
            viewModel.confirmLoginType()
        }

        viewBind.cardStart.singleClick(600) {
            viewModel.confirmLoginType()
        }
    }

    private fun onStartAcTypeChanged(type: Int?) {
        type ?: return
        // Only 0 and 1 navigate; any other value leaves this screen open. Calling finish() removes
        // this screen, so back does not return to it.
        when (type) {
            0 -> {
                AnkoInternals.internalStartActivity(this, SplashActivity::class.java, emptyArray())
                finish()
            }
            1 -> {
                AnkoInternals.internalStartActivity(this, MainActivity::class.java, emptyArray())
                finish()
            }
        }
    }

    override fun initView() {
        initPager()

        // Either flag lets the model load right away; otherwise binding waits for successDomain.
        if (PreferenceHelper.startAcConfig || !Api.isDomainReplacement()) {
            viewModel.initMyModel()
            viewBind.tvJump.singleClick(400) {
                viewModel.confirmLoginType()
            }

            viewBind.cardStart.singleClick(400) {
                viewModel.confirmLoginType()
            }
        } else {
            viewModel.domainReplacement()
        }

    }

    private fun initPager() {
        pageIndicator = PageIndicator(this)
        pageIndicator?.setPagerSelectListener(this)
        viewBind.pagerStart.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        })
        // The indicator follows page changes as a callback and reports them through selectPager.
        viewBind.pagerStart.registerOnPageChangeCallback(pageIndicator!!)
        viewBind.pagerStart.adapter = viewModel.adapter
    }

    /**
     * PagerStart顶部指示点 位置
     */
    override fun selectPager(position: Int) {
        L.d("startTag", "position:$position")
        // Only the third page (position 2) sets the confirm type to true; every other page sets it
        // to false.
        viewModel.setConfirmType(position == 2)
    }

}
