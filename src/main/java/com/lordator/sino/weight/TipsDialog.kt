/*
 * Shows a prompt dialog with cancel and confirm buttons. onCreate inflates the layout, caches its
 * three text views and wires their clicks. The setters that touch views therefore only work once
 * the dialog has been created, normally by show(). Cancel closes the dialog itself, while confirm
 * is passed to the registered BtnDLClickListener.
 */
package com.lordator.sino.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.lordator.sino.R
import com.lordator.sino.listener.singleClick

class TipsDialog(context: Context) : Dialog(context, R.style.CustomDialog) {

    private var cancelView: TextView? = null
    private var confirmView: TextView? = null
    private var contentView: TextView? = null
    private var clickListener : BtnDLClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_login_out)
        findViews()
        initClick()
    }

    private fun findViews() {
        cancelView = findViewById(R.id.tv_cancel)
        confirmView = findViewById(R.id.tv_confirm)
        contentView = findViewById(R.id.tv_content)
    }
    private fun initClick() {
        cancelView?.singleClick {
            dismiss()
        }
        confirmView?.singleClick {
            // Confirm does not dismiss, so the listener decides whether to close the dialog. With
            // no listener set, the tap does nothing.
            clickListener?.confirm()
        }
    }
    fun setBtnClickListener(btnDLClickListener: BtnDLClickListener) {
        clickListener = btnDLClickListener
    }
    /**
     * Before onCreate, contentView is still null and the text is silently dropped, so call this
     * after show().
     */
    fun setTipsContent(str: String) {
        contentView?.text = str
    }

    interface  BtnDLClickListener {
        fun confirm()
    }

}
