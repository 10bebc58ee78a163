/*
 * Collects a patient's details for binding and turns the integer results the view model posts on
 * saveTypes into on-screen feedback. Birth dates come from a date picker and go to the view model
 * as "yyyy-MM-dd" text. save() starts the view model's save, and codes 7 and 8 open the
 * verification-code and age-consent dialogs. A code entered in the verification dialog goes back
 * through addSave, and code 1 closes that dialog and finishes the host activity. initData must
 * build the picker before the birth-date taps can open anything.
 */
package com.lordator.sino.ui.patient.fragment

import androidx.fragment.app.viewModels
import com.lordator.sino.R
import com.lordator.sino.databinding.FgPatientBindNormalBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.base.mvvm.fragment.BaseFragment
import com.lordator.sino.ui.patient.activity.PatientBindNewActivity
import com.lordator.sino.ui.patient.viewModel.PatientBindNormalViewModel
import com.lordator.sino.ui.patient.weight.AgreeAgeDialog
import com.lordator.sino.ui.patient.weight.VerificationCodeDialog
import com.lordator.sino.utils.L
import com.lordator.sino.utils.TimeUtils
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.weight.TimerSelectUtils
import java.util.Date

class PatientBindNormalFragment : BaseFragment<FgPatientBindNormalBinding>() {

    override val layoutResId: Int
        get() = R.layout.fg_patient_bind_normal
    override val viewModel: PatientBindNormalViewModel by viewModels()
    override val variableId: Int
        get() = 51

    /**
     * Stays null until initBirthPicker runs, and the safe calls on it make the birth-date taps do
     * nothing until then.
     */
    private var timerSelectUtils: TimerSelectUtils? = null
    private var verificationCodeDialog: VerificationCodeDialog? = null
    private var agreeAgeDialog: AgreeAgeDialog? = null


    override fun initData() {
        initBirthPicker()
    }

    override fun initEvent() {

        viewBind.tvBirth.singleClick {
            timerSelectUtils?.showTimer()
        }
        viewBind.rlSelectBirth.singleClick {
            timerSelectUtils?.showTimer()
        }

        viewBind.tvStartMrn.singleClick {
            // The MRN tap only acts when the host is PatientBindNewActivity; under any other host
            // it is ignored.
            activity?.let {
                if (it is PatientBindNewActivity) {
                    it.loadMrnBind()
                }
            }
        }

    }

    override fun initModelObserve() {
        super.initModelObserve()
        viewModel.saveTypes.observe(this) {
            handleSaveType(it)
        }
    }

    /**
     * 处理保存结果
     */

    private fun handleSaveType(integer: Int?) {
        // Null emissions are dropped, and codes outside 1 to 8 match no branch and do nothing.
        if (integer == null) {
            return
        }
        L.d("patientBindTag", "saveTypes-it:$integer")
        when (integer) {
            //保存成功
            1 -> {
                verificationCodeDialog?.dismiss()
                ToastUtils.showToast(getString(R.string.save_success))
                // Finishing the host activity ends the bind flow once the save succeeds.
                requireActivity().finish()
            }
            //请输入姓
            2 -> {
                ToastUtils.showToast(getString(R.string.input_name_first))
            }
            //请输入名
            3 -> {
                ToastUtils.showToast(getString(R.string.input_name_second))
            }
            //请选择出生日期
            4 -> {
                ToastUtils.showToast(getString(R.string.please_input_birth_com))
            }
            //请输入手机号
            5 -> {
                ToastUtils.showToast(getString(R.string.please_input_phone_com))
            }
            //请选择性别
            6 -> {
                ToastUtils.showToast(getString(R.string.please_input_sex))
            }
            //输入验证码弹窗
            7 -> {
                showVerificationCodeDialog()
            }
            // 同意年龄弹窗
            8 -> {
                toggleAgreeAgeDialog()
            }
        }
    }

    /**
     * 初始化时间选择
     */
    private fun initBirthPicker() {
        timerSelectUtils = TimerSelectUtils.get()
        timerSelectUtils?.initTimePicker(
            requireContext(),
            object : TimerSelectUtils.DateTimerSelectListener {
                override fun timerSelect(date: Date) {
                    // The picked date is passed on only as text in this pattern, so the view model
                    // receives a formatted string rather than a Date.
                    val s = TimeUtils.dataToStr(date, "yyyy-MM-dd")
                    viewModel.setBirthdayData(s)
                }
            },
            true
        )
    }

    /**
     * 同意年龄弹窗
     */
    private fun toggleAgreeAgeDialog() {
        // The dialog and its agree listener are built once and reused. Agreeing opens the
        // verification dialog without dismissing this one.
        if (agreeAgeDialog == null) {
            agreeAgeDialog = AgreeAgeDialog(requireContext())
            agreeAgeDialog?.setAgreeClickListener(object : AgreeAgeDialog.AgreeClickListener {
                override fun agreeClick() {
                    showVerificationCodeDialog()
                }
            })
        }
        // Each code 8 toggles the dialog, so a repeat while it is showing closes it instead of
        // stacking another.
        if (agreeAgeDialog!!.isShowing) {
            agreeAgeDialog?.dismiss()
        } else {
            agreeAgeDialog?.show()
        }
    }

    /**
     * 输入验证码弹窗
     */
    private fun showVerificationCodeDialog() {
        // The phone number is read afresh each time this runs and pushed into the dialog, even
        // when the dialog is being reused.
        val phoneNumber: String? = viewModel.phoneLiveData.value as String?
        if (verificationCodeDialog == null) {
            verificationCodeDialog = VerificationCodeDialog(requireContext())
        }
        verificationCodeDialog?.setMobileData(phoneNumber)
        // This is also a toggle, so a repeated code 7, or an agree tap, while the dialog is open
        // dismisses it.
        if (verificationCodeDialog!!.isShowing) {
            verificationCodeDialog?.dismiss()
        } else {
            verificationCodeDialog?.show()
        }
        // The listener is set again on every call and replaces the previous one, so an entered
        // code reaches addSave only once.
        verificationCodeDialog?.setFollowClickListener(object :
            VerificationCodeDialog.FollowClickListener {
            override fun followItem(code: String?) {
                viewModel.addSave(code)
            }
        })
    }

    /**
     * 保存
     */
    fun save() {
        // The save result does not come back from this call; it arrives later on saveTypes and is
        // handled in handleSaveType.
        L.d("patientBindTag", "${this}-save")
        viewModel.save()
    }

}
