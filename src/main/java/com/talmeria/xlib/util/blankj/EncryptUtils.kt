/*
 * Hashes bytes with SHA-256 into hex text.
 */
package com.talmeria.xlib.util.blankj

import java.security.MessageDigest

object EncryptUtils {
    /**
     * SHA-256 of the bytes as uppercase hex.
     */
    fun encryptSHA256ToString(data: ByteArray): String {
        // %02X formats a Byte as unsigned, so the 32-byte digest always becomes 64 characters.
        return MessageDigest.getInstance("SHA-256").digest(data).joinToString("") { "%02X".format(it) }
    }
}
