/*
 * A confirm/cancel dialog whose message, confirm-button text and cancel visibility are set by
 * setters, while onCreate installs the same inflated layout and wires both buttons. Confirm only
 * forwards to the registered listener, and cancel dismisses.
 */
package com.lordator.sino.ui.friend.group.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.lordator.sino.R
import com.lordator.sino.databinding.LayoutTipsMessageViewBinding
import com.lordator.sino.listener.singleClick

class TipsMessageDialog(context: Context) : Dialog(context, R.style.CustomDialog) {
    /**
     * The layout is inflated on first access, so the setters work before show(); onCreate then
     * reuses that same view instead of inflating a new one.
     */
    private val binding by lazy {
        LayoutTipsMessageViewBinding.inflate(LayoutInflater.from(context))
    }

    private var confirmListener: OnConfirmListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.tvConfirm.singleClick {
            // Confirm does not dismiss the dialog, so the listener must call dismiss() itself.
            // With no listener set, tapping it does nothing.
            confirmListener?.confirm()
        }
        binding.tvCancel.singleClick {
            dismiss()
        }
    }

    fun setMessage(message: String) {
        binding.tvContent.text = message
    }
    fun setCancelShowType(isShow:Boolean){
        // GONE removes the cancel button from layout, not just from view.
        binding.tvCancel.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun setConfirmStr(str: String) {
        binding.tvConfirm.text = str
    }

    fun setConfirmClickListener(confirmListener: OnConfirmListener) {
        this.confirmListener = confirmListener
    }

    interface OnConfirmListener {
        fun confirm()
    }
}
