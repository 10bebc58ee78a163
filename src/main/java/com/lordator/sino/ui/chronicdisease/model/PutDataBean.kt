/*
 * Mutable kept model of one measurement, every value as text; Gson maps the workout fields to
 * capitalized keys.
 */
package com.lordator.sino.ui.chronicdisease.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
class PutDataBean {
    var endDate: String? = null
    var quantity: String? = null
    var quantityType: String? = null
    var startDate: String? = null
    /**
     * The only non-null field, defaulting to "0".
     */
    var valueString: String = "0"
    var quantityValueString: String? = null
    /**
     * Starts empty, not null.
     */
    var sleepTimeIntervalString: String? = ""
    @SerializedName("WorkoutType") var workoutType: String? = null
    @SerializedName("WorkoutTypeName") var workoutTypeName: String? = null
    @SerializedName("Distance") var distance: String? = null
    @SerializedName("Calories") var calories: String? = null



}
