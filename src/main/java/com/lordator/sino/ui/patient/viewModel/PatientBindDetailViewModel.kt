/*
 * Backs a form for adding or editing a bound patient, holding each field in LiveData for two-way
 * binding. initIntent reads a "proBean" bundle entry and, if present, copies it into the fields
 * through fillFromBean. save checks the fields in a fixed order and, when all pass, posts the
 * phone number to openCodeWindowMobile. addSave and editSave then send the fields through
 * RetrofitFac.iData with a loading dialog, posting to saveTypes or showing a toast. The birth date
 * drives isLowerThanMax, which adds a reading dialog and guardian checks to save.
 */
package com.lordator.sino.ui.patient.viewModel

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordator.sino.R
import com.lordator.sino.bean.me.BindPatientBean
import com.lordator.sino.bean.patient.PatientBindNewModel
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.http.scope.ResultThrowable
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.ui.patient.weight.PrivacyPolicyDialog
import com.lordator.sino.ui.patient.weight.ReadingDialog
import com.lordator.sino.utils.AgeCommon
import com.lordator.sino.utils.L
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils

class PatientBindDetailViewModel : BaseViewModel() {

    // region 视图层数据
    val surnameText = MutableLiveData<String>()
    val nameText = MutableLiveData<String>()
    /**
     * Last resolved gender code: 1 male, 0 female, -1 unset; resolveSex keeps this value when no
     * radio id matches.
     */
    var sexInt: Int = -1
    val cardType = MutableLiveData(1)
    val cardNumber = MutableLiveData<String>()
    val birthNumber = MutableLiveData<String>()
    /**
     * Holds a radio button view id (R.id.rb_man or R.id.rb_woman), not the gender code; -1 means
     * neither is checked.
     */
    val sexLiveData = MutableLiveData(-1)
    val phoneNumber = MutableLiveData<String>()
    val ckUserAgree = MutableLiveData(false)
    /**
     * Set only by the ReadingDialog confirm button and never reset, so once confirmed the dialog
     * no longer blocks save.
     */
    private var userAgreed = false
    /**
     * True when setBirthdayData finds an age in 0..17; it adds the reading dialog and guardian
     * checks to save.
     */
    val isLowerThanMax = MutableLiveData(false)
    val guarderSurnameText = MutableLiveData<String>()
    val guarderNameText = MutableLiveData<String>()
    val guarderCardType = MutableLiveData(1)
    val guarderCardNumber = MutableLiveData<String>()
    /**
     * Sent as 1 or 0 in the last argument of both save requests.
     */
    val isNormalLiveData = MutableLiveData(false)
    val isEditLiveData = MutableLiveData(false)
    // endregion

    // region 内部状态
    var patId = -1
    /**
     * Until initIntent finishes, setBirthNumber returns at once, so it cannot replace a birthday
     * loaded from the bean.
     */
    private var needsInit = true
    // endregion

    // region LiveData 事件
    /** 校验通过：回调打开验证码对话框，携带手机号 */
    val openCodeWindowMobile = MutableLiveData<String>()
    /** 保存成功：first 固定为 true，second=新增时返回的 patId */
    val saveTypes = MutableLiveData<Pair<Boolean, Int?>>()
    /** isTc 检查结果 */
    val isTc = MutableLiveData<Boolean>()
    // endregion

    // region 私有辅助
    /** 根据选中的性别按钮更新 sexInt：男=1，女=0，未选中则保持原值 */
    fun resolveSex(): Int {
        // Example: sexLiveData = R.id.rb_woman gives 0; the initial -1 matches neither branch and
        // leaves sexInt as it was.
        sexInt = when (sexLiveData.value) {
            R.id.rb_man -> 1
            R.id.rb_woman -> 0
            else -> sexInt
        }
        return sexInt
    }
    // endregion

    // region 请求回调
    /** 新增成功回调 */
    private fun onAddSuccess(model: PatientBindNewModel?) {
        dismissDialog()
        // The id comes from the add response and is null if the response model is null.
        saveTypes.postValue(Pair(true, model?.patId))
    }

    /** 新增失败回调 */
    private fun onAddError(it: ResultThrowable) {
        dismissDialog()
        ToastUtils.showToast(it.message)
    }

    /** 编辑成功回调 */
    private fun onEditSuccess(it: Any?) {
        dismissDialog()
        // Edits send no id, because the patient already has patId.
        saveTypes.postValue(Pair(true, null))
    }

    /** 编辑失败回调 */
    private fun onEditError(it: ResultThrowable) {
        dismissDialog()
        ToastUtils.showToast(it.message)
    }

