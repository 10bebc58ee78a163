/*
 * A full-screen dialog that shows one of four guide images and reports which one was showing when
 * the user taps it. setType picks the image, and setClickType registers the callback. onCreate
 * loads all four images from either the English-config set or the default set, chosen by
 * LocaleUtils.isEnConfig. A tap anywhere on the root view passes currentType to the callback.
 * show() then stretches the window to fill the screen.
 */
package com.lordator.sino.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import com.lordator.sino.R
import com.lordator.sino.databinding.LayoutUpsetToolBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.utils.ImageLoad
import com.lordator.sino.utils.LocaleUtils
import com.lordator.sino.utils.Utils

class UpsetTool(context: Context) : Dialog(context, R.style.CustomDialog) {

    /**
     * Inflated on first access, so setType may be called before onCreate, and both work on the
     * same views.
     */
    val viewBind: LayoutUpsetToolBinding by lazy {
        LayoutUpsetToolBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Holds the last value given to setType and is passed to the click callback; it stays 0 if
     * setType is never called.
     */
    private var currentType: Int = 0

    private var clickListener: ((Int) -> Unit)? = null

    /**
     * Shows exactly one image for types 0 to 3 and hides the other three; for example, setType(2)
     * leaves only image3 visible. Any other value is still stored but changes no visibility.
     */
    fun setType(type: Int) {
        currentType = type
        when (type) {
            0 -> {
                viewBind.image.visibility = View.VISIBLE
                viewBind.image2.visibility = View.GONE
                viewBind.image3.visibility = View.GONE
                viewBind.image4.visibility = View.GONE
            }

            1 -> {
                viewBind.image2.visibility = View.VISIBLE
                viewBind.image3.visibility = View.GONE
                viewBind.image.visibility = View.GONE
                viewBind.image4.visibility = View.GONE
            }

            2 -> {
                viewBind.image3.visibility = View.VISIBLE
                viewBind.image2.visibility = View.GONE
                viewBind.image.visibility = View.GONE
                viewBind.image4.visibility = View.GONE
            }

            3 -> {
                viewBind.image4.visibility = View.VISIBLE
                viewBind.image.visibility = View.GONE
                viewBind.image2.visibility = View.GONE
                viewBind.image3.visibility = View.GONE
            }
        }
    }

    fun setClickType(click: ((Int) -> Unit)?) {
        clickListener = click
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBind.root)
        setCanceledOnTouchOutside(false)
        // One locale check decides which drawable set all four images below use.
        val localeConfig = LocaleUtils.isEnConfig()
        // On short screens, push the first guide image further down
        if (context.resources.displayMetrics.heightPixels < 2000) {
            val layoutParams = viewBind.image.layoutParams as ViewGroup.MarginLayoutParams
            // For example, a display 1920 px tall gets the layout's top margin plus 12 dp
            // converted to pixels, while a 2000 px display keeps the layout margin.
            layoutParams.topMargin = layoutParams.topMargin + Utils.dpTopx(12f)
            viewBind.image.layoutParams = layoutParams
        }

        // In each callback, the Int received becomes the view's height before the same drawable is
        // set on it.
        ImageLoad.loadInAllWith(
            if (localeConfig) R.mipmap.icon_ch_yingdao_en1 else R.mipmap.icon_yingdao1,
            viewBind.image
        ) {
            val layoutParams = viewBind.image.layoutParams
            layoutParams.height = it
            viewBind.image.layoutParams = layoutParams
            viewBind.image.setImageResource(if (localeConfig) R.mipmap.icon_ch_yingdao_en1 else R.mipmap.icon_yingdao1)
        }

        ImageLoad.loadInAllWith(
            if (localeConfig) R.mipmap.icon_ch_yingdao_en2 else R.mipmap.icon_yingdao2,
            viewBind.image2
        ) {
            val layoutParams = viewBind.image2.layoutParams
            layoutParams.height = it
            viewBind.image2.layoutParams = layoutParams
            viewBind.image2.setImageResource(if (localeConfig) R.mipmap.icon_ch_yingdao_en2 else R.mipmap.icon_yingdao2)
        }
        ImageLoad.loadInAllWith(
            if (localeConfig) R.mipmap.icon_ch_yingdao_en3 else R.mipmap.icon_yingdao3,
            viewBind.image3
        ) {
            val layoutParams = viewBind.image3.layoutParams
            layoutParams.height = it
            viewBind.image3.layoutParams = layoutParams
            viewBind.image3.setImageResource(if (localeConfig) R.mipmap.icon_ch_yingdao_en3 else R.mipmap.icon_yingdao3)
        }

        ImageLoad.loadInAllWith(
            if (localeConfig) R.mipmap.icon_ch_yingdao_en4 else R.mipmap.icon_yingdao4,
            viewBind.image4
        ) {
            val layoutParams = viewBind.image4.layoutParams
            layoutParams.height = it
            viewBind.image4.layoutParams = layoutParams
            viewBind.image4.setImageResource(if (localeConfig) R.mipmap.icon_ch_yingdao_en4 else R.mipmap.icon_yingdao4)
        }

        // Only reports currentType and does not dismiss; with no listener registered, the tap does
        // nothing.
        viewBind.root.singleClick {
            clickListener?.invoke(currentType)
        }
    }

    /**
     * The window attributes are changed after super.show(). They center the window and make it
     * match the parent in both directions, and zero decor padding lets the content reach the
     * screen edges.
     */
    override fun show() {
        super.show()
        val dialogWindow: Window? = window
        val lp: WindowManager.LayoutParams? = dialogWindow?.attributes
        lp?.gravity = Gravity.CENTER
        lp?.width = FrameLayout.LayoutParams.MATCH_PARENT
        lp?.height = FrameLayout.LayoutParams.MATCH_PARENT
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = lp
    }


}
