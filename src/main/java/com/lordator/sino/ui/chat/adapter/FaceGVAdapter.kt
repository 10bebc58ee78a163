/*
 * Fills an emoji grid by placing each Emoji's bitmap icon in an item_face cell. The holder is
 * built from a binding inflated by getBind, so no data binding variable is needed.
 */
package com.lordator.sino.ui.chat.adapter

import android.view.ViewGroup
import com.lordator.sino.R
import com.lordator.sino.bean.chat.Emoji
import com.lordator.sino.databinding.ItemFaceBinding
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.utils.getBind

class FaceGVAdapter : BaseBindRecAdapter<Emoji>() {
    override fun getLayoutResId(viewType: Int): Int = R.layout.item_face

    override fun getVariableId(viewType: Int): Int = -1

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<Emoji, *> {
        return FaceGVAHolder(parent.getBind(layoutResId))
    }

    class FaceGVAHolder constructor(containerView: ItemFaceBinding) : BaseBindRecHolder<Emoji, ItemFaceBinding>(containerView) {
        override fun setData(model: Emoji, position: Int) {
            // The bitmap on the model is shown as it is, with no loading step or placeholder.
            dataBind.faceImage.setImageBitmap(model.icon)
        }
    }
}
