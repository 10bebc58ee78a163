/*
 * Drives a RecyclerView of NewTeachBean banner cards. setData swaps in a new list and redraws
 * everything. onBindViewHolder passes each item to ExclusiveHolder and sets the card's tvMoreALL
 * view to report its position to the registered callback. setContext has to be called before rows
 * are created, because each holder takes the context when it is built.
 */
package com.lordator.sino.ui.main.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import com.lordator.sino.R
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime
import com.lordator.sino.ui.main.mode.NewTeachBean
import com.lordator.sino.utils.getBind

class ExclusiveAdapter : RecyclerView.Adapter<ExclusiveHolder>() {
    /**
     * Only setData replaces this list; outside code can read it but not assign it.
     */
    var list: List<NewTeachBean>? = null
        private set
    private var recyclerView: RecyclerView? = null
    private var context: Context? = null
    private var onItemClickListener: ((position: Int) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExclusiveHolder {
        // Holders built before setContext get a null context.
        return ExclusiveHolder(getBind(parent, R.layout.item_exclusive_banner), context)
    }

    override fun getItemCount(): Int {
       return list?.size?:0
    }

    /**
     * Returns null for a null list or an out-of-range position instead of throwing.
     */
    fun getItemData(position: Int): NewTeachBean? {
        list.run {
            if (this != null) {
                if (position < this.size && position >= 0) return this[position]
            }
        }
        return null
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    fun setContext(context: Context) {
        this.context = context
    }

    fun setData(list: List<NewTeachBean>?) {
        this.list = list
        // The whole list is redrawn on every call, with no per-item diffing.
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(itemClickListener: (position: Int) -> Unit) {
        onItemClickListener = itemClickListener
    }

    override fun onBindViewHolder(holder: ExclusiveHolder, position: Int) {
        // The tag and the click callback both keep the position from bind time.
        holder.itemView.tag = position
        list?.run {
            val tvMoreALL = holder.viewBind.tvMoreALL
            // ignore repeated clicks within 400 ms
            tvMoreALL.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val nowTime = System.currentTimeMillis()
                    val lastClickTime = tvMoreALL.getLastClickTime()
                    // A click goes through only when more than 400 ms have passed since the last
                    // recorded one; for example, of clicks at 1000 and 1300 ms only the first
                    // passes. Checkable views skip this check.
                    if ((nowTime - lastClickTime > 400) || tvMoreALL is Checkable) {
                        tvMoreALL.setLastClickTime(nowTime)
                        onItemClickListener?.invoke(position)
                    }
                }
            })
            get(position).run {
                holder.setData(this)
            }
        }
    }
}
