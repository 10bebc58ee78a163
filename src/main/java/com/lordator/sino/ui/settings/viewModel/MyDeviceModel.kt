/*
 * Loads the user's bound devices, filters them for display and handles binding and unbinding.
 * loadDatas sends the fetched list through launchChronicUI, drops "ios" entries and, unless the
 * Huawei or HealthKit path applies, also drops "huawei" entries. It then passes the result to
 * refreshSuccess and sets showAdd. commit and the unbind calls report success through the success
 * and force LiveData. init must run before loadDatas whenever a Huawei device is bound, because
 * activity is dereferenced with !! there.
 */
package com.lordator.sino.ui.settings.viewModel

import android.annotation.SuppressLint
import android.app.Activity
import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordator.sino.api.Api
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchChronicUI
import com.lordator.sino.manager.HealthKitManager
import com.lordator.sino.ui.base.mvvm.viewModel.BaseRecViewModel
import com.lordator.sino.ui.settings.adapter.MyDeviceAdapter
import com.lordator.sino.ui.settings.model.Data
import com.lordator.sino.utils.HttpCreate
import com.lordator.sino.utils.PermissionUtils
import com.lordator.sino.utils.ToastUtils
import java.util.Locale

@Keep
class MyDeviceModel : BaseRecViewModel<Data>() {
    override val adapter: MyDeviceAdapter by lazy { MyDeviceAdapter() }

    /**
     * Set to 0 after a successful commit, or to the caller's type after a successful unbind.
     */
    val success = MutableLiveData<Int>()
    val showAdd = MutableLiveData<Boolean>()
    /**
     * Emits an empty string once a forced unbind succeeds.
     */
    val force = MutableLiveData<String>()

    @SuppressLint("StaticFieldLeak")
    var activity: Activity? = null

    fun init(mActivity: Activity) {
        activity = mActivity
    }

    override fun loadData() {
        loadDatas()
    }

    /**
     * Stays false, because nothing in this class assigns it.
     */
    private var isOpenFirstLoad = false
    override fun isOpenFirstLoad() = isOpenFirstLoad

    fun loadDatas() {
        launchChronicUI(viewModelScope, {
            RetrofitFac.iData.getBindDeviceList()
        }, {
            val datas = arrayListOf<Data>()
            // For example, with [huawei, ios, x] on a non-Huawei phone with HealthKit off, only x
            // is kept.
            if (PermissionUtils.isHuawei || Api.isOpenHealthKits()) {
                // A bound Huawei device needs the current HealthKit authorization state
                val isHuawei = it?.data?.any { item ->
                    item.deviceCode.lowercase(Locale.ROOT).contains("huawei")
                }
                // isHuawei is null when the response or its data is null, so the else branch runs
                // and shows an empty list.
                if (isHuawei == true) {
                    // The list is refreshed only inside this callback, so the UI waits for
                    // getAppScopes to answer.
                    HealthKitManager.healthKitManager.getAppScopes(activity!!) { authorized ->
                        it?.data?.forEach { item ->
                            if (item.deviceCode.lowercase(Locale.ROOT) != "ios") {
                                datas.add(item)
                            }
                            // Only an exact "huawei" gets an authorization value, while the check
                            // above uses contains. A code such as "huawei-watch" triggers the
                            // scope query but keeps its existing authorization.
                            if (item.deviceCode.lowercase(Locale.ROOT) == "huawei") {
                                item.authorization = if (authorized) 1 else 0
                            }
                        }
                        refreshSuccess(datas)
                        showAdd.value = true
                        print("")
                    }
                } else {
                    it?.data?.forEach { item ->
                        if (item.deviceCode.lowercase(Locale.ROOT) != "ios") {
                            datas.add(item)
                        }
                        if (item.deviceCode.lowercase(Locale.ROOT) == "huawei") {
                            item.authorization = 0
                        }
                    }
                    refreshSuccess(datas)
                    showAdd.value = true
                    print("")
                }
            } else {
                it?.data?.forEach { item ->
                    if (item.deviceCode.lowercase(Locale.ROOT) != "ios" &&
                        item.deviceCode.lowercase(Locale.ROOT) != "huawei"
                    ) {
                        datas.add(item)
                    }
                }
                refreshSuccess(datas)
                showAdd.value = true
                print("")
            }
        }, {
            loadFail()
            // A 401 hides the add entry, while other failures leave showAdd unchanged.
            if (it.code == 401) {
                showAdd.value = false
            }
            print("")
        })
    }

    fun commit(sn: String?, deviceId: String) {
        val map = mutableMapOf<String, Any?>()
        // The server expects sno and deviceid nested under the PatientDeviceReqDto key.
        map["PatientDeviceReqDto"] = mutableMapOf(
            "sno" to sn,
            "deviceid" to deviceId
        )
        val body = HttpCreate.getRequestJsonBody(map)
        launchChronicUI(viewModelScope, {
            // The dialog is dismissed before the request is sent, and again on failure.
            dismissDialog()
            RetrofitFac.iData.commitDevice(body)
        }, {
            success.value = 0
        }, {
            dismissDialog()
        })

    }

    fun unbindpatientdevice(deviceId: String, type: Int) {
        launchChronicUI(viewModelScope, {
            dismissDialog()
            RetrofitFac.iData.unbindpatientdevice(deviceId)
        }, {
            success.value = type
        }, {
            dismissDialog()
        })
    }

    /**
     * Uses the same endpoint as unbindpatientdevice. It differs only in signalling through force
     * and showing the error message as a toast.
     */
    fun forceunbindpatientdevice(deviceId: String) {
        launchChronicUI(viewModelScope, {
            dismissDialog()
            RetrofitFac.iData.unbindpatientdevice(deviceId)
        }, {
            force.value = ""
        }, {
            ToastUtils.showToast(it.message)
            dismissDialog()
        })
    }
}
