/*
 * Static routing from a game's vipType and gameId to one of four engine environments, plus
 * preference storage kept separately for each engine. getEngineType decides the engine type.
 * Almost every other method maps that type to the v1, v2, v4 or v5 factory instance, download
 * progress object, directory name or preference key, and any type other than 1, 4 or 5 goes to the
 * v2 branch. switchEngine is the only way the in-game engine gets recorded, and
 * getCurUseEngineTypeInGame reads it back. Each load method must use the same per-engine key as
 * its matching store method.
 */
package com.lanlalin.center.router.moduleInfo.game;

import android.content.Context;
import android.text.TextUtils;

import com.lanlalin.center.download.entity.CommonProgressInfo;
import com.lanlalin.center.download.entity.DownloadInfoCenter;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.utils.SharedUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.json.JSONObject;

public class EngineEnv {
    /**
     * Annotation kept only in source, marking int parameters and return values as engine numbers.
     * It adds no runtime check.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EngineType {
        int ENGINE_V1 = 1;
        int ENGINE_V2 = 2;
        int ENGINE_V3 = 3;
        int ENGINE_V4 = 4;
        int ENGINE_V5 = 5;
    }

    /**
     * Stays 0, which matches no engine, until switchEngine runs. It is written only by the private
     * v1, v2, v4 and v5 helpers.
     */
    private static int curUseEngineTypeInGame;

    public static String getAppCertInfo(Context context) {
        return SharedUtils.getString(context, "app.cert.info");
    }

    public static String getCommonResName() {
        return "common.zip";
    }

    /**
     * @return 1 标示使用engineEnv1,2标示使用engineEnv2
     */
    public static int getCurUseEngineTypeInGame() {
        return curUseEngineTypeInGame;
    }

    /**
     * Any type other than 1, 4 or 5 falls through to the v2 progress info.
     */
    public static CommonProgressInfo getDownloadCommonInfo(int vipType, int state, String gameId) {
        int engineType = getEngineType(vipType, state, gameId);
        if (engineType == 1) {
            return DownloadInfoCenter.getInstance().getCommonProgressInfoV1();
        } else if (engineType == 4) {
            return DownloadInfoCenter.getInstance().getCommonProgressInfoV4();
        } else if (engineType == 5) {
            return DownloadInfoCenter.getInstance().getCommonProgressInfoV5();
        } else {
            return DownloadInfoCenter.getInstance().getCommonProgressInfoV2();
        }
    }

    public static AbstractEngineEnv getEngine(int vipType, int state, String gameId) {
        int engineType = getEngineType(vipType, state, gameId);
        if (engineType == 1) {
            return EngineEnvFactory.v1();
        } else if (engineType == 4) {
            return EngineEnvFactory.v4();
        } else if (engineType == 5) {
            return EngineEnvFactory.v5();
        } else {
            return EngineEnvFactory.v2();
        }
    }

