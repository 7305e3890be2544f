/*
 * Measures and clears the app's cached data and collects parameters for a cache-cleaning report.
 * The size and clear work runs inside RxJava Observable.create callbacks. observeCacheSize sums
 * the app data directory, observeSdCardSize sums four engine SD-card folders, and
 * observeStorageSpace reads device storage. clearCacheAsync deletes those same four folders, then
 * runs clearAppCache and clearWebViewData on an executor thread and delivers the result on the
 * main thread. Reporting shares the static reportParams map and two flags: recordMemory and
 * recordCleanAction must both have run before reportCleanResult sends a wipe_cache event.
 */
package com.lanlalin.blockymods.utils;

import android.content.Context;
import android.os.StatFs;
import android.text.TextUtils;
import android.webkit.WebStorage;

import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.center.router.moduleInfo.game.EngineEnv;
import com.lanlalin.center.utils.DeviceInfoUtils;
import com.lanlalin.center.utils.FileUtils;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.transformers.DataTransformers;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.common.utils.InProcessSharedUtils;
import com.lanlalin.common.utils.SandboxLogUtils;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.decorate.manager.DecorateManager;
import com.lanlalin.greendao.helper.DiskCacheHelper;
import com.lanlalin.greendao.helper.GameDao;
import com.lanlalin.greendao.helper.GreenDaoHelper2;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CacheCleaner {

    //打日志所需参数
    private static Map<String, Object> reportParams = new ConcurrentHashMap<>();

    //标记打点状态
    private static volatile boolean memoryRecorded = false;
    /**
     * Set by recordCleanAction. reportCleanResult sends nothing until this flag and memoryRecorded
     * are both true. Both flags are volatile, so a write made on one thread is visible to readers
     * on other threads.
     */
    private static volatile boolean actionRecorded = false;

    /**
     * Callback run at the start of clearSdCardCache, emitCacheSize and emitSdCardSize, on
     * whichever thread runs the subscription. Under clearCacheAsync that is an executor thread,
     * not the main thread.
     */
    public interface CacheStartListener {
        void onStart();
    }

    public static class CacheItem {
        public String label;
        public String path;
        public long size;
    }

    /**
     * Deletes the SD-card folders of four engine configurations, then the app cache and WebView
     * data, and then signals completion. It never calls onNext, so an observer sees only
     * onComplete, or onError if a step throws, because Observable.create routes thrown exceptions
     * to onError.
     */
    private static void clearSdCardCache(CacheStartListener listener, Context context, ObservableEmitter<Long> emitter) throws Exception {
        if (listener != null) listener.onStart();

        // These are the same four getEngine argument sets as in emitSdCardSize, so the size that
        // method reports matches what this method deletes; keep the two lists in step.
        String normalResFolderPath = EngineEnv.getEngine(0, 0, "").getSDCardPath();
        String minigameResFolderPath = EngineEnv.getEngine(1, 0, "").getSDCardPath();
        String resFolderPath = EngineEnv.getEngine(1, 1, "").getSDCardPath();
        String unityResFolderPath = EngineEnv.getEngine(1, 1, "{'engineType':4}").getSDCardPath();

        File normalResFolderFile = new File(normalResFolderPath);
        File minigameResFolderFile = new File(minigameResFolderPath);
        File resFolderFile = new File(resFolderPath);
        File unityResFolderFile = new File(unityResFolderPath);

        if (normalResFolderFile.exists()) {
            FileUtils.deleteRecursively(normalResFolderFile);
        }

        if (minigameResFolderFile.exists()) {
            FileUtils.deleteRecursively(minigameResFolderFile);
        }

        if (resFolderFile.exists()) {
            FileUtils.deleteRecursively(resFolderFile);
        }
        if (unityResFolderFile.exists()) {
            FileUtils.deleteRecursively(unityResFolderFile);
        }

        // Runs only after the four folder steps; if a deletion throws, the app-cache and WebView
        // clearing are skipped.
        clearAppCache(context);
        clearWebViewData(context);

        emitter.onComplete();
    }

    /**
     * 清理app 缓存
     *
     * @param context 上下文
     */

    public static void clearAppCache(Context context) {
        // getDir creates these folders if they are missing. Their paths are excluded from deletion
        // below, so avatar and personality resources survive a clear.
        String avatarFolderPath = context.getDir("resources_avatar", Context.MODE_PRIVATE).getPath();
        String PersonalityFolderPath = context.getDir("resources_personality", Context.MODE_PRIVATE).getPath();
        File fileDir = context.getCacheDir();
        String resFloderPath = EngineEnv.getEngine(0, 0, "").getResRootPath();
        // Strips one trailing slash so the prefix test against File.getPath, which has no trailing
        // slash, works. For example, "/data/x/res/" becomes "/data/x/res", which then matches the
        // child "/data/x/res".
        if (resFloderPath.endsWith("/")) {
            resFloderPath = resFloderPath.substring(0, resFloderPath.length() - 1);
        }
        String gamePath = CommonHelper.getApkOrSoDownloadPath(context);
        // Works on the parent of the cache directory, which is the app's data directory; its
        // direct children are the candidates for deletion.
        if (fileDir != null && fileDir.exists() && !TextUtils.isEmpty(fileDir.getParent())) {
            File directory = new File(fileDir.getParent());
            if (!directory.exists()) {
                return;
            }
            String[] children = directory.list();
            // An empty or unreadable data directory returns here, so none of the database and
            // version resets below run either.
            if (children == null || children.length <= 0) {
                return;
            }
            DiskCacheHelper.INSTANCE.clearCache();
            // Read before GreenDaoHelper2.clearData runs on light flavors. It decides whether
            // files under the data directory are deleted below.
            boolean newLogin = GameDao.INSTANCE.isNewLogin();
            if (BaseModuleApp.isLightFlavor()) {
                GreenDaoHelper2.getInstance().clearData();
            }
            // These resets run whenever the data directory has children, whether or not newLogin
            // is true.
            SharedUtils.putLong(context, "new.engine.common.game.version", 0);
            EngineEnv.storeCommonResVersion(context, 1, 0);
            EngineEnv.storeCommonResVersion(context, 2, 0);
            EngineEnv.storeCommonResVersion(context, 3, 0);
            EngineEnv.storeCommonResVersion(context, 4, 0);
            InProcessSharedUtils.putInt(context, "sensitive.word.version", 0);
            SharedUtils.putLong(context, "clothes.res.version.code", 0L);
            DecorateManager.getInstance().clearCache(context);
            // Files are deleted only when newLogin is true. A child is deleted only if it lies
            // outside the avatar and personality folders and either equals the
            // getApkOrSoDownloadPath result or starts with the engine resource root.
            if (newLogin) {
                for (String child : children) {
                    if (TextUtils.isEmpty(child)) {
                        continue;
                    }
                    File chileFile = new File(directory, child);
                    if (chileFile.exists() && !chileFile.getPath().startsWith(avatarFolderPath) && !chileFile.getPath().startsWith(PersonalityFolderPath)) {
                        if (chileFile.getPath().equals(gamePath)) {
                            FileUtils.deleteRecursively(chileFile);
                            continue;
                        }
                        // This is a prefix test, so a sibling such as "/data/x/res2" also matches
                        // "/data/x/res".
                        if (chileFile.getPath().startsWith(resFloderPath)) {
                            FileUtils.deleteRecursively(chileFile);
                            continue;
                        }
                    }
                }
            }
        }
    }


    /**
     * Returns a cold Observable with no scheduler. emitCacheSize runs on the subscribing thread
     * for each subscription, emits one size and never calls onComplete, so only onNext arrives.
     */
    public static Observable<Long> observeCacheSize(Context context, CacheStartListener listener) {
        return Observable.create(emitter -> {
            emitCacheSize(listener, context, emitter);
        });
    }

    private static void emitStorageUsage(ObservableEmitter<Long[]> emitter) throws Exception {
        // 系统手机存储空间
        StatFs stat = new StatFs(DeviceInfoUtils.getExternalStoragePath());
        // Sizes are in bytes. With 1000 blocks of 4096 bytes and 250 available, total is 4,096,000
        // and free is 1,024,000, so data holds {3,072,000, 1,024,000}: used first, then free.
        long total = stat.getBlockCountLong() * stat.getBlockSizeLong();
        long free = stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
        Long[] data = new Long[2];
        data[0] = total - free;
        data[1] = free;
        emitter.onNext(data);
    }

    /**
     * Works like observeCacheSize: emitSdCardSize runs on the subscribing thread, emits one total
     * for the four engine SD-card folders and does not complete.
     */
    public static Observable<Long> observeSdCardSize(CacheStartListener listener) {
        return Observable.create(emitter -> {
            emitSdCardSize(listener, emitter);
        });
    }

    // 从外部类调用此方法记录内存数据
    public static void recordMemory(int bgMemory, int gameMemory, int phoneMemory) {
        // The first call after a reset stores the _bef values and sets the flag. Every later call
        // overwrites the _aft values, so the latest reading before reportCleanResult wins. The
        // ints are boxed to Integer, which reportCleanResult casts back.
        if (memoryRecorded) {
            reportParams.put("bg_memory_aft", bgMemory);
            reportParams.put("game_memory_aft", gameMemory);
            reportParams.put("phone_memory_aft", phoneMemory);
        } else {
            reportParams.put("bg_memory_bef", bgMemory);
            reportParams.put("game_memory_bef", gameMemory);
            reportParams.put("phone_memory_bef", phoneMemory);
            memoryRecorded = true;
        }
    }

    /**
     * Runs clearSdCardCache on the global executor and delivers onComplete or onError on the main
     * thread. The listener's onStart still fires on the executor thread.
     */
    public static void clearCacheAsync(Context context, CacheStartListener listener, Observer<Long> observer) {
        Observable<Long> item = Observable.<Long>create(emitter -> {
                    clearSdCardCache(listener, context, emitter);
                })
                .subscribeOn(Schedulers.from(DataTransformers.getGlobalExecutor()))
                .observeOn(AndroidSchedulers.mainThread());

        // Without an observer the chain is still subscribed, so the clear runs and its signals are
        // dropped.
        if (observer == null) {
            item.subscribe();
        } else {
            item.subscribe(observer);
        }
    }

    /**
     * Emits one two-element array, used bytes then free bytes, from emitStorageUsage on the
     * subscribing thread, and does not complete.
     */
    public static Observable<Long[]> observeStorageSpace() {
        return Observable.create(emitter -> {
            emitStorageUsage(emitter);
        });
    }

    /**
     * 参数记录方法
     * @param actType        上报的 act_type
     * @param cleanUsage     上报的 clean_usage
     * @param value          上报的 value
     */
    public static void recordCleanAction(int actType, int cleanUsage, String value) {
        // Overwrites any earlier action values. ConcurrentHashMap rejects null values, so a null
        // value argument throws NullPointerException before actionRecorded is set.
        reportParams.put("act_type", actType);
        reportParams.put("clean_usage", cleanUsage);
        reportParams.put("value", value);
        actionRecorded = true;
    }

    /**
     * Does nothing for a null context. Two WebView database files are deleted by name and all
     * WebStorage data is cleared.
     */
    public static void clearWebViewData(Context context) {
        SandboxLogUtils.tag("clear_cache").d("clearWebview");
        if (context != null) {
            // Any exception is swallowed, so the finished log line appears only when every step
            // succeeded.
            try {
                context.deleteDatabase("webview.db");
                context.deleteDatabase("webviewCache.db");
                WebStorage.getInstance().deleteAllData();
                SandboxLogUtils.tag("clear_cache").d("clearWebview finished");
            } catch (Exception ignored) {
            }
        }
    }


    /**
     * Sums the whole data directory, the parent of the cache directory, not only the cache folder.
     * It emits 0 when that parent is null or does not exist.
     */
    private static void emitCacheSize(CacheStartListener listener, Context context, ObservableEmitter<Long> emitter) throws Exception {
        if (listener != null) listener.onStart();
        // APP缓存
        String now = context.getCacheDir().getParent();
        long cacheSize = 0;
        if (now != null) {
            File cacheFile = new File(now);
            if (cacheFile.exists()) {
                cacheSize = FileUtils.getFileSize(cacheFile);
            }
        }
        emitter.onNext(cacheSize);
    }

    //重置标志位
    public static void resetFlags() {
        // Clears only the flags. Values already in reportParams stay and are sent with the next
        // report unless they are overwritten first.
        memoryRecorded = false;
        actionRecorded = false;
    }

    // 双标志位完整才上报
    public static void reportCleanResult(Context context, int ramLeft) {
        // Returns silently unless both recordMemory and recordCleanAction have run since the last
        // reset or report.
        if (!memoryRecorded || !actionRecorded) return;

        reportParams.put("ram_left", ramLeft);
        // Sends a copy, so clearing reportParams below does not change the event's map.
        ReportDataAdapter.onEvent(context, "wipe_cache", new HashMap<>(reportParams));

        // 重置参数和标记，清理后的内存数据作为下一次的清理前数据
        Object bgAft = reportParams.get("bg_memory_aft");
        // Saved before the clear so the after-clean readings can start the next round. For
        // example, bg_memory_aft 300 becomes bg_memory_bef 300 through recordMemory below, and
        // memoryRecorded is true again. If recordMemory ran only once, no _aft keys exist and 0 is
        // used.
        Object ggAft = reportParams.get("game_memory_aft");
        Object pgAft = reportParams.get("phone_memory_aft");

        reportParams.clear();
        memoryRecorded = false;
        actionRecorded = false;

        recordMemory(
                bgAft == null ? 0 : (Integer) bgAft,
                ggAft == null ? 0 : (Integer) ggAft,
                pgAft == null ? 0 : (Integer) pgAft
        );
    }

    /**
     * Size counterpart of clearSdCardCache over the same four folders; a folder that does not
     * exist adds nothing to the total.
     */
    private static void emitSdCardSize(CacheStartListener listener, ObservableEmitter<Long> emitter) throws Exception {
        if (listener != null) listener.onStart();
        String normalResFolderPath = EngineEnv.getEngine(0, 0, "").getSDCardPath();
        String minigameResFolderPath = EngineEnv.getEngine(1, 0, "").getSDCardPath();
        String resFolderPath = EngineEnv.getEngine(1, 1, "").getSDCardPath();
        String unityResFolderPath = EngineEnv.getEngine(1, 1, "{'engineType':4}").getSDCardPath();
        File normalResFolderFile = new File(normalResFolderPath);
        File minigameResFolderFile = new File(minigameResFolderPath);
        File resFolderFile = new File(resFolderPath);
        File unityResFolderFile = new File(unityResFolderPath);

        long cacheSize = 0;

        if (normalResFolderFile.exists()) {
            cacheSize = FileUtils.getFileSize(normalResFolderFile);
        }

        if (minigameResFolderFile.exists()) {
            cacheSize += FileUtils.getFileSize(minigameResFolderFile);
        }

        if (resFolderFile.exists()) {
            cacheSize += FileUtils.getFileSize(resFolderFile);
        }

        if (unityResFolderFile.exists()) {
            cacheSize += FileUtils.getFileSize(unityResFolderFile);
        }

        emitter.onNext(cacheSize);
    }

}
