/*
 * Shows a full-screen, transparent dialog that plays a Lottie animation picked by locale and
 * restarts it each time it ends. onCreate sets the lazily inflated binding as content, configures
 * the window, turns off dismissal by an outside touch and starts playback. A tap on the animation
 * reports 0 and a tap on imageClean reports 1 to the callback from setClickType, and then the
 * dialog is dismissed.
 */
package com.lordator.sino.weight

import android.animation.Animator
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.lordator.sino.R
import com.lordator.sino.databinding.LayoutChAnnualReportLayoutBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.utils.LocaleUtils

class AnnualReportTool(context: Context) : Dialog(context) {
    private var clickTypeCallback: ((Int) -> Unit)? = null

    // 使用单独的动画状态变量
    private var animating: Boolean = false
    /**
     * Inflated on first access, so touching viewBind before show creates the same binding that
     * onCreate later sets as content.
     */
    val viewBind: LayoutChAnnualReportLayoutBinding by lazy {
        inflateBinding(context)
    }

    private fun inflateBinding(context: Context): LayoutChAnnualReportLayoutBinding {
        return LayoutChAnnualReportLayoutBinding.inflate(LayoutInflater.from(context))
    }

    private fun playAnnualAnimation() {
        val isEnMode = LocaleUtils.isEnConfig()
        try {
            viewBind.lottieAnimationView.apply {
                setAnimation(if (isEnMode) R.raw.ch_year_en else R.raw.ch_year_cn)
                playAnimation()
                // Attached in onCreate after the first playAnimation, this listener drives the
                // replay loop for the dialog's lifetime.
                addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        // 不在开始时设置动画状态
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // animating is true only while the direct restart below is running. An end
                        // event raised inside that restart takes this branch and posts the replay
                        // to the view's queue instead of recursing. The posted replay is skipped
                        // once the dialog is no longer showing.
                        if(animating){
                            viewBind.lottieAnimationView.post {
                                if (isShowing) {
                                    viewBind.lottieAnimationView.playAnimation()
                                }
                            }
                            return
                        }
                        // On a normal end the flag is false, so playback restarts directly. The
                        // finally block clears the flag even if playAnimation throws, so later end
                        // events are not all sent down the posted path.
                        animating = true
                        try {
                            viewBind.lottieAnimationView.playAnimation()
                        } finally {
                            animating = false // 结束后复位
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
            }
        } catch (e: Exception) {
            // 动画加载失败时忽略
        }
    }
    private fun setupWindow() {
        // The !! relies on the Dialog already having its window when this runs from onCreate.
        window!!.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
                gravity = Gravity.CENTER
                // From API 28 (P) on, short-edges cutout mode lets the full-screen window extend
                // into the display cutout area.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
            setWindowAnimations(R.style.NoAnimationDialog)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBind.root)
        setupWindow()
        setCanceledOnTouchOutside(false)
        playAnnualAnimation()

        viewBind.lottieAnimationView.singleClick {
            clickTypeCallback?.invoke(0)
            dismiss()
        }
        viewBind.imageClean.singleClick {
            clickTypeCallback?.invoke(1)
            dismiss()
        }
    }

    /**
     * The callback gets 0 for a tap on the animation and 1 for imageClean; with null nothing is
     * reported, but both taps still dismiss.
     */
    fun setClickType(click: ((Int) -> Unit)?) {
        clickTypeCallback = click
    }
}
