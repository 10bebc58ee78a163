/*
 * Pages the emoji panel from a fixed list of prebuilt grid views: a page's view is added to the
 * pager when shown, removed when dropped, and serves as its own page key, compared by identity.
 */
package com.lordator.sino.ui.chat.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * 表情面板的分页：每页一个已建好的表情网格
 */
class FaceVPAdapter(private val views: List<View>) : PagerAdapter() {

    override fun getCount(): Int = views.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = views[position]
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
