/*
 * Shows the chat's extra input actions as a four-column grid backed by ActionsGridViewAdapter.
 * setMoreList gives the action list to the adapter. A tapped cell is looked up by its position and
 * passed to the listener set through setInputMoreListener.
 */
package com.lordator.sino.ui.chat.weight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lordator.sino.R
import com.lordator.sino.bean.chat.InputMoreActionUnit
import com.lordator.sino.ui.chat.adapter.ActionsGridViewAdapter

class InputMoreView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(
        context, attrs, defStyleAttr
) {
    private var adapter: ActionsGridViewAdapter? = null


    interface InputMoreItemClickListener {
        fun itemClick(inputMoreActionUnit: InputMoreActionUnit)
    }

    private var recyclerView: RecyclerView? = null
    private var clickListener: InputMoreItemClickListener? = null

    init {
        val view =
                LayoutInflater.from(context).inflate(R.layout.chat_inputmore_layout, this, false)
        recyclerView = view.findViewById(R.id.rec_more)
        // The adapter and its click handler are set up here, before setMoreList can supply any
        // data.
        setupRecycler()
        addView(view)
    }

    private fun setupRecycler() {
        recyclerView?.layoutManager = GridLayoutManager(context, 4)
        adapter = ActionsGridViewAdapter()
        recyclerView?.adapter = adapter
        adapter?.setOnItemClickListener { position ->
            val actionUnit = adapter?.getItemData(position) as InputMoreActionUnit?
            if (actionUnit != null) {
                clickListener?.itemClick(actionUnit)
            }
        }
    }

    fun setInputMoreListener(inputMoreItemClickListener: InputMoreItemClickListener?) {
        clickListener = inputMoreItemClickListener
    }

    fun setMoreList(list: MutableList<InputMoreActionUnit>?) {
        adapter?.setData(list)
    }
}
