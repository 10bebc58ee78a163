/*
 * Encrypts text with AES/CBC under the key in Api.SECRET_KEY and a caller-supplied IV string,
 * returning Base64, or null if any step throws; random16String makes a suitable IV.
 */
package com.lordator.sino.utils

import android.util.Base64
import com.lordator.sino.api.Api
import java.nio.charset.StandardCharsets
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.random.asKotlinRandom

object AESUtil {
    const val transformation = "AES/CBC/PKCS5Padding"
    const val algorithm = "AES"

    private val secureRandom = SecureRandom().asKotlinRandom()

    fun encrypt(plaintext: String, vector: String): String? {
        try {
            val cipher = Cipher.getInstance(transformation)
            val keySpec = SecretKeySpec(Api.SECRET_KEY.toByteArray(StandardCharsets.UTF_8), algorithm)
            // CBC needs exactly 16 IV bytes, so an IV of any other length makes init throw and
            // encrypt return null.
            val iv = vector.toByteArray(StandardCharsets.UTF_8)
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, IvParameterSpec(iv))
            val ciphertextByte = cipher.doFinal(plaintext.toByteArray(StandardCharsets.UTF_8))
            return Base64.encodeToString(ciphertextByte, Base64.DEFAULT)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun random16String(): String {
        // Each digit is one UTF-8 byte, so 16 digits give a 16-byte IV.
        return (1..16).map { "0123456789".random(secureRandom) }.joinToString("")
    }
}
