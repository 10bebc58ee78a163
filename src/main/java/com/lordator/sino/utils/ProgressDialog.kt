/*
 * Shows a full-screen loading dialog with either a rotating image plus main text or a static
 * sub-text. Views are bound once at construction. setTextContent shows the main text and starts
 * the spin, and showNoLoading stops the spin and shows the sub-text instead. dismiss clears the
 * animation before closing, and show stretches the window over the whole screen, including cutout
 * areas on newer devices.
 */
package com.lordator.sino.utils

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.lordator.sino.R

@SuppressLint("WrongConstant")
class ProgressDialog(context: Context) : Dialog(context, R.style.dialog_progress) {
    private lateinit var loadingImage: ImageView
    /**
     * This is loaded in init and replaced with a fresh instance whenever the image has no
     * animation attached, as after dismiss or showNoLoading.
     */
    private var rotateAnimation: Animation
    private lateinit var loadingText: TextView
    private lateinit var loadingSubText: TextView
    private lateinit var loadingLayout: LinearLayout




    init {
        setContentView(R.layout.dialog_porgress)
        setCanceledOnTouchOutside(false)
        window!!.setType(99)
        rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_anim)
        bindViews()
    }
    private fun bindViews() {
        loadingImage = findViewById(R.id.ivImageLoad)
        loadingSubText = findViewById(R.id.txtLoad2)
        loadingText = findViewById(R.id.txtLoad)
        loadingLayout=findViewById(R.id.llLoading)
    }


    private fun startLoadingAnimation() {
        if (loadingImage.animation == null) {
            rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_anim)
        }
        val interpolator = LinearInterpolator()
        rotateAnimation.interpolator = interpolator
        loadingImage.startAnimation(rotateAnimation)
    }

    override fun dismiss() {
        loadingImage.clearAnimation()
        loadingImage.animation = null
        super.dismiss()

    }

    fun setTextContent(text: String) {
        loadingText.text = text
        loadingText.visibility= View.VISIBLE
        loadingSubText.visibility=View.GONE
        startLoadingAnimation()
    }
    fun setViewVerticalScreen(isVerticalScreen: Boolean) {
        // Rotates the whole content block a quarter turn for non-vertical use, so false gives 90
        // degrees and true gives 0.
        loadingLayout.rotation=if (isVerticalScreen){
            0F
        }else{
            90F
        }
    }
    override fun show() {
        super.show()
        val lp = window?.attributes

        lp?.gravity = Gravity.CENTER
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.MATCH_PARENT

        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = lp
        // The cutout mode field exists only from API 28 (P), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            lp?.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        //设置沉浸式
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    }

     /**
      * This only toggles visibility, so a running spin stays attached to the image.
      */
     fun showIvLoading(b:Boolean) {
         loadingImage.visibility=if (b){
             View.VISIBLE
         }else{
             View.GONE
         }
    }
    /**
     * Stops the spin and swaps the main text for the sub-text, the reverse of what setTextContent
     * does.
     */
    fun showNoLoading(text:String) {
        loadingImage.clearAnimation()
        loadingImage.animation = null
        loadingImage.visibility= View.GONE
        loadingText.visibility=View.GONE
        loadingSubText.visibility=View.VISIBLE
        loadingSubText.text=text


    }
}
