/*
 * Shows the list from VaccinesViewModel in a vertical list with pull-to-refresh and load-more
 * turned off, and sends each item tap either to NewLoginActivity or to a web page.
 */
package com.lordator.sino.ui.appointment.fragment

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordator.sino.api.Api
import com.lordator.sino.ui.appointment.viewModel.VaccinesViewModel
import com.lordator.sino.ui.base.mvvm.fragment.BaseRecFragment
import com.lordator.sino.ui.login.activity.NewLoginActivity
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity
import com.lordator.sino.utils.L
import com.lordator.sino.utils.Utils
import com.lordator.sino.utils.startActivity

class VaccinesFragment : BaseRecFragment<ViewDataBinding>() {

    override val viewModel by viewModels<VaccinesViewModel>()

    override val loadRefreshEnable: Boolean
        get() = false
    override val loadMoreEnable: Boolean
        get() = false

    override fun clickRecItem(position: Int) {
        L.d("clickRecItem", "position:$position")
        // The login check runs before the position is looked at, so when Utils.isLogin() returns
        // true every tap opens NewLoginActivity.
        if (Utils.isLogin()) {
            context?.startActivity<NewLoginActivity>()
        } else {
            // Only position 0 is handled, and taps on other positions do nothing. Position 0 opens
            // the vaccine URL, with Utils.addWebUrlEnParam applied, as the "path" extra.
            when (position) {
                0 -> {
                    startActivity<WebNoToolbarDetailActivity>("path" to Utils.addWebUrlEnParam(Api.VACCINE_URL))
                }

            }
        }
    }

    override fun getRecLayoutManager(): LinearLayoutManager = LinearLayoutManager(context)
}
