/*
 * Popup menu for a long-pressed conversation. The edit row reports 0 and the delete row 1 through
 * the callback, then the menu closes. It wraps its content, takes focus and closes on a touch
 * outside.
 */
package com.lordator.sino.ui.ai.weight

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.lordator.sino.databinding.PuAiEditLayoutBinding
import com.lordator.sino.listener.singleClick

/**
 * description：长按会话弹出的菜单，0 编辑标题，1 删除
 */
class AiEditPopupWindow(context: Activity) : PopupWindow() {

    /**
     * Although lazy, it is inflated during construction, because init sets it as the content view.
     */
    val bindView: PuAiEditLayoutBinding by lazy {
        PuAiEditLayoutBinding.inflate(LayoutInflater.from(context))
    }
    var mContext: Activity = context
    var back: ((Int) -> Unit)? = null

    init {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        contentView = bindView.root
        isOutsideTouchable = true
        isFocusable = true
        bindView.llEdit.singleClick {
            back?.invoke(0)
            dismiss()
        }
        bindView.llDelete.singleClick {
            back?.invoke(1)
            dismiss()
        }
    }

    fun setClick(click: ((Int) -> Unit)?) {
        this.back = click
    }

    fun show(view: View) {
        // Nothing is shown while the activity is finishing.
        if (!mContext.isFinishing) {
            showAsDropDown(view)
        }
    }
}
