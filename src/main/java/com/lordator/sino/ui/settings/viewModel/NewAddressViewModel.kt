/*
 * Holds the form state for creating or editing a delivery address as LiveData and sends it to the
 * server. Call initAddress first when editing: it fills the fields from an existing AddressModel
 * and switches on edit mode, which later decides between update and create. saveAddress checks the
 * fields in a fixed order and stops at the first failure with a toast. If all checks pass, it
 * shows a loading dialog, builds an AddressModel inside launchUI and calls the server.
 * onSaveSuccess or onSaveError then closes the dialog, and only success sets saveResultType.
 */
package com.lordator.sino.ui.settings.viewModel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordator.sino.R
import com.lordator.sino.bean.me.AddressCityModel
import com.lordator.sino.bean.me.AddressModel
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.ResultThrowable
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.utils.ToastUtils

class NewAddressViewModel : BaseViewModel() {
    // 收货人
    val nameLiveData = MutableLiveData<String>()

    // 收货人电话
    val phoneLiveData = MutableLiveData<String>()

    // 收货地址
    val detailPathLiveData = MutableLiveData<String>()

    // 是否默认地址
    val isNormalLiveData = MutableLiveData(false)

    // 是否是编辑页面
    val isEditLiveData = MutableLiveData(false)
    /**
     * Stays -1 unless initAddress sets it, and it is sent only when isEditLiveData is true.
     */
    var addressId = -1

    // 是否保存成功
    val saveResultType = MutableLiveData<Boolean>()

    // 收货地址的城市
    val provincesLiveData = MutableLiveData<AddressCityModel>()
    val cityLiveData = MutableLiveData<AddressCityModel>()
    val areaLiveData = MutableLiveData<AddressCityModel>()

    /**
     * The server result in data is ignored. The toast wording follows edit mode, and this is the
     * only place that sets saveResultType, always to true.
     */
    private fun onSaveSuccess(data: Any?) {
        dismissDialog()
        ToastUtils.showToast(if (isEditLiveData.value == true) "修改成功" else "保存成功")
        saveResultType.value = true
    }

    /**
     * Leaves saveResultType untouched, so observers see nothing on failure.
     */
    private fun onSaveError(it: ResultThrowable) {
        dismissDialog()
        ToastUtils.showToast(it.message)
    }

    /**
     * 编辑地址时
     * addressModel = 编辑的地址model
     */
    fun initAddress(addressModel: AddressModel?) {
        // A null model means create mode, and all fields keep their current values.
        if (addressModel == null) return
        addressId = addressModel.id
        // Parts with an empty id or name are skipped, so their LiveData stays as it was and
        // saveAddress later rejects it if still null.
        setAddress(
            addressModel.province,
            addressModel.provinceId,
            addressModel.city,
            addressModel.cityId,
            addressModel.area,
            addressModel.areaId
        )
        nameLiveData.value = addressModel.receiveName ?: ""
        phoneLiveData.value = addressModel.receivePhone ?: ""
        detailPathLiveData.value = addressModel.localization ?: ""
        // Only the value 1 counts as the default address, matching the 1/0 written in saveAddress.
        isNormalLiveData.value = addressModel.isDefaultAddress == 1
        isEditLiveData.value = true
    }

    /**
     * Every failed check returns before showing the loading dialog. Name length is String.length
     * in UTF-16 units, so 16 is allowed and 17 is rejected.
     */
    fun saveAddress(view: View) {
        val name = nameLiveData.value
        if (name.isNullOrEmpty()) {
            ToastUtils.showToast(view.context.getString(R.string.string_consignee_name))
            return
        } else if (name.length > 16) {
            ToastUtils.showToast(view.context.getString(R.string.string_consignee_name_16))
            return
        }
        val phone = phoneLiveData.value
        if (phone.isNullOrEmpty()) {
            ToastUtils.showToast(view.context.getString(R.string.string_place_mobile_number))
            return
        }
        val detail = detailPathLiveData.value
        if (detail.isNullOrEmpty()) {
            ToastUtils.showToast(view.context.getString(R.string.string_example_room))
            return
        } else if (detail.length > 60) {
            ToastUtils.showToast(view.context.getString(R.string.string_example_room_60))
            return
        }
        val isNormal = isNormalLiveData.value ?: false
        val provincesData = provincesLiveData.value
        if (provincesData == null) {
            ToastUtils.showToast(view.context.getString(R.string.string_selected_dress))
            return
        }
        val cityData = cityLiveData.value
        if (cityData == null) {
            ToastUtils.showToast(view.context.getString(R.string.string_selected_dress))
            return
        }
        val areaData = areaLiveData.value
        if (areaData == null) {
            ToastUtils.showToast(view.context.getString(R.string.string_selected_dress))
            return
        }
        // The dialog shown here is closed only by onSaveSuccess or onSaveError.
        showLoadDialog()
        viewModelScope.launchUI({
            val address = AddressModel()
            address.receivePhone = phone
            address.receiveName = name
            address.address = phone

            address.province = provincesData.name
            address.provinceId = provincesData.id
            address.city = cityData.name
            address.cityId = cityData.id
            address.area = areaData.name
            address.areaId = areaData.id
            address.localization = detail
            // Parts are joined with no separator, and trim removes spaces only at the ends. For
            // example, "A", "B", "C" and " Room 5 " give "ABC Room 5".
            address.address =
                (provincesData.name + cityData.name + areaData.name + detail).trim()
            address.isDefaultAddress = if (isNormal) {
                1
            } else {
                0
            }

            // 是否是编辑的地址
            if (isEditLiveData.value == true) {
                // In edit mode the id comes from initAddress. Without it the update would carry
                // -1.
                address.id = addressId
                RetrofitFac.iData.updateAddress(address)
            } else {
                RetrofitFac.iData.saveNewAddress(address)
            }
        }, {
            // Receives whatever value the request block returned.
            onSaveSuccess(it)
        }, {
            onSaveError(it)
        })
    }

    /**
     * Public so a region picker can set the parts directly. Empty input never clears a part that
     * was set before.
     */
    fun setAddress(
        provincesName: String?,
        provincesId: String?,
        cityName: String?,
        cityId: String?,
        areaName: String?,
        areaId: String?
    ) {
        // 省
        if (!provincesId.isNullOrEmpty() && !provincesName.isNullOrEmpty()) {
            provincesLiveData.value = AddressCityModel(provincesId, provincesName)
        }

        // 市
        if (!cityId.isNullOrEmpty() && !cityName.isNullOrEmpty()) {
            cityLiveData.value = AddressCityModel(cityId, cityName)
        }

        // 区
        if (!areaId.isNullOrEmpty() && !areaName.isNullOrEmpty()) {
            areaLiveData.value = AddressCityModel(areaId, areaName)
        }
    }
}
