/*
 * Shows a list of HomeToDoBean items as item_home_to_do_ch rows, each bound and styled by
 * HomeToDoBannerHolder. setBannerActivity must be called before rows are created, because
 * onCreateViewHolder and the jump path use activity with a non-null assertion. setData replaces
 * the whole list and redraws every row. onBindViewHolder tags each row with its position, and
 * onClick reads that tag back to report taps to the registered OnItemClickListener. For case types
 * 102, 103 and 104, the button and content taps send a statistics event and call IGotItClick;
 * every other type is handed to JumpManager.
 */
package com.lordator.sino.ui.main.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lordator.sino.MyApp
import com.lordator.sino.R
import com.lordator.sino.bean.HomeToDoBean
import com.lordator.sino.databinding.ItemHomeToDoChBinding
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.ResultThrowable
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.listener.singleClick
import com.lordator.sino.manager.JumpManager
import com.lordator.sino.ui.main.mode.Page
import com.lordator.sino.utils.getBind

class HomeToDoBannerAdapter : RecyclerView.Adapter<HomeToDoBannerHolder>(),
    View.OnClickListener {
    /**
     * Only setData can replace this list, so every change goes with a full notifyDataSetChanged.
     */
    var list: List<HomeToDoBean>? = null
        private set
    var activity: Activity? = null
    val jumpManager by lazy { JumpManager() }
    private var recyclerView: RecyclerView? = null
    private var itemClickListener: OnItemClickListener? = null

    /**
     * itemClick gets the position read from a row's tag; IGotItClick gets the position captured
     * when that row was bound.
     */
    interface OnItemClickListener {
        fun itemClick(position: Int)
        fun IGotItClick(position: Int)
    }

    override fun getItemCount(): Int = list?.size ?: 0

    /**
     * Returns null for a null or empty list, or for an index out of range; with 3 items, position
     * 3 or -1 gives null.
     */
    fun getItemData(position: Int): HomeToDoBean? {
        if (list.isNullOrEmpty()) return null
        return if (position < list!!.size && position >= 0) list!![position] else null
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onClick(v: View?) {
        if (v == null || v.tag == null) return
        // Ignores taps while RecyclerView is computing layout, since a listener that notifies the
        // adapter at that moment would make RecyclerView throw.
        if (recyclerView?.isComputingLayout == true) {
            return
        }
        val tag = v.tag as Int
        itemClickListener?.itemClick(tag)
    }

    fun setBannerActivity(context: Activity?) {
        activity = context
    }

    fun setData(lists: List<HomeToDoBean>?) {
        list = lists
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: HomeToDoBannerHolder, position: Int) {

        // Set on every bind, so a recycled row always reports its current position.
        holder.itemView.tag = position

        val data = list?: return

        val todo = data[position]
        holder.setData(todo)
        holder.viewBind.tvIGotIt.singleClick {
            if (todo.caseType == 103 || todo.caseType == 102 || todo.caseType == 104){
                statistics(null,"home_todo_click")
                itemClickListener?.IGotItClick(position)
                // Types 102 and 103 are marked handled in place, and the rebind draws the styling
                // the holder uses for caseStatus > 0; type 104 keeps its status.
                if (todo.caseType == 102 || todo.caseType == 103){
                    todo.caseStatus = 1
                    notifyItemChanged(position)
                }
            } else {
                jumpManager.setJumpHomeButton(activity!!, todo)
            }
        }
        holder.viewBind.constraintContent.singleClick {
            if (todo.caseType == 103 || todo.caseType == 102 || todo.caseType == 104){
                statistics(null,"home_todo_click",)
                itemClickListener?.IGotItClick(position)
                if (todo.caseType == 102 || todo.caseType == 103){
                    todo.caseStatus = 1
                    notifyItemChanged(position)
                }
            }else{
                jumpManager.setJumpHomeButton(activity!!, todo)
            }
        }
    }

    /**
     * Sends a fire-and-forget event on the app-wide scope; menuId is "0" when data or its id is
     * null, which is always the case for the calls in this adapter.
     */
    fun statistics(data: Page?,key:String = "banner_mune"){
        launchUI(MyApp.context.scope, {
            val pare = mutableMapOf<String, Any?>(
                "key" to  key,
                "channel" to 5,
                "menuId" to  if (data?.id == null) "0" else data.id
            )
            RetrofitFac.iData.statistics(pare)
        }, { onStatisticsSuccess(it) }, { onStatisticsError(it) })
    }

    private fun onStatisticsError(throwable: ResultThrowable?) {
        println()
    }

    private fun onStatisticsSuccess(it: Any) {
        println()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeToDoBannerHolder {
        val binding = parent.getBind(R.layout.item_home_to_do_ch) as ItemHomeToDoChBinding
        val holder = HomeToDoBannerHolder(binding, activity!!)
        holder.itemView.singleClick(this)
        return holder
    }


    fun setOnItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

}
