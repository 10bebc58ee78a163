/*
 * Shows a centred, full-width dialog where the user types the hidden middle digits of a masked
 * phone number before sharing. The caller passes the name, the masked number and a confirm
 * callback through setClickType, which fills the prompt and the two visible halves of the number.
 * The confirm button joins those halves with the typed digits and hands the full number back. The
 * dialog stays open after confirming, so the caller reports problems through setErrorMessage or
 * dismisses it itself; the later button runs the optional cleaner callback, shows a toast and
 * closes.
 */
package com.lordator.sino.weight

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.lordator.sino.R
import com.lordator.sino.databinding.LayoutShareInPutPhoneBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.utils.StringUtils
import com.lordator.sino.utils.ToastUtils

class ShareInPutPhoneTool(context: Context) : Dialog(context, R.style.CustomDialog) {
    /**
     * The binding is inflated on first use, so setClickType may run before show(); onCreate then
     * attaches that same view tree.
     */
    private val bindingLazy = lazy { createBinding(context) }
    val viewBind: LayoutShareInPutPhoneBinding by bindingLazy

    private var confirmListener: ((code: String) -> Unit)? = null
    private var cleanerClickListener: (() -> Unit)? = null

    private fun createBinding(context: Context): LayoutShareInPutPhoneBinding {
        return LayoutShareInPutPhoneBinding.inflate(LayoutInflater.from(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBind.root)
        setCanceledOnTouchOutside(false)
        initListener()
    }

    private fun initListener() {
        viewBind.tvLater.singleClick {
            cleanerClickListener?.invoke()
            ToastUtils.showCenterToast(
                context.getString(R.string.string_Click_on_Health_Sharing)
            )
            dismiss()
        }
        viewBind.tvConfirmSharing.singleClick {
            val code = viewBind.verifyPhone.getPhoneCode()
            // Exactly four digits are required; a shorter or longer entry only reveals the inline
            // error, and no callback runs.
            if (code.length != 4) {
                viewBind.tvPutError.visibility = View.VISIBLE
                viewBind.tvPutError.text = context.getString(R.string.string_code_Wrong_input)
            } else {
                val startPhone = viewBind.tvStartPhone.text.toString()
                val endPhone = viewBind.tvEndPhone.text.toString()
                // For a masked number "138****5678" and code "1234", the callback receives
                // "13812345678".
                confirmListener?.invoke(startPhone + code + endPhone)
            }
        }
    }

    @SuppressLint("StringFormatMatches", "SetTextI18n")
    fun setClickType(
        name: String?,
        phone: String,
        click: ((String) -> Unit)?
    ) {
        confirmListener = click
        val nameString = name ?: ""
        // The layout's current content text serves as the format pattern for the name; the
        // non-null nameString is then coloured wherever it appears in the result.
        val contentText = String.format(viewBind.tvContent.text.toString(), name)
        val tvContentString = SpannableString(contentText)
        StringUtils.setSpannableColorString(
            nameString,
            contentText,
            tvContentString,
            context.getColor(R.color.black_15)
        )
        viewBind.tvContent.text = tvContentString

        // The mask is exactly four asterisks; the part before it goes to the start label and the
        // part after it to the end label.
        val list = phone.split("****")
        if (list.isEmpty()) {
            return
        }
        viewBind.tvStartPhone.text = list[0]
        viewBind.tvEndPhone.text = list[1]
        viewBind.verifyPhone.showSoftInput()
    }

    /**
     * A null or empty message hides the error line; any other text shows it.
     */
    fun setErrorMessage(content: String?) {
        if (!content.isNullOrEmpty()) {
            viewBind.tvPutError.visibility = View.VISIBLE
            viewBind.tvPutError.text = content
        } else {
            viewBind.tvPutError.visibility = View.GONE
        }
    }

    override fun show() {
        super.show()
        val lp = window?.attributes
        lp?.gravity = Gravity.CENTER
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.setAttributes(lp)
    }

    fun setCleanerClickType(click: (() -> Unit)?) {
        cleanerClickListener = click
    }


}
