/*
 * Lists picture beans in two kinds of cell. Beans with no resultPath become add-image cells; the
 * others show the image with a delete button and a loading overlay driven by status. A tap on
 * delete goes through ItemDeleteClickListener, which reports the bound position to
 * itemDeleteListener. The adapter itself never removes items.
 */
package com.lordator.sino.ui.ai.adapter

import android.view.View
import android.view.ViewGroup
import com.lordator.sino.R
import com.lordator.sino.bean.chat.PictureResultBean
import com.lordator.sino.databinding.ItemAiLeaveAddImageLaytoutBinding
import com.lordator.sino.databinding.ItemAiLeaveMsgLayoutBinding
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.utils.ImageLoad
import com.lordator.sino.utils.getBind

class AILeaveAdapter: BaseBindRecAdapter<PictureResultBean>() {

    /**
     * View type 1 comes from getItemViewType for beans without a path and maps to the add-image
     * layout; every other type uses the picture layout.
     */
    override fun getLayoutResId(viewType: Int): Int {
        return when(viewType) {
            1 -> R.layout.item_ai_leave_add_image_laytout
            else -> R.layout.item_ai_leave_msg_layout
        }
    }

    override fun getVariableId(viewType: Int): Int = -1

    /**
     * Receives the adapter position of a tapped delete button; while null, taps do nothing. It is
     * read at click time, so it may be set after rows are bound.
     */
    @JvmField
    var itemDeleteListener: ((Int)-> Unit)? = null

    fun setItemDeleteListener(itemDelete: (Int) -> Unit) {
        itemDeleteListener = itemDelete
    }

    override fun collectHolder(holder: BaseBindRecHolder<PictureResultBean, *>, position: Int) {
        super.collectHolder(holder, position)
        // Only picture cells get a delete listener. The position is fixed when the holder is
        // bound, so rows must be rebound after a removal for later taps to report the right index.
        if(holder.getDataBind() is ItemAiLeaveMsgLayoutBinding) {
            (holder.getDataBind() as ItemAiLeaveMsgLayoutBinding).imageClean.let {
                it.setOnClickListener(
                    ItemDeleteClickListener(
                        target = it,
                        delay = 400L,
                        adapter = this,
                        position = position
                    )
                )
            }
        }
    }

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<PictureResultBean, *> =
        when(viewType) {
            1 -> MyAddDeviceHolder(parent.getBind(layoutResId))
            else -> MyDeviceHolder(parent.getBind(layoutResId))
        }


    // Items without an image path are shown as the add-image cell.
    override fun getItemViewType(position: Int): Int {
        val bean = lists?.get(position)
        if(bean?.resultPath.isNullOrEmpty()) {
            return 1
        }
        return 0
    }

    class MyAddDeviceHolder(containerView: ItemAiLeaveAddImageLaytoutBinding):
        BaseBindRecHolder<PictureResultBean,ItemAiLeaveAddImageLaytoutBinding>(containerView) {

        override fun setData(model: PictureResultBean, position: Int) {
            getDataBind().apply {
                // At position 0 no pictures come before the add cell, so llAddImage shows; at
                // position 1 or beyond only imageAdd shows.
                val isAddImage = position > 0
                imageAdd.setVisibility(if(isAddImage) View.VISIBLE else View.GONE)
                llAddImage.setVisibility(if(isAddImage) View.GONE else View.VISIBLE)
            }
        }
    }

    class MyDeviceHolder(containerView: ItemAiLeaveMsgLayoutBinding):
        BaseBindRecHolder<PictureResultBean,ItemAiLeaveMsgLayoutBinding>(containerView) {

        override fun setData(model: PictureResultBean, position: Int) {
        getDataBind().apply {
                ImageLoad.load(model.resultPath, imageContent)
                imageClean.setVisibility(View.VISIBLE)
                // Shown first so that status values other than 0, 1 or 2 keep the overlay visible,
                // and so a recycled view that status 2 hid does not stay hidden.
                loading.root.setVisibility(View.VISIBLE)
                when(model.status) {
                    0, 1 -> {
                        loading.root.setVisibility(View.VISIBLE)
                    }
                    // Only status 2 hides the loading overlay.
                    2 -> {
                        loading.root.setVisibility(View.GONE)
                    }
                }
            }
        }
    }
}
