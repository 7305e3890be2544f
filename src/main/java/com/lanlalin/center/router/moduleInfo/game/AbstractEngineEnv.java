/*
 * Base class for one engine variant's environment. Every path, asset folder, private directory and
 * native library name is built from the suffix that a subclass returns from getNameSuffix, so the
 * subclasses differ mainly by that string. The constructor reads the bundled engine version from
 * assets straight away, which means getNameSuffix runs inside the super constructor and must not
 * depend on subclass fields. checkShaderMd5 verifies shader files against a checksum list. loadSO
 * loads the suffixed native library and records success in a volatile flag that isLoadSo reads.
 */
package com.lanlalin.center.router.moduleInfo.game;

import android.content.Context;
import android.util.Log;

import com.getkeepsafe.relinker.ReLinker;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.center.utils.SystemHelper;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.MD5Util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.json.JSONTokener;

public abstract class AbstractEngineEnv {
    /**
     * The checksum list is expected directly under getResRootPath().
     */
    private static final String MD5LIST_FILE_NAME = "checksums.md5";
    /**
     * Stays 0 if the version asset is missing or cannot be parsed.
     */
    private long engineVersion;
    /**
     * Volatile so that a thread calling isLoadSo sees the write made by whichever thread ran
     * loadSO.
     */
    private volatile boolean isLoadSo = false;

    public AbstractEngineEnv() {
        initCurrentEngineVersion();
    }

    /**
     * 从MD5列表文件里面读取该md5字符串
     * 列表格式如：xxxxxxxxxxx *Media/Textures/ffffff.png
     *
     * @param listFile     MD5列表文件
     * @param matchKeyword 匹配关键字
     */
    private Map<String, String> getMD5ListInfo(File listFile, String matchKeyword) throws Exception {
        Map<String, String> neededCheckFiles = new HashMap<>();

        String line;
        String[] md5_path;
        FileInputStream fis = new FileInputStream(listFile);
        InputStreamReader isr = new InputStreamReader(fis, "UTF-8");
        BufferedReader br = new BufferedReader(isr);

        try {
            while ((line = br.readLine()) != null) {
                // Splits the line on '*'. For "ab12 *Media/x.shader" the pieces are "ab12 " and
                // "Media/x.shader"; the path becomes the key and the checksum, with its spaces
                // stripped, becomes the value. A line with no '*' throws on index 1, and
                // checkShaderMd5 catches that as a failure. The keyword test is a case-sensitive
                // substring match.
                md5_path = line.split("\\*");
                if (md5_path[1].contains(matchKeyword)) {
                    neededCheckFiles.put(md5_path[1], md5_path[0].replace(" ", ""));
                }
            }
        } finally {
            // Each reader is closed in reverse order of opening, even when a read throws.
            br.close();
            isr.close();
            fis.close();
        }

        return neededCheckFiles;
    }

    private void initCurrentEngineVersion() {
        engineVersion = 0;
        try {
            // Reads resources<suffix>/Media/engineVersion.json from the assets, for example
            // resourcesv2/Media/engineVersion.json for engine 2. The buffer is sized from
            // available() and filled by a single read.
            InputStream iContent = BaseApplication.getApp().getAssets().open(getResAssertName() + "/Media/engineVersion.json");
            int length = iContent.available();
            byte[] buffer = new byte[length];
            iContent.read(buffer);
            iContent.close();
            String imData = new String(buffer, "UTF-8");
            JSONObject data = (JSONObject) new JSONTokener(imData).nextValue();
            // The value is first taken as text and parsed as an int. If that throws, it is read as
            // a JSON long. If that also throws, the outer catch logs the error and the version
            // stays 0.
            try {
                engineVersion = Integer.parseInt(data.getString("engineVersion"));
            } catch (Exception e) {
                engineVersion = data.getLong("engineVersion");
            }
        } catch (Throwable th) {
            Log.w("blockman", "getEngineVersion failed  " + th.getMessage());
        }
    }

