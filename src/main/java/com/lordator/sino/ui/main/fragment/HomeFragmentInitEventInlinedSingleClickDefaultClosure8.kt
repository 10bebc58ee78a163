/*
 * Debounced click handler for the second home layout. It takes element 1 of viewModel.homeData1
 * and hands it to jumpManager.setJump with the host activity.
 */
package com.lordator.sino.ui.main.fragment

import android.view.View
import android.widget.Checkable
import com.lordator.sino.listener.lastClickTime

/**
 * home 第二个点击布局
 */
class HomeFragmentInitEventInlinedSingleClickDefaultClosure8(private val clickView: View, private val delay: Long, private val homeFragment: HomeFragment) :
    View.OnClickListener {
    override fun onClick(it: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - clickView.lastClickTime > delay || clickView is Checkable) {
            clickView.lastClickTime = currentTime
            homeFragment.apply {
                clickView.let {
                    // Exceptions from the get(1) lookup or the jump are swallowed, leaving the
                    // click without effect. Null data or a null element skips the jump silently.
                    try {
                        viewModel.homeData1.value?.let { data ->
                            data.get(1)?.let { d ->
                                jumpManager.setJump(requireActivity(), d)
                            }
                        }
                    } catch (e: Exception) {
                    }
                }

            }
        }
    }
}
