/*
 * Encrypts and decrypts strings with AES/CBC/PKCS7Padding and carries ciphertext as lowercase hex
 * text. Both directions derive the key the same way, from md5 over the password and salt system
 * properties, and build the same IV, so text encrypted here decrypts only while those properties
 * are unchanged. On an exception encrypt logs it and returns null, while decrypt logs it and
 * returns an empty string; an unset or empty password gives null from both.
 */
package com.brarefen.basecore.utils.crypto;

import android.text.TextUtils;
import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {
    // The password and salt are settings (system properties of these names), never built in.
    private static final String AES_PWD = "aes.password";
    private static final String ENCRYPT_SALT = "aes.salt";
    private static final String AES_ALGORITHM = "AES";
    private static final String AES_TRANS_STR = "AES/CBC/PKCS7Padding";
    private static final String AES_CHARSET = "UTF-8";

    public static String encrypt(String strToEncrypt) {
        // Null input returns null before any key is derived.
        if (strToEncrypt == null) {
            return null;
        }
        try {
            // Key material comes from the MD5 hex of the set password plus salt, so encrypt and
            // decrypt always derive the same key.
            String md5Hex = md5(System.getProperty(AES_PWD), System.getProperty(ENCRYPT_SALT, ""));
            // md5 returns an empty string when the password is unset or empty or MD5 is unavailable.
            if (md5Hex.isEmpty()) {
                return null;
            }
            //密钥取 MD5 十六进制串的前 24 位
            String sKey = md5Hex.substring(0, 24);
            // Decrypt builds an identical IV; with CBC a different IV would garble the first
            // decrypted block.
            IvParameterSpec ivParameterSpec = new IvParameterSpec(new byte[16]);
            SecretKeySpec secretKeySpec = new SecretKeySpec(sKey.getBytes(), AES_ALGORITHM);
            Cipher cipher = Cipher.getInstance(AES_TRANS_STR);
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
            byte[] encrypted = cipher.doFinal(strToEncrypt.getBytes(AES_CHARSET));
            return bytesToHex(encrypted);
        } catch (Exception err) {
            Log.d("AESDecrypt", "error:" + err.getMessage());
        }
        return null;
    }

    /**
     * Writes each byte as two lowercase hex digits, so the output is twice the input length; e.g.
     * 10 becomes "0a" and -1, masked to 255, becomes "ff".
     */
    public static String bytesToHex(byte[] b) {
        String result = "";
        for (int i = 0; i < b.length; i++) {
            String hex = Integer.toHexString(b[i] & 0xff);
            if (hex.length() == 1) {
                hex = "0" + hex;
            }
            result = result + hex;
        }
        return result;
    }

    public static String decrypt(String encryptedData) {
        try {
            String md5Hex = md5(System.getProperty(AES_PWD), System.getProperty(ENCRYPT_SALT, ""));
            if (md5Hex.isEmpty()) {
                return null;
            }
            String sKey = md5Hex.substring(0, 24);
            SecretKeySpec skeySpec = new SecretKeySpec(sKey.getBytes(),AES_ALGORITHM);
            IvParameterSpec iv = new IvParameterSpec(new byte[16]);
            Cipher cipher = Cipher.getInstance(AES_TRANS_STR);
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            byte[] original = cipher.doFinal(hexToBytes(encryptedData));
            return new String(original, AES_CHARSET);
        } catch (Exception err) {
            Log.d("AESDecrypt", "error:" + err.getMessage());
        }
        // Reached after any exception, such as a wrong key, bad padding or malformed hex input.
        return "";
    }


    /**
     * Concatenates key and data and returns the MD5 digest as 32 hex characters; a null or empty
     * key yields an empty string instead.
     */
    public static String md5(String key, String data) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        String str = key + data;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] md5byte = digest.digest(str.getBytes());
            return bytesToHex(md5byte);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Strips spaces and uppercases, then decodes each character pair through an "0x" prefix; e.g.
     * "0A ff" gives {10, -1}. An odd length drops the last character, and a non-hex character
     * makes Integer.decode throw.
     */
    public static byte[] hexToBytes(String hexString) {
        int nTemp = 0;
        String strSrc = hexString.trim().replace(" ","").toUpperCase(Locale.US);
        byte[] buf = new byte[strSrc.length() / 2];
        for (int i = 0; i < buf.length; i++) {
            String strWord = "0x" + strSrc.substring(2 * i, 2 * i + 1) + strSrc.substring(2 * i + 1, 2 * i + 1 + 1);
            nTemp = Integer.decode(strWord).intValue();
            buf[i] = (byte) (nTemp & 0xFF);
        }
        return buf;
    }
}
