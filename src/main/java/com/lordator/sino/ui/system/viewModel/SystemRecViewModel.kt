/*
 * Loads system messages page by page into a SystemAdapter and marks them read on the server.
 * loadData asks for page pageIndex, ten items at a time, filtered by sourse, and passes the list
 * to loadSuccess or loadFail. Both read calls mark the given bean as read and redraw the adapter
 * on success, or post true to callRefRedData when no bean was given. getChronicDisease fetches
 * data behind a loading dialog and hands it to a callback.
 */
package com.lordator.sino.ui.system.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordator.sino.bean.system.SystemBean
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchChronicUI
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.ui.base.mvvm.viewModel.BaseRecViewModel
import com.lordator.sino.ui.chronicdisease.model.ChronicImBean
import com.lordator.sino.ui.system.adapter.SystemAdapter
import com.lordator.sino.utils.HttpCreate
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils

class SystemRecViewModel : BaseRecViewModel<SystemBean>() {
    /**
     * Sent as msgType only when setRedData marks all messages.
     */
    var messageType = 0
    var sourse = "" //消息来源
    override val adapter: SystemAdapter by lazy { SystemAdapter() }
    val callRefRedData = MutableLiveData<Boolean>()

    fun getChronicDisease(chronicImBean: (ChronicImBean?) -> Unit) {
        showLoadDialog()
        viewModelScope.launchChronicUI({
            RetrofitFac.iData.getChronicDisease()
        }, {
            chronicImBean.invoke(it?.data)
            dismissDialog()
        }, {
            // On failure the callback is never invoked; only the dialog closes.
            dismissDialog()
            print(it)
        })
    }

    override fun loadData() {
        viewModelScope.launchUI({ RetrofitFac.iData.getSystemList(sourse,pageIndex, 10) },
            {
                loadSuccess(it?.pageList)
            }, {
                loadFail()
            })
    }

    fun loadNoticeRead(systemBean: SystemBean?, isAll: Int) {
        showLoadDialog()
        // A null bean sends id 0 to the server.
        viewModelScope.launchUI({ RetrofitFac.iData.readMsg(systemBean?.id ?: 0, isAll) },
            {
                dismissDialog()
                if (systemBean == null) {
                    callRefRedData.value = (true)
                } else {
                    systemBean.isRead = true
                    adapter.notifyDataSetChanged()
                }
            }, {
                dismissDialog()
                ToastUtils.showToast(it.message)
            })
    }

    fun setRedData(systemBean: SystemBean?, isAll: Boolean) {
        val requestUpdate = mutableMapOf<String, Any?>(
            "msgType" to systemBean?.msgType,
            "sourse" to sourse,
            "groupIds" to mutableListOf<String>()
        )
        val accountArr = mutableListOf<String>()
        if (!isAll) {
            requestUpdate["MsgId"] = systemBean?.id
        } else {
            // Mark-all replaces the bean's msgType with messageType and clears local unread state
            // before the request runs, whatever its result.
            requestUpdate["msgType"] = messageType
            Utils.cleanerUnread()
        }
        // friendAccounts and groupIds always go out as empty lists.
        requestUpdate["friendAccounts"] = accountArr
        val map = HttpCreate.getRequestJsonBody(requestUpdate)
        viewModelScope.launchUI({
            RetrofitFac.iData.setRedData(map)
        }, {
            if (systemBean == null) {
                callRefRedData.value = (true)
            } else {
                systemBean.isRead = true
                adapter.notifyDataSetChanged()
            }
        }, {
            ToastUtils.showToast(it.message)
        })
    }
}
