/*
 * Feeds a list screen: loadData fetches the friend list and passes it to the base class, while the
 * adapter is created lazily on first use.
 */
package com.lordator.sino.ui.friend.viewModel

import androidx.lifecycle.viewModelScope
import com.lordator.sino.bean.friend.FriendListBean
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.ui.base.mvvm.viewModel.BaseRecViewModel
import com.lordator.sino.ui.friend.adapter.FriendListAdapter

class FriendListViewModel : BaseRecViewModel<FriendListBean>() {
    override val adapter: FriendListAdapter by lazy {
        FriendListAdapter()
    }

    override fun loadData() {
        launchUI(
            viewModelScope,
            block = { RetrofitFac.iData.getFriendList() },
            onResult = {
                loadSuccess(it)
            },
            onError = {
                loadFail()
            }
        )
    }
}
