/*
 * Plays one video from the dataUri extra with ExoPlayer. While the player is buffering it sets the
 * view model's flag so a spinner shows; the video pauses when the screen pauses, and the player is
 * released when the screen is destroyed.
 */
package com.lordator.sino.ui.chat.activity

import com.lordator.sino.R
import com.lordator.sino.databinding.ActivityVideoViewBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import androidx.activity.viewModels
import com.lordator.sino.ui.chat.viewModel.VideoViewModel
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player

/**
 * 聊天里的视频消息：播放 dataUri（本地路径或网址）
 */
class VideoViewActivity : BaseActivity<ActivityVideoViewBinding>() {
    private val viewModelDelegate: VideoViewModel by viewModels()
    override val viewModel: VideoViewModel get() = viewModelDelegate
    override val variableId: Int = 66
    override val layoutResId: Int
        get() = R.layout.activity_video_view
    private var player: ExoPlayer? = null

    override fun initView() {
        viewBind.btnClose.singleClick { finish() }
        // Without dataUri no player is built and only the close button works; onPause and
        // onDestroy then find player null.
        val data = intent.getStringExtra("dataUri") ?: return
        player = ExoPlayer.Builder(this).build()
        viewBind.playerView.player = player
        player!!.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // 缓冲时显示加载圈
                viewModel.viewLoadShow.value = playbackState == Player.STATE_BUFFERING
            }
        })
        player!!.setMediaItem(MediaItem.fromUri(data))
        player!!.prepare()
        player!!.play()
    }

    override fun onPause() {
        super.onPause()
        // Nothing here resumes playback when the screen comes back.
        player?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.release()
        // Nulled after release so the released player cannot be used again.
        player = null
    }
}
