package com.lanlalin.decorate.manager;

import com.lanlalin.clothes.ClothesManager;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Knows which dress resources are ready to show: those fetched in this run and those the
 * dress-preview engine already holds.
 */
public class DressDownloadManager {

    private static final DressDownloadManager INSTANCE = new DressDownloadManager();

    private final Set<String> downloaded = Collections.synchronizedSet(new HashSet<>());

    public static DressDownloadManager getInstance() {
        return INSTANCE;
    }

    public boolean isDownloaded(String resourceId) {
        if (resourceId == null || resourceId.isEmpty()) {
            return false;
        }
        return downloaded.contains(resourceId) || ClothesManager.getInstance().hasResource(resourceId);
    }

    void markDownloaded(String resourceId) {
        downloaded.add(resourceId);
    }

    void clear() {
        downloaded.clear();
    }
}