    /**
     * Only type 1 is checked; every other type returns true at once. It returns false, after
     * reporting an event tagged with the suffix, in four cases: the list file is missing, no
     * listed path contains "shader", a listed file's checksum differs, or reading either file
     * throws.
     */
    public boolean checkShaderMd5() {
        if (getType() != 1) {
            return true;
        }

        File listFile = new File(getResRootPath(), MD5LIST_FILE_NAME);

        if (!listFile.exists()) {
            ReportDataAdapter.onEvent(
                    BaseApplication.getApp(),
                    "game_enter_shader_md5_check" + getNameSuffix(),
                    "file not exists");
            return false;
        }

        try {
            Map<String, String> info = getMD5ListInfo(listFile, "shader");

            if (info.isEmpty()) {
                ReportDataAdapter.onEvent(
                        BaseApplication.getApp(),
                        "game_enter_shader_md5_check" + getNameSuffix(),
                        "md5 list is empty");
                return false;
            }

            // Stops at the first mismatch, so only that one path is reported.
            for (String key : info.keySet()) {
                String targetFile = getResRootPath() + "/" + key;
                String md5String = MD5Util.getFileMD5String(new File(targetFile));
                if (md5String.compareTo(info.get(key)) != 0) {
                    Log.e("checkShaderMd5", "md5 check failure 1. path = " + key);
                    ReportDataAdapter.onEvent(
                            BaseApplication.getApp(),
                            "game_enter_shader_md5_check" + getNameSuffix(),
                            "md5 check failure path :" + key);
                    return false;
                }
            }
        } catch (Exception e) {
            // log this exception
            Log.e("checkShaderMd5", "exception :" + e.getMessage());
            ReportDataAdapter.onEvent(
                    BaseApplication.getApp(),
                    "game_enter_shader_md5_check" + getNameSuffix(),
                    "exception :" + e.getMessage());
            return false;
        }
        return true;
    }

    public String getConfigPath() {
        return getSDCardPath() + "/config/";
    }

    public String getEngineResBaseUrl() {
        return BaseModuleApp.getEngineResBaseUrl();
    }

    public long getEngineVersion() {
        return engineVersion;
    }

    public String getMapRootPath() {
        return getSDCardPath() + "/map_new/";
    }

    public String getMapTempRootPath() {
        return getSDCardPath() + "/map_temp/";
    }

    public String getResAssertFullPathName() {
        return "assets/resources" + getNameSuffix() + "/";
    }

    public String getResAssertName() {
        return "resources" + getNameSuffix();
    }

    public String getResCachePath() {
        // Context.getDir adds an "app_" prefix, so this is the private directory
        // app_resources<suffix>, the same name that EngineEnv.getGameResDir returns.
        return BaseApplication.getApp().getDir("resources" + getNameSuffix(), Context.MODE_PRIVATE).getPath() + "/";
    }

    /**
     * Gives exactly the same directory as getResCachePath.
     */
    public String getResRootPath() {
        return BaseApplication.getApp().getDir("resources" + getNameSuffix(), Context.MODE_PRIVATE).getPath() + "/";
    }

    /**
     * External directory named BlockMan<suffix>. The config, map, temporary map and voice paths
     * are all built on top of it.
     */
    public String getSDCardPath() {
        return SystemHelper.getGameResDir("BlockMan" + getNameSuffix());
    }

    /**
     * this path is blocker material package path
     */
    public String getTexturePathDir() {
        // Ends with a slash, so EngineEnv.storeMaterialBagFilePath can append a file name
        // directly.
        return getResRootPath() + "Media/Textures/package/";
    }

    public String getVoicePath() {
        return getSDCardPath() + "/voice/";
    }

    public boolean isLoadSo() {
        return isLoadSo;
    }

    /**
     * The library name carries the suffix, e.g. "BlockManv5". Exceptions and linkage errors are caught, and
     * isLoadSo becomes true only after the load returns.
     */
    public boolean loadSO(Context context) {
        try {
            ReLinker.loadLibrary(context, "BlockMan" + getNameSuffix());
            isLoadSo = true;
            return true;
        } catch (Exception | LinkageError e) {
            ReportDataAdapter.onEvent(BaseApplication.getApp(), "load_game_so_failed" + getNameSuffix(), e.getMessage());
            return false;
        }
    }

    /**
     * Engine number matching EngineEnv.EngineType. Only 1 turns on the shader checksum check.
     */
    abstract public int getType();

    /**
     * Tag appended to every name in this class: "" for type 1, and "v2", "v4" or "v5" in the other
     * subclasses. It is called from the constructor.
     */
    abstract String getNameSuffix();
}
