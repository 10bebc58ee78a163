/*
 * Groups department results and doctor results in one object; either list may be null.
 */
package com.lordator.sino.bean.onlinesearch

data class OnlineSearchListBean(

    var deptList: List<DeptBean>? = null,
    var docList: List<DoctorBean>? = null
)
