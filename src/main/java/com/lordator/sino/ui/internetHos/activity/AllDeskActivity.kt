/*
 * Lists all departments in a three-column grid built by BaseRecActivity, which reads the title,
 * layout manager, item decoration and load-more flag overridden here. AllDeskViewModel supplies
 * the items. Tapping an item either opens the login screen or opens the item's detail web page,
 * depending on Utils.isLogin().
 */
package com.lordator.sino.ui.internetHos.activity

import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.ui.base.mvvm.activity.BaseRecActivity
import com.lordator.sino.ui.internetHos.viewModel.AllDeskViewModel
import com.lordator.sino.ui.login.activity.NewLoginActivity
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.Utils
import com.luck.picture.lib.decoration.GridSpacingItemDecoration

/**
 * 全部科室
 */
class AllDeskActivity :
    BaseRecActivity<ViewDataBinding>() {

    /**
     * This flag is never changed in this class, so paging stays off for the list.
     */
    private var loadMoreEnable = false

    private val deskViewModel by viewModels<AllDeskViewModel>()

    override val viewModel: AllDeskViewModel get() {
        return deskViewModel
    }

    override fun getTitleContent(): String {
        return getString(R.string.all_desk_title)
    }

    override fun getLoadMoreEnable(): Boolean {
        return loadMoreEnable
    }

    override fun initView() {
        super.initView()
        // Adds 15dp of horizontal padding, which sits outside the 10dp spacing between the three
        // columns.
        getRvData()?.setPadding(Utils.dip2px(15f), 0, Utils.dip2px(15f), 0)
    }

    override fun getReItemDecoration(): GridSpacingItemDecoration {
        return GridSpacingItemDecoration(3, Utils.dip2px(10f), false)
    }

    override fun getRecLayoutManager(): GridLayoutManager {
        return GridLayoutManager(this, 3)
    }

    /**
     * When Utils.isLogin() returns true, the login screen opens. Otherwise the item at position,
     * if the view model returns one, opens in a web page without a toolbar.
     */
    override fun clickRecItem(position: Int) {
        if (Utils.isLogin()) {
            AnkoInternals.internalStartActivity(this, NewLoginActivity::class.java, arrayOf())
        } else {
            deskViewModel.getItemData(position)?.apply {
                // The item id is filled into the URL template. If addWebUrlEnParam returns null,
                // the plain formatted URL is used instead.
                val url = Utils.addWebUrlEnParam(String.format(Api.DESK_DETAIL_WEB_URL, id))
                WebNoToolbarDetailActivity.startWebDetail(
                    this@AllDeskActivity,
                    url ?: String.format(Api.DESK_DETAIL_WEB_URL, id)
                )
            }
        }
    }
}
