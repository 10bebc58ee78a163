/*
 * Stores one mutable address record. Every property has a default, so it can be built with no
 * arguments and filled in field by field. Separate string properties hold each province, city and
 * area name and its id.
 */
package com.lordator.sino.bean.me

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressModel(
    var id: Int = -1,
    /**
     * 电话
     */
    var receivePhone: String? = null,
    /**
     * 姓名
     */
    var receiveName: String? = null,
    /**
     * 地址
     */
    var address: String? = null,
    /**
     * 省
     */
    var province: String? = null,

    var provinceId: String? = null,
    /**
     * 市
     */
    var city: String? = null,

    var cityId: String? = null,
    /**
     * 区
     */
    var area: String? = null,

    var areaId: String? = null,
    /**
     * 省市区详细信息
     */
    var localization: String? = null,
    /**
     * 是否是默认地址
     */
    var isDefaultAddress: Int = 0
) : Parcelable
