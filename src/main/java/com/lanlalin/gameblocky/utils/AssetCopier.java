/*
 * Copies one file out of the app's bundled assets into a local directory, replacing any file
 * already there, and returns whether the copy worked. After each attempt, whether it succeeded or
 * failed, it passes the current progress fields to the callback if one is set.
 */
package com.lanlalin.gameblocky.utils;

import android.content.Context;

import com.lanlalin.common.interfaces.ReportDataAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class AssetCopier {

    private Context context;
    private ResourceCopyCallback listener;
    private int progress = 0;
    private int progressMax;

    public AssetCopier(Context context) {
        this.context = context;
    }

    public boolean copyAssetFile(String assetsDirName, String localDestDirString, String assetFileName) {
        boolean result = false;
        try {
            File localDestDir = new File(localDestDirString, assetFileName);
            if (localDestDir.exists()) {
                localDestDir.delete();
            }
            // The asset path is the directory and the file name joined by "/". The destination
            // directory must already exist, because FileOutputStream does not create parent
            // directories.
            try (InputStream is = context.getAssets().open(assetsDirName + "/" + assetFileName);
                 OutputStream os = new FileOutputStream(localDestDir, false)) {
                byte[] buffer = new byte[1024 * 10];
                int count;
                while ((count = is.read(buffer)) > 0) {
                    os.write(buffer, 0, count);
                }
            }
            result = true;
        } catch (Exception e) {
            ReportDataAdapter.onEvent(context, "load.assets.res.failed");
            e.printStackTrace();
        }
        if (listener != null) {
            listener.onProgress(progress, progress, progressMax);
        }
        return result;
    }
}
