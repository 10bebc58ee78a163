/*
 * Shows picture result slots. An entry with no resultPath acts as an "add" tile; an entry with a
 * path loads the image and shows a delete button and a loading overlay. Delete taps are sent to a
 * single listener with the adapter position captured when the holder was collected.
 */
package com.lordator.sino.ui.ai.adapter

import android.view.View
import android.view.ViewGroup
import com.lordator.sino.R
import com.lordator.sino.bean.chat.PictureResultBean
import com.lordator.sino.databinding.ItemAiImageLayoutBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.utils.ImageLoad
import com.lordator.sino.utils.getBind

class AiImageAdapter :
    BaseBindRecAdapter<PictureResultBean>() {


    private var itemDeleteListener: ((position: Int) -> Unit)? = null

    /**
     * Only the latest listener is kept, and it is read at tap time.
     */
    fun setItemDeleteListener(itemDelete: (position: Int) -> Unit) {
        itemDeleteListener = itemDelete
    }

    override fun getVariableId(viewType: Int): Int {
        return -1
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_ai_image_layout
    }

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<PictureResultBean, *> {
        val binding = parent.getBind<ItemAiImageLayoutBinding>(layoutResId)
        return MyDeviceHolder(binding)
    }

    override fun collectHolder(holder: BaseBindRecHolder<PictureResultBean, *>, position: Int) {
        super.collectHolder(holder, position)
        (holder.getDataBind() as ItemAiImageLayoutBinding).apply {
            imageClean.singleClick {
                // The position is the one passed to collectHolder and stays fixed in this click
                // lambda.
                itemDeleteListener?.invoke(position)
            }
        }
    }

    class MyDeviceHolder(containerView: ItemAiImageLayoutBinding) :
        BaseBindRecHolder<PictureResultBean, ItemAiImageLayoutBinding>(containerView) {
        override fun setData(model: PictureResultBean, position: Int) {

            // A null or empty path shows the add icon with no delete button and no overlay.
            if (model.resultPath.isNullOrEmpty()) {
                getDataBind().imageContent.setImageResource(R.mipmap.icon_ai_image_add)
                getDataBind().imageClean.visibility = View.GONE
                getDataBind().loading.root.visibility = View.GONE

            } else {
                ImageLoad.load(model.resultPath, getDataBind().imageContent)
                getDataBind().imageClean.visibility = View.VISIBLE
                // The overlay is shown first, then status decides. Status 0 or 1 keeps it and 2
                // hides it, while any other value leaves it visible. For example, status 2 gives
                // the image and delete button with no overlay.
                getDataBind().loading.root.visibility = View.VISIBLE
                when (model.status) {
                    0, 1 -> {
                        getDataBind().loading.root.visibility = View.VISIBLE
                    }

                    2 -> {
                        getDataBind().loading.root.visibility = View.GONE
                    }
                }
            }
        }
    }
}
