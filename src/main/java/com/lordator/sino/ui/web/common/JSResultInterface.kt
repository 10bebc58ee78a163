/*
 * Exposes methods that page JavaScript calls through a WebView bridge: one parses a JSON payload
 * and saves the image it names, and the others return a platform tag, the stored token, a fixed
 * version string and a saved config value from PreferenceHelper.
 */
package com.lordator.sino.ui.web.common

import android.webkit.JavascriptInterface

import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.ui.chronicdisease.model.ImageSaveAndSher
import com.lordator.sino.utils.ImageSaveUtil
import com.lordator.sino.utils.L

class JSResultInterface {


    @JavascriptInterface
    fun GetWebData(string: String) {
        // If the JSON cannot be mapped, the method returns quietly and no image save starts.
        val data = JsonManagerHelper.getHelper().strToBean(string, ImageSaveAndSher::class.java)
            ?: return
        ImageSaveUtil.saveHttpImage(data.imagePath, true) {}
    }

    /**
     * 返回平台标识，供 js 判断当前运行在 Android 端
     * */
    @JavascriptInterface
    fun onTypeResult(): String {
        L.d("eventTokenTag", "onTypeResult")
        return "Android"
    }

    /**
     * 返回当前保存的 token
     * */

    @JavascriptInterface
    fun onEventToken(): String? {
        L.d("eventTokenTag", "onEventToken:${PreferenceHelper.token}")
        return PreferenceHelper.token
    }

    @JavascriptInterface
    fun version(): String? {
        return "411"
    }

    @JavascriptInterface
    fun getSaveInfo(): String? {
        return PreferenceHelper.configWebLoc
    }

}
