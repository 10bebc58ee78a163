/*
 * Builds ShareSDK share requests from a link, title, text and image, and either sends them
 * straight to one WeChat target or opens the OnekeyShare sheet. The public entry points that take
 * an open flag hand the direct route to showShareOne. Otherwise they fill an OnekeyShare with the
 * same fallbacks and show it. An empty title or text falls back to the app name, and a missing
 * image falls back to the bundled launcher icon. The WeChat-gated paths wait for the asynchronous
 * isClientValid callback before sharing. The sheet paths run per-platform tweaks and the caller's
 * back lambda from the share-content customize callback.
 */
package com.lordator.sino.utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.onekeyshare.OnekeyShare
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.lordator.sino.R

object ShareUtils {

    /**
     * Shares directly to WeChat friends or Moments with no chooser, and a null activity ends the
     * call. The parameters are filled before the client check, while the platform and share type
     * are picked inside the callback.
     */
    fun showShareOne(activity: Activity?, shareUrl: String?, title: String?, message: String?, imgPath: String?, type: Int?, isSherImage: Boolean = false) {
        if (activity == null) return
        var showImage = isSherImage
        // With neither a link nor text there is nothing for a webpage card, so image mode is
        // forced. For example, shareUrl null and message "" give SHARE_IMAGE even when isSherImage
        // is false.
        if (shareUrl.isNullOrEmpty() && message.isNullOrEmpty()) {
            showImage = true
        }
        var oks = Platform.ShareParams()
        // title标题，微信、QQ和QQ空间等平台使用
        oks.title = title.takeIf { !it.isNullOrEmpty() } ?: activity.getString(R.string.app_name)
        // titleUrl QQ和QQ空间跳转链接
        oks.titleUrl = shareUrl
        // text是分享文本，所有平台都需要这个字段
        oks.text = message.takeIf { !it.isNullOrEmpty() } ?: activity.getString(R.string.app_name)
        // url在微信、微博，Facebook等平台中使用
        oks.url = shareUrl
        //分享图片地址
        if (!imgPath.isNullOrEmpty()) {
            oks.imageUrl = imgPath
        } else {
            // With no image path, the launcher icon is decoded and sent as raw bitmap data instead
            // of a URL.
            oks.imageData = BitmapFactory.decodeResource(activity.resources, R.mipmap.ic_launcher4)
        }
        val wechat = ShareSDK.getPlatform(Wechat.NAME)
        // The install check is computed once, before the async client check, and either result
        // passing is enough to share.
        val installInspectHave = Utils.installInspectHave(activity, "com.tencent.mm")
        wechat.isClientValid { b ->
            if (!(b || installInspectHave)) {
                // The toast appears, and nothing is shared, only when both the client check and
                // the install check fail.
                ToastUtils.showToast(activity.getString(R.string.string_No_sharing_channel))
            } else {
                // type为1时分享给微信好友，否则分享到朋友圈
                val sharePlatform = when (type) {
                    // Only type 1 targets friends. Null, 0, -1 or any other value goes to Moments,
                    // so showWzlShare's default of -1 ends in Moments.
                    1 -> {
                        ShareSDK.getPlatform(Wechat.NAME)
                    }
                    else -> {
                        ShareSDK.getPlatform(WechatMoments.NAME)
                    }
                }
                // The share type is chosen inside the callback, from showImage as fixed before the
                // check.
                var mShareType = if (showImage) {
                    Platform.SHARE_IMAGE
                } else {
                    Platform.SHARE_WEBPAGE
                }
                oks.shareType = mShareType
                sharePlatform.share(oks)
            }
        }
    }

