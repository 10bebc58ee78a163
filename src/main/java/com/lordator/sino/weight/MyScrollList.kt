/*
 * Hosts a horizontal RecyclerView and a disabled SeekBar from one inflated layout. Every scroll
 * callback recomputes the bar from the RecyclerView's scroll range, extent and offset.
 * setGridAdapter installs the layout manager, the adapter and the data, and decides whether the
 * bar is shown.
 */
package com.lordator.sino.weight

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lordator.sino.R
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter

/**
 * Horizontally scrolling row of items with a seek bar under it that follows the scroll position.
 * The seek bar is shown only when there are more items than the four that fit the width.
 */
class MyScrollList @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * There is one manager per view, and it is attached only in setGridAdapter, so the list lays
     * out nothing until that is called.
     */
    val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

    lateinit var scrollSeekBar: SeekBar
    lateinit var recyclerView: RecyclerView

    init {
        // Inflating with this as root attaches the layout's views directly to this LinearLayout.
        val view = View.inflate(context, R.layout.item_rc_scroll_ch_layout, this)
        recyclerView = view.requireViewById<RecyclerView>(R.id.recyclerView)
        scrollSeekBar = view.requireViewById<SeekBar>(R.id.scrollSeekBar)
        // The bar only shows the position; dragging it does not scroll the list.
        scrollSeekBar.isEnabled = false
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updateSeekBar()
            }
        })
    }

    private fun updateSeekBar() {
        // Max is the width that can be scrolled, e.g. 1400px of content in a 1000px list gives
        // 400.
        scrollSeekBar.max = (recyclerView.computeHorizontalScrollRange() -
                recyclerView.computeHorizontalScrollExtent()).coerceAtLeast(0)
        // The offset is in the same pixel units as the max, so at the right end the progress
        // equals the max, e.g. 400 of 400.
        scrollSeekBar.progress = recyclerView.computeHorizontalScrollOffset()
    }

    fun <T : Any> setGridAdapter(adapter: BaseBindRecAdapter<T>, list: List<T>) {
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        // The adapter gets its own copy of the list, so later changes to the caller's list do not
        // reach it.
        adapter.setData(list.toMutableList())
        // For example, three items hide the bar and five show it.
        scrollSeekBar.visibility = if (list.size > VISIBLE_COUNT) View.VISIBLE else View.GONE
        // The bar starts over for the new data and is next recomputed on the following scroll
        // callback.
        scrollSeekBar.progress = 0
    }

    companion object {
        private const val VISIBLE_COUNT = 4
    }
}
