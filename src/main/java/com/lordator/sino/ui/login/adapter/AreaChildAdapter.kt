/*
 * Shows one group's areas, each with its name, its code and a check mark that appears only when
 * select is true. A click listener is attached on every bind, and taps are held back by a
 * timestamp kept on the item view. An accepted tap hands the bound AreaBean to the single listener
 * slot, which setItemClick and setClick both write and getClick reads at tap time.
 */
package com.lordator.sino.ui.login.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.Checkable

import com.lordator.sino.R
import com.lordator.sino.databinding.ItemAreaChildBinding
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.ui.login.model.AreaBean
import com.lordator.sino.utils.getBind

class AreaChildAdapter : BaseBindRecAdapter<AreaBean>() {
    class DoctorChildHolder(itemView: ItemAreaChildBinding) :
        BaseBindRecHolder<AreaBean, ItemAreaChildBinding>(itemView) {

        override fun setData(model: AreaBean, position: Int) {
            dataBind.tvTabTitle.text = model.international?:""
            dataBind.tvCode.text=model.code?:""
            dataBind.imageSelect.visibility=if (model.select) View.VISIBLE else View.GONE
        }
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_area_child
    }

    override fun getVariableId(viewType: Int): Int {
        return -1
    }

    override fun createHolder(parent: ViewGroup, viewType: Int, layoutResId: Int, variableId: Int): BaseBindRecHolder<AreaBean, *> {
        return DoctorChildHolder(parent.getBind(layoutResId))
    }

    override fun onBindViewHolder(holder: BaseBindRecHolder<AreaBean, *>, position: Int) {
        super.onBindViewHolder(holder, position)
        val itemView=holder.itemView
        // 防止 400ms 内重复点击
        itemView.setOnClickListener {
            val nowTime=System.currentTimeMillis()
            val lastTime=itemView.getLastClickTime()
            // If the last accepted tap was at 1000 ms, a tap at 1300 (300 ≤ 400) is ignored and a
            // tap at 1500 is accepted; Checkable views skip the gap check.
            if (nowTime-lastTime>400 || itemView is Checkable){
                itemView.setLastClickTime(nowTime)
                // The !! throws if getItemData returns null for the captured position.
                getClick()?.invoke(getItemData(position)!!)
            }
        }

    }

     fun setItemClick(listener: ((AreaBean) -> Unit)?) {
         itemClickListener5=listener
     }

    /**
     * With no listener set, a tap still updates the timestamp but does nothing else.
     */
    private var itemClickListener5 : ((AreaBean) -> Unit)? = null
    fun getClick(): ((AreaBean) -> Unit)? {
        return itemClickListener5
    }
    fun setClick(click: ((AreaBean) -> Unit)?){
        itemClickListener5 = click
    }
}
