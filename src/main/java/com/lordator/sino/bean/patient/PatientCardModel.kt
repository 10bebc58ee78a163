/*
 * Picker row that pairs an integer value, defaulting to 1, with its display label.
 */
package com.lordator.sino.bean.patient

import com.contrarywind.interfaces.IPickerViewData

data class PatientCardModel(
    var value: Int = 1,
    var label: String? = null
) : IPickerViewData {

    /**
     * A null label is shown as empty text.
     */
    override fun getPickerViewText(): String = label ?: ""

}
