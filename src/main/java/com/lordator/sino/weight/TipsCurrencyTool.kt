/*
 * Shows a tip from a layout resource. onCreate finds the content block, the text, the button and
 * the call line, and wires the button. The setters write through nullable fields that only
 * onCreate fills, and showCallPhone reveals the call line.
 */
package com.lordator.sino.weight

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import com.lordator.sino.R
import com.lordator.sino.listener.singleClick
import com.lordator.sino.utils.CallPhoneUtils

/**
 * General one-button tip dialog. The button runs the listener and closes the dialog;
 * showCallPhone adds a line that dials the service hotline.
 */
class TipsCurrencyTool(context: Context) : Dialog(context, R.style.CustomDialog) {

    /**
     * These stay null until onCreate. Every use goes through ?., so calls made before that do
     * nothing.
     */
    private var contentLayout: LinearLayout? = null
    private var contentText: TextView? = null
    private var buttonText: TextView? = null
    private var callPhoneText: TextView? = null

    private var listener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_tips_currency_tool)
        contentLayout = findViewById(R.id.llContent)
        contentText = findViewById(R.id.tvContent)
        buttonText = findViewById(R.id.tvButton)
        callPhoneText = findViewById(R.id.tvCallPhone)
        buttonText?.singleClick {
            // The dialog is closed before the listener runs; with no listener set, the button only
            // closes it.
            dismiss()
            listener?.invoke()
        }
    }

    /**
     * Has effect only after show(), when onCreate has found the views.
     */
    fun setTipsContent(str: String?) {
        contentText?.text = str ?: ""
    }

    fun setButtonContent(str: String?) {
        // The same timing applies as for setTipsContent; null gives an empty label.
        buttonText?.text = str ?: ""
    }

    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }

    /**
     * Shows the hotline line; a tap dials through CallPhoneUtils, which asks for the call
     * permission with request code 10111 first.
     */
    fun showCallPhone(activity: Activity) {
        // This needs the views from onCreate; before show() neither the visibility nor the click
        // is applied.
        callPhoneText?.visibility = View.VISIBLE
        // The click keeps the given activity and uses it when the line is tapped.
        callPhoneText?.singleClick {
            CallPhoneUtils.callPhone(activity, SERVICE_PHONE)
        }
    }

    /**
     * In landscape the content is turned by 90 degrees, as the screen page itself is drawn turned.
     */
    fun setViewVerticalScreen(isVerticalScreen: Boolean) {
        // Rotation is applied when drawing and does not change layout, so the block keeps its
        // portrait width and height.
        contentLayout?.rotation = if (isVerticalScreen) 0F else 90F
    }

    override fun show() {
        super.show()
        val lp = window?.attributes
        lp?.gravity = Gravity.CENTER
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = lp
    }

    companion object {
        // the service hotline that the appointment screen dials as well
        private const val SERVICE_PHONE = "4000000000"
    }
}
