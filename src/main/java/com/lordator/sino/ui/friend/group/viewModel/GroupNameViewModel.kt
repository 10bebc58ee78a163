/*
 * Edits either a group's name or the current user's name card in that group, both driven by the
 * single groupName LiveData. setGroupDataId supplies the group ID and a starting value.
 * saveGroupName or saveNickName then checks the value, sends it through the IM SDK group manager,
 * and posts one of the companion codes to groupModifierNameType for the screen to act on.
 */
package com.lordator.sino.ui.friend.group.viewModel

import androidx.lifecycle.MutableLiveData

import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.utils.L
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMManager

class GroupNameViewModel : BaseViewModel() {
    var groupId: String? = null
    val groupName = MutableLiveData<String>()
    val groupModifierNameType = MutableLiveData<Int>();
    fun saveGroupName() {
        val value = groupName.value
        L.d("groupListTag", "value:$value")
        // A null or empty value posts GROUP_NAME_EMPTY without showing a dialog or calling the
        // SDK.
        if (value.isNullOrEmpty()) {
            groupModifierNameType.value = GROUP_NAME_EMPTY
            return
        }
        showLoadDialog()
        val groupInfo = V2TIMGroupInfo().apply {
            this.groupID = this@GroupNameViewModel.groupId
            this.groupName = value
        }
        V2TIMManager.getGroupManager().setGroupInfo(groupInfo, object : V2TIMCallback {
            override fun onError(p0: Int, p1: String?) {
                dismissDialog()
                groupModifierNameType.setValue(MODIFIER_FAIL)
            }

            override fun onSuccess() {
                dismissDialog()
                groupModifierNameType.setValue(MODIFIER_SUCCESS)
            }
        })
    }

    fun saveNickName() {
        val value = groupName.value
        L.d("groupListTag", "value:$value")
        if (value.isNullOrEmpty()) {
            groupModifierNameType.value = GROUP_NAME_EMPTY
            return
        }
        showLoadDialog()
        val memberFullInfo = V2TIMGroupMemberFullInfo().apply {
            // The name card is always set on the logged-in user, so this edits the caller's own
            // entry in the group given by groupId.
            this.userID = V2TIMManager.getInstance().loginUser
            this.nameCard = value
        }
        V2TIMManager.getGroupManager().setGroupMemberInfo(groupId, memberFullInfo, object : V2TIMCallback {
            override fun onError(p0: Int, p1: String?) {
                L.d("groupListTag","p0:$p0,p1:$p1")
                dismissDialog()
                groupModifierNameType.setValue(MODIFIER_FAIL)
            }
            override fun onSuccess() {
                L.d("groupListTag","onSuccess")
                dismissDialog()
                groupModifierNameType.setValue(MODIFIER_NICK_NAME_SUCCESS)
            }
        })
    }

    fun setGroupDataId(groupId: String?, normalName: String?) {
        this.groupId = groupId
        // A null or empty normalName leaves groupName holding whatever value it had before.
        if (normalName.isNullOrEmpty().not()) {
            groupName.value = normalName
        }
    }

    companion object {
        /**
         * Result codes posted to groupModifierNameType. Both save paths post MODIFIER_FAIL on
         * error, but success differs: MODIFIER_SUCCESS for the group name, and
         * MODIFIER_NICK_NAME_SUCCESS for the name card.
         */
        const val MODIFIER_SUCCESS = 1
        const val MODIFIER_FAIL = 2
        const val GROUP_NAME_EMPTY = -1
        const val MODIFIER_NICK_NAME_SUCCESS = 3
    }


}
