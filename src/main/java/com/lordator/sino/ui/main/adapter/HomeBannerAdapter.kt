/*
 * Shows a list of Page items as banner views and reports taps on them by position. setData
 * replaces the list and rebinds everything. onBindViewHolder stores each position in the view
 * tags, and onClick reads it back for the registered OnItemClickListener. The RecyclerView is
 * remembered when the adapter is attached, so clicks that arrive during a layout pass can be
 * dropped. setBannerActivity must supply an Activity before the first holder is created.
 */
package com.lordator.sino.ui.main.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lordator.sino.R
import com.lordator.sino.databinding.LayoutBannerItemViewBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.main.mode.Page
import com.lordator.sino.utils.getBind

class HomeBannerAdapter : RecyclerView.Adapter<HomeBannerHolder>(), View.OnClickListener {
    var list: List<Page>? = null
        private set
    var activity: Activity? = null
    private var recyclerView: RecyclerView? = null
    private var itemClickListener: OnItemClickListener? = null

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    /**
     * Returns null for a null list or any position outside 0 until size; with three items,
     * position 3 or -1 gives null.
     */
    fun getItemData(position: Int): Page? {
        val mList = list
        if (mList != null && position < mList.size && position >= 0) {
            return mList[position]
        }
        return null
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * Works from the position tag written in onBindViewHolder, so a view that has no tag is
     * ignored.
     */
    override fun onClick(v: View?) {
        v?.let { view->
           view.tag?.let {
               if (recyclerView?.isComputingLayout == true) {
                   // 列表正在计算布局时忽略点击
                   return
               }
               val index = view.tag as Int
               itemClickListener?.itemClick(index)
           }
        }
    }

    fun setBannerActivity(context: Activity?) {
        this.activity = context
    }

    /**
     * Passing null empties the banner, because getItemCount then returns 0; notifyDataSetChanged
     * rebinds every visible holder.
     */
    fun setData(lists: List<Page>?) {
        list = lists
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun itemClick(position: Int)
    }

    fun setOnItemClickListener(itemClickListener: OnItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    /**
     * The position goes on both the item view and the image: onClick reads the first, and
     * HomeBannerHolder's click handler reads the second as the analytics index.
     */
    override fun onBindViewHolder(holder: HomeBannerHolder, position: Int) {
        holder.itemView.tag = position
        holder.viewBind.img.tag = position
        val mList = list ?: return
        holder.setData(mList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeBannerHolder {
        val viewBind =
            parent.getBind(R.layout.layout_banner_item_view) as LayoutBannerItemViewBinding
        // Throws if setBannerActivity has not supplied a non-null Activity before this holder is
        // created.
        return HomeBannerHolder(viewBind, activity!!).apply {
            itemView.singleClick(this@HomeBannerAdapter)
        }
    }
}
