/*
 * Loads the groups the logged-in user has joined through the IM SDK group manager and hands them
 * to the base list view model as GroupChatBean rows. loadData starts the request. Its callback
 * calls loadFail on error, or loadGroupBeans on success, which maps each V2TIMGroupInfo and then
 * calls loadSuccess.
 */
package com.lordator.sino.ui.friend.group.viewModel

import com.lordator.sino.bean.group.GroupChatBean
import com.lordator.sino.ui.base.mvvm.viewModel.BaseRecViewModel
import com.lordator.sino.ui.friend.group.adapter.GroupChatAdapter
import com.lordator.sino.utils.L
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback

class GroupChatViewModel : BaseRecViewModel<GroupChatBean>() {
    /**
     * Built on first access through the companion's createAdapter.
     */
    override val adapter by lazy { createAdapter() }


    override fun loadData() {
        V2TIMManager.getGroupManager().getJoinedGroupList(object : V2TIMValueCallback<List<V2TIMGroupInfo>> {
                override fun onError(code: Int, msg: String?) {
                    L.d("groupListTag", "p0:$code,p1:$msg")
                    loadFail()
                }

                override fun onSuccess(p0: List<V2TIMGroupInfo>?) {
                    L.d("groupListTag", "p0:" + (p0 == null || p0.isEmpty()))
                    loadGroupBeans(p0)
                }
            })
    }


    fun loadGroupBeans(groupList: List<V2TIMGroupInfo>?) {
        val list = ArrayList<GroupChatBean>()
        // A null list from the SDK produces an empty list passed to loadSuccess rather than a
        // failure, so having no joined groups counts as a successful empty load.
        groupList?.let {
            for (info in it) {
                val groupChatBean = GroupChatBean().apply {
                    this.groupName = info.groupName
                    this.groupId=info.groupID
                    this.groupIcon=info.faceUrl
                }
                list.add(groupChatBean)
            }
        }
        loadSuccess(list)
    }

    companion object {
        fun createAdapter(): GroupChatAdapter {
            return GroupChatAdapter()
        }
    }
}
