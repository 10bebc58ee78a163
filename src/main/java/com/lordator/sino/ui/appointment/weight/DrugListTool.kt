/*
 * Shows a bottom-anchored dialog with a locale-dependent medicine image inside a scroll view and a
 * bouncing arrow hint. show starts the arrow animation and dismiss clears it, so the hint only
 * moves while the dialog is visible. Each scroll change rechecks whether the content is near its
 * end and hides the hint row there.
 */
package com.lordator.sino.ui.appointment.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ScrollView
import com.lordator.sino.R
import com.lordator.sino.databinding.LayoutDrugListBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.utils.ImageLoad
import com.lordator.sino.utils.LocaleUtils

class DrugListTool(context: Context) : Dialog(context, R.style.CustomDialog) {
    val bindView: LayoutDrugListBinding by lazy { inflateBinding(context) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bindView.root)
        bindView.btManual.singleClick {
            dismiss()
        }
        // The English config picks the En image, and any other locale the Cn one.
        val url = if (LocaleUtils.isEnConfig) {
            "https://assets.example/app/medicine_content_En.png"
        } else {
            "https://assets.example/app/medicine_content_Cn.png"
        }
        ImageLoad.loadNoCache(url, bindView.imageDrugContent, R.mipmap.icon_drug_bg)
        // 添加滚动监听器
        bindView.nestedScrollView.viewTreeObserver.addOnScrollChangedListener {
            updateArrowVisibility()
        }
    }

    private fun updateArrowVisibility() {
        val nestedScrollView = bindView.nestedScrollView
        val isAtBottom = isScrolledToBottom(nestedScrollView)
        if (isAtBottom) {
            bindView.llAnimation.visibility = View.GONE
        } else {
            bindView.llAnimation.visibility = View.VISIBLE
        }
    }

    private fun isScrolledToBottom(scrollView: ScrollView): Boolean {
        // Compares the last child's bottom edge with the visible bottom. For example, child bottom
        // 2000, height 800 and scrollY 1160 give a diff of 40, so this counts as the bottom and
        // the hint row is hidden.
        val child = scrollView.getChildAt(scrollView.childCount - 1)
        val diff = child.bottom - (scrollView.height + scrollView.scrollY)
        return diff <= 50 // 使用 50 像素作为容差范围
    }

    override fun show() {
        super.show()
        val window = window
        val layoutParams = window?.attributes
        layoutParams?.windowAnimations = R.style.take_photo_anim
        layoutParams?.gravity = Gravity.BOTTOM
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = layoutParams
        // 开始箭头动画
        startArrowAnimation()
    }

    override fun dismiss() {
        super.dismiss()
        bindView.imageA.clearAnimation()
    }

    private fun startArrowAnimation() {
        // Moves the arrow 20 px up over 800 ms and back, repeating until it is cleared in dismiss.
        val animation = TranslateAnimation(0f, 0f, 0f, -20f).apply {
            duration = 800
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        }
        bindView.imageA.startAnimation(animation)
    }

    private fun inflateBinding(context: Context): LayoutDrugListBinding {
        return LayoutDrugListBinding.inflate(LayoutInflater.from(context))
    }
}
