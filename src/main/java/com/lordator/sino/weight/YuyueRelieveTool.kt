/*
 * Centred, full-width confirm dialog. setTipsContent, setRightContent and setShowTitleContent
 * write straight into the lazily inflated binding, so they can be called before show, and the
 * views that onCreate attaches already carry the values.
 */
package com.lordator.sino.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.lordator.sino.R
import com.lordator.sino.databinding.LayoutYuyueRelieveToolBinding
import com.lordator.sino.listener.singleClick

/**
 * Two-button dialog with an optional title: the right button (tvAPPT) closes it and runs the
 * listener, the left one (tvLater) only closes it.
 */
class YuyueRelieveTool(context: Context) : Dialog(context, R.style.CustomDialog) {

    private val viewBind: LayoutYuyueRelieveToolBinding by lazy {
        LayoutYuyueRelieveToolBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Stays null until setBtnClickListener runs; until then the right button only closes the
     * dialog.
     */
    private var btnClickListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBind.root)
        viewBind.tvLater.singleClick { dismiss() }
        viewBind.tvAPPT.singleClick {
            // Dismissing comes first, so the listener runs after the dialog has closed.
            dismiss()
            btnClickListener?.invoke()
        }
    }

    fun setBtnClickListener(listener: () -> Unit) {
        btnClickListener = listener
    }

    fun setTipsContent(str: String) {
        viewBind.tvContent.text = str
    }

    fun setRightContent(str: String) {
        // Replaces the layout's text on the right button only; the left button keeps its own text.
        viewBind.tvAPPT.text = str
    }

    /**
     * GONE frees the title's space so the content moves up.
     */
    fun setShowTitleContent(isShowTitle: Boolean) {
        viewBind.tvToolTitle.visibility = if (isShowTitle) View.VISIBLE else View.GONE
    }

    override fun show() {
        // The attributes go on after super.show, once the window exists; zero decor padding lets
        // MATCH_PARENT span the full width.
        super.show()
        val lp = window?.attributes
        lp?.gravity = Gravity.CENTER
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = lp
    }
}
