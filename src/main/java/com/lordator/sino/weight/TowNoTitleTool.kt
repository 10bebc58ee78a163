/*
 * Inflates the two-button layout on first use, so setTipsContent, setType and
 * setViewVerticalScreen can fill it before show(). onCreate sets that view as content and wires
 * each button to dismiss and then call its own stored callback, either of which may be null.
 */
package com.lordator.sino.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.lordator.sino.R
import com.lordator.sino.databinding.LayoutNoTitleToolRelieveToolBinding
import com.lordator.sino.listener.singleClick

/**
 * Two-button tip dialog without a title. setType chooses the button labels; the confirm button
 * (tvAPPT) runs btnClickListener and the other button (tvLater) runs cleanerListener, each after
 * the dialog is dismissed.
 */
class TowNoTitleTool(context: Context) : Dialog(context, R.style.CustomDialog) {

    private val viewBind: LayoutNoTitleToolRelieveToolBinding by lazy {
        LayoutNoTitleToolRelieveToolBinding.inflate(LayoutInflater.from(context))
    }

    private var type = 0

    private var btnClickListener: (() -> Unit)? = null
    private var cleanerListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBind.root)
        // tvLater shows the second label of each setType pair; without a cleaner listener it only
        // closes the dialog.
        viewBind.tvLater.singleClick {
            dismiss()
            cleanerListener?.invoke()
        }
        viewBind.tvAPPT.singleClick {
            dismiss()
            btnClickListener?.invoke()
        }
    }

    fun setBtnClickListener(listener: () -> Unit) {
        btnClickListener = listener
    }

    fun setCleanerListener(listener: () -> Unit) {
        cleanerListener = listener
    }

    fun setTipsContent(str: String?) {
        viewBind.tvContent.text = str ?: ""
    }

    /**
     * 1 yes/no, 2 go to authorize, 3 agree/disagree, 5 the CGM pairing-failure pair, 7 unbind,
     * 9 a single "I know" button, 10 and 14 go to settings; any other value shows confirm/cancel.
     * Both buttons are visible again for every type except 9.
     */
    fun setType(type: Int) {
        this.type = type
        // Reset first, because an earlier setType(9) hides tvAPPT and no other branch shows it
        // again.
        viewBind.tvAPPT.visibility = View.VISIBLE
        // Each pair is (tvAPPT label, tvLater label). For example, setType(7) gives
        // sting_expireed_unbinding and cancel, and setType(4), which has no case, gives confirm
        // and cancel.
        val labels = when (type) {
            1 -> R.string.string_yes to R.string.string_no
            2 -> R.string.string_go_authorization to R.string.cancel
            3 -> R.string.string_user_agree to R.string.string_disagree
            5 -> R.string.string_ch_bt_fail_success to R.string.string_ch_bt_fail_cleaner
            7 -> R.string.sting_expireed_unbinding to R.string.cancel
            // Only tvLater stays, showing string_i_ok and running the cleaner listener; the
            // confirm label set on the hidden tvAPPT is never seen.
            9 -> {
                viewBind.tvAPPT.visibility = View.GONE
                R.string.confirm to R.string.string_i_ok
            }
            10, 14 -> R.string.string_go_setting to R.string.cancel
            else -> R.string.confirm to R.string.cancel
        }
        viewBind.tvAPPT.text = context.getString(labels.first)
        viewBind.tvLater.text = context.getString(labels.second)
    }

    /**
     * In landscape the content is turned by 90 degrees, as the screen page itself is drawn turned.
     */
    fun setViewVerticalScreen(isVerticalScreen: Boolean) {
        // constraint is turned only when drawn, so its measured size stays portrait.
        viewBind.constraint.rotation = if (isVerticalScreen) 0F else 90F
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
