/*
 * Lets the user enter a phone number or email, pick an area code and request a verification code,
 * then hands off to CommitCodeActivity. A tap on the code button validates the input, builds an
 * encrypted request and passes it to NewLoginViewModel. The activity reacts through two LiveData
 * observers: one may show a slide check before calling getVerificationCodeClick, and the other
 * starts the next screen when sendCode emits true. A language toggle swaps mContext for a
 * locale-updated context, so later text, the area list and the slide tool follow the new language.
 * A RESULT_OK from the next screen is passed back to the caller, and this screen then closes.
 */
package com.lordator.sino.ui.login.activity

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.lordator.sino.R
import com.lordator.sino.databinding.ActivityBindPhoneBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.login.viewModel.NewLoginViewModel
import com.lordator.sino.utils.AESUtil
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.KeyboardsUtils
import com.lordator.sino.utils.LocaleUtils
import com.lordator.sino.utils.SurfaceViewCallback
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils
import com.lordator.sino.weight.AreaDialog
import com.lordator.sino.weight.SlideVerificationTool
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar

/**
 *  description : 绑定手机号界面
 */
class BindPhoneActivity : BaseActivity<ActivityBindPhoneBinding>() {

    /**
     * 区域选择弹窗
     */
    var areaTool: AreaDialog? = null

    /**
     * 判断是不是英语版
     */
    private var isEnglish = false

    /**
     * Holds either the activity itself or the context returned by LocaleUtils.updateLocale. Every
     * getString here goes through it, so text follows the chosen language. It is lateinit, so it
     * must be assigned (initView does so) before any read.
     */
    lateinit var mContext: Context
    override val layoutResId: Int = R.layout.activity_bind_phone
    override val viewModel: NewLoginViewModel by viewModels()

    /**
     * 视频地址
     */
    private var videoUri: String? = null

    /**
     * 初始化数据
     */
    override fun initData() {
        super.initData()
        //获取区域
        viewModel.getAreaCodeList(mContext)
    }

    /**
     * 初始化用户行为事件
     */
    override fun initEvent() {
        super.initEvent()
        /**
         * 选择区域
         */
        viewBind.llArea.singleClick {
            //隐藏键盘
            KeyboardsUtils.hintKeyBoards(viewBind.edPhone)
            showAreaDialog()
        }

        /**
         * 获取验证码
         */
        viewBind.llCodeBt.singleClick {
            checkPhoneAndRequestCode()
        }

        /**
         * 返回
         */
        viewBind.imageCleaner.singleClick {
            finish()
        }

        /**
         * 客服
         */
        viewBind.imageKf.singleClick {
            // LinkedHashMap keeps insertion order. The single entry is serialised to JSON and
            // passed as the extra for initChatSdk, the same payload that initAgreePermission
            // builds.
            val map: MutableMap<String, Any> = LinkedHashMap()
            map["入口"] = "登录"
            val json = Utils.createJsonObject(map)
            initChatSdk(openKfExtra = json)
            Utils.statistics("xiaoying_login")
        }
        /**
         * 切换语言
         */
        viewBind.llLanguage.singleClick {
            // Toggles the current language: when English is active the context switches to
            // Chinese, otherwise to English. refreshLanguageUi then re-reads isEnglish from
            // LocaleUtils instead of flipping it here.
            if (isEnglish) {
                mContext = LocaleUtils.updateLocale(
                    this,
                    LocaleUtils.LOCALE_CHINESE, javaClass.name
                )
            } else {
                mContext = LocaleUtils.updateLocale(
                    this,
                    LocaleUtils.LOCALE_ENGLISH, javaClass.name
                )
            }
            refreshLanguageUi()
        }


    }


    override fun initModelObserve() {
        super.initModelObserve()

        /**
         * 获取验证码结果
         */
        viewModel.sendCode.observe(this) {
            // Only a true value moves on. The typed text and the extras this screen was launched
            // with are forwarded to CommitCodeActivity under request code 11111, and
            // onActivityResult handles its result. For an email flow (isPhoneLogIn false) the
            // region is sent as an empty string.
            if (it) {
                val isPhone = intent.getBooleanExtra("isPhoneLogIn", true)
                AnkoInternals.internalStartActivityForResult(
                    this, CommitCodeActivity::class.java, 11111,
                    arrayOf(
                        "phone" to viewBind.edPhone.text.toString(),
                        "region" to if (isPhone)
                            viewBind.tvRegion.text.toString()
                        else "",
                        "isFinish" to intent.getBooleanExtra("isFinish", false),
                        "fromType" to intent.getIntExtra("fromType", -1),
                        "openId" to intent.getStringExtra("openId"),
                        "access_token" to intent.getStringExtra("access_token"),
                        "checkCode" to viewModel.verificationString.value?.code,
                        "isPhoneLogIn" to isPhone
                    )
                )
            }
        }

        viewModel.verificationString.observe(this) {
            // When the value asks for a prompt, the code is requested only after the slide check's
            // callback runs; otherwise it is requested straight away.
            if (it.showPrompt) {
                showSlideVerificationTool {
                    viewModel.getVerificationCodeClick()
                }
            } else {
                viewModel.getVerificationCodeClick()
            }
        }

    }

