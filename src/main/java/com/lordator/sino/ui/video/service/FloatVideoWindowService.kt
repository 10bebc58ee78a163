/*
 * Shows a draggable floating video window over other apps for as long as the service lives, and
 * lets a tap reopen LiveVideoActivity. onCreate inflates the overlay and adds it to the
 * WindowManager. onBind then reads the "userId" extra and moves that user's video view out of
 * LiveVideoActivity.mVideoViewLayout into the overlay. Dragging moves the window by changing the
 * shared layoutParams, and the click listener only fires when the finger did not move. onDestroy
 * removes the overlay and resets LiveVideoActivity.isShowFloatWindow, which initFloating sets to
 * true.
 */
package com.lordator.sino.ui.video.service

import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.view.WindowManager
import com.lordator.sino.MyApp
import com.lordator.sino.R
import com.lordator.sino.listener.lastClickTime
import com.lordator.sino.ui.video.activity.LiveVideoActivity
import com.lordator.sino.utils.L
import com.tencent.rtmp.ui.TXCloudVideoView
import kotlin.math.abs

@Suppress("DEPRECATION")
class FloatVideoWindowService : Service(), View.OnTouchListener {

    private var windowManager: WindowManager? = null
    private var layoutParams: WindowManager.LayoutParams? = null
    private var layoutInflater: LayoutInflater? = null
    private var currentBigUserIdFloat: String? = null
    private var floatView: View? = null
    private var videoView: TXCloudVideoView? = null
    /**
     * Raw screen position of the previous touch event; each ACTION_MOVE shifts the window by the
     * distance from this point and then stores the new point here.
     */
    private var lastRawX = 0
    private var lastRawY = 0
    private var rawX = 0
    private var rawY = 0
    /**
     * Where the finger went down; compared with the ACTION_UP position to decide whether the
     * gesture was a drag.
     */
    private var downX = 0
    private var downY = 0
    private var lastX = 0
    private var lastY = 0
    /**
     * Set by ACTION_UP after a drag and returned from onTouch, so the release of a drag is
     * consumed and no click fires.
     */
    private var moved = false

