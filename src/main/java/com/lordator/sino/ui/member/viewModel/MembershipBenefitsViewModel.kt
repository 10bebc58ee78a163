/*
 * Backs a screen for choosing a membership benefit. It reads ids, a title and a JSON benefit list
 * from the launching Intent, and styles each benefit by the title's tier. It then calls the
 * backend to check, send and confirm rights and to check AI lifestyle-card eligibility, posting
 * each result to a SingleLiveEvent field the UI observes. initIntent should run first, because
 * every request reads pid and the styling reads title. getPatientRights branches on the code of
 * the adapter's selected item, and the KF and AI branches post their extra data before
 * memberCountBean.
 */
package com.lordator.sino.ui.member.viewModel

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.lordator.sino.R
import com.lordator.sino.bean.AiLifestyleCardBean
import com.lordator.sino.bean.AiMemberBean
import com.lordator.sino.bean.AiPatientBean
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchAiUI
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.http.scope.launchVerificationUI
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.ui.main.mode.KFlListBean
import com.lordator.sino.ui.main.mode.MemberBenefitsBean
import com.lordator.sino.ui.main.mode.MemberCountBean
import com.lordator.sino.ui.member.adapter.KFListMemberAdapter
import com.lordator.sino.ui.member.adapter.MemberShipAdapter
import com.lordator.sino.utils.HttpCreate
import com.lordator.sino.utils.SingleLiveEvent
import com.lordator.sino.utils.ToastUtils
import com.google.gson.Gson

/**
 *权益选择
 */
class MembershipBenefitsViewModel:BaseViewModel() {

    /**
     * title is assigned before the list is parsed because applyVersionStyle reads it for every
     * item. vipLevel is taken from the "customPhone" extra. When "data" is null or empty,
     * benefitsList keeps its previous value.
     */
    fun initIntent(intent: Intent) {
        val data = intent.getStringExtra("data")
        title = intent.getStringExtra("name")
        pid = intent.getStringExtra("pid")
        patId = intent.getStringExtra("patId")
        vipLevel = intent.getStringExtra("customPhone")
        if (!data.isNullOrEmpty()) {
            JsonManagerHelper.getHelper()
            // The data extra is parsed as a JSON array into MemberBenefitsBean objects. The
            // generic list type comes from the closure class's type.
            benefitsList = Gson().fromJson<List<MemberBenefitsBean>>(data,MembershipBenefitsViewModelInitIntentInlinedStrToListClosure().type)
            if (benefitsList != null){
                for (data in benefitsList!!) {
                    // Each item's icon is replaced by the tier-specific icon, and its drawables
                    // and colours are set as a side effect. For example, with title "V2", icon
                    // becomes iconV2 and textColor becomes red_9f.
                    data.icon = applyVersionStyle(data)
                }
            }
        }
    }

    /**
     * Set from the Intent in initIntent, then replaced by the server list in getMemberBenefits.
     */
    var benefitsList: List<MemberBenefitsBean>? = null
    var vipLevel: String? = ""
    val apt = MemberShipAdapter()    //选择权益列表

    val kfApt = KFListMemberAdapter()        //成员列表

    var title: String? = ""  //标题/成员
    var pid: String? = ""    //个人id
    var patId: String? = ""  //成员id
    var isShow = SingleLiveEvent<Boolean>() //是否有权益数据
    var sendSuccess = SingleLiveEvent<Boolean>() //发送权益成功通知
    var commitSuccess =  SingleLiveEvent<Boolean>()  //一键报左确认通知
    var noticeSuccess =  SingleLiveEvent<Boolean>() //一键报左提醒
    var memberCountBean =  SingleLiveEvent<MemberCountBean>()  //权益信息获取

    var isGitNow =  SingleLiveEvent<AiMemberBean>()


    //AI服务权益编码
    val AI_SERVICE:String = "ZL1006"
    //KF服务权益编码
    val KF_SERVICE:String = "ZX1003"

    val aiFamilyList = SingleLiveEvent<List<AiPatientBean>>()

    val aiLifestyleCardBean =  SingleLiveEvent<AiLifestyleCardBean>()

    val kFlList =  SingleLiveEvent<MutableList<KFlListBean>>()

    val otherString =  SingleLiveEvent<String>()


    /**
     * 判断是否选择权益
     */
    fun getPatientRights() {
        // The adapter's current selection decides which rightsCode is checked. If getItemData
        // returns null, a null code is sent.
        val index = apt.selectPosition
        val index_bean = apt.getItemData(index)
        launchVerificationUI(
            viewModelScope,
            { RetrofitFac.iData.getPatientRights(pid, index_bean?.rightsCode) },
            {
                // A KF_SERVICE result first loads the maintenance list. An AI_SERVICE item not
                // marked isOther first checks card eligibility. Any other item posts the count
                // directly.
                if (index_bean?.rightsCode == KF_SERVICE){
                    verifyMembership(it)
                }else if (index_bean?.rightsCode == AI_SERVICE && !index_bean.isOther){
                    checkLifestyleCardEligibility(it)
                }else{
                    memberCountBean.value = it
                }
            },
            {isShow.value = false}
        )
    }

    //外部权益
    fun getPidMaintenance() {
        launchUI(
            viewModelScope,
            { RetrofitFac.iData.getPidMaintenance(pid)},
            {
                otherString.value = it
            },
            {})
    }

