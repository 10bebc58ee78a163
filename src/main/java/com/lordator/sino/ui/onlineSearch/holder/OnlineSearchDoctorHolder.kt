/*
 * Binds one searched doctor row: hides the divider on the first row, shows the name, rebuilds one
 * site view per hospital, shows the first department's name and loads the avatar. setData clears
 * old site views before adding new ones, so a reused holder shows only the current doctor's
 * hospitals.
 */
package com.lordator.sino.ui.onlineSearch.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lordator.sino.R
import com.lordator.sino.bean.onlinesearch.DoctorBean
import com.lordator.sino.databinding.ItemDoctorChildBinding
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.bumptech.glide.Glide

/**
 * 搜索下的医生item
 */
class OnlineSearchDoctorHolder(itemView: ItemDoctorChildBinding) :
    BaseBindRecHolder<DoctorBean, ItemDoctorChildBinding>(itemView) {

    /**
     * An empty path falls back to the default avatar drawable, which also serves as placeholder
     * and error image for remote loads.
     */
    private fun loadAvatar(imgPath: String?) {
        if (imgPath.isNullOrEmpty()) {
            Glide
                .with(mContext)
                .load(R.drawable.avatar_normal)
                .into(dataBind.igAvatar)
            return
        }
        Glide
            .with(mContext)
            .load(imgPath)
            .placeholder(R.drawable.avatar_normal)
            .error(R.drawable.avatar_normal)
            .into(dataBind.igAvatar)
    }

    /**
     * Hospitals with a null or empty name add no view at all.
     */
    fun addSite(hosName: String?) {
        if (hosName.isNullOrEmpty())
            return
        // The view is inflated against llSite without attaching, then added with explicit
        // match-parent width and wrap-content height.
        val view = LayoutInflater.from(mContext).inflate(
            R.layout.item_doctor_site, dataBind.llSite, false
        )
        view.findViewById<TextView>(R.id.tv_site).text = hosName
        dataBind.llSite.addView(
            view, ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun setData(model: DoctorBean, position: Int) {

        // The first row has no divider above it.
        dataBind.viewLine.visibility = if (position == 0) View.GONE else View.VISIBLE

        dataBind.tvName.text = model.docName.orEmpty()

        // Without this, each call to setData on the same holder would append more site views to
        // those already shown.
        dataBind.llSite.removeAllViews()
        model.hos?.forEach {
            addSite(it.name)
        }

        // Null or empty dept list, or a first entry with no name, gives an empty string; otherwise
        // only dept[0]'s name shows, e.g. two departments show just the first.
        dataBind.tvDeskName.text = if (model.dept.isNullOrEmpty()) {
            ""
        } else if (model.dept.orEmpty()[0].name.isNullOrEmpty()) {
            ""
        } else {
            model.dept.orEmpty()[0].name
        }

        loadAvatar(model.listImage)
    }

}
