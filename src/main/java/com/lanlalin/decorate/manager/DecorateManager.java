package com.lanlalin.decorate.manager;

import android.content.Context;

import java.io.File;

/**
 * Owns the folder of downloaded dress resources (files/decorate): made at start, emptied when the
 * user clears the cache. The avatar models themselves are held by
 * com.lanlalin.center.utils.decorateinfo.DecorateManager.
 */
public class DecorateManager {

    private static final DecorateManager INSTANCE = new DecorateManager();

    private File resourceDir;

    public static DecorateManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        resourceDir = new File(context.getFilesDir(), "decorate");
        if (!resourceDir.exists()) {
            resourceDir.mkdirs();
        }
    }

    private File getResourceDir(Context context) {
        if (resourceDir == null) {
            init(context);
        }
        return resourceDir;
    }

    /**
     * Deletes the downloaded resources; they are fetched again when next shown.
     */
    public void clearCache(Context context) {
        deleteChildren(getResourceDir(context));
        DressDownloadManager.getInstance().clear();
    }

    private static void deleteChildren(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteChildren(file);
            }
            file.delete();
        }
    }
}
