/*
 * Click listener on an image view that drops repeated clicks, then opens one of two screens based
 * on Utils.isLogin(). It opens the login screen when that returns true, and a web page screen
 * otherwise.
 */
package com.lordator.sino.ui.main.fragment

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime
import com.lordator.sino.ui.login.activity.NewLoginActivity
import com.lordator.sino.ui.web.activity.YouZanWebActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.Utils
import kotlin.Pair

class NewTeachFragmentInitEventInlinedSingleClickDefaultClosure3(private val targetView: View, private val interval: Long, private val fragment: NewTeachFragment) : View.OnClickListener {
    override fun onClick(it: View?) {
        val currentTime = System.currentTimeMillis()
        // Checkable views bypass the interval check, so every toggle gets through.
        if (currentTime - getLastClickTime(targetView) > interval || targetView is Checkable) {
            setLastClickTime(targetView, currentTime)
            (targetView as ImageView?)?.let {
                if (Utils.isLogin()) {
                    // The login screen gets no extras.
                    AnkoInternals.internalStartActivity(
                        fragment.requireContext(),
                        NewLoginActivity::class.java,
                        arrayOf<Pair<String, Any?>>()
                    )
                } else {
                    // Opens YouZanWebActivity with the extra path set to Api.BASE_YOUZAN_WEB_URL
                    // and title_str set to the localized title resource. getString and
                    // requireContext both need the fragment to be attached.
                    AnkoInternals.internalStartActivity(
                        fragment.requireContext(),
                        YouZanWebActivity::class.java,
                        arrayOf<Pair<String, Any?>>(
                            "path" to Api.BASE_YOUZAN_WEB_URL,
                            "title_str" to fragment.getString(R.string.string_youzan_title)
                        )
                    )
                }
            }
        }
    }
}
