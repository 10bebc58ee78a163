/*
 * Confirmation dialog shown when a sleep session has started. It sets its layout in onCreate,
 * where its single button calls the listener with 2 and closes the dialog. show() makes it full
 * width and centred, and it can then be closed only through that button.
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
 * @Description : 开始睡眠成功的 dialog
 */
class SleepSucceededDialog(context: Context) : Dialog(context, R.style.CustomDialog) {
    var listener: ((click: Int) -> Unit)? = null
    fun initEvent() {
        val textView  = findViewById<TextView>(R.id.tvViewDeviceData)
        textView.singleClick {
            // The value 2 is the only code this dialog sends.
            listener?.invoke(2)
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_sleep_succeeded_tool)
        initEvent()
    }

    fun setClickListener(clickListener: ((click: Int) -> Unit)?) {
        listener = clickListener
    }

    /**
     * The title view comes from the layout set in onCreate, so call this only after show().
     */
    fun setTitleContent(title: String) {
        findViewById<TextView>(R.id.tvTitle).text = title
    }

    override fun show() {
        super.show()
        val lp = window?.attributes
        val params = window?.attributes
        params?.gravity = Gravity.CENTER
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.setAttributes(params)
        lp?.gravity = Gravity.CENTER
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.setAttributes(lp)
        // Neither outside touches nor the back key can close it.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }
}
