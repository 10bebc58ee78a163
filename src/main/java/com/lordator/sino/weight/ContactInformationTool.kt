/*
 * Shows a bottom-anchored contact-choice dialog whose content comes from a view binding inflated
 * lazily on first access in onCreate. Tapping one of two option views reports index 0 or 1 to the
 * callback from setClickListener, then closes the dialog; the close image only closes it. show()
 * restyles the window after the dialog is created.
 */
package com.lordator.sino.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.lordator.sino.R
import com.lordator.sino.databinding.LayoutContactInformationToolBinding
import com.lordator.sino.listener.singleClick

class ContactInformationTool(context: Context) : Dialog(context, R.style.CustomDialog) {
    /**
     * Inflated with the dialog's own context the first time it is read, normally by setContentView
     * in onCreate.
     */
    private val binding by lazy {
        return@lazy inflateBinding(context)
    }

    /**
     * Stays null until setClickListener is called; with no listener, option taps still dismiss the
     * dialog.
     */
    private var clickListener: ((Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initListener()
    }

    fun initListener() {
        binding.imageClean.singleClick {
            dismiss()
        }
        binding.constraintKF.singleClick {
            // The listener runs before dismiss, so the caller receives the choice while the dialog
            // is still showing.
            clickListener?.invoke(0)
            dismiss()
        }
        binding.constraintPH.singleClick {
            clickListener?.invoke(1)
            dismiss()
        }
    }
    /**
     * The click lambdas read this field at tap time, so the listener may be set before or after
     * show().
     */
    fun setClickListener(listener: (Int) -> Unit) {
        clickListener = listener
    }

    companion object {
        private fun inflateBinding(context: Context) =
            LayoutContactInformationToolBinding.inflate(
                LayoutInflater.from(
                    context
                )
            )
    }

    override fun show() {
        // super.show() creates the dialog on first use, so the window exists before its attributes
        // are changed below.
        super.show()
        val window = window
        val layoutParams = window?.attributes
        layoutParams?.windowAnimations = R.style.take_photo_anim
        layoutParams?.gravity = Gravity.BOTTOM
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Zero decor padding lets the MATCH_PARENT width reach both screen edges.
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = layoutParams
    }
}
