/*
 * Shows a refreshable message list without paging and sends each tapped entry to a chat,
 * follow-up, team or system screen, chosen by its msgTypeValue. It registers with EventBus in
 * onCreate and unregisters in onDestroy. Badge and list refreshes arrive both as EventBusBean and
 * as MsgEvent events. The resumed flag, set in onResume and cleared in onPause, decides whether a
 * NEW_TIPS_COUNT_KF event re-initialises the chat SDK. Several branches first log out of
 * V2TIMManager and log in again, then open the target screen in a callback, but only if the
 * fragment is still attached to an activity.
 */
package com.lordator.sino.ui.message.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lordator.sino.R
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.databinding.ActivityNewMesaageBinding
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.ui.base.mvvm.fragment.BaseRecFragment
import com.lordator.sino.ui.chronicdisease.model.ChronicImBean
import com.lordator.sino.ui.message.model.NewMessageBean
import com.lordator.sino.ui.message.viewModel.NewMessageViewModel
import com.lordator.sino.ui.system.activity.SystemRecActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils
import com.gyf.immersionbar.ImmersionBar
import com.moor.imkf.IMChat
import com.moor.imkf.event.MsgEvent
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Desc:新消息
 */
class NewMessageActivity : BaseRecFragment<ActivityNewMesaageBinding>() {

    /**
     * Supplies the list items through getItemData, the load signal, adapter refreshes, and the
     * fetching of credentials and IM login used by startMsg.
     */
    override val viewModel by viewModels<NewMessageViewModel>()

    /**
     * True only between onResume and onPause. It stops chat SDK re-initialisation from background
     * events while the list is not visible.
     */
    private var resumed = false
    /**
     * A new receiver is created on every onResume. onDestroy unregisters only the instance held at
     * that moment.
     */
    var msgReceiver: MsgReceiver? = null

    /**
     * Paging is off and pull-to-refresh is on, so every reload replaces the whole list.
     */
    override val loadMoreEnable: Boolean = false

    override val loadRefreshEnable: Boolean get() = true

    /**
     * Builds a vertical linear layout manager tied to the host activity each time the base class
     * asks for one.
     */
    override fun getRecLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(requireActivity())

    override val layoutResId: Int = R.layout.activity_new_mesaage

    override fun clickRecItem(position: Int) {
        // Looks up the tapped row by its adapter position. startMsg ignores a null item because no
        // branch matches a null type.
        val item = viewModel.getItemData(position)
        startMsg(item)
    }

    override fun initModelObserve() {
        super.initModelObserve()
        // Every load completion re-initialises the chat SDK and refreshes unread counts through
        // readCountRefresh.
        viewModel.loadListener.observe(this) {
            readCountRefresh()
        }
    }