    override fun initView() {
        super.initView()
        //状态栏沉浸
        ImmersionBar.with(this).apply {
            fullScreen(true)
            init()
        }
        mContext = this
        //设备语言
        isEnglish = LocaleUtils.isEnConfig()

        // "EN" is shown as a literal, while the Chinese label comes from resources via mContext.
        if (isEnglish) {
            viewBind.tvLanguage.text = "EN"
        } else {
            viewBind.tvLanguage.text = mContext.getString(R.string.china)
        }
        initSurfaceVideo()
    }

    /**
     * 版本权限设置弹框标题
     */
    override fun permissionTitleTool(requestCode: Int): String? {
        return mContext.getString(R.string.string_time_kf)
    }

    /**
     * 拒绝弹框信息
     */
    override fun setRefuseTool(requestCode: Int): String? {
        return mContext.getString(R.string.string_time_open_ku)
    }

    /**
     * 允许权限
     */
    override fun initAgreePermission(requestCode: Int, permissionList: ArrayList<String>) {
        super.initAgreePermission(requestCode, permissionList)
        /**
         * 初始化客服
         */
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["入口"] = "登录"
        initChatSdk(openKfExtra = Utils.createJsonObject(map))
        //统计
        Utils.statistics("xiaoying_login")
    }

    /**
     * 显示区域选择dialog
     *
     */
    private fun showAreaDialog() {
        // The dialog is built once and reused. refreshLanguageUi clears it, so the next open
        // builds one with the updated context.
        if (areaTool == null) {
            areaTool = AreaDialog(mContext, this)
        }
        areaTool?.show()
        val areaList = viewModel.areaList
        // With no area list yet, the dialog still appears but gets no data and no selection
        // listener.
        if (areaList.isEmpty()) return
        areaTool?.setData(areaList, viewModel.letter)
        areaTool?.setOnCleanerClickListener {
            //选择需要的区域码
            viewBind.tvRegion.text = it.code ?: ""
        }
    }

    /**
     * 请求验证码
     */

    private fun requestVerificationCode() {
        val isPhoneLogIn = intent.getBooleanExtra("isPhoneLogIn", true)
        val stringMap: MutableMap<String, Any> = LinkedHashMap()
        // The key depends on the launch extra: with isPhoneLogIn true the map gets "Phone",
        // otherwise "Email", and either key holds the same trimmed field text.
        stringMap[if (isPhoneLogIn) "Phone" else "Email"] = viewBind.edPhone.text.toString().trim()
        stringMap["Timestamp"] = System.currentTimeMillis()
        stringMap["Source"] = "5"
        stringMap["CountryCode"] = viewBind.tvRegion.text.toString().trim()
        stringMap["Id"] = Utils.getAndroidId()
        stringMap["Language"] = if (isEnglish) "en-US" else "zh-CN"
        val mapJson = Gson().toJson(stringMap)
        // The payload is the map's JSON encrypted with a fresh random key. That key is sent in
        // clear ahead of a "|" separator, so the single "Content" field reads key|ciphertext.
        val aesKey = AESUtil.random16String() //随机密钥
        val contentString = aesKey + "|" + AESUtil.encrypt(mapJson, aesKey)
        val content: MutableMap<String, Any> = LinkedHashMap()
        content["Content"] = contentString
        viewModel.getVerificationClick(content)
    }

    /**
     * 点击获取验证码
     */
    private fun checkPhoneAndRequestCode() {
        val edPhoneText = viewBind.edPhone.text.toString()
        // Empty input does nothing and shows no toast.
        if (edPhoneText.isEmpty()) return
        // The number format is checked only when the selected region equals
        // NewLoginActivity.SMS_CODE_TYPE. For any other region text, the request goes out without
        // a format check.
        if (Utils.isMobiles(edPhoneText) || viewBind.tvRegion.text.toString() != NewLoginActivity.SMS_CODE_TYPE) {
            requestVerificationCode()
        } else {
            ToastUtils.showToast(mContext.getString(R.string.please_input_phone_com))
        }
    }

    /**
     * 设置播放视频的视窗view
     */
    private fun initSurfaceVideo() {
        // uri地址
        videoUri = "android.resource://$packageName/${R.raw.rew}"
        // Places the surface view above the window and marks it as a media overlay.
        viewBind.surfaceView.setZOrderOnTop(true)
        viewBind.surfaceView.setZOrderMediaOverlay(true)
        viewBind.surfaceView.holder.addCallback(SurfaceViewCallback(this, viewBind.imageVideo))
    }

    /**
     * 切换语言后刷新界面
     */
    fun refreshLanguageUi() {
        // Cleared so that showAreaDialog builds a new dialog with the new locale.
        areaTool = null
        viewBind.edPhone.hint = mContext.getString(R.string.input_phone_new)
        viewBind.tvCode.text = mContext.getString(R.string.Send_code)
        val isEn = LocaleUtils.isEnConfig()
        isEnglish = isEn
        if (isEn) {
            viewBind.tvLanguage.text = "EN"
        } else {
            viewBind.tvLanguage.text = mContext.getString(R.string.china)
        }
        // Reloads the area list with the new context, and replaces the slide verification tool so
        // its text uses the new language.
        viewModel.getAreaCodeList(mContext)
        slideVerificationTool = SlideVerificationTool(this)
        slideVerificationTool?.setTextLanguage(mContext)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result code leaves this screen open. RESULT_OK is passed back to the caller
        // with an empty Intent before closing.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, Intent())
            finish()
        }
    }
}
