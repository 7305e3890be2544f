/*
 * Measures and deletes the files each game leaves on disk, and records the result in its
 * GameDiskCacheInfo through DiskCacheHelper. It checks four places: resource packages in the
 * APK/so download folder, files listed by .md5 manifests under the engine resource root, map
 * folders, and engine temp folders. calculateCacheSizesAsync spreads the sizing of a list over the
 * shared executor and reports the summed total on the main thread. clearGameCache and getCacheSize
 * both run calculateCacheSize, where one flag picks between adding up sizes and deleting. Deleting
 * also lowers a caller's running total, resets stored resource versions and lowers the stored size
 * of common games.
 */
package com.lanlalin.blockymods.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.lanlalin.center.download.entity.DownloadInfoCenter;
import com.lanlalin.center.download.utils.DownloadPathUtils;
import com.lanlalin.center.router.moduleInfo.game.AbstractEngineEnv;
import com.lanlalin.center.router.moduleInfo.game.EngineEnv;
import com.lanlalin.center.utils.FileUtils;
import com.lanlalin.center.utils.CommonGameChecker;
import com.lanlalin.center.utils.GameIdUtils;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.transformers.DataTransformers;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.common.utils.InProcessSharedUtils;
import com.lanlalin.common.utils.SandboxLogUtils;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.file.utils.FileUtil;
import com.lanlalin.greendao.entity.Game;
import com.lanlalin.greendao.entity.GameDiskCacheInfo;
import com.lanlalin.greendao.helper.DiskCacheHelper;
import com.lanlalin.greendao.helper.GameDao;
import com.lanlalin.repository.game.GameRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicLong;

public class GameDiskCacheUtils {

    /**
     * Sets isLoading to true, sizes every entry off the main thread and delivers callbacks on the
     * main thread. The emitter only ever completes, so the wrapped observer sees onSubscribe and
     * then either onComplete or onError, and isLoading is cleared on either end. On completion the
     * sum goes into totalSize first. Then entries whose stored size reads 0 are removed from
     * infoList in place, which changes the caller's own list.
     */
    public static void calculateCacheSizesAsync(final Context context, final List<GameDiskCacheInfo> infoList, ObservableField<Boolean> isLoading,
                                                final ObservableField<Long> totalSize, final Observer<Long> observer) {
        isLoading.set(true);
        // Shared by all worker tasks as the running byte sum, and read once in onComplete.
        final AtomicLong atomicLong = new AtomicLong(0L);
        Observable.<Long>create(emitter -> runCacheSizeTasks(infoList, context, atomicLong, emitter)).subscribeOn(Schedulers.from(DataTransformers.getGlobalExecutor()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        if (observer != null) {
                            observer.onSubscribe(disposable);
                        }
                    }

                    @Override
                    public void onNext(Long value) {
                        if (observer != null) {
                            observer.onNext(value);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Errors are reported to analytics before the caller's observer sees them.
                        ReportDataAdapter.onError(context, throwable);
                        if (observer != null) {
                            observer.onError(throwable);
                        }
                        isLoading.set(false);
                    }

                    @Override
                    public void onComplete() {

                        totalSize.set(atomicLong.get());
                        if (infoList.size() > 0) {
                            Iterator<GameDiskCacheInfo> infoIter = infoList.iterator();
                            while (infoIter.hasNext()) {
                                GameDiskCacheInfo gameDiskCacheInfo = infoIter.next();
                                // Null entries are kept; only non-null entries with a zero size
                                // are dropped.
                                if (gameDiskCacheInfo != null) {
                                    if (gameDiskCacheInfo.getDiskSpaceSize() == 0) {
                                        infoIter.remove();
                                    }
                                }
                            }
                        }
                        if (observer != null) {
                            observer.onComplete();
                        }
                        isLoading.set(false);
                    }
                });
    }

