/*
 * Shows groups of AI chat sessions. Each row has a header label made from the group's code and a
 * nested vertical list of that group's sessions, drawn by SubAiHistoryAdapter. Each holder builds
 * its nested list once in init, and setData then only swaps the nested data and toggles
 * visibility. Taps and long-presses on nested rows are reported to the outer listeners with two
 * indexes: the group's position and the session's position inside it.
 */
package com.lordator.sino.ui.ai.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordator.sino.R
import com.lordator.sino.bean.SessionsListBean
import com.lordator.sino.databinding.ItemAiHistoryLayoutBinding
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.utils.getBind
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

class AiHistoryAdapter :
    BaseBindRecAdapter<SessionsListBean>() {

    // 子项点击监听器（参数：父项索引，子项索引）
    private var onChildItemListener: ((parentPosition: Int, childPosition: Int) -> Unit)? = null

    // 子项长按监听器（参数：父项索引，子项索引，视图）
    private var onChildLongListener: ((parentPosition: Int, childPosition: Int, view: View) -> Unit)? = null


    private var itemDeleteClickListener: ((parentPosition: Int, childPosition: Int) -> Unit)? = null

    fun setItemDeleteClickListener(itemEditListener: (parentPosition: Int, childPosition: Int) -> Unit) {
        itemDeleteClickListener = itemEditListener
    }

    /**
     * Only the latest listener is kept. The lambdas set up in collectHolder read this field when
     * an event fires, so it can be set before or after rows are bound.
     */
    fun setOnChildItemListener(onChildItemListeners: (parentPosition: Int, childPosition: Int) -> Unit) {
        onChildItemListener = onChildItemListeners
    }

    /**
     * Only the latest listener is kept, and it is read when the long-press happens, not when the
     * row is bound.
     */
    fun setOnChildLongListener(onChildLongListeners: (parentPosition: Int, childPosition: Int, view: View) -> Unit) {
        onChildLongListener = onChildLongListeners
    }

    /**
     *  绑定子项点击与长按事件
     */
    override fun collectHolder(holder: BaseBindRecHolder<SessionsListBean, *>, position: Int) {
        super.collectHolder(holder, position)
        // Nested wiring is attached only to holders built by createHolder below. The position
        // captured here stays fixed inside the lambdas for as long as this binding lasts.
        if (holder is MyDeviceHolder) {

            // 设置子项点击事件
            holder.childAdapter ?.setOnItemClickListener { childPosition ->
                onChildItemListener?.invoke(position, childPosition)
            }

            // 设置子项长按事件
            holder.childAdapter ?.setOnItemLongClickListener { childPosition ->
                holder.getDataBind().recycler.findViewHolderForAdapterPosition(childPosition)?.let { subHolder ->
                    val data = subHolder.itemView.findViewById<TextView>(R.id.tvContent).text
                    onChildLongListener?.invoke(position, childPosition, subHolder.itemView)
                }
            }

        }
    }

    override fun getVariableId(viewType: Int): Int {
        return -1
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_ai_history_layout
    }

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<SessionsListBean, *> {
        val binding = parent.getBind<ItemAiHistoryLayoutBinding>(layoutResId)
        return MyDeviceHolder(binding)
    }


    /**
     * Each holder owns one SubAiHistoryAdapter for its whole life, and rebinding to another group
     * only replaces that adapter's data.
     */
    inner class MyDeviceHolder(containerView: ItemAiHistoryLayoutBinding) :
        BaseBindRecHolder<SessionsListBean, ItemAiHistoryLayoutBinding>(containerView) {

        /**
         * Nullable in type only, because init always assigns it before any binding, so the safe
         * calls elsewhere never see null after construction.
         */
        var childAdapter : SubAiHistoryAdapter? = null
        init {

            getDataBind().recycler.layoutManager = LinearLayoutManager(mContext)
            // 设置适配器
            childAdapter = SubAiHistoryAdapter()
            // The divider is added once per holder in init. If it were added in setData, each
            // rebind of a recycled row would stack another decoration.
            getDataBind().recycler.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(mContext)
                    .color(Color.parseColor("#ffffff"))
                    .sizeResId(R.dimen.dp_10).build()
            )

            getDataBind().recycler.adapter = childAdapter

        }

        override fun setData(model: SessionsListBean, position: Int) {
            // Unknown codes give an empty header string; see localizeTimeRange.
            getDataBind().tvDialogue.text = model.code.localizeTimeRange(mContext)
            // The tag records which group position this nested list currently shows.
            getDataBind().recycler.tag = position

            // A group with null or empty sessions hides both the header and the nested list. The
            // child adapter's previous data is left in place, just not shown.
            if (model.sessions.isNullOrEmpty()) {
                getDataBind().recycler.visibility = View.GONE
                getDataBind().tvDialogue.visibility = View.GONE

            } else {
                getDataBind().recycler.visibility = View.VISIBLE
                getDataBind().tvDialogue.visibility = View.VISIBLE
                childAdapter?.setData(model.sessions)
            }
        }



        /**
         * Maps the five fixed range codes to localized strings. The match is exact and
         * case-sensitive, so "today" or any other code yields "".
         */
        private fun String.localizeTimeRange(context: Context): String {
            return when (this) {
                "Today" -> context.getString(R.string.string_Today_d)
                "Yesterday" -> context.getString(R.string.string_Yesterday_d)
                "Week" -> context.getString(R.string.string_Week_d)
                "30Days" -> context.getString(R.string.string_30Days_d)
                "90Days" -> context.getString(R.string.string_90Days_d)
                else -> ""
            }
        }


    }
}
