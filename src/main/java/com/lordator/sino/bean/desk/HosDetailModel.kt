/*
 * Holds one hospital's id, short name, city and hisHosCode; id defaults to -1, unlike the 0
 * defaults elsewhere.
 */
package com.lordator.sino.bean.desk

data class HosDetailModel(
    var id: Int = -1,
    var shortName: String? = null,
    // 市
    var city: String? = null,
    var hisHosCode: String? = null
)
