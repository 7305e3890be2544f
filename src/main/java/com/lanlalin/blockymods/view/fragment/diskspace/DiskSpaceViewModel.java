/*
 * Drives the phone storage and cleaning screen. At construction, and again on each
 * "token.refresh.disk.space" message, it starts four background loads: device storage through
 * StatFs, the app cache, the game cache through the disk-game repository, and game data. Each load
 * delivers on the main thread and lowers its own loading flag. Property callbacks on those flags
 * recompute the combined app size once the three size loads are idle; once the storage query is
 * also done, memory figures are recorded and free space is reported through CacheCleaner. Commands
 * clean the cache directory in place, toggle the stored auto-clean setting, open game management,
 * or, after a confirm dialog, run a full clean that CleanAllCallback finishes with a restart.
 */
package com.lanlalin.blockymods.view.fragment.diskspace;

import android.content.Context;
import android.os.StatFs;

import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.utils.AppUtils;
import com.lanlalin.blockymods.utils.CacheCleaner;
import com.lanlalin.blockymods.view.fragment.diskgamemanage.DiskGameManageFragment;
import com.lanlalin.center.download.utils.DownloadProgressHelper;
import com.lanlalin.center.utils.DeviceInfoUtils;
import com.lanlalin.center.utils.FileUtils;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.center.view.dialog.HtmlTwoButtonDialog;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.transformers.DataTransformers;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.repository.RepositoryProvider;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;

/**
 * View model of the phone storage and cache cleaning screen.
 */
public class DiskSpaceViewModel extends ViewModel {

    /**
     * 1,048,576 bytes per MB. Divisions by it truncate, so 1,572,864 bytes shows as 1 MB.
     */
    private static final int BYTES_PER_MB = 1024 * 1024;

    /** Total / used storage in MB. */
    public ObservableField<Integer> totalSpaceMb = new ObservableField<>(0);
    /**
     * cleanCache also lowers this figure locally, without a new StatFs query.
     */
    public ObservableField<Integer> usedSpaceMb = new ObservableField<>(0);
    /** Sum of the app cache and game data sizes in MB. */
    public ObservableField<Integer> appSizeMb = new ObservableField<>(0);

    /** Formatted size of the cache directory. */
    public ObservableField<String> cacheSizeText = new ObservableField<>("");
    /**
     * Formatted appCacheSize plus gameDataSize, written by refreshSizeDisplay and again after
     * cleanCache.
     */
    public ObservableField<String> appSizeText = new ObservableField<>("");
    public ObservableField<String> gameCacheSizeText = new ObservableField<>("");

    /** Loading flags, cleared once each size is ready. */
    public ObservableField<Boolean> appSizeLoading = new ObservableField<>(true);
    public ObservableField<Boolean> appCacheLoading = new ObservableField<>(true);
    /**
     * Also handed to CacheListCallback, which lowers it itself when the game list is empty or
     * fails to load.
     */
    public ObservableField<Boolean> gameCacheLoading = new ObservableField<>(true);
    public ObservableField<Boolean> gameDataLoading = new ObservableField<>(true);
    /** True while the cache directory is being cleaned. */
    public ObservableField<Boolean> cleaningCache = new ObservableField<>(false);
    /** Auto-clean setting, stored under "key.auto.clean". */
    public ObservableField<Boolean> autoClean = new ObservableField<>(true);

    /**
     * True while the storage query runs.
     */
    public ObservableField<Boolean> storageLoading = new ObservableField<>(true);
    public ObservableField<String> storageText = new ObservableField<>("");

    /**
     * Raw byte counts behind the texts. cacheDirSize, freeSpaceBytes and usedSpaceBytes are
     * written by queryStorageSize on the background executor; the other sizes are written by the
     * load callbacks. CleanAllCallback reads all of them after a full clean.
     */
    public long cacheDirSize;
    public long appCacheSize;
    public long gameDataSize;
    public long gameCacheSize;
    public long freeSpaceBytes;
    public long usedSpaceBytes;

    /**
     * Kept for resources, preferences, reporting and the messenger registration; the package
     * callbacks reach it through getContext.
     */
    private Context context;

