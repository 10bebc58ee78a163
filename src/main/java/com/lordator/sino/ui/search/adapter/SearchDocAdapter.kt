/*
 * Shows doctor search results, one row per NewDocBean, each with an avatar, a name, a department
 * line and a row of tag chips. The adapter gives each holder its own list, so the holder can tell
 * which row is last and hide that row's bottom divider. Tag chips are built in code, one TextView
 * per tag, and are cleared and rebuilt on each bind.
 */
package com.lordator.sino.ui.search.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lordator.sino.R
import com.lordator.sino.databinding.ItemClassificationDoctorSearchLayoutBinding
import com.lordator.sino.ui.appointment.model.NewDocBean
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.utils.ImageLoad
import com.lordator.sino.utils.StringUtils
import com.lordator.sino.utils.getBind

class SearchDocAdapter : BaseBindRecAdapter<NewDocBean>() {
    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<NewDocBean, *> {
        // The adapter's lists is passed here so the holder can compare a row's position with that
        // list's size when it binds.
        return SearchHistoryHolder(getBind(parent, layoutResId),lists)
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_classification_doctor_search_layout
    }

    override fun getVariableId(viewType: Int): Int {
      // The holder fills every view itself in setData.
      return -1
    }

    class SearchHistoryHolder(itemView: ItemClassificationDoctorSearchLayoutBinding, dataList: List<NewDocBean>?) :
        BaseBindRecHolder<NewDocBean, ItemClassificationDoctorSearchLayoutBinding>(itemView) {

        /**
         * This list is read only to find the last row. If it is null, no row counts as last.
         */
        val mDataList: List<NewDocBean>? = dataList

        /**
         * Builds one tag chip. The margin and padding values are in pixels and the text size is in
         * sp. The 30 px right margin keeps chips apart in the horizontal row.
         */
        fun getTextView(text: String, mContext: Context): TextView {
            val mTextView = TextView(mContext)
            val param = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            param.setMargins(0, 0, 30, 0)
            mTextView.layoutParams = param
            mTextView.setTextColor(mContext.getColor(R.color.black_67))
            mTextView.textSize = 11f
            mTextView.setPadding(18, 7, 18, 7)
            mTextView.background = ContextCompat.getDrawable(mContext, R.drawable.shape_doctor_tab_bg)
            mTextView.text = text
            return mTextView
        }

        override fun setData(model: NewDocBean, position: Int) {
            ImageLoad.load(model.listImage, dataBind.imageHeard)
            dataBind.tvTitle.text = model.docName
            dataBind.tvSubTitle.text =
                StringUtils.getDocSting(model.docDepts)
            // Holders are reused, so old chips must be removed first. Otherwise one doctor's tags
            // would pile up on top of the last doctor's tags.
            dataBind.llTab.removeAllViews()
            // With no tags, the whole scroll strip is hidden, not just left empty, so a blank row
            // never takes up space.
            if (!model.docTags.isNullOrEmpty()) {
                dataBind.horizontalScrollView.visibility = View.VISIBLE
                val list = mutableListOf<TextView>()
                model.docTags.forEach {
                    list.add(getTextView(it, mContext))
                }
                dataBind.llTab.addViews(list)
            } else {
                dataBind.horizontalScrollView.visibility = View.GONE
            }
            // Hide the divider on the last item
            if (position == mDataList?.size?.minus(1)) {
                dataBind.viewLine.visibility = View.GONE
            } else {
                dataBind.viewLine.visibility = View.VISIBLE
            }
        }
    }
}
