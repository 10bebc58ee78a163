/*
 * Holds two nullable slot lists, one plain and one by language, both defaulting to null.
 */
package com.lordator.sino.bean.desk

data class DeskDoctorListBean(
    var schedulingSlots: List<SlotBean>? = null,
    var schedulingSlotBylanguages: List<SlotByBean>? = null
)
