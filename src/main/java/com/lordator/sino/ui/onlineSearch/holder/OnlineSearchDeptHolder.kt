/*
 * Binds a searched department row: the name goes into a text view and the icon loads through Glide
 * with a circle crop, using a default department drawable whenever no path exists.
 */
package com.lordator.sino.ui.onlineSearch.holder

import com.lordator.sino.R
import com.lordator.sino.bean.onlinesearch.DeptBean
import com.lordator.sino.databinding.ItemDepartmentsViewBinding
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

/**
 * 搜索出来的科室
 */
class OnlineSearchDeptHolder(itemView: ItemDepartmentsViewBinding) :
    BaseBindRecHolder<DeptBean, ItemDepartmentsViewBinding>(itemView) {

    /**
     * A null or empty path loads the local drawable directly, so Glide never gets an empty URL; a
     * real path keeps that drawable as placeholder and error image.
     */
    fun loadIcon(imgPath: String?) {
        if (imgPath.isNullOrEmpty()) {
            Glide
                .with(mContext)
                .load(R.drawable.dep_icon)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(dataBind.igAvatar)
            return
        }
        Glide
            .with(mContext)
            .load(imgPath)
            .placeholder(R.drawable.dep_icon)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .error(R.drawable.dep_icon)
            .into(dataBind.igAvatar)
    }

    override fun setData(model: DeptBean, position: Int) {
        dataBind.tvName.text = model.name.orEmpty()
        loadIcon(model.icon)
    }
}
