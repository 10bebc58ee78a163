/*
 * Builds the member list for starting a group chat. loadData asks GroupMemberLoader for the
 * members of the group set by initGroupId, so initGroupId must run first or a null id is passed.
 * handleMemberInfo turns the results into GroupMemberBean rows for the lazily built adapter.
 * setCheckSelect toggles rows, and getSelectAllMember collects the chosen ones.
 */
package com.lordator.sino.ui.chat.viewModel

import com.lordator.sino.bean.group.GroupMemberBean
import com.lordator.sino.ui.base.mvvm.viewModel.BaseRecViewModel
import com.lordator.sino.ui.chat.adapter.StartGroupMemberAdapter
import com.lordator.sino.ui.chat.manager.GroupMemberLoader
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMManager

class StartGroupSelectViewModel : BaseRecViewModel<GroupMemberBean>() {
    private var groupId: String? = null
    /**
     * Built on first access through the adapter getter, so every caller shares one instance.
     */
    private val adapterLazy: Lazy<StartGroupMemberAdapter> = lazy { createAdapter() }

    override fun loadData() {
        // Fetches the whole member list for groupId page by page; the 0 filter is passed
        // straight through to the group manager, and any error reports the load as failed.
        GroupMemberLoader.loadAll(groupId, 0, ::handleMemberInfo) { loadFail() }
    }

    fun handleMemberInfo(memberInfoList: List<V2TIMGroupMemberFullInfo>?) {
        // A null or empty result counts as a failed load, not as an empty success.
        if (memberInfoList.isNullOrEmpty()) {
            loadFail()
            return
        }
        val mutableList = mutableListOf<GroupMemberBean>()
        val loginUser = V2TIMManager.getInstance().loginUser
        for (info in memberInfoList) {
            if (info.userID.isNullOrEmpty()) continue
            // Skips the logged-in user, so only other members can be picked.
            if (!loginUser.isNullOrEmpty()&& loginUser==info.userID) continue
            val bean = GroupMemberBean()
            bean.memberId = info.userID
            bean.memberIcon = info.faceUrl
            // Display name falls back from nameCard to nickName to userID, so it is empty only if
            // all three are.
            bean.memberName = when {
                info.nameCard.isNullOrEmpty() -> {
                    if (info.nickName.isNullOrEmpty()) {
                        info.userID
                    } else {
                        info.nickName
                    }
                }

                else -> {
                    info.nameCard
                }
            }
            // Admin maps to 1, owner to 2, and every other role to 0.
            bean.memberFilterType = when (info.role) {
                V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN -> {
                    1
                }

                V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER -> {
                    2
                }

                else -> {
                    0
                }
            }
            // Every built row is marked changeable, so setCheckSelect's guard passes for all
            // loaded members.
            bean.isCheckSelect = true
            mutableList.add(bean)
        }
        loadSuccess(mutableList)
    }

    fun initGroupId(mGroupID: String?) {
        this.groupId = mGroupID
    }

    fun setCheckSelect(position: Int) {
        // A position with no item returns without any change.
        val data = adapter.getItemData(position) ?: return
        //不能修改选择状态时，不允许改变选择状态
        if (!data.isCheckSelect) return
        data.isSelect = !data.isSelect
        adapter.notifyDataSetChanged()
    }

    fun getSelectAllMember(): List<GroupMemberBean>? {
        val allData = adapter.getLists() ?: return null
        val mutableList = mutableListOf<GroupMemberBean>()
        for (data in allData) {
            if (data.isCheckSelect && data.isSelect) {
                mutableList.add(data)
            }
        }
        // Gives an empty list when nothing is chosen; null only when the adapter holds no list.
        return mutableList.toMutableList()
    }

    override val adapter: StartGroupMemberAdapter get() {
        return adapterLazy.value
    }

    companion object {
        private fun createAdapter(): StartGroupMemberAdapter {
            return StartGroupMemberAdapter()
        }
    }

}
