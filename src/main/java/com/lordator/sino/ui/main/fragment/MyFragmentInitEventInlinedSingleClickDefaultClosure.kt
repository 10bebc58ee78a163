/*
 * Routes debounced clicks on target. When Utils.isLogin() returns true, it opens NewLoginActivity.
 * Otherwise, when the view model's noFamily holds true, it opens WebNoToolbarFamilyActivity at the
 * family-list URL. In every other case it asks the fragment to show the patient switcher.
 */
package com.lordator.sino.ui.main.fragment

import android.view.View
import android.widget.Checkable
import com.lordator.sino.api.Api
import com.lordator.sino.listener.lastClickTime
import com.lordator.sino.ui.login.activity.NewLoginActivity
import com.lordator.sino.ui.web.activity.WebNoToolbarFamilyActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.Utils

class MyFragmentInitEventInlinedSingleClickDefaultClosure(
    val target: View,
    val delayMillis: Long,
    val fragment: MyFragment,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore repeated clicks within delayMillis, except on checkable views
        if (currentTimeMillis - target.lastClickTime > delayMillis || target is Checkable) {
            // The time is stored before routing, so the next click must come strictly more than
            // delayMillis later. For example, with delayMillis 500, clicks at 1000 and 1500 give a
            // gap of 500, which is not greater than 500, so the second click is ignored.
            target.lastClickTime = currentTimeMillis
            when {
                Utils.isLogin() -> AnkoInternals.internalStartActivity(
                    fragment.requireContext(), NewLoginActivity::class.java, arrayOf()
                )
                // A null noFamily value counts as false and falls through to showSwitchPatient.
                fragment.viewModel.noFamily.value == true -> {
                    // The URL is first passed through Utils.addWebUrlEnParam and then handed over
                    // as the "path" extra.
                    AnkoInternals.internalStartActivity(
                        fragment.requireContext(),
                        WebNoToolbarFamilyActivity::class.java,
                        arrayOf("path" to Utils.addWebUrlEnParam(Api.THE_FAMILY_LIST_URL_NEW))
                    )
                }
                else -> fragment.showSwitchPatient()
            }
        }
    }
}
