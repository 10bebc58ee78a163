/*
 * Shows a set of images as swipeable full-screen pages. startImageLook turns the path list into a
 * JSON string extra and adds a starting index. initIntent parses that string back into imagePaths.
 * initAdapter, reached through initView, then builds one ImageLookFragment per path and opens the
 * pager at the index, so it needs initIntent to have filled imagePaths first. onCreate also sets a
 * white navigation bar with dark icons.
 */
package com.lordator.sino.ui.ai.activity

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.lordator.sino.R
import com.lordator.sino.databinding.ActivityLookImageBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.ui.ai.fragment.ImageLookFragment
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.base.mvvm.adapter.BasePagerRecFgAdapter
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.utils.AnkoInternals
import com.gyf.immersionbar.ImmersionBar

class LookImageActivity : BaseActivity<ActivityLookImageBinding>() {


    /**
     * Stays null, so viewModel gives the base class no view model.
     */
    override var viewModel: BaseViewModel? = null

    /**
     * Stays null when the extra is missing or empty, and the pager then gets no pages.
     */
    private var imagePaths: List<String>? = null


    override val layoutResId: Int get() {
        return R.layout.activity_look_image
    }

    override fun initEvent() {
        super.initEvent()
        viewBind.imageAiBack.singleClick {
            finish()
        }
    }

    override fun initIntent() {
        // An empty string is skipped, so the JSON parser only sees non-empty input.
        intent.getStringExtra("imagePaths")?.let { imagePath ->
            if (imagePath.isNotEmpty()){
                imagePaths =
                    JsonManagerHelper.getHelper().strToList<List<String>>(imagePath)
            }
        }
    }

    override fun initView() {
        super.initView()
        initAdapter()
    }

    /**
     * 初始化fragment 的列表数据
     */
    private fun initAdapter() {
        val pageAdapter = BasePagerRecFgAdapter(this)
        viewBind.viewPager.adapter = pageAdapter

        val serverList = mutableListOf<Fragment>()

        imagePaths?.let { paths ->
            for (time in paths) {
                // Pages follow the list order, and a repeated path gives a repeated page.
                serverList.add(ImageLookFragment.getInstance(time))
            }
        }

        pageAdapter.setData(serverList)
        // A missing extra gives 0, the first page; ViewPager2 clamps a larger index, so 3 paths
        // with index 5 open page 2.
        val selectPosition = intent.getIntExtra("select_position", 0)

        // Every page is kept off-screen, so each ImageLookFragment stays alive once created; with
        // 5 paths the limit is 5. Zero paths keeps the pager's default limit.
        viewBind.viewPager.offscreenPageLimit =
            if (serverList.isEmpty()) ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT else serverList.size
        // False jumps straight to the page without a scroll animation.
        viewBind.viewPager.setCurrentItem(selectPosition, false)

        viewBind.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {

            }
        })
    }

    companion object {
        /**
         * A null list is passed on to the serializer as it is; selectPosition counts from 0.
         */
        fun startImageLook(context: Context, imagePaths: List<String>?, selectPosition: Int = 0) {
            AnkoInternals.internalStartActivity(
                context,
                LookImageActivity::class.java,
                arrayOf(
                    "imagePaths" to JsonManagerHelper.getHelper().beanListToStr(imagePaths),
                    "select_position" to selectPosition
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).apply {
            navigationBarColor(R.color.white)
            statusBarDarkFont(true)
            navigationBarDarkIcon(true)
            // The settings above only take effect once init runs, so it stays last.
            init()
        }
    }
}
