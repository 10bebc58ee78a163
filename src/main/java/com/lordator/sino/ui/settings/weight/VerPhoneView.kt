/*
 * A verification-code entry view whose "get code" button follows a 60-second cooldown, timed from
 * the persisted PreferenceHelper.verCodeTime. setPhone stores the number, shows it in the title
 * and at once tries to request a code. getVertyCode sends a request only when the cooldown has
 * passed and a phone is set. On success the timestamp is saved and updateTime starts a countdown
 * that reschedules itself every 500 ms through the main-looper Handler. destroyView stops that
 * loop and closes the coroutine scope.
 */
package com.lordator.sino.ui.settings.weight

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lordator.sino.R
import com.lordator.sino.databinding.LayoutVerCodeViewBinding
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.listener.VerificationAction
import com.lordator.sino.listener.singleClick
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.utils.L
import com.lordator.sino.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class VerPhoneView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated without attaching to this view, so init adds the root itself with match-parent
     * size.
     */
    private val dataBind by lazy { LayoutVerCodeViewBinding.inflate(LayoutInflater.from(context), this, false) }

    // 在 destroyView 中关闭
    private val contextScope by lazy { CloseableCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate) }

    private var phone: String? = null

    // 在 destroyView 中清理
    private var helper: Handler? = null

    init {
        helper = object : Handler(context.mainLooper) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == 1) {
                    updateTime()
                }
            }
        }

        addView(dataBind.root, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        // Because the timestamp is persisted, a cooldown started earlier already shows as a
        // countdown when the view is created.
        updateTime()
        setGetVerClick()
    }

    fun destroyView() {
        // Clearing all messages ends the countdown loop, and with helper null any later updateTime
        // call schedules nothing.
        helper?.removeCallbacksAndMessages(null)
        helper = null
        contextScope.close()
    }

    fun updateTime() {
        val lastTime = PreferenceHelper.verCodeTime
        val verTime = System.currentTimeMillis() - lastTime

        // 60 秒冷却时间
        if (verTime > 60000L) {
            dataBind.tvVerTime.text = context.getText(R.string.get_code)
            dataBind.tvVerTime.setTextColor(Color.parseColor("#ff005fa2"))
            dataBind.tvVerTime.isEnabled = true
        } else {
            // Integer division truncates: verTime 12,345 ms gives 60 - 12 = 48 seconds left.
            val time = (60 - verTime / 1000).toString() + context.getString(R.string.ver_code_get_time)
            dataBind.tvVerTime.setTextColor(Color.parseColor("#ffc0c3ce"))
            dataBind.tvVerTime.isEnabled = false
            dataBind.tvVerTime.text = time

            // 发送延迟消息
            helper?.sendEmptyMessageDelayed(1, 500L)
        }
    }

    fun getVertyCode() {
        val lastTime = PreferenceHelper.verCodeTime
        val verTime = System.currentTimeMillis() - lastTime

        // Uses the same 60000 ms limit as updateTime, so a request is allowed only when the button
        // shows as enabled.
        if (verTime <= 60000L) return

        if (phone.isNullOrEmpty()) return

        val params = mutableMapOf<String, Any>().apply {
            put("account", phone ?: "")
            put("type", "1")
        }

        // Disabled while the request runs to block repeat taps; both the success and failure
        // callbacks enable it again.
        dataBind.tvVerTime.isEnabled = false

        contextScope.launchUI({
            RetrofitFac.iData.getVerifyCode(params)
        }, {
            // 请求成功
            PreferenceHelper.setVerCodeTime()
            updateTime()
            dataBind.tvVerTime.isEnabled = true
        }, {
            // 请求失败
            ToastUtils.showToast(it.message)
            dataBind.tvVerTime.isEnabled = true
        })
    }

    fun setGetVerClick() {
        // 对验证码按钮添加防抖点击
        dataBind.tvVerTime.singleClick {
            getVertyCode()
        }
    }

    fun setChangeListener(et: VerificationAction.OnVerificationCodeChangedListener) {
        dataBind.amEt.setOnVerificationCodeChangedListener(et)
    }

    fun setPhone(phone: String?) {
        L.d("verTag", "setPhone:$phone")
        val tip = String.format(
            context.getString(R.string.send_phone_ok),
            phone ?: "- -"
        )
        this.phone = phone
        dataBind.tvTitle.text = tip
        // A null or empty phone updates the title but sends no request.
        getVertyCode()
    }
}
