/*
 * A dialog anchored to the bottom whose whole content is one VerPhoneView. setMobileData passes
 * the number to that view, and each completed code entry goes to the registered listener. The
 * listener can be set at any time before the input completes.
 */
package com.lordator.sino.ui.patient.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.lordator.sino.R
import com.lordator.sino.listener.VerificationAction
import com.lordator.sino.ui.settings.weight.VerPhoneView

/**
 * Asks for the SMS code sent to the patient's mobile number. The code is requested as soon as the
 * number is set (VerPhoneView keeps the 60 s resend wait); a complete code goes to the follow
 * listener and the dialog stays open until the caller closes it.
 */
class VerificationCodeDialog(context: Context) : Dialog(context, R.style.CustomDialog) {

    /**
     * Created with the dialog, before onCreate, so setMobileData works even before show.
     */
    private val verPhoneView = VerPhoneView(context)

    private var followClickListener: FollowClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(verPhoneView)
        verPhoneView.setChangeListener(object : VerificationAction.OnVerificationCodeChangedListener {
            override fun onVerCodeChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun onInputCompleted(s: CharSequence) {
                // Fires on every completed entry. Without a listener the code is dropped.
                followClickListener?.followItem(s.toString())
            }
        })
    }

    fun setMobileData(phone: String?) {
        verPhoneView.setPhone(phone)
    }

    fun setFollowClickListener(listener: FollowClickListener) {
        followClickListener = listener
    }

    /**
     * Makes the window full width, sized to its content and anchored to the bottom with zero decor
     * padding, so it reaches both screen edges.
     */
    override fun show() {
        super.show()
        val lp = window?.attributes
        lp?.gravity = Gravity.BOTTOM
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.windowAnimations = R.style.take_photo_anim
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = lp
    }

    interface FollowClickListener {
        fun followItem(code: String?)
    }
}
