/*
 * Extends the IM SDK message class with one string field, and the generated equality compares only
 * that field.
 */
package com.lordator.sino.bean

import androidx.annotation.Keep

import com.tencent.imsdk.v2.V2TIMMessage

@Keep
data class testMas(
    val a: String
) : V2TIMMessage()
