/*
 * Backs a profile screen: each loader starts a network call in viewModelScope through launchUI or
 * launchChronicUI and posts the result into LiveData or SingleLiveEvent fields that the view
 * observes. loadData passes the banner response to setListData, which splits the pages across four
 * adapters and updates the visibility flags. It also sets a healthyAdapter hook that runs
 * setRedData, which then calls getRedData to update the report badges. getUserInfo saves the user
 * globally and in preferences, sets phone, then runs initData to build the display name.
 * loadUserPhone opens the loading dialog that bingMember later closes.
 */
package com.lordator.sino.ui.main.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordator.sino.bean.main.DoctorLogBean
import com.lordator.sino.http.scope.launchChronicUI
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.ui.main.adapter.HomeBannerAdapter
import com.lordator.sino.ui.main.adapter.MyServiceAdapter
import com.lordator.sino.ui.main.mode.HomeBannerMode
import com.lordator.sino.ui.main.mode.MemberBecomeBean
import com.lordator.sino.ui.main.mode.Page
import com.lordator.sino.utils.MyConstants as Constants
import com.lordator.sino.utils.HttpCreate
import com.lordator.sino.utils.L
import com.lordator.sino.utils.LocaleUtils
import com.lordator.sino.utils.SingleLiveEvent
import com.lordator.sino.utils.ToastUtils

class MeViewModel : BaseViewModel() {

    val headLiveData = SingleLiveEvent<String>()//头像
    val nameLiveData = MutableLiveData<String>()//姓名
    val familyLiveData = SingleLiveEvent<String>()//家庭成员数量
    val couponLiveData = SingleLiveEvent<String>()//优惠券数量
    val collectLiveData = MutableLiveData(0)//收藏数量
    val doctorDataBean = SingleLiveEvent<DoctorLogBean>()
    var isRedCount = SingleLiveEvent<Boolean>()

    val mySoonPre = SingleLiveEvent<String>()
    var isReportPre = SingleLiveEvent<Boolean>()

    // 铃铛是否有红点
    var isBellRed = SingleLiveEvent<Boolean>()

    /**
     * Only getUserInfo assigns this. initData falls back to it when both nickname and name are
     * empty, so running initData before getUserInfo shows an empty name.
     */
    var phone = ""

    val memberData = SingleLiveEvent<MemberBecomeBean>()

    /**
     * Lazy holders create each adapter on first access through the getters below, and the same
     * instance is then kept for the view model's lifetime.
     */
    private val bannerAdapterLazy = lazy { HomeBannerAdapter() }

    private val bannerButtonAdapterLazy = lazy { HomeBannerAdapter() }

    private val serviceAdapterLazy = lazy { MyServiceAdapter() }

    private val healthyAdapterLazy = lazy { MyServiceAdapter() }

    val isShowBanner = MutableLiveData(false)
    val isShowButtonBanner = MutableLiveData(false)
    val isShowHealthyAdapter = MutableLiveData(false)
    val isShowServiceAdapter = MutableLiveData(false)

    val bingSuccess = MutableLiveData(false)
    val checkPass = MutableLiveData<Boolean>()
    val checkPassResult = MutableLiveData<String>()

    val bannerAdapter get() = bannerAdapterLazy.value

    val bannerButtonAdapter get() = bannerButtonAdapterLazy.value

    val serviceAdapter get() = serviceAdapterLazy.value

    val healthyAdapter get() = healthyAdapterLazy.value

    /**
     * Each flag is true only when its adapter's list is non-null and non-empty. Banner adapters
     * expose list and service adapters expose lists. Call this after setData so the flags match
     * the new data.
     */
    private fun refreshVisibility() {
        isShowBanner.value = !(bannerAdapter.list.isNullOrEmpty())
        isShowButtonBanner.value = !(bannerButtonAdapter.list.isNullOrEmpty())
        isShowHealthyAdapter.value = !(healthyAdapter.lists.isNullOrEmpty())
        isShowServiceAdapter.value = !(serviceAdapter.lists.isNullOrEmpty())
    }

    /**
     * Sends {"reqDto": {"userMobile": phone, "productKey": content}}. Here the parameter phone
     * shadows the field of the same name. No loading dialog is opened here, yet both outcomes
     * dismiss one, which loadUserPhone opens beforehand.
     */
    fun bingMember(content: String, phone: String) {

        val paramMap = mutableMapOf<String, Any>()
        val reqDtoMap = mutableMapOf<String, String>()
        reqDtoMap["userMobile"] = phone
        reqDtoMap["productKey"] = content

        paramMap["reqDto"] = reqDtoMap
        val jsonBody = HttpCreate.getRequestJsonBody(paramMap)
        launchChronicUI(viewModelScope,
            call = BindMemberCall(jsonBody),
            block = {
                if (it?.resultStatus == 0) {
                    // Only resultStatus 0 counts as success. Any other status, or a null response,
                    // shows userMessageIndex as a toast and leaves bingSuccess unchanged.
                    bingSuccess.value = true
                } else {
                   ToastUtils.showToast(it?.userMessageIndex)
                }
                dismissDialog()
            },
            errorBlock = {
                ToastUtils.showToast(it.message)
                dismissDialog()
            }
        )
    }

