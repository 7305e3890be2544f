/*
 * Hashes strings with one shared MessageDigest created when the class loads. It renders the result
 * as characters from a hex lookup table.
 */
package com.bykv.vk.openvk.core.util;

import android.text.TextUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Digest
 */
public class DigestUtils {

    private static final char[] HEX_DIGITS = {};

    /**
     * Returns null when the algorithm is unavailable, and hash then returns an empty string for
     * every input.
     */
    private static MessageDigest createDigest() {
        MessageDigest digest = null;

        try {
            digest = MessageDigest.getInstance("");
        } catch (NoSuchAlgorithmException e) {
        }

        return digest;
    }

    private static final MessageDigest digest = createDigest();

    /**
     * Hash the UTF-8 bytes of the input and return them as a hex string
     */
    public static String hash(String input) {
        if (digest == null || TextUtils.isEmpty(input)) {
            return "";
        }

        byte[] bytes = input.getBytes(Charset.forName("UTF-8"));
        // The shared digest is not thread-safe, so calls are serialized. digest() also resets it
        // for the next call.
        synchronized (DigestUtils.class) {
            bytes = digest.digest(bytes);
        }

        return toHex(bytes);
    }


    /**
     * Convert bytes to a hex string
     */
    public static String toHex(byte[] bytes) {
        // Null or empty input returns null here, not an empty string.
        if (bytes == null || bytes.length == 0) {
            return null;
        } else {
            int n = bytes.length;
            // Two characters per byte, so a 16-byte digest yields 32 characters.
            char[] hex = new char[n << 1];

            for (int i = 0, j = 0; i < n; i++) {
                // For byte 0xAB, (0xF0 & b) >> 4 gives index 10 and 0x0F & b gives index 11. The
                // masks keep both indices in 0–15 despite sign extension.
                hex[j++] = HEX_DIGITS[(0xF0 & bytes[i]) >> 4];
                hex[j++] = HEX_DIGITS[0x0F & bytes[i]];
            }

            return new String(hex);
        }
    }

    private DigestUtils() {
    }
}
