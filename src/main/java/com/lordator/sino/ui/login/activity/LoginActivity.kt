/*
 * Drives a login screen that offers phone-and-code, WeChat and biometric sign-in, leaving the
 * login work itself to LoginViewModel and reacting to its LiveData. Click handlers wired in init
 * call into the view model or start outside flows. Observers set up in initModelObserve restyle
 * the login button, show toasts, open the agreement dialog and, once a user bean arrives, route to
 * MainActivity or back to the caller. WeChat authorization results arrive later through EventBus,
 * so the activity registers in onCreate, unregisters in onDestroy, and onEventLoad passes the
 * returned code to the view model.
 */
package com.lordator.sino.ui.login.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.bean.user.UserInfoBean
import com.lordator.sino.databinding.ActivityLoginBinding
import com.lordator.sino.listener.BiometricListener
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.login.viewModel.LoginViewModel
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.ui.web.activity.WebDetailActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.BiometricUtils
import com.lordator.sino.utils.BusinessUtils
import com.lordator.sino.utils.MyConstants as Constants
import com.lordator.sino.utils.KeyboardsUtils
import com.lordator.sino.utils.L
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils
import com.lordator.sino.weight.TowNoTitleTool
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginActivity : BaseActivity<ActivityLoginBinding>() {
    override val layoutResId: Int = R.layout.activity_login
    override val viewModel: LoginViewModel by viewModels()
    override val variableId: Int get() = 41
    /**
     * Created in registerWxApp during init and null before then, which is why sendWxLogin checks
     * it first.
     */
    private var wxApi: IWXAPI? = null
    private fun initClick() {
        viewBind.tvWxLogin.singleClick {
            sendWxLogin()
        }
        viewBind.tvBiometric.singleClick {
            startBiometric()
        }
        viewBind.tvOther.singleClick {
            initChatSdk()
        }
        viewBind.tvGetVoice.singleClick {
            initChatSdk()

        }
        viewBind.llGen.singleClick {
            // Tapping the whole row flips the checkbox, and the new state goes to the view model
            // so loginClick sees the current agreement choice.
            viewBind.ckCheckBox.isChecked = !viewBind.ckCheckBox.isChecked
            viewModel.setCheckValue(viewBind.ckCheckBox.isChecked)
        }
        viewBind.tvRegulations.singleClick {
            val url = Utils.addWebUrlEnParam(Api.READ_CONTENT_URL)
            // addWebUrlEnParam may return null, and then no page opens.
            url?.let { WebDetailActivity.startWebDetail(this@LoginActivity, it) }
        }
        viewBind.tvLogin.singleClick {
            viewModel.loginClick(this@LoginActivity)
        }
    }

    /**
     * Read from the launching intent in initIntent, and when true the view model is asked for
     * download info.
     */
    private var isVer =false
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // wxApi is created before the click handlers exist, so a tap on the WeChat button finds it
        // already set.
        registerWxApp()
        initView()
        initClick()
        showDownloadToast = true

    }

    override fun initAgreePermission(requestCode: Int, permissionList: ArrayList<String>) {
        super.initAgreePermission(requestCode, permissionList)
        // Once the base handling of the permission result has run, the same chat SDK setup used by
        // the two buttons above runs too.
        initChatSdk()
    }


    override fun initIntent() {
        super.initIntent()
        isVer= intent.getBooleanExtra("isVer",false)
        if (isVer){
            loadDownloadInfo()
        }
    }

    override fun permissionTitleTool(requestCode: Int): String? {
        return getString(R.string.string_time_kf)
    }

    override fun setRefuseTool(requestCode: Int): String? {
        return getString(R.string.string_time_open_ku)
    }

    override fun initModelObserve() {
        viewModel.phoneLiveData.observe(this, this::onPhoneChanged)
        viewModel.codeLiveData.observe(this, this::onCodeChanged)
        viewModel.loginData.observe(this, this::onLoginSuccess)
        viewModel.toastStr.observe(this, this::onToastChanged)
        viewModel.agreementShow.observe(this, this::onAgreementShow)
    }

    private fun updateLoginButton() {
        // Null values count as empty through orEmpty, so with a phone entered but no code the
        // button keeps the normal background, and it switches to the selected one only when both
        // are non-empty.
        val phone = viewModel.phoneLiveData.value.orEmpty()
        val code = viewModel.codeLiveData.value.orEmpty()
        if (phone.isNotEmpty() && code.isNotEmpty()) {
            viewBind.tvLogin.setBackgroundResource(R.drawable.shape_select_bg)
        } else {
            viewBind.tvLogin.setBackgroundResource(R.drawable.shape_normal_bg)
        }
    }

    /**
     * Both observers ignore the value they receive and re-read both LiveData values, because the
     * button state depends on the pair.
     */
    private fun onPhoneChanged(value: String?) = updateLoginButton()

    private fun onCodeChanged(value: String?) = updateLoginButton()

    private fun onLoginSuccess(bean: UserInfoBean?) {
        // A null bean is skipped, so a cleared loginData never navigates.
        bean ?: return
        EventBus.getDefault().post(EventBusBean(Constants.EventConstants.CHRONIC_WEB))
        // With isFinish set, the caller gets RESULT_OK and this screen closes. Otherwise
        // MainActivity starts with the caller's fromType, or -1 when absent, and this screen still
        // closes.
        if (intent.getBooleanExtra("isFinish", false)) {
            setResult(RESULT_OK, Intent())
            finish()
        } else {
            AnkoInternals.internalStartActivity(
                this,
                MainActivity::class.java,
                arrayOf("fromType" to intent.getIntExtra("fromType", -1))
            )
            finish()
        }
    }

    private fun onToastChanged(type: Int?) {
        type ?: return
        // Only type 1 maps to a message, and every other value is ignored.
        if (type == 1) {
            ToastUtils.showToast(getString(R.string.please_input_phone))
        }
    }

    private fun onAgreementShow(show: Boolean?) {
        KeyboardsUtils.hintKeyBoards(viewBind.etCode)
        agreementTool()
    }

    private fun registerWxApp() {
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        wxApi?.registerApp("YOUR_WECHAT_APP_ID")
    }

    private fun startBiometric() {
        // When biometrics are unavailable, nothing happens beyond the log line. On success the
        // view model continues the login, and on failure the message is shown as a toast.
        val canBiometric = BiometricUtils.isCanBiometric(this)
        L.d("biometricTag", "canBiometric:" + canBiometric)
        if (canBiometric) {
            BiometricUtils.openCanBiometric(this, object : BiometricListener {
                override fun fail(msg: String?) {
                    ToastUtils.showToast(msg)
                }

                override fun success() {
                    viewModel.loadBiometricSuccess()
                }
            })
        }
    }

    private fun loadDownloadInfo(){
        viewModel.initDownloadInfo()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy so events stop reaching this instance once it is
        // destroyed.
        EventBus.getDefault().register(this);
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so finish and toasts run on the UI thread. SAVE_COMPLETE
     * closes the screen, and WX_LOGIN_TYPE carries the WeChat authorization code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventLoad(eventBean: EventBusBean) {
        L.d("msgTag", "msgType:" + eventBean.msgType)
        if (eventBean.msgType == Constants.EventConstants.SAVE_COMPLETE) {
            finish()
        } else if (eventBean.msgType == Constants.EventConstants.WX_LOGIN_TYPE) {
            val loginResultType = eventBean.loginResultCode
            L.d("msgTag", "loginResultType:" + loginResultType)
            // A null or empty code counts as a failed WeChat login and only shows an error toast.
            if (!loginResultType.isNullOrEmpty()) {
                viewModel.loadOpenIdData(this, loginResultType)
            } else {
                ToastUtils.showToast(getString(R.string.wx_login_err))
            }
        }
    }

    /**
     * Starts WeChat authorization for login.
     */
    private fun sendWxLogin() {
        if (wxApi == null) {
            return
        }
        // When WeChat is not installed, a toast is shown and no request is sent.
        if (!wxApi!!.isWXAppInstalled) {
            ToastUtils.showToast("\u60a8\u8fd8\u672a\u5b89\u88c5\u5fae\u4fe1\u5ba2\u6237\u7aef")
            return
        }
        val request = SendAuth.Req()
        // The snsapi_userinfo scope asks for user profile authorization, and the state string is
        // returned with the WeChat response.
        request.scope = "snsapi_userinfo"
        request.state = "diandi_wx_login"
        wxApi?.sendReq(request)
    }

    /**
     * Created on first use and then reused, so repeated agreement prompts share one dialog
     * instance.
     */
    var agreementTool: TowNoTitleTool? = null
    fun agreementTool() {
        // No dialog is shown while the activity is finishing.
        if (isFinishing) {
            return
        } else {
            if (agreementTool == null) {
                agreementTool = TowNoTitleTool(this)
            }
            agreementTool?.show()
            agreementTool?.setType(3)
            // Confirming the dialog checks the box, syncs it to the view model and calls
            // loginClick again, so accepting the agreement continues the login in one step.
            agreementTool?.setBtnClickListener {
                viewBind.ckCheckBox.isChecked = true
                viewModel.setCheckValue(viewBind.ckCheckBox.isChecked)
                viewModel.loginClick(this)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Clears the shared login flag every time this screen leaves the foreground.
        BusinessUtils.isLogin = false
    }
}
