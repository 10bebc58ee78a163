/*
 * Binds one doctor row in the search results. It shows the name, one inflated site line per
 * hospital, the department names joined by commas, and an avatar loaded through Glide. Site lines
 * are rebuilt on each bind, and the top divider is hidden on the first row.
 */
package com.lordator.sino.ui.search.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lordator.sino.R
import com.lordator.sino.bean.main.DeptDoctorBean
import com.lordator.sino.bean.main.DoctorBean
import com.lordator.sino.databinding.ItemDoctorChildBinding
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.bumptech.glide.Glide

class SearchDoctorHolder(itemView: ItemDoctorChildBinding) :
    BaseBindRecHolder<DoctorBean, ItemDoctorChildBinding>(itemView) {

    /**
     * Hospitals with a null or empty name get no line at all.
     */
    private fun addSiteView(hosName: String?) {
        if (hosName.isNullOrEmpty()) return
        // Inflating with llSite as the parent but not attaching it gives the view the right layout
        // params. The addView call below then adds it once, at full width.
        val siteView =
            LayoutInflater.from(mContext).inflate(
                R.layout.item_doctor_site,
                dataBind.llSite, false
            )
        siteView.findViewById<TextView>(R.id.tv_site).run {
            text = hosName
        }
        dataBind.llSite.addView(
            siteView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Works like the department icon loader, but uses avatar_normal as the default, the
     * placeholder and the error image.
     */
    private fun loadAvatar(imgPath: String?) {
        if (imgPath.isNullOrEmpty()) {
            Glide.with(mContext)
                .load(R.drawable.avatar_normal)
                .into(dataBind.igAvatar)
        } else {
            Glide.with(mContext)
                .load(imgPath)
                .placeholder(R.drawable.avatar_normal)
                .error(R.drawable.avatar_normal)
                .into(dataBind.igAvatar)
        }
    }

    /**
     * Adds each name followed by a comma, then cuts off the final comma. For example, A and B
     * become "A,B," and then "A,B". An empty list returns an empty string.
     */
    fun joinDeptNames(listDept: List<DeptDoctorBean>): String {
        var deptName = ""
        if (listDept.size > 0) {
            listDept.forEach {
                deptName += "${it.name},"
            }
            deptName = deptName.substring(0, deptName.length - 1)
        }
        return deptName
    }

    override fun setData(model: DoctorBean, position: Int) {
        // The line is hidden on the first row, so no divider sits above the first result.
        dataBind.viewLine.visibility = if (position == 0) View.GONE else View.VISIBLE
        dataBind.tvName.text = model.docName ?: ""
        // Site lines from a previous doctor are removed before this doctor's hospitals are added.
        dataBind.llSite.removeAllViews()
        model.hos?.let {
            it.forEach { item ->
                addSiteView(item.name)
            }
        }
        // Only the first department's name is checked. If the list is null or empty, or that first
        // name is empty, the department text is cleared.
        dataBind.tvDeskName.text = if (model.dept.isNullOrEmpty() || model.dept!![0].name.isNullOrEmpty()) {
            ""
        } else {
            joinDeptNames(model.dept!!)
        }

        loadAvatar(model.listImage)
    }
}
