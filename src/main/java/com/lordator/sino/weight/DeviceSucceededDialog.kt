/*
 * Shows the same two-button, full-width dialog as the failure variant, using
 * layout_device_succeeded_tool, with its title in tvTitle. show() also turns off cancelling by
 * back press and by outside touch. That leaves the two buttons, or a dismiss() from the caller, as
 * the ways to close it. Button codes, the shared 400 ms debounce and the rule that views exist
 * only after the first show() are all unchanged.
 */
package com.lordator.sino.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import com.lordator.sino.R
import com.lordator.sino.listener.lastClickTime

class DeviceSucceededDialog(context: Context) : Dialog(context, R.style.CustomDialog) {

    /**
     * Receives 1 for the view-data button and 2 for the bind-other button.
     */
    var listener: ((type: Int) -> Unit)? = null

    fun initEvent() {
        findViewById<View>(R.id.tvViewDeviceData).apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val currentTimeMillis = System.currentTimeMillis()
                    // Because the timestamp is shared with EnableHealthTool, which uses 1000 ms: a
                    // tap there at t=0 followed by a tap here at t=500 still passes, since 500 >
                    // 400.
                    if (currentTimeMillis - lastClickTime > 400 || this@apply is Checkable) {
                        lastClickTime = currentTimeMillis
                        // 查看数据
                        listener?.invoke(1)
                        dismiss()
                    }
                }
            })
        }

        findViewById<View>(R.id.tvBingOther).apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - lastClickTime > 400 || this@apply is Checkable) {
                        lastClickTime = currentTimeMillis
                        // 绑定其他设备
                        listener?.invoke(2)
                        dismiss()
                    }
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_device_succeeded_tool)
        initEvent()
    }

    fun setClickListener(clickListener: ((type: Int) -> Unit)?) {
        this.listener = clickListener
    }

    /**
     * Call this after show(), because tvTitle is found only once onCreate has set the content
     * view.
     */
    fun setTitleContent(title: String) {
        findViewById<TextView>(R.id.tvTitle).text = title
    }

    override fun show() {
        super.show()
        val layoutParams = window?.attributes
        val dialogWindow = window
        val l = dialogWindow?.attributes
        l?.gravity = (Gravity.CENTER)
        l?.width = (ViewGroup.LayoutParams.MATCH_PARENT)
        l?.height = (ViewGroup.LayoutParams.WRAP_CONTENT)
        dialogWindow?.attributes = l
        layoutParams?.gravity = (Gravity.CENTER)
        layoutParams?.width = (ViewGroup.LayoutParams.MATCH_PARENT)
        layoutParams?.height = (ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = layoutParams
        // These run on every show(), so the dialog stays non-cancelable even if a caller changed
        // the setting between shows.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

}
