/*
 * Shows a non-cancelable notice dialog whose message and button labels are set by showNotice, in
 * English or the default strings depending on LocaleUtils.isEnConfig(). The binding is lazy, so
 * text and the confirm listener can be set before show(); onCreate then attaches that same binding
 * as the content view. Cancel dismisses through singleClick, while confirm only runs the caller's
 * listener.
 */
package com.lordator.sino.ui.main.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.lordator.sino.R
import com.lordator.sino.databinding.ActivityTipsAptnoticeBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.utils.LocaleUtils

class TipsAptNoticeDialog(context: Context) : Dialog(context, R.style.CustomTransparentDialog)  {

    val binding: ActivityTipsAptnoticeBinding by lazy {
        ActivityTipsAptnoticeBinding.inflate(LayoutInflater.from(context))
    }

    fun showNotice(aptNotice: String?) {
        binding.tvNoticeTitle.text=aptNotice
        if (LocaleUtils.isEnConfig()){
            binding.tvCancel.text = context.getString(R.string.cancel_en)
            binding.tvConfirm.text = context.getString(R.string.go_patient_en)
            binding.tvTitleHour.text = context.getString(R.string.string_notice_title_en)
        }else{
            binding.tvCancel.text = context.getString(R.string.cancel)
            binding.tvConfirm.text = context.getString(R.string.go_patient)
            binding.tvTitleHour.text = context.getString(R.string.string_notice_title)
        }
    }

    private fun initView(){
        binding.tvCancel.singleClick {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Back presses and outside touches do not close it, so the dialog closes through the
        // button handlers.
        setCancelable(false)

        // 设置窗口背景透明
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        initView()
    }

    /**
     * Replaces any earlier confirm listener; the dialog stays open unless that listener dismisses
     * it.
     */
    fun setConfirmListener(clickListener: View.OnClickListener) {
        binding.tvConfirm.setOnClickListener(clickListener)
    }

    fun setData(aptNotice: String) {
        showNotice(aptNotice)
    }
    override fun show() {
        super.show()
        // Applied after super.show(), once onCreate has set the content view: full width, centred,
        // with a 30% dim behind it.
        window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            window?.setGravity(Gravity.CENTER)
            window?.setDimAmount(0.3f)
            window?.attributes = this
        }
    }
}
