/*
 * Wraps the codec package's MD5, hex and Base64 helpers as String-returning functions.
 */
package com.talmeria.xlib.util

import com.talmeria.xlib.util.codec.Base64
import com.talmeria.xlib.util.codec.DigestUtils
import com.talmeria.xlib.util.codec.Hex

object EncryptUtils {

    fun md5(input: String?): String {
        return String(
            Hex.encodeHex(
                DigestUtils.md5(
                    input
                )
            )
        )
    }

    /**
     * String(ByteArray) decodes with the platform default charset.
     */
    fun encodeBase64(byte: ByteArray) = String(Base64.encodeBase64(byte))

    fun decodeBase64(base64: String): ByteArray = Base64.decodeBase64(base64)

}
