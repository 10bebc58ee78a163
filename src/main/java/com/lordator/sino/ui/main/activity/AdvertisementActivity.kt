/*
 * Shows a full-screen advertisement image from the Page passed in the intent, with a countdown
 * that leads to MainActivity. startTimer posts an empty Message to the main-thread handler once
 * per second. The handler lowers time, updates the skip label and calls navigateToMain once time
 * reaches 1. Tapping the label skips ahead. Tapping the image stops the countdown and opens the
 * Page's jump target. The next onStart then goes to MainActivity. Every path ends in
 * navigateToMain, which finishes this activity.
 */
package com.lordator.sino.ui.main.activity

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.lordator.sino.R
import com.lordator.sino.bean.user.UserInfoBean
import com.lordator.sino.databinding.ActivityAdvertisementBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.manager.JumpManager
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.ui.main.mode.Page
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.MyConstants as Constants
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import java.util.Timer
import java.util.TimerTask

/**
 * @description : 广告页
 */
class AdvertisementActivity : BaseActivity<ActivityAdvertisementBinding>() {

    var timer: Timer? = null
    var page: Page? = null

    override val layoutResId = R.layout.activity_advertisement
    val jumpManager by lazy { JumpManager() }
    override val viewModel: BaseViewModel? get() = null

    /**
     * Seconds left. With the first tick at 0 ms, ticks at 0, 1 and 2 s show 3, 2 and 1, and the
     * third tick navigates away.
     */
    var time = 4
    /**
     * Lets onStart tell the first start apart from a return after leaving for the ad target.
     */
    var isfrist = true
    val handler: Handler = object : Handler(Looper.getMainLooper()) {
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            time--
            if (time >= 0) {
                viewBind.tvSecond.text = "${getString(R.string.jump_start)} $time S"
            }
            // At time 1 the timer is cancelled first so later ticks stop calling navigateToMain.
            if (time <= 1) {
                timer?.cancel()
                navigateToMain()
            }
        }
    }

    override fun initIntent() {
        super.initIntent()
        page = intent.extras?.getSerializable("page") as Page
        Glide.with(this).load(page?.imgUrl).into(viewBind.imageAll)

        startTimer()
    }

    override fun initView() {
        super.initView()
        ImmersionBar.with(this).apply {
            fullScreen(true)
            init()
        }
        viewBind.tvSecond.singleClick {
            timer?.cancel()
            navigateToMain()
        }
        viewBind.imageAll.singleClick {
            page?.let {
                // The ad target opens only when the privacy setting is true; otherwise the tap
                // does nothing and the countdown keeps running.
                if (PreferenceHelper.getConfigIsPrivacy()) {
                    timer?.cancel()
                    jumpManager.setJump(this@AdvertisementActivity, it)
                }
            }
        }
    }

    fun navigateToMain() {
        // The saved session is restored only when the login-type flag is set and the stored JSON
        // parses to a UserInfoBean; any other case falls through to clear the login flag and
        // token.
        if (PreferenceHelper.getConfigLoginType()) {
            val bean = PreferenceHelper.getConfigUserInfo()
            if (!bean.isNullOrEmpty()) {
                Constants.UserCommon.userInfo =
                    JsonManagerHelper.helper.strToBean(bean, UserInfoBean::class.java)
                if (Constants.UserCommon.userInfo != null) {
                    AnkoInternals.internalStartActivity(this, MainActivity::class.java, emptyArray())
                    finish()
                    return
                }
            }
        }
        PreferenceHelper.setConfigIsLogin(false)
        PreferenceHelper.setToken("")
        AnkoInternals.internalStartActivity(this, MainActivity::class.java, emptyArray())
        finish()
    }

    /**
     * The first onStart follows creation and only clears the flag; any later start, such as
     * returning from the ad target, goes straight to MainActivity.
     */
    override fun onStart() {
        super.onStart()
        if (isfrist) {
            isfrist = false
        } else {
            navigateToMain()
        }
    }

    /**
     * Stops the timer and drops queued messages so no tick reaches the handler after the views are
     * gone.
     */
    override fun onDestroy() {
        timer?.cancel()
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * 同步方法开启定时器
     */
    @Synchronized
    fun startTimer() {
        // Cancels any earlier timer so only one countdown posts ticks.
        if (this.timer != null) {
            this.timer?.cancel()
        }
        this.timer = Timer()
        this.timer?.schedule(object : TimerTask() {
            override fun run() {
                val message = Message()
                handler.sendMessage(message)
            }
        }, 0, 1000)

    }


}
