/*
 * Fills in the display duration of each video item in a page, then refreshes the view model's
 * adapter. MediaMetadataRetriever reads each remote link on the calling thread, so invoke belongs
 * on a background dispatcher; only the refresh is posted to Dispatchers.Main.
 */
package com.lordator.sino.ui.main.viewModel

import android.annotation.SuppressLint
import android.media.MediaMetadataRetriever
import androidx.lifecycle.viewModelScope
import com.lordator.sino.ui.main.mode.NewTeachBean
import com.lordator.sino.utils.TimeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VideoDurationLoader(private val pageData: List<NewTeachBean>?, private val model: NewTeachViewModel) :
    suspend (CoroutineScope) -> Unit {

    // Reads the duration of every video item and refreshes the adapter on the main thread if any was found
    @SuppressLint("NotifyDataSetChanged")
    override suspend fun invoke(scope: CoroutineScope) {
        // Set before the read, so a failing item still triggers the refresh.
        var isHasVideoData = false
        // An exception, such as toInt on a null duration, ends the loop; items already processed
        // keep their times.
        try {
            pageData?.forEach { item ->
                if (!item.coverImageUrl.isNullOrEmpty() && item.contentType == "Video") {
                    if (!item.contentLink.isNullOrEmpty()) {
                        isHasVideoData = true
                        val media = MediaMetadataRetriever()
                        println("==============${item.contentLink}")
                        media.setDataSource(item.contentLink, HashMap<String, String>())
                        val time = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                        // Duration metadata is a millisecond string, e.g. "90500".
                        val duration = time.toString().toInt()
                        item.videoTime = TimeUtils.calculateTimes(duration)
                        media.release()
                    }
                }
            }
        } catch (exception: Exception) {
        }
        if (isHasVideoData) {
            model.viewModelScope.launch(Dispatchers.Main) {
                model.adapter.notifyDataSetChanged()
            }
        }
    }
}
