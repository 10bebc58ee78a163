/*
 * Computes MD5 digests of text.
 */
package com.talmeria.xlib.util.codec;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DigestUtils {
    private DigestUtils() {
    }

    /**
     * MD5 of the UTF-8 bytes of the text; null counts as the empty text.
     */
    public static byte[] md5(String data) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // The result is always 16 bytes; null and the empty text give the same digest.
            return digest.digest(data == null ? new byte[0] : data.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so the checked exception is rethrown
            // unchecked.
            throw new IllegalStateException(e);
        }
    }
}
