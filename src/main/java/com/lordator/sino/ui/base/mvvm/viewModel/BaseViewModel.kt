/*
 * Shared base for screen ViewModels: each network call runs through launchUI inside viewModelScope
 * with a request block, a result block and an error block. Results reach screens through the
 * LiveData fields or through callbacks passed in. Calls that show the loading dialog dismiss it in
 * both the result and error blocks. The patient id is cached in the static MainActivity.patId,
 * which is shared across instances.
 */
package com.lordator.sino.ui.base.mvvm.viewModel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lordator.sino.bean.doctor.DoctorMakeModel
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.ui.main.mode.HomeOneselfBean
import com.lordator.sino.ui.settings.model.DownloadBean
import com.lordator.sino.utils.HttpCreate
import com.lordator.sino.utils.L
import com.lordator.sino.utils.SingleLiveEvent
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils

open abstract class BaseViewModel : ViewModel() {
    /**
     * 加载框显示状态
     */
    private val loadDialogType = MutableLiveData<Boolean>()
    /**
     * 随访跳转地址
     */
     val callRefLiveData = MutableLiveData<String>()
    /**
     * 下载版本信息
     */
    val download = MutableLiveData<DownloadBean>()
    /**
     * 查询科室医生
     */
    val doctorDeptModel = SingleLiveEvent<DoctorMakeModel>()

    open fun initModel() {

    }
    /**初始化下载版本信息
     *
     */
    fun initDownloadInfo() {
        // The result is posted to download, and a failure shows its message as a toast.
        launchUI(this.viewModelScope, {
            RetrofitFac.iData.getDownloadVersion(1)
        }, {
            download.value = it
        }, {
            ToastUtils.showToast(it.message)
        })
    }


    //获取详情数据
    fun getDoctorDetailCity(
        doctorId: String,
        isHasNumber: Boolean,
        doctorMakeModel: (detail: DoctorMakeModel) -> Unit
    ) {
        // The error block is empty, so on failure the callback is never invoked and the caller
        // receives nothing.
        launchUI(viewModelScope, {
            RetrofitFac.iData.doctorDetailCity(doctorId, isHasNumber)
        }, {
            doctorMakeModel(it)
        }, {
        })
    }

    public override fun onCleared() {
        super.onCleared()
        L.d("viewModelTag", "onCleared")
    }


    fun dismissDialog() {
        loadDialogType.value = false
    }

    /**
     * showLoadDialog and dismissDialog change only this LiveData, so a screen must register here
     * to see the dialog state; both set value directly and so must run on the main thread.
     */
    fun setLoadDialogObserve(owner: LifecycleOwner, observer: Observer<Boolean>) {
        loadDialogType.observe(owner, observer)
    }
    /**
     *显示dialog
     *
     */
    fun showLoadDialog() {
        loadDialogType.value = true
    }

    /**
     * 设置消息已读
     */
    fun setBaseRedData(msgId: String?, isShowOut: Boolean, success: () -> Unit) {
        // A null or empty id skips the request and reports success at once.
        if (msgId == null || msgId.isEmpty()) {
            success()
        } else {
            showLoadDialog()
            //减少未读数
            if (isShowOut) {
                // The unread count is reduced before the request is made, so it stays reduced even
                // if the request fails.
                Utils.reduceUnread()
            }
            val jsonBody = mutableMapOf<String, Any>()
            jsonBody["msgType"] = 6
            jsonBody["groupIds"] = mutableListOf<String>()
            jsonBody["MsgId"] = msgId
            jsonBody["friendAccounts"] = mutableListOf<String>()
            val requestJsonBody = HttpCreate.getRequestJsonBody(jsonBody)
            launchUI(this.viewModelScope, {
                RetrofitFac.iData.setRedData(requestJsonBody)
            }, {
                dismissDialog()
                success()
            }, {
                // The error path also calls success, so callers continue whether or not the
                // message was marked read.
                dismissDialog()
                success()
                println()
            })
        }
    }

    fun getOneselfList(id: (String?) -> Unit) {
        // The server is only queried when no id is cached; if a query finds no match, null is
        // cached and the next call queries again.
        if (MainActivity.patId.isNullOrEmpty()) {
            showLoadDialog()
            launchUI(this.viewModelScope, {
                //个人档案的患者id
                RetrofitFac.iData.getOneselfList()
            }, {
                var patId: String? = null
                // If several entries have ties == 1, the last one wins; a null list leaves patId
                // null.
                it?.forEach { model: HomeOneselfBean ->
                    if (model.ties == 1) {
                        patId = model.id
                    }
                }
                MainActivity.patId = patId
                id(patId)
                dismissDialog()
            }, {
                dismissDialog()
                System.out.print(it)
            })
        } else {
            id(MainActivity.patId)
        }

    }

    /**
     * 转回visit
     */
    fun loadFollowUpVisit(orderNo: String) {
        showLoadDialog()
        launchUI(
            this.viewModelScope,
            {
                RetrofitFac.iData.loadOauthGeturl(orderNo)
            },
            {
                dismissDialog()
                // Observers of callRefLiveData receive the returned follow-up URL; on failure
                // nothing is posted.
                callRefLiveData.value = (it)
            },
            {
                dismissDialog()

            }
        )
    }


}
