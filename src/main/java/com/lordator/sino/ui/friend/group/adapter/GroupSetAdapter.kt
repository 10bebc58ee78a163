/*
 * Shows the member grid on a group settings screen, where a GroupMemberBean is either a real
 * member or an add or delete action tile, chosen by memberType. The adapter uses one layout for
 * every view type, and GroupSetHolder decides per item which of the two to draw.
 */
package com.lordator.sino.ui.friend.group.adapter

import android.view.ViewGroup

import com.lordator.sino.R
import com.lordator.sino.bean.group.GroupMemberBean
import com.lordator.sino.databinding.ItemGroupSetViewBinding
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.utils.Utils
import com.lordator.sino.utils.getBind

class GroupSetAdapter : BaseBindRecAdapter<GroupMemberBean>() {
    class GroupSetHolder(containerView: ItemGroupSetViewBinding) :
        BaseBindRecHolder<GroupMemberBean, ItemGroupSetViewBinding>(containerView) {
        override fun setData(model: GroupMemberBean, position: Int) {
            // Cleared first because the action tiles return early; without this, a holder rebound
            // from a member to a tile would keep the old name.
            dataBind.tvName.text = ""
            if (model.memberType == 1) {
                dataBind.igAvatar.setImageResource(R.drawable.group_member_add)
                return
            } else if (model.memberType == 2) {
                dataBind.igAvatar.setImageResource(R.drawable.group_member_delete)
                return
            }
            // Any memberType other than 1 or 2, for example 0, falls through to a normal member
            // with an avatar and a name.
            Utils.setImgHead(mContext,model.memberIcon,dataBind.igAvatar)
            dataBind.tvName.text = model.memberName
        }
    }

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<GroupMemberBean, *> {
        return GroupSetHolder(parent.getBind<ItemGroupSetViewBinding>(layoutResId))
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_group_set_view
    }

    override fun getVariableId(viewType: Int): Int {
        return -1
    }
}
