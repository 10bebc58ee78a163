/*
 * A dialog with the CustomDialog style that shows a fixed tip image and closes from its close
 * icon. onCreate builds the content during the first show. show then sets the window layout after
 * super.show, so the layout is set once that content exists.
 */
package com.lordator.sino.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import com.lordator.sino.R
import com.lordator.sino.listener.singleClick

/**
 * Picture that shows where to find the sensor's serial number; the close icon closes it.
 */
class CGMLookTipTool(context: Context) : Dialog(context, R.style.CustomDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_cgm_look_tip_layout)
        findViewById<ImageView>(R.id.imageTip)?.setImageResource(R.mipmap.icon_cgm_look_tip)
        findViewById<View>(R.id.imageCleaner)?.singleClick { dismiss() }
    }

    override fun show() {
        super.show()
        val lp = window?.attributes
        lp?.gravity = Gravity.CENTER
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Clearing the decor view's padding lets MATCH_PARENT reach the screen edges instead of
        // stopping at the background's insets; assigning attributes back applies the changed
        // values.
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = lp
    }
}
