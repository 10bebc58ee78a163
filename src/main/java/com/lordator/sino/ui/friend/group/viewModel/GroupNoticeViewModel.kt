/*
 * Holds the state of a group notice screen: initIntent fills it from the launching Intent, and
 * saveClick sends the edited text through RetrofitFac. With no notice passed, the screen opens
 * straight into edit mode as a first edit. Otherwise the notice fields are shown, and editing
 * starts only after the first save click. The save result lands in isSaveLiveData, true or false,
 * once the loading dialog is dismissed.
 */
package com.lordator.sino.ui.friend.group.viewModel

import android.annotation.SuppressLint
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordator.sino.bean.group.GroupNoticeModel
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.ResultThrowable
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel

class GroupNoticeViewModel : BaseViewModel() {

    var groupId: String? = null

    val editStr = MutableLiveData<String>()
    val headStr = MutableLiveData<String>()
    val nameStr = MutableLiveData<String>()
    val timeStr = MutableLiveData<String>()
    val isEdit = MutableLiveData<Boolean>()
    val isNoFirstEdit = MutableLiveData(false)
    val isShowEditBtn = MutableLiveData(false)
    val isSaveLiveData = MutableLiveData<Boolean>()

    @SuppressLint("NullSafeMutableLiveData")
    fun initIntent(intent: Intent) {
        groupId = intent.getStringExtra("group_id")
        val noticeModel = intent.getParcelableExtra<GroupNoticeModel?>("noticeModel")
        // A missing notice means none exists yet, so isNoFirstEdit and isEdit are both set true
        // and editing starts at once.
        if (noticeModel == null) {
            isNoFirstEdit.value = true
            isEdit.value = true
        } else {
            // Null fields become empty strings, so observers never receive null here.
            editStr.value = noticeModel.content ?: ""
            headStr.value = noticeModel.headImg ?: ""
            nameStr.value = noticeModel.nickName ?: ""
            timeStr.value = noticeModel.createTime ?: ""
            isNoFirstEdit.value = false
        }
        // When the extra is absent this stays false.
        isShowEditBtn.value = intent.getBooleanExtra("isCanEdit", false)
    }

    private fun onSaveSuccess(result: Any?) {
        dismissDialog()
        isSaveLiveData.value = true
    }

    private fun onSaveFailure(it: ResultThrowable) {
        dismissDialog()
        isSaveLiveData.value = false
    }

    fun saveClick() {
        // The first click only switches into edit mode
        if (isEdit.value != true) {
            isEdit.value = true
            return
        }
        val content = editStr.value
        // Null or empty content sends nothing and shows no dialog.
        if (content.isNullOrEmpty()) return
        showLoadDialog()
        launchUI(viewModelScope, {
            // A null groupId is sent as an empty string.
            RetrofitFac.iData.sendGroupMessage(content, "", groupId ?: "", 2)
        }, ::onSaveSuccess, ::onSaveFailure)
    }
}
