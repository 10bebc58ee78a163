/*
 * A dialog anchored at the bottom of the screen with two options and a close button. Choosing
 * llNever passes false to the callback and llVisitedAt passes true, but neither one dismisses the
 * dialog. Only the close image does. The binding is inflated the first time onCreate uses it.
 */
package com.lordator.sino.ui.patient.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager

import com.lordator.sino.R
import com.lordator.sino.databinding.LayoutFamilyToolBinding
import com.lordator.sino.listener.singleClick

class FamilyTool constructor(context: Context,click:(clickEntity:Boolean)-> Unit) : Dialog(context, R.style.CustomTransparentDialog) {

    private val binding by lazy { inflateBinding(context) }
    private val clickCallback: (clickEntity:Boolean)-> Unit = click

    private fun inflateBinding(context: Context): LayoutFamilyToolBinding {
        return LayoutFamilyToolBinding.inflate(LayoutInflater.from(context))
    }

    fun initView(){
        binding.imageClean.singleClick {
            dismiss()
        }

        binding.llNever.singleClick {
            clickCallback.invoke(false)
        }

        binding.llVisitedAt.singleClick {
            clickCallback.invoke(true)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
    }


    /**
     * The window is resized, given the slide animation and moved to the bottom on every show,
     * after super.show() has run.
     */
    override fun show() {
        super.show()
        val dialogWindow = window
        val lp: WindowManager.LayoutParams? = dialogWindow?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.windowAnimations = R.style.take_photo_anim // 添加动画
        dialogWindow?.setGravity(Gravity.BOTTOM)
        dialogWindow?.attributes = lp
    }
}
