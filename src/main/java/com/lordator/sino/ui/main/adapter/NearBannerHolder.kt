/*
 * Fills one appointment card in a RecyclerView from a Tre record. Text fields are copied straight
 * into the bound views, and optional lines are hidden when they are empty. The doctor picture is
 * loaded with Glide, with one fallback image used both while loading and on failure. The aptTitle
 * code then chooses the heading string and may override earlier visibility choices. The final
 * deptId/docId check runs last, so its result wins over everything set before it.
 */
package com.lordator.sino.ui.main.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lordator.sino.R
import com.lordator.sino.databinding.LayoutNearBannerItemViewBinding
import com.lordator.sino.ui.main.mode.Tre
import com.bumptech.glide.Glide
import java.util.Locale

class NearBannerHolder(val viewBind: LayoutNearBannerItemViewBinding, val mContext: Context = viewBind.root.context) : RecyclerView.ViewHolder(viewBind.root){
    fun setData(data: Tre) {
        // Each bind starts from the default layout: the alternative container is hidden and the
        // regular one is shown. A recycled holder may have been switched over by the hosId branch
        // below.
        viewBind.constraintTj.visibility = View.GONE
        viewBind.constraint3.visibility = View.VISIBLE
        viewBind.tvTime.text = data.seeDoctorTime
        viewBind.tvToBeTreated.text = data.statusName
        viewBind.tvPatient.text = data.patName
        viewBind.tvDocName.text = data.docName
        viewBind.tvType.text = data.deptName
        viewBind.hosName.text = data.hosName
        viewBind.addressName.text = data.hosName
        // The hospital line is hidden when hosName is null or empty.
        viewBind.hosName.visibility = if(data.hosName.isNullOrEmpty()) View.GONE else View.VISIBLE
        if(data.docName.isNullOrEmpty()){
            viewBind.tvDocName.visibility = View.GONE
        }else{
            viewBind.tvDocName.visibility = View.VISIBLE
        }
        if(data.deptName.isNullOrEmpty()){
            viewBind.tvType.visibility = View.GONE
        }else{
            viewBind.tvType.visibility = View.VISIBLE
        }
        Glide.with(mContext)
            .load(data.docImage)
            .placeholder(R.mipmap.icon_touxiang_morenyisheng)
            .error(R.mipmap.icon_touxiang_morenyisheng)
            .into(viewBind.imageHeards)

        // The when both returns the heading text and, for some codes, changes views as a side
        // effect. An aptTitle outside 1 to 7 gives an empty heading.
        viewBind.tvAppointment.text = when {
            data.aptTitle == 1 -> {
                // For code 1, a non-empty hpvKey replaces the doctor-name text and forces that
                // line to be visible.
                if(data.hpvKey.isNullOrEmpty()){

                }else{
                    viewBind.tvDocName.visibility = View.VISIBLE
                    viewBind.tvDocName.text = data.hpvKey
                }
                // Matches service against three literal codes, ignoring case. For example,
                // "con148" matches, while null or "CON150" does not.
                if(data.service != null && ((data.service!!.lowercase(java.util.Locale.ROOT)) == (("CON75".lowercase(java.util.Locale.ROOT))) || (data.service!!.lowercase(java.util.Locale.ROOT)) == (("CON148".lowercase(java.util.Locale.ROOT))) || (data.service!!.lowercase(java.util.Locale.ROOT)) == (("CON149".lowercase(java.util.Locale.ROOT))))){
                    // Only when hosId is 34 does the card switch to the alternative container,
                    // with a fixed icon and label. The heading still stays the outpatient string.
                    if(data.hosId != null && data.hosId == 34){
                        viewBind.constraintTj.visibility = View.VISIBLE
                        viewBind.constraint3.visibility = View.GONE

                        viewBind.imageHeards2.setImageResource(R.mipmap.icon_tijian)
                        viewBind.tvType.visibility = View.GONE
                        viewBind.tvDocName2.text = mContext.resources.getString(R.string.string_tijian)
                    }
                }
                mContext.resources.getString(R.string.string_outpatient_appointment)
            }
            data.aptTitle == 2 -> {
                mContext.resources.getString(R.string.vaccine_title_appointment)
            }
            data.aptTitle == 3 -> {
                viewBind.tvDocName.visibility = View.VISIBLE
                mContext.resources.getString(R.string.grippe_appointment)
            }
            data.aptTitle == 4 -> {
                mContext.resources.getString(R.string.hos_video)
            }
            data.aptTitle == 5 -> {
                mContext.resources.getString(R.string.hos_follow_no)
            }
            data.aptTitle == 6 -> {
                mContext.resources.getString(R.string.hos_Telephone_onsultation)
            }
            data.aptTitle == 7 -> {
                mContext.resources.getString(R.string.string_Easy_continuation)
            }
            else -> ""
        }

        // This runs after the when, so when both ids are 0 the doctor line shows the outpatient
        // string. That overrides hpvKey, docName and any earlier hiding of the line.
        if(data.deptId == 0 && data.docId == 0){
            viewBind.tvDocName.visibility = View.VISIBLE
            viewBind.tvDocName.text = mContext.resources.getString(R.string.string_outpatient_appointment)
        }
    }
}
