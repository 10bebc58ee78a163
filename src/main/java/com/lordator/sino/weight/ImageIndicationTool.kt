/*
 * Shows a full-screen dialog filled from a view binding. onCreate sets the layout as content and
 * makes the toolbar arrow dismiss the dialog, and show() then stretches the window over the whole
 * screen.
 */
package com.lordator.sino.weight

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import com.lordator.sino.R
import com.lordator.sino.databinding.LayoutImageIndicationLayoutBinding

/**
 * Full-screen operation manual of the imaging viewer: three instruction pictures under a bar whose
 * back arrow closes the manual.
 */
class ImageIndicationTool(activity: Activity) : Dialog(activity, R.style.CustomDialog) {

    /**
     * Lazy, so the layout is inflated on first use, which is onCreate's setContentView.
     */
    private val viewBind: LayoutImageIndicationLayoutBinding by lazy {
        LayoutImageIndicationLayoutBinding.inflate(LayoutInflater.from(activity))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBind.root)
        viewBind.conToolbar.setNavigationIcon(R.drawable.arrow_left)
        viewBind.conToolbar.title = context.getString(R.string.string_Operation_Manual_yingxiang)
        viewBind.conToolbar.setNavigationOnClickListener { dismiss() }
    }

    override fun show() {
        super.show()
        // This runs after super.show(), so onCreate has already set the content. Clearing the
        // decor view's padding lets the content reach the screen edges.
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = lp
    }
}
