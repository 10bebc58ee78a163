/*
 * Shows a vertical list of category groups with paging and refresh turned off, where touching a
 * letter on the side bar scrolls to the first group whose title equals it. The selection lives in
 * the view model's adapter. One button clears it through later(). The other reads it through
 * sure(), puts it in the "data" extra with RESULT_OK and finishes, so the calling screen receives
 * the chosen value.
 */
package com.lordator.sino.ui.health.activity

import android.app.Activity
import android.content.Intent

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lordator.sino.R
import com.lordator.sino.databinding.ActivityMoreCategoriesBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.base.mvvm.activity.BaseRecActivity
import com.lordator.sino.ui.health.viewModel.MoreCategoriesViewModel
import com.lordator.sino.utils.L
import com.lordator.sino.utils.Utils
import com.lordator.sino.weight.SideBar

/**  分类功能 */
class MoreCategoriesActivity : BaseRecActivity<ActivityMoreCategoriesBinding>() {
    override val layoutResId = R.layout.activity_more_categories
    /**
     * The viewModels delegate creates the view model lazily on first access, scoped to this
     * activity; the viewModel override below only exposes it.
     */
    private val viewModelLazy by viewModels<MoreCategoriesViewModel>()

    override val viewModel: MoreCategoriesViewModel get() {
        return viewModelLazy
    }

    /** 返回 线性布局*/
    override fun getRecLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun getLoadMoreEnable(): Boolean {
        return false
    }

    override val loadRefreshEnable: Boolean get() {
        return false
    }

    /**
     * The launching intent is passed on to the view model after the base class has done its own
     * intent handling.
     */
    override fun initIntent() {
        super.initIntent()
        viewModel.setIntent(intent)
    }

    override fun initView() {
        super.initView()
        setupSideBarListener()
    }

    /** 获取标题 */
    override fun getTitleContent(): String {
        return getString(R.string.no_phone_more_fl)
    }

    /** 通过 SideBar 设置按下目标选中移动滚动*/
    private fun setupSideBarListener() {
        viewBind.sideBar.setOnTouchingLetterChangedListener(object : SideBar.OnTouchingLetterChangedListener {
            override fun onTouchingLetterChanged(s: String) {
                // 该字母首次出现的位置
                val position = viewModel.adapter.getPositionForSelection(s)
                L.d("doctorTag", "positionForSelection:${position}")
                // -1 means the list is empty or no group title equals the touched letter exactly,
                // so the list stays where it is.
                if (position != -1) {
                    Utils.moveToPosition(
                        viewBind.root.findViewById<RecyclerView>(R.id.rv_data),
                        position
                    )
                }
            }
        })
    }

    override fun initEvent() {
        super.initEvent()
        viewBind.tvLater.singleClick {
            viewModel.adapter.later()
        }
        // No check is made here: when nothing is selected, sure() gives an empty string, which is
        // still returned with RESULT_OK.
        viewBind.tvAPPT.singleClick {
            // 获取选中的内容
            val data = viewModel.adapter.sure()
            // 返回数据给上一页面
            val intent = Intent()
            intent.putExtra(
                "data",
                data
            )
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun clickRecItem(position: Int) {

    }

}
