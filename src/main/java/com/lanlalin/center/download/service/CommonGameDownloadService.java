/*
 * Runs the shared game resource package through a download, verify and unzip pipeline, reporting
 * progress into the single common-game progress object held by DownloadInfoCenter. download parses
 * the JSON request into a MergeBuilder, resets and validates the progress flags, filters the three
 * info arrays with the "GAME" tag and sums the download size. It then attaches listeners that
 * forward each stage's events to the shared helpers of the parent class. The three handlers are
 * linked with setNextHandler and stored in fileHandler before process() is called. On unzip
 * success the requested resource version is written to the game, when the run is not silent, and
 * to shared preferences.
 */
package com.lanlalin.center.download.service;

import android.os.RemoteException;

import com.google.gson.Gson;
import com.lanlalin.center.download.entity.CommonGameProgressInfo;
import com.lanlalin.center.download.entity.DownloadInfoCenter;
import com.lanlalin.center.download.entity.MergeBuilder;
import com.lanlalin.center.download.utils.DownloadHelper;
import com.lanlalin.center.download.utils.DownloadInfoFilter;
import com.lanlalin.center.router.manager.GameDetailManager;
import com.lanlalin.center.utils.AnalyticsReporter;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.file.base.BaseFileHandler;
import com.lanlalin.file.builder.DownloadBuilder;
import com.lanlalin.file.builder.UnzipBuilder;
import com.lanlalin.file.builder.VerifyBuilder;
import com.lanlalin.file.download.DownloadHandler;
import com.lanlalin.file.entity.DownloadInfo;
import com.lanlalin.file.entity.Progress;
import com.lanlalin.file.entity.UnzipInfo;
import com.lanlalin.file.entity.VerifyInfo;
import com.lanlalin.file.interfaces.OnDownloadListener;
import com.lanlalin.file.interfaces.OnUnzipListener;
import com.lanlalin.file.interfaces.OnVerifyListener;
import com.lanlalin.file.unzip.UnzipHandler;
import com.lanlalin.file.verify.VerifyHandler;
import com.lanlalin.greendao.entity.Game;
import com.lanlalin.greendao.entity.ResourceLatestVersionData;

public class CommonGameDownloadService extends DownloadUnzipHandler {
    private final long startTime;

    public CommonGameDownloadService() {
        startTime = 0L;
    }

