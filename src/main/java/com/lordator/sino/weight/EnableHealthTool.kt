/*
 * Shows a two-button prompt from layout_enable_health_tool. The caller registers one no-argument
 * callback per button. The setters only store lambdas, so they can run before or after show().
 * Each tap passes a 1000 ms debounce on the app-wide lastClickTime, dismisses the dialog, and then
 * calls the callback for that button.
 */
package com.lordator.sino.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.lordator.sino.R
import com.lordator.sino.listener.lastClickTime

/**
 *   开启健康工具 dialog
 */
class EnableHealthTool(context: Context) : Dialog(context, R.style.CustomDialog) {

    /**
     * Called from tvAPPT. When it is null, that button only closes the dialog.
     */
    private var btnClickListener: (() -> Unit)? = null
    /**
     * Called from tvLater. When it is null, that button only closes the dialog.
     */
    private var cleanerListener: (() -> Unit)? = null

    private fun initView() {
        findViewById<TextView>(R.id.tvLater).apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val currentTimeMillis = System.currentTimeMillis()
                    // The window here is 1000 ms, longer than the device dialogs' 400 ms. Because
                    // the timestamp is shared, a tap here 700 ms after a debounced tap anywhere
                    // else is ignored.
                    if (currentTimeMillis - lastClickTime > 1000 || this@apply is Checkable) {
                        lastClickTime = currentTimeMillis
                        // Dismissal comes before the callback, so the callback runs after the
                        // dialog has started closing. This is the reverse of the order in the
                        // device dialogs.
                        dismiss()
                        cleanerListener?.invoke()
                    }
                }
            })
        }
        findViewById<TextView>(R.id.tvAPPT).apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - lastClickTime > 1000 || this@apply is Checkable) {
                        lastClickTime = currentTimeMillis
                        dismiss()
                        btnClickListener?.invoke()
                    }
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_enable_health_tool)
        initView()
    }

    /**
     * The parameter is stored as the tvAPPT callback. Passing null removes it.
     */
    fun setBtnClickListener(btnDLClickListener: (() -> Unit)?) {
        this.btnClickListener = btnDLClickListener
    }

    fun setCleanerListener(btnDLClickListener: (() -> Unit)?) {
        this.cleanerListener = btnDLClickListener
    }


}
