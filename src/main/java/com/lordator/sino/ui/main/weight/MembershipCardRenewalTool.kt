/*
 * Shows a centered, full-width membership card renewal dialog with a localized title, a detail
 * line holding a formatted time, a close button and a renew button. Callers give the card number
 * with setCardNo and the time with setDataTime. Renew opens a web page for that card in
 * WebNoToolbarDetailActivity and then dismisses the dialog. show() fixes the window's size and
 * position after the base class has shown the dialog.
 */
package com.lordator.sino.ui.main.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.databinding.LayoutMembershipCardRenewalLayoutBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.LocaleUtils
import com.lordator.sino.utils.TimeUtils
import com.lordator.sino.utils.Utils

class MembershipCardRenewalTool(context: Context) : Dialog(context, R.style.CustomDialog) {
    /**
     * Lazy, so whichever runs first, setDataTime or onCreate, inflates the binding, and the same
     * instance is used after that. Text set before show() is therefore kept.
     */
    val bindView: LayoutMembershipCardRenewalLayoutBinding by lazy {
        inflateBinding(context)
    }

    var cardNoData = ""

    private fun inflateBinding(context: Context): LayoutMembershipCardRenewalLayoutBinding {
        val inflater = LayoutInflater.from(context)
        return LayoutMembershipCardRenewalLayoutBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(bindView.root)

        // Exactly one of the two titles is visible, picked by the locale setting.
        if (LocaleUtils.isEnConfig){
            bindView.tvTitle.visibility = View.GONE
            bindView.tvTitleEn.visibility = View.VISIBLE
        }else{
            bindView.tvTitle.visibility = View.VISIBLE
            bindView.tvTitleEn.visibility = View.GONE
        }

        bindView.imageClean.singleClick {
            dismiss()
        }

        bindView.tvRenewNow.singleClick {
            // cardNoData is read when the button is tapped, so setCardNo only needs to run before
            // that tap, not before show().
            val url = Utils.addWebUrlEnParam(Api.MEMBER_CARD_CENTER_S_URL)+"&cardNo=$cardNoData"
            AnkoInternals.internalStartActivity(context, WebNoToolbarDetailActivity::class.java, arrayOf("path" to url))
            dismiss()
        }
    }

    fun setCardNo(no: String){
        this.cardNoData = no
    }

    fun setDataTime(millisLong: Long){
        // The formatted time fills the placeholder in the localized string template.
        bindView.tvDetail.text = String.format(
            context.getString(R.string.string_c_off_instantly),
            TimeUtils.formatMillisToDayTime(millisLong, context))
    }

    override fun show() {
        // The window size is set after super.show(). Writing the attributes back applies full
        // width, wrap-content height and centering, and the zero decor padding removes the
        // window's default inset.
        super.show()
        val window = window
        val lp = window?.attributes
        lp?.gravity = Gravity.CENTER
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = lp
    }
}
