/*
 * Click listener on an image view that drops repeated clicks. It opens the login screen when
 * Utils.isLogin() returns true, and otherwise a web detail page built from the question URL.
 */
package com.lordator.sino.ui.main.fragment

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.lordator.sino.api.Api
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime
import com.lordator.sino.ui.login.activity.NewLoginActivity
import com.lordator.sino.ui.web.activity.WebDetailActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.Utils
import kotlin.Pair

class NewTeachFragmentInitEventInlinedSingleClickDefaultClosure4(private val targetView: View, private val interval: Long, private val fragment: NewTeachFragment) : View.OnClickListener {
    override fun onClick(it: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - getLastClickTime(targetView) > interval || targetView is Checkable) {
            setLastClickTime(targetView, currentTime)
            (targetView as ImageView?)?.let {
                if (Utils.isLogin()) {
                    AnkoInternals.internalStartActivity(
                        fragment.requireContext(),
                        NewLoginActivity::class.java,
                        arrayOf<Pair<String, Any?>>()
                    )
                } else {
                    // The URL comes from Utils.addWebUrlEnParam applied to
                    // Api.NEW_QUESTION_FIR_URL, and a null result falls back to an empty string.
                    // requireActivity throws if the fragment is not attached.
                    WebDetailActivity.startWebDetail(
                        fragment.requireActivity(),
                        Utils.addWebUrlEnParam(Api.NEW_QUESTION_FIR_URL) ?: ""
                    )
                }
            }
        }
    }
}
