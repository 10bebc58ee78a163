/*
 * Turns bitmaps and image files into JPEG output: it shrinks them by lowering JPEG quality, scales
 * and rotates them, saves them under random names in the app's external pictures folder, and
 * publishes saved files to the system gallery. A saved file can also be read back, Base64-encoded,
 * or checked for its EXIF rotation. Several helpers recycle the bitmap they are given, so callers
 * must not reuse it afterwards. saveHttpImage downloads with Glide, copies the result and passes
 * the copy to saveBitmapInAlbum, which writes the file and then publishes it through
 * saveFileToGallery.
 */
package com.lordator.sino.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.webkit.MimeTypeMap

import androidx.exifinterface.media.ExifInterface

import com.lordator.sino.MyApp
import com.lordator.sino.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.UUID

object ImageSaveUtil {

    /**
     * 压缩图片文件
     * @param path 待压缩的图片路径
     */
    fun imageCompress(path: String): String {
        // An unreadable or missing file returns the input path unchanged instead of a new file.
        val bitmap = getBitmapForPath(path) ?: return path
        return saveBitmap(compressBitmapTo1000KB(bitmap))
    }

    /**
     * 图片缩放
     */
    fun imageScale(bitmap: Bitmap, dst_w: Int, dst_h: Int): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        val matrix = Matrix()
        // Each axis gets its own factor, so the aspect ratio can change; 2000x1000 to 500x500
        // gives factors 0.25 and 0.5.
        val scaleWidth = dst_w.toFloat() / width
        val scaleHeight = dst_h.toFloat() / height
        matrix.postScale(scaleWidth, scaleHeight)
        val bmp = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
        // The source bitmap is recycled, so callers must use only the returned bitmap.
        bitmap.recycle()
        return bmp
    }


    /**
     * 压缩
     * @param originalBitmap 待压缩bitmap
     * @param size 压缩的大小
     */
    fun compressBitmapTo1000KB(originalBitmap: Bitmap, size: Int = 1000): Bitmap {
        val outputStream = ByteArrayOutputStream()
        var quality = 100
        originalBitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)

        // Quality falls by 2 from 100 until the JPEG fits in size KB (1000 gives 1,024,000 bytes)
        // or reaches 0, so an image that is still too large at quality 0 is returned above the
        // limit.
        while (outputStream.toByteArray().size > size * 1024 && quality > 0) {
            quality -= 2
            outputStream.reset()
            originalBitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
        }

        // The result is a new bitmap decoded from the last JPEG bytes; originalBitmap is neither
        // recycled nor changed.
        val compressedBitmap = BitmapFactory.decodeByteArray(
            outputStream.toByteArray(), 0, outputStream.toByteArray().size
        )
        return compressedBitmap
    }

    fun rotateBitmap(origin: Bitmap, rote: Float, isRecycle: Boolean = true): Bitmap {
        val width = origin.width
        val height = origin.height
        val matrix = Matrix()
        matrix.setRotate(rote)
        // 围绕原地进行旋转
        val newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, false)
        // createBitmap can hand back the source object itself, and recycling it then would ruin
        // the result.
        if (newBM == origin) {
            return newBM
        }
        if (isRecycle) {
            origin.recycle()
        }
        return newBM
    }

    /**
     * 保存Bitmap
     * @param bt 待保存bitmap
     * @return 保存路径
     */
    fun saveBitmap(
        bt: Bitmap, isRotate: Boolean = false, isRecycle: Boolean = true
    ): String {
        val filePath: String = getFilePath()
        val sb = StringBuilder()
        sb.append("filePath:").append(filePath)
        val mFile = File(filePath)
        //若该文件所在的文件目录不存在时，创建目录。
        val parentFile = mFile.parentFile
        if (parentFile != null && !parentFile.exists()) {
            parentFile.mkdirs()
        }
        sb.setLength(0)
        sb.append("parentFile:").append(parentFile)
        var fos: FileOutputStream? = null
        try {
            var currentBt = bt
            if (isRotate) {
                // -90 turns the image a quarter turn counterclockwise; with isRecycle true,
                // rotateBitmap recycles the input here.
                currentBt = rotateBitmap(bt, -90.0f, isRecycle)
            }
            fos = FileOutputStream(mFile)
            currentBt.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            // The written bitmap is recycled here unless isRecycle is false and it is the caller's
            // own bitmap.
            if (isRecycle || currentBt !== bt) {
                currentBt.recycle()
            }
        } catch (e: FileNotFoundException) {
            sb.setLength(0)
            sb.append("e:").append(e)
            e.printStackTrace()
        }
        if (fos != null) {
            try {
                fos.flush()
                fos.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        // The path comes back even when the file could not be opened, so callers cannot tell
        // success from the return value.
        return filePath
    }

    /**
     * 保存图片到指定文件夹
     * @param bt 待保存bitmap
     * @return 保存路径
     */
    fun saveBitmapInAlbum(
        bt: Bitmap, context: Context,
        isShowToast: Boolean = true
    ): String {
        val filePath: String = getFilePath()
        val sb = StringBuilder()
        sb.append("filePath:").append(filePath)
        val mFile = File(filePath)
        //若该文件所在的文件目录不存在时，创建目录。
        val parentFile = mFile.parentFile
        if (parentFile != null && !parentFile.exists()) {
            parentFile.mkdirs()
        }
        sb.setLength(0)
        sb.append("parentFile:").append(parentFile)
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(mFile)
            bt.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            // The caller's bitmap is always recycled once written.
            bt.recycle()
        } catch (e: FileNotFoundException) {
            sb.setLength(0)
            sb.append("e:").append(e)
            e.printStackTrace()
        }
        if (fos != null) {
            try {
                fos.flush()
                fos.close()
                // Publishing runs only after the stream is flushed and closed, so the gallery sees
                // the finished file.
                saveFileToGallery(context, mFile)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (isShowToast) {
            // The toast is shown whether or not the write or the gallery step succeeded.
            ToastUtils.showToast(context.getString(R.string.save_success))
        }
        return filePath
    }

    /**
     * 将图片文件保存到系统相册
     */
    private fun saveFileToGallery(context: Context, file: File) {
        // From Android Q, a MediaStore row under DCIM is created and the bytes are copied into it;
        // older versions only ask the media scanner to index the file where it lies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val filename = file.name
            val mimeType = getMimeType(file.path)
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, filename)
                put(MediaStore.Images.Media.MIME_TYPE, mimeType)
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
            }
            val contentResolver = context.contentResolver
            val uri: Uri =
                contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    ?: return
            try {
                val os: OutputStream? = contentResolver.openOutputStream(uri)
                val inputStream = FileInputStream(file)
                if (os != null) {
                    android.os.FileUtils.copy(inputStream, os)
                }
                inputStream.close()
                os?.close()

            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            MediaScannerConnection.scanFile(
                context,
                arrayOf(file.absolutePath),
                arrayOf("image/jpeg")
            ) { path, uri -> onScanCompleted(path, uri) }
            MediaScannerConnection.scanFile(
                context,
                arrayOf(file.toString()),
                arrayOf(file.name),
                null
            )
        }
    }

    /**
     * 文件扫描完成回调函数
     * @param path 文件路径
     * @param uri 扫描完成之后返回的Uri
     */
    private fun onScanCompleted(path: String?, uri: Uri?) {
    }

    /**
     * 计算缩放比
     *
     * @param options   图片参数
     * @param reqWidth  目标的宽度
     * @param reqHeight 目标的高度
     * @return 返回图片缩放比
     */
    fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int, reqHeight: Int
    ): Int {
        // 获取图片原始的大小
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        // The factor only doubles, so it stays a power of two; for a 4000x3000 image and 1000x1000
        // target, halves are 2000x1500, 1 becomes 2, then 1000 and 750 fail the test, giving 2.
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    /**
     * 图片文件转base64
     * @param imagePath 文件路径
     * @return Base64结果值
     */
    fun convertImageToBase64(imagePath: String): String? {
        // An undecodable file gives null; a decoded image is re-encoded as JPEG at quality 80, so
        // the result is not the file's original bytes.
        val bm = BitmapFactory.decodeFile(imagePath) ?: return null
        val baos = ByteArrayOutputStream()
        bm.compress(Bitmap.CompressFormat.JPEG, 80, baos)
        val bitmapBytes = baos.toByteArray()
        try {
            baos.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Base64.encodeToString(bitmapBytes, Base64.DEFAULT)
    }


    /**
     * 按字节序读取整数
     */
    private fun readInt(buf: ByteArray, offset: Int, bytes: Int, littleEndian: Boolean): Int {
        var offset = offset
        var bytes = bytes
        var ret = 0
        var sign: Int
        // Little-endian starts at the last byte and walks backwards, so bytes 0x12 0x34 read as
        // 0x3412 instead of 0x1234.
        if (littleEndian) {
            offset += bytes - 1
            sign = -1
        } else {
            sign = 1
        }
        while (bytes-- > 0) {
            // Masking with 0xFF drops the sign of Kotlin's signed bytes before each byte is
            // shifted in.
            ret = ret shl 8 or (buf[offset].toInt() and 0xFF)
            offset += sign
        }
        return ret
    }

    /**
     * EXIF方向值转换为旋转角度
     */
    fun exifToDegrees(exifOrientation: Int): Int {
        val degrees: Int
        degrees = when (exifOrientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
        return degrees
    }

    /**
     * 得到旋转度数
     */
    fun getBitmapDegree(url: String): Int {
        var degree = 0
        try {
            L.d("rotateTag", "url:$url")
            // An empty path means no rotation, and an IOException from the EXIF reader also leaves
            // 0.
            if (url.isEmpty()) {
                return degree
            }
            // 从指定路径下读取图片，并获取其EXIF信息
            val exifInterface = ExifInterface(url)
            // 获取图片的旋转信息
            val orientation = exifInterface.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
            L.d("rotateTag", "attributeInt:$orientation")
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> {
                    degree = 90
                }

                ExifInterface.ORIENTATION_ROTATE_180 -> degree = 180
                ExifInterface.ORIENTATION_ROTATE_270 -> degree = 270
                else -> {}
            }
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
        return degree
    }

    /**
     * 根据文件路径解析Bitmap
     */
    fun getBitmapForPath(path: String): Bitmap? {
        try {
            val fis = FileInputStream(path)
            val bitmap = BitmapFactory.decodeStream(fis)
            fis.close()
            return bitmap
        } catch (e: Exception) {
            return null
        }
    }

    // 生成图片保存路径
    fun getFilePath(): String {
        // Each call yields a new random name, so saves never overwrite each other.
        return MyApp.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath + File.separator + UUID.randomUUID() + ".jpg"
    }

    fun getMimeType(url: String): String {
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        // Paths without a known extension fall back to image/jpeg.
        var type = "image/jpeg"
        if (extension != null) {
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            if (mimeType != null) {
                type = mimeType
            }
        }
        return type
    }


    /**
     * 方向适配
     */
    fun getOrientation(jpeg: ByteArray?): Int {
        if (jpeg == null) {
            return 0
        }
        var offset = 0
        var length = 0
        // Walks JPEG segments, each starting with a 0xFF byte; repeated 0xFF fill bytes are
        // skipped, and the scan stops at the end-of-image or start-of-scan marker or at a length
        // that runs past the array.
        while (offset + 3 < jpeg.size && (jpeg[offset++].toInt() and 0xFF) == 0xFF) {
            val marker = jpeg[offset].toInt() and 0xFF
            if (marker == 0xFF) {
                continue
            }
            offset++
            if (marker == 0xD8 || marker == 0x01) {
                continue
            }
            if (marker == 0xD9 || marker == 0xDA) {
                break
            }
            val value = readInt(jpeg, offset, 2, false)
            if (value < 2 || offset + value > jpeg.size) {
                break
            }
            // Only an APP1 segment of at least 8 bytes whose header matches these two values is
            // accepted; offset then skips that 8-byte header to the TIFF data and length keeps the
            // bytes left in the segment.
            if (marker == 0xE1 && value >= 8 && readInt(jpeg, offset + 2, 4, false) == 0x45786966
                && readInt(jpeg, offset + 6, 2, false) == 0x0000
            ) {
                offset += 8
                length = value - 8
                break
            }
            offset += value
        }
        if (length > 8) {
            val tag: Int = readInt(jpeg, offset, 4, false)
            // The TIFF header decides byte order for every later read; any other value means no
            // usable orientation.
            if (tag != 0x49492A00 && tag != 0x4D4D002A) {
                return 0
            }
            val littleEndian = tag == 0x49492A00
            // count is the offset of the first directory plus 2, so after the jump offset points
            // past that directory's 2-byte entry count, which is read back at offset - 2.
            var count = readInt(jpeg, offset + 4, 4, littleEndian) + 2
            if (count < 10 || count > length) {
                return 0
            }
            offset += count
            length -= count
            count = readInt(jpeg, offset - 2, 2, littleEndian)
            // Each directory entry is 12 bytes; tag 0x0112 holds orientation in its value field 8
            // bytes in, and values 1, 3, 6 and 8 map to 0, 180, 90 and 270 degrees.
            while (count-- > 0 && length >= 12) {
                val tagIndex: Int = readInt(jpeg, offset, 2, littleEndian)
                if (tagIndex == 0x0112) {
                    val orientation: Int = readInt(jpeg, offset + 8, 2, littleEndian)
                    when (orientation) {
                        1 -> return 0
                        3 -> return 180
                        6 -> return 90
                        8 -> return 270
                    }
                    return 0
                }
                offset += 12
                length -= 12
            }
        }
        return 0
    }

    /**
     * 保存网络图片
     */
    fun saveHttpImage(url: String, isShowToast: Boolean = true, callBack: () -> Unit) {
        // Both caches are skipped, so every call downloads the image again.
        Glide.with(MyApp.context)
            .asBitmap()
            .load(url)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // The callback runs before the image is saved, not after.
                    callBack.invoke()
                    saveBitmapInAlbum(
                        resource.copy(resource.config ?: Bitmap.Config.ARGB_8888, false),
                        MyApp.context, isShowToast
                    )
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    fun viewToBitmap(view: View): Bitmap {
        // The bitmap covers only the top half of the view's height, and the lower half of what the
        // view draws falls outside it.
        val compBitmap = Bitmap.createBitmap(view.width, view.height / 2, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(compBitmap)
        if (view.background != null) {
            view.background.draw(canvas)
        } else {
            canvas.drawColor(Color.WHITE)
        }
        view.draw(canvas)
        // The capture is squeezed to about 100 KB of JPEG before it is returned.
        return compressBitmapTo1000KB(
            compBitmap, 100
        )
    }
}
