/*
 * Shows a bottom dialog listing bound patients in a horizontal row, with the selected one tracked
 * by both apt.selectedPosition and each bean's isSelect. setDataList finds the selected bean,
 * marks it in the adapter and schedules a delayed smooth scroll toward it. Tapping another row
 * moves the selection and updates both flags. It then calls the no-argument callback, which must
 * read the new state from the list itself, and dismisses. The layout manager and scroller are only
 * set in onCreate, so scrolling only happens when setDataList is called after the dialog has been
 * created.
 */
package com.lordator.sino.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.lordator.sino.MyApp
import com.lordator.sino.R
import com.lordator.sino.bean.me.BindPatientBean
import com.lordator.sino.databinding.LayoutSwitchPatientBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.main.adapter.SwitchPatAdapter
import com.lordator.sino.utils.LocaleUtils
import com.lordator.sino.utils.MyLinearSmoothScroller
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SwitchPatientTool(context: Context) :
    Dialog(context, R.style.CustomDialog) {
    val bindView: LayoutSwitchPatientBinding by lazy { inflateBinding(context) }

    private var clickListener: (() -> Unit)? = null

    val apt = SwitchPatAdapter()

    private var scroller: LinearSmoothScroller? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bindView.root)
        initAdapter()
        bindView.imageClean.singleClick {
            dismiss()
        }
        scroller = MyLinearSmoothScroller(context)
    }

    fun setClickListener(position: () -> Unit) {
        clickListener = position
    }

    fun setDataList(mutableList: MutableList<BindPatientBean>) {
        // The index is -1 when no bean has isSelect set.
        val index = mutableList.indexOfFirst { it.isSelect }

        apt.selectedPosition = index

        apt.setData(mutableList)

        // Example: index 3 in a non-English config targets 2, leaving one item before the selected
        // one; in English it targets 3.
        smoothScrollTo(bindView.recycler.layoutManager, index, scroller)

    }

    private fun inflateBinding(context: Context): LayoutSwitchPatientBinding =
        LayoutSwitchPatientBinding.inflate(LayoutInflater.from(context))

    private fun onItemSelected(position: Int) {
        // Tapping the already selected row only closes the dialog and does not fire the callback.
        if (position == apt.selectedPosition) {
            dismiss()
            return
        }
        val lastPosition = apt.selectedPosition
        apt.selectedPosition = position
        // Both the old and the new rows are rebound so that only one appears selected.
        apt.notifyItemChanged(lastPosition)
        apt.notifyItemChanged(apt.selectedPosition)
        apt.lists?.get(apt.selectedPosition)?.isSelect = true
        // 之前可能没有选中项（位置为 -1）
        apt.lists?.getOrNull(lastPosition)?.isSelect = false
        clickListener?.invoke()
        dismiss()
    }

    private fun initAdapter() {

        bindView.recycler.layoutManager =
            LinearLayoutManager(context).apply { orientation = LinearLayoutManager.HORIZONTAL }
        bindView.recycler.adapter = apt
        apt.setOnItemClickListener { onItemSelected(it) }
    }

    /**
     * Set while a delayed scroll is pending; requests that arrive meanwhile are dropped, not
     * queued.
     */
    private var scrolling = false

    private fun smoothScrollTo(
        layoutManager: RecyclerView.LayoutManager?,
        position: Int,
        linearSmoothScroller: LinearSmoothScroller?
    ) {
        try {
            val isEnConfig = LocaleUtils.isEnConfig()
            // Example: positions 0 and 1 in a non-English config both target 0, and an index of -1
            // also targets 0; in English an index of -1 targets -1 and is skipped below.
            if (position > 1 || isEnConfig) {
                linearSmoothScroller?.targetPosition = position - if (isEnConfig) 0 else 1
            } else {
                linearSmoothScroller?.targetPosition = 0
            }

            if (linearSmoothScroller?.targetPosition == -1 || scrolling) {
                return
            }
            scrolling = true
            // Waits 200 ms before starting the scroll, then clears the flag so a later setDataList
            // can scroll again.
            MyApp.context.scope.launch {
                withContext(Dispatchers.IO) {
                    delay(200)
                }
                layoutManager?.startSmoothScroll(linearSmoothScroller)
                scrolling = false
            }
        } catch (e: Exception) {
        }
    }

    override fun show() {
        super.show()
        // The window setup is the same as in SwitchFamilyPatientsTool: a full-width,
        // bottom-anchored window with the slide animation and no decor padding.
        val lp = window?.attributes
        lp?.windowAnimations = R.style.take_photo_anim
        lp?.gravity = Gravity.BOTTOM
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.decorView?.setPadding(0, 0, 0, 0)

        //将设置好的属性set回去
        window?.attributes = lp
    }


}
