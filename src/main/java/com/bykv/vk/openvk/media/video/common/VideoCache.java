package com.bykv.vk.openvk.media.video.common;

import com.bykv.vk.openvk.render.config.MediaConfig;

import java.io.File;

/**
 * Types of the video cache: the directory provider and a group of files trimmed together.
 */
public final class VideoCache {

    private VideoCache() {
    }

    public interface CacheDirProvider {
        void setRootDir(String rootDir);

        String getRewardFullPath();

        String getSplashPath();

        String getDefaultPath();

        long getFileSize(MediaConfig mediaConfig);

        boolean isCached(MediaConfig mediaConfig);

        void cleanUp();
    }

    /**
     * The files of one cache directory and how many of them may stay.
     */
    public static class FileGroup {
        private final File[] files;
        private final int maxCount;

        public FileGroup(File[] files, int maxCount) {
            this.files = files;
            this.maxCount = maxCount;
        }

        public File[] getFiles() {
            return files;
        }

        public int getMaxCount() {
            return maxCount;
        }
    }
}
