/*
 * Rolls the download state of up to three parts of a game into one GameProgressInfo that the UI
 * binds to. The parts are a base part (the shared common-game record or the game's own entry in
 * DownloadInfoCenter), the record EngineEnv.getDownloadCommonInfo picks from the item's engine
 * flags and start params, and, unless EngineEnv.isV1Engine holds, the game's MapProgressInfo.
 * updateAllProgress and refreshAll run private update steps in a fixed order; each step reads the
 * shared DownloadInfoCenter state and writes fields of the info. The progress step also pushes the
 * percentage to GamePicManager for the game and its linked ids, and static size-formatting and
 * speed-reporting helpers sit alongside.
 */
package com.lanlalin.center.download.utils;

import android.content.Context;
import android.text.TextUtils;

import com.lanlalin.center.R;
import com.lanlalin.center.download.entity.DownloadInfoCenter;
import com.lanlalin.center.download.entity.GameProgressInfo;
import com.lanlalin.center.download.entity.MapProgressInfo;
import com.lanlalin.center.download.entity.ProgressInfo;
import com.lanlalin.center.router.manager.GameDetailManager;
import com.lanlalin.center.router.moduleInfo.game.EngineEnv;
import com.lanlalin.center.utils.CommonGameChecker;
import com.lanlalin.center.view.widget.gameitem.GamePicManager;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.interfaces.ReportDataAdapter;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class DownloadProgressHelper {

    /**
     * Puts a status string in the percent slot instead of a number: the unzip text normally, or
     * the load-finished text when isStateLock is true. A null info is ignored.
     */
    public static void updateProgressPercentText(String gameId, GameProgressInfo gameProgressInfo, boolean isStateLock) {
        if (gameProgressInfo == null)
            return;
        String str = BaseApplication.getContext().getString(R.string.base_game_detail_game_unzip);
        if (isStateLock) {
            str = BaseApplication.getContext().getString(R.string.home_download_game_load_finish);
        }
        gameProgressInfo.getProgressPercentStr().set(str);
    }

    /**
     * Marks the info as downloading when any part is downloading: the base part, the engine-mode
     * record, or, for non-V1 engines, the map entry. A null gameId leaves the flag false, and a
     * missing per-game or map entry contributes nothing.
     */
    private static void updateDownloadFlag(String gameId, GameProgressInfo gameProgressInfo) {
        boolean isDownload = false;
        if (gameId != null) {
            boolean isDownload1 = false;
            if (CommonGameChecker.isCommonGame(gameId)) {
                if (DownloadInfoCenter.getInstance().getCommonGameProgressInfo().getIsDownload().get() || EngineEnv.getDownloadCommonInfo(gameProgressInfo.getIsNewEngine().get(), gameProgressInfo.getIsUgc().get(), gameProgressInfo.getStartParams().get()).getIsDownload().get()) {
                    isDownload1 = true;
                }
            } else {
                // Non-common games look up their own entry by id, and that lookup may return null.
                ProgressInfo pr = DownloadInfoCenter.getInstance().getGameProgressInfoMap().get(gameId);
                if ((pr != null && pr.getIsDownload().get()) || EngineEnv.getDownloadCommonInfo(gameProgressInfo.getIsNewEngine().get(), gameProgressInfo.getIsUgc().get(), gameProgressInfo.getStartParams().get()).getIsDownload().get()) {
                    isDownload1 = true;
                }
            }
            // The map part only counts for engines other than V1; for V1 the map entry is not
            // consulted even if present.
            if (!EngineEnv.isV1Engine(gameProgressInfo.getIsNewEngine().get(), gameProgressInfo.getIsUgc().get(), gameProgressInfo.getStartParams().get())) {
                MapProgressInfo mapProgressInfo = (MapProgressInfo) DownloadInfoCenter.getInstance().getMapProgressInfoMap().get(gameId);
                if (mapProgressInfo != null) {
                    isDownload = isDownload1 || mapProgressInfo.getIsDownload().get();
                } else {
                    isDownload = isDownload1;
                }
            } else
                isDownload = isDownload1;
        }
        gameProgressInfo.getIsDownload().set(isDownload);
    }

    /**
     * The download flag must be set first, because updateErrorState reads it to choose how part
     * errors combine. updateFinishFlag runs before updateProgressValue, so items get the finish
     * flag of this refresh.
     */
    public static void updateAllProgress(String gameId, GameProgressInfo info) {
        updateDownloadFlag(gameId, info);
        updateFinishFlag(gameId, info);
        updateProgressValue(gameId, info);
        updateProgressText(gameId, info);
        updateErrorState(gameId, info);
    }

    /**
     * Clamps cur to total so the ratio never shows more downloaded than available; for example cur
     * 3072 and total 2048 give "2.0 KB/2.0 KB".
     */
    public static String formatSizeRatio(long cur, long total) {
        return formatFileSize(cur > total ? total : cur) + "/" + formatFileSize(total);
    }

    /**
     * Lighter refresh for when the percent slot should show a status string. It sets the download,
     * finish and error state but skips updateProgressValue and updateProgressText. As a result the
     * numeric progress, the byte-ratio text and the item notification keep their last values, and
     * the status text is not overwritten by a percentage.
     */
    public static void refreshAll(String gameId, GameProgressInfo info, boolean isStateLock) {
        updateDownloadFlag(gameId, info);
        updateProgressPercentText(gameId, info, isStateLock);
        updateFinishFlag(gameId, info);
        updateErrorState(gameId, info);
    }

    /**
     * Divides bytes by 1024 twice and truncates toward zero, so 1572864 bytes (1.5 MB) gives 1.
     */
    public static int toMegabytes(Long sizes){
        double size =(double)(sizes) / 1024 / 1024;
        return (int)(size);
    }

    // Also updates the items of games linked to this one through the game map.
    private static void notifyProgressToItems(String gameId, int progress, boolean isFinish) {
        // The game map is read as key to value; a null or empty map means no links, so only this
        // id is updated.
        Map<String, String> gameMap = GameDetailManager.getGameMap();
        
        if (gameMap == null || gameMap.isEmpty()) {
            GamePicManager.updateProgressOnMainThread(gameId, progress, isFinish);
            return;
        }
        
        // A set so that an id reached through several links is updated once. Example: with {A->B,
        // C->B} and gameId A, the id itself, its target B and B's other source C are collected as
        // {A, B, C}; with gameId B, its sources A and C are added.
        Set<String> gameIdsToUpdate = new HashSet<>();
        gameIdsToUpdate.add(gameId);
        
        if (gameMap.containsValue(gameId)) {
            for (Map.Entry<String, String> entry : gameMap.entrySet()) {
                if (gameId.equals(entry.getValue())) {
                    gameIdsToUpdate.add(entry.getKey());
                }
            }
        }
        
        // Follows one hop forward to the mapped id, then collects every other key pointing at that
        // same id; an empty mapped id is skipped.
        if (gameMap.containsKey(gameId)) {
            String mappedGameId = gameMap.get(gameId);
            if (!TextUtils.isEmpty(mappedGameId)) {
                gameIdsToUpdate.add(mappedGameId);
                
                for (Map.Entry<String, String> entry : gameMap.entrySet()) {
                    if (mappedGameId.equals(entry.getValue())) {
                        gameIdsToUpdate.add(entry.getKey());
                    }
                }
            }
        }
        
        for (String id : gameIdsToUpdate) {
            GamePicManager.updateProgressOnMainThread(id, progress, isFinish);
        }
    }

    /**
     * Sums downloaded and total bytes over the same parts the other steps use and formats them as
     * a ratio inside the downloading string. Totals here come from each part's progress object,
     * while updateProgressValue reads each part's getTotalSize field.
     */
    private static void updateProgressText(String gameId, GameProgressInfo gameProgressInfo) {
        String str = null;
        long gameTotal = 0;
        long download = 0;

        if (gameId != null) {
            ProgressInfo pr;
            if (CommonGameChecker.isCommonGame(gameId)) {
                pr = DownloadInfoCenter.getInstance().getCommonGameProgressInfo();
                ProgressInfo modeProgressInfo = EngineEnv.getDownloadCommonInfo(
                        gameProgressInfo.getIsNewEngine().get(),
                        gameProgressInfo.getIsUgc().get(),
                        gameProgressInfo.getStartParams().get());
                // The shared common-game record is used without a null check. The per-game lookup
                // below may return null, and in that case it adds nothing.
                download = pr.getProgress().get().getDownloadSize() + modeProgressInfo.getProgress().get().getDownloadSize();
                gameTotal = pr.getProgress().get().getTotalSize() + modeProgressInfo.getProgress().get().getTotalSize();
            } else {
                pr = DownloadInfoCenter.getInstance().getGameProgressInfoMap().get(gameId);
                if (pr != null) {
                    download = pr.getProgress().get().getDownloadSize();
                    gameTotal = pr.getProgress().get().getTotalSize();
                }
                ProgressInfo modeProgressInfo = EngineEnv.getDownloadCommonInfo(
                        gameProgressInfo.getIsNewEngine().get(),
                        gameProgressInfo.getIsUgc().get(),
                        gameProgressInfo.getStartParams().get());
                download += modeProgressInfo.getProgress().get().getDownloadSize();
                gameTotal += modeProgressInfo.getProgress().get().getTotalSize();
            }
            if (!EngineEnv.isV1Engine(
                    gameProgressInfo.getIsNewEngine().get(),
                    gameProgressInfo.getIsUgc().get(),
                    gameProgressInfo.getStartParams().get())) {
                MapProgressInfo mapProgressInfo = (MapProgressInfo) DownloadInfoCenter.getInstance().getMapProgressInfoMap().get(gameId);
                if (mapProgressInfo != null) {
                    download += mapProgressInfo.getProgress().get().getDownloadSize();
                    gameTotal += mapProgressInfo.getProgress().get().getTotalSize();
                }
            }
            // With a total of 0 no string is built, and the existing progress text is left as it
            // was rather than cleared. Example: 1048576 of 4194304 bytes gives the ratio "1.0
            // MB/4.0 MB".
            if (gameTotal > 0) {
                str = BaseApplication.getContext().getString(R.string.base_res_downloading, formatSizeRatio(download, gameTotal));
            }
        }
        if (str != null) {
            gameProgressInfo.getProgressText().set(str);
        }
    }

    // Reports the download speed bucket (in kb/s) for the given download type.
    public static void reportDownloadSpeed(Context context, int replyType, double speedKBs) {
        // Maps replyType to an event-name prefix; types 5 and 6 share one prefix, and other types
        // get no prefix.
        String permission = "";
        switch (replyType) {
            case 1:
                permission = "dress";
                break;
            case 2:
                permission = "common_game";
                break;
            case 3:
                permission = "alone_game";
                break;
            case 4:
                permission = "common";
                break;
            case 5:
            case 6:
                permission = "material";
                break;
            default:
                break;
        }
        // Buckets use strict upper bounds checked in ascending order, so a value exactly on a
        // bound falls into the higher bucket. For example 100 kb/s is reported in the 100–300
        // bucket, and 10000 or more lands in the top bucket.
        if (speedKBs < 1)
            ReportDataAdapter.onEvent(context, permission + "_download_speed", "speed<1 kb/s");
        else if (speedKBs < 10) {
            ReportDataAdapter.onEvent(context, permission + "_download_speed", "1 kb/s<speed<10 kb/s");
        } else if (speedKBs < 100) {
            ReportDataAdapter.onEvent(context, permission + "_download_speed", "10 kb/s<speed<100 kb/s");
        } else if (speedKBs < 300) {
            ReportDataAdapter.onEvent(context, permission + "_download_speed", "100 kb/s<speed<300 kb/s");
        } else if (speedKBs < 500) {
            ReportDataAdapter.onEvent(context, permission + "_download_speed", "300 kb/s<speed<500 kb/s");
        } else if (speedKBs < 1000) {
            ReportDataAdapter.onEvent(context, permission + "_download_speed", "500 kb/s<speed<1000 kb/s");
        } else if (speedKBs < 10000) {
            ReportDataAdapter.onEvent(context, permission + "_download_speed", "1 mb/s<speed<10 mb/s");
        } else {
            ReportDataAdapter.onEvent(context, permission + "_download_speed", "speed>10 mb/s");
        }
    }

    /**
     * Decides whether the item is in error and which text to show, and a part counts as errored
     * only while it is unfinished. While the item is downloading, parts combine with AND, so the
     * item is flagged only when every considered part is errored. Otherwise any errored part flags
     * it (OR). Example: base part errored and engine-mode part running without error gives no
     * error while downloading, but an error once downloading stops.
     */
    private static void updateErrorState(String gameId, GameProgressInfo gameProgressInfo) {
        boolean isError = false;
        String str = "";
        try {
            if (gameId != null) {
                if (CommonGameChecker.isCommonGame(gameId)) {
                    boolean commonError = false;
                    boolean gameError = false;
                    if (!DownloadInfoCenter.getInstance().getCommonGameProgressInfo().getIsFinish().get()) {
                        commonError = DownloadInfoCenter.getInstance().getCommonGameProgressInfo().getIsError().get();
                    }
                    if (!EngineEnv.getDownloadCommonInfo(gameProgressInfo.getIsNewEngine().get(), gameProgressInfo.getIsUgc().get(), gameProgressInfo.getStartParams().get()).getIsFinish().get()) {
                        gameError = EngineEnv.getDownloadCommonInfo(gameProgressInfo.getIsNewEngine().get(), gameProgressInfo.getIsUgc().get(), gameProgressInfo.getStartParams().get()).getIsError().get();
                    }
                    String downloadModeError = EngineEnv.getDownloadCommonInfo(gameProgressInfo.getIsNewEngine().get(), gameProgressInfo.getIsUgc().get(), gameProgressInfo.getStartParams().get()).getErrorText().get();

                    if (gameProgressInfo.getIsDownload().get()) {
                        isError = commonError && gameError;
                    } else {
                        isError = commonError || gameError;
                    }
                    // Text priority is the base part's error text first, then the engine-mode
                    // record's; the map's text is used only when both are empty.
                    if (isError) {
                        str = DownloadInfoCenter.getInstance().getCommonGameProgressInfo().getErrorText().get();
                        if (TextUtils.isEmpty(str))
                            str = downloadModeError;
                    }
                } else {
                    ProgressInfo pr = DownloadInfoCenter.getInstance().getGameProgressInfoMap().get(gameId);
                    boolean gameError = false;
                    boolean modeError = false;
                    if (pr != null && !pr.getIsFinish().get()) {
                        gameError = pr.getIsError().get();
                    }
                    if (!EngineEnv.getDownloadCommonInfo(gameProgressInfo.getIsNewEngine().get(), gameProgressInfo.getIsUgc().get(), gameProgressInfo.getStartParams().get()).getIsFinish().get()) {
                        modeError = EngineEnv.getDownloadCommonInfo(gameProgressInfo.getIsNewEngine().get(), gameProgressInfo.getIsUgc().get(), gameProgressInfo.getStartParams().get()).getIsError().get();
                    }
                    String downloadModeError = EngineEnv.getDownloadCommonInfo(gameProgressInfo.getIsNewEngine().get(), gameProgressInfo.getIsUgc().get(), gameProgressInfo.getStartParams().get()).getErrorText().get();

                    if (gameProgressInfo.getIsDownload().get()) {
                        isError = gameError && modeError;
                    } else {
                        isError = gameError || modeError;
                    }
                    if (isError) {
                        if (pr != null) {
                            str = pr.getErrorText().get();
                        }
                        if (TextUtils.isEmpty(str))
                            str = downloadModeError;
                    }
                }
                // For non-V1 engines the map part joins the same AND/OR rule. While downloading it
                // can only clear an error, not raise one the other parts did not already report.
                if (!EngineEnv.isV1Engine(gameProgressInfo.getIsNewEngine().get(), gameProgressInfo.getIsUgc().get(), gameProgressInfo.getStartParams().get())) {
                    MapProgressInfo mapProgressInfo = (MapProgressInfo) DownloadInfoCenter.getInstance().getMapProgressInfoMap().get(gameId);
                    if (mapProgressInfo != null) {
                        if (gameProgressInfo.getIsDownload().get()) {
                            isError = isError && mapProgressInfo.getIsError().get();
                        } else {
                            isError = isError || mapProgressInfo.getIsError().get();
                        }
                        if (isError && TextUtils.isEmpty(str))
                            str = mapProgressInfo.getErrorText().get();
                    }
                }
            }
            // When nothing is in error, the text is reset to an empty string together with a false
            // flag.
            gameProgressInfo.getErrorText().set(str);
            gameProgressInfo.getIsError().set(isError);
        } catch (Exception e) {
        }
    }

    /**
     * Picks the largest unit (powers of 1024, up to TB) whose value is at least 1 and rounds
     * half-up to two decimals. doubleValue drops trailing zeros, so 1536 bytes gives "1.5 KB" and
     * 1048576 gives "1.0 MB". Values below 1024 stay in bytes, e.g. "512.0 B".
     */
    public static String formatFileSize(Long size) {
        String str = null;
        double dSize = size;
        double kbtSize = dSize / 1024d;
        double mbtSize = kbtSize / 1024d;
        double gbtSize = mbtSize / 1024d;
        double tbtSize = gbtSize / 1024d;
        if (tbtSize >= 1) {
            str = new BigDecimal(tbtSize).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + " TB";
        } else if (gbtSize >= 1) {
            str = new BigDecimal(gbtSize).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + " GB";
        } else if (mbtSize >= 1) {
            str = new BigDecimal(mbtSize).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + " MB";
        } else if (kbtSize >= 1) {
            str = new BigDecimal(kbtSize).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + " KB";
        } else {
            str = new BigDecimal(dSize).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + " B";
        }
        return str;
    }

    /**
     * Computes the overall percentage from the summed parts, starting from the engine-mode record,
     * adding the base part, then the map part for non-V1 engines.
     */
    private static void updateProgressValue(String gameId, GameProgressInfo gameProgressInfo) {
        if (gameId != null) {
            ProgressInfo info = EngineEnv.getDownloadCommonInfo(gameProgressInfo.getIsNewEngine().get(), gameProgressInfo.getIsUgc().get(), gameProgressInfo.getStartParams().get());
            long download = info.getProgress().get().getDownloadSize();
            long total = info.getTotalSize().get();
            if (CommonGameChecker.isCommonGame(gameId)) {
                ProgressInfo pr = DownloadInfoCenter.getInstance().getCommonGameProgressInfo();
                download += pr.getProgress().get().getDownloadSize();
                total += pr.getTotalSize().get();
            } else {
                ProgressInfo pr = DownloadInfoCenter.getInstance().getGameProgressInfoMap().get(gameId);
                if (pr != null) {
                    download += pr.getProgress().get().getDownloadSize();
                    total += pr.getTotalSize().get();
                }
            }
            if (!EngineEnv.isV1Engine(gameProgressInfo.getIsNewEngine().get(), gameProgressInfo.getIsUgc().get(), gameProgressInfo.getStartParams().get())) {
                MapProgressInfo pr = (MapProgressInfo) DownloadInfoCenter.getInstance().getMapProgressInfoMap().get(gameId);
                if (pr != null) {
                    download += pr.getProgress().get().getDownloadSize();
                    total += pr.getTotalSize().get();
                }
            }
            // Integer division truncates, so 512 of 2048 bytes gives 25 and 2047 of 2048 gives 99
            // rather than rounding up to 100. A total of 0 yields 0 instead of dividing by zero.
            int progress = total == 0 ? 0 : (int) ((download * 100) / total);
            gameProgressInfo.getProgressValue().set(progress);
            // This overwrites any status string set earlier by updateProgressPercentText.
            gameProgressInfo.getProgressPercentStr().set(progress + "%");
            
            notifyProgressToItems(gameId, progress, gameProgressInfo.getIsFinish().get());
        }
    }

    /**
     * The item counts as finished only when every considered part is finished. A missing per-game
     * entry means not finished, but a missing map entry does not block completion, and for V1
     * engines the map is ignored.
     */
    private static void updateFinishFlag(String gameId, GameProgressInfo gameProgressInfo) {
        boolean isFinish = false;
        if (gameId != null) {
            if (CommonGameChecker.isCommonGame(gameId)) {
                isFinish = DownloadInfoCenter.getInstance().getCommonGameProgressInfo().getIsFinish().get() && EngineEnv.getDownloadCommonInfo(gameProgressInfo.getIsNewEngine().get(), gameProgressInfo.getIsUgc().get(), gameProgressInfo.getStartParams().get()).getIsFinish().get();
            } else {
                ProgressInfo pr = DownloadInfoCenter.getInstance().getGameProgressInfoMap().get(gameId);
                isFinish = pr != null && pr.getIsFinish().get() && EngineEnv.getDownloadCommonInfo(gameProgressInfo.getIsNewEngine().get(), gameProgressInfo.getIsUgc().get(), gameProgressInfo.getStartParams().get()).getIsFinish().get();
            }
            if (!EngineEnv.isV1Engine(gameProgressInfo.getIsNewEngine().get(), gameProgressInfo.getIsUgc().get(), gameProgressInfo.getStartParams().get())) {
                MapProgressInfo pr = (MapProgressInfo) DownloadInfoCenter.getInstance().getMapProgressInfoMap().get(gameId);
                if (pr != null) {
                    isFinish = isFinish && pr.getIsFinish().get();
                }
            }
        }
        gameProgressInfo.getIsFinish().set(isFinish);
    }
}
