/*
 * Binds address rows from layout_address_item_view and reports taps on each row's edit icon to a
 * position callback. Row content is left to the base adapter and the layout binding; only the edit
 * click is wired here.
 */
package com.lordator.sino.ui.settings.adapter

import android.view.View
import android.widget.Checkable
import com.lordator.sino.R
import com.lordator.sino.bean.me.AddressModel
import com.lordator.sino.databinding.LayoutAddressItemViewBinding
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder

class AddressAdapter : BaseBindRecAdapter<AddressModel>() {

    override fun getVariableId(viewType: Int): Int {
        return 1
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.layout_address_item_view
    }

    fun setItemEditClickListener(itemEditListener: (Int) -> Unit) {
        this.itemEditListener = itemEditListener
    }

    private var itemEditListener: ((Int) -> Unit)? = null

    override fun collectHolder(
        holder: BaseBindRecHolder<AddressModel, *>,
        position: Int
    ) {
        super.collectHolder(holder, position)
        val dataBind = holder.dataBind
        // The type check skips the click wiring for any other binding type. Taps within 400 ms of
        // the last accepted one are ignored unless the icon is Checkable, so a quick double tap
        // invokes the callback once.
        if (dataBind is LayoutAddressItemViewBinding) {
            dataBind.igEdit.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val currTime = System.currentTimeMillis()
                    val lastClickTime = dataBind.igEdit.getLastClickTime()
                    if(currTime-lastClickTime<=400&&dataBind.igEdit !is Checkable){
                        return
                    }
                    dataBind.igEdit.setLastClickTime(currTime)
                    itemEditListener?.invoke(position)
                }

            })
        }
    }
}
