/*
 * Holds one friend's profile as LiveData for a detail screen and sends a friend request.
 * setFriendDataId stores the id and immediately fetches the profile, which fills the LiveData
 * fields and imId. addFriend later sends imId, so it depends on that load having finished.
 */
package com.lordator.sino.ui.friend.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.utils.L
import com.lordator.sino.utils.ToastUtils

class FriendDetailViewModel : BaseViewModel() {
    var friendId:String? = null
    var imId:String?=null
    val imagePath = MutableLiveData("")
    val name = MutableLiveData("")
    val content = MutableLiveData<String?>("")
    val isMeFriend = MutableLiveData(false )
    val genderData = MutableLiveData(-1)
    val isAddPushType = MutableLiveData<Boolean>()
    /**
     * Becomes true only when the loaded userType equals 2, and stays false otherwise.
     */
    val isShowBtn = MutableLiveData(false)

    override fun initModel() {}
    fun loadFriendDetail() {
        showLoadDialog()
        launchUI(
            viewModelScope,
            block = { RetrofitFac.iData.getFriendUserInfo(friendId) },
            onResult = {
                dismissDialog()
                it?.let { bean ->
                    imagePath.value = bean.headImg
                    name.value = bean.nickName
                    content.value = bean.remarks
                    isMeFriend.value = bean.isBiding
                    genderData.value = bean.gender
                    isShowBtn.value  = bean.userType==2
                    // Kept as a plain field because addFriend reads it. Before a successful load
                    // it is null, and it is sent as null.
                    imId = bean.imId
                }
            },
            onError = {
                dismissDialog()
                ToastUtils.showToast(it.message)
            })
    }

    fun addFriend(sourceWord: String) {
        showLoadDialog()
        launchUI(viewModelScope, block = {
            val map = mutableMapOf<String, Any?>()
            map["docImId"] = imId
            map["applyRemark"] = sourceWord
            RetrofitFac.iData.postDoctorSendapply(map)
        },
            onResult = {
                dismissDialog()
                isAddPushType.value = true
            },
            onError = {
                dismissDialog()
                isAddPushType.value = false
            })
    }

    fun setFriendDataId(friendId: String?) {
        L.d("friendDetailTag","friendId:"+friendId)
        this.friendId = friendId
        // Each call reloads, even if the id did not change.
        loadFriendDetail()
    }
}
