/*
 * Describes a department with its icon, images, descriptions and the doctors listed under it.
 */
package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep

@Keep
data class Dept(
    val deptName: String,
    val desc: String,
    val docDesc: String,
    val doclist: List<Doclist>,
    val icon: String,
    val id: Int,
    val listImage: String,
    val `package`: String,
    val sort: Int
)
