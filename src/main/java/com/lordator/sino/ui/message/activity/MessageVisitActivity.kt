/*
 * Shows a refreshable list of visit messages in one of two modes picked by the "startType" extra:
 * 1 means follow-up, any other value the other mode. The mode is turned into a bundle type for the
 * view model before anything loads, and it also picks the screen title and what a tap does. A tap
 * clears the item's counts and marks it read. It then opens a follow-up web page, which arrives
 * later through the view model's LiveData, an assistant dialog, a history web record or a live
 * chat.
 */
package com.lordator.sino.ui.message.activity

import android.content.Context
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.databinding.ActivityBaseRecBinding
import com.lordator.sino.ui.base.mvvm.activity.BaseRecActivity
import com.lordator.sino.ui.chat.activity.ChatActivity
import com.lordator.sino.ui.message.viewModel.MessageVisitViewModel
import com.lordator.sino.ui.message.weight.explainAltDialog
import com.lordator.sino.ui.web.activity.LKWebActivity
import com.lordator.sino.ui.web.activity.WebDetailActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.Utils
import java.net.URLEncoder

class MessageVisitActivity : BaseRecActivity<ActivityBaseRecBinding>() {
    private var startType = 0

    private var bundleType = 0
    private var selectedId = 0

    companion object {
        fun startMessageVisit(context: Context, startType: Int) {
            AnkoInternals.internalStartActivity(
                context,
                MessageVisitActivity::class.java,
                arrayOf<Pair<String, Any?>>("startType" to startType)
            )
        }
    }

    override val viewModel: MessageVisitViewModel by viewModels()

    override fun initIntent() {
        startType = intent.getIntExtra("startType", 0)

        // A startType of 0 gives bundle type 1; any other value, such as 1 or 3, gives 2.
        bundleType = if (startType == 0) 1 else 2
        viewModel.initBundle(bundleType)

    }

    override fun initModelObserve() {
        super.initModelObserve()
        // Each emitted value is used as the page URL; selectedId was already set by clickRecItem
        // before loadFollowUpVisit was called.
        viewModel.callRefLiveData.observe(this) {
            openFollowWebDetail(it)

        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the list every time the screen comes back to the front, including after
        // returning from a chat or web page opened here.
        callRefreshView()
    }

    override fun getRecLayoutManager(): LinearLayoutManager {
        return LinearLayoutManager(this)
    }

    override fun clickRecItem(position: Int) {
        logI("position:$position")
        // If no item comes back for the position, the tap does nothing.
        viewModel.getItemData(position)?.let {
            viewModel.apply {
                clearMsgCont(it.patId, it.docId, it.orderNo)
                // 将该条消息设为已读
                setRedData(it, startType)

            }

            if (startType == 1) {
                // Kept so openFollowWebDetail, which runs later, can pass this item's id to the
                // web page.
                selectedId = it.id
                // A status of 8 or more loads the follow-up page; for example, 7 shows the
                // assistant dialog instead. A null orderNo does nothing.
                if (it.linKingAptStatus >= 8) {
                    //查看随访内容,先获取页面id
                    it.orderNo?.let {orderNo ->
                        viewModel.loadFollowUpVisit(orderNo)
                    }

                } else {
                    showAssistantDialog(it.helperIMID)

                }
            } else {
                if (it.isHistory) {
                    val url = String.format(
                        Api.THE_IM_RECORD_URL,
                        URLEncoder.encode(it.groupId),
                        it.orderNo
                    )

                    // If adding the parameters returns null, the plain formatted URL is used
                    // instead.
                    val urlCode = Utils.addWebUrlEnParam(url) ?: String.format(
                        Api.THE_IM_RECORD_URL,
                        URLEncoder.encode(it.groupId),
                        it.orderNo
                    )

                    WebDetailActivity.startWebDetail(this, urlCode, it.docName)
                } else {
                    ChatActivity.startChat(this, it.groupId, it.docName, true, true)
                }

            }


        }
    }

    /**
     * 打开随访页面
     *
     */
    private fun openFollowWebDetail(orderNUm: String) {
        // Uses the same fallback to the raw value, and passes the stored item id as a string.
        LKWebActivity.startWebDetail(
            this, Utils.addWebUrlEnParam(orderNUm) ?: orderNUm,
            getString(R.string.hos_follow), selectedId.toString()
        )

    }

    override fun getLoadMoreEnable(): Boolean {
        // Load-more is off, so each refresh shows a single loaded page.
        return false
    }

    private fun showAssistantDialog(helperImId: String?) {
        explainAltDialog(this).apply {
            setBtnClickListener(object : explainAltDialog.BtnDLClickListener {
                override fun confirm() {

                    ChatActivity.startChat(
                        this@MessageVisitActivity, helperImId,
                        getString(R.string.string_internet_hospital_assistant), false, false
                    )
                    this@apply.dismiss()
                }

            })
            show()
            // The tip text is set only after the dialog is shown.
            setTipsContent(getString(R.string.string_doctor_not_received))
        }
    }

    override fun getTitleContent(): String {
        return if (startType == 1)
            getString(R.string.hos_follow)
        else getString(R.string.hos_video)
    }
}
