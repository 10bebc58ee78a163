/*
 * Lists friends in a vertical recycler list with pull-to-refresh and load-more both turned off,
 * under a title taken from a string resource. Tapping a row gets that row's data from the view
 * model and opens a chat using its imId and nickName.
 */
package com.lordator.sino.ui.friend.activity

import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordator.sino.R
import com.lordator.sino.ui.base.mvvm.activity.BaseRecActivity
import com.lordator.sino.ui.chat.activity.ChatActivity
import com.lordator.sino.ui.friend.viewModel.FriendListViewModel

/**
 * 好友列表
 */
class FriendListActivity : BaseRecActivity<ViewDataBinding>() {


    override fun getTitleContent(): String = getString(R.string.string_Friends_list)

    override val viewModel: FriendListViewModel by viewModels()

    override fun getRecLayoutManager(): LinearLayoutManager {
        return LinearLayoutManager(this)
    }


    override fun clickRecItem(position: Int) {
          // A position with no item data is ignored.
          val itemData =  viewModel.getItemData(position)?:return
          ChatActivity.startChat(this, itemData.imId, itemData.nickName, false, false)
    }

    override val loadRefreshEnable: Boolean = false

    override fun getLoadMoreEnable(): Boolean = false
}
