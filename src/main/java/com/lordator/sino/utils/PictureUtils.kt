/*
 * Launches the system picker or camera for images and videos, and turns the returned Intent into
 * copies in the app cache. Every launcher stores the application context in appContext before
 * starting the activity. getTakeImages, called from onActivityResult, needs that context to read
 * the returned URIs, so it must follow a launch in the same process; otherwise it reports null.
 * Results are read from clipData for several items, from data for one, or from the bitmap extra
 * the camera returns. fromUri copies each URI and sets the video flag and duration.
 */
package com.lordator.sino.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import androidx.fragment.app.Fragment
import com.lordator.sino.bean.chat.PictureResultBean
import java.io.File
import java.io.FileOutputStream

/**
 * Picks pictures and videos through the system's picker and camera. The result comes back to
 * onActivityResult under REQUEST_CODE (188); getTakeImages turns it into local files.
 *
 * The system picker neither crops nor compresses, so the crop, circle, compress and icon options
 * of the callers change nothing; the count options decide between one and several items.
 */
object PictureUtils {

    const val REQUEST_CODE = 188

    /**
     * Set by every launcher and read by getTakeImages; it is null until the first launch, and it
     * holds the application context so no activity is kept alive.
     */
    private var appContext: Context? = null

    /**
     * Pictures from the gallery. Up to selectionMedias / maxSize / max items (the first one
     * given); one when isSingle.
     */
    fun onPickFromGallery(
        activity: Activity,
        isCamera: Boolean = false,
        isCircle: Boolean = false,
        isCrop: Boolean = false,
        isCompress: Boolean = true,
        selectionMedias: Int = 1,
        openOrder: Boolean = false,
        maxSize: Int = 0,
        max: Int = 0,
        isSingle: Boolean = false,
        isLocal: Boolean = true,
        isClip: Boolean = false,
        hasCrop: Boolean = false,
        isIcon: Boolean = false,
        isView: Boolean = true,
        showCamera: Boolean = false,
        isForceNoCompress: Boolean = false,
        selected: Boolean = false,
        hide: Boolean = false
    ) {
        appContext = activity.applicationContext
        // isSingle wins, then the first positive of maxSize and max, then selectionMedias; e.g.
        // isSingle false, maxSize 0 and max 9 give 9.
        val count = count(isSingle, maxSize, max, selectionMedias)
        activity.startActivityForResult(pickIntent("image/*", count), REQUEST_CODE)
    }

    /**
     * The same from a fragment; the result comes back to the fragment.
     */
    fun onPickFromGallery(
        fragment: Fragment,
        isCamera: Boolean = false,
        isCircle: Boolean = false,
        isCrop: Boolean = false,
        isCompress: Boolean = true,
        selectionMedias: Int = 1,
        openOrder: Boolean = false
    ) {
        appContext = fragment.requireContext().applicationContext
        // The fragment overload has no isSingle, maxSize or max, so selectionMedias alone decides
        // between single and multiple selection.
        fragment.startActivityForResult(pickIntent("image/*", selectionMedias), REQUEST_CODE)
    }

    /**
     * One picture or video from the gallery.
     */
    fun onPickFromAll(
        activity: Activity,
        isCamera: Boolean = false,
        isCircle: Boolean = false,
        isCrop: Boolean = false,
        isCompress: Boolean = true
    ) {
        appContext = activity.applicationContext
        val intent = pickIntent("*/*", 1)
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
        activity.startActivityForResult(intent, REQUEST_CODE)
    }

