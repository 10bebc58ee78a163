/*
 * Debounced click handler for the first home layout. It takes element 0 of viewModel.homeData1 and
 * passes it, with the host activity, to jumpManager.setJump.
 */
package com.lordator.sino.ui.main.fragment

import android.view.View
import android.widget.Checkable
import com.lordator.sino.listener.lastClickTime

/**
 * home 第一个点击布局
 */
class HomeFragmentInitEventInlinedSingleClickDefaultClosure7(private val clickView: View, private val delay: Long, private val homeFragment: HomeFragment) :
    View.OnClickListener {
    override fun onClick(it: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - clickView.lastClickTime > delay || clickView is Checkable) {
            clickView.lastClickTime = currentTime
            homeFragment.apply {
                clickView.let {
                    // Any exception from reading the element or from setJump is caught and
                    // ignored, so the click then does nothing. A null list value or null element
                    // also skips the jump.
                    try {
                        viewModel.homeData1.value?.let { data ->
                            data.get(0)?.let { d ->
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
