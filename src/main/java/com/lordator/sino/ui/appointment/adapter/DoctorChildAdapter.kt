/*
 * Lists doctors, each row showing a photo, the name, a departments line built by
 * StringUtils.getDocSting, an AI marker, and a row of tag chips created in code. There is one
 * layout, and the holder is built from the binding alone, without a variable id. setData fills
 * every view directly from the NewDocBean.
 */
package com.lordator.sino.ui.appointment.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lordator.sino.R
import com.lordator.sino.databinding.ItemClassificationDoctorLayoutBinding
import com.lordator.sino.ui.appointment.model.NewDocBean
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.utils.ImageLoad
import com.lordator.sino.utils.StringUtils
import com.lordator.sino.utils.getBind

class DoctorChildAdapter : BaseBindRecAdapter<NewDocBean>() {
    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<NewDocBean, *> {
        val binding = getBind<ItemClassificationDoctorLayoutBinding>(
            parent,
            layoutResId
        )
        // The holder takes only the binding; the variableId passed in is not used here.
        return DoctorChildHolder(binding)
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_classification_doctor_layout
    }

    override fun getVariableId(viewType: Int): Int {
        return -1
    }

    class DoctorChildHolder(itemView: ItemClassificationDoctorLayoutBinding) :
        BaseBindRecHolder<NewDocBean, ItemClassificationDoctorLayoutBinding>(itemView) {
        // Builds a tag chip for the doctor's tag row
        fun getTextView(text: String, mContext: Context): TextView {
            val textView = TextView(mContext)
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // setMargins and setPadding take raw pixels, so the 30 px gap and the 18/7 px padding
            // do not scale with screen density. The 11 text size is in sp.
            layoutParams.setMargins(0, 0, 30, 0)
            textView.layoutParams = layoutParams
            textView.setTextColor(mContext.getColor(R.color.black_67))
            textView.textSize = 11f
            textView.setPadding(18, 7, 18, 7)
            textView.background =
                ContextCompat.getDrawable(mContext, R.drawable.shape_doctor_tab_bg)
            textView.text = text
            return textView
        }

        override fun setData(model: NewDocBean, position: Int) {
            ImageLoad.load(model.listImage, dataBind!!.imageHeard)
            dataBind!!.tvTitle.text = model.docName
            dataBind!!.tvSubTitle.text = StringUtils.getDocSting(model.docDepts)
            // GONE rather than INVISIBLE, so rows without the AI flag take no space for the
            // marker.
            dataBind!!.tvAiTIP.visibility =
                if (model.isAIDoc) View.VISIBLE else View.GONE
            // A new TextView is built for every tag on every bind. A null docTags list gives an
            // empty list, which is still passed to addViews.
            val list = ArrayList<TextView>()
            model.docTags?.forEach {
                list.add(getTextView(it, mContext!!))
            }
            dataBind!!.llTab.addViews(list)
        }
    }
}
