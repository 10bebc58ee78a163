package com.lordator.sino.ui.chronicdisease.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
class GetPushTimeBean {
    var dateTime: String? = null
        private set
    @SerializedName("DataType") var dataType: String? = null
        private set
}
