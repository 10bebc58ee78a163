/*
 * Lists friends with the shared consult row layout: the adapter inflates item_consult_view for
 * every view type and wraps the binding in FriendListHolder. The holder fills only the avatar and
 * name, and hides the time, age, gender, content and count views.
 */
package com.lordator.sino.ui.friend.adapter

import android.view.View
import android.view.ViewGroup
import com.lordator.sino.R
import com.lordator.sino.bean.friend.FriendListBean
import com.lordator.sino.databinding.ItemConsultViewBinding
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.utils.Utils
import com.lordator.sino.utils.getBind

class FriendListAdapter:BaseBindRecAdapter<FriendListBean>() {
    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<FriendListBean, *> {
        // variableId is not used; the holder writes to the binding's views directly.
        return FriendListHolder(parent.getBind(layoutResId))
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_consult_view
    }

    override fun getVariableId(viewType: Int): Int {
        // Returns -1 for every view type, a value createHolder never reads.
        return -1
    }

    class FriendListHolder(bind:ItemConsultViewBinding):BaseBindRecHolder<FriendListBean, ItemConsultViewBinding>(bind) {
        override fun setData(model: FriendListBean, position: Int) {
            // Hidden again on each bind, so a recycled row shows only the avatar and name.
            dataBind.tvTime.visibility = View.GONE
            dataBind.tvAge.visibility = View.GONE
            dataBind.igGen.visibility = View.GONE
            dataBind.tvContent.visibility = View.GONE
            dataBind.tvCount.visibility = View.GONE
            Utils.setImgHead(mContext,model.headImg,dataBind.igAvatar)
            // A null or empty nickname shows the "- -" placeholder.
            dataBind.tvName.text = if(model.nickName.isNullOrEmpty()) "- -" else model.nickName
        }
    }


}
