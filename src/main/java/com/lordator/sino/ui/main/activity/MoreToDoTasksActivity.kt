/*
 * Shows a list of to-do cases under three tabs: to-do, completed and all. Each tab also has a
 * loading, content or empty status view. Setup runs through initView (toolbar, tab titles,
 * adapter) and initData (loading view plus the first getToDoCase request). The isShowToDo observer
 * then swaps the loading view for content or empty. Tab taps store 1, 2 or 3 in viewModel.tablndex
 * and reload, and every resume after the first reloads too. Item taps either open a web detail
 * page or mark the case read through the view model.
 */
package com.lordator.sino.ui.main.activity

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.databinding.ActivityMoreToDoTasksBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.main.adapter.MoreToDoAdapter
import com.lordator.sino.ui.main.mode.JumpButtonUrlModel
import com.lordator.sino.ui.main.viewModel.MoreToDoTasksViewModel
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity
import com.lordator.sino.utils.ExcessiveViewUtils
import com.lordator.sino.utils.TimeUtils
import com.lordator.sino.utils.Utils

class MoreToDoTasksActivity : BaseActivity<ActivityMoreToDoTasksBinding>() {
    override val layoutResId: Int = R.layout.activity_more_to_do_tasks
    override val viewModel: MoreToDoTasksViewModel by viewModels()
    /**
     * Starts true and is cleared by the first onResume, so only later resumes reach the refresh.
     */
    private var firstResume = true
    /**
     * Built lazily, so viewBind.constraint is read only on first use and the same status view is
     * reused for every reload.
     */
    private val createExcessive by lazy { createExcessive() }

    override fun initData() {
        super.initData()
        // The loading view stays up until the isShowToDo observer replaces it with the content or
        // empty status.
        createExcessive.showLoadingStatus()
        viewModel.getToDoCase()
    }


    private fun initToolbar() {
        viewBind.toolbar.initToolbar(this)
        viewBind.toolbar.setLeftClickListener {
            finish()
        }
    }


    override fun initView() {
        super.initView()
        initToolbar()
        setTitle()
        initAdapter()
    }

    override fun initEvent() {
        super.initEvent()
        viewBind.toDo.constraint.singleClick {
            selectTab(viewBind.toDo.tvTitle, viewBind.toDo.imageIcon)
            // tablndex is set before excessiveLoadData, so the request uses the new tab: 1 to-do,
            // 2 completed, 3 all.
            viewModel.tablndex = 1
            excessiveLoadData()
        }
        viewBind.completed.constraint.singleClick {
            selectTab(viewBind.completed.tvTitle, viewBind.completed.imageIcon)
            viewModel.tablndex = 2
            excessiveLoadData()
        }
        viewBind.all.constraint.singleClick {
            selectTab(viewBind.all.tvTitle, viewBind.all.imageIcon)
            viewModel.tablndex = 3
            excessiveLoadData()
        }
        viewModel.apt.setOnItemSClickListener(object : MoreToDoAdapter.OnItemClickListener {
            override fun IGotItClick(position: Int) {
                // Returns without action if there is no item at position or its buttonUrl does not
                // parse into a JumpButtonUrlModel.
                val data = viewModel.apt.getItemData(position) ?: return
                var jump = JsonManagerHelper.helper
                    .strToBean(data.buttonUrl, JumpButtonUrlModel::class.java) ?: return
                // Case type 104 opens a web page for jump.internetCode; every other type is marked
                // read instead.
                if (data.caseType == 104) {
                    val hosUrl = String.format(Api.DOCTOR_DETAIL_HOS_WEB_URL, jump.internetCode)
                    val startDate = TimeUtils.strToDateMMDD(this@MoreToDoTasksActivity, jump.startOfExecutionCycle,
                        isCompletely = false, isYear = false
                    )
                    val endDate = TimeUtils.strToDateMMDD(this@MoreToDoTasksActivity, jump.endOfExecutionCycle,
                        isCompletely = false, isYear = false
                    )
                    // Both cycle dates are formatted without the year and trimmed before filling
                    // the reminder template.
                    val reminder = String.format(getString(R.string.string_ch_reminder),
                        startDate.trim(), endDate.trim())
                    // The URL gets the language parameter from addWebUrlEnParam, then classify=10
                    // and the reminder text; classify "10" and the reminder are also passed to the
                    // web activity as separate arguments.
                    val url = Utils.addWebUrlEnParam(hosUrl) + "&classify=10&reminder=" + reminder

                    WebNoToolbarDetailActivity.startWebDetailDetail(this@MoreToDoTasksActivity, url, "10", reminder)
                } else {
                    // Sends a single-item id list, using an empty string when jump.id is null.
                    viewModel.setReadPatient(mutableListOf(jump.id ?: ""),
                        jump.patientId)
                }
            }
        })
    }

    override fun initModelObserve() {
        super.initModelObserve()
        viewModel.isShowToDo
            .observe(this) {
                // Fires after each request, so every reload that showed loading ends in either the
                // list or the empty view.
                if (it) {
                    createExcessive.showContextStatus()
                } else {
                    createExcessive.showEmptyStatus()
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // The first load is done in initData, so only later resumes refresh
        if (firstResume) {
            firstResume = false
            return
        }
        viewModel.getToDoCase()
    }

    fun setTitle() {
        viewBind.toDo.tvTitle.text = getString(R.string.message_title_To_do)
        viewBind.completed.tvTitle.text = getString(R.string.string_ch_Device_Conplaet)
        viewBind.all.tvTitle.text = getString(R.string.string_all)
        // The to-do tab starts highlighted.
        selectTab(viewBind.toDo.tvTitle, viewBind.toDo.imageIcon)
    }

    private fun initAdapter() {
        val layoutManager = LinearLayoutManager(this)
        viewBind.recycler.layoutManager = layoutManager
        viewBind.recycler.adapter = viewModel.apt
    }

    /**
     * First resets all three tabs to regular weight, the black_74 colour and hidden icons, then
     * highlights only the chosen one. Reversing the order would clear the selection again.
     */
    fun selectTab(selectView: TextView, selectImage: ImageView) {
        viewBind.toDo.tvTitle.setTextColor(getColor(R.color.black_74))
        viewBind.completed.tvTitle.setTextColor(getColor(R.color.black_74))
        viewBind.toDo.tvTitle.typeface = Typeface.DEFAULT
        viewBind.completed.tvTitle.typeface = Typeface.DEFAULT
        viewBind.all.tvTitle.typeface = Typeface.DEFAULT
        viewBind.toDo.imageIcon.visibility = View.GONE
        viewBind.completed.imageIcon.visibility = View.GONE
        viewBind.all.tvTitle.setTextColor(getColor(R.color.black_74))
        viewBind.all.imageIcon.visibility = View.GONE
        selectImage.visibility = View.VISIBLE
        selectView.setTextColor(getColor(R.color.black_15))
        selectView.typeface = Typeface.DEFAULT_BOLD
    }


    fun excessiveLoadData() {
        createExcessive.showLoadingStatus()
        viewModel.getToDoCase()
        // Scrolls to the top so the newly loaded tab starts at its first row.
        viewBind.recycler.scrollToPosition(0)
    }

    private fun createExcessive() = ExcessiveViewUtils.createExcessive(this, viewBind.constraint,
        click = {
            if (it == "VIEW_ERROR_STATUS" || it == "VIEW_EMPTY_STATUS") {
                excessiveLoadData()
            }
        })
}
