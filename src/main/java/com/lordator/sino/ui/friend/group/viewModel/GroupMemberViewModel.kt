/*
 * Backs the member management screen: it loads a group's members, marks which ones the current
 * user may pick, tracks the picks and removes the picked members from the group. setGroupMeMember
 * has to run before loadData, because groupId and the user's own rank both feed the load and the
 * selectable check. Picks live on the adapter's beans, getSelectList reads them back, and
 * deleteMember reports its result through the deleteType LiveData.
 */
package com.lordator.sino.ui.friend.group.viewModel

import androidx.lifecycle.MutableLiveData

import com.lordator.sino.bean.group.GroupMemberBean
import com.lordator.sino.ui.base.mvvm.viewModel.BaseRecViewModel
import com.lordator.sino.ui.chat.manager.GroupMemberLoader
import com.lordator.sino.ui.friend.group.adapter.GroupMemberAdapter
import com.lordator.sino.utils.L
import com.lordator.sino.utils.ToastUtils
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback

class GroupMemberViewModel : BaseRecViewModel<GroupMemberBean>() {
    override val adapter by lazy { createAdapter() }
    /**
     * The current user's rank on the same 0/1/2 scale as memberFilterType. For example, 2 can
     * select 1 and 0 but not another 2, and 1 can select only 0. It stays 0 until setGroupMeMember
     * runs, which leaves no member selectable.
     */
    private var groupMeMemberType = 0
    private var groupId: String? = null
    private var deleteType = MutableLiveData<Boolean>()
    override fun loadData() {
        GroupMemberLoader.loadAll(groupId, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ALL, ::handleMemberInfo) {
            loadSuccess(null)
        }
    }

    private fun handleMemberInfo(memberList: List<V2TIMGroupMemberFullInfo>) {
        // An empty member list counts as a failed load, unlike the loadSuccess(null) in the
        // trailing lambda passed to loadAll.
        if (memberList.isNullOrEmpty()) {
            loadFail()
            return
        }
        val list = ArrayList<GroupMemberBean>()
        L.d(
            "groupMemberTag",
            "groupId:$groupId,groupMeMemberType:$groupMeMemberType"
        )
        for (fullInfo in memberList) {
            val memberBean = GroupMemberBean().apply {
                memberId = fullInfo.userID
                memberIcon = fullInfo.faceUrl
                // Prefers the group name card, then the nickname, then the user ID; for example,
                // no card and nickname "abc" gives "abc".
                memberName =
                    if (fullInfo.nameCard.isNullOrEmpty()) if (fullInfo.nickName.isNullOrEmpty()) fullInfo.userID else fullInfo.nickName else fullInfo.nameCard
                // role 300 (admin) -> 1, role 400 (owner) -> 2, everyone else -> 0
                memberFilterType = when (fullInfo.role) {
                    300 -> 1
                    400 -> 2
                    else -> {
                        0
                    }
                }
                // only members ranked below the current user can be selected
                isCheckSelect = groupMeMemberType > memberFilterType
                L.d(
                    "groupMemberTag",
                    "memberFilterType:" + memberFilterType + ",isCheckSelect:" + isCheckSelect
                )
            }
            list.add(memberBean)
        }
        loadSuccess(list)
    }

    fun setCheckSelect(position: Int) {
        // A position with no item is ignored, rows that aren't selectable can't be toggled, and
        // the whole list is redrawn after each toggle.
        val memberBean = adapter.getItemData(position) ?: return
        if (!memberBean.isCheckSelect) return
        memberBean.isSelect = !memberBean.isSelect
        adapter.notifyDataSetChanged()
    }

    fun setGroupMeMember(groupMeMemberType: Int, groupId: String?) {
        this.groupMeMemberType = groupMeMemberType
        this.groupId = groupId
    }

    fun deleteMember() {
        val list: List<String>? = getSelectList()
        // With nothing picked, no dialog is shown and no request is sent.
        if (list.isNullOrEmpty()) return
        showLoadDialog()
        // On failure the SDK's message is toasted and observers of isDeleteType() get false; on
        // success they get true.
        V2TIMManager.getGroupManager()
            .kickGroupMember(groupId, list, "",
                object : V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>?> {
                    override fun onError(code: Int, msg: String?) {
                        dismissDialog()
                        ToastUtils.showToast(msg)
                        isDeleteType().value = false
                    }

                    override fun onSuccess(p0: List<V2TIMGroupMemberOperationResult>?) {
                        dismissDialog()
                        isDeleteType().value = true
                    }
                })
    }

    /**
     * Always returns a non-null list of the IDs of members that are both selectable and picked. A
     * bean with a null or empty memberId is skipped, and so is a picked bean that is no longer
     * selectable.
     */
    fun getSelectList(): List<String>? {
        val list: MutableList<GroupMemberBean>? = adapter.lists
        val listId = ArrayList<String>()
        if (!list.isNullOrEmpty()) {
            for (data in list) {
                if (!data.isCheckSelect) continue
                if (data.isCheckSelect && data.isSelect) {
                    val memberId = data.memberId
                    if (memberId.isNullOrEmpty()) continue
                    listId.add(memberId)
                }
            }
        }
        return listId
    }

    fun isDeleteType(): MutableLiveData<Boolean> {
        return deleteType
    }

    /**
     * Replaces the LiveData object itself, so observers attached to the previous one stop
     * receiving deleteMember results.
     */
    fun setDeleteType(deleteType: MutableLiveData<Boolean>) {
        this.deleteType = deleteType
    }

    companion object {
        fun createAdapter(): GroupMemberAdapter {
            return GroupMemberAdapter()
        }
    }
}
