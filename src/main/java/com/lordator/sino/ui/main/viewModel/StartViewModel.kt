/*
 * Runs the first-launch start pages. domainReplacement fetches a domain replacement for the stored
 * user id and then, from both callbacks, calls initMyModel. initMyModel either posts startAcType 0
 * when the start-page flag is set, or gives pagerListLiveData three image resources for the
 * adapter. confirmLoginType writes that flag, so later launches skip the pages, and always posts
 * startAcType 1. Along the way it clears the login flag and token when no usable user info is
 * stored. isShowConfirm changes only through setConfirmType.
 */
package com.lordator.sino.ui.main.viewModel

import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordator.sino.R
import com.lordator.sino.bean.user.UserInfoBean
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.ui.main.adapter.PagerStartImgHolder
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.Utils
import com.lordator.sino.utils.getBind

class StartViewModel : BaseViewModel() {

    /**
     * Built lazily. It uses item_pager_view for every view type and wraps each inflated binding in
     * a PagerStartImgHolder whose items are Int resource ids.
     */
    val adapter: BaseBindRecAdapter<Int> by lazy {
        object : BaseBindRecAdapter<Int>() {
            override fun getLayoutResId(viewType: Int): Int {
                return R.layout.item_pager_view
            }

            override fun getVariableId(viewType: Int): Int {
                // The same -1 variable id is handed to every holder created below.
                return -1
            }

            override fun createHolder(
                parent: ViewGroup,
                viewType: Int,
                layoutResId: Int,
                variableId: Int
            ): BaseBindRecHolder<Int, *> {
                return PagerStartImgHolder(
                    parent.getBind(layoutResId),
                    variableId
                )
            }
        }
    }

    val successDomain = MutableLiveData<Boolean>()
    val pagerListLiveData = MutableLiveData<List<Int>>()
    /**
     * Starts as false.
     */
    val isShowConfirm = MutableLiveData(false)

    // 0: start pages already shown, 1: login type confirmed
    val startAcType = MutableLiveData<Int>()

    fun initMyModel() {
        // The flag read here is the one setStartAcConfig writes in confirmLoginType, not the user
        // info itself.
        val isExistUserInfo: Boolean = PreferenceHelper.getStartAcConfig()
        if (isExistUserInfo) {
            startAcType.value = 0
        } else {
            // Three start pages are shown in this order; the middle one comes from drawable, the
            // others from mipmap.
            pagerListLiveData.value =
                mutableListOf(
                    R.mipmap.start_one,
                    R.drawable.start_two,
                    R.mipmap.start_three
                )
        }
    }

    /**
     * Synchronized on the instance, so concurrent calls to this or domainReplacement run one at a
     * time.
     */
    @Synchronized
    fun confirmLoginType() {
        // Marks the start pages as seen before any branch runs, so initMyModel posts 0 on later
        // launches.
        PreferenceHelper.setStartAcConfig()
        val configUserInfo = PreferenceHelper.configUserInfo
        // All three branches post 1; they differ only in whether configIsLogin and the token are
        // reset.
        if (PreferenceHelper.configLoginType && !configUserInfo.isNullOrEmpty()) {
            MyConstants.UserCommon.userInfo =
                JsonManagerHelper.helper.strToBean(configUserInfo, UserInfoBean::class.java) as UserInfoBean
            if (MyConstants.UserCommon.userInfo != null) {
                startAcType.value = 1
            } else {
                PreferenceHelper.configIsLogin = false
                PreferenceHelper.setToken("")
                startAcType.value = 1
            }
        } else {
            PreferenceHelper.configIsLogin = false
            PreferenceHelper.setToken("")
            startAcType.value = 1
        }
    }

    @Synchronized
    fun domainReplacement() {
        // Stays empty when no user info is stored, so the request then carries an empty id.
        var userId = ""
        val userInfo = PreferenceHelper.configUserInfo
        if (!userInfo.isNullOrEmpty()) {
            MyConstants.UserCommon.userInfo =
                JsonManagerHelper.helper.strToBean(userInfo, UserInfoBean::class.java) as UserInfoBean
            if (MyConstants.UserCommon.userInfo != null) {
                userId = MyConstants.UserCommon.userInfo?.id.toString()
            }
        }

        viewModelScope.launchUI({
            RetrofitFac.iData.domainReplacement(userId)
        }, {
            successDomain.value = true
            if (it != null) {
                Utils.replacement(it)
            }
            // Here initMyModel runs after successDomain is set and the replacement is applied; in
            // the other callback it runs before successDomain is set.
            initMyModel()
        }, {
            initMyModel()
            successDomain.value = true
        })

    }

    /**
     * Lets the screen toggle the confirm state that observers of isShowConfirm react to.
     */
    fun setConfirmType(isShow: Boolean) {
        isShowConfirm.value = isShow
    }


}
