/*
 * A launch screen whose steps chain through SplashViewModel LiveData: an optional domain refresh,
 * then the ad page data, then a login type that picks the next screen. Navigation waits for a
 * banner item to load, so the ad is ready when the next screen starts. The banner, its adapter and
 * its container are left in static companion fields for the next screen to take over.
 */
package com.lordator.sino.ui.main.activity

import android.view.View
import androidx.activity.viewModels
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.databinding.ActivitySplashBinding
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.login.activity.CompleteActivity
import com.lordator.sino.ui.main.adapter.AdsBannerAdapter
import com.lordator.sino.ui.main.mode.Page
import com.lordator.sino.ui.main.viewModel.SplashViewModel
import com.lordator.sino.utils.AnkoInternals
import com.to.aboomy.pager2banner.Banner

/**
 * 启动页：刷新域名，加载启动广告，再按登录状态进入下一页。
 * 广告视图留在 companion 中，由 MainActivity 接过去展示；MainActivity 关闭广告时结束本页。
 */
class SplashActivity : BaseActivity<ActivitySplashBinding>() {
    override val viewModel by viewModels<SplashViewModel>()
    override val layoutResId: Int = R.layout.activity_splash
    override val variableId: Int = 58

    companion object {
        var relativeBanner: View? = null
        var adsAdapter: AdsBannerAdapter? = null
        var banner: Banner? = null
    }

    override fun initModelObserve() {
        super.initModelObserve()
        // initData runs only after the domain refresh completes, so the ad data uses the refreshed
        // domain.
        viewModel.successDomain.observe(this) { viewModel.initData() }
        viewModel.success.observe(this) { onPagesChanged(it) }
        viewModel.isMainType.observe(this) { onMainTypeChanged(it) }
    }

    override fun initView() {
        if (Api.isDomainReplacement()) {
            viewModel.domainReplacement()
        } else {
            viewModel.initData()
        }
    }

    /**
     * 广告图：第一张图加载完成后再判断登录类型，MainActivity 打开时广告已可见
     */
    private fun onPagesChanged(pages: List<Page>?) {
        pages ?: return
        val adapter = AdsBannerAdapter()
        // The login type is resolved from the banner's item-load callback, not right after
        // setData.
        adapter.setOnItemLoadListener { viewModel.resolveLoginType() }
        viewBind.banner.setAutoPlay(false)
            .setIndicator(viewBind.indicator, false)
            .setAdapter(adapter)
        adapter.setData(pages.toMutableList())
        adsAdapter = adapter
        banner = viewBind.banner
        relativeBanner = viewBind.relativeBanner
    }

    // 1: 已注册 2: 已登录未完善信息 3: 未登录
    private fun onMainTypeChanged(type: Int?) {
        when (type) {
            // Any other value, including null, starts no screen.
            1, 3 -> AnkoInternals.internalStartActivity(this, MainActivity::class.java, emptyArray())
            2 -> AnkoInternals.internalStartActivity(this, CompleteActivity::class.java, emptyArray())
        }
    }
}
