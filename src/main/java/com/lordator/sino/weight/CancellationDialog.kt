/*
 * A small dialog showing a message with a confirm button and a close icon. The close icon
 * dismisses it. The confirm button only forwards to the BtnDLClickListener, so the caller decides
 * whether to dismiss.
 */
package com.lordator.sino.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.lordator.sino.R
import com.lordator.sino.listener.singleClick

class CancellationDialog(context: Context) : Dialog(context, R.style.CustomDialog) {

    private var confirmButton: TextView? = null
    private var contentText: TextView? = null
    private var closeIcon: ImageView? = null
    private var btnClickListener: BtnDLClickListener? = null


    private fun initClick() {
        closeIcon?.singleClick {
            dismiss()
        }

        confirmButton?.singleClick {
            btnClickListener?.confirm()

        }

    }

    private fun initView() {
        confirmButton = findViewById(R.id.tv_confirm)
        contentText = findViewById(R.id.tv_content)
        closeIcon = findViewById(R.id.iv_close)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_cancellation)
        initView()
        initClick()
    }

    fun setBtnClickListener(btnDLClickListener: BtnDLClickListener) {
        btnClickListener = btnDLClickListener
    }

    /**
     * contentText is bound in onCreate; text set before the dialog is first shown is dropped.
     */
    fun setTipsContent(str: String) {
        contentText?.text = str
    }

    interface BtnDLClickListener {
        fun confirm()
    }

}
