/*
 * A dialog built from layout_user_lock that shows a text message with cancel, confirm and close
 * controls. Cancel and confirm are forwarded to a BtnDLClickListener, while the close icon
 * dismisses the dialog itself.
 */
package com.lordator.sino.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.lordator.sino.R
import com.lordator.sino.listener.singleClick

class UserLockDialog(context: Context) : Dialog(context, R.style.CustomDialog) {

    private var cancelButton: TextView? = null
    private var confirmButton: TextView? = null
    private var contentText: TextView? = null
    private var closeIcon: ImageView? = null
    private var btnListener: BtnDLClickListener? = null

    private fun initClick() {
        // Only the close icon dismisses here; cancel and confirm merely notify the listener, so
        // closing the dialog after them is left to it.
        closeIcon?.singleClick { dismiss() }
        cancelButton?.singleClick { btnListener?.backConfirm() }
        confirmButton?.singleClick { btnListener?.confirm() }
    }

    private fun bindViews() {
        contentText = findViewById(R.id.tv_content)
        cancelButton = findViewById(R.id.tv_cancel)
        confirmButton = findViewById(R.id.tv_confirm)
        closeIcon = findViewById(R.id.iv_close)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_user_lock)
        // bindViews must follow setContentView so findViewById finds the views, and initClick must
        // follow bindViews or every field is still null.
        bindViews()
        initClick()

    }

    fun setBtnClickListener(btnDLClickListener: BtnDLClickListener) {
        btnListener = btnDLClickListener
    }

    /**
     * Before onCreate has run, contentText is null and the text is not applied.
     */
    public fun setTipsContent(str: String) {
        contentText?.setText(str)
    }

    interface BtnDLClickListener {
        fun backConfirm()
        fun confirm()
    }
}
