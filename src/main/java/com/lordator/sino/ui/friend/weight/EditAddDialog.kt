/*
 * Shows a bottom-anchored dialog with one text field, a send card and a close icon. The view
 * binding is inflated lazily, installed in onCreate, and the click handlers are wired there too.
 * Tapping send passes the trimmed text to whatever listener is registered at that moment and then
 * dismisses the dialog. Closing dismisses without calling the listener. show() resizes and
 * positions the window each time it runs.
 */
package com.lordator.sino.ui.friend.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.FrameLayout
import com.lordator.sino.R
import com.lordator.sino.databinding.LayoutEditViewBinding
import com.lordator.sino.listener.singleClick

/**
 * 底部输入弹框
 */
class EditAddDialog(context: Context) : Dialog(context, R.style.CustomDialog) {
    /**
     * 编辑内容
     */
    interface EditSaveDataListener {
        fun editData(data: String)
    }

    private var listener: EditSaveDataListener? = null

    /**
     * Lazy inflation means clearEdit, if called before the first show, creates the same view
     * instance that onCreate later installs.
     */
    private val binding: LayoutEditViewBinding by lazy {
        LayoutEditViewBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * 清空输入框内容
     */
    fun clearEdit() {
        binding.edSource.text?.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSaveClickListener()
    }

    /**
     * 发送时回传去除首尾空格的输入内容并关闭弹框，关闭按钮直接关闭弹框
     */
    private fun setSaveClickListener() {
        binding.cardSend.singleClick {
            // Null text is treated as empty, and surrounding whitespace is removed, so "  abc " is
            // delivered as "abc".
            val content = (binding.edSource.text ?: "").toString().trim()
            listener?.editData(content)
            dismiss()
        }
        binding.igClose.singleClick {
            dismiss()
        }
    }

    /**
     * 设置输入框的监听器，并分别将用户填写的数据传出外面
     */
    fun setEditSaveListener(listener: EditSaveDataListener?) {
        this.listener = listener
    }

    /**
     * Window attributes are set after super.show(), so the dialog spans the full width at the
     * bottom, wraps its content height and uses the take_photo_anim animation style.
     */
    override fun show() {
        super.show()
        val attributes: WindowManager.LayoutParams? = window?.attributes
        val params: WindowManager.LayoutParams? = window?.attributes
        params?.apply {
            gravity = Gravity.BOTTOM
            width = FrameLayout.LayoutParams.MATCH_PARENT
            height = FrameLayout.LayoutParams.WRAP_CONTENT
        }
        window?.attributes = params
        attributes?.apply {
            windowAnimations = R.style.take_photo_anim
            gravity = Gravity.BOTTOM
            width = FrameLayout.LayoutParams.MATCH_PARENT
            height = FrameLayout.LayoutParams.WRAP_CONTENT
        }
        // Clearing the decor view padding lets the content reach the screen edges.
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = attributes
    }

}
