/*
 * Drives a bind-by-MRN form and reports each outcome as a code in saveTypes for the view to
 * observe. save toggles nothing itself: it checks the agreement flag, validates MRN and phone, and
 * asks the server for the patient's age, which yields 7 or 8. addSave separately sends the bind
 * request with a code and yields 1 on success. Both show a loading dialog before the request and
 * dismiss it in each callback, and errors surface as a toast.
 */
package com.lordator.sino.ui.patient.viewModel

import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lordator.sino.R
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.ui.patient.weight.PrivacyPolicyDialog
import com.lordator.sino.utils.L
import com.lordator.sino.utils.ToastUtils

class PatientBindMrnViewModel : BaseViewModel() {
    //mrn的值
    val mrnLiveData = MutableLiveData<String>()

    //手机号码
    val phoneLiveData = MutableLiveData<String>()

    //用户是否选择此协议   true 以选择  false 未选  默认false
    val ckUserAgree = MutableLiveData<Boolean>(false)

    // 1   成功    2 mrn值为空    3  手机号码为空  7 18岁以上  8  18岁以下
    val saveTypes = MutableLiveData<Int>()

    fun addSave(code: String?) {
        showLoadDialog()
        launchUI(
            viewModelScope,
            {
                RetrofitFac.iData.bindPidPatientAdd(
                    mrnLiveData.value,
                    phoneLiveData.value,
                    code,
                )
            }, {
                dismissDialog()
                // postValue delivers on the main thread later, so observers see 1 after this
                // callback returns.
                saveTypes.postValue(1)
            }, {
                dismissDialog()
                ToastUtils.showToast(it.message)
            })
    }

    fun checkedEvent() {
        // A null value counts as false, so the first tap sets true.
        ckUserAgree.value = !(ckUserAgree.value ?: false)
    }

    fun save(view: View) {

        // Only an explicit false blocks, and this check runs before any field validation.
        if (ckUserAgree.value == false) {
            ToastUtils.showToast(view.context.getString(R.string.string_user_agree_check))
            return
        }

        val mrn = mrnLiveData.value
        if (mrn.isNullOrEmpty()) {
            saveTypes.postValue(2)
            return
        }
        val phone = phoneLiveData.value
        if (phone.isNullOrEmpty()) {
            saveTypes.postValue(3)
            return
        }

        showLoadDialog()
        launchUI(viewModelScope, PidAgeFetcher(mrn, phone), {
            dismissDialog()
            L.d("patientBindTag", "it:$it")
            // A null age counts as 0 and posts 8; for example, 18 posts 7 and 17 posts 8.
            val age = it ?: 0
            if (age >= 18) {
                saveTypes.postValue(7)
            } else {
                saveTypes.postValue(8)
            }
        }, {
            L.d("patientBindTag", "message:${it.message}")
            dismissDialog()
            ToastUtils.showToast(it.message)
        })

    }

    fun toStartWebView(view: View) {
        val dialog = PrivacyPolicyDialog(view.context)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()

    }

}
