/*
 * Shows a list of Page banners through HosBannerHolder and acts as the shared click listener for
 * every item view. At bind time each item view's tag is set to its adapter position, and onClick
 * reads that tag back. A tap goes to the OnItemClickListener if one is set. Otherwise JumpManager
 * jumps from the Activity given to setBannerActivity, using the Page at that position.
 */
package com.lordator.sino.ui.main.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lordator.sino.R
import com.lordator.sino.databinding.LayoutBannerItemViewBinding
import com.lordator.sino.manager.JumpManager
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.main.mode.Page
import com.lordator.sino.utils.getBind

class HosBannerAdapter : RecyclerView.Adapter<HosBannerHolder>(), View.OnClickListener {
    /**
     * Only setData replaces this list, so every change to it goes through a full rebind.
     */
    var list: List<Page>? = null
        private set

    private var recyclerView: RecyclerView? = null

    //首页轮播没有点击监听，点击时由 JumpManager 在此 Activity 上跳转
    private var activity: Activity? = null
    private val jumpManager by lazy { JumpManager() }

    fun setBannerActivity(context: Activity?) {
        activity = context
    }
    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    /**
     * Returns null when the list is null or the position is out of range; for example, with 3
     * items, position 3 or -1 gives null.
     */
    fun getItemData(position: Int): Page? {
        return list?.let {
            if (position < it.size && position >= 0) {
                it[position];
            } else {
                null;
            }
        }
    }

    fun setData(lists: List<Page>?) {
        list = lists
        notifyDataSetChanged();
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Kept so that onClick can ignore taps while this RecyclerView is computing layout.
        this.recyclerView = recyclerView;
    }

    override fun onClick(view: View?) {

        view?.let {
            // A view whose tag has not been set by onBindViewHolder is ignored.
            it.tag ?: return
            recyclerView?.let {
                if (it.isComputingLayout) {
                    return
                }
            }
            val position = it.tag as Int;
            // itemClick returns Unit, so the elvis branch runs only when no listener is set; with
            // no activity as well, the tap does nothing.
            itemClickListener?.itemClick(position) ?: activity?.let { context ->
                getItemData(position)?.let { page -> jumpManager.setJump(context, page) }
            }
        }

    }

    private var itemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(itemClickListener: OnItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    override fun onBindViewHolder(holder: HosBannerHolder, position: Int) {
        // The position is stored here so that onClick can map the tapped view back to its Page.
        holder.itemView.tag = position;
        list?.let {
            holder.setData(it[position]);
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HosBannerHolder {
        val hosBannerHolder = HosBannerHolder(getBind(parent, R.layout.layout_banner_item_view))
        // Every holder registers this adapter through singleClick, so all taps end up in onClick.
        hosBannerHolder.itemView.singleClick(this);
        return hosBannerHolder
    }

    interface OnItemClickListener {
        fun itemClick(position: Int)
    }
}
