/*
 * Plays a single video, whose address comes from the "url" intent extra, with ExoPlayer inside the
 * layout's PlayerView. initView styles the status and navigation bars, sets up a toolbar whose
 * back button closes the screen, and then starts playback. The player field is null until
 * playVideo builds it and becomes null again after releasePlayer. onPause pauses that player, and
 * onDestroy releases it and detaches it from the view.
 */
package com.lordator.sino.ui.settings.activity

import com.lordator.sino.R
import com.lordator.sino.databinding.ActivityVideoPlayerBinding
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.gyf.immersionbar.ImmersionBar

/**
 * @Description: 视频播放页面
 */

class VideoPlayerActivity : BaseActivity<ActivityVideoPlayerBinding>() {
    /**
     * Has no view model, so the base class receives null.
     */
    override val viewModel: BaseViewModel?
        get() = null
    override val layoutResId: Int
        get() = R.layout.activity_video_player
    private var player: ExoPlayer? = null

    /**
     * 开始播放后调用
     */
    private fun onPlayerReady() {
    }

    override fun initView() {
        super.initView()
        // 设置沉浸式状态栏
        val bar = ImmersionBar.with(this)
        bar.navigationBarColor(R.color.white)
        bar.statusBarDarkFont(true)
        bar.navigationBarDarkIcon(true)
        bar.init()
        initToolbar()
        // 设置播放链接地址
        val extra = intent.getStringExtra("url") ?: ""
        playVideo(extra)
    }
    /**
     * 播放视频
     */
    private fun playVideo(data: String) {
        try {
            // Stored in the field so that onPause and releasePlayer can reach the same instance.
            player = ExoPlayer.Builder(this).build()
            viewBind.playerView.player = player
            viewBind.playerView.useController = true  // 显示控制面板
            viewBind.playerView.setShowNextButton(false)  // 隐藏下一个按钮
            viewBind.playerView.setShowPreviousButton(false)
            // 设置播放地址
            val mediaItem =
                MediaItem.fromUri(data)
            player!!.setMediaItem(mediaItem)
            // The media item must be set before prepare, and play only starts once the player is
            // prepared.
            player!!.prepare()
            player!!.play()
            // Called right after play is requested, not when frames actually start rendering.
            onPlayerReady()
        } catch (e: Exception) {
        }
    }

    /**
     * 初始化toolbar
     */
    private fun initToolbar(){
        viewBind.toolbar.run {
            initToolbar(this@VideoPlayerActivity)
            setLeftClickListener { finish() }
        }
    }

    private fun releasePlayer() {
        player?.release()
        player = null
        // Detaching the view keeps it from holding the released player.
        viewBind.playerView.player = null
    }

    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
    }

    override fun onPause() {
        super.onPause()
        player!!.pause()

    }
}
