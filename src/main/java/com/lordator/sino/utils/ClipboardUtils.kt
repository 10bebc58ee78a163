/*
 * Reads the system clipboard through the application context and returns its first item's text
 * trimmed, or null when there is no clip, no item, or that item's text is empty.
 */
package com.lordator.sino.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import com.lordator.sino.MyApp
import com.blankj.utilcode.util.StringUtils

object ClipboardUtils {


    //获取粘贴板的数据
    fun  getTextFromText():String?{
        val cmb =
            MyApp.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val primaryClip: ClipData? = cmb.primaryClip
        if (primaryClip != null && primaryClip.itemCount > 0) {
            val text = primaryClip.getItemAt(0).text
            if (!StringUtils.isEmpty(text)) {
                // The emptiness check runs before trimming, so whitespace-only text comes back as
                // an empty string, not null.
                return text.trim().toString()
            }
        }
        return null
    }

}