    /**
     * 初始化沉浸式状态栏
     */
    override fun initView() {
        super.initView()
        // Sets a white navigation bar with dark icons and a dark status-bar font. The viewStatus
        // view is used as the status-bar spacer, and init() applies the settings.
        ImmersionBar.with(this).apply {
            navigationBarColor(R.color.white)
            statusBarDarkFont(true)
            statusBarView(viewBind.viewStatus)
            navigationBarDarkIcon(true)
        }.init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here, not in onResume, keeps events flowing while paused. onEventLoad checks
        // resumed itself where that matters.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        // Any exception from unregistering the receiver is swallowed, so teardown continues to
        // super.onDestroy.
        try {
            if (null != msgReceiver) {
                if (getActivity() == null) return
                requireActivity().unregisterReceiver(msgReceiver!!)
            }
        } catch (e: Exception) {
        }
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventLoad(eventBean: EventBusBean) {
        // For NEW_TIPS_COUNT_KF, it cancels the IMChat state and re-initialises only while
        // resumed. NEW_TIPS_COUNT_NOTICE always reloads the list. All other types are ignored.
        when (eventBean.msgType) {
            MyConstants.EventConstants.NEW_TIPS_COUNT_KF -> {
                if (resumed) {
                    IMChat.getInstance().setCancel(true)
                    readCountRefresh()
                }
            }
            MyConstants.EventConstants.NEW_TIPS_COUNT_NOTICE -> {
                callRefreshView()
            }
            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(msgEvent: MsgEvent) {
        // Every MsgEvent is re-posted as UPDATE_TIPS_COUNT_KF so other subscribers can update
        // their badges.
        EventBus.getDefault().post(EventBusBean(MyConstants.EventConstants.UPDATE_TIPS_COUNT_KF))
        lifecycleScope.launch {
            // Waits 700 ms before refreshing the adapter. lifecycleScope cancels this wait if the
            // fragment is destroyed, and the checks below drop the refresh if the activity is gone
            // or finishing.
            delay(700)
            if (getActivity() == null) {
                return@launch
            }
            if (requireActivity().isFinishing) {
                return@launch
            }
            requireActivity().runOnUiThread {
                viewModel.noticeAptRefresh()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // From here until the next onResume, KF tip events no longer trigger readCountRefresh.
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        // Reloads the list each time the screen comes back to the foreground, before resumed is
        // set again.
        callRefreshView(false)
        resumed = true
        //接收IM的消息广播
        val msgIntentFilter = IntentFilter("com.m7.imkfsdk.msgreceiver")
        msgReceiver = MsgReceiver()
        // When detached, the receiver is kept in msgReceiver but never registered.
        if (getActivity() == null) return
        requireActivity().registerReceiver(msgReceiver, msgIntentFilter)
    }

    class MsgReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
        }

    }

    /**
     * 初始化刷新
     */
    fun readCountRefresh() {
        // Initialises the chat SDK with all three flags false and no extra object. It passes a
        // JSON entry field whose value marks the message list as the source.
        initChatSdk(
            false, false, false, null, Utils.createJsonObject(
                linkedMapOf<String, Any>(
                    Pair(
                        "入口", "消息列表"
                    )
                )
            )
        )
        // When the helper reports a successful init, the adapter is refreshed so unread counts
        // show. If helper is null, no refresh is scheduled.
        helper?.setAddInitSuccess {
            viewModel.noticeAptRefresh()
        }
    }

    /**
     * 设置title 不可见
     */
    fun setHiedView() {
        // Removes the title bar from the layout entirely (GONE, not INVISIBLE), so the list moves
        // up into its space.
        viewBind.llTitleView.visibility = View.GONE
    }

    /**
     * 根据消息类型跳转
     */
    fun startMsg(data: NewMessageBean?) {
        // Any matched value implies data is non-null, so the branches use its fields directly.
        // Null data, type 7 and unknown types do nothing.
        when (data?.msgTypeValue) {
            1 -> {//跳转七陌
                val dataMap = Utils.createJsonObject(
                    linkedMapOf<String, Any>(
                        Pair(
                            "入口",
                            "消息列表"
                        )
                    )
                )
                // Type 1 opens the chat SDK with its default flags, tagged with the message-list
                // entry. It also records a statistics event.
                initChatSdk(jsonData = dataMap)
                Utils.statistics("xiaoying_messageList")
            }
            2 -> {//跳转IM为离线信息
                // Type 2 fetches chronic-disease IM credentials. A null result ends the flow
                // silently. Otherwise guardianGroupIds is serialised to a string before login.
                viewModel.getChronicDisease { chemicalTokenBean ->
                    if (null != chemicalTokenBean) {
                        val mutableList =
                            JsonManagerHelper.getHelper().beanListToStr(chemicalTokenBean.guardianGroupIds)
                        setV2TIMManager(chemicalTokenBean) { isSuccess ->
                            if (getActivity() == null) return@setV2TIMManager
                            // After login succeeds, it opens the team screen with form 1 and the
                            // serialised group ids. On failure it shows a toast saying the group
                            // chat is unavailable.
                            if (isSuccess) {
                                AnkoInternals.internalStartActivity(
                                    requireContext(), MedicalTeamActivity::class.java, arrayOf(
                                        Pair(
                                            "title", data.msgTypeName
                                        ), Pair(
                                            "form", 1
                                        ), Pair(
                                            "groupIds", mutableList
                                        )
                                    )
                                )
                            } else {
                                ToastUtils.showCenterToast(getString(R.string.string_Group_chat_has_not))
                            }
                        }
                    }
                }
            }
            3 -> {//指导随访0
                // Types 3 and 4 differ only in the mode passed to the visit screen: 0 for type 3,
                // 1 for type 4. With no stored chronic token and an active IM login, the screen
                // opens at once. In every other case it logs out, calls loginIm, and opens the
                // screen from the callback. For example, a token of "abc" forces a re-login even
                // if IM is already logged in.
                val property = PreferenceHelper.getChronicToken()
                if (null == property || property.isEmpty()) {
                    if (V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED) {
                        if (getActivity() == null) return
                        MessageVisitActivity.startMessageVisit(requireActivity(), 0)
                    } else {
                        V2TIMManager.getInstance().logout(null)
                        viewModel.loginIm {
                            if (getActivity() == null) return@loginIm
                            MessageVisitActivity.startMessageVisit(requireActivity(), 0)
                        }
                    }
                } else {
                    V2TIMManager.getInstance().logout(null)
                    viewModel.loginIm {
                        if (getActivity() == null) return@loginIm
                        MessageVisitActivity.startMessageVisit(requireActivity(), 0)
                    }
                }
            }

            4 -> {//通知随访
                val property = PreferenceHelper.getChronicToken()
                if (null == property || property.isEmpty()) {
                    if (V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED) {
                        if (getActivity() == null) return
                        MessageVisitActivity.startMessageVisit(requireActivity(), 1)
                    } else {
                        V2TIMManager.getInstance().logout(null)
                        viewModel.loginIm {
                            if (getActivity() == null) return@loginIm
                            MessageVisitActivity.startMessageVisit(requireActivity(), 1)
                        }
                    }
                } else {
                    V2TIMManager.getInstance().logout(null)
                    viewModel.loginIm {
                        if (getActivity() == null) return@loginIm
                        MessageVisitActivity.startMessageVisit(requireActivity(), 1)
                    }
                }
            }
            5 -> {//跳转im团队群聊1

                // Type 5 follows the same token and login-status rule as types 3 and 4. It opens
                // the team screen with only the title, without form or groupIds.
                val property = PreferenceHelper.getChronicToken()
                if (null == property || property.isEmpty()) {
                    if (V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED) {
                        AnkoInternals.internalStartActivity(
                            requireContext(), MedicalTeamActivity::class.java, arrayOf(
                                Pair(
                                    "title",
                                    data.msgTypeName
                                )
                            )
                        )
                    } else {
                        V2TIMManager.getInstance().logout(null)
                        viewModel.loginIm {
                            if (getActivity() == null) return@loginIm
                            AnkoInternals.internalStartActivity(
                                requireContext(), MedicalTeamActivity::class.java, arrayOf(
                                    Pair(
                                        "title",
                                        data.msgTypeName
                                    )
                                )
                            )
                        }
                    }
                } else {
                    V2TIMManager.getInstance().logout(null)
                    viewModel.loginIm {
                        if (getActivity() == null) return@loginIm
                        AnkoInternals.internalStartActivity(
                            requireContext(), MedicalTeamActivity::class.java, arrayOf(
                                Pair(
                                    "title",
                                    data.msgTypeName
                                )
                            )
                        )
                    }
                }
            }
            6 -> {//系统消息
                // Types 6 and 9 pass their own msgTypeValue as messageType. Type 8 passes the
                // literal 8 and adds the CRM source, and type 9 adds the AI source. All three open
                // the same system-message screen.
                AnkoInternals.internalStartActivity(
                    requireContext(), SystemRecActivity::class.java, arrayOf(
                        Pair(
                            "title", data.msgTypeName
                        ), Pair(
                            "messageType", data.msgTypeValue
                        )
                    )
                )
            }
            8 -> {//系统消息
                AnkoInternals.internalStartActivity(
                    requireContext(), SystemRecActivity::class.java, arrayOf(
                        Pair(
                            "sourse", "CRM"
                        ), Pair("title", data.msgTypeName), Pair("messageType", 8)
                    )
                )

            }
            9 -> {//跳转AI客服
                AnkoInternals.internalStartActivity(
                    requireContext(), SystemRecActivity::class.java, arrayOf(
                        Pair("title", data.msgTypeName), Pair("sourse", "AI"), Pair(
                            "messageType", data.msgTypeValue
                        )
                    )
                )
            }
            else -> {

            }
        }
    }

    /**
     * 登录IM
     * @param chemicalTokenBean
     * @param isSuccess
     */
    fun setV2TIMManager(chemicalTokenBean: ChronicImBean, isSuccess: (isSuccess: Boolean) -> Unit) {
        // Logs out with a null callback and starts the login straight away, without waiting for
        // the logout result. The caller gets true from onSuccess and false for any error code. The
        // code and desc values are dropped.
        V2TIMManager.getInstance().logout(null)
        V2TIMManager.getInstance().login(chemicalTokenBean.IMAccount,
            chemicalTokenBean.userSig, object : V2TIMCallback {
                override fun onSuccess() {
                    isSuccess.invoke(true)
                }

                override fun onError(code: Int, desc: String?) {
                    isSuccess.invoke(false)
                }
            })
    }
}
