/*
 * Lets the user enter a calibration value for a continuous glucose monitor and hands it to a
 * CgmManagerImpl as a float. The activity registers itself as that manager's listener, so the
 * result comes back through the calibration callback. A finished result records the value through
 * the view model with true and shows a success dialog. A failed result records it with false and
 * shows a failure dialog. The tip text gets four highlighted substrings when the view is built.
 */
package com.lordator.sino.ui.cgm

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.widget.Checkable
import androidx.activity.viewModels
import com.lordator.sino.R
import com.lordator.sino.databinding.ActivityCalibrationBinding
import com.lordator.sino.listener.ChronicInterface
import com.lordator.sino.listener.lastClickTime
import com.lordator.sino.manager.CgmManagerImpl
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.cgm.viewModel.CalibrationViewModel
import com.lordator.sino.utils.StringUtils
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.weight.TipsCurrencyTool
import com.lordator.sino.weight.YuYueFailedDialog

class CalibrationActivity : BaseActivity<ActivityCalibrationBinding>(), ChronicInterface {
    override val layoutResId: Int
        get() = R.layout.activity_calibration

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // Registering here, before any click can reach calibrationData, routes the manager's
        // callbacks to this activity. This is also the first access that creates the lazy
        // cgmManagerImpl.
        cgmManagerImpl.setCgmWebListener(this)
    }

    override fun initView() {
        super.initView()
        initToolbar()

        val btSure = viewBind.btSure
        // 400 ms guard against repeated clicks
        btSure.setOnClickListener {
            val currentClickTime = System.currentTimeMillis()
            // A Checkable button passes this check on every click, so the 400 ms window only
            // throttles buttons that are not Checkable.
            if (currentClickTime - btSure.lastClickTime > 400L || btSure is Checkable) {
                btSure.lastClickTime = currentClickTime
                if (viewBind.edData.text.toString().trim().isEmpty()) {
                    ToastUtils.showCenterToast(resources.getString(R.string.string_calibration_value))
                } else {
                    showDialogLoad()
                    // A value such as "6.2" becomes 6.2f. Text that toFloat cannot parse throws,
                    // and the catch closes the loading dialog that was just opened and shows the
                    // same prompt as empty input.
                    try {
                        var calibrationData = viewBind.edData.text.toString().trim();
                        cgmManagerImpl.calibrationData(calibrationData.toFloat())
                    } catch (e: Exception) {
                        dismissDialogLoad()
                        ToastUtils.showCenterToast(resources.getString(R.string.string_calibration_value))
                    }
                }
            }
        }

        // 创建一个 Spannable 对象
        val contentTip = viewBind.tvContentTip.text.toString()
        // All eight StringUtils calls write into this one SpannableString, so their effects add up
        // before it is assigned back to the view at the end. Each substring gets a
        // setSpannableString pass and then a colour pass with #171C25.
        val spannableString = SpannableString(viewBind.tvContentTip.text.toString())
        // 设置 SpannableString 的颜色
        StringUtils.setSpannableString(
            getString(R.string.string_calibration_sub1),
            contentTip,
            spannableString
        )
        StringUtils.setSpannableColorString(
            getString(R.string.string_calibration_sub1),
            contentTip,
            spannableString,
            Color.parseColor("#171C25")
        )
        StringUtils.setSpannableString(
            getString(R.string.string_calibration_sub2),
            contentTip,
            spannableString
        )
        StringUtils.setSpannableColorString(
            getString(R.string.string_calibration_sub2),
            contentTip,
            spannableString,
            Color.parseColor("#171C25")
        )
        StringUtils.setSpannableString(
            getString(R.string.string_calibration_sub3),
            contentTip,
            spannableString
        )
        StringUtils.setSpannableColorString(
            getString(R.string.string_calibration_sub3),
            contentTip,
            spannableString,
            Color.parseColor("#171C25")
        )
        StringUtils.setSpannableString(
            getString(R.string.string_calibration_sub4),
            contentTip,
            spannableString
        )
        StringUtils.setSpannableColorString(
            getString(R.string.string_calibration_sub4),
            contentTip,
            spannableString,
            Color.parseColor("#171C25")
        )
        viewBind.tvContentTip.text = spannableString
    }

    /**
     * 初始化ToolBar
     */
    private fun initToolbar() {
        viewBind.toolbar.initToolbar(this)
        viewBind.toolbar.setTitleColor(getColor(R.color.blue_19))
        viewBind.toolbar.setLeftClickListener { finish() }
        viewBind.toolbar.setTitleStr(resources.getString(R.string.string_calibration))
    }

    override val viewModel: CalibrationViewModel by viewModels()

    /**
     * Created on first use in showTimeSelectTips and reused for later successes.
     */
    var tipsCurrencyTool: TipsCurrencyTool? = null

    override fun fail(type: Int) {

    }

    override fun onNotPushData() {

    }

    override fun onRefresh() {

    }

    /**
     * Both branches first close the loading dialog opened by the click. On failure the entered
     * text is sent to the view model with false, and the failure dialog is shown from the UI
     * thread.
     */
    override fun calibration(finished: Boolean) {
        dismissDialogLoad()
        if (finished) {
            showTimeSelectTips()
        } else {
            runOnUiThread {
                viewModel.calibration(
                    cgmManagerImpl.getPatientDeviceId(),
                    viewBind.edData.text.toString().trim(),
                    false
                )
                notFindTool(getString(R.string.string_calibration_fail))
            }
        }
    }

    override fun backstageToReception() {

    }

    override fun successPair(type: Int) {

    }

    /**
     * Created on first access, and that one instance is used for the listener, the calibration
     * call and the patient device id.
     */
    val cgmManagerImpl: CgmManagerImpl by lazy { CgmManagerImpl() }

    /** 失败提示弹框 */
    var notCurrencyTool: YuYueFailedDialog? = null


    /**
     * 失败弹框
     *
     * @param msg
     */
    fun notFindTool(msg: String) {
        // The dialog is built once and reused. It is created before the isFinishing check, so a
        // finishing activity still holds one but never shows it.
        if (notCurrencyTool == null) {
            notCurrencyTool = YuYueFailedDialog(this)
        }
        if (isFinishing) return
        if (notCurrencyTool != null) {
            // The dialog is shown first and its message is set afterwards, so the same instance
            // reflects the latest message on each failure.
            notCurrencyTool!!.show()
        }
        if (notCurrencyTool != null) {
            notCurrencyTool!!.setTipsContent(msg)
        }
    }

    /**
     * 公共提示弹框
     */
    fun showTimeSelectTips() {
        if (tipsCurrencyTool == null) {
            tipsCurrencyTool = TipsCurrencyTool(this)
        }
        // Returning here while finishing also skips reporting the successful calibration to the
        // view model, not just the dialog.
        if (isFinishing) return
        // The trimmed text is read again from the field at callback time, so it is whatever the
        // field holds then.
        viewModel.calibration(
            cgmManagerImpl.getPatientDeviceId(),
            viewBind.edData.text.toString().trim(),
            true
        )
        if (tipsCurrencyTool != null) {
            tipsCurrencyTool!!.show()
        }
        if (tipsCurrencyTool != null) {
            tipsCurrencyTool!!.setTipsContent(getString(R.string.string_calibration_success))
        }
        if (tipsCurrencyTool != null) {
            tipsCurrencyTool!!.setButtonContent(getString(R.string.string_i_ok))
        }
    }
}
