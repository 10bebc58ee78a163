/*
 * Shows a pull-to-refresh list of teaching items from TeachViewModel and sends taps to search,
 * shop, questionnaire and detail web screens. Swipe gestures call the view model's refresh or
 * loadMore, and its loadEnd LiveData tells the fragment when to stop the refresh and load-more
 * indicators. The two questionnaire entries ask the view model first, and its leftS and right
 * LiveData then pick the URL to open. The first fetch starts in onResume while the adapter list is
 * still null.
 */
package com.lordator.sino.ui.main.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.databinding.FgTeachBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.base.mvvm.fragment.BaseFragment
import com.lordator.sino.ui.login.activity.NewLoginActivity
import com.lordator.sino.ui.main.activity.TeachSearchActivity
import com.lordator.sino.ui.main.viewModel.TeachViewModel
import com.lordator.sino.ui.web.activity.DetailWebActivity
import com.lordator.sino.ui.web.activity.WebDetailActivity
import com.lordator.sino.ui.web.activity.YouZanWebActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.Utils
import com.gyf.immersionbar.ktx.immersionBar
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class TeachFragment : BaseFragment<FgTeachBinding>() {
    override val layoutResId: Int = R.layout.fg_teach
    override val variableId = 62
    /**
     * The view model is scoped to this fragment, so the adapter and its list last as long as the
     * fragment does.
     */
    private val viewModelDelegate = viewModels<TeachViewModel>()
    override val viewModel: TeachViewModel
        get() = viewModelDelegate.value

    override fun initEvent() {
        super.initEvent()
        viewBind.tvSearch.singleClick {
            AnkoInternals.internalStartActivity(requireContext(), TeachSearchActivity::class.java, emptyArray())
        }
        viewBind.ivYz.singleClick {
            // When Utils.isLogin() returns true the login screen opens; otherwise the shop page
            // opens with the base shop URL and a localized title.
            if (Utils.isLogin()) AnkoInternals.internalStartActivity(
                requireContext(), NewLoginActivity::class.java, emptyArray()
            ) else {
                AnkoInternals.internalStartActivity(
                    requireContext(), YouZanWebActivity::class.java, arrayOf(
                        "path" to Api.BASE_YOUZAN_WEB_URL,
                        "title_str" to getString(R.string.string_youzan_title)
                    )
                )
            }
        }
        // Both questionnaire entries follow the same login check, then ask the view model, whose
        // LiveData answer is handled by the observers below.
        viewBind.llQuestLeft.singleClick {
            if (Utils.isLogin()) AnkoInternals.internalStartActivity(
                requireContext(), NewLoginActivity::class.java, emptyArray()
            ) else
                viewModel.getQuestLeftInfoView()
        }
        viewBind.llQuestRight.singleClick {
            if (Utils.isLogin()) AnkoInternals.internalStartActivity(
                requireContext(), NewLoginActivity::class.java, emptyArray()
            ) else
                viewModel.getQuestRightInfoView()
        }
        // A true value opens QUESTION_FIR_URL and false opens QUESTION_FIR_YES_URL; if
        // addWebUrlEnParam returns null, the unmodified URL is used. Nothing opens if the fragment
        // is detached.
        viewModel.leftS.observe(this) { isFirst ->
            val url = String.format(if (isFirst) Api.QUESTION_FIR_URL else Api.QUESTION_FIR_YES_URL)
            context?.let {
                val enUrl = Utils.addWebUrlEnParam(url)
                WebDetailActivity.startWebDetail(it, enUrl ?: url)
            }
        }

        // Mirrors the left observer for the second questionnaire, choosing between
        // QUESTION_SEC_URL and QUESTION_SEC_YES_URL.
        viewModel.right.observe(this) { isSecond ->
            val url = String.format(if (isSecond) Api.QUESTION_SEC_URL else Api.QUESTION_SEC_YES_URL)
            context?.let {
                val enUrl = Utils.addWebUrlEnParam(url)
                WebDetailActivity.startWebDetail(it, enUrl ?: url)
            }
        }
    }

    override fun initModelObserve() {
        // A null or true value ends both indicators and turns nested scrolling back on; false
        // turns nested scrolling off while a load is still running.
        viewModel.loadEnd.observe(this) { loadEnd ->
            if (loadEnd == null || loadEnd) {
                viewBind.smartRefresh.finishRefresh()
                viewBind.smartRefresh.finishLoadMore()
                viewBind.rvData.isNestedScrollingEnabled = true
            } else {
                viewBind.rvData.isNestedScrollingEnabled = false
            }
        }
    }

    override fun initView() {
        immersionBar {
            navigationBarColor(R.color.white)
            statusBarDarkFont(true)
            statusBarView(viewBind.viewStatus)
            navigationBarDarkIcon(true)
        }
        super.initView()
        // Pull-down and pull-up only start requests here; the indicators are stopped later by the
        // loadEnd observer.
        viewBind.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.loadMore()
            }
        })
        viewBind.rvData.layoutManager = LinearLayoutManager(context)
        viewModel.adapter.run {
            setOnItemClickListener {
                // A position with no data makes the tap do nothing.
                val itemData = viewModel.getItemData(it) ?: return@setOnItemClickListener
                // The second format argument is a Boolean, so an item with type 2 gives true and
                // every other type gives false.
                val url =
                    String.format(Api.TEACH_DETAIL_WEB_URL, itemData.docId, itemData.type == 2)
                val enUrl = Utils.addWebUrlEnParam(url)
                // The list fields are passed along so the detail screen gets the item's title,
                // summary text, image, type and id as well as the URL.
                DetailWebActivity.startDetailWeb(
                    context = this@TeachFragment.context,
                    detailPath = enUrl,
                    detailTitle = itemData.titleCh,
                    detailMessage = itemData.ab,
                    detailImgPath = itemData.img,
                    type = itemData.type,
                    docId = itemData.docId
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Load the list on first display while nothing has been fetched yet
        if (viewModel.adapter.getLists() == null)
            viewModel.refresh()
    }
}
