/*
 * Measures and clears the game's on-disk caches, chosen by an integer cache type. The caches are
 * the icon images, the map folders under a package-named root, and the "image" and "voice" folders
 * inside the app's files directory. Each external location is checked twice: once under external
 * storage and once under the filesystem root "/". calculateCacheSize sums the sizes and
 * getCacheSizeText formats them, while clearCacheByType picks which private clear helpers run.
 * Most helpers delete a folder and recreate it empty; the checksum path instead renames the folder
 * aside and removes the files its checksum lists name.
 */
package com.lanlalin.gameblocky.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.lanlalin.center.utils.DeviceInfoUtils;
import com.lanlalin.common.base.app.BaseApplication;

import java.io.File;
import java.util.Map;

public class CacheCleaner {

    /**
     * 清理sd卡地图缓存目录
     *
     * @param pn pn
     */
    private static void clearSdCardMapFiles(String pn) {
        //清理sd卡地图缓存目录
        File sdDir = null;
        // For a pn of "game" this is <external storage>/game/BlockManv2/map.
        sdDir = new File(DeviceInfoUtils.getExternalStoragePath(), pn + "/BlockManv2/map");
        // isDirectory is false for a missing path, so a cache that was never written is neither
        // deleted nor created.
        if (sdDir.isDirectory()) {
            boolean success = FileUtils.deleteRecursive(sdDir);
            if (success) {
                // The folder is recreated only after a complete delete, so it ends up present and
                // empty. deleteRecursive stops at its first failure, and a partial delete leaves
                // what remains as it is.
                sdDir.mkdirs();
                Log.i("clearSdCardMapFileDisk", "clear successful");
            }
        }
        //清理根目录地图缓存目录
        File rootDir = null;
        // The same relative path is also tried from "/", so a cache written under the root is
        // cleared as well.
        rootDir = new File("/", pn + "/BlockManv2/map");
        if (rootDir.isDirectory()) {
            boolean success = FileUtils.deleteRecursive(rootDir);
            if (success) {
                rootDir.mkdirs();
                Log.i("clearMapFileDisk", "clear successful");
            }
        }

    }

    /**
     * 清除sd卡大厅图片缓存
     *
     * @throws Exception 清理失败
     */
    private static void clearImageCache() throws Exception {
        File sdDir = null;
        // The icon cache path is fixed and, unlike the map paths, does not depend on pn. The
        // root-based copy is handled after the external one in the same way.
        sdDir = new File(DeviceInfoUtils.getExternalStoragePath(),
                "Blockmods/Icon");
        if (sdDir.isDirectory()) {
            boolean success = FileUtils.deleteRecursive(sdDir);
            if (success) {
                sdDir.mkdirs();
                Log.i("clearSdCardImageCache", "clear successful");
            }
        }
        //清理根目录大厅图片缓存目录
        File rootDir = null;
        rootDir = new File("/", "Blockmods/Icon");
        if (rootDir.isDirectory()) {
            boolean success = FileUtils.deleteRecursive(rootDir);
            if (success) {
                rootDir.mkdirs();
                Log.i("clearImageCache", "clear successful");
            }
        }
    }

    /**
     * 按照缓存类型计算缓存大小
     *
     * @param context  上下文
     * @param cacheType 缓存类型
     * @return 计算结果
     */
    public static long calculateCacheSize(Context context, int cacheType, String pn) {
        // All six directories are built up front, but only those that cacheType selects are
        // measured. Unselected ones keep 0 in the final sum.
        File sdImageDir = new File(DeviceInfoUtils.getExternalStoragePath(),
                "Blockmods/Icon");
        File sdDir = new File(DeviceInfoUtils.getExternalStoragePath(), pn + "/BlockMan/map");
        File sdv2Dir = new File(DeviceInfoUtils.getExternalStoragePath(), pn + "/BlockManv2/map");
        //根目录下的缓存目录
        File rootImageDir = new File("/", "Blockmods/Icon");
        File rootDir = new File("/", pn + "/BlockMan/map");
        File rootv2Dir = new File("/", pn + "/BlockManv2/map");
        long imageSize = 0;
        long mapSize = 0;
        long mapv2Size = 0;
        long imageSize1 = 0;
        long mapSize1 = 0;
        long mapv2Size1 = 0;
        long imageVoiceSize = 0;
        // Type 0 measures everything, 1 only the BlockMan and BlockManv2 map folders, 2 only the
        // icon folders and 3 only the image/voice folders. Any other type returns 0.
        switch (cacheType) {
            case 0:
                imageSize = FileUtils.getDirSize(sdImageDir);
                mapSize = FileUtils.getDirSize(sdDir);
                mapv2Size = FileUtils.getDirSize(sdv2Dir);
                imageSize1 = FileUtils.getDirSize(rootImageDir);
                mapSize1 = FileUtils.getDirSize(rootDir);
                mapv2Size1 = FileUtils.getDirSize(rootv2Dir);
                imageVoiceSize = getImageVoiceSize(context);
                break;
            case 1:
                mapSize = FileUtils.getDirSize(sdDir);
                mapv2Size = FileUtils.getDirSize(sdv2Dir);
                mapSize1 = FileUtils.getDirSize(rootDir);
                mapv2Size1 = FileUtils.getDirSize(rootv2Dir);
                break;
            case 2:
                imageSize = FileUtils.getDirSize(sdImageDir);
                imageSize1 = FileUtils.getDirSize(rootImageDir);
                break;
            case 3:
                imageVoiceSize = getImageVoiceSize(context);
                break;
            default:
                break;
        }
        // Example: with type 2, 3 MB of icons under external storage and nothing under "/", the
        // result is 3 MB, because the other five terms stay 0.
        return imageSize + mapSize + mapv2Size + imageSize1 + mapSize1 + mapv2Size1 + imageVoiceSize;
    }

