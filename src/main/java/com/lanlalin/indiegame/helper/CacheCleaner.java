/*
 * Measures and deletes cached files in folders picked by a selector: 1 for map files, 2 for image
 * files, 3 for chat media and 0 for all three. Map and image folders are handled under external
 * storage while it is mounted, and again at the same relative path under the file-system root.
 * Chat media are the "image" and "voice" folders two levels below the app's files directory.
 * Clearing deletes each folder through FileHelper.deleteDir and recreates it empty, so later
 * writes find the folder in place.
 */
package com.lanlalin.indiegame.helper;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;

public class CacheCleaner {

    /**
     * Returns true when the selector is 0 to 3 and no step threw; any other value returns false
     * and touches no files. An exception also returns false, but steps that already ran are not
     * undone: with 0, a failure in clearMapCache leaves the images already deleted.
     */
    public static boolean clearCache(Context context, int whichToClear) {
        try {
            switch (whichToClear) {
                case 1: // map files
                    clearMapCache();
                    break;
                case 2: // image files
                    clearImageCache();
                    break;
                case 0: // images, maps and chat media
                    clearImageCache();
                    clearMapCache();
                    recreateMediaDirs(context);
                    break;
                case 3: // chat media
                    recreateMediaDirs(context);
                    break;
                default:
                    return false;
            }

            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static void clearMapCache() {

        // The external copy is handled only while storage is mounted; the root-path copy below is
        // handled in every case.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File file = new File(Environment.getExternalStorageDirectory(), "lanlaLin/BlockMan/map");
            // A missing folder or a plain file is skipped. mkdirs runs only after deleteDir
            // reports success, so a failed delete logs nothing and recreates nothing.
            if (file.isDirectory()) {
                if (FileHelper.deleteDir(file)) {
                    file.mkdirs();
                    Log.i("clearSdCardMapFileDisk", "clear successful");
                }
            }
        }

        File file = new File("/", "lanlaLin/BlockMan/map");
        if (file.isDirectory()) {
            if (FileHelper.deleteDir(file)) {
                file.mkdirs();
                Log.i("clearMapFileDisk", "clear successful");
            }
        }
    }

    /**
     * Boxes the primitive result of getCacheSize for the same selector.
     */
    public static Long getCacheSizeAsLong(Context context, int whichToMe) {
        return getCacheSize(context, whichToMe);
    }

    /**
     * Same steps as clearMapCache, applied to the icon folder, and public so it can run without
     * the chat-media step.
     */
    public static void clearImageCache() throws Exception {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File file = new File(Environment.getExternalStorageDirectory(), "Blockmods/Icon");
            if (file.isDirectory()) {
                if (FileHelper.deleteDir(file)) {
                    file.mkdirs();
                    Log.i("clearSdCardImageCache", "clear successful");
                }
            }
        }

        File file = new File("/", "Blockmods/Icon");

        if (file.isDirectory()) {
            if (FileHelper.deleteDir(file)) {
                file.mkdirs();
                Log.i("clearImageCache", "clear successful");
            }
        }
    }

    private static long measureMediaSize(Context context) {

        long mediaSize = 0;
        File mediaDir = context.getFilesDir();
        if (mediaDir != null && mediaDir.isDirectory()) {
            // Walks exactly two levels, so files/<child>/image is counted while files/image and
            // files/<child>/<x>/image are not.
            for (File childDir : mediaDir.listFiles()) {
                if (childDir.isDirectory()) {
                    for (File grandsonDir : childDir.listFiles()) {
                        if (grandsonDir.isDirectory()) {
                            if ("image".equals(grandsonDir.getName()) || "voice".equals(grandsonDir.getName())) {
                                mediaSize += FileHelper.getFolderSize(grandsonDir);
                            }
                        }
                    }
                }
            }
        }
        return mediaSize;
    }

    private static void recreateMediaDirs(Context context) {
        File mediaDir = context.getFilesDir();
        if (mediaDir != null && mediaDir.isDirectory()) {
            for (File childDir : mediaDir.listFiles()) {
                if (childDir.isDirectory()) {
                    for (File grandsonDir : childDir.listFiles()) {
                        if (grandsonDir.isDirectory()) {
                            if ("image".equals(grandsonDir.getName()) || "voice".equals(grandsonDir.getName())) {
                                // mkdir creates only the last folder, which works here because its
                                // parent was just listed and still exists.
                                if (FileHelper.deleteDir(grandsonDir)) {
                                    grandsonDir.mkdir();
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sums the sizes of the folders picked by the selector; selectors outside 0 to 3 give 0.
     */
    public static long getCacheSize(Context context, int whichToMe) {
        File file = null;
        File externalStorageFolder;
        // file and externalStorageFolder are set together, so either both point under external
        // storage or both stay null and count as 0.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            file = new File(Environment.getExternalStorageDirectory(), "Blockmods/Icon");
            externalStorageFolder = new File(Environment.getExternalStorageDirectory(), "lanlaLin/BlockMan/map");
        } else {
            externalStorageFolder = null;
        }
        File imageFolder = new File("/", "Blockmods/Icon");
        File mapFolder = new File("/", "lanlaLin/BlockMan/map");

        long externalImageCacheSize;
        long externalMapCacheSize;
        long internalImageCacheSize;
        long internalMapCacheSize;
        long mediaSize;

        switch (whichToMe) {
            case 1: // map files
                externalMapCacheSize = (externalStorageFolder != null ? FileHelper.getFolderSize(externalStorageFolder) : 0);
                internalMapCacheSize = FileHelper.getFolderSize(mapFolder);
                return externalMapCacheSize + internalMapCacheSize;
            case 2: // image files
                externalImageCacheSize = (externalStorageFolder != null ? FileHelper.getFolderSize(file) : 0);
                internalImageCacheSize = FileHelper.getFolderSize(imageFolder);
                return externalImageCacheSize + internalImageCacheSize;
            case 3: // chat media
                return measureMediaSize(context);
            case 0: // images, maps and chat media
                // Example: with storage unmounted, both external sizes are 0, so the total is the
                // two root-path folder sizes plus the chat media size.
                externalImageCacheSize = (file != null ? FileHelper.getFolderSize(file) : 0);
                externalMapCacheSize = (externalStorageFolder != null ? FileHelper.getFolderSize(externalStorageFolder) : 0);
                internalImageCacheSize = FileHelper.getFolderSize(imageFolder);
                internalMapCacheSize = FileHelper.getFolderSize(mapFolder);
                mediaSize = measureMediaSize(context);
                return externalImageCacheSize + externalMapCacheSize + internalImageCacheSize + internalMapCacheSize + mediaSize;
            default:
                return 0;
        }
    }
}
