/*
 * Shows a centered prescription prompt with cancel and confirm actions that cannot be closed by
 * touching outside it, picking English or Chinese strings through LocaleUtils.isEnConfig(). The
 * binding is inflated lazily, so setConfirmListener can be called before show; onCreate then
 * installs that binding, wires cancel and sets the texts. Cancel dismisses the dialog after a
 * click debounce, while confirm only runs the caller's listener.
 */
package com.lordator.sino.ui.main.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Checkable
import com.lordator.sino.R
import com.lordator.sino.databinding.ActivityTipsPrescriptionBinding
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime
import com.lordator.sino.utils.LocaleUtils

class TipsPrescriptionDialog(context: Context): Dialog(context, R.style.CustomTransparentDialog) {

    /**
     * Inflated on first access and reused, so a listener attached before onCreate ends up on the
     * views that are actually displayed.
     */
    private val binding: ActivityTipsPrescriptionBinding by lazy {
        inflateBinding(context)
    }

    private fun inflateBinding(context: Context): ActivityTipsPrescriptionBinding {
        return ActivityTipsPrescriptionBinding.inflate(LayoutInflater.from(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCancelable(false) // 点击弹窗外不消失
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // 初始化点击事件
        initView()
        updateTexts()
    }

    /**
     * Called only from onCreate, so the language is chosen once, when the dialog is first created.
     */
    private fun updateTexts(){
        if (LocaleUtils.isEnConfig()) {// 英文版本
            binding.tvCancel.text = context.getString(R.string.cancel_en)
            binding.tvConfirm.text = context.getString(R.string.string_detail_button_en)
            binding.tvTitleHour.text = context.getString(R.string.string_prescription_title_en)
            binding.tvDocName.text = context.getString(R.string.string_prescription_desc_en)
        } else {
            binding.tvCancel.text = context.getString(R.string.cancel)
            binding.tvConfirm.text = context.getString(R.string.string_detail_button)
            binding.tvTitleHour.text = context.getString(R.string.string_prescription_title)
            binding.tvDocName.text = context.getString(R.string.string_prescription_desc)
        }
    }

    /**
     * 初始化控件
     */
    private fun initView() {
        binding.tvCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentTimeClick = System.currentTimeMillis()
                // A tap counts only when more than 400 ms have passed since this view's stored
                // last click time, so repeated taps dismiss once; Checkable views bypass the
                // check.
                if (currentTimeClick - v.getLastClickTime() > 400L || v is Checkable) {
                    v.setLastClickTime(currentTimeClick)
                    dismiss()
                }
            }
        })
    }

    override fun show() {
        // The attributes are changed after super.show() and assigned back, so the full-width,
        // centered, dimmed layout applies to the shown window.
        super.show()
        window?.let {
            val lp = it.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT// 设置Dialog宽度为屏幕宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT // 高度根据内容自适应
            it.setGravity(Gravity.CENTER) // 设置为居中显示
            it.setDimAmount(0.3f) // 背景变暗程度
            it.attributes = lp
        }
    }

    fun setConfirmListener(clickListener: View.OnClickListener) {
        // Confirm does not dismiss the dialog; the supplied listener decides what happens,
        // including closing it.
        binding.tvConfirm.setOnClickListener (clickListener)
    }
}
