/*
 * Describes one downloadable release: channel, id and version are required integers, while the
 * text fields and isForce may be omitted.
 */
package com.lordator.sino.ui.settings.model

import androidx.annotation.Keep

@Keep
data class DownloadBean(val channel:Int,val content:String? = null,
    val createTime:String? = null, val createUser:String? = null,
    val downLoad:String? = null, val id:Int,
    val size:String? = null, val version:Int,val isForce:Boolean? = false
)
