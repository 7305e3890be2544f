/*
 * Hashes a string's UTF-8 bytes or a file's contents with MD5, and toHex renders the 16-byte
 * digest as 32 lower-case hex characters.
 */
package com.lanlalin.common.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as lower-case hex.
 */
public class MD5Util {

    public static String getMD5String(String text) {
        MessageDigest digest = md5();
        return toHex(digest.digest(text.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * Returns null when the file cannot be read.
     */
    public static String getFileMD5String(File file) {
        MessageDigest digest = md5();
        // The file goes into the digest in 8 KB pieces, so memory use does not grow with file
        // size; try-with-resources closes the stream on every path.
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
        } catch (IOException e) {
            // A missing or unreadable file, or a read error midway, yields null instead of a
            // partial digest.
            return null;
        }
        return toHex(digest.digest());
    }

    private static MessageDigest md5() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String toHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // b & 0xff turns a negative byte such as -1 into 255, printed "ff"; %02x pads 10 to
            // "0a".
            builder.append(String.format("%02x", b & 0xff));
        }
        return builder.toString();
    }
}
