/*
 * Encrypts byte arrays to Base64 text and decrypts such text back with AES in CFB mode, using one
 * fixed key and IV for both directions, and formats bytes as hex.
 */
package com.talmeria.xlib.service;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtil {

    // Placeholder key material (16 bytes each)
    private static final byte[] KEY = new byte[]{0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
    private static final byte[] IV = new byte[]{0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};


    /**
     * Each byte becomes two lowercase hex digits, high nibble first, so the result is twice the
     * input length; e.g. byte -1 (0xFF) sign-extends under >>4, but masking with 0xF still gives
     * 'f', so it prints "ff".
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // 右移4位，获取高4位二进制值
            sb.append(Character.forDigit((b >> 4) & 0xF, 16));
            // 与0x0F进行按位与运算，获取低4位二进制值
            sb.append(Character.forDigit(b & 0x0F, 16));
        }
        return sb.toString();
    }

    public static String decrypt(String b64Text) {
        String result = null;
        try {
            IvParameterSpec ivSpec = new IvParameterSpec(IV);
            SecretKeySpec secretKey = new SecretKeySpec(KEY, "AES");
            Cipher cipher = Cipher.getInstance("AES/CFB/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec);
            // CFB without padding gives plaintext the same length as the decoded ciphertext; the
            // input must be Base64 without line breaks, as encrypt emits it.
            byte[] decryptedBytes = cipher.doFinal(Base64.decode(b64Text, Base64.NO_WRAP));
            result = new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception ex) {
        }
        // Any exception is swallowed, so null here means decryption failed.
        return result;
    }

    public static String encrypt(byte[] bytes) {
        String result = null;
        try {
            // 创建一个IvParameterSpec对象来存储初始化向量
            IvParameterSpec ivSpec = new IvParameterSpec(IV);
            // 创建一个SecretKeySpec对象来存储密钥
            SecretKeySpec secretKey = new SecretKeySpec(KEY, "AES");
            // 创建一个Cipher对象来进行加密操作
            Cipher cipher = Cipher.getInstance("AES/CFB/NoPadding");
            // 使用密钥和初始化向量初始化Cipher
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec);
            // 将数据进行加密操作
            byte[] encryptedData = cipher.doFinal(bytes);
            // 将加密后的数据进行Base64编码
            result = Base64.encodeToString(encryptedData, Base64.NO_WRAP);
        } catch (Exception ex) {
        }
        // Null if any step throws; otherwise the text decodes to ciphertext exactly as long as the
        // input bytes.
        return result;
    }


}
