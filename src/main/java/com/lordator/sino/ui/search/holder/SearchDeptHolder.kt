/*
 * Binds one department row. It shows the name, or empty text if the name is null, and loads the
 * department icon through Glide.
 */
package com.lordator.sino.ui.search.holder

import com.lordator.sino.R
import com.lordator.sino.bean.search.DeptBean
import com.lordator.sino.databinding.ItemDepartmentsViewBinding
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.bumptech.glide.Glide

class SearchDeptHolder(itemView: ItemDepartmentsViewBinding) :
    BaseBindRecHolder<DeptBean, ItemDepartmentsViewBinding>(itemView) {
    /**
     * With no path, the default icon is loaded directly. Otherwise, the same icon is the
     * placeholder while loading and the fallback on failure, so a reused row never keeps the last
     * department's image.
     */
    private fun loadIcon(imgPath: String?) {
        if (imgPath.isNullOrEmpty()) {
            Glide.with(mContext)
                .load(R.drawable.dep_icon)
                .into(dataBind.igAvatar)
        } else {
            Glide.with(mContext)
                .load(imgPath)
                .placeholder(R.drawable.dep_icon)
                .error(R.drawable.dep_icon)
                .into(dataBind.igAvatar)
        }
    }

    override fun setData(model: DeptBean, position: Int) {
        dataBind.tvName.text = model.name ?: ""
        loadIcon(model.icon)
    }
}
