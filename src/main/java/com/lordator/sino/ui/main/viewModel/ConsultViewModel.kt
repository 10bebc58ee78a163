/*
 * Backs the consult list with the IM SDK conversation list. loadData turns each conversation into
 * a ConsultBean, and the pin, delete and read actions then work on those beans by adapter
 * position. Pinning is kept in MessageInfoUtil by conversationID, not in the beans. Marking a
 * conversation read tells both the IM SDK and the server, using imId and isGroup. A separate
 * server call fills the top online-consultation adapter.
 */
package com.lordator.sino.ui.main.viewModel

import androidx.lifecycle.viewModelScope
import com.lordator.sino.bean.consult.ConsultBean
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.ui.base.mvvm.viewModel.BaseRecViewModel
import com.lordator.sino.ui.chat.manager.MessageInfoUtil
import com.lordator.sino.ui.main.adapter.ConsultAdapter
import com.lordator.sino.utils.HttpCreate
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * 咨询/医护团队：当前IM账号的会话列表（置顶、删除、已读），顶部的在线问诊
 */
class ConsultViewModel : BaseRecViewModel<ConsultBean>() {

    override val adapter: ConsultAdapter by lazy { ConsultAdapter() }

    //顶部：我的在线问诊
    val topAdapter: ConsultViewModelTopAdapterClosure2x1 by lazy { ConsultViewModelTopAdapterClosure2x1() }

    //1：慢病医护团队
    private var form = 0

    fun setForm(form: Int) {
        this.form = form
    }

    /**
     * Asks the IM for at most 100 conversations starting from sequence 0, and maps each one with
     * its position in the answer as index.
     */
    override fun loadData() {
        V2TIMManager.getConversationManager().getConversationList(0, 100,
            object : V2TIMValueCallback<V2TIMConversationResult> {
                // The IM answers all conversations at once, so each answer replaces the list (no pages).
                override fun onSuccess(result: V2TIMConversationResult?) {
                    // A null result passes null to refreshSuccess instead of an empty list.
                    refreshSuccess(result?.conversationList?.mapIndexed { index, conversation ->
                        toConsultBean(conversation, index)
                    })
                }

                override fun onError(code: Int, desc: String?) {
                    loadFail()
                }
            })
    }

    private fun toConsultBean(conversation: V2TIMConversation, index: Int): ConsultBean {
        // Group conversations use groupID as imId and C2C ones use userID; setRedData relies on
        // this pair to choose the mark-as-read call.
        val isGroup = conversation.type == V2TIMConversation.V2TIM_GROUP
        // contentAtType takes the first @-mention type, or 0 when there are no mentions.
        return ConsultBean(
            userId = conversation.userID,
            userName = conversation.showName,
            userHeadimg = conversation.faceUrl,
            unread = conversation.unreadCount,
            imId = if (isGroup) conversation.groupID else conversation.userID,
            lastMessage = conversation.lastMessage,
            isGroup = isGroup,
            conversationID = conversation.conversationID,
            contentAtType = conversation.groupAtInfoList?.firstOrNull()?.atType ?: 0,
            index = index,
            groupType = conversation.groupType
        )
    }

    /**
     * False for an unknown position and when isConsultTop is null.
     */
    fun isHaveConsultTop(position: Int): Boolean = getItemData(position)?.isConsultTop == true

    /**
     * 置顶/取消置顶，列表按置顶重新排序
     */
    fun consultTopSet(haveConsultTop: Boolean, position: Int) {
        // Pinning is keyed by conversationID, so it does not depend on the bean objects that later
        // loads rebuild.
        val id = getItemData(position)?.conversationID ?: return
        if (haveConsultTop) {
            MessageInfoUtil.removeConsultTopList(id)
        } else {
            MessageInfoUtil.addConsultTopList(id)
        }
        // Hands the adapter's own list back to it, because only MessageInfoUtil's pin list changed
        // and the beans did not.
        adapter.setData(adapter.lists)
    }

    fun deleteConversation(position: Int) {
        val item = getItemData(position) ?: return
        // The bean is captured before the call and removed by object, so an earlier change to the
        // list cannot remove the wrong row.
        V2TIMManager.getConversationManager().deleteConversation(item.conversationID, object : V2TIMCallback {
            override fun onSuccess() {
                adapter.lists?.remove(item)
                adapter.setData(adapter.lists)
                showDataType()
            }

            // On failure the list stays as it is.
            override fun onError(code: Int, desc: String?) {
            }
        })
    }

    /**
     * 会话已读：IM 标记已读，再通知服务端（消息中心未读数）
     */
    fun setRedData(data: ConsultBean, type: Int) {
        // Without an imId nothing is marked read and the server is not told.
        val id = data.imId ?: return
        if (data.isGroup) {
            V2TIMManager.getMessageManager().markGroupMessageAsRead(id, null)
        } else {
            V2TIMManager.getMessageManager().markC2CMessageAsRead(id, null)
        }
        val param = mutableMapOf<String, Any?>()
        param["msgType"] = type
        // Exactly one of the two lists holds the id; e.g. a group "g1" sends groupIds ["g1"] and
        // friendAccounts [].
        param["groupIds"] = if (data.isGroup) mutableListOf(id) else mutableListOf()
        param["friendAccounts"] = if (data.isGroup) mutableListOf() else mutableListOf(id)
        val requestBody = HttpCreate.getRequestJsonBody(param)
        // The server result is ignored, and the local unread count below is cleared at once,
        // without waiting for it.
        viewModelScope.launchUI({ RetrofitFac.iData.setRedData(requestBody) }, {}, {})
        data.unread = 0
        adapter.notifyDataSetChanged()
    }

    //顶部在线问诊
    fun loadRedTipsData() {
        viewModelScope.launchUI({ RetrofitFac.iData.loadMyOnlineAptNew() }, {
            topAdapter.setData(it)
        }, {})
    }

    /**
     * 登录IM，成功后发 LOGIN_IM_SUCCESS
     */
    fun loginIm() {
        // A null answer means no IM login is attempted.
        viewModelScope.launchUI(FetchVideoRoomCoroutine(), {
            it ?: return@launchUI
            V2TIMManager.getInstance().login(it.userId, it.key, ConsultViewModelLoginIMDataClosure())
        }, {})
    }
}
