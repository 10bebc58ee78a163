/*
 * Slide-to-verify dialog in which the user drags a seek bar to the right end. Releasing it past 95
 * calls the access callback with true, resets the bar and closes the dialog; releasing it earlier
 * sends the bar back to zero. show() stretches the window to full width, centred, without decor
 * padding. setTextLanguage refills the three labels from the given context's strings.
 */
package com.lordator.sino.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.SeekBar
import com.lordator.sino.R
import com.lordator.sino.databinding.LayoutSlideVerificationLayoutBinding

class SlideVerificationTool(context: Context) : Dialog(context, R.style.CustomDialog) {
    /**
     * Inflated lazily, so setTextLanguage can run before show(); onCreate attaches the same views.
     */
    private val bindingLazy = lazy { createBinding(context) }
    val viewBind: LayoutSlideVerificationLayoutBinding by bindingLazy

    private fun createBinding(context: Context): LayoutSlideVerificationLayoutBinding{
        return LayoutSlideVerificationLayoutBinding.inflate(LayoutInflater.from(context))
    }

    private var accessStatus: ((Boolean) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBind.root)
        initListener()
    }

    private fun initListener() {
        viewBind.appSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                val progress = seekBar?.progress ?: 0
                // Only a value above 95 counts, so a release at exactly 95 still rewinds.
                if (progress > 95){
                    accessStatus?.invoke(true)
                    viewBind.appSeekBar.progress = 0
                    dismiss()
                }else{
                    rewindProgress(progress)
                }
            }
        })
    }

    private fun rewindProgress(progress: Int) {
        // Sets each lower value in turn on the calling thread, ending at 0; a progress of 0 skips
        // the loop.
        for (p in progress - 1 downTo  0){
            viewBind.appSeekBar.progress = p
        }
    }

    override fun show() {
        super.show()
        val lp = window?.attributes
        lp?.gravity = Gravity.CENTER
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.setAttributes(lp)
    }

    /**
     * With a null callback, a successful slide still closes the dialog but reports nothing.
     */
    fun setAccessStatus(status: ((Boolean) -> Unit)?) {
        accessStatus = status
    }

    fun setTextLanguage(context: Context){
        viewBind.tvTitle.text = context.getString(R.string.string_Please_complete)
        viewBind.tvContent.text = context.getString(R.string.string_Drag_complete_verification)
        viewBind.tvTool.text = context.getString(R.string.string_Swipe_right_verify)
    }
}
