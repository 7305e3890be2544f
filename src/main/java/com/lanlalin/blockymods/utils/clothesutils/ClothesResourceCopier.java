/*
 * Copies unpacked dress resources from the app's private "download" directory into two engine
 * resource roots. copyClothesResources first runs EngineResourceCopier.copyDecorateResources. It
 * then mirrors the Media and config folders into the v1 root and afterwards into the v2 root,
 * always overwriting, and reports the outcome to the callback. Folders are walked by
 * copyDirectoryRecursive, which hands each regular file to copyFile to stream it across in 2 MiB
 * chunks.
 */
package com.lanlalin.blockymods.utils.clothesutils;

import android.content.Context;
import android.util.Log;

import com.lanlalin.blockymods.interfaces.DressResourceCallback;
import com.lanlalin.center.router.moduleInfo.game.EngineEnvFactory;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.gameblocky.utils.EngineResourceCopier;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class ClothesResourceCopier {
    /**
     * The three roots are read once, when the copier is constructed, so each new instance picks up
     * whatever the engine environments and context report at that moment.
     */
    private String resRootPath = EngineEnvFactory.v1().getResRootPath();
    private String assResRootPath = EngineEnvFactory.v2().getResRootPath();
    /**
     * getDir with mode 0 (MODE_PRIVATE) returns a directory private to the app, creating it if
     * needed; the trailing slash is kept in the stored prefix.
     */
    private String path = BaseApplication.getContext().getDir("download", 0).getPath() + "/";

        private void copyDirectory(String oldPath, String newPath, boolean coverage) throws IOException {
            copyDirectoryRecursive(oldPath, newPath, coverage);
        }

        /**
         * With coverage false, an existing destination is left untouched and the call returns.
         * With coverage true, it is deleted and recreated empty before the bytes are written.
         */
        private void copyFile(String oldPath, String newPath, boolean coverage) throws IOException {
            File oldFile = new File(oldPath);
            File file = new File(newPath);
            if (file.exists()) {
                if (!coverage) {
                    return;
                }
                file.delete();
            }
            file.createNewFile();
            try (FileInputStream in = new FileInputStream(oldFile);
                 FileOutputStream out = new FileOutputStream(file)) {
                // 1024 * 2048 = 2,097,152 bytes. A 5 MiB file is therefore copied in reads of 2, 2
                // and 1 MiB before read returns -1; the buffer is allocated anew for each file.
                byte[] buffer = new byte[1024 * 2048];
                while (true) {
                    int read = in.read(buffer);
                    if (read != -1) {
                        out.write(buffer, 0, read);
                    } else {
                        // Returning from inside try-with-resources still closes both streams,
                        // output first and then input.
                        return;
                    }
                }
            }
        }

        /**
         * The target folder is created before anything else, so an empty source still yields an
         * empty target; mkdir makes only one level, so the parent of toPath must already exist.
         */
        private void copyDirectoryRecursive(String fromPath, String toPath, boolean coverage) throws IOException {
            String[] currentFiles = new File(fromPath).list();
            if (!new File(toPath).exists()) {
                new File(toPath).mkdir();
            }
            // list returns null when fromPath is not a directory or cannot be read; nothing is
            // then copied and no error is raised.
            if (currentFiles != null && currentFiles.length != 0) {
                for (String str : currentFiles) {
                    if (new File(fromPath + File.separator + str).isDirectory()) {
                        copyDirectoryRecursive(fromPath + File.separator + str, toPath + File.separator + str, coverage);
                    }
                    if (new File(fromPath + File.separator + str).isFile()) {
                        copyFile(fromPath + File.separator + str, toPath + File.separator + str, coverage);
                    }
                }
            }
        }

        /**
         * Media and config go to the v1 root first, then to the v2 root, always overwriting. The
         * callback receives versionCode when the copies finish, and 0 when they throw.
         */
        public void copyClothesResources(final Context context, final long versionCode, final DressResourceCallback callback) {
            // Any exception from the decorate copy or from any of the four folder copies jumps to
            // the catch, and whatever was already copied stays in place.
            try {
                EngineResourceCopier.copyDecorateResources();
                copyDirectory(this.path + "/resources/Media", this.resRootPath + "Media", true);
                copyDirectory(this.path + "/resources/config", this.resRootPath + "config", true);
                copyDirectory(this.path + "/resources/Media", this.assResRootPath + "Media", true);
                copyDirectory(this.path + "/resources/config", this.assResRootPath + "config", true);
                // Without a callback the copy still runs, but neither outcome is logged or
                // reported.
                if (callback != null) {
                    callback.onCopyFinished(versionCode);
                    Log.d("DressDownload&Unzip", "Move dress success");
                }
            } catch (Exception e) {
                if (callback != null) {
                    callback.onCopyFinished(0);
                    Log.d("DressDownload&Unzip", "Move dress failed");
                }
            }
        }

}
