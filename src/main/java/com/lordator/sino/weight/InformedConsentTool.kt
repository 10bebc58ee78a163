/*
 * Shows a bottom-anchored, full-width consent dialog whose body text gets extra spans for four
 * resource phrases. onCreate builds the spans and wires two buttons. The close icon only
 * dismisses, while the confirm button runs the callback from setClickType first and then
 * dismisses. setClickType may be called before show, since the callback is read only at click
 * time.
 */
package com.lordator.sino.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lordator.sino.R
import com.lordator.sino.databinding.LayoutInformedConsentBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.utils.StringUtils

/**
 * Description:告知书工具类
 */
class InformedConsentTool(context: Context) : Dialog(context, R.style.CustomDialog) {

    private val viewBindLazy = lazy { LayoutInformedConsentBinding.inflate(LayoutInflater.from(context)) }


    val viewBind: LayoutInformedConsentBinding get() = viewBindLazy.value

    private var clickCallback: (() -> Unit)? = null


    private fun initListener() {

        //关闭弹窗
        viewBind.imageClean.singleClick {
            dismiss()
        }

        //设置特殊文字样式
        val text: String = context.getString(R.string.string_Consent_Form2)
        // The content is read once from the layout's text. Each phrase is matched against this
        // same plain string, and the spans collect on one SpannableString.
        val content: String = viewBind.tvContent.text.toString()
        val spannableString = SpannableString(content)
        StringUtils.setSpannableString(text, content, spannableString)

        val text2: String = context.getString(R.string.string_Consent_Form3)
        StringUtils.setSpannableString(text2, content, spannableString)

        val text3: String = context.getString(R.string.string_Consent_Form4)
        StringUtils.setSpannableString(text3, content, spannableString)

        val text4: String = context.getString(R.string.string_Consent_Form5)
        StringUtils.setSpannableString(text4, content, spannableString)

        // Assigning only after all four calls shows the combined spans in a single update.
        viewBind.tvContent.text = spannableString

        //确认按钮：回调后关闭弹窗
        viewBind.btManual.singleClick {
            clickCallback?.invoke()
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBind.root)

        initListener()
    }

    /**
     * Replaces any earlier callback; passing null leaves the confirm button only closing the
     * dialog.
     */
    fun setClickType(click: (() -> Unit)?) {
        clickCallback = click
    }

    override fun show() {
        super.show()
        val attributes = window?.attributes
        attributes?.apply {
            gravity = Gravity.BOTTOM  // 设置显示在底部
            width = ViewGroup.LayoutParams.MATCH_PARENT  // 设置窗口宽度为充满全屏
            height = ViewGroup.LayoutParams.WRAP_CONTENT // 设置窗口高度为包裹内容
        }

        //清除背景默认padding
        window?.decorView?.setPadding(0, 0, 0, 0)

        // 应用修改后的窗口属性
        window?.attributes = attributes
    }
}
