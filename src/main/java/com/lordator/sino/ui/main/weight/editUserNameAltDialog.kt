/*
 * Shows a dialog for editing the user's nickname, prefilled from the current user info in
 * MyConstants.UserCommon. The views are looked up in onCreate, and every outcome goes to a
 * BtnDLClickListener set by the caller: confirm passes the typed name, and close reports a tap on
 * the close icon. Neither button dismisses the dialog itself, so the listener must call dismiss,
 * which first hides the soft keyboard.
 */
package com.lordator.sino.ui.main.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Checkable
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.lordator.sino.R
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime
import com.lordator.sino.utils.MyConstants

/**
 *修改昵称弹窗
 */
class editUserNameAltDialog(context: Context): Dialog(context, R.style.CustomDialog) {
    /**
     * Read at click time, so it may be set before or after the dialog is shown; if none is set,
     * clicks do nothing.
     */
    private var clickListener: BtnDLClickListener?= null
    /**
     * These three stay null until initView runs in onCreate, so initClick has to follow initView.
     */
    private var confirmButton: TextView? = null
    private var closeButton: ImageView? = null
    private var nameEdit: EditText? = null

    //点击事件
    private fun initClick() {
        confirmButton?.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View) {
                val currentTimeClick = System.currentTimeMillis()
                // Accepts a tap only if more than 400 ms have passed since this view's stored last
                // click, so a double tap sends one confirm.
                if (currentTimeClick - v.getLastClickTime() > 400L || v is Checkable) {
                    v.setLastClickTime(currentTimeClick)
                    val textView = v as TextView
                    // An empty field is ignored silently; any other text, including only spaces,
                    // goes to confirm unchanged.
                    if (nameEdit?.text.isNullOrEmpty()) {
                        return
                    }
                    if (clickListener != null) {
                        clickListener!!.confirm(nameEdit?.text.toString())
                    }
                }
            }
        })
        closeButton?.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View) {
                val currentTimeClick = System.currentTimeMillis()
                if (currentTimeClick - v.getLastClickTime() > 400L || v is Checkable) {
                    v.setLastClickTime(currentTimeClick)
                    val imageView = v as ImageView
                    if (clickListener != null) {
                        clickListener!!.ivClose()
                    }
                }
            }
        })
    }

    //一般初始化
    private fun initView() {
        confirmButton = findViewById(R.id.tv_confirm)
        nameEdit = findViewById(R.id.et_name)
        nameEdit?.setText(MyConstants.UserCommon.getUserInfo()?.nickName.toString())
        closeButton = findViewById(R.id.iv_close)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_edit_name_dialog)
        initView()
        initClick()
    }

    public fun setBtnClickListener(btnDLClickListener: BtnDLClickListener) {
        clickListener = btnDLClickListener
    }


    /**
     * Both callbacks fire only after the click debounce; confirm receives the field's current
     * text, which is never empty at that point.
     */
    public interface BtnDLClickListener {
        fun confirm(name: String?)
        fun ivClose()
    }

    private fun hideKeyboard() {
        // Focus is taken off the field before the input method manager is asked to hide the
        // keyboard by the field's window token; any exception is swallowed so dismissal still goes
        // ahead.
        nameEdit?.setFocusable(false)
        nameEdit?.setFocusableInTouchMode(false)
        try {
            val imm =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val windowToken = nameEdit?.windowToken
            imm.hideSoftInputFromWindow(windowToken, 0)
        } catch (e: Exception) {
        }
    }

    override fun dismiss() {
        // The keyboard is hidden before super.dismiss(), while the field's window token is still
        // attached.
        hideKeyboard()
        super.dismiss()
    }

}
