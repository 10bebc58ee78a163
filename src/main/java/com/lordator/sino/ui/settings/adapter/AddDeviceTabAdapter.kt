/*
 * Shows a row of device-category tabs, each labelled with its TabData's dictionaryValueString and
 * drawn as selected or not from its isSelect flag. Callers change the selection through setChick,
 * which rewrites the flags on the shared list and redraws everything. MyDeviceHolder then reads
 * those flags while binding, so the look always follows the data rather than any view state.
 */
package com.lordator.sino.ui.settings.adapter

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.lordator.sino.R
import com.lordator.sino.databinding.ItemAddDeviceTabLayoutBinding
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.ui.settings.model.TabData
import com.lordator.sino.utils.getBind

class AddDeviceTabAdapter : BaseBindRecAdapter<TabData>() {

    override fun getVariableId(viewType: Int): Int {
        return 1
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_add_device_tab_layout
    }

    fun setItemEditClickListener(itemEditListener: (Int) -> Unit) {
        this.itemEditListener = itemEditListener
    }

    /**
     * Clears every flag before setting one, so at most one tab is selected. If getItemData yields
     * null for the position, no tab remains selected. notifyDataSetChanged is needed because both
     * the old and the new tab must be redrawn.
     */
    fun setChick(position: Int) {
        lists?.forEach {
            it.isSelect = false
        }
        getItemData(position)?.isSelect = true
        notifyDataSetChanged()
    }

    private var itemEditListener: ((Int) -> Unit)? = null

    override fun createHolder(
        parent: ViewGroup, viewType: Int, layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<TabData, *> {
        return MyDeviceHolder(parent.getBind(layoutResId))
    }

    class MyDeviceHolder(containerView: ItemAddDeviceTabLayoutBinding) :
        BaseBindRecHolder<TabData, ItemAddDeviceTabLayoutBinding>(containerView) {
        override fun setData(model: TabData, position: Int) {
            dataBind.tvTabName.text = model.dictionaryValueString
            // Both branches set text color and background, because a recycled holder would
            // otherwise keep the previous row's selected look.
            if(model.isSelect){
                dataBind.tvTabName.setTextColor(ContextCompat.getColor(mContext,R.color.white))
                dataBind.addDeviceConLayout.background = ContextCompat.getDrawable(mContext,R.drawable.add_device_tab_select_bg)
            }else{
                dataBind.tvTabName.setTextColor(ContextCompat.getColor(mContext,R.color.black_15))
                dataBind.addDeviceConLayout.background = ContextCompat.getDrawable(mContext,R.drawable.add_device_tab_bg)
            }
        }
    }


}
