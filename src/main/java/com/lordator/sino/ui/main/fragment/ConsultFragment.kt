package com.lordator.sino.ui.main.fragment

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordator.sino.R
import com.lordator.sino.bean.consult.ConsultBean
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.databinding.FgConsultBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.base.mvvm.fragment.BaseRecFragment
import com.lordator.sino.ui.chat.activity.ChatActivity
import com.lordator.sino.ui.friend.activity.FriendListActivity
import com.lordator.sino.ui.main.viewModel.ConsultViewModel
import com.lordator.sino.ui.message.activity.MessageVisitActivity
import com.lordator.sino.ui.system.activity.SystemRecActivity
import com.lordator.sino.utils.L
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.Utils
import com.lordator.sino.utils.startActivity
import com.flyco.dialog.widget.ActionSheetDialog
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ConsultFragment : BaseRecFragment<FgConsultBinding>() {


    override val variableId: Int
        get() = 16
    override val layoutResId: Int
        get() = R.layout.fg_consult

    override fun getRecLayoutManager(): LinearLayoutManager = LinearLayoutManager(this.context)

    override val viewModel: ConsultViewModel by viewModels()

    override fun initEvent() {
        super.initEvent()
        viewBind.igMessage.singleClick {
            startActivity<SystemRecActivity>()
        }
        viewBind.igFriend.singleClick {
            startActivity<FriendListActivity>()
        }
    }


    /**
     * Backs loadMoreEnable; while false the list does not page.
     */
    var loadMoreEnable3 = false

    override val loadMoreEnable: Boolean
        get() = loadMoreEnable3

    override fun initView() {
        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .statusBarView(viewBind.viewStatus)
            .navigationBarDarkIcon(true)
            .init()

        super.initView()
        //顶部
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        viewBind.recTop.layoutManager = LinearLayoutManager(context)
        viewBind.recTop.adapter = viewModel.topAdapter.apply {
            setOnItemClickListener {
                L.d("recTopTag", "it:$it")
                when (it) {
                    0 -> {
                        Utils.sendMobDataClick(context, "Follow_Up_Prescription")
                    }
                    1 -> {
                        Utils.sendMobDataClick(context, "Video_Consultation")
                    }
                }
                // Item 0 opens the message visit screen with 1 and every other item with 0, so the
                // top list order decides the mode passed.
                MessageVisitActivity.startMessageVisit(
                    requireContext(),
                    if (it == 0) {
                        1
                    } else {
                        0
                    }
                )
            }
        }
    }

    override val emptyStr: String get() = getString(R.string.no_message_empty)

    /**
     * Runs on the main thread, so the view model calls and refresh below may update the UI
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventLoad(eventBean: EventBusBean) {
        when (eventBean.msgType) {
            MyConstants.EventConstants.UPDATE_MESSAGE_RED_TIPS -> {
                viewModel.loadRedTipsData()
            }
            MyConstants.EventConstants.LOGIN_IM_SUCCESS -> {
                callRefreshView()
            }
            MyConstants.EventConstants.AUTHORIZATION_SUCCESS_HOME -> {
                callRefreshView()
            }
            else -> {}
        }
    }

    //显示item点击事件，取消置顶和删除
    private var actionDialog: ActionSheetDialog? = null

    /**
     * Long-press menu for a conversation: item 0 deletes it, item 1 toggles its pinned state. The
     * labels use the pinned state read when the dialog is first built.
     */
    private fun showItemMenu(position: Int) {
        val haveConsultTop: Boolean = viewModel.isHaveConsultTop(position)
        // A dialog is reused only while it is still open; the dismiss listener below clears the
        // field, so the next long press builds a fresh one with current labels.
        if (null == actionDialog) {
            actionDialog = ActionSheetDialog(
                context,
                arrayOf(
                    this@ConsultFragment.getString(R.string.delete),
                    this@ConsultFragment.getString(if (haveConsultTop) R.string.string_im_cancel_top else R.string.string_im_top)
                ), null
            )
                .itemTextColor(Color.parseColor("#ff0000"))
                .isTitleShow(false)
        }
        // The click listener is set on every call, so it always acts on the latest position and
        // pinned state, even when the dialog is reused.
        actionDialog?.setOnOperItemClickL { parent, view, itemIndex, id ->
            actionDialog?.dismiss()
            when (itemIndex) {
                0 -> {
                    viewModel.deleteConversation(position)
                }
                1 -> {
                    viewModel.consultTopSet(haveConsultTop, position)
                }
            }
        }
        actionDialog?.setOnDismissListener {
            actionDialog = null
        }
        // Dismissing an open dialog first runs the dismiss listener, which nulls the field, so the
        // show call after it does nothing on that press.
        if (actionDialog!!.isShowing) {
            actionDialog?.dismiss()
        }
        actionDialog?.show()
    }


    override fun clickRecItem(position: Int) {
        val data: ConsultBean = viewModel.getItemData(position) ?: return
        ChatActivity.startChat(
            requireContext(),
            data.imId,
            data.userName,
            data.isGroup,false
        )
        // Clears the unread marker of the opened conversation after the chat screen is started.
        viewModel.setRedData(data, 5)
    }

    override fun itemLong(position: Int) {
        showItemMenu(position)
    }


    override fun onStart() {
        super.onStart()
        // Red tips reload on every start, so counts are fresh after returning from chat or other
        // screens.
        viewModel.loadRedTipsData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and removed in onDestroy, so events still reach this fragment
        // while its view is torn down and rebuilt.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
