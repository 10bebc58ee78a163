/*
 * Keeps infoList and the child views in step: each entry owns one TXCloudVideoView added as a
 * child, and removing the entry also removes its view. Entries are keyed by user id and stream
 * type, and the children share the height equally.
 */
package com.lordator.sino.ui.video.weight

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.tencent.rtmp.ui.TXCloudVideoView

/**
 * 视频房间的画面布局：每个用户（及其流类型）一个TXCloudVideoView，按加入顺序排列
 */
class TRTCVideoLayoutManager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    class VideoViewInfo(val userId: String?, val streamType: Int, val videoView: TXCloudVideoView)

    /**
     * Order matches child order. There is at most one entry per user id and stream type, because
     * allocation looks up an existing entry first.
     */
    private val infoList = mutableListOf<VideoViewInfo>()

    init {
        orientation = VERTICAL
    }

    fun findCloudViewView(userId: String?, streamType: Int): VideoViewInfo? =
        infoList.firstOrNull { it.userId == userId && it.streamType == streamType }

    /**
     * 已有的直接返回，否则新建一个画面加入布局
     */
    fun allocCloudVideoView(userId: String?, streamType: Int): VideoViewInfo {
        findCloudViewView(userId, streamType)?.let { return it }
        val info = VideoViewInfo(userId, streamType, TXCloudVideoView(context))
        infoList.add(info)
        // Height 0 with weight 1 means two views each take half the height and three take a third.
        addView(info.videoView, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        return info
    }

    fun recyclerCloudViewView(userId: String?, streamType: Int) {
        val info = findCloudViewView(userId, streamType) ?: return
        infoList.remove(info)
        removeView(info.videoView)
    }

}
