/*
 * Downloads a game's map resources and merges them into the game's zip archive, keeping a shared
 * progress entry and the saved download time up to date. The JSON builder is parsed, and the
 * cached progress entry for the game is reset. The download entries are narrowed to those tagged
 * "MAP", and a download handler is started, with an unzip handler chained after it when unzip
 * entries remain. On completion the first downloaded file is merged into, or renamed to,
 * "<gameId>.zip", a version file is written, and the entry is marked finished before the inherited
 * completion handler runs. Elapsed time lives in fields: it is loaded on a first attempt, saved on
 * errors, and reported and reset on success.
 */
package com.lanlalin.center.download.service;

import com.google.gson.Gson;
import com.lanlalin.center.download.entity.DownloadInfoCenter;
import com.lanlalin.center.download.entity.MapProgressInfo;
import com.lanlalin.center.download.entity.MergeBuilder;
import com.lanlalin.center.download.entity.ProgressInfo;
import com.lanlalin.center.download.interfaces.DownloadCallback2;
import com.lanlalin.center.download.utils.DownloadHelper;
import com.lanlalin.center.download.utils.DownloadInfoFilter;
import com.lanlalin.center.download.utils.ZipMerger;
import com.lanlalin.center.entity.DownloadAnalyseData;
import com.lanlalin.center.utils.AnalyticsReporter;
import com.lanlalin.file.download.DownloadHandler;
import com.lanlalin.file.entity.DownloadInfo;
import com.lanlalin.file.entity.Progress;
import com.lanlalin.file.entity.UnzipInfo;
import com.lanlalin.file.interfaces.OnDownloadListener;
import com.lanlalin.file.interfaces.OnUnzipListener;
import com.lanlalin.file.unzip.UnzipHandler;
import com.lanlalin.greendao.entity.Game;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.ConcurrentHashMap;

public class MapDownloadTask extends DownloadUnzipHandler {
    /**
     * Time of the latest tick, used as the end of the interval being added to the total.
     */
    private long startTime;
    /**
     * Start of the interval not yet added to totalElapsedTime.
     */
    private long lastTickTime;
    /**
     * Written back as the saved game time after a successful download, which resets it to zero.
     */
    private final long initialOffset = 0L;
    /**
     * Download time in milliseconds summed across attempts, seeded from the saved value on a first
     * attempt.
     */
    private long totalElapsedTime;
    /**
     * Created on the first error and reused afterwards, so every later failure on this instance
     * runs the same time-saving callback.
     */
    private DownloadCallback2 pendingCallback;

