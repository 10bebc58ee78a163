/*
 * Hosts a verification-code input that sends the completed code to SetChemicalViewModel.checkCode
 * and reacts to three values the view model exposes. A successful verification tears down the
 * input view, a load start calls Utils.closeMethod, and a password-check result code picks a toast
 * and, for code 1, closes the screen. The toolbar's left button also closes the screen.
 */
package com.lordator.sino.ui.settings.activity

import androidx.activity.viewModels
import com.lordator.sino.R
import com.lordator.sino.databinding.ActivitySetChemicalBinding
import com.lordator.sino.listener.VerificationAction
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.settings.viewModel.SetChemicalViewModel
import com.lordator.sino.utils.L
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils

/***
 * 化验设置
 */
class SetChemicalActivity : BaseActivity<ActivitySetChemicalBinding>() {


    override fun onDestroy() {
        // The input view is torn down before the base class's teardown runs, even if a successful
        // verification already destroyed it.
        viewBind.verPhone.destroyView()
        super.onDestroy()
    }

    /**
     * 布局名
     */
    private var _layoutId = R.layout.activity_set_chemical

    /**
     * 布局文件
     */
    override val layoutResId: Int get() {
        return _layoutId
    }


    /**
     * 业务逻辑
     */
    override val viewModel by viewModels<SetChemicalViewModel>()


    /**
     * 绑定的id
     */
    private val layoutId: Int = 56


    /**
     * 数据绑定
     */
    override val variableId: Int get() = layoutId

    /**
     * 事件的初始化
     */
    override fun initEvent() {
        viewBind.verPhone
            .setChangeListener(object : VerificationAction.OnVerificationCodeChangedListener {
                // Per-keystroke changes are ignored, so only a completed code triggers a request.
                override fun onVerCodeChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // Receives the full entered code, logs it and hands it to checkCode as a string.
                // The outcome comes back through the observers registered in initModelObserve.
                override fun onInputCompleted(s: CharSequence) {
                    L.d("verTag", "onInputCompleted:$s")
                    //输入完成后 请求
                    viewModel.checkCode(s.toString())
                }

            })
    }

    /**
     * 数据观察
     */
    override fun initModelObserve() {
        super.initModelObserve()

        // Each observer is tied to this activity's lifecycle.
        viewModel.isVerificationSuccess().observe(this, this::onVerificationSuccess)
        viewModel.isLoadStart().observe(this, this::onLoadStart)
        viewModel.getCheckPasswordType().observe(this, this::onPasswordCheckResult)
    }


    private fun onVerificationSuccess(b: Boolean?) {
        // Null and false both leave the input view untouched.
        if (b == true) {
            viewBind.verPhone.destroyView()
        }
    }

    private fun onLoadStart(b: Boolean?) {
        if (b == true) {
            Utils.closeMethod(this)
        }
    }

    private fun onPasswordCheckResult(integer: Int?) {

        // Code 1 shows a success toast and closes the screen, codes 2 and 3 ask for the missing
        // input, and code 4 shows the pwd_is_eq message. Any other value, including null, does
        // nothing.
        when (integer) {
            1 -> {
                //修改成功
                ToastUtils.showToast(getString(R.string.modifier_success))
                finish()

            }
            2 -> {
                //请输入密码
                ToastUtils.showToast(getString(R.string.please_input_pwd))
            }
            3 -> {
                //请重复输入密码
                ToastUtils.showToast(getString(R.string.please_input_pwd_confirm))
            }
            4 -> {
                ToastUtils.showToast(getString(R.string.pwd_is_eq))
            }

        }
    }

    /**
     * 初始化布局
     */
    override fun initView() {
        super.initView()
        binding_init()
    }

    private fun binding_init() {
        viewBind.toolbar.initToolbar(this)
        viewBind.toolbar.setLeftClickListener {
            finish()
        }
    }

}
