/*
 * Shows a styled two-button dialog whose tip text, title text, title visibility and button labels
 * can be set after it is created. Each button closes the dialog and then runs its own optional
 * callback: the later button calls cleanerListener and the confirm button calls btnClickListener.
 * The layout and its views are set up in onCreate, so the text setters do nothing until the dialog
 * has been created, and setType needs that same layout in place.
 */
package com.lordator.sino.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lordator.sino.R
import com.lordator.sino.listener.singleClick

class SearchRelieveTool(context: Context) : Dialog(context, R.style.CustomDialog) {

    private var tipsText: TextView? = null//弹出的信息

    private var toolTitleText: TextView? = null//弹出框标题
    private var contentLayout: LinearLayout? = null

    private var type = 0

    var btnClickListener: (() -> Unit)? = null
        /**
         * The property setters get JVM names so their Java signatures do not clash with the
         * explicit setBtnClickListener and setCleanerListener functions below, which take the same
         * lambda type.
         */
        @JvmName("btnClickListener") set
    var cleanerListener: (() -> Unit)? = null
        @JvmName("cleanerListener") set

    fun setBtnClickListener(listener: () -> Unit) {
        btnClickListener = listener
    }

    fun setCleanerListener(listener: () -> Unit) {
        cleanerListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_search_relieve_tool)
        initView()
    }

    private fun initView() {
        tipsText = findViewById(R.id.tv_content)
        toolTitleText = findViewById(R.id.tvToolTitle)
        contentLayout = findViewById(R.id.llContent)
        // Dismiss comes before the callback here, so a callback that opens another dialog does so
        // after this one is closed.
        findViewById<TextView>(R.id.tvLater).singleClick {
            dismiss()
            cleanerListener?.invoke()
        }
        findViewById<TextView>(R.id.tvAPPT).singleClick {
            dismiss()
            btnClickListener?.invoke()
        }
    }

    fun setTipsContent(str: String) {
        tipsText?.run {
            this.text = str
        }
    }

    fun setTitleContent(str: String) {
        toolTitleText?.run {
            this.text = str
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden title gives up its space in the layout.
     */
    fun setShowTitleContent(isShowTitle: Boolean) {
        toolTitleText?.run {
            this.visibility = if (isShowTitle) View.VISIBLE else View.GONE
        }
    }

    /**
     * Relabels the confirm (tvAPPT) and later (tvLater) buttons from string resources for types 1
     * to 8, and any other value keeps the labels from the layout. For example, type 3 sets the
     * confirm button to string_consultation_confirm and the later button to cancel. The buttons
     * are looked up directly, so the dialog must be created before this is called.
     */
    fun setType(type: Int) {
        this.type = type
        when (type) {
            1 -> {
                findViewById<TextView>(R.id.tvAPPT).text = context.getString(R.string.string_yes)
                findViewById<TextView>(R.id.tvLater).text = context.getString(R.string.string_no)
            }
            2 -> {
                findViewById<TextView>(R.id.tvAPPT).text =
                    context.getString(R.string.rabout_it_again)
                findViewById<TextView>(R.id.tvLater).text =
                    context.getString(R.string.string_clean_attention)
            }
            3 -> {
                findViewById<TextView>(R.id.tvAPPT).text =
                    context.getString(R.string.string_consultation_confirm)
                findViewById<TextView>(R.id.tvLater).text = context.getString(R.string.cancel)
            }
            4 -> {
                findViewById<TextView>(R.id.tvAPPT).text =
                    context.getString(R.string.string_Continue_booking)
                findViewById<TextView>(R.id.tvLater).text =
                    context.getString(R.string.string_Appointment_other_doctors)
            }
            5 -> {
                findViewById<TextView>(R.id.tvAPPT).text =
                    context.getString(R.string.string_ch_bt_fail_success)
                findViewById<TextView>(R.id.tvLater).text =
                    context.getString(R.string.string_ch_bt_fail_cleaner)
            }
            6 -> {
                findViewById<TextView>(R.id.tvAPPT).text =
                    context.getString(R.string.string_ch_bt_next)
                findViewById<TextView>(R.id.tvLater).text = context.getString(R.string.cancel)
            }
            7 -> {
                findViewById<TextView>(R.id.tvAPPT).text =
                    context.getString(R.string.string_Log_in_again)
                findViewById<TextView>(R.id.tvLater).text =
                    context.getString(R.string.biometric_cancel)
            }
            8 -> {
                findViewById<TextView>(R.id.tvAPPT).text =
                    context.getString(R.string.string_Log_in_again_o)
                findViewById<TextView>(R.id.tvLater).text =
                    context.getString(R.string.biometric_cancel)
            }
        }
    }
}
