/*
 * Groups departments and doctors together as one search result.
 */
package com.lordator.sino.bean.search

import com.lordator.sino.bean.main.DoctorBean

data class SearchListBean(
    var dept: MutableList<DeptBean>? = null,
    var doctor: MutableList<DoctorBean>? = null
)
