/*
 * Read-only result whose two nullable fields start as null and can be filled only by reflective
 * deserialization such as Gson.
 */
package com.lordator.sino.bean.main

import com.google.gson.annotations.SerializedName

class PushCGMBean {
    /**
     * Maps the capitalized JSON key "IsSuccess"; dateTime is read under its own name.
     */
    @SerializedName("IsSuccess") val isSuccess: Boolean? = null
    val dateTime: String? = null
}
