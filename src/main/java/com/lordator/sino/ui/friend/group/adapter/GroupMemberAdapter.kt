/*
 * Shows group members as selectable rows: the adapter uses one layout for every view type, and
 * GroupMemberHolder binds each GroupMemberBean into it. Selection state lives on the bean itself:
 * isCheckSelect marks a row that may be picked and isSelect marks a picked one. After the view
 * model changes those flags, a rebind is what updates the row.
 */
package com.lordator.sino.ui.friend.group.adapter

import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.lordator.sino.R
import com.lordator.sino.bean.group.GroupMemberBean
import com.lordator.sino.databinding.ItemMemberChildBinding
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.utils.Utils
import com.lordator.sino.utils.getBind

class GroupMemberAdapter : BaseBindRecAdapter<GroupMemberBean>() {
    class GroupMemberHolder constructor(containerView: ItemMemberChildBinding) :
        BaseBindRecHolder<GroupMemberBean, ItemMemberChildBinding>(
            containerView
        ) {
        override fun setData(model: GroupMemberBean, position: Int) {
            // Rows the current user may select get a white background; the others use normal_bg.
            dataBind.llChildMember.setBackgroundColor(
                ContextCompat.getColor(
                    mContext,
                    if (model.isCheckSelect) R.color.white else R.color.normal_bg
                )
            )
            // Every view's state is set on each bind, so nothing carries over from a member bound
            // earlier; the gender, number and age views are always hidden in this list.
            dataBind.igSelect.visibility = View.VISIBLE
            dataBind.tvName.text = if (!model.memberName.isNullOrEmpty()) model.memberName else "- -"
            dataBind.igGendar.visibility = View.GONE
            dataBind.tvNum.visibility = View.GONE
            dataBind.tvAge.visibility = View.GONE
            // Shows the picked or unpicked marker from isSelect on every row, including rows that
            // can't be selected; setCheckSelect in the view model never flips isSelect on those.
            dataBind.igSelect.setImageResource(if (model.isSelect) R.drawable.member_select else R.drawable.member_normal)
            Utils.setImgHead(
                mContext,
                model.memberIcon,
                dataBind.igAvatar,
                R.drawable.avatar_normal
            )
        }
    }

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<GroupMemberBean, *> {
        return GroupMemberHolder(parent.getBind<ItemMemberChildBinding>(layoutResId))
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_member_child;
    }

    override fun getVariableId(viewType: Int): Int {
        return -1;
    }
}
