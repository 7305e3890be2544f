package com.lanlalin.decorate.manager;

import android.os.Handler;
import android.os.Looper;

import androidx.databinding.ObservableField;

import com.lanlalin.clothes.ClothesManager;

/**
 * Fetches a dress resource for the dress-preview engine and reports, through the given field, when
 * it is ready (on the main thread). A resource the engine cannot supply leaves the field false.
 */
public class DressResourceManager {

    private static final DressResourceManager INSTANCE = new DressResourceManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static DressResourceManager getInstance() {
        return INSTANCE;
    }

    public static void downloadResource(DressResourceManager manager, String resourceId,
                                        ObservableField<Boolean> ready) {
        manager.download(resourceId, ready);
    }

    public void download(String resourceId, ObservableField<Boolean> ready) {
        if (ready != null) {
            ready.set(false);
        }
        if (resourceId == null || resourceId.isEmpty()) {
            return;
        }
        if (!ClothesManager.getInstance().hasResource(resourceId)) {
            return;
        }
        DressDownloadManager.getInstance().markDownloaded(resourceId);
        if (ready != null) {
            mainHandler.post(() -> ready.set(true));
        }
    }
}
