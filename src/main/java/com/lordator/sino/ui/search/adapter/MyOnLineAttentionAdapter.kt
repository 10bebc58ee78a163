/*
 * Shows each FollowDocList as a row from the item_myattention_online_layout binding, inflated in
 * createHolder and filled in the holder's setData. The adapter also holds one optional Int
 * callback, positionListener. Both setters write to that same field, so whichever is called last
 * wins. The holder shown here never invokes it; it is reachable through getItemPosition or the
 * field itself.
 */
package com.lordator.sino.ui.search.adapter

import android.view.ViewGroup
import com.lordator.sino.R
import com.lordator.sino.databinding.ItemMyattentionOnlineLayoutBinding
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.ui.doctor.model.FollowDocList
import com.lordator.sino.utils.getBind
import com.bumptech.glide.Glide

class MyOnLineAttentionAdapter : BaseBindRecAdapter<FollowDocList>() {


    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_myattention_online_layout
    }


    @JvmField
    var positionListener: ((Int) -> Unit)? = null
    fun setItemPosition(positionListener: ((Int) -> Unit)?) {
        this.positionListener = positionListener
    }

    /**
     * Returns the callback last stored by either setter, or null if none was set.
     */
    fun getItemPosition() = positionListener

    // Shares the same callback as setItemPosition.
    fun setItemDeleteListener(item: ((Int) -> Unit)?) {
        this.positionListener = item
    }

    override fun getVariableId(viewType: Int): Int {
        return -1
    }

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<FollowDocList, *> {
        // Every viewType gets this same holder type.
        return SearchHistoryHolder(getBind(parent, layoutResId))
    }

    class SearchHistoryHolder(itemView: ItemMyattentionOnlineLayoutBinding) :
        BaseBindRecHolder<FollowDocList, ItemMyattentionOnlineLayoutBinding>(itemView) {
        override fun setData(model: FollowDocList, position: Int) {
            // If the docImg load fails, Glide shows the avatar_normal drawable instead.
            Glide.with(mContext).load(model.docImg).error(R.drawable.avatar_normal)
                .into(dataBind.igIcon)
            dataBind.tvName.setText(model.docName)
            dataBind.tvDeskName.setText(model.deptNameList)
        }

    }
}
