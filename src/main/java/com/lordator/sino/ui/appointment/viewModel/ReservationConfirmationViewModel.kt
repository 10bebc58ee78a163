/*
 * Holds the state and server calls behind an appointment confirmation screen. It reads the pending
 * appointment from the launching Intent, loads the related departments, doctor, service types,
 * time slots, patient, insurance and membership data, and submits the booking. initIntent must run
 * before initModel and the other loaders, because most requests read their ids from commitAptBean
 * and patId. Results reach the screen only through the LiveData fields, and errors mostly become
 * toasts or are dropped. AptCommit posts the appointment in one call, while AptCommitSimplified
 * creates it and then links the images in imageAdapter in a second call before confirmId is set.
 */
package com.lordator.sino.ui.appointment.viewModel

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordator.sino.bean.me.BindPatientBean
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.http.scope.launchVerificationUI
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.ui.appointment.adapter.InsurAdapter
import com.lordator.sino.ui.appointment.adapter.PublishAdapter
import com.lordator.sino.ui.appointment.model.CommitAptBean
import com.lordator.sino.ui.appointment.model.DocListBean
import com.lordator.sino.ui.appointment.model.NewAppointModel
import com.lordator.sino.ui.appointment.model.ServiceBean
import com.lordator.sino.ui.appointment.model.ServiceDateBean
import com.lordator.sino.ui.appointment.model.SimpleDeptBean
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.ui.main.mode.MembershipCuntBean
import com.lordator.sino.ui.main.mode.MembershipPointsBean
import com.lordator.sino.utils.LocaleUtils
import com.lordator.sino.utils.TimeUtils
import com.lordator.sino.utils.ToastUtils

class ReservationConfirmationViewModel : BaseViewModel() {
    var commitAptBean: CommitAptBean? = null
    var selectedId: Int = 0
    var from: Int = 0
    var serId: String? = null
    var pid: String? = null
    var selectServiceDateBean: ServiceDateBean? = null
    val apt = InsurAdapter()
    var imageAdapter = PublishAdapter()
    var isOdl: Boolean = false
    /**
     * Starts empty and is set from the Intent bean; loadPatientInfo and getMyMemberCard treat an
     * empty value or "-1" as no patient and skip their requests.
     */
    var patId: String? = ""
    var patName: String = ""
    var age: Int = -1
    var serviceBean: MutableLiveData<MutableList<ServiceBean>> = MutableLiveData()
    var serviceDateBean: MutableLiveData<MutableList<ServiceDateBean>> = MutableLiveData()
    val newAppointBean = MutableLiveData<NewAppointModel?>()
    var selectType: Int = -1
    /**
     * Receives the new appointment id once either commit path finishes.
     */
    var confirmId: MutableLiveData<String?> = MutableLiveData()
    val repeatedSubmission = MutableLiveData<String?>()
    val docBean = MutableLiveData<DocListBean?>()
    val membershipPointsBean = MutableLiveData<MembershipPointsBean>()
    val membershipCuntBean = MutableLiveData<MembershipCuntBean>()
    val bindPatientBean = MutableLiveData<BindPatientBean>()
    val isShowInsur = MutableLiveData<Boolean>()
    val simpleDeptBean = MutableLiveData<MutableList<SimpleDeptBean>?>()
    var simplifiedFail: MutableLiveData<String?> = MutableLiveData()
    /**
     * Shows the loading dialog and posts the appointment map; on success the returned id goes to
     * confirmId, and both outcomes dismiss the dialog.
     */
    fun AptCommit(map: Map<String, Any>) {
        showLoadDialog()
        viewModelScope.launchVerificationUI(CommitAppointment(map), {
            confirmId.value = it
            dismissDialog()
        }, {
            // 错误码 13 表示重复提交
            if (it.code == 13) {
                repeatedSubmission.value = it.message
            } else {
                ToastUtils.showToast(it.message)
            }
            dismissDialog()
        })
    }

