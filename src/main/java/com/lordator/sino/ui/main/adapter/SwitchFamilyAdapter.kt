/*
 * Renders one family member per row with a name, a self or family label and a head image, and
 * styles the row according to whether that member is selected.
 */
package com.lordator.sino.ui.main.adapter

import android.graphics.Color
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.lordator.sino.R
import com.lordator.sino.databinding.ItemSwitchFamilyBinding
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.ui.main.fragment.sub.model.FamilyListBean
import com.lordator.sino.utils.ImageLoad
import com.lordator.sino.utils.getBind

class SwitchFamilyAdapter : BaseBindRecAdapter<FamilyListBean>() {
    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<FamilyListBean, *> {
        return MyViewHolder(parent.getBind(layoutResId))
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_switch_family
    }

    override fun getVariableId(viewType: Int): Int {
        return -1;
    }

    inner class MyViewHolder(containerView: ItemSwitchFamilyBinding) :
        BaseBindRecHolder<FamilyListBean, ItemSwitchFamilyBinding>(containerView) {

        /**
         * Every view property set in one branch is also set in the other, because holders are
         * reused and would otherwise keep a previous member's colours or background.
         */
        override fun setData(model: FamilyListBean, position: Int) {
            dataBind?.tvName?.text = model.name

            if (model.select) {
                dataBind?.tvSelf?.setTextColor(Color.WHITE)
                // mContext is force-unwrapped on each use, so binding with a null context throws
                // NullPointerException.
                dataBind?.tvSelf?.background = ContextCompat.getDrawable(mContext!!,R.drawable.add_device_tab_select_bg)
                dataBind?.tvName?.setTextColor(mContext!!.getColor(R.color.black_15))

                dataBind?.imageHeard?.background = ContextCompat.getDrawable(mContext!!,R.drawable.shape_family_item_bg)
            } else {
                dataBind?.tvSelf?.setTextColor(Color.parseColor("#439DF9"))
                dataBind?.tvSelf?.background = ContextCompat.getDrawable(mContext!!,R.drawable.shape_ch_switch_filay_bg)
                dataBind?.tvName?.setTextColor(mContext!!.getColor(R.color.black_17))
                // Clearing the background here removes the selected highlight left over from a
                // recycled row.
                dataBind?.imageHeard?.background = null
            }
            // isself decides only the label text; selection colours come from select, so a member
            // can be both self and unselected.
            if (model.isself){
                dataBind?.tvSelf?.text = mContext!!.getString(R.string.string_self)
            }else{
                dataBind?.tvSelf?.text = mContext!!.getString(R.string.string_c_family)
            }
            // The head image is a drawable resource id chosen from headImg and set directly on the
            // view.
            dataBind?.imageHeard?.setImageResource(ImageLoad.getChImage(model.headImg))
        }
    }

}
