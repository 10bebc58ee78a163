/*
 * Binds a new phone number or email address to the signed-in account; the intent's type extra
 * picks the mode, and the view model does the network work that the activity's observers react to.
 * When relevanceAccountBean arrives, an account that is already linked leads to a logout dialog;
 * otherwise an encrypted code request is sent. The verificationString observer may put a slide
 * check before the code request, and sendCode starts the countdown. checkBindAccount submits the
 * entered code, and success writes the new value into the stored user info and closes the screen.
 */
package com.lordator.sino.ui.settings.activity

import android.text.InputFilter
import android.text.InputType
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy

import com.lordator.sino.R
import com.lordator.sino.databinding.ActivityPhoneVerifyBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.login.activity.NewLoginActivity
import com.lordator.sino.ui.main.fragment.HomeFragment
import com.lordator.sino.ui.settings.viewModel.PhoneEmailVerifyModel
import com.lordator.sino.utils.AESUtil
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.BusinessUtils
import com.lordator.sino.utils.KeyboardsUtils
import com.lordator.sino.utils.LocaleUtils
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils
import com.lordator.sino.weight.AreaDialog
import com.lordator.sino.weight.SearchRelieveTool
import com.google.gson.Gson

class PhoneEmailVerifyActivity : BaseActivity<ActivityPhoneVerifyBinding>() {

    override val layoutResId: Int = R.layout.activity_phone_verify
    /**
     * Created lazily on first access from the producer closures passed to ViewModelLazy, so the
     * view model is not built until a lifecycle callback or observer first touches it.
     */
    override val viewModel: PhoneEmailVerifyModel by ViewModelLazy(
        PhoneEmailVerifyModel::class,
        PhoneEmailVerifyActivitySpecialInlinedViewModelsDefaultClosure2(this),
        PhoneEmailVerifyActivitySpecialInlinedViewModelsDefaultClosure(this),
        PhoneEmailVerifyActivitySpecialInlinedViewModelsDefaultClosure3(null, this)
    )

    // Data binding variable id
    override val variableId: Int = 64

    private var areaDialog: AreaDialog? = null
    /**
     * Read from the intent once, on first use. A missing extra falls back to TYPE_PHONE, so the
     * screen opens in phone mode by default.
     */
    val type: Int by lazy {
        intent.getIntExtra(EXTRA_TYPE, TYPE_PHONE)
    }

    fun getVerifyType(): Int = type

    companion object {
        const val EXTRA_TYPE = "type"
        const val TYPE_EMAIL = 1
        const val TYPE_PHONE = 2
    }


    /**
     * If any character in the inserted range is whitespace, the whole insertion is replaced with
     * nothing. For example, pasting "ab c" adds no text at all. Returning null accepts the input
     * unchanged.
     */
    private fun addNoSpaceFilter(et: EditText) {
        val newFilter = InputFilter { source, start, end, _, _, _ ->
            for (i in start until end) {
                if (Character.isWhitespace(source[i])) {
                    return@InputFilter ""
                }
            }
            null
        }

        val oldFilters = et.filters ?: arrayOf()

        // The new filter goes in front of the field's existing filters, so filters already set on
        // the field, such as a length limit, still apply.
        et.filters = arrayOf(newFilter, *oldFilters)
    }

    private fun requestVerification() {
        val map = mutableMapOf<String, Any?>()
        // Only one of "Phone" or "Email" is sent, matching the mode. CountryCode is still read
        // from tvRegion in email mode, even though that row is hidden.
        map[if (type == TYPE_PHONE) "Phone" else "Email"] = viewBind.edPhone.text.toString().trim()
        map["Timestamp"] = System.currentTimeMillis()
        map["Source"] = "5"
        map["CountryCode"] = viewBind.tvRegion.text.toString().trim()
        map["Id"] = Utils.getAndroidId()
        map["Language"] = if (LocaleUtils.isEnConfig()) "en-US" else "zh-CN"
        val json = Gson().toJson(map)
        // A fresh random string is made for each request. It goes in front of the ciphertext in
        // plain form so the receiver can use it to decrypt the JSON.
        val random = AESUtil.random16String()
        // The payload is sent as "<random key>|<AES-encrypted json>"
        val content = random + "|" + AESUtil.encrypt(json, random)
        val body = mutableMapOf<String, Any>()
        body["Content"] = content
        viewModel.getVerificationClick(body)
    }


