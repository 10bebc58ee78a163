/*
 * Launches WeChat mini programs through the WeChat OpenSDK. Both public entry points go through
 * launch. launch registers an API object for the given WeChat app id, builds a launch request for
 * the target mini program and sends it. openApplet supplies the app's own ids as defaults, while
 * openAppAi takes every id from the caller.
 */
package com.lordator.sino.utils

import android.content.Context
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Opens WeChat mini programs through the WeChat OpenSDK.
 */
object OpenWeChatUtils {

    private const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"
    private const val MINI_PROGRAM_ID = "YOUR_MINI_PROGRAM_ID"

    /**
     * Opens the mini program jumpAppId (the app's own when not given) at path (its home page when
     * not given); the released version, or the preview when isRelease is false.
     */
    fun openApplet(
        context: Context,
        path: String? = null,
        jumpAppId: String? = null,
        isRelease: Boolean = true
    ) {
        // A null or empty jumpAppId falls back to MINI_PROGRAM_ID, so passing "" opens the app's
        // own mini program.
        launch(context, path, if (jumpAppId.isNullOrEmpty()) MINI_PROGRAM_ID else jumpAppId, WECHAT_APP_ID, isRelease)
    }

    /**
     * Opens the AI mini program miniProgramId at path, through the WeChat app registered as appId.
     */
    fun openAppAi(
        context: Context,
        path: String?,
        miniProgramId: String,
        appId: String,
        isRelease: Boolean = true
    ) {
        launch(context, path, miniProgramId, appId, isRelease)
    }

    /**
     * A new API object is created on each call; userName carries the target mini program id.
     */
    private fun launch(context: Context, path: String?, userName: String, appId: String, isRelease: Boolean) {
        val api = WXAPIFactory.createWXAPI(context, appId)
        val req = WXLaunchMiniProgram.Req()
        req.userName = userName
        // path is left unset when null or empty, so WeChat opens the mini program's home page.
        if (!path.isNullOrEmpty()) req.path = path
        req.miniprogramType = if (isRelease) {
            WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        } else {
            WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW
        }
        api.sendReq(req)
    }
}
