/*
 * Shows a centered reminder dialog whose body is an HTML snippet rendered in a WebView, with two
 * action buttons reporting back through one callback. The binding is created lazily, so
 * setClickType can load the page and set button visibility before or after the dialog is shown.
 * onCreate then attaches the binding root, wires the buttons and applies the WebView settings. The
 * tvPurchaseManagement tap invokes the callback with 0 and tvContactManager with 1, each then
 * dismissing. The close icon only dismisses.
 */
package com.lordator.sino.weight

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.webkit.WebSettings
import com.lordator.sino.R
import com.lordator.sino.databinding.LayoutChExpirationReminderBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.main.fragment.sub.model.TrySevenBean
import java.util.Locale

class ChExpirationReminder(context: Context) : Dialog(context, R.style.CustomDialog) {
    /**
     * Assigned only through setClickType. While it is null, the action buttons just dismiss the
     * dialog.
     */
    private var clickCallback: ((Int) -> Unit)? = null

    /**
     * Being lazy, the same binding instance serves both setClickType and onCreate, whichever
     * touches it first.
     */
    val viewBind by lazy { LayoutChExpirationReminderBinding.inflate(LayoutInflater.from(context)) }


    private fun initListener() {
        viewBind.tvPurchaseManagement.singleClick {
            clickCallback?.invoke(0)
            dismiss()
        }
        viewBind.tvContactManager.singleClick {
            clickCallback?.invoke(1)
            dismiss()
        }
        viewBind.imageClean.singleClick {
            dismiss()
        }
    }

    /**
     * The page may run script, open windows from script, use DOM storage and mix HTTP content into
     * HTTPS. Every load bypasses the cache.
     */
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun initWebView() {
        viewBind.webView.settings.apply {
            // 启用JS
            javaScriptEnabled = true
            // 不使用缓存
            cacheMode = WebSettings.LOAD_NO_CACHE
            // Leaving this false lets remote images referenced in the snippet load.
            blockNetworkImage = false
            // 允许HTTPS页面加载HTTP资源
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            // 允许JS弹出新窗口
            javaScriptCanOpenWindowsAutomatically = true
            // 支持DOM存储
            domStorageEnabled = true
            // 适配屏幕宽度
            useWideViewPort = true
            // Together with useWideViewPort, the page's viewport meta tag sets the layout width,
            // and wider content is zoomed out to fit.
            loadWithOverviewMode = true
            // 解除自动播放限制（允许无用户交互时播放媒体）
            mediaPlaybackRequiresUserGesture = false
        }
        //去掉水平滚动条
        viewBind.webView.isHorizontalScrollBarEnabled = false
        viewBind.webView.isVerticalScrollBarEnabled = true // 保留垂直滚动
        // Fixes the starting zoom at 100 percent rather than the WebView's default scaling.
        viewBind.webView.setInitialScale(100)
        viewBind.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }

    /**
     * Because the binding exists as soon as viewBind is first accessed, setClickType may already
     * have loaded content before these settings are applied here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBind.root)
        initListener()
        initWebView()
    }


    fun setClickType(data: TrySevenBean, click: ((Int) -> Unit)?) {
        this.clickCallback=click
        // popContent is spliced after the opening body tag of a fixed template. With a null base
        // URL, relative links in the snippet resolve against about:blank.
        viewBind.webView.loadDataWithBaseURL(
            null, "<!DOCTYPE html>\n" +
                    "<html>\n" +
                    "<head>\n" +
                    "    <meta charset=\"UTF-8\">\n" +
                    "    <!-- 关键：适配手机宽度，禁止缩放 -->\n" +
                    "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\">\n" +
                    "    <style>\n" +
                    "        /* 基础样式：确保内容不超出屏幕，行高更易读 */\n" +
                    "        body {\n" +
                    "            margin: 0;\n" +
                    "            padding: 12px; /* 左右留边距，避免内容贴边 */\n" +
                    "            font-size: 14px; /* 适合手机阅读的字体大小 */\n" +
                    "            line-height: 1.4; /* 行高适中，提升可读性 */\n" +
                    "            max-width: 100%; /* 禁止内容超出屏幕宽度 */\n" +
                    "            box-sizing: border-box;\n" +
                    "        }\n" +
                    "        /* 蓝色文本样式 */\n" +
                    "        .text-blue {\n" +
                    "            color: #1a73e8; /* 标准蓝色，可根据需求调整 */\n" +
                    "            font-weight: bold; /* 可选：加粗突出显示 */\n" +
                    "        }\n" +
                    "        /* 移除多余的换行间距（原内容有多个<br>） */\n" +
                    "        br {\n" +
                    "            line-height: 1.5;\n" +
                    "        }\n" +
                    "    </style>\n" +
                    "</head>\n" +
                    "<body>\n" +
                    data.popContent +
                    "</html>", "text/html", "UTF-8", null
        )

        // The comparison lowercases both sides with the ROOT locale, so "diet" or "DIET" also hide
        // the purchase button. Any other subtype shows it.
        viewBind.tvPurchaseManagement.visibility =
            if (data.produstSubType.lowercase(Locale.ROOT) == "Diet".lowercase(Locale.ROOT)) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }

    /**
     * Centers the dialog at full width and content height. Clearing the decor padding lets the
     * width span the whole screen.
     */
    override fun show() {
        super.show()
        val dialogWindow = window
        val params = dialogWindow?.attributes
        params?.gravity = Gravity.CENTER
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
        dialogWindow?.attributes = params
    }
}
