/*
 * Backs a group settings screen. It holds the group id and name, fills a GroupSetAdapter with
 * members from GroupMemberLoader, and exposes LiveData for the settings flag, the notice text, the
 * do-not-disturb state and the exit result. initModel starts three independent loads: the member
 * list, the current user's own member record, and the group detail from the HTTP API. The
 * own-record result decides whether an extra memberType 2 item is added and whether isGroupSet
 * becomes true, and callRefresh reuses that flag when it rebuilds the list. setGroupDataId should
 * run before initModel, because all three loads read groupId.
 */
package com.lordator.sino.ui.friend.group.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordator.sino.bean.group.GroupMemberBean
import com.lordator.sino.bean.group.GroupNoticeModel
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.ui.chat.manager.GroupMemberLoader
import com.lordator.sino.ui.friend.group.adapter.GroupSetAdapter
import com.lordator.sino.utils.L
import com.lordator.sino.utils.ToastUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback

class GroupSetViewModel : BaseViewModel() {
    var groupId: String? = null
    var nameCard: String? = null
    val adapter: GroupSetAdapter by lazy { GroupSetAdapter() }
    /**
     * Set in loadSelfMemberInfo: SDK role 300 becomes 1, 400 becomes 2, and anything else becomes
     * 0. It stays 0 until that callback succeeds.
     */
    var groupMeType = 0
    var groupName: String? = null
    /**
     * Starts false and becomes true only when groupMeType is 1 or 2.
     */
    val isGroupSet = MutableLiveData(false)
    /**
     * Has no initial value. It is set true after a quit or dismiss succeeds, and false when either
     * fails.
     */
    val isGroupExitEnable = MutableLiveData<Boolean>()
    val noticeGroupStr = MutableLiveData<String>()
    val isCheckDisturb = MutableLiveData<Boolean>()
    var noticeModel: GroupNoticeModel? = null
    //获取本人是群主或者管理员
    fun loadSelfMemberInfo() {
        L.d("memberGroupTag", "loadGroupInfo")
        V2TIMManager.getGroupManager().getGroupMembersInfo(
            groupId,
            mutableListOf(V2TIMManager.getInstance().loginUser),
            object : V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> {
                override fun onSuccess(v2TIMGroupMemberFullInformationList: List<V2TIMGroupMemberFullInfo>?) {
                    L.d("memberGroupTag", "p0:${v2TIMGroupMemberFullInformationList?.size}")
                    // A null or empty result leaves nameCard, groupMeType and isGroupSet
                    // unchanged.
                    if (!v2TIMGroupMemberFullInformationList.isNullOrEmpty()) {
                        val memberFullInfo = v2TIMGroupMemberFullInformationList[0]
                        nameCard = memberFullInfo.nameCard
                        groupMeType = when (memberFullInfo.role) {
                            300 -> 1
                            400 -> 2
                            else -> 0
                        }
                        var state = false
                        // The extra entry is added only for role codes 1 or 2. callRefresh later
                        // re-adds it from isGroupSet instead of checking the role again.
                        if (groupMeType == 1 || groupMeType == 2) {
                            val bean = GroupMemberBean()
                            bean.memberType = 2
                            adapter.addItemData(bean)
                            state = true
                        }
                        isGroupSet.value = state
                    }
                }

                override fun onError(code: Int, desc: String?) {
                    L.d("memberGroupTag", "p0:$code,p1:$desc")
                }
            }
        )
    }

    fun loadGroupDetail() {
        launchUI(
            viewModelScope,
            {
                // A null groupId is sent as an empty string.
                val detail = RetrofitFac.iData.loadGroupInfo(groupId ?: "")
                detail
            },
            {
                //免打扰信息
                isCheckDisturb.value = it?.disturb ?: false
                //群公告信息
                noticeModel = it?.groupContent
                noticeGroupStr.value = it?.groupContent?.content ?: ""
            },
            {

            })

    }

    //加载群成员列表
    fun loadData() {
        showLoadDialog()
        // Both the success and failure paths end in applyMemberList, and failure passes null so
        // that the loading dialog still closes.
        GroupMemberLoader.loadAll(groupId, 0, ::applyMemberList) { applyMemberList(null) }
    }

    fun applyMemberList(memberList: List<V2TIMGroupMemberFullInfo>?) {
        // A null or empty list only closes the dialog and leaves the adapter untouched.
        if (memberList.isNullOrEmpty()) {
            dismissDialog()
            return
        }
        L.d("memberTag", "memberInfoList:" + memberList.size)
        val list: ArrayList<GroupMemberBean> = ArrayList()
        //把返回数据放入列表集合
        memberList.forEach { v2TIMGroupMemberFullInfo: V2TIMGroupMemberFullInfo ->
            L.d(
                "memberTag",
                "nameCard:" +
                        v2TIMGroupMemberFullInfo.nameCard + ",userID:" + v2TIMGroupMemberFullInfo.userID + ",faceUrl:" +
                        v2TIMGroupMemberFullInfo.faceUrl + ",nickName:" + v2TIMGroupMemberFullInfo.nickName
            )
            val bean = GroupMemberBean()
            bean.memberId = v2TIMGroupMemberFullInfo.userID
            bean.memberIcon = v2TIMGroupMemberFullInfo.faceUrl
            // The display name falls back from name card to nickname to user id. For example, an
            // empty name card with nickname "Ann" gives "Ann".
            bean.memberName =
                if (!v2TIMGroupMemberFullInfo.nameCard.isNullOrEmpty()) v2TIMGroupMemberFullInfo.nameCard else if (!v2TIMGroupMemberFullInfo.nickName.isNullOrEmpty()) v2TIMGroupMemberFullInfo.nickName else v2TIMGroupMemberFullInfo.userID
            list.add(bean)
        }
        list.also {
            // The whole batch is inserted at index 0 in one call, ahead of whatever the adapter
            // already holds.
            adapter.addItemData(0, it)
            dismissDialog()
        }
    }

