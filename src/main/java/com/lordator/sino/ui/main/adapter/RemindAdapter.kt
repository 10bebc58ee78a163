/*
 * Reminder banner adapter that keeps its list, creates a RemindHolder per row and reports clicks
 * by position. Each created item view gets this adapter as its click handler. onBindViewHolder
 * stores the row position in the view's tag, and onClick reads the tag back and passes it to the
 * callback. setBannerActivity must be called before the first view is created, because
 * onCreateViewHolder uses activity!! and throws when it is null.
 */
package com.lordator.sino.ui.main.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lordator.sino.R
import com.lordator.sino.databinding.ItemHoemRemindBannerBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.main.mode.MissionModelItem
import com.lordator.sino.utils.getBind

/**
 * 提醒banner的适配器
 */
class RemindAdapter() :
    RecyclerView.Adapter<RemindHolder>(), View.OnClickListener {

    /**
     * Only replaced through setData.
     */
    var list: List<MissionModelItem>? = null
        private set
    var activity : Activity?= null
    override fun getItemCount(): Int {
        return list?.run {
            size
        }
            ?: 0
    }

    /**
     * Returns null for a null list or an out-of-range position; for example, with size 3,
     * positions 3 and -1 both give null.
     */
    fun getItemData(position: Int): MissionModelItem? {
        list?.run {
            if (position >= size || position < 0) {
                return null
            }
            return this[position]
        }
        return null
    }

    private var recyclerView: RecyclerView? = null
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The reference is kept so onClick can check whether a layout pass is running.
        this.recyclerView = recyclerView
    }

    override fun onClick(view: View?) {
        val tag = view?.tag ?: return
        recyclerView?.run {
            // Clicks that arrive during a layout pass are dropped.
            if (isComputingLayout) return
        }
        // The tag is the Int that onBindViewHolder set.
        val index = tag as Int
        itemClickListener?.run {
            this(index)
        }
    }

    fun setBannerActivity(context: Activity?){
        activity = context
    }

    private var itemClickListener: ((itemPosition: Int) -> Unit)? = null


    fun setData(mutableList: List<MissionModelItem>?) {
        list = mutableList
        // The whole list is refreshed after the list is swapped.
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(itemClick: (itemPosition: Int) -> Unit) {
        itemClickListener = itemClick
    }


    override fun onBindViewHolder(holder: RemindHolder, position: Int) {
        // The tag is rewritten on each bind because views are recycled, so a click reports the
        // row's current position.
        holder.itemView.tag = position
        list?.run {
            holder.setData(this[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RemindHolder {
        return RemindHolder(
            getBind(
                parent, R.layout.item_hoem_remind_banner
            ), activity!!
        ).also {
            it.apply {
                // This adapter is registered once per created view, so its onClick serves every
                // row.
                itemView.singleClick(this@RemindAdapter)
            }
        }
    }
}
