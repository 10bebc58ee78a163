/*
 * Shows areas grouped under titles, with one row per group and a nested list of that group's areas
 * inside each row. Each row holder makes its own AreaChildAdapter and passes that child's clicks
 * on to the listener set through setOnChildItemListener. getPositionForSelection turns a title
 * into a row index. later moves the single selection mark across every group and then redraws all
 * rows.
 */
package com.lordator.sino.ui.login.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.lordator.sino.R
import com.lordator.sino.databinding.ItemAreaCategoriesBinding
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.ui.login.model.AreaBean
import com.lordator.sino.ui.login.model.AreaBeanList
import com.lordator.sino.utils.L
import com.lordator.sino.utils.getBind

class AreaBaseAdapter : BaseBindRecAdapter<AreaBeanList>() {
    inner class NormalHolder(itemView:ItemAreaCategoriesBinding):
        BaseBindRecHolder<AreaBeanList, ItemAreaCategoriesBinding>(itemView){
        /**
         * Each holder keeps one child adapter and reuses it, so every rebind only swaps in the
         * next group's areas.
         */
        internal var childAdapter:AreaChildAdapter?=null

        init {
            dataBind.recChild.layoutManager= LinearLayoutManager(mContext)
            childAdapter= AreaChildAdapter()
            dataBind.recChild.adapter=childAdapter
            // The listener field is read when a click happens, not when the holder is built, so a
            // listener set later still receives the clicks.
            childAdapter?.setItemClick {
                onChildItemListener?.invoke(it)
            }
        }

        override fun setData(model: AreaBeanList, position: Int) {
            dataBind.tvTitle.text=model.title?:""
            childAdapter?.setData(model.areaBean)



        }

    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_area_categories
    }

    override fun getVariableId(viewType: Int): Int {
        return -1
    }

    override fun createHolder(parent: ViewGroup, viewType: Int, layoutResId: Int, variableId: Int): BaseBindRecHolder<AreaBeanList, *> {
        return NormalHolder(parent.getBind(layoutResId))
    }

    /**
     * Returns the index of the first group whose non-empty title equals sort, or -1 if nothing
     * matches or there is no list. For example, with titles ["A","B"] and sort "B" it returns 1;
     * an empty sort never matches.
     */
    fun getPositionForSelection(sort: String): Int {
        getLists()?.let {
            val size=it.size
            for (i in 0 until size){
                val model=it[i]
                model.title?.let {
                    if (it.isNotEmpty() && model.title==sort){
                        L.d("ForSelection","title:${model.title!!}")
                        return i
                    }
                }
            }
        }

        return -1
    }

    /**
     * @note 清除所有选中状态，并选中传入的区域
     */
    fun later(areaBean: AreaBean) {
        // Clears select on every area in every group, so only the passed bean is left selected; it
        // must be the same object held in a group for a mark to show.
        getLists()?.let {
            it.forEach {
                it.areaBean.forEach {
                    it.select=false
                }
            }
        }
        areaBean.select=true
        // Rebinding every row calls setData on each child adapter with its group's updated areas.
        notifyDataSetChanged()
    }
    private var onChildItemListener: ((AreaBean)-> Unit)? =null

    fun setOnChildItemListener(onChildItemListener:((AreaBean)-> Unit)?){
        this.onChildItemListener=onChildItemListener
    }
}
