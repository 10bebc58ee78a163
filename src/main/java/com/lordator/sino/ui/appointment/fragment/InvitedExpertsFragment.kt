/*
 * Runs JavaScript strings in a WebView supplied by the caller and opens a web detail page after a
 * pause. Three helpers differ only in what the result callback does: nothing, or a debug log
 * entry. openWebDetail waits two seconds, dismisses the host activity's pay loading, then starts
 * the detail activity with a URL built from payUrl.
 */
package com.lordator.sino.ui.appointment.fragment

import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.lordator.sino.api.Api
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity
import com.lordator.sino.utils.L
import com.lordator.sino.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InvitedExpertsFragment : Fragment() {

    private val viewModel: InvitedExpertsViewModel by viewModels()

    /**
     * Appended after a slash to the base web URL in openWebDetail.
     */
    private var payUrl: String = ""

    fun evaluateScript(webView: WebView, script: String) {
        // The script's result is ignored.
        webView.evaluateJavascript(script) { }
    }

    fun setCheckedAddress(webView: WebView, script: String, position: Int) {
        webView.evaluateJavascript(script) {
            L.d("resultPatientTag", "setCheckedAddress:$position")
        }
    }

    /**
     * Waits briefly, hides the loading dialog and opens the web detail page.
     */
    fun openWebDetail(baseActivity: BaseActivity<*>) {
        // Runs in the fragment's lifecycle scope, so the pending wait is cancelled if that
        // lifecycle ends.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                delay(2000L)
            }
            baseActivity.dismissPayLoad()
            // For example, a payUrl of "a" gives the base URL followed by "/a".
            val url = Api.BASE_OTHER_WEB_URL + "/" + payUrl
            WebNoToolbarDetailActivity.startWebDetail(
                requireActivity(),
                Utils.addWebUrlEnParam(url) ?: url
            )
        }
    }

    fun callAppointWebJs(webView: WebView, script: String, formSource: String, jsId: String) {
        webView.evaluateJavascript(script) {
            L.d("appointWebJSBean",
                "appointWebJSBean:formSource:-" + formSource + "--------------jsId:" + jsId)
        }
    }
}