    /**
     * 获取维护列表后更新权益信息
     */
    fun verifyMembership(data: MemberCountBean?) {
        // The data parameter must be non-null, because both callbacks apply !! to it.
        // memberCountBean is posted whether the maintenance fetch succeeds or fails.
        launchVerificationUI(
            viewModelScope,
            DefaultMaintenanceFetcher(),
            {
                // A null list becomes an empty one. kFlList is set before memberCountBean, so
                // kFlList observers already have the list when the count arrives.
                kFlList.value = it?.toMutableList() ?: ArrayList()
                memberCountBean.value = data!!
            },
            {
                memberCountBean.value = data!!
            }
        )
    }

    /**
     * 获取诊库权益列表
     */

    fun getMemberBenefits() {
        launchVerificationUI(
            viewModelScope,
            { RetrofitFac.iData.getMemberBenefits(pid)},
            {
                benefitsList = it
                // The KF entry from the response supplies wecomImg to the matching item already in
                // the adapter. If the adapter has no KF item (index -1 or null lists), nothing is
                // copied.
                val currentMember = it?.find { it.rightsCode == KF_SERVICE }
                val index = apt.lists?.indexOfFirst { it.rightsCode == KF_SERVICE }
                if (index != null && index != -1) {
                    // If the item at that index is null, the lambda returns early and isShow is
                    // not set to true.
                    val itemData = apt.getItemData(index) ?: return@launchVerificationUI
                    itemData.wecomImg = currentMember?.wecomImg
                }
                isShow.value = true
            },
            {isShow.value = false}
        )
    }

    /**
     * MaintenanceNoticeRequest receives the remark and this ViewModel. Only success is reported,
     * through noticeSuccess; the failure callback does nothing.
     */
    fun setMaintenanceNotice(remark: String) {
        //维护提醒
        launchUI(
            viewModelScope,
            MaintenanceNoticeRequest(remark,this),
            {noticeSuccess.value = true},
            {}
        )
    }

    /**
     * Same pattern as setMaintenanceNotice, with the maintenance code passed in. Success sets
     * commitSuccess.
     */
    fun setMaintenanceConfirm(maintenanceCode : String?) {
        //一键报佐确认
        launchVerificationUI(
            viewModelScope,
            MaintenanceConfirmRequest(maintenanceCode,this),
            {commitSuccess.value = true},
            {}
        )
    }

    /**
     * 发送所选权益
     */
    fun sendRights() {
        // Sends the rightsCode of the currently selected adapter item for pid.
        val index = apt.selectPosition
        val index_bean = apt.getItemData(index)
        launchVerificationUI(
            viewModelScope,
            { RetrofitFac.iData.sendRights(pid, index_bean?.rightsCode)},
            {sendSuccess.value = true},
            {}
        )
    }

    fun checkLifestyleCardEligibility(data: MemberCountBean?) {
        launchAiUI(
            viewModelScope,
            {
                // The request body holds one key, PatientId, whose value may be null when pid is
                // null.
                val map = mutableMapOf<String, String?>()
                map["PatientId"] = pid
                RetrofitFac.iData.getCheckLifestyleCardEligibility(HttpCreate.getRequestJsonBody(map))
            },
            {
                // The eligibility result is posted before memberCountBean, matching the order used
                // in verifyMembership.
                isGitNow.value = it
                memberCountBean.value = data!!
            },
            {
                // On failure, the error message is shown and memberCountBean is still posted, so
                // the flow started by getPatientRights continues.
                ToastUtils.showCenterToast(it.message)
                memberCountBean.value = data!!},
        )
    }

    /**
     * 查看家庭成员借口
     */
    fun getAiFamilyList_2() {
        // The loading dialog is shown before the request. Only the failure callback dismisses it.
        showLoadDialog()
        launchAiUI(
            viewModelScope,
            AiPatientListFetcher(),
            {
                aiFamilyList.value = it
            },
            {
                dismissDialog()
                println()
            }
        )
    }

    //校验生活方式卡资格
    fun getVerifyLifestyleCardEligibility() {
        launchAiUI(
            viewModelScope,
            {
                // The request body is built inline with the single key PatientId set to pid.
                RetrofitFac.iData.getVerifyLifestyleCardEligibility(
                    HttpCreate.getRequestJsonBody(mutableMapOf("PatientId" to pid))
                )
            },
            {
                aiLifestyleCardBean.value = it
                dismissDialog()
            },
            {
                dismissDialog()
                println()
            }
        )
    }

    /**
     * Maps title to tier resources and returns the icon to display. "V1" to "V3" use the matching
     * resources and icons, while "V5" uses the v4 drawables and iconV4. Any other title, including
     * null, sets only textColor to black_4c, keeps the existing selectDrawable and lockColor, and
     * returns the unchanged icon.
     */
    fun applyVersionStyle(data: MemberBenefitsBean): String? {
        when (title) {
            "V1" -> {
                data.selectDrawable = R.drawable.shape_member_ship_select_v1
                data.lockColor      = R.drawable.shape_mb_lock_v1
                data.textColor      = R.color.black_4c
                return data.iconV1
            }
            "V2" -> {
                data.selectDrawable = R.drawable.shape_member_ship_select_v2
                data.lockColor      = R.drawable.shape_mb_lock_v2
                data.textColor      = R.color.red_9f
                return data.iconV2
            }
            "V3" -> {
                data.selectDrawable = R.drawable.shape_member_ship_select_v3
                data.lockColor      = R.drawable.shape_mb_lock_v3
                data.textColor      = R.color.yellow_A1
                return data.iconV3
            }
            "V5" -> {
                data.selectDrawable = R.drawable.shape_member_ship_select_v4
                data.lockColor      = R.drawable.shape_mb_lock_v4
                data.textColor      = R.color.yellow_72
                return data.iconV4
            }
            else -> {
                data.textColor = R.color.black_4c
                return data.icon
            }
        }
    }
}
