/*
 * A bottom-anchored, full-width dialog that collects a password and passes the trimmed text to an
 * OnConfirmListener when the save button or the keyboard's done action is used. The binding is
 * inflated lazily and set as content in onCreate, which also attaches the click handlers. The
 * background area and close icon dismiss the dialog, while the forget link opens
 * SetChemicalActivity and then dismisses. show() adjusts the window layout after super.show(), and
 * dismiss() hides the soft keyboard before closing. showSoftInputFromWindow() restores the focus
 * that hideKeyboard() removes.
 */
package com.lordator.sino.ui.settings.weight

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.lordator.sino.R
import com.lordator.sino.databinding.DialogVerPasswordBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.settings.activity.SetChemicalActivity
import com.lordator.sino.utils.L

class VerPasswordDialog(context: Context): Dialog(context, R.style.inputDialog) {

    private  var confirmListener: OnConfirmListener? = null

    /**
     * Lazy, so onCreate, the click and editor handlers and the keyboard helpers all share one
     * inflated binding.
     */
    private val verPasswordBinding: DialogVerPasswordBinding by lazy { DialogVerPasswordBinding.inflate(
        LayoutInflater.from(
            context
        )
    ) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(verPasswordBinding.root)
        initClick()
    }

    private fun initClick() {

        verPasswordBinding.rlParent.singleClick {
            dismiss()
        }

        verPasswordBinding.igClose.singleClick {
            dismiss()
        }

        verPasswordBinding.tvForget.singleClick {
            openSetChemical()
        }

        verPasswordBinding.llShow.singleClick {

        }

        verPasswordBinding.tvSave.singleClick {
            // Confirming does not dismiss; closing is left to the listener.
            confirmListener?.confirm(verPasswordBinding.etPwd.text.toString().trim())
        }

        /**
         * 监听键盘完成按钮
         */
        verPasswordBinding.etPwd.imeOptions = EditorInfo.IME_ACTION_DONE
        verPasswordBinding.etPwd.setOnEditorActionListener { v, actionId, event ->
            L.d("verTag","actionId"+actionId)
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                confirmListener?.confirm(verPasswordBinding.etPwd.text.toString().trim())
            }
            // Returning false means the action is not reported as consumed, so the editor can
            // still apply its default handling after the listener runs.
            false
        }

    }

    private fun openSetChemical() {
        val intent = Intent(context, SetChemicalActivity::class.java)
        context.startActivity(intent)
        dismiss()
    }

    interface OnConfirmListener{
        fun confirm(tag:String?)
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener?){
        confirmListener = onConfirmListener
    }

    override fun show() {
        // Sets bottom gravity, full width, wrap-content height and the take_photo_anim window
        // animation on the dialog's window.
        super.show()
        val attributes: WindowManager.LayoutParams? = window?.getAttributes()
        val params = window?.attributes
        params?.gravity = Gravity.BOTTOM
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = params
        // 设置弹出动画
        attributes?.windowAnimations = R.style.take_photo_anim
        // 设置对话框布局充满窗口
        attributes?.gravity = Gravity.BOTTOM
        attributes?.width =
            WindowManager.LayoutParams.MATCH_PARENT
        attributes?.height =
            WindowManager.LayoutParams.WRAP_CONTENT

        // 此句代码用于去除边距
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = attributes
    }

    private fun hideKeyboard(){
        // Turning focus off stops the field from taking the keyboard again;
        // showSoftInputFromWindow() must re-enable it before the field can be edited.
        verPasswordBinding.etPwd.isFocusable = false
        verPasswordBinding.etPwd.isFocusableInTouchMode = false
        try {
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                verPasswordBinding.etPwd.windowToken,
                0
            )
        } catch (e: java.lang.Exception) {
        }
    }

    fun showSoftInputFromWindow(){
        verPasswordBinding.etPwd.isFocusable = true
        verPasswordBinding.etPwd.isFocusableInTouchMode = true
        // Focus is requested before showSoftInput, which acts on the focused view.
        verPasswordBinding.etPwd.requestFocus()
        try {
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(verPasswordBinding.etPwd, 0)
        } catch (e: java.lang.Exception) {
        }

    }

    override fun dismiss() {
        // The keyboard is hidden first, while etPwd's window token still belongs to a showing
        // window.
        hideKeyboard()
        super.dismiss()
    }
}
