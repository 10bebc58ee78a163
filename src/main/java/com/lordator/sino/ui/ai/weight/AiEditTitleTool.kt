/*
 * A dialog for editing a title, with its view binding built lazily and set as the content view in
 * onCreate, where the button listeners are attached. Confirm trims the text and passes it to the
 * back callback only when it is non-blank, then closes. Every dismiss path hides the keyboard
 * first. show sizes the window after the base show.
 */
package com.lordator.sino.ui.ai.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.lordator.sino.R
import com.lordator.sino.databinding.LayoutAiEditTitleLayoutBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.utils.KeyboardsUtils

/**
 * description：编辑标题的弹窗
 */
class AiEditTitleTool(context: Context): Dialog(context,R.style.CustomDialog) {

    /**
     * Inflated on first access, so calling setTitle or showKeyboard before show inflates the
     * layout early, and onCreate then reuses that same binding.
     */
    val bindView by  lazy { createBinding(context) }


    private fun createBinding(context:Context):LayoutAiEditTitleLayoutBinding{
        return LayoutAiEditTitleLayoutBinding.inflate(LayoutInflater.from(context))
    }


    var back:((String)->Unit)?=null
    
    private fun initListener(){

        bindView.tvClean.singleClick {
            dismiss()
        }
        bindView.tvSure.singleClick {
            // Whitespace-only input such as "  " trims to empty, so nothing happens and the dialog
            // stays open.
            if(bindView.edTitle.text.toString().trim().isNotEmpty()){
                back?.invoke(bindView.edTitle.text.toString().trim())
                dismiss()
            }

        }

    }

    override fun dismiss() {
        // Cancel, confirm and any outside dismiss call all pass through here, so the keyboard is
        // hidden on every close.
        KeyboardsUtils.hintKeyBoards(bindView.edTitle)
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bindView.root)
        initListener()

    }

    /**
     * 设置确认回调
     */
    fun setListener(click: ((String) -> Unit)?){
        this.back=click
    }

    /**
     * 设置标题
     */
    fun setTitle(content:String){
        bindView.edTitle.setText(content)
    }

    override fun show() {
        super.show()
        // Attributes are edited after super.show so they act on the shown window: centered, full
        // width, wrapped height. ADJUST_NOTHING stops the keyboard from resizing or shifting the
        // dialog.
        val windowParams = window?.attributes
        windowParams?.apply {
            gravity = Gravity.CENTER
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = windowParams
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }


    /**
     * 展示键盘
     */
    fun showKeyboard(){
        KeyboardsUtils.showKeyboard(bindView.edTitle)
    }
}
