/*
 * Groups NewDocBean items under a title and orders groups by that title, ignoring case under the
 * default locale.
 */
package com.lordator.sino.bean.main

import com.lordator.sino.ui.appointment.model.NewDocBean
import java.util.Locale

data class DoctorGroupBean(
    var title: String? = null,
    var beans: MutableList<NewDocBean>? = null,
    var sort: String? = null
): Comparable<DoctorGroupBean> {
    override fun compareTo(other: DoctorGroupBean): Int {
        val otherTitle = other.title
        // A null or empty title on either side counts as equal, so "" against "B" gives 0.
        return if (otherTitle.isNullOrEmpty() || title.isNullOrEmpty()) {
            0
        } else {
            title!!.uppercase(
                Locale.getDefault()
            ).compareTo(otherTitle.uppercase(Locale.getDefault()))
        }
    }
}
