/*
 * Fills in the playback length of the video items on a page, then refreshes the list once. Each
 * item of type "Video" with a non-empty contentLink is opened with MediaMetadataRetriever. Its
 * duration in milliseconds is passed to TimeUtils.calculateTimes, and the result is stored on the
 * bean. Afterwards the view model's adapter is told to redraw on the main thread. The scope
 * argument is unused, and a null page does nothing.
 */
package com.lordator.sino.ui.main.viewModel

import android.media.MediaMetadataRetriever

import androidx.lifecycle.viewModelScope

import com.lordator.sino.ui.main.fragment.sub.model.DataBean
import com.lordator.sino.utils.TimeUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/* 后台视频时长解析任务 */
class LoadVideoDurations(
    private val pageData: List<DataBean>?,
    private val viewModel: NewChronicViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        var hasUpdate = false
        // An exception skips only that video, and its retriever is still released.
        pageData?.forEach { dataBean ->
            if (dataBean.type == "Video" && !dataBean.contentLink.isNullOrEmpty()) {
                // This is set before extraction, so the list still refreshes when every qualifying
                // video fails to parse.
                hasUpdate = true
                val retriever = MediaMetadataRetriever()
                try {
                    println("==============" + dataBean.contentLink)
                    retriever.setDataSource(dataBean.contentLink, HashMap<String, String>())

                    val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    // A null duration becomes the string "null" and throws here, skipping this video.
                    val times = duration.toString().toInt()
                    dataBean.videoTime = TimeUtils.calculateTimes(times)
                } catch (_: Exception) {
                } finally {
                    retriever.release()
                }
            }
        }

        // 视频时间更新完后，切到主线程刷新整个列表
        if (hasUpdate) {
            // Adapter changes must run on the main thread, and this task may run elsewhere. The
            // launch is not awaited and is cancelled along with the view model's scope.
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                viewModel.adapter.notifyDataSetChanged()
            }
        }
    }
}
