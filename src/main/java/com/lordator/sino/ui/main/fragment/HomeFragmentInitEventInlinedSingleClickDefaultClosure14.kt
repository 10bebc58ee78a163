/*
 * Click listener that either opens NewLoginActivity or logs a statistic and opens a web page built
 * from Api.HEALTHRECORD and the patient's pId. The choice depends on Utils.isLogin(). Like the
 * other listeners, it ignores clicks within interval ms of the last stored click unless target is
 * Checkable.
 */
package com.lordator.sino.ui.main.fragment

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.lordator.sino.api.Api
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime
import com.lordator.sino.ui.login.activity.NewLoginActivity
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.Utils

class HomeFragmentInitEventInlinedSingleClickDefaultClosure14(val target: View,
                                 val interval: Long,
                                 val fragment: HomeFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val current = System.currentTimeMillis()
        if (current - target.getLastClickTime() > interval || target is Checkable) {
            target.setLastClickTime(current)
            (target as TextView).apply {
                // NewLoginActivity opens when Utils.isLogin() returns true. Only the other branch
                // logs home_HealthArchive_all_click and opens the web page.
                if (Utils.isLogin()) {
                    AnkoInternals.internalStartActivity(fragment.requireContext(), NewLoginActivity::class.java, arrayOf())
                } else {
                    fragment.viewModel.statistics("home_HealthArchive_all_click")
                    // patientBean comes from HomeFragment's companion. If it or its pId is null, a
                    // null argument is passed to String.format.
                    val patientBean = HomeFragment.patientBean
                    val url = String.format(Api.HEALTHRECORD, patientBean?.pId)
                    // If addWebUrlEnParam returns null, the formatted url is opened unchanged.
                    WebNoToolbarDetailActivity.startWebDetail(
                        fragment.requireActivity(),
                        Utils.addWebUrlEnParam(url) ?: url
                    )
                }
            }
        }
    }
}
