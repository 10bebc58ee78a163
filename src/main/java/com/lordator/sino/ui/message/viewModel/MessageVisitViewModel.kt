/*
 * Loads the visit-message list for the current type and passes it to the base class's loadSuccess,
 * or calls loadFail on any error. initBundle should set type before a load, because loadData reads
 * the field each time it runs. Clearing messages and setRedData send their own requests in
 * viewModelScope, and their result and error callbacks do nothing.
 */
package com.lordator.sino.ui.message.viewModel

import androidx.lifecycle.viewModelScope
import com.lordator.sino.R
import com.lordator.sino.bean.message.MessageVisitModel
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.ResultThrowable
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.viewModel.BaseRecViewModel
import com.lordator.sino.utils.HttpCreate

class MessageVisitViewModel : BaseRecViewModel<MessageVisitModel>() {

    /**
     * Built once, on first access, by createAdapter.
     */
    override val adapter: BaseBindRecAdapter<MessageVisitModel> by lazy { createAdapter() }

    private fun createAdapter(): BaseBindRecAdapter<MessageVisitModel> {
        return object : BaseBindRecAdapter<MessageVisitModel>() {
            override fun getLayoutResId(viewType: Int): Int = R.layout.item_message_visit_view
            override fun getVariableId(viewType: Int): Int = 42
        }
    }

    /**
     * Passed to the server when loading the list.
     * */
    var type: Int = 0

    /**
     * Only stores the value that later loadData calls send to the server; it doesn't start a load
     * itself.
     */
    fun initBundle(type: Int) {
        this.type = type
    }

    override fun loadData() {
        // The request reads type when it is built, so a change made through initBundle applies to
        // the next load.
        launchUI(
            viewModelScope,
            { RetrofitFac.iData.loadMyonlineaptnData(type) },
            this::handleLoaded,
            this::handleLoadError
        )
    }

    private fun handleLoaded(list: List<MessageVisitModel>) {
        loadSuccess(list)
    }

    private fun handleLoadError(it: ResultThrowable) {
        loadFail()
    }

    private fun ignoreClearResult(it: Any?) {
    }

    private fun ignoreClearError(it: ResultThrowable) {
    }

    private fun ignoreRedResult(it: Any?) {
    }

    private fun ignoreRedError(it: ResultThrowable) {
    }

    /**
     * 清楚所有消息
     * */
    fun clearMsgCont(
        patId: Int,
        docId: Int,
        orderNo: String?
    ) {
        launchUI(
            viewModelScope, {
                // orderNo may be null and goes into the map unchanged.
                val parms: MutableMap<String, Any?> = mutableMapOf(
                    "patId" to patId,
                    "docId" to docId,
                    "orderNo" to orderNo
                )
                RetrofitFac.iData.postClearMessage(parms)
            },
            this::ignoreClearResult,
            this::ignoreClearError
        )
    }

    /**
     * The type parameter hides the field of the same name. For example, type 1 gives msgType 4 and
     * no group ids, and type 0 gives msgType 3 with the bean's groupId. Any other value gives
     * msgType 3 and no ids.
     */
    fun setRedData(systemBean: MessageVisitModel?, type: Int) {
        val body: MutableMap<String, Any> = LinkedHashMap()
        val msgType = if (type == 1) 4 else 3
        body["msgType"] = msgType
        val groupIds: MutableList<String> = ArrayList()
        val friendAccounts: MutableList<Any> = ArrayList<Any>()
        if (type == 0) {
            groupIds.add(systemBean?.groupId.toString())
        }
        body["groupIds"] = groupIds
        // friendAccounts is never filled, so it is always sent as an empty list.
        body["friendAccounts"] = friendAccounts
        val requestJsonBody = HttpCreate.getRequestJsonBody(body)
        launchUI(
            viewModelScope, {
                RetrofitFac.iData.setRedData(requestJsonBody)
            },
            this::ignoreRedResult,
            this::ignoreRedError
        )
    }

}