    /**
     * 创建LayoutParams
     */
    private fun createLayoutParams(): WindowManager.LayoutParams {
        // The result is kept in the layoutParams field as well as returned, because onTouch
        // changes that same object while dragging.
        layoutParams = WindowManager.LayoutParams().apply {
            // Overlays need TYPE_APPLICATION_OVERLAY from Android 8.0 (API 26); older versions use
            // TYPE_PHONE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                type = WindowManager.LayoutParams.TYPE_PHONE
            }
            // Not focusable, so key input stays with the app underneath, and not touch-modal, so
            // touches outside the small window reach the windows behind it.
            flags = (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                    or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        return layoutParams!!
    }

    /**
     * 初始化浮窗
     */
    @SuppressLint("ClickableViewAccessibility")
    fun initFloating() {
        // Must run after addFloatWindow, since floatView is null until inflated; onCreate runs
        // before onBind, which keeps this order.
        videoView = floatView?.findViewById(R.id.float_videoview)
        L.d("videoTag", "onCreate-mTRTCVideoViewLayout:${LiveVideoActivity.mVideoViewLayout}")
        // Falls back to allocCloudVideoView when findCloudViewView returns null for this user.
        var videoViewInfo = LiveVideoActivity.mVideoViewLayout?.findCloudViewView(currentBigUserIdFloat, 0)
        if (videoViewInfo == null) {
            videoViewInfo =
                    LiveVideoActivity.mVideoViewLayout?.allocCloudVideoView(currentBigUserIdFloat, 0)
        }
        val glsurfaceView = videoViewInfo?.videoView
        L.d("videoTag", "onCreate-mTXCGLSurfaceView:$glsurfaceView")
        // A view can have only one parent, so it is detached from its current container before
        // being added to the floating view; a view with no parent is not added.
        if (glsurfaceView != null && glsurfaceView.parent != null) {
            (glsurfaceView.parent.run {
                this as ViewGroup
            })?.removeView(glsurfaceView)
            videoView?.addVideoView(glsurfaceView)
        }
        L.d(
                "videoTag",
                "onCreate-isShowFloatWindow:${LiveVideoActivity.isShowFloatWindow}"
        )
        LiveVideoActivity.isShowFloatWindow = true
        videoView?.setOnTouchListener(this)

        videoView?.let { view ->
            view.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val currentClickTime = System.currentTimeMillis()
                    // Clicks closer together than 400 ms are ignored: clicks at 1000 ms and 1300
                    // ms differ by 300, so only the first opens the activity. Checkable views skip
                    // this check.
                    if (currentClickTime.minus(view.lastClickTime) > 400 || view is Checkable) {
                        view.lastClickTime = currentClickTime
                        view as TXCloudVideoView
                        val intent = Intent(this@FloatVideoWindowService, LiveVideoActivity::class.java)
                                .apply {
                                    // NEW_TASK is needed to start an activity from a Service
                                    // context.
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                }
                        startActivity(intent)
                    }


                }
            })


        }
    }

    /**
     * 加载浮窗
     */
    @SuppressLint("InflateParams")
    fun addFloatWindow() {
        windowManager = MyApp.context.getSystemService(WINDOW_SERVICE) as WindowManager
        layoutParams = createLayoutParams()
        layoutParams?.apply {
            // With END gravity x is measured from the right edge, so the window starts 70 px left
            // of it and 210 px below the top.
            gravity = Gravity.TOP or Gravity.END
            x = 70
            y = 210
        }
        layoutInflater = LayoutInflater.from(MyApp.context)
        floatView = layoutInflater?.inflate(R.layout.alert_float_video_layout, null)
        windowManager?.addView(floatView, layoutParams)

    }

    override fun onBind(intent: Intent?): IBinder? {
        // The extra comes from the binding Intent, so currentBigUserIdFloat is still null when
        // onCreate logs it.
        currentBigUserIdFloat = intent?.getStringExtra("userId")
        L.d("videoTag", "onBind-currentBigUserId:$currentBigUserIdFloat")
        initFloating()
        return MyBinder()
    }

    override fun onCreate() {
        super.onCreate()
        addFloatWindow()
        L.d("videoTag", "onCreate-currentBigUserId:$currentBigUserIdFloat")
    }

    override fun onDestroy() {
        super.onDestroy()
        // The overlay is removed and the shared flag cleared only when the overlay still exists.
        floatView?.let {
            windowManager?.removeView(it)
            floatView = null
            LiveVideoActivity.isShowFloatWindow = false
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                moved = false
                lastRawX = event.rawX.toInt()
                lastRawY = event.rawY.toInt()
                downX = event.rawX.toInt()
                downY = event.rawY.toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                rawX = event.rawX.toInt()
                rawY = event.rawY.toInt()
                var offsetX = rawX - lastRawX
                var offsetY = rawY - lastRawY
                layoutParams?.apply {
                    // x is subtracted because it counts from the right edge: dragging from rawX
                    // 500 to 520 gives offsetX 20, so x goes from 70 to 50 and the window moves
                    // right. y counts from the top, so it is added.
                    x -= offsetX
                    y += offsetY
                }
                windowManager?.updateViewLayout(floatView, layoutParams)
                lastRawX = rawX
                lastRawY = rawY
            }
            MotionEvent.ACTION_UP -> {
                lastX = event.rawX.toInt()
                lastY = event.rawY.toInt()
                // Any movement of at least 1 px between down and up counts as a drag.
                if (abs(downX - lastX) >= 1 || abs(downY - lastY) >= 1) {
                    moved = true
                }

            }
        }
        // Returning false lets the view's own touch handling run and detect clicks. Returning true
        // on a dragged ACTION_UP consumes it, so the click listener does not fire.
        return moved
    }

    /**
     * Lets a bound client get this service instance.
     */
    inner class MyBinder : Binder() {
        fun getService(): FloatVideoWindowService {
            return this@FloatVideoWindowService
        }
    }


}
