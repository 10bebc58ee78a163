/*
 * Opens the chronic-disease web screen with a route built from a home-page entry type, a report
 * bean, or push and message parameters, and sends click statistics without handling the result.
 * Every route-based entry ends in startChronicPage, which passes the route as "toPathName" and the
 * patient id as "patId". Only a full url in the message jump is passed as "path" instead. Routes
 * are query strings ending in "?" or "&", so more "key=value&" pairs can be appended without
 * checking for separators. The two top-level suspend functions wrap the Retrofit calls so they can
 * run inside the app scope launchers.
 */
package com.lordator.sino.manager

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.lordator.sino.MyApp
import com.lordator.sino.api.Api
import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchChronicUI
import com.lordator.sino.ui.chronicdisease.WebChronicNoToolbarActivity
import com.lordator.sino.ui.main.fragment.sub.model.ChSubDataBean
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.HttpCreate
import com.lordator.sino.utils.Utils
import okhttp3.RequestBody

/**
 * Suspends on the clickStatistics Retrofit call with the type as its only argument and returns the
 * wrapped response unchanged.
 */
suspend fun sendChronicClickStatistics(type:String):BaseChronicResponse<Any> {

    return RetrofitFac.iData.clickStatistics(type)

}

/**
 * Posts an already built JSON body to the click endpoint; statistics() below builds that body and
 * launches this call.
 */
suspend fun sendChronicClick(requestJsonBody: RequestBody):BaseChronicResponse<Any> {

    return RetrofitFac.iData.click(requestJsonBody)

}

/**
 * 慢病页面跳转：推送、消息、IM标签和慢病首页的入口都在这里打开对应的慢病H5
 */
class ChronicJumpManager {

    companion object {
        /**
         * Lazy singleton: created on first access and, with Kotlin's default synchronized lazy,
         * created only once even across threads.
         */
        val chronicJumpManager: ChronicJumpManager by lazy { ChronicJumpManager() }

        //首页入口对应的慢病页面
        private const val PAGE_DATA = "healthOverview"
        /**
         * Names ending in "?" let a "key=value&" pair be appended directly. PAGE_DATA has no "?"
         * and is passed as it stands.
         */
        private const val PAGE_RECORD = "healthRecord?"
        private const val PAGE_PROFILE = "userManual?"
        private const val PAGE_SERVICE = "myService?"
        private const val PAGE_HOME = "home?"
    }

    /**
     * 慢病首页点击统计，结果不处理
     */
    fun statistics(type: Int) {
        // Builds {"input": {"FunctionalChannels": 0, "Type": type}}; for example, type 3 gives
        // {"input":{"FunctionalChannels":0,"Type":3}}.
        val map = mutableMapOf<String, Any>().apply {
            this["input"] = mutableMapOf<String, Any>().apply {
                this["FunctionalChannels"] = 0
                this["Type"] = type
            }
        }
        val requestBody = HttpCreate.getRequestJsonBody(map)
        // Runs on the application-wide scope, so the request does not depend on the calling
        // screen. Both callbacks are empty, so a result or failure has no effect.
        MyApp.context.scope.launchChronicUI({ sendChronicClick(requestBody) }, { }, { })
    }

    /**
     * 首页入口：0 健康数据 1 健康记录 3 个人档案 4 我的服务；patId为本人档案的患者id
     */
    fun jump(context: Context, patId: String?, type: Int) {
        // Type 2 and any unlisted value fall through to the home route; for example, type 2 opens
        // "home?".
        val toPathName = when (type) {
            0 -> PAGE_DATA
            1 -> PAGE_RECORD
            3 -> PAGE_PROFILE
            4 -> PAGE_SERVICE
            else -> PAGE_HOME
        }
        startChronicPage(context, toPathName, patId)
    }

    /**
     * 报告入口（周报、阶段报告），按功能编码和报告id打开报告页
     */
    fun jump(context: Context, patId: String?, bean: ChSubDataBean) {
        // With secondaryFunction "W" and reportId "12" the route is
        // "healthReport?reportType=W&reportId=12&". A null field becomes the text "null" through
        // the string template.
        startChronicPage(
            context,
            "healthReport?reportType=${bean.secondaryFunction}&reportId=${bean.reportId}&",
            patId
        )
    }

    /**
     * 推送、系统消息进入慢病：有地址时打开该地址，否则按数据编码打开健康管理页，都没有时打开慢病首页
     */
    fun jump(
        context: Context,
        fromType: Int,
        selfId: String,
        intent: Intent?,
        tokenJson: String? = null,
        chronicId: String? = null,
        url: String? = null,
        isSystem: Boolean = false,
        date: String? = null,
        dataCode: String? = null
    ) {
        // A non-empty url takes priority over every other parameter. selfId is sent as the patient
        // id in every branch.
        if (!url.isNullOrEmpty()) {
            // "https" also starts with "http", so only relative paths are prefixed; for example,
            // "a/b" becomes BASE_WEB_CHRONIC_URL + "a/b".
            val path = if (url.startsWith("http")) url else Api.BASE_WEB_CHRONIC_URL + url
            AnkoInternals.internalStartActivity(
                context, WebChronicNoToolbarActivity::class.java,
                arrayOf<Pair<String, Any?>>("path" to path, "patId" to selfId)
            )
            // Returns here so the route branches below do not open a second screen.
            return
        }
        // Precedence is dataCode first, then tokenJson, then a home route tagged with fromType.
        val toPathName = if (!dataCode.isNullOrEmpty()) {
            // dataCode "BP", chronicId "7", isSystem true and date "D" give
            // "healthManage/index?ChartCode=BP&id=7&date=D&". The date is dropped when isSystem is
            // false.
            val builder = StringBuilder("healthManage/index?ChartCode=$dataCode&")
            if (!chronicId.isNullOrEmpty()) builder.append("id=$chronicId&")
            // 系统消息带上消息的日期
            if (isSystem && !date.isNullOrEmpty()) builder.append("date=$date&")
            builder.toString()
        } else if (!tokenJson.isNullOrEmpty()) {
            // 从聊天进入时带上会话信息
            PAGE_HOME + "chatInfo=${Uri.encode(tokenJson)}&"
        } else {
            // For example, fromType 2 gives "home?fromType=2&". In the chat branch above,
            // Uri.encode percent-escapes the JSON so its quotes, braces or "&" cannot split the
            // query.
            PAGE_HOME + "fromType=$fromType&"
        }
        startChronicPage(context, toPathName, selfId)
    }

    /**
     * IM标签跳转：1 慢病H5，其他为普通H5
     */
    fun JumpConfiguration(jumpType: Int, context: Context, linkAddr: String) {
        // An empty link opens nothing.
        if (linkAddr.isEmpty()) return
        if (jumpType == 1) {
            // Type 1 passes the link unchanged. Other types go through addWebUrlEnParam and fall
            // back to the raw link when that returns null.
            WebChronicNoToolbarActivity.startWebDetail(context, linkAddr)
        } else {
            WebNoToolbarDetailActivity.startWebDetail(context, Utils.addWebUrlEnParam(linkAddr) ?: linkAddr)
        }
    }

    /**
     * Shared launch point for the route-based jumps; a null patId is passed as a null extra.
     */
    private fun startChronicPage(context: Context, toPathName: String, patId: String?) {
        AnkoInternals.internalStartActivity(
            context, WebChronicNoToolbarActivity::class.java,
            arrayOf<Pair<String, Any?>>("toPathName" to toPathName, "patId" to patId)
        )
    }
}
