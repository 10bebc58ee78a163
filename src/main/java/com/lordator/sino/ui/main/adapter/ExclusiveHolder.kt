/*
 * Fills a banner card from a NewTeachBean. The title and description go into text views, and Glide
 * loads the cover image, showing teach_img_normal while it loads and when loading fails.
 */
package com.lordator.sino.ui.main.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.lordator.sino.R
import com.lordator.sino.databinding.ItemExclusiveBannerBinding
import com.lordator.sino.ui.main.mode.NewTeachBean
import com.bumptech.glide.Glide

class ExclusiveHolder(val viewBind: ItemExclusiveBannerBinding, val mContext: Context?) : RecyclerView.ViewHolder(viewBind.root) {
    fun setData(data: NewTeachBean) {
        viewBind.tvTitle.text = data.contentTitle
        viewBind.tvContent.text = data.contentDescription
        Glide.with(viewBind.exclusiveImage.context).load(data.coverImageUrl)
            .placeholder(R.drawable.teach_img_normal)
            .error(R.drawable.teach_img_normal)
            .into(viewBind.exclusiveImage)
    }
}
