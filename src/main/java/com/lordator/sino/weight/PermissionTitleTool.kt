/*
 * Inflates the tip layout on first use and shows it in a window as wide as the screen and as tall
 * as its content. setTipsContent writes the explanation text.
 */
package com.lordator.sino.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import com.lordator.sino.R
import com.lordator.sino.databinding.LayoutPermissionTitleToolBinding

/**
 * Explains why a permission is asked for while the system permission prompt is open. The callers
 * move the window to the top before show(); the screen behind is not dimmed.
 */
class PermissionTitleTool(context: Context) : Dialog(context, R.style.CustomDialog) {

    /**
     * Because the binding is lazy, setTipsContent can fill it even before show(). The text is then
     * already in place when onCreate sets the same view as content.
     */
    private val viewBind: LayoutPermissionTitleToolBinding by lazy {
        LayoutPermissionTitleToolBinding.inflate(LayoutInflater.from(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBind.root)
    }

    fun setTipsContent(str: String) {
        viewBind.tvContent.text = str
    }

    override fun show() {
        super.show()
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        // The width fills the screen while the height follows the text, so the window is a
        // full-width strip.
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = lp
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }
}
