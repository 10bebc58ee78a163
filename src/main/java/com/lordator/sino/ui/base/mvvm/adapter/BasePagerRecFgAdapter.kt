package com.lordator.sino.ui.base.mvvm.adapter

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class BasePagerRecFgAdapter : FragmentStateAdapter {
    constructor(fragment: Fragment) : super(fragment)
    constructor(fragmentActivity: FragmentActivity) : super(fragmentActivity)

    /**
     * Fragments are created up front and handed over as-is, not built on demand.
     */
    val fgLists = mutableListOf<Fragment>()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<Fragment>) {
        this.fgLists.clear()
        this.fgLists.addAll(list)
        notifyDataSetChanged()
    }

    override fun createFragment(position: Int) = fgLists[position]
    override fun getItemCount() = fgLists.size
    /**
     * The id equals the position, so replacing the list at the same positions keeps the pages
     * already created instead of recreating them.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * The default check for ids, which are in 0 until itemCount.
     */
    override fun containsItem(itemId: Long): Boolean {
        return super.containsItem(itemId)
    }
}
