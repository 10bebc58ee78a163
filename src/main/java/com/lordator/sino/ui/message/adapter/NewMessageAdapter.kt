/*
 * Binds NewMessageBean items into RecyclerView rows through the base bind adapter. createHolder
 * builds the row binding and wraps it in NewMessageHolder, whose setData fills the icon, title,
 * remark and unread badge for each position. The adapter also keeps an Int callback, set through
 * setItemEditClickListener.
 */
package com.lordator.sino.ui.message.adapter

import android.view.View
import android.view.ViewGroup
import com.lordator.sino.R
import com.lordator.sino.databinding.ItemRcNewMessageLayoutBinding
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.ui.message.model.NewMessageBean
import com.lordator.sino.utils.getBind
import com.bumptech.glide.Glide

/**
 * @Description:新的消息页面列表
 */
class NewMessageAdapter : BaseBindRecAdapter<NewMessageBean>() {

    @JvmField
    var itemEditListener: ((Int) -> Unit)? = null

    fun setItemEditClickListener(itemEditListener: (Int) -> Unit) {
        this.itemEditListener = itemEditListener
    }

    class NewMessageHolder(containerView: ItemRcNewMessageLayoutBinding) :
        BaseBindRecHolder<NewMessageBean, ItemRcNewMessageLayoutBinding>(containerView) {

        override fun setData(model: NewMessageBean, position: Int) {
            // Glide shows new_avatar_normal while msgTypeUrl loads and also when the load fails.
            Glide.with(mContext).load(model.msgTypeUrl)
                .placeholder(R.drawable.new_avatar_normal)
                .error(R.drawable.new_avatar_normal)
                .into(dataBind.imageTitle)
            dataBind.tvTitle.text = model.msgTypeName
            // A null or empty remark shows "---" instead of blank text.
            if (model.msgTypeRemark.isNullOrEmpty()) {
                dataBind.tvContent.text = "---"
            } else {
                dataBind.tvContent.text = model.msgTypeRemark
            }
            if (model.isShowRed) {//判线显示多条数字还是小点
                // A positive count shows the number badge and hides the dot, and the shown number
                // is capped: 150 shows "99", 7 shows "7". A zero or negative count shows only the
                // dot.
                if (model.msgCount > 0) {
                    dataBind.tvRedMerak.visibility = View.GONE
                    dataBind.tvRedMerakNumber.visibility = View.VISIBLE
                    dataBind.tvRedMerakNumber.text =
                        if (model.msgCount > 99) "99" else model.msgCount.toString()
                } else {
                    dataBind.tvRedMerak.visibility = View.VISIBLE
                    dataBind.tvRedMerakNumber.visibility = View.GONE
                }
            } else {
                // Both badges are set in every branch so that a reused row holder never keeps a
                // badge from an earlier item.
                dataBind.tvRedMerak.visibility = View.GONE
                dataBind.tvRedMerakNumber.visibility = View.GONE
            }
        }

    }

    override fun getLayoutResId(viewType: Int) = R.layout.item_rc_new_message_layout
    override fun getVariableId(viewType: Int) = 1
    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<NewMessageBean, *> {
        // Every view type gets the same row binding and holder.
        val dataBinding = getBind<ItemRcNewMessageLayoutBinding>(parent, layoutResId)
        return NewMessageHolder(dataBinding)
    }

}
