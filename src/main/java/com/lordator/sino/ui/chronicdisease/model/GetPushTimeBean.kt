/*
 * Nullable push-time holder: dateTime maps to the key dateTime, dataType to DataType.
 */
package com.lordator.sino.ui.chronicdisease.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
class GetPushTimeBean {
    val dateTime: String? = null
    @SerializedName("DataType") val dataType: String? = null
}
