/*
 * Holds one record with many optional fields, most nullable with defaults so an instance can be
 * built from any subset of values. Numeric fields default to -1 rather than null, so an omitted
 * value and an explicit null stay distinguishable. Every constructor property, including the
 * mutable ones, takes part in the generated equals, hashCode and copy, so changing a var after the
 * object is stored in a hashed collection changes its hash. Implementing Serializable lets
 * instances go through standard Java serialization.
 */
package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Keep stops code shrinking from removing or renaming this class and its members, so the field
 * names that name-based serialization relies on survive release builds.
 */
@Keep
data class Page(
        val children: List<Any>? = null,
        val createTime: String? = null,
        val createUser: String? = null,
        val failureTime: String? = null,
        val failureTimeStr: Any? = null,
        val hits: Int? = -1,
        val id: String? = null,
        var imgUrl: String? = null,
        val isDeleted: Boolean? = false,
        val isNew: Boolean = false,
        val jumpContent: String? = null,
        val jumpType: Int? = -1,
        val language: String? = null,
        val languageDes: Any? = null,
        val languageValue: Any? = null,
        val linkId: Int? = -1,
        val location: String? = null,
        val locationDes: String? = null,
        val locationValue: Any? = null,
        val mKey: String? = null,
        var mTitle: String? = null,
        val onlyKey: String? = null,
        val parentid: Int? = -1,
        val remark: String? = null,
        val showDes: String? = null,
        val showValue: Any? = null,
        val showWhere: String? = null,
        val sort: Int? = -1,
        val status: Int? = -1,
        val systemDes: String? = null,
        val systemID: String? = null,
        val systemValue: String? = null,
        val type: Int? = -1,
        val updateTime: String? = null,
        val updateUser: String? = null,
        val validTime: String? = null,
        val validTimeStr: Any? = null,
        val icon: String? = null,
        var isMore: Boolean = false,
        var showRed: Boolean = false,
        var showRedCount: Boolean = false,
        var redCount: Int = 0,
        var patId: String? = null,
        var busKey: String? = null,
        var number: Int? = null,
        var funKey: String? = null,
        var isFirst: Boolean = false,
        var addressName: String? = null,
        var isShowRenew: Boolean = false,
        var iconVIPOne: String? = null,
        var iconVIPTwo: String? = null,
        var iconVIPThree: String? = null,
        var iconVIPFive: String? = null
) : Serializable
