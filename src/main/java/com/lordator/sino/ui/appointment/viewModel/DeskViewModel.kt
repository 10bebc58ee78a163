/*
 * Loads a hospital's department list into a recycler adapter and fetches one department's detail
 * after first resolving the device location. Before loadData runs, hosId, isHasNumber and mName
 * should be set, as they build the request and the prepended entry. loadLocation shows a dialog,
 * asks LocationUtils for a position, then calls loadDeskDetail with its coordinates. Every ending
 * of that chain dismisses the dialog and posts a LocationLiveData whose type code tells which path
 * ended it.
 */
package com.lordator.sino.ui.appointment.viewModel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordator.sino.bean.base.AMapLocation
import com.lordator.sino.bean.desk.DeskDetailBean
import com.lordator.sino.bean.hos.DeptModel
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.ResultThrowable
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.listener.BaseLoadListener
import com.lordator.sino.ui.appointment.adapter.DeskAdapter
import com.lordator.sino.ui.base.mvvm.viewModel.BaseRecViewModel
import com.lordator.sino.utils.LocationUtils
import com.lordator.sino.utils.ToastUtils

class DeskViewModel : BaseRecViewModel<DeptModel>() {

    /**
     * Built lazily, so the DeskAdapter exists only once the base class or view first reads it.
     */
    override val adapter by lazy {
        createAdapter()
    }
    private fun createAdapter(): DeskAdapter {
        return DeskAdapter()
    }

    var hosId: Int? = null
    /**
     * Read only by loadData; loadDeskDetail and loadLocation take their own isHasNumber parameter,
     * which shadows this field.
     */
    var isHasNumber: Boolean = false
    var mName: String? = null
    val locationOpenLiveData = MutableLiveData<LocationLiveData<DeskDetailBean>>()

    fun setContext(name: String) {
        this.mName = name
    }

    override fun loadData() {
        launchUI(viewModelScope, {
            RetrofitFac.iData.deskData(
                null,
                isHasNumber,
                hosId
            )
        }, {
            // Puts a DeptModel with id -1 and the name from setContext at index 0; a null response
            // skips this and reaches loadSuccess as null.
            it?.add(0, DeptModel(-1, mName))
            loadSuccess(it)
        }, {
            loadFail()
        })

    }

    /**
     * 获取当前的科室详情
     * deptId 当前所选科室
     * isHasNumber 是否需要查看号源
     */
    fun loadDeskDetail(
        deptId: String?,
        isHasNumber: Boolean,
        keyStr: String?,
        lon: Double,
        lat: Double
    ) {
        launchUI(viewModelScope, {
            // A null or empty keyStr is sent as null.
            RetrofitFac.iData.deskDetailData(
                hosId.toString(),
                deptId,
                isHasNumber,
                if (keyStr?.isNotEmpty() == true) keyStr else null,
                lon,
                lat
            )
        }, {
            dismissDialog()
            // Type 1 is the only code that carries data.
            locationOpenLiveData.value = LocationLiveData(
                type = 1,
                data = it,
                deskId = deptId
            )
        }, {
            dismissDialog()
            // Type 4 marks a failed detail request after location succeeded.
            locationOpenLiveData.value =
                LocationLiveData(type = 4, data = null, deskId = deptId)
            ToastUtils.showToast(it.message)
        })
    }

    fun loadLocation(deptId: String?, isHasNumber: Boolean, keyStr: String?, activity: Activity) {
        showLoadDialog()
        LocationUtils.getLocationMsg(object : BaseLoadListener<AMapLocation> {
            override fun success(location: AMapLocation?) {
                location?.let {
                    loadDeskDetail(deptId, isHasNumber, keyStr, it.longitude, it.latitude)
                } ?: let {
                    // Type 3: location returned null, so no detail request is made.
                    dismissDialog()
                    locationOpenLiveData.value = LocationLiveData(type = 3, data = null, deskId = deptId)
                }
            }
            override fun fail(message: String?) {
                dismissDialog()
                // Type 2: the location lookup itself failed, and its message is toasted.
                locationOpenLiveData.value =
                    LocationLiveData(type = 2, data = null, deskId = deptId)
                ToastUtils.showToast(message)
            }
        }, activity)
    }
    /**
     * 上报统计数据
     */
    fun statistics(key: String) {
        // Channel 5 and menuId 0 are fixed; only key varies between calls.
        val mutableMapOf =
            mutableMapOf<String, Any>("key" to key, "channel" to 5, "menuId" to 0)
        launchUI(
            viewModelScope, { RetrofitFac.iData.statistics(mutableMapOf) },
            { onStatisticsSent(it) },
            {
                onStatisticsFailed(it)
            }
        )
    }

    /**
     * The reply is not used; both callbacks only print an empty line.
     */
    private fun onStatisticsSent(it: Any?) {
        println()
    }

    private fun onStatisticsFailed(it: ResultThrowable) {
        println()
    }

}
