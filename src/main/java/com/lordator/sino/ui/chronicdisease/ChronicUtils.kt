/*
 * Builds chronic web page URLs that carry the chronic token, a patient id and a device type, and
 * tests whether a URL's host belongs to the chronic pages. getLoadUrl either appends those query
 * parameters to a caller-given path or fills the Api.CHRONIC_DETAIL format with a route, then
 * passes the result through Utils.addWebUrlEnParam. isChronicPage compares hosts
 * case-insensitively against the chronic web base URL and an optional loaded page.
 */
package com.lordator.sino.ui.chronicdisease

import android.net.Uri
import android.os.Build
import com.lordator.sino.api.Api
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.utils.PermissionUtils
import com.lordator.sino.utils.Utils

object ChronicUtils {
    fun getLoadUrl(toPathName: String?, path: String?, patId: String?): String {
        val isHuawei = PermissionUtils.isHuawei

        // With no route, the joiner depends on path: a path ending in "?" gets the parameters
        // directly, one already containing "?" gets them after "&", and any other path starts a
        // query with "?"; e.g. "a/b?x=1" becomes "a/b?x=1&token=...".
        val url = if (toPathName.isNullOrEmpty()) if (path != null && path.endsWith("?")) String.format(
            "%stoken=%s&patId=%s&deviceType=%s",
            path,
            PreferenceHelper.getChronicToken(),
            patId,
            (if (isHuawei) "HuaWei" else Build.BRAND)
        ) else String.format(
            "%s" + (if (path != null && path.contains("?")) "&token=%s&patId=%s&deviceType=%s" else "?token=%s&patId=%s&deviceType=%s"),
            path,
            PreferenceHelper.getChronicToken(),
            patId,
            (if (isHuawei) "HuaWei" else Build.BRAND)
        )
        else {
            // The route is made to end in a joiner before formatting: "page" becomes "page?",
            // "page?a=1" becomes "page?a=1&", and a route ending in "/", "?" or "&" is kept as is.
            String.format(
                Api.CHRONIC_DETAIL,
                (if (toPathName.contains("?")) (if (toPathName.endsWith("/") || toPathName.endsWith("?") || toPathName.endsWith(
                        "&"
                    )
                ) toPathName else "$toPathName&") else "$toPathName?"),
                PreferenceHelper.getChronicToken(),
                patId,
                (if (isHuawei) "HuaWei" else Build.BRAND)
            )
        }
        // A null result from addWebUrlEnParam yields an empty string instead of null.
        return Utils.addWebUrlEnParam(url) ?: ""
    }

    /**
     * Page alerts of a chronic web view are native commands: taken only from a page on the chronic
     * web base's host, or on the host of loaded (the page the screen opened) when given.
     */
    fun isChronicPage(url: String?, loaded: String? = null): Boolean {
        val host = Uri.parse(url ?: return false).host ?: return false
        // A null loaded returns false only after the base host has failed to match, because the
        // elvis return sits in the second operand.
        return host.equals(Uri.parse(Api.BASE_WEB_CHRONIC_URL).host, ignoreCase = true) ||
                host.equals(Uri.parse(loaded ?: return false).host, ignoreCase = true)
    }
}
