/*
 * Lists TeachBean items with a body text, a title and an optional image, and the showImage flag
 * given to the adapter is handed to every TeachHolder it creates.
 */
package com.lordator.sino.ui.main.adapter

import android.view.View
import android.view.ViewGroup
import com.lordator.sino.R
import com.lordator.sino.bean.main.TeachBean
import com.lordator.sino.databinding.ItemTeachViewBinding
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.utils.getBind
import com.bumptech.glide.Glide

class TeachAdapter(val showImage: Boolean) : BaseBindRecAdapter<TeachBean>() {

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_teach_view
    }

    override fun getVariableId(viewType: Int): Int {
        return -1
    }

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<TeachBean, *> {
        return TeachHolder(showImage, getBind(parent, layoutResId))
    }

    class TeachHolder(val showImage: Boolean, containerView: ItemTeachViewBinding) :
        BaseBindRecHolder<TeachBean, ItemTeachViewBinding>(containerView) {

        override fun setData(model: TeachBean, position: Int) {
            dataBind.tvContent.text = model.ab ?: ""
            dataBind.tvTitle.text = model.titleCh ?: ""
            // With showImage false the image view is set to GONE and Glide is never called, so no
            // load starts for a hidden image.
            dataBind.igImage.visibility = if (showImage) View.VISIBLE else View.GONE
            if (showImage) {
                // A null or empty img falls back to the teach_img_normal drawable instead of
                // loading an empty path.
                Glide.with(mContext).load(model.img?.takeIf { it.isNotEmpty() }
                    ?: R.drawable.teach_img_normal).into(dataBind.igImage)
            }

        }

    }

}
