/*
 * Builds the file name "appres-<normalized code>.zip" for a goods code, joins it onto a directory
 * to give the full path, and checks whether a file exists at a path.
 */
package com.lanlalin.center.download.utils;

import com.lanlalin.center.utils.GoodsCodeUtils;
import com.lanlalin.file.utils.FileUtil;

import java.io.File;

public class AppResourcePaths {

    public static String buildZipName(String goodsCode) {
        return "appres-" + GoodsCodeUtils.normalizeCode(goodsCode) + ".zip";
    }

    public static String buildZipPath(String goodsCode, String dir) {
        return FileUtil.jointPath(dir, buildZipName(goodsCode));
    }

    public static boolean zipExists(String filePath) {
        return new File(filePath).exists();
    }
}
