/*
 * Shows a centered dialog with a title, a content text and either one service button or a row of
 * two buttons, and reports taps to the caller through two Int callbacks. The layout binding is
 * inflated the first time it is used. Because of that, setContent, setTitleTipName, setButtonName
 * and setType can run before show(), and onCreate then installs the same root. setType picks which
 * buttons are visible and their labels from a numeric code. The callbacks are read only when a
 * button is tapped, so they may be set at any time.
 */
package com.lordator.sino.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lordator.sino.R
import com.lordator.sino.databinding.LayoutAddNumberBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.utils.LocaleUtils

class AddNumberTool(context: Context) : Dialog(context, R.style.CustomDialog) {
    /**
     * Receives 0 from the service button, which then closes the dialog, and 1 from the right-hand
     * button of the pair.
     */
    private var clickType: ((Int) -> Unit)? = null
    /**
     * Receives 2 from the left-hand button of the pair, which then closes the dialog.
     */
    private var laterType: ((Int) -> Unit)? = null
    // inflated with the context passed to the constructor, not the dialog's themed one
    private val viewBindLazy = lazy { inflateBinding(context) }
    /**
     * The first access inflates the layout, which lets the setters work on views before onCreate
     * has run.
     */
    val viewBind: LayoutAddNumberBinding
        get() = viewBindLazy.value

    private fun inflateBinding(context: Context): LayoutAddNumberBinding =
        LayoutAddNumberBinding.inflate(LayoutInflater.from(context))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBind.root)
        initListener()
    }

    private fun initListener() {
        viewBind.run {
            tvKfService.singleClick {
                clickType?.invoke(0)
                dismiss()
            }
            imageCleaner.singleClick { dismiss() }
            // Unlike the other buttons, this one leaves the dialog open, so dismissing it after
            // code 1 is up to the caller.
            tvAPPT.singleClick {
                clickType?.invoke(1)
            }
            tvLater.singleClick {
                laterType?.invoke(2)
                dismiss()
            }
        }
    }

    fun setContent(content: String) {
        viewBind.tvContent.text = content
    }
    /**
     * Codes 13, 14, 15, 16 and 18 hide the single service button and show the two-button row with
     * labels chosen for that code. Any other code, for example 0, shows only the service button.
     * Codes 13 to 16 also shrink the left label to 10sp under an English locale; 18 leaves its
     * size alone.
     */
    fun setType(type: Int){
        when(type){
            15 ->{
                if (LocaleUtils.isEnConfig())  viewBind.tvLater.setTextSize(TypedValue.COMPLEX_UNIT_SP,10f)

                viewBind.tvLater.text = context.getString(R.string.string_Self_paid)
                viewBind.tvAPPT.text = context.getString(R.string.string_other_Appointment)
                viewBind.tvKfService.visibility = View.GONE
                viewBind.lTowButton.visibility = View.VISIBLE
            }
            16 ->{
                if (LocaleUtils.isEnConfig())  viewBind.tvLater.setTextSize(TypedValue.COMPLEX_UNIT_SP,10f)
                viewBind.tvLater.text = context.getString(R.string.string_Customer_Service)
                viewBind.tvAPPT.text = context.getString(R.string.string_Appointment_Psychiatry)
                viewBind.tvKfService.visibility = View.GONE
                viewBind.lTowButton.visibility = View.VISIBLE
            }
            13->{
                if (LocaleUtils.isEnConfig())  viewBind.tvLater.setTextSize(TypedValue.COMPLEX_UNIT_SP,10f)
                viewBind.tvLater.text = context.getString(R.string.string_apt_Change_pay_method)
                viewBind.tvAPPT.text = context.getString(R.string.string_apt_Practice)
                viewBind.tvKfService.visibility = View.GONE
                viewBind.lTowButton.visibility = View.VISIBLE
            }
            18->{
                viewBind.tvKfService.visibility = View.GONE
                viewBind.lTowButton.visibility = View.VISIBLE
                viewBind.tvLater.text = context.getString(R.string.string_no)
                viewBind.tvAPPT.text = context.getString(R.string.string_yes)
            }
            14->{
                if (LocaleUtils.isEnConfig())  viewBind.tvLater.setTextSize(TypedValue.COMPLEX_UNIT_SP,10f)
                viewBind.tvLater.text = context.getString(R.string.string_apt_Change_pay_method)
                viewBind.tvAPPT.text = context.getString(R.string.string_apt_Pediatrics)
                viewBind.tvKfService.visibility = View.GONE
                viewBind.lTowButton.visibility = View.VISIBLE
            }else ->{
                viewBind.tvKfService.visibility = View.VISIBLE
                viewBind.lTowButton.visibility = View.GONE
            }
        }

    }

    fun setButtonName(name: String){
        viewBind.tvKfService.text = name
    }
    fun setTitleTipName(title: String){
        viewBind.tvTitleTipName.text = title
    }

    fun setClickType(click: ((Int) -> Unit)?){
        this.clickType = click
    }
    fun setLaterType(later: ((Int) -> Unit)?){
        this.laterType = later
    }

    /**
     * 设置Dialog的样式
     */

    override fun show() {
        // Attributes are changed after super.show() so the window already exists. Zero decor
        // padding plus MATCH_PARENT width lets the dialog span the full screen width while staying
        // vertically centered.
        super.show()
        val window = window
        val lp = window?.attributes
        //中间显示
        lp?.gravity = Gravity.CENTER
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = lp
    }

}
