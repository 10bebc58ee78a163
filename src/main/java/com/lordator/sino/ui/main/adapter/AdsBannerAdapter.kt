/*
 * Binds Page items into banner image views, using one layout for every view type. Each holder
 * loads the page's imgUrl into its image. Position 0 goes through ImageLoad with a callback that
 * fires itemLoadListener, and later positions load straight through Glide with the application
 * context. Register the listener before items bind, because holders read it at bind time.
 */
package com.lordator.sino.ui.main.adapter

import android.view.ViewGroup
import com.lordator.sino.MyApp
import com.lordator.sino.R
import com.lordator.sino.databinding.LayoutBannerAdsViewBinding
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.ui.main.mode.Page
import com.lordator.sino.utils.ImageLoad
import com.lordator.sino.utils.getBind
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions

class AdsBannerAdapter : BaseBindRecAdapter<Page>() {
    /**
     * Only the position-0 image load invokes this; when it is null, nothing is notified.
     */
    var itemLoadListener: (() -> Unit)? = null
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.layout_banner_ads_view
    }

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<Page, *> {
        return MyViewHolder(getBind(parent, layoutResId))
    }

    override fun getVariableId(viewType: Int): Int = -1

    /**
     * Stores the lambda in itemLoadListener, so it runs after the first banner loads, not on
     * clicks.
     */
    fun setOnItemLoadListener(itemClickListener: () -> Unit) {
        itemLoadListener = itemClickListener
    }

    inner class MyViewHolder(containerView: LayoutBannerAdsViewBinding) :
        BaseBindRecHolder<Page, LayoutBannerAdsViewBinding>(containerView) {
        override fun setData(model: Page, position: Int) {
            if (position == 0) {
                ImageLoad.startImageLoad(
                    model?.imgUrl,
                    dataBind.image
                ) { itemLoadListener?.invoke() }
            } else {
                // Later banners decode as RGB_565, which drops alpha and uses fewer bytes per
                // pixel than ARGB_8888.
                Glide.with(MyApp.context).load(model?.imgUrl)
                    .apply(RequestOptions.formatOf(DecodeFormat.PREFER_RGB_565))
                    .into(dataBind.image)
            }
        }
    }
}
