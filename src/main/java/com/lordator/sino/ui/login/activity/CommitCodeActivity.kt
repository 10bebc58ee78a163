/*
 * Verification-code step of sign-in: the screen sends an encrypted request for a code and passes
 * the code typed into PhoneCode to CommitViewModel to log in. Results come back through two
 * observed LiveData values. A verification result may require a slider check before the code is
 * requested. A login result either returns RESULT_OK to the caller or opens MainActivity. The help
 * icon, the no-code link and the permission callback all open the chat with the same login entry
 * extra.
 */
package com.lordator.sino.ui.login.activity

import android.content.Intent
import androidx.activity.viewModels
import com.lordator.sino.R
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.bean.user.UserInfoBean
import com.lordator.sino.databinding.ActivityCommitCodeBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.manager.AppManager
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.login.viewModel.CommitViewModel
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.ui.patient.model.VerificationBean
import com.lordator.sino.ui.settings.weight.PhoneCode
import com.lordator.sino.utils.AESUtil
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.LocaleUtils
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.Utils
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus

/**
 * 验证码页
 */
class CommitCodeActivity : BaseActivity<ActivityCommitCodeBinding>() {

    /**
     * Scoped to this activity through the viewModels delegate and handed to the base class through
     * the viewModel override below.
     */
    private val viewModelLazy by viewModels<CommitViewModel>()

    override val layoutResId: Int get() {
        return R.layout.activity_commit_code
    }

    override val variableId: Int get() {
        return 14
    }

    override fun initEvent() {
        super.initEvent()
        viewBind.imageBack.singleClick {
            finish()
        }
        viewBind.imageKf.singleClick {
            val hash = linkedMapOf<String, Any?>()
            hash["入口"] = "登录"
            val jsonObject = Utils.createJsonObject(hash)
            initChatSdk(openKfExtra = jsonObject)
            Utils.statistics("xiaoying_login")
        }
        viewBind.tvVerCodeTime.singleClick {
            // A missing countdown value counts as 0, so a resend is only sent once the countdown
            // has run out or never started.
            if ((viewModel.verCodeTime.value ?: 0) <= 0) {
                sendVerificationCode()
            }
        }
        viewBind.phoneCode.setOnInputListener(object : PhoneCode.OnInputListener {
            override fun onSucess(code: String?) {
                // An empty code ends here without attempting login.
                if (code != null && code.isEmpty()) {
                    return
                }
                viewModel.loginClick(code!!)
            }

            override fun onInput() {
            }
        })
        viewBind.tvNoCode.singleClick {
            val hash = linkedMapOf<String, Any?>()
            hash["入口"] = "登录"
            val jsonObject = Utils.createJsonObject(hash)
            initChatSdk(openKfExtra = jsonObject)
            Utils.statistics("xiaoying_login")
        }
    }

    override fun initIntent() {
        super.initIntent()
        viewModel.initIntent(intent)
    }

    override fun initModelObserve() {
        super.initModelObserve()
        viewModel.loginData.observe(this) {
            handleLoginResult(it)
        }
        viewModel.verificationString.observe(this) {
            handleVerificationResult(it)
        }
    }

    override val viewModel: CommitViewModel
        get() = viewModelLazy

    override fun initView() {
        super.initView()
        ImmersionBar.with(this).apply {
            fullScreen(true)
            init()
        }
        viewBind.phoneCode.setType()
        viewBind.phoneCode.showSoftInput()
        updateCodeTitle()
    }

    /**
     * 获取验证码
     */
    private fun sendVerificationCode() {
        val isEn = LocaleUtils.isEnConfig()
        val tData = linkedMapOf<String, Any?>()
        // The same phone value holds either a phone number or an email address; isPhoneLogIn
        // decides which key it is sent under.
        if (viewModel.isPhoneLogIn) {
            tData["Phone"] = viewModel.phone.value.toString()
        } else {
            tData["Email"] = viewModel.phone.value.toString()
        }
        tData["Timestamp"] = System.currentTimeMillis()
        tData["Source"] = "5"
        tData["CountryCode"] = viewModel.region.value
        tData["Id"] = Utils.getAndroidId()//设备ID
        tData["Language"] = if (isEn) "en-US" else "zh-CN"
        val json = Gson().toJson(tData)
        // A fresh 16-character key is made for each request. The JSON is AES-encrypted with it,
        // and the key goes in clear ahead of a "|" separator, as in "<key>|<ciphertext>", inside
        // the single Content parameter.
        val key = AESUtil.random16String()
        val content = key + "|" + AESUtil.encrypt(json, key)
        val params = linkedMapOf<String, Any>()
        params["Content"] = content
        viewModel.getVerificationClick(params)
    }

    /**
     * 登录成功结果处理
     */
    private fun handleLoginResult(response: UserInfoBean?) {
        // A null login result is ignored, leaving the user on this screen.
        if (response != null) {
            EventBus.getDefault().post(EventBusBean(MyConstants.EventConstants.CHRONIC_WEB))
            // When the caller set isFinish, the screen only returns RESULT_OK. Otherwise it opens
            // MainActivity passing fromType (-1 if absent), asks AppManager to finish
            // NewLoginActivity, and finishes itself.
            if (intent.getBooleanExtra("isFinish", false)) {
                setResult(RESULT_OK, Intent())
                finish()
            } else {
                AnkoInternals.internalStartActivity(
                    this,
                    MainActivity::class.java,
                    arrayOf("fromType" to intent.getIntExtra("fromType", -1))
                )
                AppManager.getAppManager()?.finishActivity(NewLoginActivity::class.java)
                finish()
            }
        }
    }

    /**
     * 验证码结果处理
     */
    private fun handleVerificationResult(bean: VerificationBean) {
        // With showPrompt set, the slider check runs first and its callback reopens the keyboard
        // and requests the code; otherwise both happen at once.
        if (bean.showPrompt) {
            showSlideVerificationTool {
                viewBind.phoneCode.showSoftInput()
                viewModel.getVerificationCodeClick()
            }
        } else {
            viewBind.phoneCode.showSoftInput()
            viewModel.getVerificationCodeClick()
        }
    }

    /**
     * 标题文字
     */
    private fun updateCodeTitle() {
        viewBind.tvCodeTitle.text = getString(
            if (viewModel.isPhoneLogIn) R.string.put_it_code else R.string.put_it_email_code
        )
    }

    override fun setRefuseTool(requestCode: Int): String {
        return getString(R.string.string_time_open_ku)
    }

    override fun permissionTitleTool(requestCode: Int): String {
        return getString(R.string.string_time_kf)
    }

    /**
     * Besides the base handling, opens the chat with the same login entry extra and statistics tag
     * as the help icon and the no-code link.
     */
    override fun initAgreePermission(
        requestCode: Int,
        permissionList: ArrayList<String>
    ) {
        super.initAgreePermission(requestCode, permissionList)
        val hash = linkedMapOf<String, Any?>()
        hash["入口"] = "登录"
        val jsonObject = Utils.createJsonObject(hash)
        initChatSdk(openKfExtra = jsonObject)
        Utils.statistics("xiaoying_login")
    }

}