    /**
     * Starts getTaskPoolSize() identical workers that drain one shared iterator, waits on a latch
     * sized to the worker count, logs the elapsed milliseconds, then completes the emitter. For
     * example, with a pool size of 4 and 10 entries, the four workers pull entries until none
     * remain, each counts down once, and await returns after the fourth. An exception while
     * submitting or waiting is printed and the emitter still completes, so the total may then be
     * partial.
     */
    private static void runCacheSizeTasks(List<GameDiskCacheInfo> infoList, Context context, AtomicLong atomicLong, ObservableEmitter<Long> emitter) throws Exception {
        try {
            long start = System.currentTimeMillis();
            Iterator<GameDiskCacheInfo> iterator = infoList.iterator();
            int poolSize = DataTransformers.getTaskPoolSize();
            ExecutorService executor = DataTransformers.getGlobalExecutor();
            CountDownLatch latch = new CountDownLatch(poolSize);
            for (int i = 0; i < poolSize; i++) {
                executor.submit(() -> {
                    accumulateCacheSize(iterator, context, atomicLong, latch);
                });
            }
            latch.await();
            long end = System.currentTimeMillis();
            SandboxLogUtils.tag("initGameSize").d("initGameSize end ----------------------------------: " + (end - start));
        } catch (Exception e) {
            e.printStackTrace();
        }
        emitter.onComplete();
    }

