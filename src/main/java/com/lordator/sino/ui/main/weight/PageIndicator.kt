/*
 * Draws a row of dot indicators for a ViewPager2 and highlights the one for the current page.
 * setData stores the page count and rebuilds the dots in the given container. Once registered as
 * the pager's page-change callback, each page selection recolors the dots and then forwards the
 * raw position to an optional PagerSelectListener.
 */
package com.lordator.sino.ui.main.weight

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.lordator.sino.R
import com.lordator.sino.utils.L
import com.lordator.sino.utils.Utils

class PageIndicator(private val context: Context?) : ViewPager2.OnPageChangeCallback() {
    private val indicators: MutableList<ImageView> = ArrayList()//圆点集合
    private val selectedDotRes: Int = R.drawable.dot_select//选中状态图片
    private val normalDotRes: Int = R.drawable.dot_normal//正常状态图片
    private var pageCount: Int = 0//页数
    private var pagerSelectListener: PagerSelectListener? = null//页面选中监听事件

    /**
     * 初始化圆点指示器
     */
    private fun initIndicators(llPointGroup: LinearLayout?) {
        if (llPointGroup == null) return
        // Clearing both the container and the list keeps indicators index-aligned with the dots
        // shown, so calling setData again replaces the old dots instead of adding more.
        llPointGroup.removeAllViews()
        indicators.clear()
        for (i in 0 until pageCount) {
            val imageView = ImageView(context)
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
            // Margins are set in raw pixels, while the 5f size goes through Utils.dip2px.
            params.leftMargin = 10
            params.rightMargin = 10
            params.height = Utils.dip2px(5f)
            params.width = Utils.dip2px(5f)
            if (i == 0)
                imageView.setBackgroundResource(selectedDotRes)
            else
                imageView.setBackgroundResource(normalDotRes)
            llPointGroup.addView(imageView, params)
            indicators.add(imageView)
        }
    }

    /**
     * 圆点状态改变
     */
    private fun changeDots(position: Int) {
        L.d("closeTag", "position:${position}")
        for (i in 0 until pageCount) {
            L.d("closeTag", "i:$i,mPageCount:${position % pageCount}")
            // Positions past the page count wrap round: with pageCount 3, position 7 gives 7 % 3 =
            // 1, so the second dot is selected. With pageCount 0 the loop body never runs, so no
            // modulo by zero happens. indicators must hold pageCount views, which setData with a
            // non-null container provides.
            if (position % pageCount == i) {
                indicators[i].setBackgroundResource(selectedDotRes)
            } else {
                indicators[i].setBackgroundResource(normalDotRes)
            }
            indicators[i].invalidate()

        }
    }

    /**
     * 设置圆点容器和页数
     */
    fun setData(llPointGroup: LinearLayout?, pageCount: Int) {
        this.pageCount = pageCount

        initIndicators(llPointGroup)
    }

    override fun onPageSelected(position: Int) {

        changeDots(position)

        this.pagerSelectListener?.selectPager(position)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {

    }


    /**
     * 页面选中监听
     */
    interface PagerSelectListener {
        fun selectPager(position: Int)
    }

    fun setPagerSelectListener(pagerSelectListener: PagerSelectListener) {
        this.pagerSelectListener = pagerSelectListener
    }


}
