/*
 * Backs the profile-completion screen. initModel fills the editable LiveData fields from the
 * cached user and fetches the phone number from the server. saveClick checks those fields before
 * submitting them. If a newly picked local photo is present, it is uploaded first and the returned
 * path is submitted; otherwise the current photo value goes straight into the complete request. On
 * success, the server's bean (or one built from the form) is copied into the cached user, which is
 * then stored in preferences and signalled through modifySuccess.
 */
package com.lordator.sino.ui.login.viewModel

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordator.sino.R
import com.lordator.sino.bean.chat.PictureResultBean
import com.lordator.sino.bean.login.UserResultBean
import com.lordator.sino.bean.user.CompleteBean
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.ResultThrowable
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.utils.L
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.PictureUtils
import com.lordator.sino.utils.PushFileStateListener
import com.lordator.sino.utils.TimeUtils
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils
import com.lordator.sino.utils.uploadScopeFile
import java.util.Date

class CompleteViewModel : BaseViewModel() {

    companion object {
        /**
         * These codes are posted to toastStr for validation and upload failures, and the view
         * decides the message shown for each.
         */
        const val TOAST_PHOTO_PUSH_ERROR = 4
        const val TOAST_BIRTH_EMPTY = 5
        const val TOAST_GANDER_EMPTY = 6 //性别
        const val TOAST_PHONE_EMPTY = 7    //手机号
    }

    /**
     * True while photoUrl holds the profile's existing image and set false once a picture is
     * picked; saveClick uploads the photo only when this is false and photoUrl is non-empty.
     */
    private var photoChanged = false
    val photoUrl = MutableLiveData("")
    val nameValue = MutableLiveData("")
    val surnameValue = MutableLiveData<String>()
    val birthValue = MutableLiveData<String>()
    /**
     * Holds a radio button id (R.id.rb_man or R.id.rb_woman), not the server's 0/1 value; -1 means
     * no button is checked.
     */
    val gender = MutableLiveData<Int>(-1)
    val phoneValue = MutableLiveData<String>()
    val emailValue = MutableLiveData<String>()

    val toastStr = MutableLiveData<Int>()
    val modifySuccess = MutableLiveData<Boolean>()
    val isModifyPhone = MutableLiveData<Boolean>(true)


    //领域逻辑：更新个人信息
    private fun handleUserInfoResult(bean: UserResultBean?) {

        dismissDialog()

        // A null bean or missing phone gives "", so isModifyPhone becomes true and the phone stays
        // editable; a stored phone sets it false.
        phoneValue.value = bean?.userInfo?.phone ?: ""
        isModifyPhone.value = phoneValue.value.isNullOrEmpty()
    }

    //服务错误处理
    private fun handleUserInfoError(throwable: ResultThrowable) {
        dismissDialog()
    }

    //领域逻辑：图片选择结果
    private fun handlePictureResult(list: List<PictureResultBean>?) {
        if (!list.isNullOrEmpty()) {
            val resultPath = list[0].resultPath
            photoUrl.value = resultPath
            // Marks the path as a local file so the next save uploads it before submitting.
            photoChanged = false
        }
    }


    //领域逻辑：更新用户信息的VO封装
    private fun applyCompleteInfo(name: String, surname: String, birth: String, gender: Int, email: String?, phone: String, headImg: String?, bean: CompleteBean?) {
        dismissDialog()

        // A non-null bean returned by the server is used as is; only when it is null is one built
        // from the submitted form values.
        var completeInfoBean = bean
        if (completeInfoBean == null) {
            completeInfoBean = CompleteBean()
            completeInfoBean.firstName = name
            completeInfoBean.lastName = surname
            // nickName is the surname followed by the name with no separator, so "Li" and "Wei"
            // give "LiWei".
            completeInfoBean.nickName = surname + name
            completeInfoBean.birthday = birth
            completeInfoBean.gender = gender.toString()
            completeInfoBean.email = email
            completeInfoBean.phoneNo = phone
            completeInfoBean.headImg = headImg
        }

        saveUserInfoLocally(completeInfoBean)

    }

    //错误处理：更新用户
    private fun handleCompleteError(throwable: ResultThrowable) {

        dismissDialog()
        modifySuccess.value = false
        ToastUtils.showToast(throwable.message)

    }

    //最终动作：更新用户
    private fun saveUserInfoLocally(info: CompleteBean) {

        // Without a cached user nothing is saved and modifySuccess is never set.
        val currentInfo = MyConstants.UserCommon.userInfo ?: return

        // CompleteBean keeps gender as a string, so "1" becomes 1, while a null gender becomes -1.
        val genderNum = info.gender?.toInt() ?: -1

        currentInfo.isReg = true
        currentInfo.nickName = info.nickName
        currentInfo.email = info.email
        currentInfo.birthday = info.birthday
        currentInfo.gender = genderNum
        currentInfo.lastName = info.lastName
        currentInfo.firstName = info.firstName
        currentInfo.headImg = info.headImg

        // Updates the in-memory user, sets the login flag and stores the user as JSON in
        // preferences before telling the view the save succeeded.
        MyConstants.UserCommon.userInfo = currentInfo
        PreferenceHelper.configIsLogin = true
        PreferenceHelper.configUserInfo = JsonManagerHelper.helper.beanToStr(currentInfo)
        modifySuccess.value = true
    }