    fun refresh() {
        loadGroupDetail()
    }

    fun refreshMember(nickName: String?) {
        // A null or empty nickname is ignored, so nameCard is never cleared here.
        if (nickName.isNullOrEmpty()) return
        nameCard = nickName
        // Only entries whose memberId equals the logged-in user are renamed, followed by a full
        // redraw.
        adapter.lists?.forEach {
            if (it.memberId == V2TIMManager.getInstance().loginUser) {
                it.memberName = nickName
            }
        }
        adapter.notifyDataSetChanged()
    }

    fun refreshTitle(groupName: String?) {
        // An empty title keeps the previous name.
        if (!groupName.isNullOrEmpty()) {
            this.groupName = groupName
        }
    }

    //添加成员
    fun addGroupMember(lists: ArrayList<String>?) {
        // A null or empty list sends no invite and shows no dialog.
        if (lists.isNullOrEmpty()) {
            return
        }
        showLoadDialog()
        V2TIMManager.getGroupManager().inviteUserToGroup(groupId, lists, object :
            V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>> {
            override fun onSuccess(operationResultList: List<V2TIMGroupMemberOperationResult>?) {
                L.d("memberSendTag", "p0:" + (operationResultList.isNullOrEmpty()))
                dismissDialog()
                // Success ignores the per-user results and reloads the whole member list.
                callRefresh()
            }

            override fun onError(code: Int, desc: String?) {
                L.d("memberSendTag", "p0:$code,p1:$desc")
                dismissDialog()
                ToastUtils.showToast("发送失败")
            }
        })
    }

    //刷新列表数据
    fun callRefresh() {
        // Clears the adapter's list in place and re-adds the memberType 2 entry when isGroupSet is
        // true. loadData then inserts the members at index 0, ahead of that entry.
        val oldLists = adapter.lists ?: ArrayList()
        oldLists.clear()
        if (isGroupSet.value == true) {
            val bean = GroupMemberBean()
            bean.memberType = 2
            oldLists.add(bean)
        }
        adapter.setData(oldLists)
        loadData()
    }

    //退群
    fun exitGroup() {
        showLoadDialog()
        V2TIMManager.getInstance().quitGroup(groupId, object : V2TIMCallback {
            override fun onError(code: Int, desc: String?) {
                // Error code 10009 is answered by calling dismissGroup2, and the loading dialog
                // stays open until that call reports back. Any other code ends with
                // isGroupExitEnable set to false.
                if (code == 10009) {
                    dismissGroup2()
                } else {
                    dismissDialog()
                    L.d("exitTag", "p0:$code,p1:$desc")
                    isGroupExitEnable.value = false
                }
            }

            override fun onSuccess() {
                dismissDialog()
                isGroupExitEnable.value = true
            }
        })
    }

    //解散群
    fun dismissGroup2() {
        // The dismiss result goes through the same LiveData as quitGroup, so observers see one
        // exit outcome either way.
        V2TIMManager.getInstance().dismissGroup(groupId, object : V2TIMCallback {
            override fun onSuccess() {
                dismissDialog()
                isGroupExitEnable.value = true
            }

            override fun onError(code: Int, desc: String?) {
                dismissDialog()
                isGroupExitEnable.value = false
            }
        })
    }

    /**
     * Delegates to the adapter and may return null.
     */
    fun getItemData(position: Int): GroupMemberBean? = adapter.getItemData(position)

    fun setGroupDataId(groupId: String?, groupName: String?) {
        this.groupId = groupId
        this.groupName = groupName
    }

    /**
     * The three loads start without waiting for each other, so their callbacks can arrive in any
     * order.
     */
    override fun initModel() {
        loadData()
        loadSelfMemberInfo()
        loadGroupDetail()
    }

    /**
     * Collects member ids from the adapter, skipping entries whose memberId is null or empty.
     */
    fun getGroupList(): ArrayList<String> {
        val groupIdList = ArrayList<String>()
        adapter.lists?.forEach {
            if (!it.memberId.isNullOrEmpty()) {
                groupIdList.add(it.memberId!!)
            }
        }
        return groupIdList
    }


    //改变消息免打扰
    fun updateDisturb() {
        showLoadDialog()
        // The current state is captured before the request. On success the UI flips this snapshot,
        // so false becomes true, and assumes the server toggled it the same way.
        val disturb = isCheckDisturb.value ?: false
        launchUI(
            viewModelScope,
            {
                RetrofitFac.iData.updateDisturb(groupId ?: "")
            },
            {
                dismissDialog()
                isCheckDisturb.value = !disturb
            },
            {
                dismissDialog()
                // On failure the exception message is shown in a toast, and isCheckDisturb keeps
                // its old value.
                ToastUtils.showToast(it.message)
            })
    }

}
