/*
 * Fragment for the MRN binding step inside PatientBindNewActivity. It adds a tappable consult link
 * that starts the chat SDK and a button that switches the activity to normal binding. It also
 * reacts to status codes from the view model's saveTypes. Code 8 toggles an age-agreement dialog
 * whose agree action leads to the verification-code dialog, and code 7 toggles that dialog
 * directly. The code entered there goes to viewModel.addSave, code 1 finishes the activity, and
 * both dialogs are built once and reused.
 */
package com.lordator.sino.ui.patient.fragment

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.viewModels
import com.lordator.sino.R
import com.lordator.sino.databinding.FgPatientBindMrnBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.base.mvvm.fragment.BaseFragment
import com.lordator.sino.ui.patient.activity.PatientBindNewActivity
import com.lordator.sino.ui.patient.viewModel.PatientBindMrnViewModel
import com.lordator.sino.ui.patient.weight.AgreeAgeDialog
import com.lordator.sino.ui.patient.weight.VerificationCodeDialog
import com.lordator.sino.utils.ToastUtils
import java.util.ArrayList

class PatientBindMrnFragment :
    BaseFragment<FgPatientBindMrnBinding>() {
    override val layoutResId = R.layout.fg_patient_bind_mrn

    override val viewModel: PatientBindMrnViewModel by viewModels()

    // Data binding variable id
    override val variableId: Int = 50
    var verificationDialog: VerificationCodeDialog? = null
    var agreeAgeDialog: AgreeAgeDialog? = null

    private fun setupConsultLink() {
        val textStr = getString(R.string.click_start_consult)
        val spannableString = SpannableString(textStr)
        // The span runs from index 0 to textStr.length, so the whole string is clickable.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                startChatSdk()
            }

            // Super is not called, so only the colour is set and the default link underline is not
            // applied.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#005FA2")
            }
        }, 0, textStr.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // The link is appended to the existing text, so each extra call would add another copy.
        viewBind.tvOther.append(spannableString)
        // Without LinkMovementMethod the ClickableSpan would never receive taps.
        viewBind.tvOther.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun initView() {
        super.initView()
        setupConsultLink()
    }
    private fun startChatSdk() {
        initChatSdk()
    }

    override fun initAgreePermission(requestCode: Int, permissionList: ArrayList<String>) {
        super.initAgreePermission(requestCode, permissionList)
        // Once the requested permissions are granted, the chat SDK is started again.
        initChatSdk()
    }

    override fun setRefuseTool(requestCode: Int): String? {
        return getString(R.string.string_time_open_inmasion)
    }

    override fun permissionTitleTool(requestCode: Int): String? {
        return getString(R.string.string_time_inmasion)
    }

    override fun initEvent() {
        viewBind.run {
            tvStartNormal.singleClick {
                (activity as? PatientBindNewActivity)?.loadNormalBind()
            }
        }
    }

    override fun initModelObserve() {
        super.initModelObserve()
        viewModel.saveTypes.observe(this) { integer ->
            if (integer != null) {
                // Codes 1, 2 and 3 form one exclusive chain. Codes 7 and 8 are checked on their
                // own, and null or other values do nothing.
                if (integer == 1) {
                    verificationDialog?.dismiss()
                    ToastUtils.showToast(getString(R.string.save_success))
                    requireActivity().finish()
                } else if (integer == 2) {
                    ToastUtils.showToast(getString(R.string.string_place_pid))
                } else if (integer == 3) {
                    ToastUtils.showToast(getString(R.string.input_phone))
                }
                if (integer == 7) {
                    toggleVerificationDialog()
                }

                if (integer == 8) {
                    toggleAgreeDialog()
                }
            }
        }
    }

    fun toggleAgreeDialog() {
        // The dialog and its agree listener are created only on the first call.
        if (agreeAgeDialog == null) {
            agreeAgeDialog = AgreeAgeDialog(requireContext()).apply {
                setAgreeClickListener(object : AgreeAgeDialog.AgreeClickListener {
                    override fun agreeClick() {
                        toggleVerificationDialog()
                    }

                })
            }
        }
        // The dialog was assigned above if it was missing, so each call simply flips whether it is
        // showing.
        if (agreeAgeDialog!!.isShowing) {
            agreeAgeDialog?.dismiss()
        } else {
            agreeAgeDialog?.show()
        }
    }

    fun toggleVerificationDialog() {
        // The phone number is read on every toggle, so the dialog shows the view model's current
        // value.
        val phoneNumber = viewModel.phoneLiveData.value as String?
        if (verificationDialog == null) {
            verificationDialog = VerificationCodeDialog(requireContext())
        }
        verificationDialog?.setMobileData(phoneNumber)
        if (verificationDialog!!.isShowing) {
            verificationDialog?.dismiss()
        } else {
            verificationDialog?.show()
        }
        // The listener is set again on every toggle, replacing the earlier one.
        verificationDialog?.setFollowClickListener(object : VerificationCodeDialog.FollowClickListener {
            override fun followItem(code: String?) {
                viewModel.addSave(code)
            }

        })
    }
}
