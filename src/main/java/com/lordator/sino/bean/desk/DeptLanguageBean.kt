/*
 * Holds a department's id, name, image, description and nested SpecializDeptBean list; being
 * parcelable requires SpecializDeptBean to be parcelable too.
 */
package com.lordator.sino.bean.desk

import android.os.Parcelable
import com.lordator.sino.bean.hos.SpecializDeptBean
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeptLanguageBean(
    var id: Int = 0,
    var name: String? = null,
    var listImage: String? = null,
    var desc: String? = null,
    var specializDeptList: List<SpecializDeptBean>? = null
) : Parcelable {
}
