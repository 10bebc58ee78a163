/*
 * Inflates a layout holding a RecyclerView and a SeekBar, and turns the view's horizontal
 * scrolling into SeekBar progress. A 4-column GridLayoutManager is created as a property before
 * init runs, so the scroll listener that initView installs can use it. setGridAdapter attaches
 * that manager and the adapter and then loads data. setData only reloads data into an adapter, so
 * setGridAdapter has to be called first for anything to show. Both loaders keep at most four items
 * and then hide the SeekBar.
 */
package com.lordator.sino.weight

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lordator.sino.R
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class MyChServiceScrollList @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet?

) : LinearLayout(context, attrs) {

    /**
     * Declared above the init block so it already exists when initView installs the scroll
     * listener.
     */
    val layoutManager: GridLayoutManager = GridLayoutManager(context, 4)

    lateinit var scrollSeekBar: SeekBar
    lateinit var  recyclerView: RecyclerView
    var itemNumber:Int = 0
    init {
        initView(context)
    }

    /**
     * totalScrollX is one counter shared by all scroll callbacks from a single initListener call.
     * Max comes from the first visible item's width times itemNumber minus the list width. For
     * example, width 200, itemNumber 6 and list width 800 give max 400. Progress is the absolute
     * value of the accumulated oldScrollX values. If no item is visible, firstWidth falls back to
     * 0.
     */
    private fun handleScroll(
        totalScrollX: Ref.IntRef, v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int
    ) {
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val firstView = layoutManager.findViewByPosition(firstVisibleItemPosition)
        val firstWidth = firstView?.width ?: 0
        totalScrollX.element += oldScrollX
        scrollSeekBar.max = firstWidth * itemNumber - recyclerView.width
        scrollSeekBar.progress = abs(totalScrollX.element)
    }

    fun initListener() {
        // IntRef lets the lambda and handleScroll keep a running total that persists across
        // callbacks.
        val totalScrollX = Ref.IntRef()
        recyclerView.setOnScrollChangeListener { v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            handleScroll(
                totalScrollX,
                v,
                scrollX,
                scrollY,
                oldScrollX,
                oldScrollY
            )
        }
    }

    fun initView(context: Context?) {
        val view = View.inflate(context, R.layout.item_rc_scroll_ch_layout, this)
        recyclerView = view.findViewById(R.id.recyclerView)
        scrollSeekBar = view.findViewById(R.id.scrollSeekBar)
        initListener()
    }

    fun <T : Any> setData(adapter:BaseBindRecAdapter<T>,list:List<T>){
        // Only indices 0..3 are copied, so a list of five or more shows exactly its first four
        // items. A list of four or fewer, including an empty one, is passed through as a mutable
        // copy.
        if (list.size > 4){
            val mList:MutableList<T> = mutableListOf()
            for (i in 0..3){
                mList.add(list[i])
            }
            adapter.setData(mList)
        }else{
            adapter.setData(list.toMutableList())
        }
        // Both loaders always hide the bar and turn off nested scrolling, whatever the list size.
        hideSeekBar(true)
    }
    /**
     * Must run before setData, because only this method attaches the grid manager and the adapter
     * to recyclerView.
     */
    fun <T : Any>setGridAdapter(adapter:BaseBindRecAdapter<T>,list:List<T>){
        recyclerView.layoutManager = this.layoutManager
        recyclerView.adapter = adapter
        if (list.size > 4){
            val mList:MutableList<T> = mutableListOf()
            for (i in 0..3){
                mList.add(list[i])
            }
            adapter.setData(mList)
        }else{
            adapter.setData(list.toMutableList())
        }
        hideSeekBar(true)
    }

    /**
     * When true, this turns off nested scrolling and removes the SeekBar from layout (GONE, not
     * INVISIBLE). When false, it turns nested scrolling back on and shows the SeekBar.
     */
    fun hideSeekBar(isHide:Boolean){
        if (isHide) {
            //屏蔽掉recyclerView的滑动事件
            recyclerView.isNestedScrollingEnabled = false
            scrollSeekBar.visibility = View.GONE
        } else {
            recyclerView.isNestedScrollingEnabled = true
            scrollSeekBar.visibility = View.VISIBLE
        }
    }
}
