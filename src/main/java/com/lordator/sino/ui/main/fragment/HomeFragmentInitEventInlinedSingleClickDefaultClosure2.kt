/*
 * Debounced click handler for the family entry on the home screen. An accepted click opens
 * NewLoginActivity when Utils.isLogin() returns true. Otherwise it reads the fragment's viewModel
 * and opens the web family-list page when noFamily is true, or shows one of two dialogs chosen by
 * noChange.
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

/**
 * 家庭入口 点击跳转页面
 */
class HomeFragmentInitEventInlinedSingleClickDefaultClosure2(private val clickView: View, private val delay: Long, private val homeFragment: HomeFragment) :
    View.OnClickListener {
    override fun onClick(it: View) {
        val currentTime = System.currentTimeMillis()
        // Clicks within delay ms of the last accepted one are dropped. For example, with last 1000
        // and delay 500, a click at 1400 is ignored and one at 1600 passes; a Checkable view
        // always passes.
        if (currentTime - clickView.lastClickTime > delay || clickView is Checkable) {
            clickView.lastClickTime = currentTime
            homeFragment.apply {
                clickView.let {
                    if (Utils.isLogin()) {
                        AnkoInternals.internalStartActivity(requireContext(), NewLoginActivity::class.java, emptyArray())
                    } else {
                        //家庭
                        viewModel.let { vm ->
                            if (vm.noFamily.value == true) {
                                // Only an exact true opens this page; a null noFamily value falls
                                // to the dialog branch. The URL gets Utils.addWebUrlEnParam
                                // applied and is passed under the "path" extra.
                                AnkoInternals.internalStartActivity(
                                    requireContext(),
                                    WebNoToolbarFamilyActivity::class.java,
                                    arrayOf("path" to Utils.addWebUrlEnParam(Api.THE_FAMILY_LIST_URL_NEW))
                                )
                            } else {
                                if (vm.noChange) {
                                    showDialogLoad()
                                } else {
                                    showSwitchPatientDialog()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
