/*
 * Shows a tip dialog with one button and a close icon. onCreate inflates the layout, caches its
 * views and wires the icon and button clicks, so every view setter here does nothing until the
 * dialog has been created. The close icon only dismisses. The button only forwards to the
 * BtnDLClickListener, which must dismiss the dialog itself if needed.
 */
package com.lordator.sino.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lordator.sino.R
import com.lordator.sino.listener.singleClick

class TipsNoTitleDialog(context: Context) : Dialog(context, R.style.CustomDialog) {

    private var cleanerImage: ImageView? = null
    private var confirmButton: Button? = null
    private var contentView: TextView? = null
    private var titleView: TextView? = null
    private var contentLayout:LinearLayout?=null
    private var clickListener : BtnDLClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_no_title_tool)
        findViews()
        initClick()
    }

    private fun findViews() {
        cleanerImage = findViewById(R.id.imageCleaner)
        confirmButton = findViewById(R.id.btSureTool)
        contentView = findViewById(R.id.tv_content)
        titleView = findViewById(R.id.tvTitle)
        contentLayout = findViewById(R.id.llContent)
    }
    private fun initClick() {
        cleanerImage?.singleClick {
                dismiss()
        }
        confirmButton?.singleClick {
                // With no listener registered, the button tap has no effect and the dialog stays
                // open.
                clickListener?.confirm()
        }
    }
    fun setBtnClickListener(btnDLClickListener: BtnDLClickListener) {
        clickListener = btnDLClickListener
    }
    fun setTipsContent(str: String) {
        contentView?.text = str
    }
    //控制关闭图标是否可见
    fun hiedImageClean(isHied:Boolean){
        // Passing true gives GONE, so the icon also gives up its layout space. False restores
        // VISIBLE. Before onCreate, cleanerImage is null and the call does nothing.
        cleanerImage?.visibility = if (isHied) View.GONE else View.VISIBLE
    }

    interface  BtnDLClickListener {
        fun confirm()
    }

}
