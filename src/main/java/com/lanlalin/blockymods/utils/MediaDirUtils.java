/*
 * Creates directories under external storage and puts an empty .nomedia file in each, so Android's
 * media scanner skips their contents. Creation can run inline or on the application thread pool.
 */
package com.lanlalin.blockymods.utils;

import android.text.TextUtils;

import com.lanlalin.center.utils.SystemHelper;
import com.lanlalin.common.base.app.BaseApplication;

import java.io.File;

public class MediaDirUtils {
    public static void createRongCloudMediaDir(){
        try {
            // mkdir makes only the last path segment. If a parent is missing, no directory is
            // made, and the later .nomedia creation then fails inside its own catch.
            File baseDir = new File(SystemHelper.getExternalStorageDirectory(), "RongCloud/Media/");
            if (!baseDir.isDirectory())
                baseDir.mkdir();
            createNoMediaFile(baseDir.getPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void createDirAsync(String name) {
        BaseApplication.getThreadPool().execute(() -> createDirIfMissing(name));
    }

    private static void createDirIfMissing(String name) {
        File baseDir = new File(SystemHelper.getExternalStorageDirectory(), name);
        if (!baseDir.exists() || !baseDir.isDirectory())
            baseDir.mkdir();
        createNoMediaFile(baseDir.getPath());
    }

    public static void createNoMediaFile(String path) {
        if (!TextUtils.isEmpty(path)) {
            try {
                File noMediaFile = new File(path, ".nomedia");
                if (!noMediaFile.exists()) {
                    noMediaFile.createNewFile();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
