/*
 * Records microphone audio to AAC .m4a files and plays such files back, using one shared
 * MediaPlayer and one shared MediaRecorder. A single lazily created instance is reached through
 * audioPlayer. path holds the file most recently recorded or played, and getDuration measures that
 * file. Recording reports its result through recordCallback when stopRecord is called or when a
 * 60-second main-looper timer fires. Playback reports through playCallback on completion, on
 * failure or on stopPlay.
 */
package com.lordator.sino.utils

import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import com.lordator.sino.MyApp
import java.io.File
import java.util.UUID

class AudioPlayer private constructor() {

    companion object {
        private var instance: AudioPlayer? = null

        private fun getInstance(): AudioPlayer {
            if (instance == null) {
                instance = AudioPlayer()
            }
            return instance!!
        }

        val audioPlayer: AudioPlayer get() = getInstance()
        const val MIN_DURATION = 1000
        const val DURATION_OFFSET = 500
    }

    /**
     * Both startRecord and startPlay set this, so getDuration measures whichever of them ran last.
     */
    var path: String? = null
        private set
    private var recordCallback: Callback? = null
    private var playCallback: Callback? = null
    private var mediaPlayer: MediaPlayer? = null
    private var mediaRecorder: MediaRecorder? = null
    /**
     * Bound to the main looper and used only for the recording timeout; releaseRecorder clears
     * every message it holds.
     */
    private var handler: Handler? = Handler(Looper.getMainLooper())

    interface Callback {

        fun onCompletion(success: Boolean)
    }

    /**
     * Configures the recorder in the order MediaRecorder requires: source, format, output file,
     * encoder, then prepare and start. Any exception releases the recorder and reports false.
     */
    fun startRecord(callback: Callback) {
        recordCallback = callback
        try {
            path = createAudioFilePath()
            mediaRecorder = MediaRecorder()
            mediaRecorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
            mediaRecorder?.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mediaRecorder?.setOutputFile(path)
            mediaRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            mediaRecorder?.prepare()
            mediaRecorder?.start()
            // Drops any pending timeout from an earlier recording, so only this recording's
            // 60-second timer stays queued.
            handler?.removeCallbacksAndMessages(null)
            // Stop automatically once the maximum recording length is reached
            handler?.postDelayed({
                releaseRecorder()
                notifyRecordFinished(true)
                recordCallback = null
                ToastUtils.showToast("已达到最大语音长度")
            }, 60 * 1000L)
        } catch (e: Exception) {
            releaseRecorder()
            notifyRecordFinished(false)
        }
    }

    fun stopRecord() {
        releaseRecorder()
        notifyRecordFinished(true)
        recordCallback = null
    }

    fun startPlay(filePath: String, callback: Callback) {
        this.path = filePath
        playCallback = callback
        try {
            // Frees any earlier player first, so at most one player is held at a time.
            releasePlayer()
            mediaPlayer = MediaPlayer()
            mediaPlayer!!.setDataSource(filePath)
            // On normal completion the callback receives true. Unlike stopPlay, this path leaves
            // playCallback set.
            mediaPlayer!!.setOnCompletionListener {
                releasePlayer()
                notifyPlayFinished(true)
            }
            mediaPlayer?.prepare()
            mediaPlayer?.start()
        } catch (e: Exception) {
            ToastUtils.showToast("语音文件已损坏或不存在")
            releasePlayer()
            notifyPlayFinished(false)
        }
    }

    fun stopPlay() {
        releasePlayer()
        // A manual stop reports false, the same result a failure reports.
        notifyPlayFinished(false)
        playCallback = null
    }

    /**
     * Each call builds a new name from a random UUID in the app's external "audio" directory.
     */
    fun createAudioFilePath(): String {
        return MyApp.context.getExternalFilesDir("audio")
            ?.absolutePath + File.separator + UUID.randomUUID() + ".m4a"
    }

    fun notifyPlayFinished(success: Boolean) {
        playCallback?.onCompletion(success)
        // This only drops the reference; callers release the player before they call it.
        mediaPlayer = null
    }

    fun notifyRecordFinished(success: Boolean) {
        recordCallback?.onCompletion(success)
        mediaRecorder = null
    }

    fun getDuration(): Int {
        if (!path.isNullOrEmpty()) {
            var duration = 0
            duration = try {
                // A separate, temporary player is prepared just to read the length. The finally
                // block releases it, so the shared player is not touched.
                val mediaPlayer = MediaPlayer()
                try {
                    mediaPlayer.setDataSource(path)
                    mediaPlayer.prepare()
                    val getDuration = mediaPlayer.duration
                    // A clip of 800 ms returns 0, and a clip of 2300 ms returns 2800.
                    if (getDuration >= MIN_DURATION) getDuration + DURATION_OFFSET else 0
                } finally {
                    mediaPlayer.release()
                }
            } catch (e: Exception) {
                0
            }
            return if (duration < 0) 0 else duration
        }
        return 0
    }

    fun releasePlayer() {
        if (mediaPlayer == null) return
        mediaPlayer?.release()
        mediaPlayer = null
    }

    fun releaseRecorder() {
        // The timer is cleared even when no recorder is held, so a stale timeout cannot fire
        // later.
        handler?.removeCallbacksAndMessages(null)
        if (mediaRecorder == null) return
        mediaRecorder?.release()
        mediaRecorder = null
    }

    fun isPlaying(): Boolean {
        return mediaPlayer != null && mediaPlayer!!.isPlaying
    }
}