    /**
     * On success checkPassResult receives the returned string. On failure it is set to an empty
     * string, so observers still get a value.
     */
    fun checkPassIntent(pwd: String) {
        showLoadDialog()
        launchUI(
            viewModelScope,
            call = VerifyPasswordCall(pwd),
            block = {
                dismissDialog()
                checkPassResult.value = it
            },
            errorBlock = {
                dismissDialog()
                checkPassResult.value = ""
                ToastUtils.showToast(it.message)
            }
        )
    }

    /**
     * Success is handled by UserNameUpdateCallback, which receives the name and this view model.
     * Failure only logs and closes the dialog.
     */
    fun checkUserName(name: String?) {
        showLoadDialog()
        launchUI(
            viewModelScope,
            call = ChangeUserNameCall(name),
            block = UserNameUpdateCallback(name, this),
            errorBlock = {
                L.d("TagCheckUserName", "失败")
                dismissDialog()
            }
        )
    }

    /**
     * Returns false when the flag holds null, although it starts as false.
     */
    fun getBannerShowType() = isShowBanner.value ?: false

    /**
     * On failure memberData is set to null, so observers are told that no member data exists.
     */
    fun getMemberBecome() {
        launchUI(
            viewModelScope,
            call = MemberBecomeCall(),
            block = {
                memberData.value = it
                println()
            },
            errorBlock = {
                memberData.value = null
            }
        )
    }
    /**
     * Any msgCount above 0 sets showRed on every healthy page whose jumpContent contains
     * "sysPat-MyReport". A count of 0 or a null response clears it. The adapter is refreshed once
     * per matching page, and nothing happens while lists is null.
     */
    fun getRedData() {
        launchUI(
            viewModelScope,
            call = RedDataCall(),
            block = {
                if ((it?.msgCount ?: 0) > 0) {
                    healthyAdapter.lists?.forEach { page ->
                        if (page.jumpContent?.contains("sysPat-MyReport") == true) {
                            page.showRed = true
                            healthyAdapter.notifyDataSetChanged()
                        }
                    }
                } else {
                    healthyAdapter.lists?.forEach { page ->
                        if (page.jumpContent?.contains("sysPat-MyReport") == true) {
                            page.showRed = false
                            healthyAdapter.notifyDataSetChanged()
                        }
                    }
                }
                println()
            },
            errorBlock = {
            }
        )
    }

    /**
     * All three flags are copied from the response, so a null response posts null to each. On
     * failure only isBellRed is reset to false; the other two keep their last values.
     */
    fun getToBePaidRed() {
        launchUI(
            viewModelScope,
            call = PaidRedCall(),
            block = {
                isRedCount.value = it?.isRedOrder
                isReportPre.value = it?.isReportPre
                isBellRed.value = it?.isBellRed
            },
            errorBlock = {
                isBellRed.value = false
            }
        )
    }

    /**
     * Order matters here: initData reads Constants.UserCommon.userInfo and the phone field. Both
     * are therefore set before initData runs, and the info is also saved to preferences as a
     * string.
     */
    fun getUserInfo() {
        launchUI(
            viewModelScope,
            call = UserInfoCall(),
            block = {
                Constants.UserCommon.userInfo = it?.userInfo
                PreferenceHelper.configUserInfo = JsonManagerHelper.helper.beanToStr(it?.userInfo)
                phone = it?.userInfo?.phone ?: ""
                initData()
            },
            errorBlock = {
            }
        )
    }

    /**
     * Priority is nickname, then joined name, then phone. Pieces are joined with no separator.
     * With the English config and firstName "Ann", lastName "Lee", the result is "AnnLee". Any
     * other locale gives "LeeAnn".
     */
    fun initData(){
        val userInfo = Constants.UserCommon.userInfo
        headLiveData.value = userInfo?.headImg ?: ""

        var name: String = ""
        var firName: String = ""
        var lastName: String = ""
        val stringBuffer: StringBuffer = StringBuffer()
        // The locale only swaps which part comes first; empty parts are skipped by the checks
        // below.
        if (LocaleUtils.isEnConfig) {
            firName = userInfo?.firstName ?: ""
            lastName = userInfo?.lastName ?: ""
        } else {
            firName = userInfo?.lastName ?: ""
            lastName = userInfo?.firstName ?: ""
        }
        if (!firName.isNullOrEmpty()) {
            stringBuffer.append(firName)
        }
        if (!lastName.isNullOrEmpty()) {
            stringBuffer.append(lastName)
        }
        /**
         * 姓名 用户姓名 userInfo?.firstName + userInfo?.lastName
         * 昵称 userInfo?.nickName
         *
         * 用户 如果昵称不为空显示昵称，如果昵称为空显示姓名，如果姓名为空显示手机号
         */
        name =
            if (!userInfo?.nickName.isNullOrEmpty()) {
                userInfo?.nickName ?: ""
            } else {
                if (stringBuffer.toString().isNullOrEmpty()) {
                    phone
                } else {
                    stringBuffer.toString()
                }
            }
        nameLiveData.value = name
    }

