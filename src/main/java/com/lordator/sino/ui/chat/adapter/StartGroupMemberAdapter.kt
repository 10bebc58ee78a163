/*
 * Lists group members to choose when starting a group. Each row shows the member's avatar, name
 * and selection icon, and hides the gender, number and age views. The holder is built from a
 * binding inflated by getBind, and setData writes to the binding fields directly. Two separate
 * flags on GroupMemberBean drive the row: isCheckSelect picks the background colour and isSelect
 * picks the check icon.
 */
package com.lordator.sino.ui.chat.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.lordator.sino.R
import com.lordator.sino.bean.group.GroupMemberBean
import com.lordator.sino.databinding.ItemStartGroupMemberBinding
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.utils.Utils
import com.lordator.sino.utils.getBind

class StartGroupMemberAdapter : BaseBindRecAdapter<GroupMemberBean>() {
    override fun getLayoutResId(viewType: Int): Int = R.layout.item_start_group_member

    override fun getVariableId(viewType: Int): Int = -1

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<GroupMemberBean, *> {
        val binding: ItemStartGroupMemberBinding = parent.getBind(layoutResId)
        return StartGroupMemberHolder(binding)
    }

    class StartGroupMemberHolder(bind: ItemStartGroupMemberBinding) : BaseBindRecHolder<GroupMemberBean, ItemStartGroupMemberBinding>(bind) {
        override fun setData(model: GroupMemberBean, position: Int) {
            // The row is white when isCheckSelect is true and uses normal_bg otherwise. This flag
            // is independent of the isSelect icon below.
            dataBind.llChildMember.setBackgroundColor(
                ContextCompat.getColor(
                    mContext,
                    if (model.isCheckSelect) R.color.white else R.color.normal_bg
                )
            )
            dataBind.igSelect.visibility = View.VISIBLE
            // A null or empty memberName is shown as "- -".
            dataBind.tvName.text = if (model.memberName.isNullOrEmpty()) "- -" else model.memberName
            // Gender, number and age are hidden on every row, whatever the model holds.
            dataBind.igGendar.visibility = View.GONE
            dataBind.tvNum.visibility = View.GONE
            dataBind.tvAge.visibility = View.GONE

            dataBind.igSelect.setImageResource(if (model.isSelect) R.drawable.member_select else R.drawable.member_normal)

            // Loads memberIcon into the avatar view, with avatar_normal as the fallback image.
            Utils.setImgHead(
                mContext,
                model.memberIcon,
                dataBind.igAvatar,
                R.drawable.avatar_normal
            )
        }
    }
}
