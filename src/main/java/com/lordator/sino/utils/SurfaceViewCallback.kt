/*
 * Plays a bundled raw video in a loop on a SurfaceView and hides a preview image once playback
 * starts. Surface callbacks drive the lifecycle. Creation builds a MediaPlayer bound to the holder
 * and prepares it asynchronously, and the prepared listener then calls startPlayback. Destruction
 * releases the player and sets it to null, so a later surfaceCreated builds a fresh one.
 */
package com.lordator.sino.utils

import android.app.Activity
import android.media.MediaPlayer
import android.net.Uri
import android.view.SurfaceHolder
import android.view.View
import android.widget.ImageView
import com.lordator.sino.MyApp
import com.lordator.sino.R
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SurfaceViewCallback(context: Activity, imageView: ImageView) : SurfaceHolder.Callback {

    private var mediaPlayer: MediaPlayer? = null

    var mContext: Activity = context

    var imageVideo: ImageView = imageView

    private var destroyed = false

    private var videoUri: String = "android.resource://" + mContext.packageName + "/" + R.raw.rew

    override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
        // Creates a player only if none exists, so a repeated creation does not make a second one.
        if (null == mediaPlayer) {
            mediaPlayer = MediaPlayer()
            try {
                mediaPlayer?.setDataSource(mContext, Uri.parse(videoUri))
            } catch (e: IOException) {
                e.printStackTrace()
            }
            mediaPlayer?.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
            mediaPlayer?.isLooping = true
            mediaPlayer?.setOnPreparedListener { player ->
                startPlayback(this, surfaceHolder, player)
            }
            mediaPlayer?.setDisplay(surfaceHolder)
            // prepareAsync returns at once; playback starts from the prepared listener, not here.
            mediaPlayer?.prepareAsync()
        }
    }

    override fun surfaceChanged(surfaceHolder: SurfaceHolder, i: Int, i1: Int, i2: Int) {}
    override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {
        destroyed = true
        // Releasing frees the native player. Nulling it lets the next surfaceCreated rebuild, and
        // makes startPlayback's null-safe calls do nothing.
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * 开始播放，并隐藏预览图
     */
    companion object {
        private fun startPlayback(
            callback: SurfaceViewCallback,
            surfaceHolder: SurfaceHolder,
            player: MediaPlayer
        ) {
            // Skips when the player is already playing. A null player counts as not playing, and
            // then only the delayed hide below takes effect.
            if (!(callback.mediaPlayer?.isPlaying ?: false)) {
                if (callback.destroyed) {
                    callback.destroyed = false
                }
                callback.mediaPlayer?.setDisplay(surfaceHolder)
                callback.mediaPlayer?.start()
                callback.mediaPlayer?.setOnCompletionListener(fun(mp: MediaPlayer) {
                    mp.start()
                    mp.isLooping = true
                })
                // The 260 ms wait runs off the main thread, and the visibility change is posted
                // back to the UI thread, as views require.
                MyApp.context.scope.launch(Dispatchers.IO) {
                    delay(260)
                    callback.mContext.runOnUiThread {
                        callback.imageVideo.visibility = View.GONE
                    }
                }
            }
        }
    }
}