    override fun initData() {
        super.initData()
        // Area codes are loaded only outside email mode, because email mode hides the region
        // picker.
        if (type != TYPE_EMAIL) {
            viewModel.getAreaCodeList(this)
        }
    }

    override fun initEvent() {
        super.initEvent()
        addNoSpaceFilter(viewBind.edPhone)
        addNoSpaceFilter(viewBind.edCode)

        viewBind.llArea.singleClick {
            // The keyboard is hidden first so it does not cover the area dialog.
            KeyboardsUtils.hintKeyBoards(viewBind.edPhone)
            showAreaDialog()
        }

        val tvCode = viewBind.tvCode
        tvCode.setOnClickListener(
            PhoneEmailVerifyActivityInitEventInlinedSingleClickDefaultClosure2(tvCode, 400L, this)
        )
        val llAddDevice = viewBind.llAddDevice
        llAddDevice.setOnClickListener(
            PhoneEmailVerifyActivityInitEventInlinedSingleClickDefaultClosure3(llAddDevice, 400L, this)
        )
    }

    override fun initModelObserve() {
        super.initModelObserve()
        viewModel.relevanceAccountBean.observe(
            this,
            Observer {
                // A value of 1 means the account is already linked. The loading dialog is closed
                // here because the flow ends in a dialog. In the other branch it stays open while
                // the code request goes on.
                if (it.haveRelevance == 1) {
                    dismissDialogLoad()
                    checkPatientRelevance()
                } else {
                    requestVerification()
                }
            }
        )
        viewModel.verificationString.observe(
            this,
            Observer {
                // The loading dialog is closed before the slide check appears. The code is then
                // requested only from the slider's callback, not right away.
                if (it.showPrompt) {
                    dismissDialogLoad()
                    showSlideVerificationTool {
                        viewModel.getVerificationCodeClick()
                    }
                } else {
                    viewModel.getVerificationCodeClick()
                }
            }
        )
        viewModel.sendCode.observe(
            this,
            Observer {
                // A false value is ignored. Only a successful send starts the countdown and moves
                // focus and the keyboard to the code field.
                if (it) {
                    viewModel.downCountStart()
                    KeyboardsUtils.showKeyboard(viewBind.edCode)
                }
            }
        )
        viewModel.success.observe(
            this,
            Observer {
                if (it) {
                    val account = viewBind.edPhone.text.toString().trim()
                    // The new email or phone is written both into the in-memory user info and into
                    // the stored preference JSON, so the two copies stay the same after the screen
                    // closes.
                    val userInfo = MyConstants.UserCommon.getUserInfo()!!
                    if (type == TYPE_EMAIL) {
                        userInfo.email = account
                    } else {
                        userInfo.phone = account
                    }
                    MyConstants.UserCommon.setUserInfo(userInfo)
                    PreferenceHelper.setConfigUserInfo(
                        JsonManagerHelper.getHelper()
                            .beanToStr(userInfo)
                    )
                    finish()
                }
            }
        )
    }

    private var relevanceDialog: SearchRelieveTool? = null

    fun showRelevanceDialog() {
        val cell = viewBind.edPhone.text.toString().trim()
        // The English format string takes the number once, and the Chinese one takes it twice.
        val tipContent = if (LocaleUtils.isEnConfig()) {
            String.format(getString(R.string.string_account_en), cell)
        } else {
            String.format(getString(R.string.string_account_ch), cell, cell)
        }
        // Each dialog instance is made once and reused. Its content and button are set again on
        // every show, and the button logs out and opens the login screen.
        if (relevanceDialog == null) {
            relevanceDialog = SearchRelieveTool(this@PhoneEmailVerifyActivity)
        }
        relevanceDialog?.show()
        relevanceDialog?.apply {
            setTitleContent(getString(R.string.string_reminder))
            setType(8)
            setTipsContent(tipContent)
            setBtnClickListener {
                BusinessUtils.logout()
                AnkoInternals.internalStartActivity(
                    this@PhoneEmailVerifyActivity,
                    NewLoginActivity::class.java
                )
            }
        }
    }

    private var patientExistsDialog: SearchRelieveTool? = null

