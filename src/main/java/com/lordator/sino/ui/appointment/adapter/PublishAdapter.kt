/*
 * Shows picked pictures as tiles, where a PictureResultBean without resultPath stands for the
 * add-image slot. MyViewHolder chooses between the add icon and the loaded picture.
 * onBindViewHolder wires each tile's clear button to the click callback, which either
 * setImageCleanClick or direct assignment can replace.
 */
package com.lordator.sino.ui.appointment.adapter

import android.view.View
import android.view.ViewGroup

import com.lordator.sino.R
import com.lordator.sino.bean.chat.PictureResultBean
import com.lordator.sino.databinding.ItemPublishProuctLayoutBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.utils.ImageLoad
import com.lordator.sino.utils.getBind

class PublishAdapter : BaseBindRecAdapter<PictureResultBean>() {

    /**
     * Receives the adapter position of the tile whose clear button was tapped; while null, taps
     * are ignored.
     */
    var click: ((Int) -> Unit)? = null

    override fun createHolder(
        parent: ViewGroup, viewType: Int, layoutResId: Int, variableId: Int
    ): BaseBindRecHolder<PictureResultBean, *> {
        return MyViewHolder(
            getBind(parent, layoutResId) as ItemPublishProuctLayoutBinding
        )
    }

    inner class MyViewHolder(containerView: ItemPublishProuctLayoutBinding) :
        BaseBindRecHolder<PictureResultBean, ItemPublishProuctLayoutBinding>(containerView) {
        override fun setData(model: PictureResultBean, position: Int) {
            super.setData(model, position)
            // A null or empty path means the placeholder: it shows the add icon and hides
            // imageClean, so the slot offers no clear button. Any other path shows the button and
            // loads the image from that path.
            if (model.resultPath.isNullOrEmpty()) {
                dataBind.imageShapeContent.setImageResource(R.mipmap.icon_add_image)
                dataBind.imageClean.visibility = View.GONE
            } else {
                dataBind.imageClean.visibility = View.VISIBLE
                ImageLoad.load(
                    model.resultPath, imageView = dataBind.imageShapeContent
                )
            }
        }
    }

    override fun getLayoutResId(viewType: Int): Int = R.layout.item_publish_prouct_layout

    override fun getVariableId(viewType: Int): Int = -1

    /**
     * The clear handler is attached after the base bind and reads the holder's position when tapped,
     * so a tile moved by a later insert at 0 still clears its own image.
     */
    override fun onBindViewHolder(holder: BaseBindRecHolder<PictureResultBean, *>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.dataBind.apply {
            if (this is ItemPublishProuctLayoutBinding) {
                imageClean.singleClick {
                    // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder no
                    // longer maps to an item, and that value is passed on unchanged.
                    click?.invoke(holder.bindingAdapterPosition)
                }
            }
        }
    }


    fun setImageCleanClick(clickListener: ((Int) -> Unit)?) {
        this.click = clickListener
    }

}
