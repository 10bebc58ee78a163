/*
 * Shows a list of doctors and picks between two row layouts depending on how many doctors the list
 * holds. getItemViewType returns ONE when the list has exactly one entry and OHER otherwise, and
 * getLayoutResId and createHolder both branch on that value. The chosen layout gets OneViewHolder
 * and the other gets ViewHolder. Both holders fill their views by hand in setData: an image, a
 * name, a department line and a row of tag chips built at runtime.
 */
package com.lordator.sino.ui.appointment.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lordator.sino.R
import com.lordator.sino.databinding.ItemConsultedDoctorLayoutBinding
import com.lordator.sino.databinding.ItemConsultedDoctorOneLayoutBinding
import com.lordator.sino.ui.appointment.model.NewDocBean
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.utils.ImageLoad
import com.lordator.sino.utils.getBind
import com.lordator.sino.utils.StringUtils

class ConsultedDoctorAdapter :
    BaseBindRecAdapter<NewDocBean>() {

    /**
     * View type for a list with exactly one doctor; it is compared by value in all three branching
     * methods, so ONE and OHER must stay different.
     */
    val ONE = 0
    val OHER = 1

    /**
     * Example: a one-item list yields ONE and so item_consulted_doctor__one_layout, while a
     * three-item list gives every row item_consulted_doctor_layout.
     */
    override fun getLayoutResId(viewType: Int): Int {
        return if (viewType == ONE) {
            R.layout.item_consulted_doctor__one_layout
        } else {
            R.layout.item_consulted_doctor_layout
        }
    }

    /**
     * The branch here must match getLayoutResId, because each holder's binding type only fits the
     * layout that was inflated for the same viewType.
     */
    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<NewDocBean, *> {
        return if (viewType == ONE) {
            OneViewHolder(
                dataBind = parent.getBind(layoutResId),
                variableId = variableId
            )
        } else{
            ViewHolder(
                dataBind = parent.getBind(layoutResId),
                variableId = variableId
            )
        }
    }

    /**
     * The type depends on the whole list size, not on position. A null list or an empty list, as
     * well as two or more items, all give OHER.
     */
    override fun getItemViewType(position: Int): Int {
        return if(lists?.size == 1){
            ONE
        }else{
            OHER
        }
    }

    /**
     * Returns -1 for every type. The holders below set their views directly and do not call
     * super.setData.
     */
    override fun getVariableId(viewType: Int) = -1

   
    class ViewHolder(
        dataBind: ItemConsultedDoctorLayoutBinding,
        variableId: Int
    ) : BaseBindRecHolder<NewDocBean, ItemConsultedDoctorLayoutBinding>(
        dataBind = dataBind,
        variableId = variableId
    ) {
        /**
         * Builds one tag chip. setMargins and setPadding take pixels, so the 30 px right gap and
         * the 18/7 px padding change with screen density. The 11f text size is in sp.
         */
        fun getTextView(text: String, mContext: Context): TextView {
            val textView = TextView(mContext)
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(
                0,
                0,
                30,
                0
            )
            textView.layoutParams = layoutParams
            textView.setTextColor(mContext.getColor(R.color.black_67))
            textView.textSize = 11f
            textView.setPadding(18, 7, 18, 7)
            textView.background =
                ContextCompat.getDrawable(mContext, R.drawable.shape_doctor_tab_bg)
            textView.text = text

            return textView
        }

        /**
         * Loads the avatar, writes the name and the formatted departments, then turns every
         * docTags entry into a chip in order. When docTags is null, addViews receives an empty
         * list.
         */
        override fun setData(model: NewDocBean, position: Int) {
            ImageLoad.load(model.listImage, dataBind.imageHeard)
            dataBind.tvTitle.text = model.docName
            dataBind.tvSubTitle.text = StringUtils.getDocSting(model.docDepts)

            val mutableListOf = mutableListOf<TextView>()
            model.docTags?.forEach {
                mutableListOf.add(getTextView(it, mContext))
            }

            dataBind.llTab.addViews(mutableListOf)
        }
    }

    /**
     * Same steps as ViewHolder, but it is bound to the single-doctor binding type, so it is only
     * used for lists of exactly one entry.
     */
    class OneViewHolder(
        dataBind: ItemConsultedDoctorOneLayoutBinding,
        variableId: Int
    ) : BaseBindRecHolder<NewDocBean, ItemConsultedDoctorOneLayoutBinding>(
        dataBind = dataBind,
        variableId = variableId
    ) {
        fun getTextView(text: String, mContext: Context): TextView {
            val textView = TextView(mContext)
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(
                0,
                0,
                30,
                0
            )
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
            ImageLoad.load(model.listImage, dataBind.imageHeard)
            dataBind.tvTitle.text = model.docName
            dataBind.tvSubTitle.text = StringUtils.getDocSting(model.docDepts)

            val mutableListOf = mutableListOf<TextView>()
            model.docTags?.forEach {
                mutableListOf.add(getTextView(it, mContext))
            }

            dataBind.llTab.addViews(mutableListOf)
        }

    }
}
