/*
 * Shows a bottom-sheet dialog that lays out categories three per row and reports the tapped one as
 * a string. setDataList fills the lazily built adapter, and onCreate attaches it and wires the
 * taps. Tapping an item passes its dictionaryValue to the click callback and closes the sheet.
 * show() turns the window into a full-width panel at the bottom.
 */
package com.lordator.sino.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.lordator.sino.R
import com.lordator.sino.databinding.LayoutClassificationLayoutBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.main.adapter.MoreCategoriesChildAdapter
import com.lordator.sino.ui.health.mode.MoreCategoriesChildBean

class ClassificationTool(context: Context) : Dialog(context, R.style.CustomDialog) {
    val viewBind by lazy {
        createViewBind(context)
    }

    private fun createViewBind(context: Context): LayoutClassificationLayoutBinding {
        return LayoutClassificationLayoutBinding.inflate(LayoutInflater.from(context))
    }

    val apt by lazy { createAdapter() }
    private fun createAdapter(): MoreCategoriesChildAdapter {
        return MoreCategoriesChildAdapter()
    }

    private fun initAdapter() {
        // With three columns, seven items fill rows of 3, 3 and 1.
        val layoutManager = GridLayoutManager(context, 3)
        viewBind.recyclerView.layoutManager = layoutManager
        viewBind.recyclerView.adapter = apt
        apt.setItemClick {
            // A null dictionaryValue reaches the callback as an empty string. The callback is read
            // at tap time, so setItemClick may be called before or after show.
            click?.invoke(it.dictionaryValue ?: "")
            dismiss()
        }
        viewBind.imageClose.singleClick {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBind.root)
        initAdapter()
    }

    fun setDataList(mutableList: MutableList<MoreCategoriesChildBean>?) {
        apt.setData(mutableList)
    }

    var click: ((String) -> Unit)? = null
    fun setItemClick(listener: ((String) -> Unit)?) {
        click = listener
    }

    override fun show() {
        super.show()
        val window = window
        val windowManager = window?.attributes
        windowManager?.windowAnimations = R.style.take_photo_anim //添加动画
        windowManager?.gravity = Gravity.BOTTOM
        windowManager?.width = ViewGroup.LayoutParams.MATCH_PARENT
        windowManager?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.decorView?.setPadding(0, 0, 0, 0)
        // Assigning the attributes back applies the edited animation, gravity and size to the
        // window.
        window?.attributes = windowManager
    }
}
