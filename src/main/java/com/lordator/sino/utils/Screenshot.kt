/*
 * Takes one screenshot through the MediaProjection screen-capture permission and saves it to the
 * album. Call init with an activity, then startScreenshot, which starts MediaService and asks the
 * user for capture consent. The activity must pass its result into setOnActivityResult, which
 * captures the screen, saves the bitmap and stops the service. canStartService blocks a second
 * request until that result arrives, whether consent was granted or not.
 */
package com.lordator.sino.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.media.Image
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.SystemClock

import com.lordator.sino.receiver.MediaService

class Screenshot{
    var activity: Activity?=null
    var mediaProjectionManager: MediaProjectionManager?=null
    val REQUEST_MEDIA_PROJECTION=10001
    var canStartService = true



    fun StartMediaService() {
        if (canStartService){
            activity?.let { Intent(it,MediaService::class.java).run { it.startService(this) } }
            canStartService=false
        }
    }

    fun getScreenShotPower(){
        mediaProjectionManager = activity?.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        if (mediaProjectionManager != null) {
            activity?.startActivityForResult(mediaProjectionManager!!.createScreenCaptureIntent(),REQUEST_MEDIA_PROJECTION)//请求用户授权录屏
        }
    }
    /**
     * 将image转换成bitmap
     * @return Bitmap
     */
    fun image2Bitmap(image: Image?): Bitmap? {
        // 1.获取宽高
        if (image == null) {
            System.out.println("image 为空")
            return null
        }
        val width = image.width
        val height = image.height
        // 获取缓冲Bytes
        val planes = image.planes
        val buffer = planes[0].buffer
        val pixelStride = planes[0].pixelStride
        val rowStride = planes[0].rowStride
        // Each buffer row may be padded, so rowStride can exceed pixelStride times width, and this
        // value is the padding in bytes.
        val rowPadding = rowStride - pixelStride * width
        // Width is widened by the padding in pixels (32/4 = 8) so the buffer copy matches; the
        // extra columns are cropped off afterwards.
        var bitmap = Bitmap.createBitmap(
            width + rowPadding / pixelStride,
            height,
            Bitmap.Config.ARGB_8888
        )
        bitmap.copyPixelsFromBuffer(buffer)
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height)
        // The image is closed here, so callers must not use it after this call.
        image.close()

        return bitmap

    }
    fun init(activity: Activity){
        this.activity=activity
    }


    fun screenShot(mediaProjection: MediaProjection):Bitmap?{
        // 这里的宽度和高度最好从WindowsManager中获取，因为有很多设备系统导航栏是可以隐藏的
        var wm =activity!!.windowManager
        var screenWidth=wm.defaultDisplay.width
        var screenHeight=wm.defaultDisplay.height
        // 第二、三个参数：宽度和高度最好能满足不同的手机，否则有些手机上获取出来的bitmap一片黑色（这是不能使用固定的尺寸来适应）
        val imageReader = ImageReader.newInstance(screenWidth, screenHeight, PixelFormat.RGBA_8888, 60)
        val virtualDisplay = mediaProjection.createVirtualDisplay(
            "screen",  // 名称
            screenWidth,
            screenHeight,
            1, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
            imageReader.surface,  // surface
            null, null
        )
        // Blocks the calling thread for one second so the virtual display can render a frame
        // before the latest image is taken. acquireLatestImage can still return null, which
        // image2Bitmap turns into a null result.
        SystemClock.sleep(1000)
        val image = imageReader.acquireLatestImage()
        virtualDisplay!!.release()
        val bitmap = image2Bitmap(image)
        imageReader.close()
        // The projection is stopped after one capture, so each screenshot needs fresh consent
        // through startScreenshot.
        mediaProjection.stop()
        return bitmap
    }

    fun setOnActivityResult(requestCode:Int,resultCode:Int,data:Intent?){
        // Any other request code, or a null data intent, only resets the flag and stops the
        // service.
        if ((requestCode == REQUEST_MEDIA_PROJECTION) && data!=null) {

            val mediaProjection = mediaProjectionManager!!.getMediaProjection(-1, data)
            val bitmap=screenShot(mediaProjection)
            // A null bitmap is not saved.
            bitmap?.let { ImageSaveUtil.saveBitmapInAlbum(it,activity!!) }

            canStartService=true
            activity?.let { Intent(it,MediaService::class.java).run { it.stopService(this) } }
        }else{
            canStartService=true
            activity?.let { Intent(it,MediaService::class.java).run { it.stopService(this) } }
        }
    }

    fun startScreenshot(){
        if (activity!=null){
            if (canStartService) {
                StartMediaService()
                getScreenShotPower()
            }
        }

    }
}
