/*
 * Keeps the video cache on disk as four subdirectories under one root and trims them by file
 * count. Each path getter builds its path from rootDir once, creates the directory if it is absent
 * and caches the string, so setRootDir must be called before the first getter. cleanUp lists each
 * directory into a FileGroup with a count limit from SettingsConfig. On API 23 and above it then
 * deletes the oldest files of any group at its limit, sparing files used by live
 * CacheMediaDataSource instances or CacheSlot entries.
 */
package com.bykv.vk.openvk.cache.io;

import android.os.Build;
import android.text.TextUtils;

import com.bykv.vk.openvk.media.video.common.VideoCache.CacheDirProvider;
import com.bykv.vk.openvk.media.video.common.VideoCache.FileGroup;
import com.bykv.vk.openvk.render.config.MediaConfig;
import com.bykv.vk.openvk.core.config.SettingsConfig;
import com.bykv.vk.openvk.cache.source.CacheMediaDataSource;
import com.bykv.vk.openvk.media.video.core.source.slot.CacheSlotEntry;
import com.bykv.vk.openvk.media.video.core.source.slot.SourceValidator;
import com.bykv.vk.openvk.media.video.core.util.CacheFiles;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CacheDirManager implements CacheDirProvider {
    private String rewardFullDirName = "video_reward_full";
    private String brandDirName = "video_brand";
    private String splashDirName = "video_splash";
    private String defaultDirName = "video_default";
    private String rootDir = null;
    private String rewardFullPath = null;
    private String brandPath = null;
    private String splashPath = null;
    private String defaultPath = null;




    /**
     * Gathers the absolute cache-file and temp-file paths for the source of every registered
     * CacheMediaDataSource and CacheSlot entry, skipping null entries and entries without a
     * source; trimFiles never deletes a path in this set.
     */
    private Set<String> collectKeepPaths() {
        Set<String> keepPaths = new HashSet<>();
        for (CacheMediaDataSource dataSource : CacheMediaDataSource.instances.values()) {
            if (dataSource == null || dataSource.getSource() == null) continue;
            MediaConfig s = dataSource.getSource();
            File cacheFile = CacheFiles.getCacheFile(s.getUrl(), s.getCacheKey());
            File tempFile = CacheFiles.getTempFile(s.getUrl(), s.getCacheKey());
            keepPaths.add(cacheFile.getAbsolutePath());
            keepPaths.add(tempFile.getAbsolutePath());
        }
        for (CacheSlotEntry vs : SourceValidator.CacheSlot.values()) {
            if (vs == null || vs.getSource() == null) continue;
            MediaConfig s = vs.getSource();
            File cacheFile = CacheFiles.getCacheFile(s.getUrl(), s.getCacheKey());
            File tempFile = CacheFiles.getTempFile(s.getUrl(), s.getCacheKey());
            keepPaths.add(cacheFile.getAbsolutePath());
            keepPaths.add(tempFile.getAbsolutePath());
        }
        return keepPaths;
    }

    /**
     * Deletes all but the newest keep files, except those whose absolute path is in keepSet; a
     * negative keep, a null array or an array of at most keep files changes nothing.
     */
    private static void trimFiles(File[] videos, int keep, Set<String> keepSet) {
        if (keep < 0) return;
        try {
            if (videos != null && videos.length > keep) {
                // Arrays.asList is backed by videos, so the sort also reorders the caller's array.
                final List<File> f = Arrays.asList(videos);
                // newest first
                Collections.sort(f, new Comparator() {
                    @Override
                    public int compare(Object arg0, Object arg1) {
                        File first = (File) arg0;
                        File second = (File) arg1;
                        // Compares by sign rather than casting the long difference to int, which
                        // could overflow for timestamps far apart.
                        long diff = second.lastModified() - first.lastModified();
                        if (diff == 0) return 0;
                        return diff < 0 ? -1 : 1;
                    }
                });
                // Example: with five files and keep 3, indices 0 to 2 (the three newest) stay and
                // indices 3 and 4 are offered for deletion.
                for (int i = keep; i < f.size(); i++) {
                    File fi = f.get(i);
                    String p = fi.getAbsolutePath();
                    // With a null keepSet this test is false, so nothing is deleted.
                    if (keepSet != null && !keepSet.contains(p)) {
                        f.get(i).delete();
                    }
                }
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Lists the directories in the order rewardFull, splash, brand, default, each paired with its
     * SettingsConfig limit; the getters also create any missing directory, and listFiles yields
     * null for a directory it cannot list.
     */
    private List<FileGroup> createFileGroups() {
        List<FileGroup> fileGroups = new ArrayList<>();
        File rootDir = new File(getRewardFullPath());
        File[] rewardFiles = rootDir.listFiles();
        FileGroup reward = new FileGroup(rewardFiles, SettingsConfig.getReward());
        fileGroups.add(reward);

        rootDir = new File(getSplashPath());
        File[] splashFiles = rootDir.listFiles();
        FileGroup splash = new FileGroup(splashFiles, SettingsConfig.getSplash());
        fileGroups.add(splash);

        rootDir = new File(getBrandPath());
        File[] brandFiles = rootDir.listFiles();
        FileGroup brand = new FileGroup(brandFiles, SettingsConfig.getBrand());
        fileGroups.add(brand);

        rootDir = new File(getDefaultPath());

        File[] defaultFiles = rootDir.listFiles();
        FileGroup defaultFileGroup = new FileGroup(defaultFiles, SettingsConfig.getOther());
        fileGroups.add(defaultFileGroup);
        return fileGroups;
    }

    @Override
    public String getDefaultPath() {
        // Computed once, so a later setRootDir call does not move this path.
        if (defaultPath == null) {
            defaultPath = rootDir + File.separator + defaultDirName;
            File defaultFile = new File(defaultPath);
            if (!defaultFile.exists()) {
                defaultFile.mkdirs();
            }
        }
        return defaultPath;
    }

    public CacheDirManager() {

    }

    @Override
    public void setRootDir(String rootDir) {
        this.rootDir = rootDir;
    }

    @Override
    public String getSplashPath() {
        if (splashPath == null) {
            splashPath = rootDir + File.separator + splashDirName;
            File splashFile = new File(splashPath);
            if (!splashFile.exists()) {
                splashFile.mkdirs();
            }
        }
        return splashPath;
    }

    public String getBrandPath() {
        if (brandPath == null) {
            brandPath = rootDir + File.separator + brandDirName;
            File brandFile = new File(brandPath);
            if (!brandFile.exists()) {
                brandFile.mkdirs();
            }
        }
        return brandPath;
    }

    @Override
    public long getFileSize(MediaConfig mediaConfig) {
        // TextUtils.isEmpty treats null as empty, so a missing url or cache key yields 0 without
        // consulting CacheFiles.
        return (TextUtils.isEmpty(mediaConfig.getUrl()) || TextUtils.isEmpty(mediaConfig.getCacheKey())) ? 0 : CacheFiles.getCachedLength(mediaConfig.getUrl(), mediaConfig.getCacheKey());
    }

    @Override
    public synchronized void cleanUp() {
        // Runs before the API check, so the directories are created even on releases where nothing
        // is trimmed.
        List<FileGroup> fileGroups = createFileGroups();
        if (Build.VERSION.SDK_INT >= 23) {
            Set<String> keepSet = null;
            for (FileGroup fileGroup : fileGroups) {
                File[] files = fileGroup.getFiles();
                // A group is trimmed once its file count reaches its limit, not only when it
                // exceeds it.
                boolean cleanUp = files != null && files.length >= fileGroup.getMaxCount();
                if (cleanUp) {
                    if (keepSet == null) {
                        // Built at most once per call, and only when some group needs trimming.
                        keepSet = collectKeepPaths();
                    }
                    // Example: a limit of 10 with 10 files keeps the newest 8 plus any protected
                    // older ones; limits of 0 or 1 give keep 0.
                    int keep = fileGroup.getMaxCount() - 2;
                    if (keep < 0) keep = 0;
                    CacheDirManager.trimFiles(fileGroup.getFiles(), keep, keepSet);
                }
            }
        }
    }


    @Override
    public String getRewardFullPath() {
        if (rewardFullPath == null) {
            rewardFullPath = rootDir + File.separator + rewardFullDirName;
            File rewardFull = new File(rewardFullPath);
            if (!rewardFull.exists()) {
                rewardFull.mkdirs();
            }
        }
        return rewardFullPath;
    }

    @Override
    public boolean isCached(MediaConfig mediaConfig) {
        // Null or empty url or cache key gives false before any file check.
        return !TextUtils.isEmpty(mediaConfig.getUrl()) && !TextUtils.isEmpty(mediaConfig.getCacheKey()) && new File(mediaConfig.getUrl(), mediaConfig.getCacheKey()).exists();
    }
}