    @Override
    public void download(String builderJson, DownloadListener2 success, VerifyListener verifyListener, DownloadErrorListener errorListener) {
        // Shared map keyed by game id, so other code reading the same entry sees the reset and
        // progress below.
        ConcurrentHashMap<String, MapProgressInfo> progressCache = DownloadInfoCenter.getInstance().getMapProgressInfoMap();
        MergeBuilder mergeBuilder = new Gson().fromJson(builderJson, MergeBuilder.class);
        // A missing builder or an empty info array ends the call without touching progress or
        // calling any listener.
        if (mergeBuilder == null
                || mergeBuilder.getDownloadBuilder() == null
                || mergeBuilder.getDownloadBuilder().getInfo() == null
                || mergeBuilder.getDownloadBuilder().getInfo().length == 0
        ) {
            return;
        }

        Game game = null;
        if (mergeBuilder.getReqParam() != null) {
            game = mergeBuilder.getReqParam().getGame();
        }
        if (game == null) {
            return;
        }

        MapProgressInfo progressInfo;
        // An existing entry is reused so anyone already holding it sees the reset; otherwise a
        // fresh one is created and stored.
        if (progressCache.get(game.getGameId()) != null) {
            progressInfo = progressCache.get(game.getGameId());
        } else {
            progressInfo = new MapProgressInfo();
        }
        progressInfo.getIsDownload().set(true);
        progressInfo.getIsError().set(false);
        progressInfo.getErrorText().set("");
        progressInfo.getIsAnimEnd().set(false);
        progressInfo.getIsFinish().set(false);
        progressInfo.getProgressValue().set(0);
        progressInfo.getStartParams().set(game.getStartParams());
        progressCache.put(game.getGameId(), progressInfo);

        ProgressInfo progressInfo2 = DownloadInfoCenter.getInstance().createTotalGameProgressInfo(game);
        if (progressInfo2 != null) {
            progressInfo2.getIsAnimEnd().set(false);
        }
        // Keeps entries that have a URL and whose tag is empty or "MAP"; the result may be null or
        // empty, which takes the else branch.
        DownloadInfo[] downloadInfos = DownloadInfoFilter.filterDownloadInfos(mergeBuilder, "MAP");

        if (downloadInfos != null && downloadInfos.length != 0) {

            DownloadInfoCenter.getInstance().updateDownloadTotalProgress(5);
            // The inherited retry counter is passed along with the entries, so CDN selection can
            // differ between attempts.
            DownloadHelper.applyCdnSelection(retryCount, downloadInfos);
            final String mapGameId = game.getGameId();

            AnalyticsReporter.reportDownloadEventDefault(5, context, "download_game_start",
                    mapGameId, mergeBuilder.isSilent()
            );

            DownloadHandler downloadHandler = new DownloadHandler(mergeBuilder.getDownloadBuilder().setInfo(downloadInfos).setDownloadListener(new OnDownloadListener() {

                        @Override
                        public void onSubscribe(Throwable throwable) {
                            reportDownloadFailure(5, downloadInfos, throwable);

                            AnalyticsReporter.reportCdnDownloadMap(new DownloadAnalyseData(0, mapGameId));
                            // Only a first attempt (retry count 0) loads the saved time and starts
                            // a new interval; retries keep the running total. Example: saved 30000
                            // ms, failure 20 s later, so 50000 ms is written.
                            if (retryCount.get() == 0) {
                                totalElapsedTime = DownloadHelper.readGameTime(mergeBuilder.getReqParam().getGame());
                                lastTickTime = System.currentTimeMillis();
                            }
                        }

                        @Override
                        public void onNext(Progress progress) {
                            onDownloadProgress(5, context, progress, progressInfo, success);
                        }

                        // Adds the time since lastTickTime to the total and saves it; nothing
                        // happens when no progress listener was given.
                        private void updateElapsedTime(DownloadListener2 progressCallback, MergeBuilder builder) {
                            if (progressCallback != null) {
                                startTime = System.currentTimeMillis();
                                totalElapsedTime += startTime - lastTickTime;
                                lastTickTime = startTime;
                                DownloadHelper.writeGameTime(builder.getReqParam().getGame(), totalElapsedTime);
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            // Saves the elapsed download time once before the failure is handled
                            if (pendingCallback == null) {
                                // The lambda captures the success listener and builder of the
                                // first failing call, and later failures reuse it.
                                pendingCallback = () -> updateElapsedTime(success, mergeBuilder);
                            }

                            onDownloadFailed(t, builderJson, success, verifyListener, errorListener, progressInfo, mergeBuilder, pendingCallback);
                        }

                        @Override
                        public void onComplete(Progress progress) {
                            // Adds the final interval. The total is reported in whole seconds by
                            // integer division, so 125400 ms is reported as 125.
                            startTime = System.currentTimeMillis();
                            totalElapsedTime += startTime - lastTickTime;
                            AnalyticsReporter.reportDownloadEventDefault(5, context, "download_game_success",
                                    mapGameId, mergeBuilder.isSilent()
                            );
                            AnalyticsReporter.reportCdnDownloadMap(new DownloadAnalyseData(1, mapGameId));
                            AnalyticsReporter.reportCdnDownloadMapTime(new DownloadAnalyseData(mapGameId, (int) (totalElapsedTime / 1000L)));
                            DownloadHelper.writeGameTime(mergeBuilder.getReqParam().getGame(), initialOffset);

                            progressInfo.getIsDownload().set(true);
                            DownloadInfoCenter.getInstance().updateDownloadTotalProgress(5);
                            DownloadInfoCenter.getInstance().updateUnzipTotalProgress(false);

                            String tempGameId = mergeBuilder.getReqParam().getGame().getGameId();
                            DownloadInfo[] downloadInfos = mergeBuilder.getDownloadBuilder().getInfo();
                            if (downloadInfos != null && downloadInfos.length > 0) {
                                // Only the first entry is merged. The archive sits in the same
                                // directory, named after the game id.
                                DownloadInfo zoneInfo = downloadInfos[0];
                                File zoneFile = new File(zoneInfo.getSavePath(), zoneInfo.getSaveName());
                                File famusFile = new File(zoneInfo.getSavePath(), tempGameId + ".zip");

                                if (mergeBuilder.getUnzipBuilder() != null) {
                                    UnzipInfo[] unzipInfos = mergeBuilder.getUnzipBuilder().getInfo();
                                    if (unzipInfos != null && unzipInfos.length > 0) {
                                        // Points the first unzip entry at the merged archive, so
                                        // unzipping reads that file and not the downloaded part.
                                        unzipInfos[0].setZipName(famusFile.getName());
                                    }
                                }

                                // Merge the downloaded part into an existing game archive, or make it the archive
                                boolean merged;
                                if (famusFile.exists()) {
                                    merged = new ZipMerger().mergeZip(famusFile.getAbsolutePath(), zoneFile.getPath());
                                } else {
                                    merged = zoneFile.renameTo(famusFile);
                                }

                                // A failed merge goes through the failure path, and the return
                                // skips the finish flags and completion below.
                                if (!merged) {
                                    onDownloadFailed(new Exception(), builderJson, success, verifyListener, errorListener, progressInfo,
                                            mergeBuilder, pendingCallback);
                                    AnalyticsReporter.reportDownloadEvent(5, context, "merge_game_error",
                                            tempGameId, "ZipMerge fail", mergeBuilder.isSilent());
                                    return;
                                }
                                // After a rename the old path no longer exists, so this delete has
                                // an effect only after a merge.
                                zoneFile.delete();

                                try {
                                    // Overwrites the "version" file with the map resource version
                                    // as text. A failure here is only reported, and completion
                                    // still continues.
                                    FileOutputStream out = new FileOutputStream(new File(zoneInfo.getSavePath(), "version"), false);
                                    String version = String.valueOf(mergeBuilder.getReqParam().getMapResVersion());
                                    out.write(version.getBytes());
                                    out.close();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    AnalyticsReporter.reportDownloadEvent(5, context, "merge_game_error",
                                            tempGameId, e.getMessage(), mergeBuilder.isSilent());
                                }

                            }
                            // Resetting the counter makes the next download count as a first
                            // attempt, so its subscribe step reloads the saved time.
                            retryCount.set(0);
                            progressInfo.getIsDownload().set(false);
                            progressInfo.getIsError().set(false);
                            progressInfo.getErrorText().set("");
                            progressInfo.getIsFinish().set(true);
                            DownloadInfoCenter.getInstance().updateUnzipTotalProgress(true);
                            AnalyticsReporter.reportDownloadEventDefault(5, context, "merge_game_success",
                                    tempGameId, mergeBuilder.isSilent());
                            onDownloadComplete(5, progress, mergeBuilder,
                                    mergeBuilder.getDownloadBuilder().getInfo(), null, success);
                        }
                    })
            );

            // Stores the head of the handler chain in the inherited field.
            fileHandler = downloadHandler;
            if (mergeBuilder.getUnzipBuilder() != null) {
                // Unzip entries are filtered by the same "MAP" rule, and the unzip handler is
                // chained only if any remain.
                UnzipInfo[] unzipInfos = DownloadInfoFilter.filterUnzipInfos(mergeBuilder, "MAP");
                if (unzipInfos != null && unzipInfos.length > 0) {
                    downloadHandler.setNextHandler(new UnzipHandler(mergeBuilder.getUnzipBuilder().setInfo(unzipInfos)
                            .setUnzipListener(new OnUnzipListener() {
                                @Override
                                public void success() {
                                    onUnzipSuccess(5, context, mergeBuilder, progressInfo, errorListener);
                                }

                                @Override
                                public void error(Throwable errorMsg) {
                                    onUnzipFailed(5, errorMsg, progressInfo, builderJson, success,
                                            verifyListener, errorListener, mergeBuilder);

                                }

                                @Override
                                public void progress(Progress progress) {
                                    onUnzipStart(context, progress, progressInfo, errorListener);
                                }
                            })
                    ));
                }

            }

            // Starts the chain. The download handler runs first, followed by the unzip handler
            // when one was set.
            downloadHandler.process();
        }
        else {
            // With nothing to download, the entry is marked finished at 100 without starting a
            // handler, reporting analytics or calling the listeners.
            progressInfo.getProgressValue().set(100);
            progressInfo.getIsFinish().set(true);
            progressInfo.getIsDownload().set(false);
            DownloadInfoCenter.getInstance().updateDownloadTotalProgress(5);
            return;
        }
    }
}