    /**
     * gameId is parsed as a JSON object, and its engineType field wins when it is 4 or 5.
     * Otherwise vipType decides: 0 gives v1 and any other value gives v2. This also covers a plain
     * id such as "g2049", whose parse throws and is logged. For example, {"engineType":5} gives 5,
     * while {"engineType":3} with vipType 0 gives 1.
     */
    @EngineType
    public static int getEngineType(int vipType, int state, String gameId) {
        int type4 = 0;
        int type5 = 0;

        try {
            if (!TextUtils.isEmpty(gameId)) {
                JSONObject jsonObject = new JSONObject(gameId);
                // optInt returns 0 when the field is absent or not numeric, and 0 matches neither
                // branch.
                int engineType = jsonObject.optInt("engineType");
                if (engineType == EngineType.ENGINE_V4) {
                    type4 = 1;
                } else if (engineType == EngineType.ENGINE_V5) {
                    type5 = 1;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (type4 != 0) {
            return EngineType.ENGINE_V4;
        } else if (type5 != 0) {
            return EngineType.ENGINE_V5;
        }

        return vipType == 0 ? EngineType.ENGINE_V1 : EngineType.ENGINE_V2;
    }

    public static String getEngineTypeString(int vipType, int state, String gameId) {
        int engineType = getEngineType(vipType, state, gameId);
        if (engineType == 1) {
            return "v1";
        } else if (engineType == 4) {
            return "v4";
        } else if (engineType == 5) {
            return "v5";
        } else {
            return "v2";
        }
    }

    public static long getEngineVersion(int vipType, int state, String gameId) {
        int engineType = getEngineType(vipType, state, gameId);
        if (engineType == 1) {
            return EngineEnvFactory.v1().getEngineVersion();
        } else if (engineType == 4) {
            return EngineEnvFactory.v4().getEngineVersion();
        } else if (engineType == 5) {
            return EngineEnvFactory.v5().getEngineVersion();
        } else {
            return EngineEnvFactory.v2().getEngineVersion();
        }
    }

    /**
     * Each name is the "app_" prefix that Context.getDir adds, plus "resources" and the engine
     * suffix, matching AbstractEngineEnv.getResRootPath.
     */
    public static String getGameResDir(int vipType, int state, String gameId) {
        int engineType = getEngineType(vipType, state, gameId);
        if (engineType == 1) {
            return "app_resources";
        } else if (engineType == 4) {
            return "app_resourcesv4";
        } else if (engineType == 5) {
            return "app_resourcesv5";
        } else {
            return "app_resourcesv2";
        }
    }

    /**
     * Takes an engine number directly instead of deriving one. Any other number, including 3,
     * gives the v2 environment.
     */
    public static AbstractEngineEnv getInstance(@EngineType int engineType) {
        if (engineType == EngineType.ENGINE_V1) {
            return EngineEnvFactory.v1();
        } else if (engineType == EngineType.ENGINE_V4) {
            return EngineEnvFactory.v4();
        } else if (engineType == EngineType.ENGINE_V5) {
            return EngineEnvFactory.v5();
        } else {
            return EngineEnvFactory.v2();
        }
    }

    /**
     * The first factory call initializes the holder class, which builds all four environments and
     * reads their engine versions. The remaining calls just return the existing objects.
     */
    public static void init() {
        EngineEnvFactory.v1();
        EngineEnvFactory.v2();
        EngineEnvFactory.v4();
        EngineEnvFactory.v5();
    }

    public static boolean isV1Engine(int vipType, int state, String gameId) {
        return getEngineType(vipType, state, gameId) == EngineType.ENGINE_V1;
    }

    /**
     * 是否竖屏横屏游戏
     */
    public static boolean isVerticalGame(String gameId){
        // Exact, case-sensitive match against two fixed ids; null gives false.
        return "g2049".equals(gameId)
                || "g2068".equals(gameId);
    }

    /**
     * Derives the engine type from the game first, then reads the key that
     * storeCommonEngineVersion writes for that engine number.
     */
    public static long loadCommonEngineVersion(Context context, int vipType, int state, String gameId) {
        int engineType = getEngineType(vipType, state, gameId);
        if (engineType == 1) {
            return SharedUtils.getLong(context, "engine.v1.common.engine.version");
        } else if (engineType == 4) {
            return SharedUtils.getLong(context, "engine.v4.common.engine.version");
        } else if (engineType == 5) {
            return SharedUtils.getLong(context, "engine.v5.common.engine.version");
        } else {
            return SharedUtils.getLong(context, "engine.v2.common.engine.version");
        }
    }

    /**
     * Takes the engine number directly, like storeCommonResVersion, unlike
     * loadCommonEngineVersion, which derives it from the game.
     */
    public static long loadCommonResVersion(Context context, @EngineType int engineType) {
        if (engineType == 1) {
            return SharedUtils.getLong(context, "engine.v1.common.res.version");
        } else if (engineType == 4) {
            return SharedUtils.getLong(context, "engine.v4.common.res.version");
        } else if (engineType == 5) {
            return SharedUtils.getLong(context, "engine.v5.common.res.version");
        } else {
            return SharedUtils.getLong(context, "engine.v2.common.res.version");
        }
    }

    /**
     * Only vipType 1 reads the v2 key; 0 and every other value read the v1 key. So for vipType 2
     * this differs from getEngineType, which picks v2.
     */
    public static String loadMaterialBagFilePath(int vipType) {
        if (vipType == 1) {
            return SharedUtils.getString(BaseApplication.getContext(), "key.v2.material.bag.file.name", "");
        } else {
            return SharedUtils.getString(BaseApplication.getContext(), "key.v1.material.bag.file.name", "");
        }
    }

    public static void saveAppCertInfo(Context context, String cert) {
        SharedUtils.putString(context, "app.cert.info", cert);
    }

    /**
     * 存储游戏通用引擎版本号
     *
     * @param context 上下文环境
     * @param engineType 游戏引擎版本
     * @param version    版本号
     */
    public static void storeCommonEngineVersion(Context context, int engineType, long version) {
        if (engineType == 1) {
            SharedUtils.putLong(context, "engine.v1.common.engine.version", version);
        } else if (engineType == 4) {
            SharedUtils.putLong(context, "engine.v4.common.engine.version", version);
        } else if (engineType == 5) {
            SharedUtils.putLong(context, "engine.v5.common.engine.version", version);
        } else {
            SharedUtils.putLong(context, "engine.v2.common.engine.version", version);
        }
    }

    /**
     * 存储游戏通用资源版本号
     *
     * @param context 上下文环境
     * @param engineType 游戏引擎版本
     * @param version    版本号
     */
    public static void storeCommonResVersion(Context context, int engineType, long version) {
        if (engineType == 1) {
            SharedUtils.putLong(context, "engine.v1.common.res.version", version);
        } else if (engineType == 4) {
            SharedUtils.putLong(context, "engine.v4.common.res.version", version);
        } else if (engineType == 5) {
            SharedUtils.putLong(context, "engine.v5.common.res.version", version);
        } else {
            SharedUtils.putLong(context, "engine.v2.common.res.version", version);
        }
    }

    public static void storeMaterialBagFilePath(int vipType, String path) {
        // An empty path stores "". Otherwise the path is prefixed with the texture directory of
        // the engine chosen from vipType alone, because the empty gameId skips the JSON branch.
        // For example, vipType 1 with "bag.zip" stores the v2 root followed by
        // Media/Textures/package/bag.zip.
        String file = TextUtils.isEmpty(path) ? "" : getEngine(vipType, 0, "").getTexturePathDir();
        // Key choice mirrors loadMaterialBagFilePath: only vipType 1 uses the v2 key.
        if (vipType == 1) {
            SharedUtils.putString(BaseApplication.getContext(), "key.v2.material.bag.file.name", file + path);
        } else {
            SharedUtils.putString(BaseApplication.getContext(), "key.v1.material.bag.file.name", file + path);
        }
    }

    /**
     * Same mapping as getEngine, but it also records the type in curUseEngineTypeInGame and
     * discards the returned environment.
     */
    public static void switchEngine(int vipType, int state, String gameId) {
        int engineType = getEngineType(vipType, state, gameId);
        if (engineType == 1) {
            v1();
        } else if (engineType == 4) {
            v4();
        } else if (engineType == 5) {
            v5();
        } else {
            v2();
        }
    }

    /**
     * Each helper updates the in-game type before returning the shared instance.
     */
    private static AbstractEngineEnv v1() {
        curUseEngineTypeInGame = EngineType.ENGINE_V1;
        return EngineEnvFactory.v1();
    }

    private static AbstractEngineEnv v2() {
        curUseEngineTypeInGame = EngineType.ENGINE_V2;
        return EngineEnvFactory.v2();
    }

    private static AbstractEngineEnv v4() {
        curUseEngineTypeInGame = EngineType.ENGINE_V4;
        return EngineEnvFactory.v4();
    }

    private static AbstractEngineEnv v5() {
        curUseEngineTypeInGame = EngineType.ENGINE_V5;
        return EngineEnvFactory.v5();
    }
}
