package com.talmeria.xlib.util

import android.util.Base64

/**
 * NO_WRAP keeps the output on one line, with no line breaks every 76 characters.
 */
fun ByteArray.encodeByteArray2Base64(): String {
    val encodeByteArray = this

    // 使用 Android 默认的 Base64 编码方法，不换行
    return Base64.encodeToString(encodeByteArray, Base64.NO_WRAP)
}

/**
 * Throws IllegalArgumentException on malformed input.
 */
fun String.decodeBase642ByteArray(): ByteArray {
    val base64EncodedString = this
    val base64EncodedBytes = base64EncodedString.toByteArray()

    // 使用 Android 默认的 Base64 解码方法，不换行
    return Base64.decode(base64EncodedBytes, Base64.NO_WRAP)
}
