/*
 * Hosts a web page in the base WebView and bridges it to native video features. The page talks to
 * the app through alert(): messages from pages on the same host as webUrl are parsed as JSON into
 * VideoWebBean and dispatched by type. Type 1 starts the chat SDK locally, type 2 asks the server
 * for room data and then opens LiveVideoActivity, and type 3 reloads the page. The same
 * WebChromeClient sets the title from the page, hands file picking to the base chooser and grants
 * geolocation only to the page's own host.
 */
package com.lordator.sino.ui.video.activity

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.GeolocationPermissions
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.bean.video.VideoWebBean
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.ui.base.mvvm.activity.BaseWebActivity
import com.lordator.sino.utils.L
import com.lordator.sino.utils.ShareUtils
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils
import java.util.ArrayList

class VideoWebActivity : BaseWebActivity() {
    override val toolbarTitle: String
        get() = ""
    override val webType: Int = 14
    override val webUrl: String
        get() = Api.VIDEO_WEB_URL
    override val rightIcon: Int
        get() = R.mipmap.icon_sher_doc
    override fun isLoadToken(): Boolean = true

    override fun setWebListener() {
        web.webChromeClient = object : WebChromeClient() {
            override fun onJsAlert(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                L.d("webTag","onJsAlert:${message}")
                // The alert is confirmed before it is handled, so the page's alert() returns at
                // once. Returning true means WebView shows no dialog of its own.
                result?.confirm()
                // Alerts from any other host are only logged and confirmed; they never reach the
                // bridge.
                if (isWebUrlHost(url)) {
                    handleJsMessage(message)
                }
                return true
            }

            override fun onJsConfirm(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                L.d("webTag","onJsConfirm:${url} ---message:${message}")
                return super.onJsConfirm(view, url, message, result)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                setTitle(title)
            }

            override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
                super.onReceivedIcon(view, icon)
                L.d("webTag","onReceivedIcon:${view} ---icon:${icon}")
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                L.d("webTag","onShowFileChooser:${filePathCallback}")
                // The callback is stored so the base activity can pass back the chosen URIs.
                // Returning true claims the request, and WebView then expects that callback to be
                // called later.
                setFilePathCallback(filePathCallback)
                clickChooser()
                return true
            }

            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissions.Callback?
            ) {
                L.d("webTag","onGeolocationPermissionsShowPrompt:${origin} ---callback:${callback}")
                // Location is allowed only when the origin's host matches webUrl. The last
                // argument is false, so the decision is not remembered and the prompt comes back
                // on the next request.
                callback?.invoke(origin,isWebUrlHost(origin),false)
                super.onGeolocationPermissionsShowPrompt(origin, callback)
            }
        }
    }

    /**
     * Hosts are compared ignoring case, so two URLs whose hosts differ only in letter case match.
     * Scheme, port and path are not compared. A null or empty URL, or one without a host on either
     * side, gives false.
     */
    private fun isWebUrlHost(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        val host = Uri.parse(url).host ?: return false
        val webHost = Uri.parse(webUrl).host ?: return false
        return host.equals(webHost, ignoreCase = true)
    }

    override fun rightIconClick() {
        // If the share link cannot be built, the icon click does nothing.
        val shareUrl = Utils.addShareUrlEnParam(Api.VIDEO_APP_WEB_URL) ?: return
        ShareUtils.showShare(this,shareUrl,getString(R.string.app_name),getString(R.string.video_title),null,false,-1)
    }

    //js交互
    fun handleJsMessage(message: String?) {
        L.d("videoResultTag","str:${message}")
        if(message.isNullOrEmpty()) return
        // Malformed JSON or a failed conversion is dropped without a message.
        val bean = JsonManagerHelper.getHelper().strToBean(message, VideoWebBean::class.java) ?: return
        L.d("videoResultTag","strToBean:${bean}")
        // Any type other than 1, 2 or 3 is ignored.
        when(bean.type){
            1->{
                //本地直接转换，不用访问后台接口
                initChatSdk(false,false,false,null,
                    Utils.createJsonObject(bean.yingCustomField))
            }
            2->{
                //访问后台接口
                requestVideoRoom(bean.roomId,bean.id)
            }
            3->{
                refreshWeb()
            }
        }
    }

    //初始化权限成功，对视频功能进行操作的初始化
    override fun initAgreePermission(requestCode: Int, permissionList: ArrayList<String>) {
        super.initAgreePermission(requestCode, permissionList)
        // Once permissions are granted, the chat SDK starts with no custom field, unlike type 1,
        // which passes one.
        initChatSdk(false,false,false,null,null)
    }

    override fun permissionTitleTool(requestCode: Int): String? = getString(R.string.string_time_inmasion)
    override fun setRefuseTool(requestCode: Int): String? = getString(R.string.string_time_open_inmasion)

    /**
     * roomId and id are not sent with the request; they are only handed on to LiveVideoActivity.
     * The call runs in lifecycleScope, so it ends with the activity.
     */
    fun requestVideoRoom(roomId:Int,id:String?){
        L.d("videoResultTag","roomId:${roomId},id:${id}")
        showDialogLoad()
        lifecycleScope.launchUI({
            RetrofitFac.iData.getVideoRoomData()
        },{ videoRoomBean ->
            dismissDialogLoad()
            if(videoRoomBean != null ){
                // Inside run, `this` is the userId. The room opens only when it is non-empty; a
                // null or empty userId, or a null response, shows the same error toast.
                videoRoomBean.userId?.run {
                    if(isNotEmpty()){
                        LiveVideoActivity.startLiveVideo(this@VideoWebActivity,this,
                            videoRoomBean.key,roomId,id,1400330071)
                    }else{
                        ToastUtils.showToast(getString(R.string.add_room_err))
                    }
                }?: kotlin.run {
                    ToastUtils.showToast(getString(R.string.add_room_err))
                }
            }else{
                ToastUtils.showToast(getString(R.string.add_room_err))
            }
        },{
            dismissDialogLoad()
            ToastUtils.showToast(it.message)
        })
    }
}