    /**
     * Looks exactly two levels below the app's files directory. In each first-level folder, any
     * child folder named "image" or "voice" is emptied by deleting and recreating it. Deeper
     * folders and folders with other names are left alone.
     */
    private static void clearEmptyImageVoiceDirs(Context context) {
        File filesDir = context.getFilesDir();
        if (filesDir != null && filesDir.isDirectory()) {
            // listFiles returns null on an I/O error, and iterating over null throws a
            // NullPointerException. clearCacheByType catches that and reports false.
            File[] children = filesDir.listFiles();
            for (File child : children
            ) {
                if (child.isDirectory()) {
                    File[] gchildren = child.listFiles();
                    for (File gchildf : gchildren
                    ) {
                        if (gchildf.isDirectory() && ("image".equals(gchildf.getName()) || "voice".equals(gchildf.getName()))) {
                            boolean success = FileUtils.deleteRecursive(gchildf);
                            if (success) {
                                gchildf.mkdir();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Walks the same two levels and matches the same names as clearEmptyImageVoiceDirs, so the
     * size reported here covers what that method removes.
     */
    private static long getImageVoiceSize(Context context) {
        long size = 0;
        File filesDir = context.getFilesDir();
        if (filesDir != null && filesDir.isDirectory()) {
            File[] children = filesDir.listFiles();
            for (File child : children
            ) {
                if (child.isDirectory()) {
                    File[] gchildren = child.listFiles();
                    for (File gchildf : gchildren
                    ) {
                        if (gchildf.isDirectory() && ("image".equals(gchildf.getName()) ||
                                "voice".equals(gchildf.getName()))) {
                            // Adds the full recursive size of each matched folder, including files
                            // at any depth.
                            size += FileUtils.getDirSize(gchildf);
                        }
                    }
                }
            }

        }
        return size;
    }

    /**
     * 清理地图缓存
     *
     * @param pn pn
     */
    private static void clearMapFiles(String pn) {
        //清理sd卡地图缓存目录
        File sdDir = null;
        // Same steps as clearSdCardMapFiles, but for the "/BlockMan/map" folder without the v2
        // suffix, under both external storage and "/".
        sdDir = new File(DeviceInfoUtils.getExternalStoragePath(), pn + "/BlockMan/map");
        if (sdDir.isDirectory()) {
            boolean success = FileUtils.deleteRecursive(sdDir);
            if (success) {
                sdDir.mkdirs();
                Log.i("clearSdCardMapFileDisk", "clear successful");
            }
        }
        //清理根目录地图缓存目录
        File rootDir = null;
        rootDir = new File("/", pn + "/BlockMan/map");
        if (rootDir.isDirectory()) {
            boolean success = FileUtils.deleteRecursive(rootDir);
            if (success) {
                rootDir.mkdirs();
                Log.i("clearMapFileDisk", "clear successful");
            }
        }
    }

    /**
     * 获取所有缓存文件夹的大小
     *
     * @param context  上下文
     * @param cacheType 缓存类型
     *
     * @return 计算结果
     */
    public static String getCacheSizeText(Context context, int cacheType, String pn) {
        // Takes the same cacheType values as calculateCacheSize. The byte total becomes display
        // text through formatCacheSize.
        return FileUtils.formatCacheSize(context, calculateCacheSize(context, cacheType, pn));
    }

    /**
     * 重命名目录后按校验文件删除其中的内容
     *
     * @param path 来源路径
     * @param temp 操作临时路径
     * @return 结果
     */
    private static boolean moveAndVerifyChecksums(File path, File temp) {
        Log.i("clearSdCardMapFileDisk", "start clear successful");
        //修改现有的文件. 重命名
        if (path.exists() && path.isDirectory()) {
            // A failed rename returns false at once, with nothing deleted.
            boolean rename = path.renameTo(temp);
            if (!rename) {
                return false;
            }
        }
        //遍历临时路径下的内容
        File[] files = temp.listFiles();
        //预先判空
        if (files != null && files.length != 0) {
            for (File file : files) {
                if (file.isDirectory()) {
                    // Only direct subfolders that hold a non-empty checksums.md5 get file-by-file
                    // deletion. Everything else goes only through the final recursive delete of
                    // temp.
                    File file1 = new File(file.getAbsolutePath(), "checksums.md5");
                    if (file1.exists() && file1.isFile() && file1.length() != 0) {
                        Map<String, String> mapMD5List = FileUtils.readMd5List(file1.getAbsolutePath());
                        Log.i("clearSdCardMapFileDisk", "mapMD5List clear successful");
                        //删除校验文件中列出的文件
                        for (String md5sign : mapMD5List.keySet()) {
                            if (!TextUtils.isEmpty(md5sign)) {
                                File file2 = new File(file.getAbsolutePath(), md5sign);
                                boolean exists2 = file2.exists();
                                if (exists2) {
                                    file2.delete();
                                }
                            }
                        }
                        Log.i("clearSdCardMapFileDisk", "deleteDir clear successful");
                    }
                }
            }
            //删除临时目录
            FileUtils.deleteRecursive(temp);
            Log.i("clearSdCardMapFileDisk", "end clear successful");
        } else {
            return false;
        }
        return true;
    }

    /**
     * 通用地图缓存清理
     *
     * @param pn      包名
     * @param metaStr 文件操作需要的文件夹
     * @param c9block 删除校验文件的位置
     */
    private static void clearMapFolderByPath(String pn, String metaStr, String c9block) {
        // Example: metaStr "/BlockManv2/map" with c9block "/BlockManv2/map_delete" renames
        // <external>/<pn>/BlockManv2/map to the sibling folder map_delete.
        File sdManv2Dir = new File(DeviceInfoUtils.getExternalStoragePath(), pn + metaStr);
        File sdManv2Dir1 = new File(DeviceInfoUtils.getExternalStoragePath(), pn + c9block);
        boolean b = moveAndVerifyChecksums(sdManv2Dir, sdManv2Dir1);
        // The root-based location is tried only when the external-storage attempt returns false.
        if (b) {
            return;
        }
        File rootDir = new File("/", pn + metaStr);
        File rootmv2Dir1 = new File("/", pn + c9block);
        moveAndVerifyChecksums(rootDir, rootmv2Dir1);
    }

    /**
     * 按照缓存类型清理缓存文件
     *
     * @param cacheType 缓存类型
     * @return 清理结果
     */
    public static boolean clearCacheByType(Context context, int cacheType) {
        // pn is placed in front of every map path, so all map clears and sizes depend on this
        // value.
        String pn = BaseApplication.getApp().getMetaDataRootPath();
        boolean isClearSuccess = true;
        // Types 0 to 3 match calculateCacheSize. Type 4 clears only the BlockMan maps, 5 and 6 use
        // the rename-and-checksum path for BlockManv2 and BlockManv3, and any other type returns
        // false.
        switch (cacheType) {
            case 0:
                // An exception from any helper skips the helpers after it in that case and yields
                // false. Deletions already done are kept.
                try {
                    clearImageCache();
                    clearMapFiles(pn);
                    clearSdCardMapFiles(pn);
                    clearEmptyImageVoiceDirs(context);
                } catch (Exception e) {
                    isClearSuccess = false;
                }
                break;
            case 1:
                try {
                    clearMapFiles(pn);
                    clearSdCardMapFiles(pn);
                } catch (Exception e) {
                    isClearSuccess = false;
                }
                break;
            case 2:
                try {
                    clearImageCache();
                } catch (Exception e) {
                    isClearSuccess = false;
                }
                break;
            case 3:
                try {
                    clearEmptyImageVoiceDirs(context);
                } catch (Exception e) {
                    isClearSuccess = false;
                }
                break;
            case 4:
                try {
                    clearMapFiles(pn);
                } catch (Exception e) {
                    isClearSuccess = false;
                }
                break;
            case 5:
                try {
                    clearMapFolderByPath(pn, "/BlockManv2/map", "/BlockManv2/map_delete");
                } catch (Exception e) {
                    isClearSuccess = false;
                }
                break;
            case 6:
                try {
                    clearMapFolderByPath(pn, "/BlockManv3/map", "/BlockManv3/map_delete");
                } catch (Exception e) {
                    isClearSuccess = false;
                }
                break;
            default:
                isClearSuccess = false;
                break;
        }
        return isClearSuccess;
    }
}
