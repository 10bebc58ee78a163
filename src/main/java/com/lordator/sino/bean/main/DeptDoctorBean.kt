/*
 * Holds an integer id and a nullable name, both with default values.
 */
package com.lordator.sino.bean.main

data class DeptDoctorBean(var id: Int = 0, var name: String? = null)
