/*
 * Holds an id and patName, both nullable but required in the constructor, and an isCheck flag that
 * starts false.
 */
package com.lordator.sino.bean.me

data class PatientSelectModel(var id: String?, var patName: String?, var isCheck: Boolean = false)
