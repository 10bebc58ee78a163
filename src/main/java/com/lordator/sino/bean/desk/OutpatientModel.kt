/*
 * Groups a city with a nullable list of its HosDetailModel hospitals and a selection flag.
 */
package com.lordator.sino.bean.desk

data class OutpatientModel(
    var city: String? = null,
    var isSelect: Boolean = false,
    // 市下医院
    var hosByLanguagesNew: List<HosDetailModel>? = null
)
