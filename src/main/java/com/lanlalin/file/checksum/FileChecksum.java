package com.lanlalin.file.checksum;

import android.content.Context;

import com.lanlalin.file.utils.FileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.Map;

/**
 * MD5 checks of downloaded and extracted files.
 */
public class FileChecksum {

    public static final String CHECKSUMS_FILE = "checksums.md5";

    public static String extractFileName(String url) {
        return FileUtil.getFileNameFromUrl(url);
    }

    /**
     * The checksums.md5 list of the resource folder resName in the app's data folder (where
     * UnzipInfo's baseDir points), as path to MD5.
     */
    public static Map<String, String> loadChecksums(Context context, String resName) {
        File dataDir = context.getFilesDir().getParentFile();
        return FileUtil.getMD5List(context, new File(dataDir, resName).getPath(), CHECKSUMS_FILE);
    }

    /**
     * Whether dir + name has the MD5 expected (any case). A file the list does not name (expected
     * null) passes.
     */
    public static boolean verifyFileMd5(String expected, String dir, String name, MessageDigest md) throws IOException {
        if (expected == null) {
            return true;
        }
        return expected.equalsIgnoreCase(md5(new File(dir + name), md));
    }

    /**
     * Whether file exists and has the MD5 code (any case); a null code never matches.
     */
    public static boolean verifyFile(File file, String code) throws Exception {
        return file.exists() && code != null && code.equalsIgnoreCase(md5(file, MessageDigest.getInstance("MD5")));
    }

    private static String md5(File file, MessageDigest md) throws IOException {
        md.reset();
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                md.update(buffer, 0, read);
            }
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : md.digest()) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
