/*
 * Binds search results of NewTeachBean items to one row layout showing a title and a row of "#tag"
 * chips. createHolder wraps the inflated binding in a TeachHolder. Each bind clears the label row
 * and refills it with one TextView per tag from Utils.splitTag. Clicks on the label row go to
 * itemClickListener with the bound position.
 */
package com.lordator.sino.ui.main.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lordator.sino.R
import com.lordator.sino.databinding.ItemNewSrcTeachViewBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.ui.main.mode.NewTeachBean
import com.lordator.sino.ui.main.weight.MyAddLinearLayout
import com.lordator.sino.utils.Utils
import com.lordator.sino.utils.getBind

class NewSearchTeachAdapter(private val isShowImg: Boolean)  : BaseBindRecAdapter<NewTeachBean>(){

    /**
     * Runs the base binding first, then attaches a singleClick handler to the llLabel row so
     * tapping the tags reports this item's position to itemClickListener.
     */
    override fun collectHolder(holder: BaseBindRecHolder<NewTeachBean, *>, position: Int) {
        super.collectHolder(holder, position)
        holder.itemView.findViewById<MyAddLinearLayout>(R.id.llLabel).singleClick {
            itemClickListener?.invoke(position)
        }
    }

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<NewTeachBean,*> {
        return TeachHolder(isShowImg, getBind(parent,layoutResId))
    }

    override fun getLayoutResId(viewType: Int): Int =
        R.layout.item_new_src_teach_view

    override fun getVariableId(viewType: Int): Int =-1

    /**
     * Nested rather than inner, so it carries its own chip builder instead of using the adapter's,
     * and colors tags with text_color_gray.
     */
    class TeachHolder (private val showImg:Boolean,view: ItemNewSrcTeachViewBinding):BaseBindRecHolder<NewTeachBean, ItemNewSrcTeachViewBinding>(view){

        var layoutInflater: LayoutInflater? = LayoutInflater.from(mContext)
        /**
         * Builds one tag chip at wrap-content size, with a 20 px right margin, 18/7 px padding,
         * 10sp text and the new_teach_3 background; the tag gets a '#' prefix, so "math" shows as
         * "#math".
         */
        @SuppressLint("SetTextI18n")
        fun getTextView(text:String,mContext: Context):TextView{
            val textView = TextView(mContext)
            val layoutParams: ViewGroup.MarginLayoutParams =  LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            layoutParams.setMargins(0, 0, 20, 0)
            textView.layoutParams = layoutParams
            textView.setTextColor(mContext.getColor(R.color.text_color_gray))
            textView.textSize = 10f

            textView.setPadding(18,7,18,7)
            textView.background = ContextCompat.getDrawable(mContext,R.drawable.new_teach_3)
            textView.text = "#$text"
            return textView
        }
        override fun setData(model: NewTeachBean, position: Int) {
            dataBind.tvTitle.text = model.contentTitle ?:""
            // Holders are reused, so the previous item's chips must be removed before adding this
            // item's, or tags would pile up while scrolling.
            dataBind.llLabel.removeAllViews()
            val mList=ArrayList<TextView>()
            // A null or empty result leaves mList empty, so addViews gets no chips and the row
            // stays blank.
            val splitTag = Utils.splitTag(model.educationTagDesc)
            if (splitTag?.isNotEmpty() == true) {
                splitTag.forEach {
                    mList.add(getTextView(it,mContext))
                }
            }
            dataBind.llLabel.addViews(mList)
        }
    }
}
