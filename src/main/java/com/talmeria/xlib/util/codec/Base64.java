/*
 * Wraps java.util.Base64 so that null input passes through as null.
 */
package com.talmeria.xlib.util.codec;

import java.nio.charset.StandardCharsets;

/**
 * Base64 in the standard alphabet, without line breaks. A null input gives a null result.
 */
public final class Base64 {
    private Base64() {
    }

    public static byte[] encodeBase64(byte[] data) {
        return data == null ? null : java.util.Base64.getEncoder().encode(data);
    }

    public static String encodeBase64String(byte[] data) {
        // The encoder output contains only ASCII characters, so US_ASCII decodes it losslessly.
        return data == null ? null : new String(encodeBase64(data), StandardCharsets.US_ASCII);
    }

    public static byte[] decodeBase64(String base64) {
        // The MIME decoder skips characters outside the alphabet, such as line breaks, so wrapped
        // input still decodes.
        return base64 == null ? null : java.util.Base64.getMimeDecoder().decode(base64);
    }
}
