/*
 * Confirmation dialog for deleting a conversation. Cancel only closes it, while Confirm runs the
 * callback set through setListener or back and then closes it. Each show centres the dialog and
 * stretches it to the full screen width.
 */
package com.lordator.sino.ui.ai.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.lordator.sino.R
import com.lordator.sino.databinding.LayoutAiDeleteTipLayoutBinding
import com.lordator.sino.listener.singleClick

/**
 * description：删除会话的确认弹窗
 */
class AiDeleteTool(context: Context) : Dialog(context, R.style.CustomDialog) {

    /**
     * Inflated on first use, which is normally setContentView in onCreate.
     */
    val bindView by lazy { LayoutAiDeleteTipLayoutBinding.inflate(LayoutInflater.from(context)) }

    var back: (() -> Unit)? = null

    private fun initListener() {
        bindView.tvClean.singleClick {
            dismiss()
        }
        bindView.tvSure.singleClick {
            // With no callback set, confirming just closes the dialog.
            back?.invoke()
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bindView.root)
        initListener()
    }

    /**
     * 设置确认回调
     */
    fun setListener(click: (() -> Unit)?) {
        this.back = click
    }

    override fun show() {
        super.show()
        val windowParams = window?.attributes
        windowParams?.apply {
            gravity = Gravity.CENTER
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        // The attributes are applied after super.show, and the decor view's padding is cleared so
        // the full-width layout reaches the screen edges.
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = windowParams
    }
}