    @Override
    public void download(String json, IDownloadListener downloadListener
            , IVerifyListener verifyListener, IDownloadErrorListener downloadErrorListener) throws RemoteException {
        // The progress object is shared state from DownloadInfoCenter, so each new call writes
        // over the flags left by the previous run.
        final CommonGameProgressInfo commonGameProgressInfo = DownloadInfoCenter.getInstance().getCommonGameProgressInfo();
        // Flags are reset before the JSON is checked, so a leftover error from an earlier run is
        // cleared even when this call returns early; each early return below sets isDownload back
        // to false.
        commonGameProgressInfo.getIsDownload().set(true);
        commonGameProgressInfo.getIsError().set(false);
        commonGameProgressInfo.getErrorText().set("");

        long size = 0L;
        // Gson yields null for null or empty JSON, which the check below treats the same as a
        // request missing any of the three stage builders.
        MergeBuilder builder = new Gson().fromJson(json, MergeBuilder.class);
        if (builder == null
                || builder.getDownloadBuilder() == null
                || builder.getVerifyBuilder() == null
                || builder.getUnzipBuilder() == null) {
            commonGameProgressInfo.getIsDownload().set(false);
            return;
        }

        final Game game = builder.getReqParam() != null ? builder.getReqParam().getGame() : null;

        // In silent mode a missing request parameter or game is allowed; otherwise the call stops
        // here without creating total progress.
        if (!builder.isSilent()) {
            if (null == game) {
                commonGameProgressInfo.getIsDownload().set(false);
                return;
            }
            DownloadInfoCenter.getInstance().createTotalGameProgressInfo(game);
        }

        final DownloadInfo[] downloadInfos = DownloadInfoFilter.filterDownloadInfos(builder, "GAME");
        final VerifyInfo[] verifyInfos = DownloadInfoFilter.filterVerifyInfos(builder, "GAME");
        final UnzipInfo[] unzipInfos = DownloadInfoFilter.filterUnzipInfos(builder, "GAME");

        // A non-null but empty list after filtering means nothing tagged GAME needs fetching, so
        // progress is marked 100 and finished without building any handler.
        if (downloadInfos != null && downloadInfos.length == 0) {
            commonGameProgressInfo.getProgressValue().set(100);
            commonGameProgressInfo.getIsFinish().set(true);
            commonGameProgressInfo.getIsDownload().set(false);
            return;
        }

        commonGameProgressInfo.getIsAnimEnd().set(false);
        commonGameProgressInfo.getIsFinish().set(false);

        // Null entries are skipped; for example sizes 100 and 250 with one null entry give a total
        // of 350.
        for (DownloadInfo downloadInfo : downloadInfos) {
            if (null != downloadInfo) {
                size += downloadInfo.getSize();
            }

        }

        commonGameProgressInfo.getTotalSize().set(size);
        // The game id is appended to "" to make it a string; without request parameters an empty
        // id is reported.
        AnalyticsReporter.reportDownloadEventDefault(2, context, "download_game_start", builder.getReqParam() != null ? builder.getReqParam().getGameId() + "" : "", builder.isSilent());

        // The version string defaults to "0"; "12" parses to 12, and a non-numeric value throws
        // NumberFormatException before any handler is created.
        final long commonResVersion = Long.parseLong( builder.getReqParam() != null && builder.getReqParam().getGameResVersion() != null ?
                builder.getReqParam().getGameResVersion() : "0");

        // CDN selection is applied to the filtered infos, using the parent's retryCount, before
        // they are handed to the download builder.
        DownloadHelper.applyCdnSelection(retryCount, downloadInfos);
        // Every callback passes 2 as the first argument, so the shared helpers always see the same
        // code for this flow; failure callbacks also receive the original JSON and all three
        // listeners.
        DownloadBuilder downloadBuilder = builder.getDownloadBuilder().setInfo(downloadInfos).setDownloadListener(new OnDownloadListener() {
            @Override
            public void onSubscribe(Throwable e) {
                reportDownloadFailure(2, downloadInfos, e);
            }

            @Override
            public void onNext(Progress progress) {
                onDownloadProgress(2, context, progress, commonGameProgressInfo, downloadListener);
            }

            @Override
            public void onError(Throwable e) {
                handleDownloadFailure(2, e, json, downloadListener, verifyListener, downloadErrorListener, commonGameProgressInfo, builder);
            }

            @Override
            public void onComplete(Progress progress) {
                onDownloadComplete(2, progress, builder, downloadInfos, verifyInfos, downloadListener);
            }
        });
        BaseFileHandler downloadHandler = new DownloadHandler(downloadBuilder);

        VerifyBuilder verifyBuilder = builder.getVerifyBuilder().setInfo(verifyInfos).setVerifyListener(new OnVerifyListener() {
            @Override
            public void success() {
                onVerifySuccess(2, context, builder, verifyListener);
            }

            @Override
            public void error(Throwable throwable) {
                onVerifyFailure(2, throwable, commonGameProgressInfo, verifyListener, json, downloadListener, downloadErrorListener, builder);
            }
        });
        downloadHandler = downloadHandler.setNextHandler(new VerifyHandler(verifyBuilder));

        UnzipBuilder unzipBuilder = builder.getUnzipBuilder().setInfo(unzipInfos).setUnzipListener(new OnUnzipListener() {
            @Override
            public void success() {
                //存下commonResVersion
                if (!builder.isSilent()) {
                    if (null != game) {
                        // The version is stored on the existing latest-versions object, or a new
                        // one is created, so the game carries the version before enterGame
                        // receives it.
                        if (game.getLatestResVersions() != null) {
                            game.getLatestResVersions().setGresVersion(commonResVersion);
                        } else {
                            ResourceLatestVersionData resourceLatestVersionData = new ResourceLatestVersionData();
                            resourceLatestVersionData.setGresVersion(commonResVersion);
                            game.setLatestResVersions(resourceLatestVersionData);
                        }
                    }
                    // game is non-null here because non-silent runs returned earlier when it was
                    // missing.
                    GameDetailManager.enterGame(context, game);
                }


                // Inside this method the name now refers to this String, shadowing the long
                // captured from download.
                String commonResVersion = (builder.getReqParam() != null && builder.getReqParam().getGameResVersion() != null ?
                        builder.getReqParam().getGameResVersion() : "0");

                long version;
                // Silent runs parse the request string again; non-silent runs read back the value
                // just written to the game, so both yield the same number, e.g. "7" gives 7 either
                // way.
                if (builder.isSilent()) {
                    version = Long.parseLong(commonResVersion);
                } else {
                    version = null != game ? game.getLatestResVersions().getGresVersion() : 0l;
                }

                // The version is saved under a fixed preference key before onUnzipSuccess runs,
                // for silent and non-silent runs alike.
                SharedUtils.putLong(context, "new.engine.common.game.version", version);

                onUnzipSuccess(2, context, builder, commonGameProgressInfo, downloadErrorListener);
            }

            @Override
            public void error(Throwable throwable) {
                onUnzipFailed(2, throwable, commonGameProgressInfo, json, downloadListener, verifyListener, downloadErrorListener, builder);
            }

            @Override
            public void progress(Progress progress) {
                // Unzip progress goes to the parent's onUnzipStart together with the shared
                // progress object and the error listener.
                onUnzipStart(context, progress, commonGameProgressInfo, downloadErrorListener);
            }
        });
        // The unzip handler is linked after the verify link, and the returned handler becomes
        // fileHandler, on which process() is then called.
        fileHandler = downloadHandler.setNextHandler(new UnzipHandler(unzipBuilder));
        //开始下载
        fileHandler.process();
    }
}