    /**
     * A picture taken with the camera.
     */
    fun onPickFromCapture(activity: Activity, isClip: Boolean = false, isIcon: Boolean = false) {
        appContext = activity.applicationContext
        // No EXTRA_OUTPUT is given, so the camera returns only a small bitmap in the extras, which
        // getTakeImages saves as a JPEG.
        activity.startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CODE)
    }

    /**
     * A video recorded with the camera.
     */
    fun onPickFromVideoCapture(activity: Activity) {
        appContext = activity.applicationContext
        // Without EXTRA_OUTPUT the recording comes back as a URI in data, which getTakeImages
        // copies like a picked file.
        activity.startActivityForResult(Intent(MediaStore.ACTION_VIDEO_CAPTURE), REQUEST_CODE)
    }

    /**
     * The picked items of a REQUEST_CODE result as files of the app's cache (resultPath), or
     * null when the result holds none.
     */
    fun getTakeImages(data: Intent?, block: (MutableList<PictureResultBean>?) -> Unit) {
        val context = appContext
        // A canceled result has no Intent, and a process restarted since the launch has lost
        // appContext; both report null.
        if (data == null || context == null) {
            block(null)
            return
        }
        val list = mutableListOf<PictureResultBean>()
        val clipData = data.clipData
        // Multiple selection returns clipData, so it is checked first, while a single pick sets
        // only data; items whose copy fails are skipped rather than stopping the rest.
        if (clipData != null) {
            for (i in 0 until clipData.itemCount) {
                fromUri(context, clipData.getItemAt(i).uri)?.let { list.add(it) }
            }
        } else if (data.data != null) {
            fromUri(context, data.data!!)?.let { list.add(it) }
        } else {
            // The camera without an output file hands back the picture as a bitmap.
            @Suppress("DEPRECATION")
            val bitmap = data.extras?.get("data") as? Bitmap
            if (bitmap != null) {
                val file = newFile(context, "jpg")
                // use closes the stream even if compress throws; quality 100 keeps the thumbnail
                // as sharp as JPEG allows.
                FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                list.add(PictureResultBean(resultPath = file.absolutePath))
            }
        }
        // An empty list becomes null, so a cancel, a failure and a result with no usable item look
        // the same to the caller.
        block(if (list.isEmpty()) null else list)
    }

    private fun count(isSingle: Boolean, maxSize: Int, max: Int, selectionMedias: Int): Int = when {
        isSingle -> 1
        maxSize > 0 -> maxSize
        max > 0 -> max
        else -> selectionMedias
    }

    private fun pickIntent(type: String, count: Int): Intent {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = type
        // CATEGORY_OPENABLE limits results to URIs that openInputStream can read, which fromUri
        // relies on.
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        if (count > 1) intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        return intent
    }

    private fun newFile(context: Context, extension: String): File {
        val dir = File(context.cacheDir, "picture")
        dir.mkdirs()
        // Copies go to cache/picture, named by time plus a random number, e.g.
        // 1710000000000_42.jpg, so several copies made in the same millisecond get distinct names
        // in almost all cases.
        return File(dir, "${System.currentTimeMillis()}_${(0..9999).random()}.$extension")
    }

    private fun fromUri(context: Context, uri: Uri): PictureResultBean? {
        val resolver = context.contentResolver
        // An unknown type becomes "", which counts as not a video and falls back to the jpg
        // extension.
        val mime = resolver.getType(uri) ?: ""
        var name: String? = null
        // A content URI exposes its real name only through the DISPLAY_NAME column; file and other
        // URIs use their last path segment.
        if (uri.scheme == "content") {
            resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst()) name = it.getString(0)
            }
        } else {
            name = uri.lastPathSegment
        }
        // The extension is the part of the name after the last dot, e.g. IMG_1.png gives png; a
        // name without a dot, or no name, falls back to mp4 for a video type and jpg otherwise.
        val extension = name?.substringAfterLast('.', "")?.takeIf { it.isNotEmpty() }
            ?: if (mime.startsWith("video")) "mp4" else "jpg"
        val file = newFile(context, extension)
        try {
            // A provider that gives no stream, or a copy that throws, yields null so getTakeImages
            // skips this item.
            val input = resolver.openInputStream(uri) ?: return null
            input.use { source -> FileOutputStream(file).use { source.copyTo(it) } }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        val isVideo = mime.startsWith("video")
        var duration = 0L
        if (isVideo) {
            // The duration is read in milliseconds from the local copy; any failure leaves it at
            // 0, and release runs in every case to free the native retriever.
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(file.absolutePath)
                duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
            } catch (e: Exception) {
            } finally {
                retriever.release()
            }
        }
        return PictureResultBean(resultPath = file.absolutePath, isVideo = isVideo, videoDuration = duration)
    }
}
