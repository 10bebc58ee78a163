/*
 * Collects patient binding details and runs the save flow. Taps open pickers for birth date and
 * card type, and each selection is pushed into the view model. When the view model emits a mobile
 * number, a verification-code dialog opens, and the entered code leads to an edit save, a direct
 * add save, or a check via isTcPat whose Boolean result later calls addSave with the stored code.
 * A successful save result closes the host activity with RESULT_OK and the patient id.
 */
package com.lordator.sino.ui.patient.fragment

import android.app.Activity
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.fragment.app.viewModels

import com.lordator.sino.R
import com.lordator.sino.bean.patient.PatientCardModel
import com.lordator.sino.databinding.FgPatientBindDetailBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.base.mvvm.fragment.BaseFragment
import com.lordator.sino.ui.patient.activity.PatientBindNewActivity
import com.lordator.sino.ui.patient.viewModel.PatientBindDetailViewModel
import com.lordator.sino.ui.patient.weight.VerificationCodeDialog
import com.lordator.sino.utils.L
import com.lordator.sino.utils.TimeUtils
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.intentFor
import com.lordator.sino.weight.TimerSelectUtils

import java.util.Date

class PatientBindDetailFragment : BaseFragment<FgPatientBindDetailBinding>() {
    override val viewModel by viewModels<PatientBindDetailViewModel>()

    private var cardTypeList: ArrayList<PatientCardModel>? = null

    override val layoutResId: Int get() = R.layout.fg_patient_bind_detail

    // data binding variable id
    override val variableId: Int get() = 49

    private var verificationDialog: VerificationCodeDialog? = null

    /**
     * Holds the dialog code between submission and the isTc emission, because on the isPatWeb add
     * path addSave runs later in onTcChanged.
     */
    private var verifyCode: String? = null

    /**
     * Read from the fragment arguments; false when there are no arguments or no such key.
     */
    private var isPatWeb: Boolean = false

    override fun initEvent() {
        super.initEvent()
        //为防止用户快速点击,设置自定义拓展函数
        viewBind.tvStartMrn.singleClick {
            (activity as? PatientBindNewActivity)?.loadMrnBind()
        }
        // timerSelectUtils stays null until initView runs, so taps before then do nothing.
        viewBind.etBirth.singleClick {
            timerSelectUtils?.showTimer()
        }
        viewBind.tvCardType.singleClick {
            // The tag given to showOpt comes back as the tag in optionSelect, which routes the
            // choice to the holder or the guarder card type.
            timerSelectUtils?.showOpt(CARD_TYPE)
        }
        viewBind.tvJuvenilesCardType.singleClick {
            timerSelectUtils?.showOpt(GUARDER_CARD_TYPE)
        }
    }

    override fun initIntent() {
        super.initIntent()
        viewModel.initIntent(arguments)
        isPatWeb = arguments?.getBoolean("isPatWeb") ?: false
        L.d("isWebTag", "isWeb:${isPatWeb}")
    }


    override fun initModelObserve() {
        super.initModelObserve()
        // The fragment itself is the lifecycle owner, so updates stop once it is destroyed.
        viewModel.openCodeWindowMobile.observe(this) { onOpenCodeWindowMobile(it) }
        viewModel.saveTypes.observe(this) { onSaveTypesChanged(it) }
        viewModel.isTc.observe(this) { onTcChanged(it) }
        viewModel.cardNumber.observe(this){onCardNumberChanged(it)}
    }

    /**
     * A null value is ignored; otherwise the flag goes to addSave together with the code saved by
     * the dialog listener.
     */
    private fun onTcChanged(bool: Boolean?) {
        if (bool==null){
            return
        }
        viewModel.addSave(verifyCode,bool)
    }

    /**
     * first is the success flag and second the patient id; on false nothing happens and the dialog
     * stays open.
     */
    private fun onSaveTypesChanged(it: Pair<Boolean, Int?>?) {
        it?.run {
            if (first) { //第一位true 绑定成功 跳转页面
                verificationDialog?.dismiss()
                ToastUtils.showToast(getString(R.string.save_success))
                finishWithPatId(it.second)
            }
        }
    }

    private fun onOpenCodeWindowMobile(mobile: String?) {
        if (!mobile.isNullOrEmpty())
            showVerificationDialog(mobile)
    }

    /**
     * The new value itself is unused; any card number change makes the view model recompute the
     * birth data.
     */
    private fun onCardNumberChanged(cardNumber: String?) {
        viewModel.setBirthNumber()
    }

