/*
 * Shows a styled dialog whose content text can be set. The later button, the cleaner image and the
 * confirm button all close it, and only the confirm button runs btnClickListener first. Views are
 * looked up in onCreate, so setTipsContent has no effect until the dialog has been created.
 */
package com.lordator.sino.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lordator.sino.R
import com.lordator.sino.listener.singleClick

/**
 * 搜索删除工具
 */
class SearchDeleteTool(context: Context) : Dialog(context, R.style.CustomDialog) {

    private var cleanerImage: ImageView? = null
    private var contentText: TextView? = null
    private var titleText: TextView? = null
    private var contentLayout: LinearLayout? = null

    /**
     * Optional; when it is null, the confirm button only closes the dialog.
     */
    var btnClickListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_search_delete_tool)
        initView()
        initClick()
    }

    private fun initView() {
        cleanerImage = findViewById(R.id.imageCleaner)
        contentText = findViewById(R.id.tv_content)
        titleText = findViewById(R.id.tvTitle)
        contentLayout = findViewById(R.id.llContent)
        findViewById<TextView>(R.id.tvLater).singleClick {
            dismiss()
        }
        // The listener runs before dismiss, so it runs while the dialog is still showing.
        findViewById<TextView>(R.id.tvAPPT).singleClick {
            btnClickListener?.invoke()
            dismiss()
        }
    }

    private fun initClick() {
        cleanerImage?.run {
            this.singleClick {
                dismiss()
            }
        }
    }

    fun setTipsContent(str: String) {
        contentText?.run {
            this.text = str
        }
    }
}
