/*
 * Runs after a name change: it first writes the edited user info to preferences and memory, and
 * only then updates the view model and closes its dialog.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.user.UserInfoBean
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.utils.MyConstants as Constants
import com.lordator.sino.utils.L

/**
 * Stores the new nick name in the saved user info and publishes it to the view model.
 */
class UserNameUpdateCallback(
    private val name: String?,
    private val model: MeViewModel
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        L.d("TagCheckUserName", "成功")

        val userInfoStr = PreferenceHelper.configUserInfo
        // If strToBean returns null, no name is set and that null is passed on to beanToStr and
        // userInfo.
        val bean = JsonManagerHelper.getHelper()
            .strToBean(userInfoStr, UserInfoBean::class.java)?.apply {
                nickName = name
            }

        PreferenceHelper.configUserInfo = JsonManagerHelper.getHelper().beanToStr(bean)
        Constants.UserCommon.userInfo = bean

        // A null nickName becomes the text "null" here, because toString works on null values.
        model.nameLiveData.value = Constants.UserCommon.userInfo?.nickName.toString()
        model.dismissDialog()
    }
}
