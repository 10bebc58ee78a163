/*
 * Shows an agreement prompt whose body text holds two tappable phrases, each of which dismisses
 * the dialog and opens a web page in WebDetailActivity. The dialog is themed on the activity
 * context, while two phrase strings are read from the separate appContext. onCreate inflates the
 * layout, looks up the views and wires the buttons. show() then sizes the window and fills the
 * text, so the text setup depends on views that exist only once the first show has run onCreate.
 */
package com.lordator.sino.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.web.activity.WebDetailActivity
import com.lordator.sino.utils.PermissionUtils
import com.lordator.sino.utils.StringUtils
import com.lordator.sino.utils.Utils

/**
 * 用户协议弹窗
 */
class AgreementDialog(context: Context, activity: Context) : Dialog(activity, R.style.CustomDialog) {
    private var titleText: TextView? = null
    private var contentText: TextView? = null
    private var againButtonLayout: LinearLayout? = null
    private var closeText: TextView? = null
    private var sureText: TextView? = null
    private var appContext: Context = context
    private var activity: Context = activity

    /**
     * 初始化布局
     */
    private fun initViews() {
        titleText = findViewById(R.id.tvUserTitle)
        contentText = findViewById(R.id.tvContent)
        againButtonLayout = findViewById(R.id.llAgainBt)
        closeText = findViewById(R.id.tvClose)
        sureText = findViewById(R.id.tvSure)
    }

    /**
     * Runs before dismissal when llAgainBt is tapped; null means the tap only closes the dialog.
     */
    private var btnClickListener: (() -> Unit)? = null

    private fun initClick() {
        againButtonLayout?.singleClick {
            btnClickListener?.invoke()
            dismiss()
        }
        closeText?.singleClick {
            dismiss()
        }
    }

    /**
     * 初始化弹窗显示内容
     */
    @Suppress("CheckResult")
    private fun initText(mContext: Context) {
        titleText?.text = mContext.resources.getString(R.string.string_Following)
        sureText?.text = mContext.resources.getString(R.string.reading_consent_yes)
        closeText?.text = mContext.resources.getString(R.string.rabout_it_again)
        val user1 = appContext.resources.getString(R.string.reading_user_agent)
        val user2 = appContext.resources.getString(R.string.reading_user_agent_minggan)
        val result = mContext.resources.getString(R.string.reading_consent_2)
        // Both spans below are added to this one SpannableString, which is assigned to contentText
        // afterwards; the try wraps only the span setup, so the text is still set even if that
        // setup throws.
        var spannableString = SpannableString(result)
        try {
            StringUtils.setSpannableColorClickString(
                appContext, user1, result,
                spannableString,
                ContextCompat.getColor(mContext, R.color.black_15)
            ) {
                dismiss()
                // Launched from activity, the context the dialog was themed on, not from
                // appContext.
                WebDetailActivity.startWebDetail(
                    activity,
                    PermissionUtils.getPhoneUserTypeUrl()
                )
            }
            StringUtils.setSpannableColorClickString(
                appContext, user2, result,
                spannableString,
                ContextCompat.getColor(mContext, R.color.black_15)
            ) {
                dismiss()
                WebDetailActivity.startWebDetail(
                    activity,
                    Utils.addWebUrlEnParam(Api.MY_READ_INSTRUCTIONS_URL) ?: ""
                )
            }
        } catch (e: Exception) {
        }
        contentText?.let {
            // A transparent highlight stops a tapped span being painted with the default highlight
            // colour; LinkMovementMethod is what lets the clickable spans respond to taps.
            it.highlightColor = android.graphics.Color.TRANSPARENT
            it.text = spannableString
            it.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_agreement_tool)
        initViews()
        initClick()
    }

    fun setBtnClickListener(btnDLClickListener: (() -> Unit)?) {
        btnClickListener = btnDLClickListener
    }

    //设置弹框的宽高-适配手机
    override fun show() {
        // On the first call super.show() runs onCreate, so the views found there exist before
        // initText fills them below.
        super.show()
        val dialogWindow = window
        val lp: WindowManager.LayoutParams? = dialogWindow?.attributes
        //设置弹窗展示的位置
        lp?.gravity = Gravity.CENTER
        //设置宽高
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Clearing the decor padding lets the MATCH_PARENT width reach the window edges.
        dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
        if (lp != null)
            dialogWindow?.attributes = lp
        // Runs on every show, so the text and its spans are rebuilt each time the dialog is shown
        // again.
        initText(appContext)
    }

}
