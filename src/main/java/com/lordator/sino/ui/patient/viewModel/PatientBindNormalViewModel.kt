/*
 * Collects the patient-bind form through LiveData fields, checks it in save() and reports every
 * outcome as an integer code on saveTypes for an observer to act on. save() checks the surname,
 * the given name, the birthday format, the mobile number and the sex in that order, and asks the
 * server for an age only if all of them pass. addSave() sends the bind request on its own. Each
 * request shows the loading dialog first and dismisses it in both its success and its error
 * callback, and any error message is shown as a toast.
 */
package com.lordator.sino.ui.patient.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lordator.sino.R
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.ResultThrowable
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.utils.L
import com.lordator.sino.utils.TimeUtils
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils

/**
 * 患者绑定使用的viewModel
 */
class PatientBindNormalViewModel : BaseViewModel() {

    /**
     * 姓氏
     */
    val surnameLiveData = MutableLiveData<String>()

    /**
     * 名
     */
    val nameLiveData = MutableLiveData<String>()

    /**
     * 手机号
     */
    val phoneLiveData = MutableLiveData<String>()

    /**
     * 性别
     */
    val sexLiveData = MutableLiveData(-1)

    /**
     * 生日
     */
    val birthdayLiveData = MutableLiveData<String>()

    /**
     * Outcome codes: 1 saved, 2 empty surname, 3 empty given name, 4 birthday not yyyy-MM-dd, 5
     * phone not a mobile number, 6 no sex chosen, 7 age 18 or over, 8 under 18.
     */
    val saveTypes = MutableLiveData<Int>()

    /**
     * sexLiveData holds the id of the checked radio button, not a code. rb_man maps to 1, rb_woman
     * to 0, and anything else, including the initial -1, maps to -1.
     */
    private fun getSex(): Int {
        val sex = sexLiveData.value
        return when {
            sex == R.id.rb_man -> 1
            sex == R.id.rb_woman -> 0
            else -> -1
        }
    }

    /**
     * Sends the current field values without the checks that save() makes. The fixed "0" and code
     * are passed through as given.
     */
    fun addSave(code: String?) {
        showLoadDialog()
        launchUI(viewModelScope, {
            RetrofitFac.iData.bindPatientAdd(
                surnameLiveData.value,
                nameLiveData.value,
                birthdayLiveData.value,
                getSex(),
                phoneLiveData.value,
                "0",
                code
            )
        }, { o -> onSaveSuccess(o) }, { it -> onSaveError(it) })
    }

    private fun onSaveSuccess(o: Any?) {
        dismissDialog()
        saveTypes.postValue(1)
    }

    private fun onSaveError(it: ResultThrowable) {
        dismissDialog()
        ToastUtils.showToast(it.message)
    }

    /**
     * Stops at the first failed check, so each call posts only one code. For example, an empty
     * surname together with a bad phone number posts only 2.
     */
    fun save() {
        val surNameStr = surnameLiveData.value
        if (surNameStr.isNullOrEmpty()) {
            saveTypes.postValue(2)
            return
        }

        val nameStr = nameLiveData.value
        if (nameStr.isNullOrEmpty()) {
            saveTypes.postValue(3)
            return
        }

        val birthday = birthdayLiveData.value
        if (!TimeUtils.isTimesStr(birthday, "yyyy-MM-dd")) {
            saveTypes.postValue(4)
            return
        }

        val phone = phoneLiveData.value
        if (!Utils.isMobile(phone)) {
            saveTypes.postValue(5)
            return
        }

        if (getSex() == -1) {
            saveTypes.postValue(6)
            return
        }

        L.d(
            "patientBindTag", "surname:" + surNameStr
                    + ",name:" + nameStr + ",birth:" + birthday
                    + ",phone:" + phone
        )

        // The age is worked out by the server from the birthday string that has already been
        // checked.
        showLoadDialog()
        //判断年龄是否大于18岁
        launchUI(viewModelScope, {
            RetrofitFac.iData.getAgeData(birthday)
        }, {
            onAgeLoaded(it)
        }, {
            onAgeError(it)
        })
    }

    fun setBirthdayData(birthday: String?) {
        this.birthdayLiveData.value = birthday ?: ""
    }

    //是否大于18岁 8:18岁以下 7:18岁及以上
    private fun onAgeLoaded(it: Int?) {
        dismissDialog()
        L.d("patientBindTag", "it:$it")
        // A null age counts as 0 and so posts 8. An age of 17 posts 8, and 18 posts 7.
        if ((it ?: 0) >= 18) {
            saveTypes.postValue(7)
        } else {
            saveTypes.postValue(8)
        }
    }

    private fun onAgeError(it: ResultThrowable) {
        L.d("patientBindTag", "message:" + it.message)
        dismissDialog()
        ToastUtils.showToast(it.message)
    }


}
