/*
 * Shows a bottom-anchored description dialog whose layout binding is created lazily and is also
 * exposed through viewBind, so callers can fill in content. Both the close image and the manual
 * button only dismiss it. setType switches the layout into a tip-only mode, and show() restyles
 * the window as a full-width sheet at the bottom of the screen.
 */
package com.lordator.sino.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.lordator.sino.R
import com.lordator.sino.databinding.LayoutCorrelationDescriptionBinding
import com.lordator.sino.listener.singleClick

class CorrelationDescriptionTool(context: Context) : Dialog(context, R.style.CustomDialog) {
    private val binding by lazy {
        return@lazy inflateBinding(context)
    }

    /**
     * Reading this before show() inflates the binding early; onCreate then installs that same
     * instance, so changes made beforehand are kept.
     */
    val viewBind: LayoutCorrelationDescriptionBinding
        get() = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBind.root)
        initListener()
    }

    fun initListener() {
        viewBind.imageCleaner.singleClick {
            dismiss()
        }
        viewBind.btManual.singleClick {
            dismiss()
        }
    }

    /**
     * Only type 0 is handled: it hides llContentSub, shows tvContentTip and sets the title from a
     * string resource; any other value leaves the views unchanged.
     */
    fun setType(type: Int) {
        when (type) {
            0 -> {
                viewBind.llContentSub.visibility = View.GONE
                viewBind.tvContentTip.visibility = View.VISIBLE
                viewBind.tvTitleTipName.text = context.getString(R.string.string_chengzhanghsuom)
            }
        }
    }

    companion object {
        private fun inflateBinding(context: Context) =
            LayoutCorrelationDescriptionBinding.inflate(
                LayoutInflater.from(
                    context
                )
            )
    }

    override fun show() {
        // The first show() triggers onCreate, so the window attributes are changed only after the
        // content has been set.
        super.show()
        val window = window
        val layoutParams = window?.attributes
        layoutParams?.windowAnimations = R.style.take_photo_anim
        layoutParams?.gravity = Gravity.BOTTOM
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Zero decor padding lets the MATCH_PARENT width span the full screen width.
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = layoutParams
    }

}
