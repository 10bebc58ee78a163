/*
 * Shows a list of calendar blocks, each holding a seven-column grid of days drawn by a nested
 * AptSubDateTimeAdapter. A day tapped in a nested grid reaches the listener set in collectHolder.
 * That listener drops taps on missing or expired days and passes the block position and day index
 * to clickItem. The host then calls setClickItem to leave at most one day selected across all
 * blocks, remembering the pair in lastSelectItem and lastSelectPosition. cleanerClick clears both
 * the flags and the pair, and type is copied into each nested adapter on bind.
 */
package com.lordator.sino.ui.appointment.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.lordator.sino.R
import com.lordator.sino.databinding.ItemAppointmentDateTimeLayoutBinding
import com.lordator.sino.ui.appointment.model.CalendarDateBean
import com.lordator.sino.ui.appointment.model.ItemDateBean
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.utils.getBind

class AppointmentDateTimeAdapter : BaseBindRecAdapter<CalendarDateBean>() {
    var clickItem: ((item: Int, position: Int) -> Unit)? = null

    var type = 0
    var lastSelectItem: Int = -1
    var lastSelectPosition: Int = -1

    fun setClickItemListener(click: (item: Int, position: Int) -> Unit) {
        clickItem = click
    }

     /**
      * A repeat of the current pair is ignored. Otherwise every day flag in all blocks is cleared
      * first, so only the tapped day stays selected; e.g. selecting (1, 3) after (0, 5) unsets
      * block 0 day 5 and sets block 1 day 3.
      */
     fun setClickItem(item: Int, position: Int) {
        if (item == lastSelectItem && position == lastSelectPosition)
            return

        lists?.forEach { a -> a.itemDateBean?.forEach { b -> b.isSelect = false } }

        val curSelectItem = getItemData(item)
        // A missing block or null day list leaves nothing selected, but an index past the end of
        // the day list throws from get.
        curSelectItem?.itemDateBean?.get(position)?.isSelect = true
        notifyDataSetChanged()

        // Stored only after the redraw; cleanerClick resets these, so the last pair can be selected
        // again after clearing.
        lastSelectItem = item
        lastSelectPosition = position
    }

    /**
     * Resetting the pair to -1 means the next setClickItem call is never skipped as a repeat.
     */
    fun cleanerClick() {
        lists?.forEach { a -> a.itemDateBean?.forEach { b -> b.isSelect = false } }
        lastSelectItem = -1
        lastSelectPosition = -1
        this.notifyDataSetChanged()
    }

    inner class MyViewHolder(containerView: ItemAppointmentDateTimeLayoutBinding) :
        BaseBindRecHolder<CalendarDateBean, ItemAppointmentDateTimeLayoutBinding>(containerView) {

        internal var childAdapter: AptSubDateTimeAdapter? = null

        /**
         * Each block gets its own seven-column grid; prefetching 42 items matches six rows of the
         * seven columns.
         */
        init {
            val manager =
                GridLayoutManager(
                    mContext,
                    7
                )
            manager.isItemPrefetchEnabled = true
            manager.initialPrefetchItemCount = 42
            dataBind.recyclerView.apply {
                layoutManager = manager
            }
            childAdapter =
                AptSubDateTimeAdapter()
            dataBind.recyclerView.adapter = childAdapter
        }

        /**
         * type is pushed before the day list so nested holders read it on bind. toMutableList
         * gives the nested adapter its own list but the same ItemDateBean objects, so isSelect
         * changes made in this adapter appear after a redraw.
         */
        override fun setData(model: CalendarDateBean, position: Int) {
            childAdapter?.type = type
            childAdapter?.setData(model.itemDateBean?.toMutableList())
        }
    }

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<CalendarDateBean, *> =
        MyViewHolder(parent.getBind(layoutResId))

    override fun getVariableId(viewType: Int): Int = -1

    override fun getLayoutResId(viewType: Int): Int =
        R.layout.item_appointment_date_time_layout

    private fun onChildItemClick(
        holder: BaseBindRecHolder<CalendarDateBean, *>,
        adapter: AppointmentDateTimeAdapter,
        item: Int,
        position: Int
    ) {

        // A null day, or one with isExpire set, is ignored, so expired days never reach clickItem.
        val item2 = (holder as MyViewHolder).childAdapter?.getItemData(position)
        item2 ?: return
        if (item2.isExpire)
            return
        adapter.clickItem?.invoke(item, position)
    }

    /**
     * Runs super first, then wires this holder's nested click listener, capturing p as the block
     * index that is reported to clickItem.
     */
    override fun collectHolder(holder: BaseBindRecHolder<CalendarDateBean, *>, p: Int) {
        super.collectHolder(holder, p)
        (holder as? MyViewHolder)?.also {
            it.childAdapter?.setOnItemClickListener { position: Int ->
                onChildItemClick(
                    holder,
                    this,
                    p,
                    position
                )
            }
        }
    }
}