    public ReplyCommand cleanCacheCommand = new ReplyCommand(this::cleanCache);
    public ReplyCommand cleanAllCommand = new ReplyCommand(this::showCleanAllDialog);
    public ReplyCommand openGameManageCommand = new ReplyCommand(this::openGameManage);
    public ReplyCommand toggleAutoCleanCommand = new ReplyCommand(this::toggleAutoClean);
    /** Set while the full clean runs before the app restarts. */
    public ObservableField<Boolean> restarting;

    public DiskSpaceViewModel(Context context, ObservableField<Boolean> restarting) {
        this.context = context;
        this.restarting = restarting;
        CacheCleaner.resetFlags();
        // Listeners go on before initData starts the loads, so no flag change from a load can
        // happen before a listener exists.
        registerPropertyCallbacks();
        initData();
        initMessenger();
        ReportDataAdapter.onEvent(context, "clean_phone_page");
        // Overwrites the field's default with the stored setting, under the same key that
        // toggleAutoClean writes.
        autoClean.set(SharedUtils.getBoolean(context, "key.auto.clean"));
    }

    /**
     * Static accessor, because the package callbacks cannot read the private context field.
     */
    static Context getContext(DiskSpaceViewModel viewModel) {
        return viewModel.context;
    }

    private void registerPropertyCallbacks() {
        // Once all three size loads are idle, refresh the size display.
        appCacheLoading.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                // Every change, including a flag going back to true, reaches this check. The
                // display refreshes only when all three size flags are false, so it refreshes once
                // per completed round of loads.
                if (!appCacheLoading.get() && !gameCacheLoading.get() && !gameDataLoading.get()) {
                    refreshSizeDisplay();
                }
            }
        });
        gameCacheLoading.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                if (!appCacheLoading.get() && !gameCacheLoading.get() && !gameDataLoading.get()) {
                    refreshSizeDisplay();
                }
            }
        });
        gameDataLoading.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                if (!appCacheLoading.get() && !gameCacheLoading.get() && !gameDataLoading.get()) {
                    refreshSizeDisplay();
                }
            }
        });
        // Storage query state changed: report the figures if the size loads are idle.
        storageLoading.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                // This pairs with the storage check inside updateCacheNotification, so reporting
                // happens after whichever finishes last. If the sizes finish first,
                // refreshSizeDisplay's call returns early while storage is loading, and this
                // listener reports once storage completes.
                if (!appCacheLoading.get() && !gameCacheLoading.get() && !gameDataLoading.get()) {
                    updateCacheNotification();
                }
            }
        });
    }

    private void refreshSizeDisplay() {
        // For example, a 300 MB app cache plus 200 MB of game data is 524,288,000 bytes, which
        // shows as 500 MB.
        long appCodeAndMedia = appCacheSize + gameDataSize;
        appSizeMb.set((int)(appCodeAndMedia / BYTES_PER_MB));
        appSizeText.set(DownloadProgressHelper.formatFileSize(appCodeAndMedia));
        gameCacheSizeText.set(DownloadProgressHelper.formatFileSize(gameCacheSize));
        // appSizeLoading is raised only by initData, so it stays lowered from here until the next
        // refresh message.
        appSizeLoading.set(false);
        updateCacheNotification();
    }

    private void loadAppCacheSize() {
        // The start action raises appCacheLoading when the load begins. onNext, onError and
        // onComplete each lower it, so the flag clears even when no size is emitted; appCacheSize
        // then keeps its previous value, which starts at 0.
        CacheCleaner.observeCacheSize(context, () -> appCacheLoading.set(true))
                .subscribeOn(io.reactivex.schedulers.Schedulers.from(DataTransformers.getGlobalExecutor()))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(Long size) {
                        appCacheSize = size;
                        appCacheLoading.set(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReportDataAdapter.onError(context, e);
                        appCacheLoading.set(false);
                    }

                    @Override
                    public void onComplete() {
                        appCacheLoading.set(false);
                    }
                });
    }

    private void loadGameCacheSize() {
        // A fresh field for each load is shared by CacheListCallback and CacheSizeCallback; the
        // latter copies it into gameCacheSize when the measurement completes.
        ObservableField<Long> gameCacheSizeField = new ObservableField<>(0L);
        RepositoryProvider.getDiskGameRepository().getAllDiskGames(new CacheListCallback(this, gameCacheSizeField));
    }

    private void loadGameDataSize() {
        // Same pattern as loadAppCacheSize: the start action raises gameDataLoading, and every
        // terminal path lowers it.
        CacheCleaner.observeSdCardSize(() -> gameDataLoading.set(true))
                .subscribeOn(io.reactivex.schedulers.Schedulers.from(DataTransformers.getGlobalExecutor()))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(Long size) {
                        gameDataSize = size;
                        gameDataLoading.set(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReportDataAdapter.onError(context, e);
                        gameDataLoading.set(false);
                    }

                    @Override
                    public void onComplete() {
                        gameDataLoading.set(false);
                    }
                });
    }

    private void initData() {
        // Raised again here so that a refresh from the messenger shows loading until all three
        // sizes are idle once more.
        appSizeLoading.set(true);
        loadStorageSize();
        loadAppCacheSize();
        loadGameCacheSize();
        loadGameDataSize();
    }

    private void loadStorageSize() {
        // queryStorageSize never emits a value; it only completes, which lowers storageLoading on
        // the main thread.
        io.reactivex.Observable.create(this::queryStorageSize)
                .subscribeOn(io.reactivex.schedulers.Schedulers.from(DataTransformers.getGlobalExecutor()))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(Long aLong) {}

                    @Override
                    public void onError(Throwable e) {
                        ReportDataAdapter.onError(context, e);
                        storageLoading.set(false);
                    }

                    @Override
                    public void onComplete() {
                        storageLoading.set(false);
                    }
                });
    }

    /**
     * Reads cache dir + StatFs on the background scheduler, then updates observable fields.
     */
    private void queryStorageSize(final ObservableEmitter<Long> e) throws Exception {
        // Raising the flag here also runs the storageLoading listener on this background thread.
        // Any updateCacheNotification it triggers returns at once because the flag is now true.
        storageLoading.set(true);
        File cacheDir = context.getCacheDir();
        // Without a cache directory, cacheDirSize and cacheSizeText keep their earlier values.
        if (cacheDir != null && cacheDir.exists()) {
            long cache = FileUtils.getFileSize(cacheDir);
            cacheSizeText.set(DownloadProgressHelper.formatFileSize(cache));
            cacheDirSize = cache;
        }

        // Free space counts only the blocks available to the app. For example, 1,000,000 blocks of
        // 4,096 bytes gives 4,096,000,000 bytes total, which shows as 3,906 MB. The products are
        // computed in long.
        StatFs stat = new StatFs(DeviceInfoUtils.getExternalStoragePath());
        long blockCount = stat.getBlockCountLong();
        long availableBlocks = stat.getAvailableBlocksLong();
        long blockSize = stat.getBlockSizeLong();
        freeSpaceBytes = availableBlocks * blockSize;
        long totalBytes = blockCount * blockSize;
        usedSpaceBytes = totalBytes - freeSpaceBytes;
        totalSpaceMb.set((int)(totalBytes / BYTES_PER_MB));
        usedSpaceMb.set((int)(usedSpaceBytes / BYTES_PER_MB));

        storageText.set(DownloadProgressHelper.formatFileSize(usedSpaceBytes) + "/"
                + DownloadProgressHelper.formatFileSize(totalBytes));

        // This completes without an onNext; only completion matters to the observer in
        // loadStorageSize.
        e.onComplete();
    }

    private void updateCacheNotification() {
        // usedSpaceBytes and freeSpaceBytes are not ready until the storage query completes, so
        // reporting waits for it.
        if (storageLoading.get()) {
            // Storage query still running.
            return;
        }
        CacheCleaner.recordMemory(
                DownloadProgressHelper.toMegabytes(appCacheSize + gameDataSize),
                DownloadProgressHelper.toMegabytes(gameCacheSize),
                DownloadProgressHelper.toMegabytes(usedSpaceBytes));
        CacheCleaner.reportCleanResult(
                context,
                DownloadProgressHelper.toMegabytes(freeSpaceBytes));
    }

    private void openGameManage() {
        TemplateLauncher.startTemplateSimple(context, DiskGameManageFragment.class,
                context.getString(R.string.app_disk_space_management));
    }

    private void initMessenger() {
        // Each message re-runs initData, which restarts all four loads and raises their flags
        // again.
        Messenger.getDefault().register(context, "token.refresh.disk.space", this::initData);
    }

    private void toggleAutoClean() {
        autoClean.set(!autoClean.get());
        // The new value is saved at once under the key the constructor reads.
        SharedUtils.putBoolean(context, "key.auto.clean", autoClean.get());
    }

    private void showCleanAllDialog() {
        ReportDataAdapter.onEvent(context, "clean_all_click");
        HtmlTwoButtonDialog dialog = new HtmlTwoButtonDialog(context);
        dialog.setDetailsHtml(AppUtils.getFormattedAppString(R.string.app_disk_clean_tip))
                .setSureListener(this::confirmCleanRestart).show();
        ReportDataAdapter.onEvent(context, "clean_restart_win");
    }

    /**
     * Runs the full clean after the user confirmed the restart dialog.
     */
    private void confirmCleanRestart() {
        ReportDataAdapter.onEvent(context, "clean_restart_win_comfirm");
        // requestRestart is passed as a callback that raises the shared restarting flag, and
        // CleanAllCallback lowers it on success or on error.
        CacheCleaner.clearCacheAsync(context,
                this::requestRestart,
                new CleanAllCallback(this));
    }

    private void requestRestart() {
        restarting.set(true);
    }

    private void cleanCache() {
        ReportDataAdapter.onEvent(context, "clean_cache");
        io.reactivex.Observable.create(this::cleanAppCache)
                .subscribeOn(io.reactivex.schedulers.Schedulers.from(DataTransformers.getGlobalExecutor()))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(Long size) {
                        // Size that remains after the cache directory was cleared
                        long remain = appCacheSize + gameDataSize - cacheDirSize;
                        // These figures use cacheDirSize from before the clean, so they must run
                        // before cacheDirSize is replaced below.
                        appSizeText.set(DownloadProgressHelper.formatFileSize(remain));
                        appSizeMb.set((int)(remain / BYTES_PER_MB));
                        // The cast binds before the division, so the subtraction is cacheDirSize
                        // in whole MB; for example, 52,428,800 bytes subtracts 50.
                        usedSpaceMb.set(usedSpaceMb.get() - (int) cacheDirSize / BYTES_PER_MB);
                        CacheCleaner.recordMemory(
                                DownloadProgressHelper.toMegabytes(remain),
                                DownloadProgressHelper.toMegabytes(gameCacheSize),
                                DownloadProgressHelper.toMegabytes(usedSpaceBytes - cacheDirSize));
                        CacheCleaner.reportCleanResult(
                                context,
                                DownloadProgressHelper.toMegabytes(freeSpaceBytes + cacheDirSize));
                        // Replaced with the emitted remaining size, which is 0 from cleanAppCache.
                        cacheDirSize = size;
                        cacheSizeText.set(DownloadProgressHelper.formatFileSize(size));
                        cleaningCache.set(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReportDataAdapter.onError(context, e);
                        cleaningCache.set(false);
                    }

                    @Override
                    public void onComplete() {
                        cleaningCache.set(false);
                        ReportDataAdapter.onEvent(context, "cleam_cache_suc");
                    }

                });
    }

    private void cleanAppCache(ObservableEmitter<Long> e) throws Exception {
        // This runs on the background executor, so cleaningCache is raised there and lowered on
        // the main thread by the observer.
        cleaningCache.set(true);
        File cacheDir = context.getCacheDir();
        if (cacheDir != null && cacheDir.exists()) {
            FileUtils.deleteRecursively(cacheDir);
        }
        // The directory is already deleted, so the size recorded is cacheDirSize from the last
        // storage query.
        CacheCleaner.recordCleanAction(2, DownloadProgressHelper.toMegabytes(cacheDirSize), "null");
        e.onNext(0L);
        e.onComplete();
    }

}
