/*
 * Collects a free-text complaint about a chat pair and passes it to ComplaintViewModel. The pair
 * is identified by two IM ids, which arrive as intent extras under "userIMID" and "docIMID"
 * (written by startLarger) and are stored by initIntent. Clicking cvListAdd forwards both ids
 * unchanged, together with the trimmed text. Empty text stops at a toast and never reaches the
 * view model.
 */
package com.lordator.sino.ui.chat.activity

import android.content.Context
import androidx.activity.viewModels
import com.lordator.sino.R
import com.lordator.sino.databinding.ActivityComplaintLayoutBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.chat.viewModel.ComplaintViewModel
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.L
import com.lordator.sino.utils.ToastUtils

/**
 * @Description: 投诉界面
 */
class ComplaintActivity : BaseActivity<ActivityComplaintLayoutBinding>() {
    /**
     * viewModels() returns a Lazy, and the override reads its value, so the ComplaintViewModel is
     * created on first access rather than at construction.
     */
    private val viewModelLazy = viewModels<ComplaintViewModel>()
    override val viewModel: ComplaintViewModel get() = viewModelLazy.value

    override val layoutResId: Int get() = R.layout.activity_complaint_layout

    /**
     * Both ids are null when the matching extra is absent, and they reach addComplaint without any
     * check here.
     */
    private var userIMID: String? = null
    private var docIMID: String? = null

    companion object {
        fun startLarger(
            context: Context,
            userIMID: String?,
            docIMID: String?,
        ) {
            L.d("ig_report", "userIMID:$userIMID----------docIMID:$docIMID")
            // The key strings must match those read in initIntent, and null ids are put into the
            // array as they are.
            AnkoInternals.internalStartActivity(
                context,
                ComplaintActivity::class.java,
                arrayOf(
                    "userIMID" to userIMID,
                    "docIMID" to docIMID
                )
            )
        }
    }

    override fun initIntent() {
        userIMID = intent.getStringExtra("userIMID")
        docIMID = intent.getStringExtra("docIMID")
    }

    override fun initView() {
        super.initView()
        initToolbar()
    }

    override fun initEvent() {
        super.initEvent()
        viewBind.cvListAdd.singleClick {
            submitComplaint()
        }
    }

    private fun initToolbar() {
        viewBind.toolbar.initToolbar(this)
        viewBind.toolbar.setTitleStr("投诉")
        // Leaving through the left toolbar button closes the screen without submitting anything.
        viewBind.toolbar.setLeftClickListener { finish() }
    }

    fun submitComplaint() {
        //提交投诉
        val content = viewBind.etFeed.text.trim()
        // Because trim() runs first, input such as "   " becomes empty and is rejected here.
        if (content.isEmpty()) {
            ToastUtils.showToast("请输入描述内容")
            return
        }
        // The trimmed CharSequence is converted to a String, and the activity itself is passed as
        // the first argument.
        viewModel.addComplaint(this, userIMID, docIMID, content.toString())
    }
}