    /**
     * Adds nothing beyond the base implementation.
     */
    override fun initModel() {
        super.initModel()
    }

    /**
     * The response is posted to doctorDataBean unchanged. Errors are ignored, so observers keep
     * the previous value.
     */
    fun loadCheckData() {
        launchUI(
            viewModelScope,
            call = SoonAppointmentCall(),
            block = {
                doctorDataBean.value = it
            },
            errorBlock = {
            }
        )
    }

    /**
     * A null response posts false. On failure only a toast is shown and checkPass keeps its
     * previous value.
     */
    fun loadCheckPass() {
        showLoadDialog()
        launchUI(
            viewModelScope,
            call = CheckPassCall(),
            block = {
                dismissDialog()
                checkPass.value = it ?: false
            },
            errorBlock = {
                dismissDialog()
                ToastUtils.showToast(it.message)
            }
        )
    }

    /**
     * A null result is posted as an empty string; failures leave mySoonPre untouched.
     */
    fun loadCheckSoonPre() {
        launchUI(
            viewModelScope,
            call = LoadSoonPreCall(),
            block = {
                mySoonPre.value = it ?: ""
            },
            errorBlock = {
            }
        )
    }

    /**
     * Missing counts become an empty string for the family and coupon counts and 0 for the
     * collection count. Errors leave all three unchanged.
     */
    fun loadCount() {
        launchUI(
            viewModelScope,
            call = LoadUserCountCall(),
            block = {
               familyLiveData.value = it?.familyCount ?: ""
               couponLiveData.value = it?.couponCount ?: ""
                collectLiveData.value = it?.collectionCount ?: 0
                L.d("countUserTag", "it:$it")
            },
            errorBlock = {
            }
        )

    }

    /**
     * The current English-config flag is read at call time and sent with the request. The
     * response, even if null, goes to setListData.
     */
    fun loadData() {
        val language = LocaleUtils.isEnConfig
        launchUI(
            viewModelScope,
            call = LoadHomeBannerCall(language),
            block = {
              setListData(it)
                print(it)
            },
            errorBlock = {
            }
        )
    }

    /**
     * Fetches the phone number first and then hands it to bingMember, which closes the dialog
     * opened here. The phone field is not updated, and a missing phone is sent as an empty string.
     */
    fun loadUserPhone(content:String) {
        showLoadDialog()
        launchUI(
            viewModelScope,
            call = UserInfoPostCall(),
            block = {
                val userPhone = it?.userInfo?.phone ?: ""
                bingMember(content, userPhone)
            },
            errorBlock = {
                dismissDialog()
            }
        )
    }

    /**
     * Pages are routed by their location key, and unknown locations are dropped. A null response
     * or pageList gives four empty lists, which hides every section. Each adapter receives a new
     * list on every call.
     */
    fun setListData(listData: HomeBannerMode?) {
        val topList = mutableListOf<Page>()
        val buttonList = mutableListOf<Page>()
        val middleList = mutableListOf<Page>()
        val healthyList = mutableListOf<Page>()
        listData?.pageList?.forEach {
            when(it.location) {
                "sysPat-My-banner1" -> {
                    topList.add(it)
                }
                "sysPat-My-banner2" -> {
                    buttonList.add(it)
                }
                "sysPat-My-01" -> {
                    middleList.add(it)
                }
                "sysPat-My-02" -> {
                    healthyList.add(it)
                }
            }
        }
        // The adapters must be filled before refreshVisibility, because it reads their lists.
        bannerAdapter.setData(topList)
        bannerButtonAdapter.setData(buttonList)
        serviceAdapter.setData(middleList)
        healthyAdapter.setData(healthyList)
        refreshVisibility()
        // Reassigned on every call, replacing the previous hook. When run, it starts the
        // setRedData then getRedData chain.
        healthyAdapter.success = {
            setRedData()
        }
    }

    /**
     * Sends msgType 7 with empty groupIds and friendAccounts. On success it re-reads the red data
     * through getRedData so the report badge follows the server. Failures are ignored.
     */
    fun setRedData() {

        val paramMap = mutableMapOf<String, Any>()
        paramMap["msgType"] = 7
        paramMap["groupIds"] = mutableListOf<Any>()
        paramMap["friendAccounts"] = mutableListOf<Any>()

        val jsonBody = HttpCreate.getRequestJsonBody(paramMap)
        launchUI(
            viewModelScope,
            call = RedDataSetCall(jsonBody),
            block = {
                getRedData()
                println()
            },
            errorBlock = {
            }
        )
    }
}