    private static void accumulateCacheSize(Iterator<GameDiskCacheInfo> iterator, Context context,
                                            AtomicLong atomicLong, CountDownLatch latch) {
        while (true) {
            GameDiskCacheInfo info;
            // hasNext and next run together under the iterator's lock, so each entry goes to
            // exactly one worker. The sizing itself runs outside the lock, so workers overlap.
            synchronized (iterator) {
                if (!iterator.hasNext()) {
                    break;
                }
                info = iterator.next();
            }
            // A failing entry is printed and skipped, so the worker keeps draining and still
            // reaches countDown.
            try {
                long size = getCacheSize(context, info);
                atomicLong.addAndGet(size);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        latch.countDown();
    }

    /**
     * Runs calculateCacheSize in delete mode. The delete branches never add to their results, so 0
     * is returned and 0 is stored as the game's size. The freed bytes appear only as decreases in
     * totalSize.
     */
    public static long clearGameCache(Context context, GameDiskCacheInfo info, ObservableField<Long> totalSize) {
        return calculateCacheSize(context, info, true, totalSize);
    }

    public static long getCacheSize(Context context, GameDiskCacheInfo info) {
        // Sizing mode never writes totalSize, so a throwaway field is passed.
        return calculateCacheSize(context, info, false, new ObservableField<>(0L));
    }

    /**
     * Works in four steps: decide whether a fresh scan is needed, reset versions if deleting, sum
     * or delete across the four locations, then save the new size. When deleting, it also adjusts
     * common games and notifies GameRepository. A null entry or an empty game id yields 0 with
     * nothing touched.
     */
    private static long calculateCacheSize(Context context, GameDiskCacheInfo cacheInfo, boolean isDelete, ObservableField<Long> totalSize) {
        if (cacheInfo == null || TextUtils.isEmpty(cacheInfo.getGameId())) {
            return 0;
        }

        long cachesize = 0;
        boolean calculationDisk = cacheInfo.getIsDataChange();
        // While the stored counter is 0, the scan is forced even for unchanged data. The counter
        // is then set to 1, so only that first call is forced.
        if (InProcessSharedUtils.getInt(context, "key.disk.cache.optimize.count") == 0) {
            calculationDisk = true;
            InProcessSharedUtils.putInt(context, "key.disk.cache.optimize.count", 1);
        }

        // Unchanged data is served from the stored size
        if (!isDelete && !calculationDisk) {
            return cacheInfo.getDiskSpaceSize();
        }
        // Clearing a game already recorded at 0 bytes returns at once, so versions are not reset
        // and nothing is saved.
        if (isDelete&&cacheInfo.getDiskSpaceSize()==0){
            return 0;
        }
        // Collects the bytes of shared common-game files deleted by the resource and manifest
        // steps, for use by subtractCommonCacheSize.
        ObservableField<Long> totalCommonSize = new ObservableField<>(0L);
        if (isDelete){
            resetGameResVersion(context, cacheInfo);
        }

        String apkPath = CommonHelper.getApkOrSoDownloadPath(context);
        // The engine variant is picked from the new-engine flag, the UGC flag and the start
        // parameters. It supplies the resource, map and map-temp roots used below.
        AbstractEngineEnv engineEnv = EngineEnv.getEngine(cacheInfo.getIsNewEngine(), cacheInfo.getIsUgcGame(), cacheInfo.getStartParams());
        String resDirPath = engineEnv.getResRootPath();
        String mapPath = engineEnv.getMapRootPath();
        String engineTmpResDirPath = engineEnv.getMapTempRootPath();
        try {
            cachesize = calculateResCacheSize(cacheInfo, isDelete, totalSize, totalCommonSize, apkPath);
            cachesize += calculateMd5CacheSize(context, cacheInfo, isDelete, totalSize, totalCommonSize, resDirPath);
            cachesize += calculateMapCacheSize(cacheInfo, isDelete, totalSize, mapPath);
            cachesize += calculateEngineDirCacheSize(cacheInfo, isDelete, totalSize, engineTmpResDirPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
        DiskCacheHelper cacheHelper = DiskCacheHelper.INSTANCE;
        // The size is written to the record DiskCacheHelper holds for this id, not to the
        // passed-in object.
        GameDiskCacheInfo info = cacheHelper.getCacheInfo(cacheInfo.getGameId());
        info.setDiskSpaceSize(cachesize);
        // Common games keep their change flag. Other games are marked unchanged, so later sizing
        // calls return the stored size.
        if (!CommonGameChecker.isCommonGame(cacheInfo.getGameId())) {
            info.setIsDataChange(false);
        }
        cacheHelper.saveCacheInfo(info);
        if (isDelete) {
            // The deleted shared bytes are taken off every common game's stored size.
            subtractCommonCacheSize(totalCommonSize.get());
            GameRepository.getInstance().onGameCacheCleared(cacheInfo.getGameId(), null);
        }
        return cachesize;
    }

    /**
     * Lowers each common game's stored size by commonSize, clamped at 0. A stored 500 with
     * commonSize 200 becomes 300, while a stored 150 becomes 0. Null entries, empty ids and
     * non-common games are left alone.
     */
    private static void subtractCommonCacheSize(long commonSize) {
        List<GameDiskCacheInfo> commonGameList = DiskCacheHelper.INSTANCE.getAllCacheInfo();
        if (commonGameList != null && commonGameList.size() > 0) {
            for (GameDiskCacheInfo info : commonGameList) {
                if (info != null && !TextUtils.isEmpty(info.getGameId()) && CommonGameChecker.isCommonGame(info.getGameId())) {
                    long subtractCacheSize = info.getDiskSpaceSize() - commonSize;
                    info.setDiskSpaceSize(subtractCacheSize > 0 ? info.getDiskSpaceSize() - commonSize : 0);
                    DiskCacheHelper.INSTANCE.saveCacheInfo(info);
                }
            }
        }
    }

    /**
     * Scans only the top level of apkPath. For a normal game it matches names containing "appres"
     * and the real game id; for a common game, names containing "appres" and "gamecommonv2".
     * Sizing adds each match's size. Deleting subtracts it from totalSize, and for common games
     * also adds it to commonSize, before removing it recursively.
     */
    private static long calculateResCacheSize(GameDiskCacheInfo cacheInfo, boolean isDelete, ObservableField<Long> totalSize,
                                              ObservableField<Long> commonSize, String apkPath) {
        long cachesize = 0;
        if (TextUtils.isEmpty(apkPath)) {
            return cachesize;
        }

        File file = new File(apkPath);
        if (!file.exists()) {
            return cachesize;
        }
        File[] fileList = file.listFiles();
        if (fileList == null || fileList.length == 0)
            return cachesize;

        for (File childFile : fileList) {
            if (!CommonGameChecker.isCommonGame(cacheInfo.getGameId())) {
                if (childFile != null && childFile.exists() && childFile.getName().contains("appres") && childFile.getName().contains(GameIdUtils.getRealGameId(cacheInfo.getGameId()))) {
                    if (isDelete) {
                        totalSize.set(totalSize.get() - FileUtils.getFileSize(childFile));
                        FileUtils.deleteRecursively(childFile);
                    } else {
                        cachesize += FileUtils.getFileSize(childFile);
                    }
                }
            } else {
                if (childFile != null && childFile.exists() && childFile.getName().contains("appres") && childFile.getName().contains("gamecommonv2")) {
                    if (isDelete) {
                        long commonSizeTemp = FileUtils.getFileSize(childFile);
                        commonSize.set(commonSize.get() + commonSizeTemp);
                        totalSize.set(totalSize.get() - commonSizeTemp);
                        FileUtils.deleteRecursively(childFile);
                    } else {
                        cachesize += FileUtils.getFileSize(childFile);
                    }
                }
            }
        }
        return cachesize;
    }

    /**
     * Looks for .md5 manifests whose names contain "appres" plus the real game id, or
     * "gamecommonv2" for common games. The files each manifest lists under resDirPath are sized or
     * deleted, and in delete mode the manifest itself is removed last. Normal games also count the
     * single resource entry named by DownloadPathUtils.getResName.
     */
    private static long calculateMd5CacheSize(Context context, GameDiskCacheInfo cacheInfo, boolean isDelete, ObservableField<Long> totalSize, ObservableField<Long> commonSize, String resDirPath) {
        long cachesize = 0;
        if (TextUtils.isEmpty(resDirPath)) {
            return cachesize;
        }

        String[] md5List = new File(resDirPath).list();
        if (md5List == null || md5List.length == 0) {
            return cachesize;
        }

        for (String md5 : md5List) {
            if (!CommonGameChecker.isCommonGame(cacheInfo.getGameId())) {
                if (!TextUtils.isEmpty(md5)
                        && md5.toLowerCase().endsWith(".md5")
                        && md5.contains("appres")
                        && md5.contains(GameIdUtils.getRealGameId(cacheInfo.getGameId()))
                ) {
                    // Only the manifest's keys are used, as paths relative to resDirPath; a listed
                    // file that no longer exists is skipped.
                    Map<String, String> list = FileUtil.getMD5List(context, resDirPath, md5);
                    Set<String> itemList = list.keySet();
                    for (String str : itemList) {
                        File file = new File(resDirPath, str);
                        if (file.exists()) {
                            if (isDelete) {
                                totalSize.set(totalSize.get() - FileUtils.getFileSize(file));
                                FileUtils.deleteRecursively(file);
                            } else {
                                cachesize += FileUtils.getFileSize(file);
                            }
                        }
                    }
                    if (isDelete) FileUtils.deleteRecursively(new File(resDirPath, md5));
                }
                // This check runs for every directory entry, whether or not the manifest test
                // above matched.
                if (!TextUtils.isEmpty(md5)
                        && md5.equals(DownloadPathUtils.getResName(cacheInfo.getGameId()))
                ) {
                    File file = new File(resDirPath, md5);
                    if (file.exists()) {
                        if (isDelete) {
                            totalSize.set(totalSize.get() - FileUtils.getFileSize(file));
                            FileUtils.deleteRecursively(file);
                        } else {
                            cachesize += FileUtils.getFileSize(file);
                        }
                    }
                }
            } else {
                if (!TextUtils.isEmpty(md5)
                        && md5.toLowerCase().endsWith(".md5")
                        && md5.contains("appres")
                        && md5.contains("gamecommonv2")
                ) {
                    Map<String, String> list = FileUtil.getMD5List(context, resDirPath, md5);
                    Set<String> itemList = list.keySet();
                    for (String str : itemList) {
                        File file = new File(resDirPath, str);
                        if (file.exists()) {
                            if (isDelete) {
                                long commonSizeTemp = FileUtils.getFileSize(file);
                                commonSize.set(commonSize.get() + commonSizeTemp);
                                totalSize.set(totalSize.get() - commonSizeTemp);
                                FileUtils.deleteRecursively(file);
                            } else {
                                cachesize += FileUtils.getFileSize(file);
                            }
                        }
                    }
                    if (isDelete) FileUtils.deleteRecursively(new File(resDirPath, md5));
                }
            }

        }
        return cachesize;
    }

    /**
     * Old-engine games (flag 0) size the map names recorded in the stored record's mapPathName
     * keys. Other games size the entry named exactly by the full game id. Either way, an empty or
     * missing map root returns 0 first.
     */
    private static long calculateMapCacheSize(GameDiskCacheInfo info, boolean isDelete,
                                              ObservableField<Long> totalSize, String mapPath) {
        long cacheSize = 0;
        if (TextUtils.isEmpty(mapPath)) {
            return cacheSize;
        }
        String[] mapList = new File(mapPath).list();
        if (mapList == null || mapList.length == 0) {
            return cacheSize;
        }
        if (info.getIsNewEngine() == 0) {
            GameDiskCacheInfo cacheInfo = DiskCacheHelper.INSTANCE.getCacheInfo(info.getGameId());
            if (cacheInfo == null || cacheInfo.getMapPathName() == null || cacheInfo.getMapPathName().size() == 0) {
                return cacheSize;
            }
            Set<String> itemList = cacheInfo.getMapPathName().keySet();
            for (String str : itemList) {
                File file = new File(mapPath, str);
                if (file.exists()) {
                    if (isDelete) {
                        totalSize.set(totalSize.get() - FileUtils.getFileSize(file));
                        FileUtils.deleteRecursively(file);
                    }else {
                        cacheSize += FileUtils.getFileSize(file);
                    }
                }
            }
        }else {
            for (String map : mapList) {
                if (!TextUtils.isEmpty(map) && map.equals(info.getGameId())) {
                    File file = new File(mapPath, map);
                    if (file.exists()) {
                        if (isDelete) {
                            totalSize.set(totalSize.get() - FileUtils.getFileSize(file));
                            FileUtils.deleteRecursively(file);
                        }else {
                            cacheSize += FileUtils.getFileSize(file);
                        }
                    }
                }
            }
        }
        return cacheSize;
    }

    /**
     * Only new-engine games have a temp folder here: the entry named by the real game id.
     */
    private static long calculateEngineDirCacheSize(GameDiskCacheInfo cacheInfo, boolean isDelete, ObservableField<Long> totalSize, String enginePath) {
        long cachesize = 0;
        if (cacheInfo.getIsNewEngine() == 0 || TextUtils.isEmpty(enginePath)) {
            return cachesize;
        }

        String[] engineList = new File(enginePath).list();
        if (engineList == null || engineList.length == 0) {
            return cachesize;
        }

        for (String engine : engineList) {
            if (!TextUtils.isEmpty(engine) && engine.equals(GameIdUtils.getRealGameId(cacheInfo.getGameId()))) {
                File file = new File(enginePath, engine);
                if (file.exists()) {
                    if (isDelete) {
                        totalSize.set(totalSize.get() - FileUtils.getFileSize(file));
                        FileUtils.deleteRecursively(file);
                    } else {
                        cachesize += FileUtils.getFileSize(file);
                    }
                }
            }
        }
        return cachesize;
    }

    /**
     * Sets stored gres versions to 0 and drops the download and map progress entries for the
     * cleared game id. For a common game, every common game in GameDao is reset, plus the shared
     * new-engine version key when the game is new-engine. For any other game, only its own record,
     * looked up by real id, is reset.
     */
    private static void resetGameResVersion(Context context, GameDiskCacheInfo currentCacheInfo) {
        String realGameId = GameIdUtils.getRealGameId(currentCacheInfo.getGameId());
        if (currentCacheInfo.getIsNewEngine() == 1 && CommonGameChecker.isCommonGame(realGameId)) {
            SharedUtils.putLong(context, "new.engine.common.game.version", 0L);
        }
        CountDownLatch latch = new CountDownLatch(1);
        if (CommonGameChecker.isCommonGame(realGameId)) {
            List<Game> gameList = GameDao.INSTANCE.getAllGames();
            if (gameList != null && gameList.size() > 0) {
                for (Game game : gameList) {
                    if (game != null) {
                        if (!TextUtils.isEmpty(game.getGameId())) {
                            if (CommonGameChecker.isCommonGame(game.getGameId())) {
                                game.getLatestResVersions().setGresVersion(0L);
                                GameDao.INSTANCE.updateGame(game);
                                // The progress entries removed belong to the game being cleared,
                                // not to the loop's game.
                                DownloadInfoCenter.getInstance().removeGameProgressInfo(currentCacheInfo.getGameId());
                                DownloadInfoCenter.getInstance().getGameProgressInfoMap().remove(currentCacheInfo.getGameId());
                                DownloadInfoCenter.getInstance().getMapProgressInfoMap().remove(currentCacheInfo.getGameId());
                            }
                        }
                    }
                }
            }
            latch.countDown();
        } else {
            GameDao gameDao = GameDao.INSTANCE;
            Game gameTemp = gameDao.getGameById(realGameId);
            if (gameTemp != null) {
                gameTemp.getLatestResVersions().setGresVersion(0L);
                gameDao.updateGame(gameTemp);
                DownloadInfoCenter.getInstance().removeGameProgressInfo(currentCacheInfo.getGameId());
                DownloadInfoCenter.getInstance().getGameProgressInfoMap().remove(currentCacheInfo.getGameId());
                DownloadInfoCenter.getInstance().getMapProgressInfoMap().remove(currentCacheInfo.getGameId());


            }
            latch.countDown();
        }
        try {
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
