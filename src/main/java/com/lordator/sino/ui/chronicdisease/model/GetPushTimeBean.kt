package com.lordator.sino.ui.chronicdisease.model

import androidx.annotation.Keep

@Keep
class GetPushTimeBean {
    var dateTime: String? = null
        private set
    var DataType: String? = null
        private set
}