    /**
     * initTimePicker must run before initCardTypePicker, since it creates timerSelectUtils;
     * swapped, the option picker would never be set up.
     */
    override fun initView() {
        initConsultLink()
        initTimePicker()
        initCardTypePicker()
    }

    override fun initAgreePermission(requestCode: Int, permissionList: ArrayList<String>) {
        super.initAgreePermission(requestCode, permissionList)
        // Chat starts only after the permission callback reports the permissions as granted.
        startChatSdk()

    }

    override fun permissionTitleTool(requestCode: Int): String? {
        return getString(R.string.string_time_inmasion)
    }

    override fun setRefuseTool(requestCode: Int): String? {
        return getString(R.string.string_time_open_inmasion)
    }

    private fun startChatSdk() {
        initChatSdk()
    }

    /****身份证选择 */
    private fun initCardTypePicker() {
        cardTypeList = ArrayList()
        cardTypeList?.add(PatientCardModel(1, getString(R.string.id_card)))
        cardTypeList?.add(PatientCardModel(2, getString(R.string.id_passport)))

        // The non-null assertion holds because the list was assigned just above; item is a
        // position in this list.
        timerSelectUtils?.initOptionPicker(requireContext(), cardTypeList!!, object :
            TimerSelectUtils.DataOptSelectListener {
            override fun optionSelect(item: Int, tag: Int) {
                // Tag 1 equals CARD_TYPE; every other tag sets the guarder card type.
                if (tag == 1) {
                    cardTypeList?.get(item)?.value?.let {
                        viewModel.setCardType(it)
                    }
                } else {
                    cardTypeList?.get(item)?.value?.let {
                        viewModel.setGuarderCardType(it)
                    }
                }

            }
        })

    }

    /***出生日期选择**/
    private var timerSelectUtils: TimerSelectUtils? = null
    private fun initTimePicker() {
        timerSelectUtils = TimerSelectUtils.get()
        timerSelectUtils?.initTimePicker(
            requireContext(),
            object : TimerSelectUtils.DateTimerSelectListener {
                override fun timerSelect(date: Date) {
                    // A chosen date of 5 March 1990 is sent as "1990-03-05".
                    viewModel.setBirthdayData(TimeUtils.dataToStr(date, "yyyy-MM-dd"))
                }
            },
            true
        )
    }


    /***咨询对应 */
    private fun initConsultLink() {
        val otherStr = getString(R.string.click_start_consult)
        val spannableStringBuilder = SpannableString(otherStr)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startChatSdk()
            }

            override fun updateDrawState(ds: TextPaint) {
                // Because super is not called, only the colour is applied and the default link
                // underline is not drawn.
                ds.color = Color.parseColor("#005FA2")
            }
        }
        // The span covers the whole string, from 0 to its length, so any tap on the appended text
        // starts the chat.
        spannableStringBuilder.setSpan(
            clickableSpan,
            0,
            otherStr.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        viewBind.tvOther.append(spannableStringBuilder)
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        viewBind.tvOther.movementMethod =
            LinkMovementMethod.getInstance()
    }

    private fun finishWithPatId(it: Int?) {
        activity?.run {
            // The result intent carries the id under "patId", which may be null.
            setResult(Activity.RESULT_OK, intentFor("patId" to it))
            finish()
        }
    }

    private fun showVerificationDialog(telNumber: String) {
        // The dialog is created once and reused for later emissions.
        verificationDialog ?: kotlin.run {
            verificationDialog = VerificationCodeDialog(requireContext())
        }
        verificationDialog?.setMobileData(telNumber)
        // When a new mobile arrives while the dialog is open, it is closed instead of being shown
        // again.
        if (verificationDialog!!.isShowing) {
            verificationDialog?.dismiss()
        } else {
            verificationDialog?.show()
        }
        // The listener is set again on every call, replacing the earlier one.
        verificationDialog?.setFollowClickListener(object:VerificationCodeDialog.FollowClickListener{
            override fun followItem(code: String?) {
                //点击下一步
                if (viewModel.isEditLiveData.value==true){//编辑
                    viewModel.editSave(code)
                }else{//添加
                    verifyCode=code
                    if (isPatWeb){
                        viewModel.isTcPat()
                    }else{
                        viewModel.addSave(code,true)
                    }
                }
            }
        })
    }

    companion object {
        const val CARD_TYPE = 1
        const val GUARDER_CARD_TYPE = 2
    }
}
