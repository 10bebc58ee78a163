/*
 * Shows a full-screen, centered image dialog whose views are looked up from a layout resource in
 * onCreate. The two setters load an image into roundImage and make tapping it close the dialog,
 * optionally calling a callback first. Both setters do nothing until onCreate has run, so they
 * must be called after the first show().
 */
package com.lordator.sino.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import com.lordator.sino.R
import com.lordator.sino.listener.singleClick
import com.lordator.sino.utils.ImageLoad
import com.bumptech.glide.Glide

class CouponTool(context: Context) : Dialog(context, R.style.CustomDialog) {
    /**
     * Null until initView runs in onCreate.
     */
    var imageCleaner: ImageView? = null
    var roundImage: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_coupon_tool)
        initView();
    }

    fun initView() {
        imageCleaner = findViewById<ImageView>(R.id.imageCleaner)
        imageCleaner?.singleClick {
            dismiss()
        }
        // Until this assignment runs, both setters below return without loading anything.
        roundImage = findViewById<ImageView>(R.id.roundImage)
    }

    fun setActivityInfoBean(path: String?,back:()->Unit){
        // Guards against a call made before the dialog has been created.
        if(null==roundImage){
            return
        }
        ImageLoad.load(path,roundImage!!,R.mipmap.icon_home_act_bg)
        roundImage?.singleClick {
            // The callback runs before dismiss, so the caller acts while the dialog is still
            // showing.
            back()
            dismiss()
        }
    }

    fun setImagePath(path: String?, context: Context) {
        if (null == roundImage) {
            return
        }
        // If the load fails, Glide shows R.mipmap.youhuiquan instead.
        Glide.with(context).load(path).error(R.mipmap.youhuiquan)
            .into(roundImage!!)
        roundImage?.singleClick {
            dismiss()
        }
    }

    override fun show() {
        // super.show() creates the dialog first, so roundImage is set once it returns.
        super.show()
        val window = window
        val layoutParams = window?.attributes
        layoutParams?.windowAnimations = R.style.dialogWindowAnim
        layoutParams?.gravity = Gravity.CENTER
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = layoutParams
    }
}