    fun AptCommitSimplified(map: Map<String, Any>) {
        showLoadDialog()
        viewModelScope.launchUI(CommitAppointmentSimplified(map), {
            // The dialog stays up here, because commitImage dismisses it when the image step ends;
            // a null id is passed on as an empty string.
            commitImage(it ?: "")
        }, {
            if (it.code == 13) {
                repeatedSubmission.value = it.message
            } else {
                // Other failures go to simplifiedFail rather than a toast, so the screen decides
                // how to show them.
                simplifiedFail.value = it.message
            }
            dismissDialog()
        })
    }

    fun commitImage(id: String) {
        // Each image path gets a trailing comma, so paths a and b give "a,b," and then "a,b" after
        // deleteCharAt below; a null adapter list adds nothing.
        val builder = StringBuilder()
        imageAdapter.lists?.forEach {
            builder.append(it.resultPath)
            builder.append(",")
        }
        // Removes the trailing comma added after the last path. With no images there is nothing
        // to link, so the created appointment is confirmed at once.
        if (builder.isEmpty()) {
            confirmId.value = id
            dismissDialog()
            return
        }
        builder.deleteCharAt(builder.length - 1)
        // The link record uses type 1 with typeValue set to the new appointment id, plus the
        // joined paths and the current time from TimeUtils.
        val map = LinkedHashMap<String, Any>()
        map["type"] = 1
        map["typeValue"] = id
        map["image"] = builder.toString()
        map["createTime"] = TimeUtils.getDateStrss()
        viewModelScope.launchUI(CommitImage(map), {
            // confirmId is set after the images are stored. If the image call fails, the message
            // is shown and confirmId is still set, since the appointment was already created.
            confirmId.value = id
            dismissDialog()
        }, {
            ToastUtils.showToast(it.message)
            confirmId.value = id
            dismissDialog()
        })
    }

    /**
     * The four loads start together and can finish in any order; only loadPatientInfo is chained,
     * and it runs after getSimpleDept returns, whether or not that call succeeded.
     */
    override fun initModel() {
        getSimpleDept()
        loadDocInfo()//获取医生信息
        loadServiceList()//初始化获取服务数据
        getMembershipPoints()
    }

    /**
     * 获取服务所有类型数据，仅有一个服务类型时加载其时间列表
     */
    fun loadServiceList() {
        viewModelScope.launchVerificationUI({
            RetrofitFac.iData.getSlotServList(
                commitAptBean?.firstLevelDeptId,
                commitAptBean?.secondaryDeptId,
                commitAptBean?.hosId,
                commitAptBean?.docId
            )
        }, {
            // A null or empty list leaves serviceBean unchanged and does not dismiss the dialog
            // here.
            if (!it.isNullOrEmpty()) {
                dismissDialog()
                serviceBean.value = it.toMutableList()
                if (it.size == 1) {
                    getSlotList(it[0].servId)
                }
            }
        }, {
            dismissDialog()
            ToastUtils.showToast(it.message)
        })
    }

    /**
     * 根据服务类型id加载时间列表
     * @param serId 服务类型id
     */
    fun getSlotList(serId: Int?) {
        // The serId parameter shadows the String field of the same name, and this call leaves that
        // field unchanged.
        viewModelScope.launchVerificationUI({
            RetrofitFac.iData.getSlotList(
                commitAptBean?.docId,
                commitAptBean?.secondaryDeptId,
                commitAptBean?.firstLevelDeptId,
                commitAptBean?.hosId,
                serId,
                commitAptBean?.time,
                commitAptBean?.time
            )
        }, {
            dismissDialog()
            // A null result sets serviceDateBean to null rather than to an empty list.
            serviceDateBean.value = it?.toMutableList()
        }, {
            dismissDialog()
            ToastUtils.showToast(it.message)
        })
    }

    /**
     * 加载医生数据绑定
     */
    fun loadDocInfo() {
        viewModelScope.launchVerificationUI({
            RetrofitFac.iData.loadDocInfo(commitAptBean?.docId)
        }, {
            docBean.value = it
        }, {
            ToastUtils.showToast(it.message)
        })
    }

