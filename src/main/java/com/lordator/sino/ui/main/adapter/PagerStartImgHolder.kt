/*
 * Shows a drawable resource id on a pager page: after the base binding it hides the rlLoad view
 * and sets that id as igImg's image.
 */
package com.lordator.sino.ui.main.adapter

import android.view.View
import com.lordator.sino.databinding.ItemPagerViewBinding
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder

class PagerStartImgHolder(dataBind: ItemPagerViewBinding,variableId: Int) :
    BaseBindRecHolder<Int, ItemPagerViewBinding>(dataBind,variableId){

    override fun setData(model: Int,position: Int) {
        super.setData(model,position)
        dataBind.rlLoad.visibility = View.GONE
        dataBind.igImg.setImageResource(model)
    }

}
