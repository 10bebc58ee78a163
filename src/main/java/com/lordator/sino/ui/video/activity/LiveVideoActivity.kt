/*
 * Runs one video consultation room on Tencent TRTC. initIntent hands the intent extras to the view
 * model. initView starts the local camera and microphone, enters the room and reports the entry.
 * startVideo and stopVideo put a remote user's picture into the layout and take it out again.
 * currentBigUserId tracks whose picture is big, and that user id is what the float window service
 * is bound with. mVideoViewLayout shares this room's layout through the companion until onDestroy
 * clears it.
 */
package com.lordator.sino.ui.video.activity

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.provider.Settings
import androidx.activity.viewModels
import com.lordator.sino.BR
import com.lordator.sino.R
import com.lordator.sino.databinding.ActivityLiveVideoBinding
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.video.listener.TRTCCloudListenerImpl
import com.lordator.sino.ui.video.service.FloatVideoWindowService
import com.lordator.sino.ui.video.viewModel.LiveVideoViewModel
import com.lordator.sino.ui.video.weight.TRTCVideoLayoutManager
import com.lordator.sino.utils.ToastUtils
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef

/**
 * 视频问诊房间（腾讯TRTC）
 */
class LiveVideoActivity : BaseActivity<ActivityLiveVideoBinding>() {

    override val viewModel: LiveVideoViewModel by viewModels()

    override val layoutResId = R.layout.activity_live_video

    override val variableId = BR.liveVideoId

    /**
     * Null until initView, and every use goes through ?., so a click or observer that fires before
     * then does nothing.
     */
    private var trtcCloud: TRTCCloud? = null

    /**
     * 大画面的用户（对方进房后为对方，否则为自己）
     */
    private var currentBigUserId: String? = null

    private var floatConnection: ServiceConnection? = null

    companion object {
        /**
         * Passed to viewModel.sendVideo: 1 right after enterRoom is called in initView, 2 when
         * hanging up in exitRoom.
         */
        const val VIDEO_ENTER = 1
        const val VIDEO_EXIT = 2

        /**
         * 当前房间的画面布局，小窗服务从这里取画面
         */
        var mVideoViewLayout: TRTCVideoLayoutManager? = null

        /**
         * 是否正在显示小窗
         */
        var isShowFloatWindow = false

        /**
         * initIntent reads these extras back under the same keys, and roomId and sdkAppId come
         * back as -1 when they are missing.
         */
        fun startLiveVideo(
            context: Context, userId: String?, userSig: String?, roomId: Int, id: String?, sdkAppId: Int
        ) {
            context.startActivity(Intent(context, LiveVideoActivity::class.java).apply {
                putExtra("userId", userId)
                putExtra("userSig", userSig)
                putExtra("roomId", roomId)
                putExtra("id", id)
                putExtra("sdkAppId", sdkAppId)
            })
        }
    }

    override fun initIntent() {
        super.initIntent()
        viewModel.initId(
            intent.getStringExtra("userId"),
            intent.getStringExtra("userSig"),
            intent.getIntExtra("roomId", -1),
            intent.getStringExtra("id"),
            intent.getIntExtra("sdkAppId", -1)
        )
    }

    override fun initView() {
        super.initView()
        mVideoViewLayout = viewBind.videoManager
        trtcCloud = TRTCCloud.sharedInstance(this).apply {
            // The listener is set before enterRoom so it already receives the events of entering.
            setListener(TRTCCloudListenerImpl(this@LiveVideoActivity))
            // 自己的画面先占大画面
            currentBigUserId = viewModel.userVideoId
            // The local preview gets the big-stream view keyed by the own user id.
            // allocCloudVideoView returns the existing view if there is one.
            startLocalPreview(true, viewBind.videoManager.allocCloudVideoView(viewModel.userVideoId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG).videoView)
            startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_SPEECH)
            enterRoom(viewModel.enterTRTCParams(), TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL)
        }
        viewModel.sendVideo(VIDEO_ENTER)
    }

    override fun initEvent() {
        super.initEvent()
        viewBind.igVoice.setOnClickListener { viewModel.voiceClick() }
        viewBind.igCut.setOnClickListener { trtcCloud?.switchCamera() }
        viewBind.igStop.setOnClickListener { exitRoom() }
        viewBind.igShrink.setOnClickListener { showFloatWindow() }
    }

    override fun initModelObserve() {
        super.initModelObserve()
        // The microphone is muted only when the value is false; null leaves it on.
        viewModel.openVoiceLiveData.observe(this) { trtcCloud?.muteLocalAudio(it == false) }
    }

    /**
     * 对方画面可用：放到大画面
     */
    fun startVideo(userId: String?) {
        // For a user who already has a view, that view is reused, so a second call adds no second
        // picture.
        val info = viewBind.videoManager.allocCloudVideoView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG)
        trtcCloud?.startRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, info.videoView)
        currentBigUserId = userId
    }

    /**
     * 对方离开房间：收回其画面，大画面回到自己
     */
    fun stopVideo(userId: String?) {
        trtcCloud?.stopRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG)
        viewBind.videoManager.recyclerCloudViewView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG)
        // The big picture falls back to the own id only when the leaving user held it, so the
        // float window is never bound with a user who has gone.
        if (currentBigUserId == userId) currentBigUserId = viewModel.userVideoId
    }

    /**
     * 挂断：退房并上报状态，退房完成后（onExitRoom）关闭页面
     */
    fun exitRoom() {
        // The exit is reported before the room is left, because the page closes once leaving
        // completes.
        viewModel.sendVideo(VIDEO_EXIT)
        trtcCloud?.stopLocalPreview()
        trtcCloud?.exitRoom()
    }

    /**
     * 缩成小窗：需要悬浮窗权限，没有时去设置里打开
     */
    private fun showFloatWindow() {
        // Without overlay permission it opens the system setting and returns, so the user must tap
        // again after granting it.
        if (!Settings.canDrawOverlays(this)) {
            ToastUtils.showToast(getString(R.string.string_open_float_window))
            startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION))
            return
        }
        // Both callbacks are empty. The connection is kept only so that onResume and onDestroy can
        // unbind it, and unbinding ends the float window.
        val connection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {}
            override fun onServiceDisconnected(name: ComponentName?) {}
        }
        floatConnection = connection
        bindService(Intent(this, FloatVideoWindowService::class.java).putExtra("userId", currentBigUserId), connection, Context.BIND_AUTO_CREATE)
        // The whole task goes to the back, so the call keeps running while only the float window
        // shows.
        moveTaskToBack(true)
    }

    override fun onResume() {
        super.onResume()
        // 从小窗回来：关掉小窗，画面回到房间
        floatConnection?.let {
            unbindService(it)
            floatConnection = null
        }
    }

    override fun onDestroy() {
        // Unbinding a connection twice throws, which is why floatConnection is nulled after each
        // unbind.
        floatConnection?.let { unbindService(it) }
        floatConnection = null
        // The listener is removed before exitRoom, so no room callback reaches the activity while
        // it is being destroyed.
        trtcCloud?.setListener(null)
        trtcCloud?.exitRoom()
        TRTCCloud.destroySharedInstance()
        // Cleared so the static field does not keep the destroyed activity's views.
        mVideoViewLayout = null
        super.onDestroy()
    }
}
