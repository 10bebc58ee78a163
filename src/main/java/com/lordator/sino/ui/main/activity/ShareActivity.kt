/*
 * Handles a shared link that opens the app and sends the user to the screen the link describes. If
 * the stored login flag is false, the user goes to the login screen. Otherwise the JSON after
 * "json=" in the URI is parsed into a ShareBean, and its urlType chooses the target activity and
 * the extras passed to it. Everything runs once from onCreate, and the activity finishes itself
 * once a target has been started.
 */
package com.lordator.sino.ui.main.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.bean.main.ShareBean
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.ui.appointment.activity.MakeDoctorActivity
import com.lordator.sino.ui.appointment.activity.SimplifiedOutpatientActivity
import com.lordator.sino.ui.article.ArticleDetailActivity
import com.lordator.sino.ui.login.activity.NewLoginActivity
import com.lordator.sino.ui.video.activity.VideoWebActivity
import com.lordator.sino.ui.web.activity.DetailWebActivity
import com.lordator.sino.ui.web.activity.WebActivity
import com.lordator.sino.ui.web.activity.WebDetailActivity
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.L
import com.lordator.sino.utils.Utils
import java.net.URLDecoder

/**
 * 分享链接跳转
 */
class ShareActivity : AppCompatActivity() {

    private fun init() {
        // configLoginType decides the whole path, and when it is false no link data is read at
        // all.
        val userState = PreferenceHelper.configLoginType
        L.d("shareTag", "userState:$userState" + "----------------" + intent.data?.getQueryParameter("json"))
        if (userState) {
            //解码
            val uriStr: String = URLDecoder.decode(intent.data.toString(), "UTF-8")
            // Only tempStr[1] is used, meaning the text after the first "json=" up to any later
            // "json=".
            val tempStr = uriStr.split("json=")
            if (tempStr.size <= 1) return
            // When the payload cannot be turned into a ShareBean, the method returns here.
            val data: ShareBean = JsonManagerHelper.helper.strToBean(
                tempStr[1],
                ShareBean::class.java) ?: return
            L.d("urlTypeTag", "urlType:${data.urlType}")
            // Each branch maps one urlType to a screen, and types with no branch fall to else and
            // open nothing here.
            when (data.urlType) {
                1 -> {
                    val groupId = data.groupId
                    val systemOriginalId = data.isOriginal
                    // The group id and the isOriginal value fill the HEALTH_COUNSELING template in
                    // that order.
                    val url = Utils.addWebUrlEnParam(String.format(Api.HEALTH_COUNSELING, groupId, systemOriginalId))
                    DetailWebActivity.startDetailWeb(this, url, getString(R.string.string_detail), "", "", -1, groupId, false)
                }
                2 -> {
                    val url = String.format(Api.DOCTOR_DETAIL_HOS_WEB_URL, data.doctorId)
                    // When addWebUrlEnParam returns null, the unparameterised URL is opened
                    // instead.
                    WebNoToolbarDetailActivity.startWebDetail(this, Utils.addWebUrlEnParam(url) ?: url)
                }
                3 -> {
                    ArticleDetailActivity.startDetailWeb(this, "", data.articleId, getString(R.string.string_detail), "", "")
                }
                // Types 4 and 15 do nothing inside the when, because both are handled after it.
                4 -> {

                }
                5 -> {
                    AnkoInternals.internalStartActivity(this, WebActivity::class.java, arrayOf("type" to 11))
                }
                6 -> {
                    AnkoInternals.internalStartActivity(this, VideoWebActivity::class.java, arrayOf())
                }
                10 -> {
                    var url = String.format(Api.DOCTOR_DETAIL_HOS_WEB_URL, data.doctorId)
                    // roomId is compared as a string, so a value of "-1" leaves the URL unchanged,
                    // while "7" appends "&roomId=7".
                    if (!data.roomId.equals((-1).toString())) {
                        url += "&roomId=" + data.roomId
                    }
                    val webUrl = Utils.addWebUrlEnParam(url)
                    WebNoToolbarDetailActivity.startWebDetail(this, webUrl ?: url)
                }
                11 -> {
                    // doctorId and hosId arrive as text and are converted with toInt(), and a null
                    // id passes a null extra.
                    AnkoInternals.internalStartActivity(this, MakeDoctorActivity::class.java, arrayOf("docId" to data.doctorId?.toInt(), "hosId" to data.hosId?.toInt()))
                }
                12 -> {
                    AnkoInternals.internalStartActivity(this, WebNoToolbarDetailActivity::class.java, arrayOf("path" to Utils.addWebUrlEnParam(Api.MEMBER_CARD_CENTER_URL)))
                }
                13 -> {
                    AnkoInternals.internalStartActivity(this, WebNoToolbarDetailActivity::class.java, arrayOf("path" to Utils.addWebUrlEnParam(Api.MEMBER_CARD_EXTENSION_URL)))
                }
                14 -> {
                    // Types 14, 16 and 100 to 102 all reopen MainActivity and differ only in the
                    // fromType extra, plus an Id and, for 101 and 102, a parameterised url.
                    AnkoInternals.internalStartActivity(this, MainActivity::class.java, arrayOf("fromType" to 43))
                }
                15 -> {

                }
                16 -> {
                    AnkoInternals.internalStartActivity(this, MainActivity::class.java, arrayOf("fromType" to 46))
                }
                17 -> {
                    AnkoInternals.internalStartActivity(this, SimplifiedOutpatientActivity::class.java, arrayOf("name" to "", "secondaryDeptId" to data.deptId?.toInt(), "firstLevelDeptId" to data.fDeptId, "hosId" to -1, "AddressName" to ""))
                }
                100 -> {
                    AnkoInternals.internalStartActivity(this, MainActivity::class.java, arrayOf("fromType" to 8637, "Id" to data.id))
                }
                101 -> {
                    AnkoInternals.internalStartActivity(this, MainActivity::class.java, arrayOf("fromType" to 8638,  "Id" to data.id, "url" to Utils.addWebUrlEnParam(data.appUrl)))
                }
                102 -> {
                    AnkoInternals.internalStartActivity(this, MainActivity::class.java, arrayOf("fromType" to 8639, "Id" to data.id, "url" to Utils.addWebUrlEnParam(data.appUrl)))
                }
                else -> {}
            }
            // 类型 4 和 15 直接打开分享的链接
            if (data.urlType == 4 || data.urlType == 15) {
                val webUrl = Utils.addWebUrlEnParam(data.appUrl)
                // An appHead of 1 opens the page with a toolbar, and any other value opens it
                // without one.
                if (data.appHead == 1) {
                    AnkoInternals.internalStartActivity(this, WebDetailActivity::class.java, arrayOf("path" to webUrl))
                } else {
                    AnkoInternals.internalStartActivity(this, WebNoToolbarDetailActivity::class.java, arrayOf("path" to webUrl))
                }
            }
        } else {
            AnkoInternals.internalStartActivity(this, NewLoginActivity::class.java, arrayOf())
        }
        // This is reached after a dispatch and after the login redirect alike, so this activity is
        // removed once either target has started.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before init runs, and init may finish the activity before the first
        // frame is drawn.
        setContentView(R.layout.activity_share)
        init()
    }
}
