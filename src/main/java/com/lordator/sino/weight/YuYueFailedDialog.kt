/*
 * Centred, full-width tip dialog. setTipsContent and setButtonText set its title and main button
 * text, and its two buttons report 1 or 2 to one listener. The binding is inflated lazily, so the
 * setters can run before show: they create it on first use, and onCreate reuses the same views.
 */
package com.lordator.sino.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.lordator.sino.R
import com.lordator.sino.databinding.LayoutYuyueFailedToolBinding
import com.lordator.sino.listener.singleClick

/**
 * Failure tip of the blood pressure / oxygen devices, with the same two actions as the device
 * dialogs: 1 for the main button (tvViewDeviceData), 2 for the other one (tvBingOther). Each tap
 * runs the listener and then closes the dialog.
 */
class YuYueFailedDialog(context: Context) : Dialog(context, R.style.CustomDialog) {

    private val viewBind: LayoutYuyueFailedToolBinding by lazy {
        LayoutYuyueFailedToolBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Receives 1 or 2; while it is null, taps only close the dialog.
     */
    private var listener: ((Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBind.root)
        viewBind.tvViewDeviceData.singleClick {
            // The listener runs before dismiss, so it sees the dialog still showing.
            listener?.invoke(1)
            dismiss()
        }
        viewBind.tvBingOther.singleClick {
            listener?.invoke(2)
            dismiss()
        }
    }

    fun setClickListener(clickListener: ((Int) -> Unit)?) {
        listener = clickListener
    }

    fun setTipsContent(msg: String?) {
        // A null message clears the title rather than keeping the previous text.
        viewBind.tvTitle.text = msg ?: ""
    }

    fun setButtonText(text: String?) {
        viewBind.tvViewDeviceData.text = text ?: ""
    }

    /**
     * Dismisses only a dialog that is showing, so it is safe in onDestroy.
     */
    fun close() {
        if (isShowing) dismiss()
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
}
