/*
 * Shows the groups the user has joined as a list. GroupChatAdapter uses one layout for every view
 * type and wraps the inflated binding in a GroupChatHolder, which fills in each row's icon and
 * name from a GroupChatBean.
 */
package com.lordator.sino.ui.friend.group.adapter

import android.view.ViewGroup

import com.lordator.sino.R
import com.lordator.sino.bean.group.GroupChatBean
import com.lordator.sino.databinding.ItemGroupChatListBinding
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.utils.Utils
import com.lordator.sino.utils.getBind

class GroupChatAdapter : BaseBindRecAdapter<GroupChatBean>() {
    class GroupChatHolder(bind: ItemGroupChatListBinding) : BaseBindRecHolder<GroupChatBean, ItemGroupChatListBinding>(
        bind
    ) {
        override fun setData(model: GroupChatBean, position: Int) {
            Utils.setImgHead(
                mContext,
                model.groupIcon,
                dataBind.igIcon,
                R.drawable.group_normal_icon
            )
            // A null or empty group name is shown as a single space, so the text is reset on every
            // bind.
            dataBind.tvName.text = if (!model.groupName.isNullOrEmpty()) model.groupName else " "
        }
    }

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<GroupChatBean, *> {
        return GroupChatHolder(parent.getBind<ItemGroupChatListBinding>(layoutResId))
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_group_chat_list
    }
    /**
     * Returns -1 for every view type; createHolder ignores the variable id, and the holder sets
     * its views directly.
     */
    override fun getVariableId(viewType: Int): Int {
        return -1
    }
}
