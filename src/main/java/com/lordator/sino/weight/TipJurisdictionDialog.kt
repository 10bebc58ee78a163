/*
 * Shows the permission tip from a plain layout resource. onCreate finds the text view and wires
 * the two buttons, the two listener setters decide what the buttons do, and showDialog fills in
 * the tip text.
 */
package com.lordator.sino.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import com.lordator.sino.R
import com.lordator.sino.listener.singleClick

/**
 * Tells the user that permissions were refused and offers to open the app settings. Built with
 * the refused permissions, showDialog lists them under the tip text.
 */
class TipJurisdictionDialog(context: Context, private val deniedList: List<String>? = null) :
    Dialog(context, R.style.CustomDialog) {

    private var contentText: TextView? = null

    private var btnClickListener: OnBtnClickListener? = null
    private var btnDLClickListener: BtnDLClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_tip_jurisdiction_dialog)
        contentText = findViewById(R.id.tvContent)
        // Without a listener the buttons only close the dialog.
        findViewById<TextView>(R.id.tvConfirm)?.singleClick {
            // OnBtnClickListener takes precedence when both listeners are set. Neither listener
            // branch calls dismiss here, so the dialog stays open unless the listener closes it.
            when {
                btnClickListener != null -> btnClickListener?.onConfirmClick()
                btnDLClickListener != null -> btnDLClickListener?.confirm()
                else -> dismiss()
            }
        }
        findViewById<TextView>(R.id.tvCancel)?.singleClick {
            // Cancel looks only at OnBtnClickListener; with only a BtnDLClickListener set, cancel
            // just closes the dialog.
            if (btnClickListener != null) btnClickListener?.onCancelClick() else dismiss()
        }
    }

    fun setBtnClickListener(listener: OnBtnClickListener) {
        btnClickListener = listener
    }

    fun setBtnDLClickListener(listener: BtnDLClickListener) {
        btnDLClickListener = listener
    }

    /**
     * Has effect only after show(), when onCreate has found the view.
     */
    fun setTipsContent(str: String) {
        contentText?.text = str
    }

    /**
     * Shows the dialog with the standard tip followed by the short names of the refused
     * permissions, e.g. "CAMERA" for android.permission.CAMERA.
     */
    fun showDialog() {
        // show() comes first because onCreate runs during the first show, and only then is
        // contentText found.
        show()
        // Each name is the text after the last dot, one per line. A null or empty list gives an
        // empty string, and then only the tip is shown.
        val names = deniedList.orEmpty().joinToString("\n") { it.substringAfterLast('.') }
        val tip = context.getString(R.string.string_jurisdiction_content)
        setTipsContent(if (names.isEmpty()) tip else "$tip\n$names")
    }

    override fun show() {
        super.show()
        val lp = window?.attributes
        lp?.gravity = Gravity.CENTER
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = lp
    }

    interface OnBtnClickListener {
        fun onConfirmClick()
        fun onCancelClick()
    }

    interface BtnDLClickListener {
        fun confirm()
    }
}