    /**
     * Decodes a Base64 image string and opens the share sheet with only that bitmap, with Sina
     * Weibo hidden. Base64.DEFAULT reads the standard alphabet and tolerates line breaks. An
     * exception from decoding or from the sheet is caught, and the call ends silently.
     */
    fun base64ImageSher(activity: Activity, imageCode: String) {
        try {
            val bitmapArray: ByteArray = Base64.decode(imageCode, Base64.DEFAULT)
            var bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.size)
            var oks = OnekeyShare()
            //关闭sso授权
            oks.disableSSOWhenAuthorize()
            //隐藏不需要的平台
            oks.addHiddenPlatform(SinaWeibo.NAME)

            //设置bitmap
            oks.setImageData(bitmap)
            oks.show(activity)
        } catch (e: Exception) {

        }
    }

    /**
     * When open is true, routes to showShareOne with shareOneType as its type, and back is not
     * passed on that route. Otherwise it shows the full sheet with the same title, text and image
     * fallbacks as showShareOne, and back runs from the customize callback as the sheet prepares a
     * platform's content.
     */
    fun showShare(
        activity: Activity?,
        shareUrl: String?,
        title: String?,
        message: String?,
        imgPath: String?,
        open: Boolean,
        shareOneType: Int,
        back: (() -> Unit)? = null
    ) {
        if (activity == null) return
        if (open) {
            showShareOne(
                    activity,
                    shareUrl,
                    title,
                    message,
                    imgPath,
                    shareOneType
            )
        } else {
            val onekeyShare = OnekeyShare()
            //关闭sso授权
            onekeyShare.disableSSOWhenAuthorize()
            if (imgPath.isNullOrEmpty()) {
                onekeyShare.setImageData(BitmapFactory.decodeResource(activity.resources, R.mipmap.ic_launcher4))
            } else {
                onekeyShare.setImageUrl(imgPath)
            }
            onekeyShare.setTitle(title?.takeIf { it.isNotEmpty() } ?: activity.getString(R.string.app_name))//分享标题
            // titleUrl QQ和QQ空间跳转链接
            onekeyShare.setTitleUrl(shareUrl)
            // text是分享文本，所有平台都需要这个字段
            onekeyShare.setText(message?.takeIf { it.isNotEmpty() } ?: activity.getString(R.string.app_name))
            // url在微信、微博，Facebook等平台中使用
            onekeyShare.setUrl(shareUrl)
            onekeyShare.setSiteUrl(shareUrl)
            //setShareContentCustomizeCallback 回调用户分享内容
            onekeyShare.setShareContentCustomizeCallback { platform, paramsToShare ->
                invokeCallback(
                        back,
                        platform,
                        paramsToShare
                )
            }
            //启动分享能力
            onekeyShare.show(activity)//启动分享
        }
    }

    /**
     * Runs the optional back lambda; a null lambda makes this a no-op.
     */
    private fun invokeCallback(function: (() -> Unit)?, platform: Platform, paramsToShare: Platform.ShareParams) {
        function?.invoke()
    }

    /**
     * Works like showShare, but imgPath may hold several comma-separated image URLs, and the first
     * entry is the image on both routes. Sina Weibo is hidden from the sheet, and the sheet is
     * filled only after the WeChat client check returns.
     */
    fun showShareImage(activity: Activity?, shareUrl: String?, title: String?, message: String?, imgPath: String?, open: Boolean, shareOneType: Int, back: (() -> Unit)? = null) {
        if (activity == null) return
        // An empty imgPath splits into a one-element list holding "", so index 0 exists and
        // showShareOne falls back to the icon. A null imgPath leaves imgList null.
        val imgList = imgPath?.split(",")
        if (open) {
            showShareOne(
                    activity,
                    shareUrl,
                    title,
                    message,
                    imgList?.let { it[0] },
                    shareOneType
            )
        } else {
            val onekeyShare = OnekeyShare()
            //隐藏不需要的平台
            onekeyShare.addHiddenPlatform(SinaWeibo.NAME)
            //微信设置
            val wechat = ShareSDK.getPlatform(Wechat.NAME)

            val installInspectHave = Utils.installInspectHave(activity, "com.tencent.mm")
            wechat.isClientValid { b ->
                shareIfClientValid(
                    installInspectHave, onekeyShare, imgPath, activity, imgList, title, shareUrl, message, back, b
                )
            }
        }
    }

    private fun shareIfClientValid(wechatAvailable: Boolean, onekeyShare: OnekeyShare, imgPath: String?, activity: Activity, imgList: List<String>?, title: String?, shareUrl: String?, message: String?, back: (() -> Unit)?, b: Boolean) {
        // Same gate as showShareOne: the toast shows only when both the client check and the
        // install check fail.
        if (!b && !wechatAvailable) {
            ToastUtils.showToast(activity
                .getString(R.string.string_No_sharing_channel))
        } else {
            onekeyShare.disableSSOWhenAuthorize()
            //分享图片地址
            if (!imgPath.isNullOrEmpty()) {
                // The branch tests imgPath but reads imgList. For a non-empty imgPath the list is
                // non-null, so "a.jpg,b.jpg" gives a.jpg.
                onekeyShare.setImageUrl(imgList?.get(0))
            } else {
                onekeyShare.setImageData(BitmapFactory.decodeResource(activity.resources, R.mipmap.ic_launcher4))
            }
            // title标题，微信、QQ和QQ空间等平台使用
            onekeyShare.setTitle(title.takeIf { !it.isNullOrEmpty() } ?: activity.getString(R.string.app_name))
            // titleUrl QQ和QQ空间跳转链接
            onekeyShare.setTitleUrl(shareUrl)
            // text是分享文本，所有平台都需要这个字段
            onekeyShare.setText(message.takeIf { !it.isNullOrEmpty() } ?: activity.getString(R.string.app_name))
            // url在微信、微博，Facebook等平台中使用
            onekeyShare.setUrl(shareUrl)
            onekeyShare.setSiteUrl(shareUrl)
            onekeyShare.setShareContentCustomizeCallback { platform, paramsToShare ->
                invokeBackCallback(
                    back, platform, paramsToShare
                )
                // The platform tweak runs after back on each customize callback.
                setWeiboImages(imgList, platform, paramsToShare)
            }
            onekeyShare.show(activity)//启动分享
        }
    }

    private fun invokeBackCallback(function: (() -> Unit)?, platform: Platform, paramsToShare: Platform.ShareParams) {
        function?.invoke()
    }

    /**
     * Acts only for Sina Weibo. With two or more images it sends the first two as an image array,
     * so three entries give an array of two, and with fewer it keeps the single image. In both
     * cases the link and site URL are cleared.
     */
    private fun setWeiboImages(imgList: List<String>?, platform: Platform, paramsToShare: Platform.ShareParams) {
        if ((platform.name == SinaWeibo.NAME)) {
            val mImageArray: Array<String?>?
            if (imgList?.size ?: 0 > 1) {
                mImageArray = arrayOf(null, null)
                mImageArray[0] = imgList?.get(0)
                mImageArray[1] = imgList?.get(1)
                paramsToShare.imageArray = mImageArray
            }
            //指定新浪微博使用分享的url
            paramsToShare.url = null
            paramsToShare.siteUrl = null
        }
    }

    /**
     * Shares to WeChat as a mini program card. The sheet is fixed to the Wechat platform, the
     * given bitmap is the image as is, and the customize callback switches the share to the mini
     * program page at path.
     */
    fun showShareWx(activity: Activity?, shareUrl: String?, title: String?, message: String?, imgPath: Bitmap?, path: String, isRelease: Boolean = true, back: (() -> Unit)? = null) {
        if (activity == null) {
            return
        }
        val oks = OnekeyShare()
        oks.setPlatform(Wechat.NAME)
        //微信设置
        val wechat = ShareSDK.getPlatform(Wechat.NAME)
        val installInspectHave = Utils.installInspectHave(activity, "com.tencent.mm")
        wechat.isClientValid { b ->
            if (!(b || installInspectHave)) {
                // Same both-checks-failed toast as the other WeChat-gated paths.
                ToastUtils.showToast(activity.getString(R.string.string_No_sharing_channel))
            } else {
                //关闭sso授权
                oks.disableSSOWhenAuthorize()
                //分享本地图片
                oks.setImageData(imgPath)
                // title标题，微信、QQ和QQ空间等平台使用
                oks.setTitle(title.takeIf { !it.isNullOrEmpty() } ?: activity.getString(R.string.app_name))
                // titleUrl QQ和QQ空间跳转链接
                oks.setTitleUrl(shareUrl)
                // text是分享文本，所有平台都需要这个字段
                oks.setText(message.takeIf { !it.isNullOrEmpty() } ?: activity.getString(R.string.app_name))
                // url在微信、微博，Facebook等平台中使用
                oks.setUrl(shareUrl)
                oks.setSiteUrl(shareUrl)
                //setShareContentCustomizeCallback 回调用户分享内容
                oks.setShareContentCustomizeCallback { platform, paramsToShare ->
                    configureWxMiniProgram(
                        isRelease, path, back, platform, paramsToShare
                    )
                }
                //启动分享能力
                oks.show(activity)//启动分享
            }
        }
    }

    /**
     * For Wechat or WechatMoments it replaces the share type and sets the mini program fields:
     * isRelease true gives type 0 and false gives 2, per the codes noted in the block. back runs
     * for every platform, after these changes.
     */
    private fun configureWxMiniProgram(isRelease: Boolean, path: String, function: (() -> Unit)?, platform: Platform, paramsToShare: Platform.ShareParams) {
        if (platform.name.equals("Wechat") || platform.name.equals("WechatMoments")) {
            paramsToShare.let {
                //微信小程序
                it.shareType = Platform.SHARE_WXMINIPROGRAM
                it.wxUserName = "YOUR_MINI_PROGRAM_ID" // 小程序原始id
                //微信小程序类型
                //0:正式版;1:测试版;2:体验版
                it.wxMiniProgramType = if (isRelease) 0 else 2
                it.wxPath = path
            }
        }
        function?.invoke()
    }

    /**
     * Same flow as showShare, but every argument except activity has a default. A bare call shows
     * the sheet with the app name as title and text and the launcher icon, and the open route gets
     * type -1, which means Moments.
     */
    fun showWzlShare(
        activity: Activity?,
        shareUrl: String? = "",
        title: String? = "",
        message: String? = "",
        imgPath: String? = "",
        open: Boolean = false,
        shareOneType: Int? = -1,
        back: (() -> Unit)? = null
    ) {
        if (activity == null) return
        if (open) {
            showShareOne(
                activity,
                shareUrl,
                title,
                message,
                imgPath,
                shareOneType
            )
        } else {
            val onekeyShare = OnekeyShare()
            //关闭sso授权
            onekeyShare.disableSSOWhenAuthorize()
            if (imgPath.isNullOrEmpty()) {
                onekeyShare.setImageData(BitmapFactory.decodeResource(activity.resources, R.mipmap.ic_launcher4))
            } else {
                onekeyShare.setImageUrl(imgPath)
            }
            onekeyShare.setTitle(title?.takeIf { it.isNotEmpty() } ?: activity.getString(R.string.app_name))//分享标题
            // titleUrl QQ和QQ空间跳转链接
            onekeyShare.setTitleUrl(shareUrl)
            // text是分享文本，所有平台都需要这个字段
            onekeyShare.setText(message?.takeIf { it.isNotEmpty() } ?: activity.getString(R.string.app_name))
            // url在微信、微博，Facebook等平台中使用
            onekeyShare.setUrl(shareUrl)
            onekeyShare.setSiteUrl(shareUrl)
            //setShareContentCustomizeCallback 回调用户分享内容
            onekeyShare.setShareContentCustomizeCallback { platform, paramsToShare ->
                invokeWzlCallback(
                    back,
                    platform,
                    paramsToShare
                )
            }
            //启动分享能力
            onekeyShare.show(activity)//启动分享
        }

    }

    /**
     * Runs the optional back lambda; a null lambda does nothing.
     */
    private fun invokeWzlCallback(function: (() -> Unit)?, platform: Platform, paramsToShare: Platform.ShareParams) {
        function?.invoke()
    }


}
