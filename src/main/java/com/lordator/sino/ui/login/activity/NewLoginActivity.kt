/*
 * Runs the login screen, where the user enters a phone number or e-mail, accepts the agreement,
 * may pass a slide check, and then either moves to a code-entry screen or logs in through WeChat.
 * validateAndSendCode checks the input, and requestVerificationCode sends an encrypted request to
 * NewLoginViewModel. The view model's LiveData fields (verificationString, sendCode, needBind,
 * loginData) are observed in initModelObserve and decide which screen opens next. isPhoneLogin and
 * isEnglish are shared state that select the JSON key, hint, input type and tip. Child screens
 * report back through onActivityResult, and WeChat codes arrive over EventBus, which is registered
 * in initView and unregistered in onDestroy.
 */
package com.lordator.sino.ui.login.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.ViewModelLazy
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.bean.user.UserInfoBean
import com.lordator.sino.databinding.ActivityNewLoginBinding
import com.lordator.sino.manager.AppManager
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.login.model.AreaBean
import com.lordator.sino.ui.login.viewModel.NewLoginViewModel
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.ui.patient.model.VerificationBean
import com.lordator.sino.ui.web.activity.WebDetailActivity
import com.lordator.sino.utils.AESUtil
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.BusinessUtils
import com.lordator.sino.utils.KeyboardsUtils
import com.lordator.sino.utils.LocaleUtils
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.PermissionUtils
import com.lordator.sino.utils.StringUtils
import com.lordator.sino.utils.SurfaceViewCallback
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils
import com.lordator.sino.weight.AgreementDialog
import com.lordator.sino.weight.AreaDialog
import com.lordator.sino.weight.SlideVerificationTool
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewLoginActivity : BaseActivity<ActivityNewLoginBinding>() {
    override val layoutResId: Int = R.layout.activity_new_login

    /**
     * Assigned to this activity in initView. The catch in initAgreementText may replace it with a
     * Chinese-locale context. Reading it before initView throws.
     */
    lateinit var mContext: Context
    /**
     * ViewModelLazy builds the view model on first access, not at construction.
     */
    override val viewModel: NewLoginViewModel by ViewModelLazy(
        NewLoginViewModel::class,
        NewLoginActivitySpecialInlinedViewModelsDefaultClosure2(this),
        NewLoginActivitySpecialInlinedViewModelsDefaultClosure(this),
        NewLoginActivitySpecialInlinedViewModelsDefaultClosure3(null, this)
    )

    /**
     * Both dialogs are created on first show and then reused. refreshLanguage sets them to null so
     * they are rebuilt with the current language.
     */
    var areaTool: AreaDialog? = null
    var agreementTool: AgreementDialog? = null
    private var wxApi: IWXAPI? = null

    /**
     * Chooses "en-US" or "zh-CN" in the request and whether tvTip can be shown.
     */
    var isEnglish = false

    /**
     * True means phone mode. It decides whether the input is sent as Phone or Email and whether
     * the region is passed to CommitCodeActivity.
     */
    private var isPhoneLogin = true
    /**
     * Filled from the "isVer" extra in initIntent.
     */
    private var isVerification = false

    private var videoUri: String? = null

    /**
     * Serialises the request fields with Gson, encrypts the JSON, and puts the result under the
     * single "Content" key for getVerificationClick.
     */
    private fun requestVerificationCode() {
        val requestBody: MutableMap<String, Any> = mutableMapOf()

        val jsonObject: MutableMap<String, Any> = mutableMapOf()
        // The same edPhone text goes under "Phone" or "Email" depending on the current mode.
        when (isPhoneLogin) {
            true -> jsonObject["Phone"] =
                viewBind.edPhone.text.toString().trim()

            false -> jsonObject["Email"] =
                viewBind.edPhone.text.toString().trim()
        }
        jsonObject["Timestamp"] = System.currentTimeMillis()
        jsonObject["Source"] = "5"
        // CountryCode is read from tvRegion in both modes, even though llArea is hidden in e-mail
        // mode.
        jsonObject["CountryCode"] =
            viewBind.tvRegion.text.toString().trim()
        jsonObject["Id"] = Utils.getAndroidId()
        jsonObject["Language"] = if (isEnglish) "en-US" else "zh-CN"


        val content = Gson().toJson(jsonObject)
        val aes = AESUtil
        // A new random key is made on every call, and the same key is used for the encryption just
        // below.
        val key: String = aes.random16String()
        val encrypt = aes.encrypt(content, key)
        // The key comes first, then a bar, then the ciphertext. For example, key k and ciphertext
        // c give "k|c".
        val finalKey = "$key|$encrypt"

        requestBody["Content"] = finalKey
        viewModel.getVerificationClick(requestBody)

    }

    /**
     * The request code is not checked. RESULT_OK from CommitCodeActivity or BindPhoneActivity
     * (both started with 11111) is passed on to this screen's caller and closes this screen; any
     * other result keeps it open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode==RESULT_OK){
            setResult(RESULT_OK,Intent())
            finish()
        }
    }

    /**
     * After the base class handles the grant, opens the chat SDK with a one-entry JSON extra and
     * records the "xiaoying_login" statistic.
     */
    override fun initAgreePermission(requestCode: Int, permissionList: ArrayList<String>) {
        super.initAgreePermission(requestCode, permissionList)
        val json = mutableMapOf<String, Any>()
        json["入口"] = "登录"
        initChatSdk(openKfExtra = Utils.createJsonObject(json))

        Utils.statistics("xiaoying_login")
    }

    /**
     * Returns the same string whatever requestCode is passed.
     */
    override fun permissionTitleTool(requestCode: Int): String? {
        return mContext.getString(R.string.string_time_kf)
    }

    override fun setRefuseTool(requestCode: Int): String? {
        return mContext.getString(R.string.string_time_open_ku)
    }

    override fun initIntent() {
        super.initIntent()
        // A missing "isVer" extra counts as false, so initDownloadInfo is skipped.
        isVerification = intent.getBooleanExtra("isVer", false)
        if (isVerification) {
            initDownloadInfo()
        }
    }

    override fun initData() {
        super.initData()
        // Loads the area codes up front. If the list is still empty when showAreaDialog runs, the
        // dialog opens without data or a pick listener.
        viewModel.getAreaCodeList(mContext)
    }

    override fun initEvent() {
        super.initEvent()
        // Runs first so edPhone never holds spaces, in either phone or e-mail mode.
        addNoWhitespaceFilter(viewBind.edPhone)

        viewBind.llArea.setOnClickListener(
            NewLoginActivityInitEventInlinedSingleClickDefaultClosure(viewBind.llArea, 400L, this)
        )

        viewBind.llAgreement.setOnClickListener(
            NewLoginActivityInitEventInlinedSingleClickDefaultClosure2(viewBind.llAgreement, 400L, this)
        )

        viewBind.llCodeBt.setOnClickListener(
            NewLoginActivityInitEventInlinedSingleClickDefaultClosure3(viewBind.llCodeBt, 400L, this)
        )

        viewBind.imageCleaner.setOnClickListener(
            NewLoginActivityInitEventInlinedSingleClickDefaultClosure4(viewBind.imageCleaner, 400L, this)
        )

        //客服
        viewBind.imageKf.setOnClickListener(
            NewLoginActivityInitEventInlinedSingleClickDefaultClosure5(viewBind.imageKf, 400L, this)
        )

        //微信
        viewBind.llWeiXin.setOnClickListener(
            NewLoginActivityInitEventInlinedSingleClickDefaultClosure6(viewBind.llWeiXin, 400L, this)
        )

        //登入
        viewBind.conOneKey.setOnClickListener(
            NewLoginActivityInitEventInlinedSingleClickDefaultClosure7(viewBind.conOneKey, 400L, this)
        )

        viewBind.llEmail.setOnClickListener(
            NewLoginActivityInitEventInlinedSingleClickDefaultClosure8(viewBind.llEmail, 400L, this)
        )
        // 语言
        viewBind.llLanguage.setOnClickListener(
            NewLoginActivityInitEventInlinedSingleClickDefaultClosure9(viewBind.llLanguage, 400L, this)
        )
        // Changes only the colour of tvCode. Typing "1" turns it white, and clearing back to ""
        // turns it white_60.
        viewBind.edPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {

                when ((s?.length ?: 0) > 0) {
                    true -> {
                        viewBind.tvCode.setTextColor(
                            resources.getColor(
                                R.color.white, null
                            )
                        )
                    }

                    false -> {
                        viewBind.tvCode.setTextColor(
                            resources.getColor
                                (
                                R.color.white_60,
                                null
                            )
                        )
                    }
                }

            }

        })
    }

    override fun initModelObserve() {
        super.initModelObserve()

        // Only a true value opens CommitCodeActivity. The region is sent as "" in e-mail mode, and
        // isFinish and fromType are copied from this activity's own intent.
        viewModel.sendCode.observe(this, FunctionObserver { sent: Boolean ->
            if (sent) {
                //跳转验证码界面
                AnkoInternals.internalStartActivityForResult(
                    this,
                    CommitCodeActivity::class.java,
                    11111,
                    arrayOf(
                        "phone" to viewBind.edPhone.text.toString().trim(),
                        "region" to if (isPhoneLogin) viewBind.tvRegion.text.toString() else "",
                        "isFinish" to intent.getBooleanExtra("isFinish", false),
                        "fromType" to intent.getIntExtra("fromType", -1),
                        "checkCode" to viewModel.verificationString.value?.code.toString(),
                        "isPhoneLogIn" to isPhoneLogin
                    )
                )
            }

        })
        // The emitted value is ignored, so any emission opens BindPhoneActivity with the openId
        // and access_token the view model holds.
        viewModel.needBind.observe(this, FunctionObserver { _: Boolean ->
            //跳转绑定手机页面
            AnkoInternals.internalStartActivityForResult(
                this,
                BindPhoneActivity::class.java,
                11111,
                arrayOf(
                    "isFinish" to intent.getBooleanExtra("isFinish", false),
                    "fromType" to intent.getIntExtra("fromType", -1),
                    "openId" to viewModel.openId,
                    "access_token" to viewModel.access_token,
                    "isPhoneLogIn" to isPhoneLogin,
                )
            )
        })
        // A null value is ignored. Otherwise CHRONIC_WEB is posted first. With "isFinish" the
        // caller gets RESULT_OK; without it, MainActivity opens and this screen is closed through
        // both AppManager and finish.
        viewModel.loginData.observe(this, FunctionObserver { userInfo: UserInfoBean? ->
            userInfo ?: return@FunctionObserver

            EventBus.getDefault().post(EventBusBean(MyConstants.EventConstants.CHRONIC_WEB))
            if (intent.getBooleanExtra("isFinish", false)) {
                val intent = Intent()
                setResult(RESULT_OK, intent)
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
        })

        // When showPrompt is set, getVerificationCodeClick runs only from inside the slide tool's
        // callback; otherwise it runs at once.
        viewModel.verificationString.observe(this, FunctionObserver { verification: VerificationBean ->
            if (verification.showPrompt) {

                showSlideVerificationTool {
                    viewModel.getVerificationCodeClick()
                }
            } else {
                viewModel.getVerificationCodeClick()
            }
        })

    }


    private fun initVideoBackground() {
        // Builds an android.resource URI from the package name and the raw resource id for
        // SurfaceViewCallback to play.
        videoUri = "android.resource://" + packageName + "/" + R.raw.rew

        // Places the surface above the window and as a media overlay; imageVideo is handed to the
        // callback together with it.
        viewBind.surfaceView.setZOrderOnTop(true)
        viewBind.surfaceView.setZOrderMediaOverlay(true)
        viewBind.surfaceView.holder.addCallback(
            SurfaceViewCallback(
                this,
                viewBind.imageVideo,
            )
        )
    }

    override fun initView() {
        super.initView()
        // Registers before any WeChat result can be posted; onDestroy unregisters.
        EventBus.getDefault().register(this)
        ImmersionBar.with(this).run {
            this.fullScreen(true)
            this.init() //init immersion bar
        }
        // Must come before initWxApi and initAgreementText, because both read mContext.
        mContext = this
        initWxApi()
        //初始化视频播放器背景
        initVideoBackground()
        initAgreementText()

        // In English the language button offers the China label and the tip is shown; otherwise it
        // shows "EN" and the tip is hidden.
        isEnglish = LocaleUtils.isEnConfig()
        if (isEnglish) {
            viewBind.tvLanguage.text = mContext.getString(R.string.china)
            viewBind.tvTip.visibility = View.VISIBLE
        } else {
            viewBind.tvLanguage.text = "EN"
            viewBind.tvTip.visibility = View.GONE
        }

        adjustTabletLayout()
    }

    // On wide screens, push the logo and the phone input further down
    fun adjustTabletLayout() {
        // Example: a smallestScreenWidthDp of 599 returns at once, while 720 sets both top margins
        // to dip2px(50f).
        val s = resources.configuration.smallestScreenWidthDp

        if (s < TABLET_MIN_WIDTH_DP) {
            return
        }
        val value = Utils.dip2px(TABLET_TOP_MARGIN_DP)

        listOf(viewBind.imageLog, viewBind.llPutPhone).forEach {
            // Views whose layout params lack margins are skipped, not cast.
            val params = it.layoutParams as? ViewGroup.MarginLayoutParams ?: return@forEach
            params.topMargin = value
            it.layoutParams = params
        }
    }

    // Rejects any typed or pasted whitespace
    fun addNoWhitespaceFilter(et: EditText) {
        // Returning "" drops the whole inserted chunk, not just the space, so pasting "ab c"
        // inserts nothing. The new filter is placed before any existing filters.
        et.filters =
            arrayOf(InputFilter { source, start, end, _, _, _ ->
                for (i in start until end) {
                    if (Character.isWhitespace(source[i])) {
                        return@InputFilter ""
                    }
                }
                // Null keeps the input unchanged.
                null
            }).plus(et.filters ?: arrayOf())
    }

    fun initWxApi() {
        // Creates the API and registers it with the same app id; startWxLogin does nothing while
        // wxApi is null.
        wxApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", false)
        wxApi?.registerApp("YOUR_WECHAT_APP_ID")
    }

    /**
     * Does nothing when the box is already checked. Otherwise it hides the keyboard before the
     * dialog opens.
     */
    fun showAgreementIfUnchecked() {
        if (!viewBind.ckCheckBox.isChecked) {
            KeyboardsUtils.hintKeyBoards(viewBind.edPhone)
            showAgreement()
        }
    }

    /**
     * Empty input returns without any message. Input that passes the checks is sent only once the
     * agreement box is checked; otherwise the agreement dialog opens, and its confirm button calls
     * back here.
     */
    fun validateAndSendCode() {
        val account = viewBind.edPhone.text.toString().trim()
        if (account.isEmpty()) {
            return
        }
        if (isPhoneLogin) {
            // The phone format is checked only when the region equals SMS_CODE_TYPE. "123" with
            // that region shows a toast, while "123" with any other region is accepted.
            if (!Utils.isMobiles(account) &&
                viewBind.tvRegion.text.toString() == SMS_CODE_TYPE
            ) {
                ToastUtils.showToast(mContext.getString(R.string.please_input_phone_com))
                return
            }
        } else {
            // The only e-mail check is that the text contains "@".
            if (!account.contains("@")) {
                ToastUtils.showToast(mContext.getString(R.string.please_input_email_com))
                return
            }
        }
        if (viewBind.ckCheckBox.isChecked) {
            requestVerificationCode()
        } else {
            KeyboardsUtils.hintKeyBoards(viewBind.edPhone)
            showAgreement()
        }
    }

    // Switches between phone and e-mail login
    fun toggleLoginType() {
        // Switches the icon, area row, hint and input type to match the new mode.
        isPhoneLogin = !isPhoneLogin
        viewBind.imageLogInType.setImageResource(if (isPhoneLogin) R.mipmap.icon_login_email else R.mipmap.icon_login_phone)
        viewBind.llArea.visibility = if (isPhoneLogin) View.VISIBLE else View.GONE
        viewBind.edPhone.hint =
            mContext.getString(if (isPhoneLogin) R.string.input_phone_new else R.string.input_email_new)
        viewBind.edPhone.inputType =
            if (isPhoneLogin) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        // Clears the old text so a number typed in phone mode does not carry over into e-mail
        // mode, or the reverse.
        viewBind.edPhone.setText("")

        // The tip shows only in English phone mode; the inner check is always true in that branch.
        when (isEnglish && isPhoneLogin) {
            true -> {
                viewBind.tvTip.visibility = if (isPhoneLogin) View.VISIBLE else View.GONE
            }

            false -> {
                viewBind.tvTip.visibility = View.GONE
            }
        }
    }

    // Reloads the texts and dialogs after the language changed
    fun refreshLanguage() {
        viewBind.tvOtherMode.text = mContext.getString(R.string.Other_login_methods)
        viewBind.edPhone.hint =
            mContext.getString(if (isPhoneLogin) R.string.input_phone_new else R.string.input_email_new)
        viewBind.tvCode.text = mContext.getString(R.string.Send_code)
        viewBind.tvAgreement.text = mContext.getString(R.string.reading_consent)
        isEnglish = LocaleUtils.isEnConfig()
        if (isEnglish) {
            viewBind.tvLanguage.text = mContext.getString(R.string.china)
            viewBind.tvTip.visibility = if (isPhoneLogin) View.VISIBLE else View.GONE
        } else {
            viewBind.tvLanguage.text = "EN"
            viewBind.tvTip.visibility = View.GONE
        }
        initAgreementText()
        agreementTool = null
        areaTool = null
        viewModel.getAreaCodeList(mContext)
        slideVerificationTool = SlideVerificationTool(this)
        slideVerificationTool?.setTextLanguage(mContext)
    }

    /**
     * Builds the agreement text with two clickable parts. The first opens the user-type URL, and
     * the second opens the reading-instructions URL after addWebUrlEnParam, or "" when that
     * returns null.
     */
    fun initAgreementText() {
        val string1 = mContext.resources.getString(R.string.reading_consent)
        val string2 = mContext.resources.getString(R.string.reading_user_agent)
        val string3 = mContext.resources.getString(R.string.reading_user_agent_minggan)
        val sp = SpannableString(string1)
        try {
            StringUtils.setSpannableLineClick(string2, string1, sp, 1) {
                val url = PermissionUtils.getPhoneUserTypeUrl()
                WebDetailActivity.startWebDetail(this, url)
            }
            StringUtils.setSpannableLineClick(string3, string1, sp, 1) {


                val url =
                    Utils.addWebUrlEnParam(Api.MY_READ_INSTRUCTIONS_URL) ?: ""
                WebDetailActivity.startWebDetail(this, url)


            }

            // A highlight colour of 0 makes the link flash transparent when tapped.
            viewBind.tvAgreement.highlightColor = 0
            viewBind.tvAgreement.text = sp
            // LinkMovementMethod is needed for the click spans to receive taps.
            viewBind.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        } catch (e: Exception) {
            // Any exception here leaves tvAgreement unchanged and switches mContext to the Chinese
            // locale for later string lookups.
            mContext = LocaleUtils.updateLocale(this, LocaleUtils.LOCALE_CHINESE)
        }
    }

    fun initDownloadInfo() {
        viewModel.initDownloadInfo()
    }

    /**
     * When the WeChat client is missing, shows a toast and returns. Otherwise it sends an auth
     * request with the scope "snsapi_userinfo" and a fixed state.
     */
    fun startWxLogin() {
        if (null != wxApi) {
            if (!wxApi!!.isWXAppInstalled) {
                ToastUtils.showToast("您还未安装微信客户端")
                return
            }
            val req: SendAuth.Req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "diandi_wx_login"
            wxApi?.sendReq(req)
        }
    }

    /**
     * The isFinishing guard keeps the dialog from showing on a closing activity. Confirming ticks
     * the checkbox, then retries either WeChat login or validateAndSendCode.
     */
    fun showAgreement(isWeiXin: Boolean = false) {
        if (isFinishing) return
        if (agreementTool == null) agreementTool = AgreementDialog(mContext, this)
        agreementTool?.apply {
            this.setCanceledOnTouchOutside(true)
            this.show()
        }
        // The listener is replaced on every call, so the latest isWeiXin value decides what
        // confirm does.
        agreementTool?.setBtnClickListener {
            viewBind.ckCheckBox.isChecked = true
            if (isWeiXin) {
                startWxLogin()
            } else {
                 validateAndSendCode()
            }
        }
    }

    /**
     * The dialog is shown before the data check, so an empty areaList opens it blank. Picking an
     * entry writes its code, or "" for null, into tvRegion.
     */
    fun showAreaDialog() {
        if (areaTool == null) areaTool = AreaDialog(mContext, this)
        areaTool?.show()
        if (viewModel.areaList.isEmpty()) return
        areaTool?.setData(viewModel.areaList, viewModel.letter)
        areaTool?.setOnCleanerClickListener { bean: AreaBean ->
            viewBind.tvRegion.text = bean.code ?: ""
        }
    }

    /**
     * Runs on the main thread. Only a WX_LOGIN_TYPE event with a non-empty loginResultCode reaches
     * wxLogin; all other events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventLoad(eventBean: EventBusBean) {
        when (eventBean.msgType) {
            MyConstants.EventConstants.WX_LOGIN_TYPE -> {
                // 微信登录 code
                if (!eventBean.loginResultCode.isNullOrEmpty()) {
                    viewModel.wxLogin(eventBean.loginResultCode)
                }
            }
            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, including when CommitCodeActivity or BindPhoneActivity covers this
        // screen.
        BusinessUtils.isLogin = false
    }

    companion object {
        /**
         * Screens whose smallest width is below this many dp keep the default layout.
         */
        const val TABLET_MIN_WIDTH_DP = 600
        const val TABLET_TOP_MARGIN_DP = 50f
        /**
         * The region text that turns on the phone-format check in validateAndSendCode.
         */
        val SMS_CODE_TYPE: String = "+86"
    }
}