    fun checkPatientRelevance() {
        val patientBeans = HomeFragment.patientBeanList
        // A null or empty patient list leads to the "patient already exists" dialog. A non-empty
        // list leads to the relevance dialog.
        if (patientBeans.isNullOrEmpty()) {
            showPatientExistsDialog()
        } else {
            showRelevanceDialog()
        }
    }

    /**
     * Raw screen coordinates are compared with the view's position in its window, and points on
     * the edges count as inside. For example, with left 100 and width 200, rawX 300 is inside and
     * 301 is outside.
     */
    fun isTouchOutside(v: EditText, ev: MotionEvent): Boolean {
        val location = IntArray(2)
        v.getLocationInWindow(location)
        val left = location[0]
        val top = location[1]
        val right = v.width + left
        val bottom = v.height + top
        return ev.rawX < left || ev.rawX > right || ev.rawY < top || ev.rawY > bottom
    }

    fun showPatientExistsDialog() {
        if (patientExistsDialog == null) {
            patientExistsDialog = SearchRelieveTool(this@PhoneEmailVerifyActivity)
        }
        patientExistsDialog?.show()
        patientExistsDialog?.apply {
            setTitleContent(getString(R.string.string_reminder))
            setType(7)
            setTipsContent(getString(if (this@PhoneEmailVerifyActivity.type == TYPE_EMAIL) R.string.string_Patient_already_existsc2 else R.string.string_Patient_already_existsc))
            setBtnClickListener {
                BusinessUtils.logout()
                AnkoInternals.internalStartActivity(
                    this@PhoneEmailVerifyActivity,
                    NewLoginActivity::class.java
                )
            }
        }
    }

    // Hides the keyboard when a touch lands outside the focused input
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, and every event is still passed on to the default dispatch.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val focused = currentFocus
            if (focused is EditText && isTouchOutside(focused, ev)) {
                KeyboardsUtils.hintKeyBoards(focused)
                focused.clearFocus()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun initView() {
        super.initView()
        // Email mode hides the area row, arrow and divider, and switches the field to email input.
        // Phone mode keeps the layout as it is.
        if (type == TYPE_EMAIL) {
            viewBind.toolbar.setTitleStr(getString(R.string.string_member_email))
            viewBind.llArea.visibility = View.GONE
            viewBind.ivAreaArrow.visibility = View.GONE
            viewBind.vAreaLine.visibility = View.GONE
            viewBind.edPhone.hint = getString(R.string.input_email_new)
            viewBind.edPhone.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }
        initToolbar()
    }

    private fun initToolbar() {
        viewBind.toolbar.initToolbar(this@PhoneEmailVerifyActivity)
        viewBind.toolbar.setLeftClickListener {
            finish()
        }
    }

    fun showAreaDialog() {
        if (areaDialog == null) {
            areaDialog = AreaDialog(this, this@PhoneEmailVerifyActivity)
        }
        // The dialog is shown even when no area list has loaded yet. In that case it is simply not
        // filled with data or a selection listener.
        areaDialog?.show()
        val areaList = viewModel.areaList
        if (areaList.isEmpty()) {
            return
        }
        areaDialog?.apply {
            setData(areaList, viewModel.letter)
            setOnCleanerClickListener {
                // Choosing an area puts its code into tvRegion, or an empty string if the code is
                // null. requestVerification later sends that value as CountryCode.
                viewBind.tvRegion.text = it.code ?: ""
            }
        }
    }

    fun checkBindAccount() {
        val code = viewBind.edCode.text.toString().trim()
        val account = viewBind.edPhone.text.toString().trim()
        // The account is checked before the code, so an empty account shows only the account
        // message.
        if (account.isEmpty()) {
            ToastUtils.showToast(getString(if (type == TYPE_EMAIL) R.string.input_email else R.string.please_input_phone))
            return
        }
        if (code.isEmpty()) {
            ToastUtils.showToast(getString(R.string.input_code))
            return
        }
        val map = mutableMapOf<String, Any>()
        map["account"] = account
        map["type"] = type
        // If no verification response has arrived yet, toString on null sends the text "null".
        map["checkCode"] = viewModel.verificationString.value?.code.toString()
        map["verifyCode"] = code
        // "2" is sent for the English locale and "1" for any other locale.
        map["language"] = if (LocaleUtils.isEnConfig()) "2" else "1"

        viewModel.CheckBindAccount(map)
    }
}
