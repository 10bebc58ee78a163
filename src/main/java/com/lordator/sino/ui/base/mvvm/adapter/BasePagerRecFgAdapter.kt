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
     * The id is derived from the fragment instance, so replacing the list at the same positions
     * with different fragments makes the pager show the new pages.
     */
    override fun getItemId(position: Int): Long {
        return fgLists[position].hashCode().toLong()
    }

    /**
     * Checks whether a fragment in the current list has the given id.
     */
    override fun containsItem(itemId: Long): Boolean {
        return fgLists.any { it.hashCode().toLong() == itemId }
    }
}