    //初始化界面数据
    override fun initModel() {
        val userInfo = MyConstants.UserCommon.userInfo ?: return
        surnameValue.value = userInfo.lastName ?: ""
        nameValue.value = userInfo.firstName ?: ""

        L.d("completeTag", "gender:${MyConstants.UserCommon.userInfo?.gender}")

        // Converts the server gender into a radio id: 0 checks rb_woman, 1 checks rb_man, and any
        // other value leaves none checked.
        when (userInfo.gender) {
            0 -> {
                gender.value = R.id.rb_woman
            }

            1 -> {
                gender.value = R.id.rb_man
            }

            else -> {
                gender.value = -1
            }
        }

        emailValue.value = userInfo.email ?: ""
        birthValue.value = userInfo.birthday ?: ""
        if (!userInfo.headImg.isNullOrEmpty()) {
            photoChanged = true
            photoUrl.value = userInfo.headImg
        }
        // Runs after the local fields are set, so handleUserInfoResult then overwrites phoneValue
        // with the server's value.
        fetchUserInfo()
    }

    //图片选择结果
    fun requestPhotoData(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Only the first picked image is used, as handlePictureResult reads list[0].
            PictureUtils.getTakeImages(data) { list ->
                handlePictureResult(list)
            }
        }
    }

    //点击更新用户
    fun saveClick() {
        val photo = photoUrl.value
        val surname = surnameValue.value
        // Surname and name must each be 1 to 15 characters; failing either returns without posting
        // any toast code.
        if (surname.isNullOrEmpty() || surname.length > 15) {
            return
        }
        val name = nameValue.value
        if (name.isNullOrEmpty() || name.length > 15) {
            return
        }
        val birth = birthValue.value
        if (birth.isNullOrEmpty()) {
            toastStr.value = TOAST_BIRTH_EMPTY
            return
        }
        val phone = phoneValue.value
        // A non-empty phone that Utils.isMobile rejects gets the same code as an empty one.
        if (phone.isNullOrEmpty() || !Utils.isMobile(phone)) {
            toastStr.value = TOAST_PHONE_EMPTY
            return
        }
        val email = emailValue.value
        L.d("TagEmail", "email:${email}")

        var genderInt = -1
        // Maps the checked radio id back to the server value, rb_man to 1 and rb_woman to 0; any
        // other id keeps -1 and stops the save.
        when (gender.value) {
            R.id.rb_man -> {
                genderInt = 1
            }
            R.id.rb_woman -> {
                genderInt = 0
            }
        }

        if (genderInt == -1) {
            //性别
            toastStr.value = TOAST_GANDER_EMPTY
            return
        }

        if (!photoChanged && !photo.isNullOrEmpty()) { //新选的本地图片，先上传
            uploadPhotoAndSave(photo, surname, name, birth, genderInt, phone, email)
        } else {
            // Here photo is null, empty or the profile's existing image, and it is sent unchanged.
            showLoadDialog()
            postCompleteInfo(photo, surname, name, birth, genderInt, phone, email)
        }
    }

    private fun uploadPhotoAndSave(photoStr: String, surname: String, name: String, birth: String, gender: Int, phone: String, email: String?) {
        showLoadDialog()
        // The loading dialog stays open through the upload; pushFail dismisses it, and on success
        // the handlers of postCompleteInfo do.
        viewModelScope.uploadScopeFile(photoStr, object : PushFileStateListener {
            override fun pushFail(message: String) {
                dismissDialog()
                toastStr.value = TOAST_PHOTO_PUSH_ERROR
            }

            override fun pushProcess(progress: Int) {
            }

            override fun pushSuccess(path: String) {
                //上传给服务器用户信息
                postCompleteInfo(path, surname, name, birth, gender, phone, email)
            }

        })
    }

    //提交用户资料
    private fun postCompleteInfo(photoValue: String?, surname: String, name: String, birth: String, gender: Int, phone: String, email: String?) {

        L.d("TagEmail", "photoValue-$photoValue,surname-$surname,name-$name,birth-$birth,gender-$gender,phone-$phone,${email}")

        // launchUI takes the request block, then the success handler, then the error handler; a
        // null email is sent as an empty string.
        viewModelScope.launchUI({
            RetrofitFac.iData.complete(surname, name, birth, gender, phone, email
                    ?: "", 0, photoValue)
        }, { bean ->
            applyCompleteInfo(name, surname, birth, gender, email, phone, photoValue, bean)
        }, { throwable ->
            handleCompleteError(throwable)
        })
    }

    //更新用户生日
    fun setBirthStr(date: Date) {
        // Stored as text such as "2000-01-31", which saveClick requires to be non-empty.
        birthValue.value = TimeUtils.dataToStr(date, "yyyy-MM-dd")
    }

    //获取用户信息
    fun fetchUserInfo() {
        // handleUserInfoResult and handleUserInfoError each dismiss this dialog.
        showLoadDialog()
        viewModelScope.launchUI({
            RetrofitFac.iData.postUserInfo()
        }, { bean ->
            handleUserInfoResult(bean)
        }, { throwable ->
            handleUserInfoError(throwable)
        })
    }
}
