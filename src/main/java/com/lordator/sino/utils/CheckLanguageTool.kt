/*
 * Shows a dialog pinned to the bottom of the screen for choosing Chinese or English, and applies
 * the choice through LocaleUtils. onCreate inflates the layout and binds the three buttons. A
 * choice changes the locale only when it differs from the current one, then reports it to the
 * caller as 2 for English or 1 for Chinese. Every button closes the dialog.
 */
package com.lordator.sino.utils

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import android.view.Window
import android.view.WindowManager
import com.lordator.sino.R
import com.lordator.sino.listener.singleClick

/**
 * 切换语言 dialog
 */
class CheckLanguageTool(activity: Activity, switchLanguage: ((Int) -> Unit)) :
    Dialog(activity, R.style.CustomDialog) {

    /**
     * mActivity is the activity whose locale is updated, and switch receives the language code
     * after the update.
     */
    val mActivity: Activity = activity
    val switch: (Int) -> Unit = switchLanguage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_language_dialog)
        bindClickListeners()
    }
    fun bindClickListeners(){
        // Choosing the language already in use only closes the dialog, so the callback does not
        // run.
        findViewById<TextView>(R.id.tvChinese).singleClick {
            if (LocaleUtils.isEnConfig()){
                switchLanguage(false)
            }
            dismiss()
        }
        findViewById<TextView>(R.id.tvEnglish).singleClick {
            if (!LocaleUtils.isEnConfig()){
                switchLanguage(true)
            }
            dismiss()
        }
        findViewById<TextView>(R.id.tvCleaner).singleClick {
            dismiss()
        }

    }

    /**
     * Updates the locale before invoking the callback, so the caller already sees the new locale
     * when it reacts.
     */
    fun switchLanguage(isEnglish: Boolean){
        L.d("langTag", "isEnglish:$isEnglish")
        LocaleUtils.updateLocale(
            mActivity,
            if (isEnglish) LocaleUtils.LOCALE_ENGLISH else LocaleUtils.LOCALE_CHINESE
        )
        if(isEnglish){
            switch.invoke(2)
        }else{
            switch.invoke(1)
        }
    }

    /**
     * Layout is applied after super.show(), once the window exists. The dialog is anchored to the
     * bottom, uses full width and content height, plays the take_photo_anim animation, and has no
     * decor padding so it reaches the screen edges.
     */
    override fun show() {
        super.show()
        val dialogWindow: Window? = this.window
        var params =  dialogWindow?.attributes

        val params2 = this.window?.attributes
        params2?.gravity = Gravity.BOTTOM
        params2?.width = WindowManager.LayoutParams.MATCH_PARENT
        params2?.height = WindowManager.LayoutParams.WRAP_CONTENT
        this.window?.attributes = params2
        params?.windowAnimations = R.style.take_photo_anim
        params?.gravity = Gravity.BOTTOM
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        this.window?.decorView?.setPadding(0,0,0,0)
         this.window?.attributes = params
    }

}
