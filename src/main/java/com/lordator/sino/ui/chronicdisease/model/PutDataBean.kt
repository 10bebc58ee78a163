package com.lordator.sino.ui.chronicdisease.model

import androidx.annotation.Keep

@Keep
class PutDataBean {
    var endDate: String? = null
    var quantity: String? = null
    var quantityType: String? = null
    var startDate: String? = null
    /**
     * valueString defaults to "0" rather than null, unlike the other fields.
     */
    var valueString: String = "0"
    var quantityValueString: String? = null
    /**
     * sleepTimeIntervalString starts as an empty string, not null.
     */
    var sleepTimeIntervalString: String? = ""
    var WorkoutType: String? = null
    var WorkoutTypeName: String? = null
    var Distance: String? = null
    var Calories: String? = null



}
