/*
 * Shows a dialog for entering free text and hands the trimmed text to a callback when confirmed.
 * The binding is created lazily, so `setOtherString` can fill the field before or after the dialog
 * is first shown, and `onCreate` attaches that same view and wires the two buttons. A non-empty
 * prefill turns the field read-only and reveals a tip. Confirm closes the dialog and fires the
 * callback only for non-blank input.
 */
package com.lordator.sino.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lordator.sino.R
import com.lordator.sino.databinding.LayoutKfOtherServiceBinding
import com.lordator.sino.listener.singleClick

class KFOtherServiceTool(context: Context) : Dialog(context, R.style.CustomDialog) {
    /**
     * Lazy, so every caller works on one inflated view whether they reach it before or after
     * `onCreate`.
     */
    val binding: LayoutKfOtherServiceBinding by lazy { inflateBinding(context) }
    private fun inflateBinding(context: Context): LayoutKfOtherServiceBinding =
        LayoutKfOtherServiceBinding.inflate(LayoutInflater.from(context))

    private var clickListener: ((String) -> Unit)? = null



    private fun initListener() {
        binding.tvClean.singleClick {
            this@KFOtherServiceTool.dismiss()
        }
        binding.tvSure.singleClick {
            this@KFOtherServiceTool.dismiss()
            // Trimming makes whitespace-only input empty, so the callback is skipped; for example
            // "  abc " reaches it as "abc".
            val otherStr=binding.editText.text.toString().trim()
            if (otherStr.isNotEmpty()) {
                clickListener?.invoke(otherStr)
            }

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initListener()

    }

    /**
     * A non-empty value also makes the field non-focusable and non-clickable, so the user can read
     * but not edit it.
     */
    fun setOtherString(otherString: String?) {
        if (otherString.isNullOrEmpty()) {
            binding.editText.setText("")
        } else {
            binding.editText.setText(otherString)
            binding.tvCommitTip.visibility=View.VISIBLE
            binding.editText.isFocusable=false
            binding.editText.isFocusableInTouchMode=false
            binding.editText.isClickable=false

        }
    }

    /**
     * Applied after `super.show()` so the window exists; zeroing the decor padding lets the
     * full-width dialog reach the screen edges.
     */
    override fun show() {
        super.show()

        val windowLayoutParams = this.window?.attributes

        windowLayoutParams?.gravity = Gravity.CENTER
        windowLayoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        windowLayoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        this.window?.decorView?.setPadding(0, 0, 0, 0)
        this.window?.attributes = windowLayoutParams
    }



    fun setClickListener(clickListener: ((String) -> Unit)?) {
        this.clickListener = clickListener
    }
}
