/*
 * Holds the state behind the device-binding screen. It picks a device category, fetches that
 * category's device list and the category tabs, unbinds devices, and checks a second
 * authentication status. Each method launches a call in viewModelScope with three lambdas: one for
 * the request, one for the result and one for a failed call. Results reach the view through the
 * LiveData fields it observes.
 */
package com.lordator.sino.ui.settings.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lordator.sino.api.Api
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchChronicMessageUI
import com.lordator.sino.http.scope.launchChronicUI
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.ui.settings.model.AddTabBean
import com.lordator.sino.ui.settings.model.DeviceData
import com.lordator.sino.utils.HttpCreate
import com.lordator.sino.utils.PermissionUtils
import com.lordator.sino.utils.ToastUtils

class AddDeviceModel: BaseViewModel() {
    val data = MutableLiveData<MutableList<DeviceData>>()
    val tabData = MutableLiveData<AddTabBean>()
    val toChronicDisease = MutableLiveData<Boolean>()
    /**
     * Stays empty until initIntent matches a known selection. loadData sends whatever value it
     * holds, so call initIntent first.
     */
    var deviceCategory = ""
    val authenticationH5 = MutableLiveData<String>() //二次认证返回的url
    val authenticationSuccess = MutableLiveData<Boolean>() // 二次认证 成功
    val authenticationFail = MutableLiveData<String>() // 二次认证 认证中返回的msg 用于提示信息 并没有reject
    /**
     * 二次认证 获取认证状态
     */
    fun getauthstate(){
        viewModelScope.launchChronicMessageUI({
            RetrofitFac.iData.getauthstate()
        },{msg,it->
            when(it){
                1->{ // 已经认证通过
                    authenticationSuccess.value = true
                }
                2->{// 审核中... 弹出提示
                    authenticationFail.value = msg
                }
            }
        },{
            ToastUtils.showToast(it.message)
        })
    }
    fun geth5addr(){
        viewModelScope.launchChronicUI({
            RetrofitFac.iData.geth5addr(0)
        },{
            // Publishes the URL before closing the dialog. On failure only the dialog is closed,
            // and authenticationH5 keeps its old value.
            authenticationH5.value = it
            dismissDialog()
        },{ dismissDialog() })
    }
    /**
     * 1 gives BloodSugarDevice and 3 gives OxygenSaturationDevice. Any other value, such as 2,
     * keeps the previous category.
     */
    fun initIntent(sclect:Int){
        if (sclect==1) deviceCategory = "BloodSugarDevice"
        if (sclect==3) deviceCategory = "OxygenSaturationDevice"
    }
    fun loadData(){
        val bodyMap = mutableMapOf<String, Any>()
        val inputMap = mutableMapOf<String, String>()
        inputMap["deviceCategory"] = deviceCategory
        bodyMap["input"] = inputMap
        // The body has the shape {"input": {"deviceCategory": ...}}, built once from the category
        // at the time of the call.
        val emptyJsonBody = HttpCreate.getRequestJsonBody(bodyMap)
        viewModelScope.launchChronicUI({
            // The dialog is closed inside the request lambda, before the device list is fetched,
            // so it is not held open during the call.
            dismissDialog()
            RetrofitFac.iData.getDeviceList(emptyJsonBody)
        },{
            val list = mutableListOf<DeviceData>()

            // HUAWEI entries are kept only when the phone passes PermissionUtils.isHuawei or
            // health kits are open; iOS entries are always dropped. The lowercase comparison makes
            // "Huawei" and "HUAWEI" match too.
            if (!PermissionUtils.isHuawei && !Api.isOpenHealthKits()){
                it?.data?.forEach{ itl ->
                    // 非华为
                   if (itl.devicecode?.lowercase() != "huawei"){
                        // 非IOS
                        if (itl.devicecode?.lowercase() != "ios"){
                            list.add(itl)
                        }

                   }
                }
            }
            else{
                it?.data?.forEach{ itl ->
                    // 非IOS
                    if (itl.devicecode?.lowercase() != "ios"){
                        list.add(itl)
                    }
                }
            }

            // Posted even when empty, for example for a null response or one holding only iOS
            // entries, so the new list replaces the old one.
            data.value = list
            System.out.print("")
        },{
            // A 401 code signals the view through toChronicDisease. The dialog is closed for every
            // error.
            if (it.code==401) toChronicDisease.value = true
            dismissDialog()
        })
    }
    /**
     * 获取设备类型数据
     */
    fun loadTabData(){
        viewModelScope.launchChronicUI({
            RetrofitFac.iData.getdevicecategory()
        },{
            tabData.value  = it
        },{
           dismissDialog()
        })
    }
    /**
     * 解绑设备
     */
    fun unbindpatientdevice(deviceId: String){
        viewModelScope.launchChronicUI({
            dismissDialog()
            RetrofitFac.iData.unbindpatientdevice(deviceId)
        },{
            // Refetches the list with the current deviceCategory once the unbind succeeds.
            loadData()
        },{
            dismissDialog()
        })
    }
}
