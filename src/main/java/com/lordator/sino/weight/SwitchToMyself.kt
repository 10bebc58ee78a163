/*
 * Shows a fixed layout as a bottom-anchored dialog with no listeners of its own. show() sets the
 * window to full width and wrap-content height after the window exists.
 */
package com.lordator.sino.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.lordator.sino.R

class SwitchToMyself(context: Context) :
    Dialog(context, R.style.CustomDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_switch_to_myself_layout)
    }

    override fun show() {
        super.show()
        val param = window?.attributes
        val lp = window?.attributes
        lp?.gravity = Gravity.BOTTOM
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT

        //将设置好的属性set回去
        window?.attributes = lp


        // The second pass also sets the window animation and zero decor padding, and then writes
        // the attributes back once more.
        param?.windowAnimations = R.style.take_photo_anim
        param?.gravity = Gravity.BOTTOM
        param?.width = WindowManager.LayoutParams.MATCH_PARENT
        param?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = param

    }


}
