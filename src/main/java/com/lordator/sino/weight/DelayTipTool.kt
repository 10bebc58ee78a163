/*
 * Shows a message dialog whose single button cannot close it until a five-second countdown ends.
 * show() sizes the window, then startCountdown restyles the button and launches a coroutine on
 * MyApp.context.scope. That coroutine waits one second per tick and switches to the main thread to
 * update the label. The finished flag is shared by the click handler, the loop and showOkButton.
 * Until it becomes true, back presses and outside touches do not cancel the dialog, and button
 * clicks do nothing.
 */
package com.lordator.sino.weight

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.lordator.sino.MyApp
import com.lordator.sino.R
import com.lordator.sino.databinding.LayoutDelayTipToolBinding
import com.lordator.sino.listener.singleClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DelayTipTool(context: Context) : Dialog(context, R.style.CustomDialog){
    /**
     * 是否已倒计时完成
     */
    private var finished: Boolean = false
    /**
     * Inflated on first access, so setContent may run before show and still fill the same views
     * that onCreate attaches.
     */
    private val binding by lazy {
        LayoutDelayTipToolBinding.inflate(LayoutInflater.from(context))
    }
   private fun initListener() {

    binding.tvKfService.singleClick(400){
        // Clicks during the countdown fall through with no effect.
        if (finished) { //判断倒计时是否完成
            dismiss()//允许点击再关闭弹框
        }
    }
    }

    /**
     * Runs on the main thread when countdown reaches 0; setting finished ends the loop and lets
     * the button dismiss.
     */
    private fun showOkButton() {
        finished = true
        setCanceledOnTouchOutside(true)//允许点击
        setCancelable(true)
        binding.tvKfService.background =
            ContextCompat.getDrawable(context, R.drawable.shep_sure_24_bg)
        binding.tvKfService.setTextColor(ContextCompat.getColor(context, R.color.white))
        binding.tvKfService.typeface = Typeface.DEFAULT
        binding.tvKfService.text = context.getString(R.string.string_i_ok)
    }


    /**
     * 倒计时剩余秒数
     */
    private var countdown = 5

    private fun updateCountdownText() {
        // Puts the remaining seconds as a string into the string_delay_5 format.
        binding.tvKfService.text = String.format(context.getString(R.string.string_delay_5), countdown.toString())
    }

    /**
     * 开启倒计时
     */
    private fun startCountdown() {
        binding.tvKfService.background =
            ContextCompat.getDrawable(context, R.drawable.shep_no_24_bg)
        binding.tvKfService.setTextColor(ContextCompat.getColor(context, R.color.black_A2))
        binding.tvKfService.typeface = Typeface.DEFAULT_BOLD
        // Reset on every show, so showing the dialog again restarts from 5.
        countdown = 5//重置倒计时
        finished = false
        setCancelable(false)
        setCanceledOnTouchOutside(false)//禁止点击外部关闭
        updateCountdownText()//更新UI
        val activity  = MyApp.context
        activity.scope.launch(Dispatchers.IO) {
            while (!finished){
                // The wait happens on the IO dispatcher; only the UI update below runs on Main.
                delay(1000)//流程延迟1秒
                withContext(Dispatchers.Main){
                    // finished is read again on the main thread before any view is changed.
                    if (finished) return@withContext
                    // After five ticks the count goes 5, 4, 3, 2, 1 on screen, then reaches 0,
                    // which shows the OK button instead of "0".
                    countdown--
                    if (countdown == 0) {
                        showOkButton()
                    } else {
                        updateCountdownText()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initListener()
    }
    fun setContent (content: String){
        binding.tvContent.text = content
    }

    override fun show() {
        super.show()
        val windowManager = window?.attributes
        windowManager?.gravity = Gravity.CENTER
        windowManager?.width = WindowManager.LayoutParams.MATCH_PARENT//左右全屏
        windowManager?.height = WindowManager.LayoutParams.WRAP_CONTENT//内部决定
        //消除Dialog的默认背景padding
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = windowManager
        // Starts the countdown only after the window exists and is sized.
        startCountdown()
    }
}
