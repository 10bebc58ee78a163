/*
 * Shows image, video and face messages in one image view, choosing the branch by msgType after
 * clearing the listeners left from an earlier binding. Images and videos are sized by
 * scaleLayoutParams to fit a 540-pixel box at their aspect ratio. The size comes from the model
 * or, when the model lacks one, from the SDK element, and it is written back onto the model so
 * later binds reuse it. Thumbnail and snapshot URLs are cached in model.snapshotPath. boundMessage
 * and isVideoPending guard the two asynchronous paths: the late snapshot load and the video URL
 * fetch.
 */
package com.lordator.sino.ui.chat.holder

import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.lordator.sino.R
import com.lordator.sino.bean.chat.MessageInfo
import com.lordator.sino.databinding.MessageAdapterContentImageBinding
import com.lordator.sino.ui.chat.manager.FaceManager
import com.lordator.sino.utils.L
import com.lordator.sino.utils.Utils
import com.tencent.imsdk.TIMImageType
import com.tencent.imsdk.v2.V2TIMValueCallback
import java.io.File

class MessageImageHolder(parent: ViewGroup) :
    BaseMessageHolder<MessageAdapterContentImageBinding>(parent, R.layout.message_adapter_content_image) {

    companion object {
        /**
         * The longer side of an image or video preview, in pixels, after scaling.
         */
        const val MAX_IMAGE_SIZE: Int = 540
    }

    /**
     * True from a video tap until 200 ms after playback starts or the URL fetch ends. Taps in that
     * window are dropped.
     */
    private var isVideoPending = false

    /**
     * The model most recently bound here. An asynchronous snapshot callback compares against it,
     * so it never draws into a row that now shows another message.
     */
    private var boundMessage: MessageInfo? = null



    override fun setData(model: MessageInfo, position: Int) {
        super.setData(model, position)
        dataBind!!.msgContentFl.setBackground(null)
        boundMessage = model
        // Only showImageMessage installs listeners again. Video and face rows therefore leave the
        // image view with no listeners and not clickable.
        dataChildBind!!.contentImageIv.setOnClickListener(null)
        dataChildBind!!.contentImageIv.setOnLongClickListener(null)
        dataChildBind!!.contentImageIv.isClickable = false
        dataChildBind!!.contentImageIv.isLongClickable = false
        when (model.msgType) {
            32, 33 -> {
                showImageMessage(model, position)
            }

            64, 65 -> {
                showVideoMessage(model)
            }

            112, 113 -> {
                showFaceMessage(model)
            }

            else -> {
            }
        }
    }

    /**
     * The face image is centred at its natural size instead of being scaled, and the video
     * overlays are hidden.
     */
    private fun showFaceMessage(data: MessageInfo) {
        dataChildBind!!.videoPlayBtn.visibility = View.GONE
        dataChildBind!!.videoDurationTv.visibility = View.GONE
        val params: RelativeLayout.LayoutParams =
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        params.addRule(RelativeLayout.CENTER_IN_PARENT)
        dataChildBind!!.contentImageIv.setLayoutParams(params)
        val timMessage = data.timMessage
        if (timMessage != null) {
            val faceElem = timMessage.getFaceElem()
            if (faceElem != null) {
                // The face element's bytes are read as a string and used as the emoji key, with
                // "@2x" appended when missing. For example, "smile" becomes "smile@2x", while
                // "smile@2x" stays as it is.
                var filter = String(faceElem.data)
                if (!filter.contains("@2x")) {
                    filter += "@2x"
                }
                val bitmap = FaceManager.getEmoji(filter)
                // When FaceManager has no bitmap for the key, the face_delete drawable is shown
                // instead.
                if (bitmap == null) {
                    dataChildBind!!.contentImageIv.setImageDrawable(
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.face_delete
                        )
                    )
                } else {
                    dataChildBind!!.contentImageIv.setImageBitmap(bitmap)
                }
            }
        }
    }

    private fun showImageMessage(data: MessageInfo, position: Int) {
        val timMessage = data.timMessage
        // Without a message or an image element, the view keeps only the reset from setData: no
        // image, no listeners, and the size and padding left over from the earlier binding.
        if (timMessage == null) return
        val elem = timMessage.imageElem
        if (elem == null) return
        val imgList = elem.getImageList()
        L.d(
            "imageTag",
            "imageList:${imgList?.size},width:${data.width},height:${data.height}"
        )
        // A size already stored on the model wins. Otherwise the size is taken from the thumbnail
        // entry and saved on the model, so the next bind takes this first branch.
        if (data.width > 0 && data.height > 0) {
            dataChildBind!!.contentImageIv.setLayoutParams(
                scaleLayoutParams(
                    dataChildBind!!.contentImageIv.layoutParams,
                    data.width,
                    data.height
                )
            )
        } else if (imgList != null) {
            // If the list holds more than one Thumb entry, each one overwrites the model size, and
            // the last one wins.
            for (img in imgList) {
                if (img.type == TIMImageType.Thumb.value()) {
                    data.width = img.width
                    data.height = img.height
                    L.d(
                        "imageTag",
                        "Thumb-type:" + img.type + ",width:" + img.width + ",height:" + img.height
                    )
                    dataChildBind!!.contentImageIv.setLayoutParams(
                        scaleLayoutParams(
                            dataChildBind!!.contentImageIv.layoutParams,
                            data.width,
                            data.height
                        )
                    )
                }
            }
        }
        adjustContentPadding()

        dataChildBind!!.videoPlayBtn.visibility = View.GONE
        dataChildBind!!.videoDurationTv.visibility = View.GONE
        // snapshotPath is filled from a thumbnail URL only while it is empty, so a path set
        // earlier is kept. An empty URL leaves it unset.
        if (TextUtils.isEmpty(data.snapshotPath) && imgList != null) {
            for (img in imgList) {
                if (img.type == TIMImageType.Thumb.value()) {
                    if (!TextUtils.isEmpty(img.url)) {
                        data.snapshotPath = img.url
                    }
                }
            }
        }
        // A non-empty snapshotPath is preferred over dataPath, and the image is drawn with a 10f
        // corner radius.
        Utils.loadCornerImage(
            mContext,
            dataChildBind!!.contentImageIv,
            if (!TextUtils.isEmpty(data.snapshotPath)) data.snapshotPath else data.dataPath,
            null,
            10f
        )
        dataChildBind!!.contentImageIv.setOnClickListener { v: View? ->
            if (onMessageClickListener != null) {
                onMessageClickListener!!.onMessageClick(data)
            }
        }
        // Returning true consumes the long press even when no listener is set, so it never also
        // counts as a click.
        dataChildBind!!.contentImageIv.setOnLongClickListener { v: View? ->
            if (onMessageClickListener != null) {
                onMessageClickListener!!.onMessageLongClick(v!!, data, position)
            }
            true
        }
    }

    /**
     * Both video overlays are shown first, then the size, the duration, the preview image, the
     * status views and the play click are set up in turn.
     */
    private fun showVideoMessage(data: MessageInfo) {
        dataChildBind!!.videoPlayBtn.visibility = View.VISIBLE
        dataChildBind!!.videoDurationTv.visibility = View.VISIBLE
        val timMsg = data.timMessage
        val elem = timMsg?.getVideoElem()
        if (elem != null) {
            // The snapshot size is used only when the model has no positive size of its own.
            if (data.width <= 0 || data.height <= 0) {
                data.width = elem.getSnapshotWidth()
                data.height = elem.getSnapshotHeight()
            }
            // The duration is zero-padded below 10. For example, 7 gives "00:07" and 42 gives
            // "00:42". The fallback branch does the same with data.duration.
            var duration = "00:" + elem.getDuration()
            if (elem.getDuration() < 10) {
                duration = "00:0" + elem.getDuration()
            }
            dataChildBind!!.videoDurationTv.text = duration
        } else {
            val duration = if (data.duration < 10) "00:0" + data.duration else "00:" + data.duration
            dataChildBind!!.videoDurationTv.text = duration
        }
        // If either dimension is still 0, scaleLayoutParams returns the params unchanged.
        dataChildBind!!.contentImageIv.setLayoutParams(
            scaleLayoutParams(
                dataChildBind!!.contentImageIv.layoutParams, data.width,
                data.height
            )
        )
        adjustContentPadding()

        val path: String
        L.d(
            "loadCornerImageTag",
            "loadCornerImage:" + data.dataPath + ",snapshotPath:" + data.snapshotPath
        )
        // With no snapshot yet, dataPath is drawn at once, and the snapshot URL is then requested
        // to replace it.
        if (TextUtils.isEmpty(data.snapshotPath)) {
            Utils.loadCornerImage(
                mContext,
                dataChildBind!!.contentImageIv,
                data.dataPath,
                null,
                10f
            )
            if (elem != null) {
                elem.getSnapshotUrl(object : V2TIMValueCallback<String?> {
                    override fun onSuccess(snapshotUrl: String?) {
                        // The URL is saved on the model even if the holder has moved on, so the
                        // next bind of this message takes the snapshotPath branch. It is drawn
                        // only if this holder still shows that same model.
                        data.snapshotPath = snapshotUrl
                        if (boundMessage !== data) return
                        Utils.loadCornerImage(
                            mContext,
                            dataChildBind!!.contentImageIv,
                            snapshotUrl,
                            null,
                            10f
                        )
                    }

                    // On failure, the dataPath image drawn above stays in place.
                    override fun onError(code: Int, msg: String?) {
                    }
                })
            }
        } else {
            Utils.loadCornerImage(
                mContext,
                dataChildBind!!.contentImageIv,
                data.snapshotPath,
                null,
                10f
            )
        }
        // Without an element, the model's videoUUID is used as the file path directly. Otherwise
        // the cache path is built from the element's UUID.
        path = if (elem == null) {
            data.videoUUID!!
        } else Utils.getCacheSavePath(
            elem.getVideoUUID()
        )
        val file = File(path)

        // Status 2 hides both indicators. Status 1 with an existing file hides the status icon and
        // shows the progress bar only when nick is empty. Status 3 shows the status icon. Any
        // other status, or status 1 without the file, leaves both views as they were.
        when (data.status) {
            2 -> {
                dataBind!!.messageStatusIv.visibility = View.GONE
                dataBind!!.messageSendingPb.visibility = View.GONE
            }
            1 -> if (file.exists()) {
                dataBind!!.messageStatusIv.visibility = View.GONE
                dataBind!!.messageSendingPb.visibility =
                    if (!TextUtils.isEmpty(data.nick)) View.GONE
                    else View.VISIBLE
            }
            3 -> {
                dataBind!!.messageStatusIv.visibility = View.VISIBLE
                dataBind!!.messageSendingPb.visibility = View.GONE
            }
        }
        dataBind!!.msgContentFl.setOnClickListener { v ->
            if (isVideoPending) {
                return@setOnClickListener
            }
            L.d("videoPathTag", "videoPath,$path")
            // The flag is set before any asynchronous work, so a second tap during the URL fetch
            // is dropped.
            isVideoPending = true
            // A local file plays directly (or the model's video URL when isAdd is set); otherwise
            // the remote URL is fetched. With no element isVideoPending is cleared at once.
            if (file.exists()) {
                var videoPath = path
                if (data.isAdd) {
                    videoPath = data.videoUrl!!
                }
                playVideo(videoPath)
                // The flag is cleared on the main looper 200 ms later, giving a short window that
                // blocks repeat taps after playback begins.
                Handler(android.os.Looper.getMainLooper()).postDelayed({
                    isVideoPending = false
                }, 200)
            } else {
                if (elem == null) isVideoPending = false
                elem?.getVideoUrl(object : V2TIMValueCallback<String?> {
                    override fun onSuccess(p0: String?) {
                        // A null or empty URL skips playback, but the flag is still cleared below.
                        if (p0 != null && !p0.isEmpty()) {
                            playVideo(p0)
                        }
                        Handler(android.os.Looper.getMainLooper()).postDelayed({
                            isVideoPending = false
                        }, 200)
                    }

                    override fun onError(p0: Int, p1: String?) {
                        Handler(android.os.Looper.getMainLooper()).postDelayed({
                            isVideoPending = false
                        }, 200)
                    }
                })
            }
        }
    }

    /**
     * Passes the chosen local path or URL to onVideoMessageClick. It does nothing when no listener
     * is set.
     */
    fun playVideo(videoPath: String) {
        L.d("playTag", "play:$videoPath")
        if (onMessageClickListener != null) {
            onMessageClickListener!!.onVideoMessageClick(videoPath)
        }
    }

    /**
     * Changes the given params in place and returns the same object. Integer division truncates.
     * For example, 1080x720 gives 540 by 360 (720*540/1080), 600x900 gives 360 by 540, and a
     * square falls into the else branch as 540 by 540. A zero dimension leaves the params
     * untouched.
     */
    private fun scaleLayoutParams(
        params: ViewGroup.LayoutParams,
        msgWidth: Int,
        msgHeight: Int
    ): ViewGroup.LayoutParams {
        var layoutParams = params
        if (msgWidth != 0 && msgHeight != 0) {
            if (msgWidth > msgHeight) {
                layoutParams.width = MAX_IMAGE_SIZE
                layoutParams.height = msgHeight * MAX_IMAGE_SIZE / msgWidth
            } else {
                layoutParams.width = msgWidth * MAX_IMAGE_SIZE / msgHeight
                layoutParams.height = MAX_IMAGE_SIZE
            }
        }
        return layoutParams
    }

    // 给图片所在的气泡布局（若为 RelativeLayout）设置左右内边距，单位为像素
    private fun adjustContentPadding() {
        // The bubble is the image view's grandparent. If it is not a RelativeLayout, the safe cast
        // yields null and no padding is set.
        val bubbleLayout = dataChildBind!!.contentImageIv.parent.parent as? RelativeLayout
        bubbleLayout?.setPadding(17, 0, 13, 0)
    }
}
