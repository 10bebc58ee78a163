/*
 * A dialog that inflates its tips layout in onCreate, finds its three text views and wires their
 * clicks. Cancel dismisses the dialog, while confirm only calls the listener and leaves dismissing
 * to it. setTipsContent needs the views, so a call before the dialog is created does nothing.
 */
package com.lordator.sino.ui.message.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Checkable
import android.widget.TextView
import com.lordator.sino.R
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

class explainAltDialog(context: Context) : Dialog(context, R.style.CustomDialog) {
    private var tvConfirm: TextView? = null
    private var tvContent: TextView? = null
    private var tvCancel: TextView? = null
    private var clickListener: BtnDLClickListener? = null

    // Both buttons ignore repeated clicks within 400 ms
    private fun initClick() {
        if (tvCancel != null) {
            tvCancel!!.setOnClickListener { view ->
                val nowTime = System.currentTimeMillis()
                // The last-click time is stored on the view itself, and Checkable views skip the
                // throttle; taps at 1000 ms and 1300 ms differ by 300, so the second is dropped
                // and the stored time stays 1000.
                if (nowTime - view.getLastClickTime() > 400 || view is Checkable) {
                    view.setLastClickTime(nowTime)
                    dismiss()
                }
            }
        }
        if (tvConfirm != null) {
            tvConfirm!!.setOnClickListener { view ->
                val nowTime = System.currentTimeMillis()
                if (nowTime - view.getLastClickTime() > 400 || view is Checkable) {
                    view.setLastClickTime(nowTime)
                    // With no listener set, a confirm tap does nothing and the dialog stays open.
                    if (clickListener != null) {
                        clickListener!!.confirm()
                    }
                }
            }
        }
    }

    private fun initView() {
        tvCancel = findViewById<TextView>(R.id.tv_cancel)
        tvConfirm = findViewById<TextView>(R.id.tv_confirm)
        tvContent = findViewById<TextView>(R.id.tv_content)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_tips_web)
        initView()
        initClick()
    }

    /**
     * The listener is read at click time, so it may be set before or after show.
     */
    fun setBtnClickListener(btnDLClickListener: BtnDLClickListener) {
        this.clickListener = btnDLClickListener
    }

    fun setTipsContent(str: String) {
        if (tvContent != null) {
            tvContent!!.text = str
        }
    }

    interface BtnDLClickListener {
        fun confirm()
    }
}
