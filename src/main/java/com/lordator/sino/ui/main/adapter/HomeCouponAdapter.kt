/*
 * Shows BannerCoupon items, all in one row layout, through BaseBindRecAdapter. createHolder
 * inflates that layout into an ItemHomeYHQBinding and wraps it in MyViewHolder. setData then fills
 * the cover image, package name and price text, and builds an expiry line with the expiry value
 * highlighted in a set color.
 */
package com.lordator.sino.ui.main.adapter

import android.graphics.Color
import android.text.SpannableString
import android.view.ViewGroup
import com.lordator.sino.R
import com.lordator.sino.databinding.ItemHomeYHQBinding
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.ui.settings.model.BannerCoupon
import com.lordator.sino.utils.ImageLoad
import com.lordator.sino.utils.StringUtils
import com.lordator.sino.utils.getBind

class HomeCouponAdapter : BaseBindRecAdapter<BannerCoupon>() {

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<BannerCoupon, *> {

        // The cast holds only when layoutResId is item_home_y_h_q, which getLayoutResId returns
        // for every view type.
        return MyViewHolder(parent.getBind(layoutResId) as ItemHomeYHQBinding)

    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_home_y_h_q
    }

    override fun getVariableId(viewType: Int): Int {
        return -1
    }


    inner class MyViewHolder(containerView: ItemHomeYHQBinding) : BaseBindRecHolder<BannerCoupon,ItemHomeYHQBinding>(containerView) {

        override fun setData(model: BannerCoupon, position: Int) {
            val lanImg = model.lanImg
            ImageLoad.load(lanImg,dataBind.imageContent)
            dataBind.tvTitleName.text = model.packageName
            dataBind.tvPrice.text = model.indexModalText
            // The resource string is used as a format pattern with model.expiredTime as its only
            // argument, so it needs exactly one placeholder that fits that value.
            val explain = String.format(
                mContext.getString(R.string.string_v4_ExpiredTimel),
                model.expiredTime
            )
            // The color styling must be applied to this same SpannableString, because this object
            // is what tvExplain displays.
            val expiredTime = SpannableString(explain)
            StringUtils.setSpannableColorString(
                model.expiredTime,
                explain,
                expiredTime,
                Color.parseColor("#FF483C")
            )
            dataBind.tvExplain.text = expiredTime


        }


    }
}
