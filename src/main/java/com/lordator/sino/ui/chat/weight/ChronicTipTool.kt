/*
 * A centered, full-width dialog that shows a chronic-disease link: the link icon loads into the
 * title image and the image at the link address loads into the body. The binding is inflated when
 * the dialog is constructed, so setChronicData may be called before show(). onCreate then attaches
 * that same root view and wires the close button to dismiss.
 */
package com.lordator.sino.ui.chat.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.bumptech.glide.Glide
import com.lordator.sino.R
import com.lordator.sino.databinding.LayoutChronicTipLayoutBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.main.mode.ChronicImBean

/**
 * 慢病聊天页顶部链接的提示弹窗：标题图为链接图标，内容图为链接地址指向的图片，可滚动查看；关闭按钮关闭
 */
class ChronicTipTool(context: Context) : Dialog(context, R.style.CustomDialog) {

    private val viewBind = LayoutChronicTipLayoutBinding.inflate(LayoutInflater.from(context))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBind.root)
        viewBind.imageClean.singleClick { dismiss() }
    }

    fun setChronicData(data: ChronicImBean) {
        Glide.with(context).load(data.linkIcon).into(viewBind.roundTopImageTitle)
        Glide.with(context).load(data.linkAddr).into(viewBind.roundImageView1)
    }

    override fun show() {
        super.show()
        val lp = window?.attributes
        lp?.gravity = Gravity.CENTER
        // These attributes are applied after super.show(), so the window already exists. The
        // dialog spans the full screen width and wraps its content height.
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = lp
    }
}
