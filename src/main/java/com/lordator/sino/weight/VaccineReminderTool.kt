/*
 * Centred, full-width reminder dialog whose layout is inflated lazily on first use in onCreate.
 * The listener from setOnCleanerClickListener is read only when the confirm button is tapped, so
 * it can be set before or after show.
 */
package com.lordator.sino.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.lordator.sino.R
import com.lordator.sino.databinding.DialogVaccineReminderLayoutBinding
import com.lordator.sino.listener.singleClick

/**
 * Vaccination reminder: "later" only closes it, the confirm button (tvAPPT) closes it and runs the
 * listener that opens the registration list.
 */
class VaccineReminderTool(context: Context) : Dialog(context, R.style.CustomDialog) {

    private val viewBind: DialogVaccineReminderLayoutBinding by lazy {
        DialogVaccineReminderLayoutBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Stays null until a listener is set, and until then a confirm tap only closes the dialog.
     */
    private var cleanerClickListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBind.root)
        viewBind.tvLater.singleClick { dismiss() }
        viewBind.tvAPPT.singleClick {
            // Closing comes first, so the listener runs with the dialog already dismissed.
            dismiss()
            cleanerClickListener?.invoke()
        }
    }

    fun setOnCleanerClickListener(listener: () -> Unit) {
        cleanerClickListener = listener
    }

    override fun show() {
        // The attributes are set after super.show so the window exists; they centre it at full
        // width with the height of its content.
        super.show()
        val lp = window?.attributes
        lp?.gravity = Gravity.CENTER
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = lp
    }
}