    fun getMembershipPoints() {
        // Failures are ignored, so membershipPointsBean keeps its previous value.
        viewModelScope.launchUI(FetchMembershipPoints(), {
            membershipPointsBean.value = it
        }, {
        })
    }

    fun getMembershipPointsCunt() {
        // Reads pid, which initIntent does not set, so the caller must assign it first; failures
        // are ignored.
        viewModelScope.launchVerificationUI({
            RetrofitFac.iData.getMembershipPointsCunt(pid)
        }, {
            membershipCuntBean.value = it
        }, {
        })
    }

    /**
     *  查询患者会员卡
     */
    fun getMyMemberCard() {
        // The request runs only when a service and a patient other than "-1" are chosen.
        if (serId.isNullOrEmpty() || patId.isNullOrEmpty() || patId == "-1") return

        // loadDocInfo fills docBean asynchronously; until it arrives the value is null, so this
        // check does not stop the request.
        if (docBean.value?.isSpeDoc == true) return

        viewModelScope.launchUI({
            RetrofitFac.iData.getMyMemberCard(
                commitAptBean?.hosId.toString(),
                commitAptBean?.secondaryDeptId.toString(),
                commitAptBean?.docId.toString(),
                serId,
                patId,
                commitAptBean?.firstLevelDeptId.toString()
            )
        }, {
            newAppointBean.value = it
        }, {
            ToastUtils.showToast(it.message)
        })
    }

    fun getPatInsurList() {
        apt.run {
            // The language code is 2 for an English locale and 1 otherwise.
            val enConfig = LocaleUtils.isEnConfig()
            val map = hashMapOf<String, Any?>()
            map["hosId"] = commitAptBean?.hosId
            map["fDeptId"] = commitAptBean?.firstLevelDeptId
            map["sDeptId"] = commitAptBean?.secondaryDeptId
            map["docId"] = commitAptBean?.docId
            map["language"] = if (enConfig) 2 else 1
            viewModelScope.launchUI({
                RetrofitFac.iData.getPatInsurList(
                    patId.toString(),
                    if (enConfig) 2 else 1
                )
            }, {
                setData(it.toMutableList())
                // isShowInsur is true when the adapter holds no insurance entries after setData,
                // and false when the request fails.
                isShowInsur.value = lists.isNullOrEmpty()
            }, {
                isShowInsur.value = false
            })
        }
    }

    fun initIntent(intent: Intent) {
        val json = intent.getStringExtra("commitBean")
        // from is 0 when the extra is absent.
        from = intent.getIntExtra("from", 0)
        commitAptBean =
            JsonManagerHelper.getHelper().strToBean(json, CommitAptBean::class.java)
        // If commitAptBean is null, patId becomes null and patName empty, so the patient requests
        // are skipped.
        patId = commitAptBean?.patId?.toString()
        patName = commitAptBean?.patName ?: ""
    }


    fun statistics(key: String) {
        // Results and failures are both discarded; the call only reports the key.
        viewModelScope.launchUI(SendStatistics(key), { println() }, { println() })
    }

    /**
     * 获取所有简化科室
     */
    fun getSimpleDept() {
        // dismissDialog runs only on success, but loadPatientInfo runs on both outcomes, so
        // patient data always follows the department request.
        viewModelScope.launchUI(FetchSimpleDepts(), {
            dismissDialog()
            simpleDeptBean.value = it.toMutableList()
            loadPatientInfo()
        }, {
            loadPatientInfo()
        })
    }

    /**
     * 获取患者信息
     */
    fun loadPatientInfo() {
        if (!patId.isNullOrEmpty() && patId != "-1") {
            viewModelScope.launchUI({
                RetrofitFac.iData.getPatientInfoById(patId)
            }, {
                bindPatientBean.value = it
            }, {
                // On failure only the dialog is dismissed, and bindPatientBean keeps its previous
                // value.
                dismissDialog()
            })
        }
    }
}
