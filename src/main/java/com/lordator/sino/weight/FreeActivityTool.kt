/*
 * Shows a dialog with two tappable images and reports which one was tapped through one Boolean
 * callback, true for the activity image and false for the close image, then dismisses itself. The
 * callback is read at tap time, so if it is null the dialog just closes.
 */
package com.lordator.sino.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.lordator.sino.R
import com.lordator.sino.databinding.LayoutFreeActivityBinding
import com.lordator.sino.listener.singleClick

class FreeActivityTool(context: Context) : Dialog(context, R.style.CustomDialog) {
    /**
     * Inflated on first access, so getViewBind() before show() returns the same binding that
     * onCreate() later uses.
     */
    private val viewBinding = lazy { inflateBinding(context) }
    private fun inflateBinding(context: Context): LayoutFreeActivityBinding {
        return LayoutFreeActivityBinding.inflate(LayoutInflater.from(context))
    }
    private var clickType:((isClick:Boolean)->Unit)? = null

    fun setClickType(clickType:((isClick:Boolean)->Unit)?) {
        this.clickType = clickType
    }

    fun initListener() {
        viewBinding.value.imageClean.singleClick {
            clickType?.invoke(false)
            dismiss()
        }

        viewBinding.value.imageActivity.singleClick {
            clickType?.invoke(true)
            dismiss()
        }
    }

    fun getViewBind(): LayoutFreeActivityBinding {
        return viewBinding.value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getViewBind().root)
        initListener()
        setCanceledOnTouchOutside(false)
    }
}
