/*
 * Feeds the message-center list from a server endpoint. The request carries the unread count read
 * from IMChatManager at the time of the call. loadData signals loadListener so the page can finish
 * its setup, while noticeAptRefresh only replaces the list. The chronic-disease IM and login
 * helpers show a loading dialog and close it on every path.
 */
package com.lordator.sino.ui.message.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchChronicUI
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.ui.base.mvvm.viewModel.BaseRecViewModel
import com.lordator.sino.ui.chronicdisease.model.ChronicImBean
import com.lordator.sino.ui.main.viewModel.FetchVideoRoomCoroutine
import com.lordator.sino.ui.message.adapter.NewMessageAdapter
import com.lordator.sino.ui.message.model.NewMessageBean
import com.lordator.sino.utils.MyConstants
import com.moor.imkf.IMChatManager
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import org.greenrobot.eventbus.EventBus

/**
 * 消息中心：消息分类列表（七陌未读数随请求带给服务端）、慢病IM签名、登录IM
 */
class NewMessageViewModel : BaseRecViewModel<NewMessageBean>() {

    override val adapter: NewMessageAdapter by lazy { NewMessageAdapter() }

    //列表加载完成后，页面再初始化七陌并刷新未读
    val loadListener = MutableLiveData<Boolean>()

    override fun loadData() {
        viewModelScope.launchUI({ getMsgList() }, {
            loadSuccess(it)
            // Emitted only after the first load succeeds; refreshes do not emit it.
            loadListener.value = true
        }, {
            loadFail()
        })
    }

    /**
     * 刷新未读数：整表替换，不再触发 loadListener
     */
    fun noticeAptRefresh() {
        viewModelScope.launchUI({ getMsgList() }, {
            refreshSuccess(it)
        }, {
            loadFail()
        })
    }

    /**
     * The unread count is read again on every request and sent as a string.
     */
    private suspend fun getMsgList() =
        RetrofitFac.iData.getNewMsgList(IMChatManager.getInstance().msgUnReadCount.toString())

    /**
     * 慢病IM账号与签名，失败时不回调
     */
    fun getChronicDisease(back: (ChronicImBean?) -> Unit) {
        showLoadDialog()
        viewModelScope.launchChronicUI({ RetrofitFac.iData.getChronicDisease() }, {
            dismissDialog()
            // back may receive null data. On failure it is not called at all.
            back(it?.data)
        }, {
            dismissDialog()
        })
    }

    /**
     * 登录IM
     */
    fun loginIm(isSuccess: () -> Unit) {
        showLoadDialog()
        viewModelScope.launchUI(FetchVideoRoomCoroutine(), {
            // Without login data the dialog closes and isSuccess is not called.
            if (it == null) {
                dismissDialog()
                return@launchUI
            }
            // The event is posted before isSuccess runs. A failed login only closes the dialog.
            V2TIMManager.getInstance().login(it.userId, it.key, object : V2TIMCallback {
                override fun onSuccess() {
                    dismissDialog()
                    EventBus.getDefault().post(EventBusBean(MyConstants.EventConstants.LOGIN_IM_SUCCESS))
                    isSuccess()
                }

                override fun onError(p0: Int, p1: String?) {
                    dismissDialog()
                }
            })
        }, {
            dismissDialog()
        })
    }
}
