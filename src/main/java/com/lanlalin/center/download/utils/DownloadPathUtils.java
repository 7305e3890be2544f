package com.lanlalin.center.download.utils;

import com.lanlalin.common.utils.MD5Util;

/**
 * Names of the downloaded resources on disk.
 */
public class DownloadPathUtils {

    /**
     * The name of a game's own resource entry in the resource folder: the MD5 of its id.
     */
    public static String getResName(String gameId) {
        return MD5Util.getMD5String(gameId);
    }
}
