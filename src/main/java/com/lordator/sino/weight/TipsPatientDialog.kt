/*
 * Prompts with cancel and confirm, using layout_tips_patient. onCreate inflates the layout, caches
 * the views and wires the clicks. Cancel dismisses the dialog, while confirm calls the
 * BtnDLClickListener without dismissing.
 */
package com.lordator.sino.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.lordator.sino.R
import com.lordator.sino.listener.singleClick

class TipsPatientDialog(context: Context) : Dialog(context, R.style.CustomDialog) {

    private var cancelView: TextView? = null
    private var confirmView: TextView? = null
    private var contentView: TextView? = null
    private var clickListener : BtnDLClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_tips_patient)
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
            clickListener?.confirm()
        }
    }
    /**
     * This can be called before or after show(), because the confirm click reads this field when
     * tapped.
     */
    fun setBtnClickListener(btnDLClickListener: BtnDLClickListener) {
        clickListener = btnDLClickListener
    }
    /**
     * This only has an effect after onCreate. Before that, contentView is null and the text is
     * dropped.
     */
    fun setTipsContent(str: String) {
        contentView?.text = str
    }

    interface  BtnDLClickListener {
        fun confirm()
    }

}
