/*
 * Loads one banner Page's image URL into the bound image view with Glide.
 */
package com.lordator.sino.ui.main.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.lordator.sino.R
import com.lordator.sino.databinding.LayoutBannerItemViewBinding
import com.lordator.sino.ui.main.mode.Page
import com.lordator.sino.utils.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class HosBannerHolder(val viewBind: LayoutBannerItemViewBinding, val mContext: Context = viewBind.root.context) : RecyclerView.ViewHolder(viewBind.root) {
    fun setData(data: Page) {
        // Corners are rounded by 5dp converted to pixels; if the load fails, banner2 is shown
        // instead.
        Glide.with(mContext).load(data.imgUrl).apply(RequestOptions().transform(RoundedCorners(Utils.dip2px(5f)))).error(R.drawable.banner2).into(viewBind.img);
    }
}
