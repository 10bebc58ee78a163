package com.lordator.sino.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.main.mode.Page

object Utils {

    class XiaoYinClickableSpan : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }

        override fun onClick(view: View) {

        }
    }

    /**
     * 菜单统计上报
     *
     * @param key  key
     * @param data 功能对象界面转跳j类型必传
     */
    suspend fun statisticsReport(key: String, data: Page?): Any? {
        return RetrofitFac.iData.statistics(
            mutableMapOf(
                "key" to key, "channel" to 5,"menuId" to (data?.id
                    ?: "0")
            )
        )
    }
}
