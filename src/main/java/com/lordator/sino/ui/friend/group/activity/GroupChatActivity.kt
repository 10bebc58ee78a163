/*
 * Lists the user's group chats and opens a chat when a row is tapped. The view model supplies the
 * rows. onStart calls callRefreshView, so the list reloads each time the screen becomes visible,
 * such as after returning from a chat. Paging and pull-to-refresh are both turned off.
 */
package com.lordator.sino.ui.friend.group.activity

import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordator.sino.R
import com.lordator.sino.ui.base.mvvm.activity.BaseRecActivity
import com.lordator.sino.ui.chat.activity.ChatActivity
import com.lordator.sino.ui.friend.group.viewModel.GroupChatViewModel

class GroupChatActivity : BaseRecActivity<ViewDataBinding>() {
    override val viewModel:GroupChatViewModel by viewModels()

    override fun getTitleContent(): String = getString(R.string.add_group)

    override fun clickRecItem(position: Int) {
        // If getItemData returns null for this position, the tap is ignored.
        val itemData = viewModel.getItemData(position) ?: return
        // Passes the group's id and name, plus the two fixed flags true and false.
        ChatActivity.startChat(
            this,
            itemData.groupId,
            itemData.groupName,
            true,
            false
        )

    }

    override fun getRecLayoutManager(): LinearLayoutManager = LinearLayoutManager(this)


    override fun getLoadMoreEnable(): Boolean = false
    override val loadRefreshEnable: Boolean
        get() = false


    override fun onStart() {
        super.onStart()
        callRefreshView()
    }


}
