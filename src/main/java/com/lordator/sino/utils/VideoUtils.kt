/*
 * Reads a video's duration with MediaMetadataRetriever and hands it to the callback on the
 * caller's thread, formatted by TimeUtils.calculateTimes.
 */
package com.lordator.sino.utils

import android.media.MediaMetadataRetriever

/**
 * Reads facts about videos.
 */
object VideoUtils {

    /**
     * Reads the length of the video at url and passes it on as mm:ss (h:mm:ss from an hour on);
     * nothing is passed when it cannot be read. Blocks while the video is read, so call it off
     * the main thread.
     */
    fun getVideoDuration(url: String?, block: (String) -> Unit) {
        if (url.isNullOrEmpty()) return
        val retriever = MediaMetadataRetriever()
        try {
            // Remote URLs use the overload that takes request headers, here none; local paths use
            // the plain one.
            if (url.startsWith("http")) retriever.setDataSource(url, HashMap()) else retriever.setDataSource(url)
            // Missing or non-numeric metadata returns early without calling block. release still
            // runs in finally, inside its own try so that a failure there does not escape.
            val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toIntOrNull() ?: return
            block(TimeUtils.calculateTimes(duration))
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                retriever.release()
            } catch (e: Exception) {
            }
        }
    }
}
