package com.lordator.sino.ui.main.fragment

import android.view.View
import android.widget.Checkable
import com.lordator.sino.listener.lastClickTime

/**
 * home 第三个点击布局
 */
class HomeFragmentInitEventInlinedSingleClickDefaultClosure9(private val clickView: View, private val delay: Long, private val homeFragment: HomeFragment) :
    View.OnClickListener {
    override fun onClick(it: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - clickView.lastClickTime > delay || clickView is Checkable) {
            clickView.lastClickTime = currentTime
            homeFragment.apply {
                clickView.let {
                    // Unlike the first two handlers, this has no try; a list shorter than three
                    // entries does nothing here.
                    viewModel.homeData1.value?.let { data ->
                        data.getOrNull(2)?.let { d ->
                            jumpManager.setJump(requireActivity(), d)
                        }
                    }
                }

            }
        }
    }
}
