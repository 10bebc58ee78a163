/*
 * Web page activity whose title and URL depend on the integer type read from the launching intent.
 * Type 23 gets a titled page built from a fixed URL with the intent's menuId added, while other
 * types get no title and an empty URL. After loading, a token may be passed to the page's script.
 * Results coming back from another screen update an item on the page.
 */
package com.lordator.sino.ui.web.activity

import android.content.Intent

import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.ui.base.mvvm.activity.BaseWebActivity
import com.lordator.sino.utils.L
import com.lordator.sino.utils.Utils

open class WebVaccineActivity : BaseWebActivity() {

    var type = -1
    var token: String? = null
    override var webType: Int = -1

    override val toolbarTitle: String?
        get() = when (type) {
            23 -> getString(R.string.me_bill)
            else -> null
        }

    override val webUrl: String
        get() = when (type) {
            23 -> Utils.addMenuIdParam(Api.MY_CHECK_URL, intent.getStringExtra("menuId").orEmpty())
                .orEmpty()
            else -> ""
        }

    override fun initIntent() {
        type = intent.getIntExtra("type", -1)
    }

    override fun webLoadFinish() {
        // The token is sent only when it is non-empty and type is 4.
        if (!token.isNullOrEmpty() && type == 4) {
            viewBind.webAppoint.evaluateJavascript("javascript:getJSTokenWord('$token')") {
                L.d("webTag", "tokenPassword sent")
            }
        }
    }

    override fun isLoadToken(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            1102 ->
                handleVaccineResult(data)
        }
    }

    private fun handleVaccineResult(data: Intent?) {
        // A missing or empty order number ends the handling with no script call.
        val orderNoString = data?.getStringExtra("orderNoString")
            ?.takeIf { it.isNotEmpty() }
            ?: return

        viewBind.webAppoint.evaluateJavascript(
            "javascript:updateItem('$orderNoString')"
        ) {
            L.d("updateItem", "updateItem:$orderNoString")
        }
    }
}
