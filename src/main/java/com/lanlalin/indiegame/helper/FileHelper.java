package com.lanlalin.indiegame.helper;

import java.io.File;

/**
 * Sizes and removal of cache folders.
 */
public class FileHelper {

    /**
     * Removes the folder and all it holds; true when it is gone.
     */
    public static boolean deleteDir(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (!deleteDir(child)) {
                    return false;
                }
            }
        }
        return dir.delete() || !dir.exists();
    }

    /**
     * The bytes of all files in the folder and its folders; 0 for a missing one.
     */
    public static long getFolderSize(File dir) {
        if (dir == null || !dir.exists()) {
            return 0;
        }
        if (dir.isFile()) {
            return dir.length();
        }
        long size = 0;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }
}