    /** TC 检查成功回调 */
    private fun onTcCheckResult(it: Boolean?) {
        dismissDialog()
        isTc.postValue(it)
    }

    /** TC 检查失败回调 */
    private fun onTcCheckError(it: ResultThrowable) {
        dismissDialog()
        ToastUtils.showToast(it.message)
    }
    // endregion

    // region 设置用户信息
    fun fillFromBean(bean: BindPatientBean) {
        patId = bean.id ?: -1
        surnameText.value = bean.lastName.orEmpty()
        nameText.value = bean.firstName.orEmpty()
        cardType.value = bean.cardType
        cardNumber.value = bean.cardId.orEmpty()

        // 出生日期
        val birthday = bean.birthday
        // An empty or null birthday leaves birthNumber and isLowerThanMax unchanged.
        if (!birthday.isNullOrEmpty()) {
            birthNumber.value = birthday
            // Recomputes isLowerThanMax, so a loaded minor needs guardian fields on save.
            setBirthdayData(birthday)
        }

        // Any gender other than 1, including null, selects the woman button.
        sexLiveData.value = if (bean.gender == 1) R.id.rb_man else R.id.rb_woman
        phoneNumber.value = bean.phoneNo.orEmpty()
        guarderSurnameText.value = bean.lastGuardian.orEmpty()
        guarderNameText.value = bean.fistGuardian.orEmpty()
        guarderCardType.value = bean.guardianCardType
        guarderCardNumber.value = bean.guardianIdNumber.orEmpty()
        // Any isDefault value other than 0 marks the patient as default.
        isNormalLiveData.value = bean.isDefault != 0
    }
    // endregion

    // region 新增患者
    fun addSave(code: String?, isTc: Boolean) {
        val guarderA = guarderSurnameText.value.orEmpty()
        val guarderB = guarderNameText.value.orEmpty()
        // Both parts default to an empty string, so a surname "Li" with an empty given name gives
        // "Li".
        val gName = guarderA + guarderB

        showLoadDialog()
        viewModelScope.launchUI({
            RetrofitFac.iData.bindPatientNewAdd(
                surnameText.value,
                nameText.value,
                birthNumber.value,
                resolveSex(),
                phoneNumber.value,
                if (isTc) "0" else "1",
                code,
                cardType.value,
                cardNumber.value,
                gName,// 监护人名字拼接值
                guarderSurnameText.value,
                guarderNameText.value,
                guarderCardType.value,
                guarderCardNumber.value,
                if (isNormalLiveData.value == true) 1 else 0
            )
        }, { onAddSuccess(it) }, { onAddError(it) })
    }
    // endregion

    // region 用户协议勾选
    fun checkedEvent() {
        // A null value counts as unchecked, so the first toggle sets true.
        val ck = ckUserAgree.value ?: false
        ckUserAgree.value = !ck
    }
    // endregion

    // region 编辑患者
    fun editSave(code: String?) {
        showLoadDialog()
        viewModelScope.launchUI({
            // Unlike bindPatientNewAdd, this sends the given name before the surname, and the
            // guardian given name before the guardian surname.
            RetrofitFac.iData.bindPatientPatUpdate(
                patId,
                birthNumber.value,
                nameText.value,
                surnameText.value,
                "${surnameText.value}${nameText.value}",
                cardNumber.value,
                cardType.value,
                code,
                resolveSex(),
                phoneNumber.value,
                "${guarderSurnameText.value}${guarderNameText.value}",
                guarderNameText.value,
                guarderSurnameText.value,
                guarderCardType.value,
                guarderCardNumber.value,
                if (isNormalLiveData.value == true) 1 else 0
            )
        }, { onEditSuccess(it) }, { onEditError(it) })
    }
    // endregion

    // region 获取传递的数据，设置UI显示
    fun initIntent(arguments: Bundle?) {
        // Uses the deprecated getParcelable(String) overload, cast to a nullable BindPatientBean.
        @Suppress("DEPRECATION")
        val model = arguments?.getParcelable("proBean") as BindPatientBean?
        isEditLiveData.value = model?.id != null
        L.d("isEditTag", "model:" + isEditLiveData.value)

        if (null != model) {
            fillFromBean(model)
        }

        // Enables setBirthNumber only after the bean has been copied in.
        needsInit = false
    }

    // endregion

