/*
 * Shows a centered, full-width dialog built from layout_device_other_failed_tool. Each of its two
 * buttons passes a choice code to a caller-supplied callback and then closes the dialog. The
 * callback can be set at any time through setClickListener or listener, because a tap reads the
 * field when it happens. The views exist only after onCreate, which the first show() triggers, so
 * setTitleContent belongs after show(). Both buttons share the app-wide lastClickTime debounce.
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

class DeviceOhterFailedDialog(
    context: Context
) : Dialog(context, R.style.CustomDialog) {

    /**
     * Receives 1 from tvViewDeviceData and 2 from tvBingOther. When it is null, a tap just
     * dismisses the dialog.
     */
    var listener: ((type: Int) -> Unit)? = null

    /**
     * Runs from onCreate after setContentView, because findViewById returns the views only once
     * the layout is inflated.
     */
    fun initEvent() {
        findViewById<View>(R.id.tvViewDeviceData).apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val currentTimeMillis = System.currentTimeMillis()
                    // lastClickTime is shared through com.lordator.sino.listener, so any tap
                    // within 400 ms of another debounced tap anywhere is ignored. Checkable views
                    // skip the check.
                    if (currentTimeMillis - lastClickTime > 400 || this@apply is Checkable) {
                        lastClickTime = currentTimeMillis
                        // 查看数据
                        listener?.invoke(1)
                        // Dismissal happens after the callback, so the callback runs while the
                        // dialog is still showing.
                        dismiss()
                    }
                }
            })
        }

        // Both buttons read and write the same lastClickTime. A tap here less than 400 ms after a
        // tap on the other button is therefore dropped.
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
        setContentView(R.layout.layout_device_other_failed_tool)
        initEvent()
    }

    fun setClickListener(clickListener: ((type: Int) -> Unit)?) {
        this.listener = clickListener
    }


    fun setTitleContent(content: String) {
        findViewById<TextView>(R.id.tvTitle2).text = content
    }

    /**
     * super.show() comes first, so onCreate has run before the window attributes are rewritten.
     * Both attribute blocks set the same values: centred, full width, height fitted to content.
     */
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
        // Zeroing the decor padding lets the MATCH_PARENT width reach the window edges instead of
        // stopping at the decor inset.
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = layoutParams
    }

}
