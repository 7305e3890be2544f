/*
 * Hashes a file's bytes, optionally followed by a salt string, and returns the digest as lowercase
 * hex. Any failure yields an empty string.
 */
package com.bykv.vk.openvk.core.util;

import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;

public class FileDigest {

    /**
     * Null or empty input gives an empty string.
     */
    private static String bytesToHex(byte[] bytes) {
        if (bytes != null && bytes.length > 0) {
            char[] strHex = {
                    '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
            };

            char[] chars = new char[bytes.length * 2];
            int k = 0;

            for (byte b : bytes) {
                // A byte is widened to a sign-extended int, so the mask keeps the index in 0–15.
                // For example, 0xAB (-85) shifts to 0x0FFFFFFA, and masking gives 0xA ('a'); the
                // low nibble gives 'b', so the pair is "ab".
                chars[k++] = strHex[b >>> 4 & 0xF];
                chars[k++] = strHex[b & 0xF];
            }

            return new String(chars);
        } else {
            return "";
        }
    }

    public static String hash(File file) {
        return hashWithSalt(file, null);
    }

    /**
     * Hash the file content, followed by the salt if one is given
     */
    public static String hashWithSalt(File file, String salt) {
        // Directories and missing paths return an empty string without reading anything.
        if (!file.isFile()) {
            return "";
        } else {
            byte[] buffer = new byte[1024];

            MessageDigest digest;
            try {
                digest = MessageDigest.getInstance("");
                // Create input stream
                BufferedInputStream in = new BufferedInputStream(new FileInputStream(file));
                int len = 0;
                // The file is read in 1024-byte chunks, so it is never loaded into memory whole.
                while ((len = in.read(buffer, 0, 1024)) != -1) {
                    digest.update(buffer, 0, len);
                }

                if (!TextUtils.isEmpty(salt)) {
                    // The salt is encoded with the platform default charset and hashed after the
                    // content. A null or empty salt is skipped, so hash(file) equals
                    // hashWithSalt(file, "").
                    digest.update(salt.getBytes());
                }

                in.close();
            } catch (Exception e) {
                // Any exception from getting the digest or reading the file returns an empty
                // string.
                return "";
            }

            return bytesToHex(digest.digest());
        }
    }
}