    // region 是否为 TC 患者
    fun isTcPat() {
        showLoadDialog()
        viewModelScope.launchUI({
            // The TC check uses only birth date and phone; the result goes to the isTc LiveData,
            // and errors show a toast.
            RetrofitFac.iData.bindPatientIsTcPat(
                birthNumber.value,
                phoneNumber.value
            )
        }, { onTcCheckResult(it) }, { onTcCheckError(it) })
    }
    // endregion

    // region 输入框保存事件
    fun save(view: View) {
        /*未勾选同意协议*/
        if (ckUserAgree.value == false) {
            // Checks run in this order: agreement, reading confirmation for minors, names, card,
            // birth date, sex, phone, guardians; the first failure shows a toast and stops.
            ToastUtils.showToast(view.context.getString(R.string.string_user_agree_check))
            return
        }
        /*未成年且尚未确认阅读*/
        if (isLowerThanMax.value == true && !userAgreed) {
            // The dialog can only be closed by confirm, which only sets userAgreed; the user must
            // tap save again to continue.
            ReadingDialog(view.context).apply {
                setCanceledOnTouchOutside(false)
                setCancelable(false)
                setBtnClickListener(object : ReadingDialog.BtnDLClickListener {
                    override fun confirm() {
                        userAgreed = true
                        this@apply.dismiss()
                    }
                })
                show()
            }
            return
        }


        if (surnameText.value.isNullOrEmpty()) {
            ToastUtils.showToast(view.context.getString(R.string.input_name_first_toast))
            return
        } else if (nameText.value.isNullOrEmpty()) {
            ToastUtils.showToast(view.context.getString(R.string.input_name_second_toast))
            return
        }
        val input_card_number = cardNumber.value

        if (input_card_number.isNullOrEmpty()) {
            ToastUtils.showToast(view.context.getString(R.string.please_input_confirm_card))
            return//请输入证件号
        } else if (cardType.value == 1 && !Utils.validateCard(input_card_number)) {
            ToastUtils.showToast(view.context.getString(R.string.please_input_confirm_card))
            return//请输入证件号
        }

        if (birthNumber.value.isNullOrEmpty()) {
            ToastUtils.showToast(view.context.getString(R.string.please_input_birth_com))
            return
        } else if (resolveSex() == -1) {
            ToastUtils.showToast(view.context.getString(R.string.please_input_sex))
            return
        }
        val inputPhone = phoneNumber.value
        if (inputPhone.isNullOrEmpty()) {
            ToastUtils.showToast(view.context.getString(R.string.please_input_phone_com))
            return
        }

        // For minors, guardian names and card number must be non-empty; the guardian card type and
        // format are not checked.
        if (isLowerThanMax.value == true) {
            if (guarderSurnameText.value.isNullOrEmpty()) {
                ToastUtils.showToast(view.context.getString(R.string.input_name_first_toast))
                return
            } else if (guarderNameText.value.isNullOrEmpty()) {
                ToastUtils.showToast(view.context.getString(R.string.input_name_second_toast))
                return
            } else if (guarderCardNumber.value.isNullOrEmpty()) {
                ToastUtils.showToast(view.context.getString(R.string.please_input_confirm_card))
                return
            }
        }

        // Reached only when every check passes; the view gets the phone number to ask for a
        // verification code.
        openCodeWindowMobile.value = inputPhone
    }
    // endregion

    // region Dialog 事件
    fun toStartWebView(view: View) {
        // The dialog cannot be closed by touching outside or pressing back.
        PrivacyPolicyDialog(view.context).apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            show()
        }
    }
    fun setCardType(cardTypeId: Int) {
        cardType.value = cardTypeId
    }

    fun setGuarderCardType(cardTypeId: Int) {
        guarderCardType.value = cardTypeId
    }

    fun setBirthNumber() {
        // Each guard returns quietly: before init, for non-type-1 cards, for an empty number or
        // for an invalid number.
        if (needsInit) return
        if (cardType.value != 1) return// 1=身份证
        val input_card_number = cardNumber.value
        if (input_card_number.isNullOrEmpty()) return
        if (!Utils.validateCard(input_card_number)) return
        // The birth date is parsed from a valid type-1 card number, then setBirthdayData
        // recomputes isLowerThanMax.
        birthNumber.value = Utils.parseCardToBirth(input_card_number)
        setBirthdayData(birthNumber.value)
    }

    fun setBirthdayData(birthDate: String?) {
        val age = AgeCommon.getAge(birthDate)
        // Example: age 17 gives true and 18 gives false; any age below 0 also gives false.
        isLowerThanMax.value = age in 0..17
        // A null date is stored as an empty string, which save then rejects as missing.
        birthNumber.value = birthDate ?: ""
    }
    // endregion
}
