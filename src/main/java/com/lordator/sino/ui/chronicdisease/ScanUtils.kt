/*
 * Routes the text from a scanned QR code, read from the result intent's "codedContent" extra, to a
 * destination screen. The first matching case wins: two fixed markers open the sleep chart page,
 * family-sharing codes go back through the caller's callback, and other patterns open the VIP
 * screen, a box web page, a decoded relative page or a web page on an allowed host. Anything else
 * is treated as a friend identifier. isKnownWebHost limits plain links to http(s) URLs on listed
 * domains and their subdomains.
 */
package com.lordator.sino.ui.chronicdisease

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.lordator.sino.api.Api
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.ui.friend.activity.FriendDetailActivity
import com.lordator.sino.ui.vip.acitvity.VipActivity
import com.lordator.sino.ui.web.activity.WebDetailActivity
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.L
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.Utils
import org.greenrobot.eventbus.EventBus
import java.net.URLDecoder

object ScanUtils {
    fun scanLauncher(it: Intent, activity: Activity, scanContent: (content: String) -> Unit) {
        //保存从二维码中归档的内容
        val content = it.getStringExtra("codedContent")
        if (content == null) return

        // Content containing either literal opens the chronic page without a toolbar at the sleep
        // chart route and also posts an event.
        if (content.contains("SINOGL2025") || content.contains("https://sl.health-app.example/gNymiP")) {
            AnkoInternals.internalStartActivity(
                activity,
                WebChronicNoToolbarActivity::class.java,
                arrayOf(
                    "toPathName" to "healthManage/index?ChartCode=Sleep&isOutside=true&",
                    "ch_push_sleep" to true
                )
            )
            // EventBus subscribers receive CHRONIC_AGREEMENT_SUCCESS right after the screen launch
            // is requested.
            EventBus.getDefault().post(
                EventBusBean(MyConstants.EventConstants.CHRONIC_AGREEMENT_SUCCESS)
            )
        } else {
            L.d("scanTag", "扫描结果为：$content")

            // Branch order matters: content containing both "blind" and "http" takes the box
            // branch, and a CommonScan link is handled before the generic http case.
            when {
                content.contains("Code=GL_FamilySharing") -> {
                    scanContent(content)
                }

                content.startsWith("VIP") -> {
                    AnkoInternals.internalStartActivity(activity, VipActivity::class.java, arrayOf("vipContent" to content))
                }

                content.isNotEmpty() && content.contains("blind") -> {
                    // The box id is the second underscore-separated part, e.g. "blind_42" gives
                    // "42"; with no underscore, nothing opens.
                    val boxId = content.split("_").getOrNull(1)
                    if (boxId != null) {
                        val boxUrl =
                            String.format(Api.BOX_URL, MyConstants.UserCommon.userInfo?.id, boxId)
                        WebDetailActivity.startWebDetail(activity, Utils.addWebUrlEnParam(boxUrl) ?: "")
                    }
                }

                content.isNotEmpty() && (content.contains("CommonScan") && content.contains(
                    "urlStr"
                )) -> {
                    // Splitting on every "=" keeps only the text between the first and second one,
                    // e.g. "CommonScan?urlStr=a%2Fb" decodes to "a/b" and opens
                    // BASE_OTHER_WEB_URL/a/b.
                    val urlList = content.split("=")
                    if (urlList.size > 1) {
                        val url = URLDecoder.decode(urlList[1], "UTF-8")
                        WebNoToolbarDetailActivity.startWebDetail(
                            activity,
                            Utils.addWebUrlEnParam(Api.BASE_OTHER_WEB_URL + "/" + url) ?: (Api.BASE_OTHER_WEB_URL + "/" + url)
                        )
                    }
                }

                content.isNotEmpty() && content.contains("http") -> {
                    // Links to unlisted hosts are dropped silently instead of falling through to
                    // the friend branch.
                    if (isKnownWebHost(content)) {
                        WebDetailActivity.startWebDetail(
                            activity,
                            Utils.addWebUrlEnParam(content) ?: content
                        )
                    }
                }

                else -> {
                    // Any remaining text, including an empty string, is passed as the friend
                    // detail argument.
                    FriendDetailActivity.startFriendDetail(activity, content)
                }
            }
        }
    }

    private fun isKnownWebHost(url: String): Boolean {
        val uri = Uri.parse(url.trim())
        val scheme = uri.scheme?.lowercase()
        if (scheme != "http" && scheme != "https") return false
        val host = uri.host?.lowercase() ?: return false
        // Matching the exact host or a dot-prefixed suffix accepts "m.dwz.cn" but rejects
        // "xdwz.cn".
        return listOf("health-app.example", "health-portal.example", "dwz.cn").any {
            host == it || host.endsWith(".$it")
        }
    }
}
