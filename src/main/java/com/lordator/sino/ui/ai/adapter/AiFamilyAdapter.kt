/*
 * Shows family members in a RecyclerView of AiPatientBean items and highlights the one whose
 * isSelect flag is set. setClick clears every flag, sets the one at the given position and redraws
 * the whole list, so at most one member is selected after it runs. MyDeviceHolder reads that flag
 * in setData to resize the head-name label, swap backgrounds and switch the name's typeface, while
 * mType picks between two title backgrounds for unselected rows. Anonymous members get a head
 * label built from a fixed placeholder instead of from their name.
 */
package com.lordator.sino.ui.ai.adapter

import android.graphics.Typeface
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.lordator.sino.R
import com.lordator.sino.bean.AiPatientBean
import com.lordator.sino.databinding.ItemAiFamilyLayoutBinding
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.utils.StringUtils
import com.lordator.sino.utils.Utils
import com.lordator.sino.utils.getBind

class AiFamilyAdapter(val mType: Int) : BaseBindRecAdapter<AiPatientBean>() {

    private var itemEditListener: ((Int) -> Unit)? = null

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<AiPatientBean, *> {
        // Each holder receives mType so that it can choose its own unselected title background.
        return MyDeviceHolder(parent.getBind(layoutResId), mType)
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_ai_family_layout
    }

    override fun getVariableId(viewType: Int): Int {
       // Holders fill their views directly in setData rather than through a binding variable.
       return -1
    }

    /**
     * Every flag is cleared first, then only the item at the position is set. For example,
     * position 2 in a list of five leaves only index 2 selected. A null position maps to -1, where
     * getOrNull finds nothing, so every selection ends up cleared; an out-of-range index behaves
     * the same way.
     */
    fun setClick(position: Int?) {
        lists?.forEach {
            it.isSelect = false
        }
        lists?.getOrNull(position ?: -1)?.isSelect=true
        // A full refresh is used because the previously selected row, wherever it was, must also
        // lose its highlight.
        notifyDataSetChanged()
    }

    fun setItemEditClickListener(itemEditListener: (Int) -> Unit) {
        this.itemEditListener = itemEditListener
    }

    /**
     * mType == 0 selects the plain unselected title background; any other value selects the
     * alternative one.
     */
    class MyDeviceHolder(containerView: ItemAiFamilyLayoutBinding,val mType:Int) :
        BaseBindRecHolder<AiPatientBean, ItemAiFamilyLayoutBinding>(containerView) {


        override fun setData(model: AiPatientBean, position: Int) {
            // Selected rows get a 28 by 29 dp label with 4 dp margins, and unselected rows get 24
            // by 25 dp with 2 dp margins. Both branches write the label's size, margins and
            // background and the name's typeface, because holders are reused between selected and
            // unselected members.
            if (model.isSelect) {
                // The cast assumes the label sits in a LinearLayout, whose LayoutParams carry the
                // margins set below.
                val layoutParams =
                    (dataBind as ItemAiFamilyLayoutBinding).tvAiName.layoutParams as LinearLayout.LayoutParams
                layoutParams.height = Utils.dpTopx(28f)
                layoutParams.width = Utils.dpTopx(29f)
                val margin = Utils.dpTopx(4f)
                layoutParams.setMargins(
                    margin,
                    margin,
                    margin,
                    margin
                )
                (dataBind as ItemAiFamilyLayoutBinding).tvAiName.layoutParams =
                    layoutParams
                (dataBind as ItemAiFamilyLayoutBinding).llFmTitle.setBackground(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.shape_ai_fm_t_select_bg
                    )
                )
                (dataBind as ItemAiFamilyLayoutBinding).tvAiName.setBackground(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.shape_ai_fm_select_bg
                    )
                )
                (dataBind as ItemAiFamilyLayoutBinding).tvAiFamilyName.setTypeface(Typeface.DEFAULT_BOLD)
                (dataBind as ItemAiFamilyLayoutBinding).tvAiFamilyName.setTextSize(TypedValue.COMPLEX_UNIT_SP,13f)
            } else {
                val layoutParams =
                    (dataBind as ItemAiFamilyLayoutBinding).tvAiName.layoutParams as LinearLayout.LayoutParams
                layoutParams.height = Utils.dpTopx(24f)
                layoutParams.width = Utils.dpTopx(25f)
                val margin = Utils.dpTopx(2f)
                layoutParams.setMargins(
                    margin,
                    margin,
                    margin,
                    margin
                )
                (dataBind as ItemAiFamilyLayoutBinding).tvAiName.layoutParams =
                    layoutParams
                (dataBind as ItemAiFamilyLayoutBinding).llFmTitle.setBackground(
                    ContextCompat.getDrawable(
                        mContext,
                        if (mType==0) R.drawable.shape_ai_fm_bg else R.drawable.shape_ai_fm_hh_bg
                    )
                )
                (dataBind as ItemAiFamilyLayoutBinding).tvAiName.setPadding(0, 0, 0, 0)
                (dataBind as ItemAiFamilyLayoutBinding).tvAiName.setBackground(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.shape_ai_fm_h_bg
                    )
                )
                (dataBind as ItemAiFamilyLayoutBinding).tvAiFamilyName.setTypeface(Typeface.DEFAULT)
                (dataBind as ItemAiFamilyLayoutBinding).tvAiFamilyName.setTextSize(TypedValue.COMPLEX_UNIT_SP,13f)
            }
            (dataBind as ItemAiFamilyLayoutBinding).tvAiFamilyName.text = model.patName
            // An anonymous member's head label is built from a fixed placeholder rather than from
            // patName, while the name text above is set from patName in both cases.
            if(model.isAnonymous){
                (dataBind as ItemAiFamilyLayoutBinding).tvAiName.setText(StringUtils.getHeadName("**"))
            }else{
                (dataBind as ItemAiFamilyLayoutBinding).tvAiName.setText(StringUtils.getHeadName(model.patName))
            }

        }

    }

}
