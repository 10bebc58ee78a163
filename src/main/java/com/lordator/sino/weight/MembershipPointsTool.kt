/*
 * Shows an HTML string in a WebView inside a full-width dialog that slides in at the bottom of the
 * screen, closed by imageClean. onCreate, which runs on the first show(), sets up the WebView:
 * cache-first loading, DOM storage on, JavaScript and extra windows off, and a plain WebViewClient
 * so navigation stays inside the view. setContent pushes markup into that view.
 */
package com.lordator.sino.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lordator.sino.R
import com.lordator.sino.databinding.LayoutMembershipPointsBinding
import com.lordator.sino.listener.singleClick

class MembershipPointsTool(context: Context): Dialog(context, R.style.CustomDialog) {

    val viewBind: LayoutMembershipPointsBinding by lazy {
        LayoutMembershipPointsBinding.inflate(LayoutInflater.from(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBind.root)
        viewBind.imageClean.singleClick {
            dismiss()
        }
        val settings = viewBind.webView.settings
        settings.run {
            this.setRenderPriority(WebSettings.RenderPriority.HIGH)
            // Cached resources are used even when stale; the network is used only when no cached
            // copy exists.
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            domStorageEnabled = true
        }
        viewBind.webView.isHorizontalScrollBarEnabled = false
        viewBind.webView.isVerticalScrollBarEnabled = true
        viewBind.webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null)
        settings.setSupportMultipleWindows(false)
        settings.javaScriptEnabled = false
        viewBind.webView.isScrollbarFadingEnabled = true
        viewBind.webView.webViewClient = WebViewClient()
    }

    fun setContent(content: String){
        // With a null base URL, relative links and images in content have no base to resolve
        // against; the text is read as UTF-8 HTML.
        viewBind.webView.loadDataWithBaseURL(
            null,
            content,
            "text/html",
            "UTF-8",
            null
        )
    }

    override fun show() {
        super.show()
        val dialogWindow = window
        val lp = dialogWindow?.attributes
        // Set after super.show(), so the window already exists when the animation, bottom gravity
        // and size are applied.
        lp?.windowAnimations =R.style.take_photo_anim
        lp?.gravity=Gravity.BOTTOM
        lp?.width=WindowManager.LayoutParams.MATCH_PARENT
        lp?.height=WindowManager.LayoutParams.WRAP_CONTENT
        window?.decorView?.setPadding(0,0,0,0)
        window?.attributes = lp
    }
}
