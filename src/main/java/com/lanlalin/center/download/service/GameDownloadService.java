/*
 * Downloads, verifies and unzips one game's resources while keeping a separate GameProgressInfo
 * per game id in the map held by DownloadInfoCenter, so each game has its own progress state.
 * download validates the request, which must carry a game, picks or creates that game's progress
 * entry, filters the infos with the "GAME" tag, sums their size and wires listeners that forward
 * each stage to the parent's shared helpers with code 3. The unzip stage is built by
 * createUnzipHandler, whose success path records the resource version on the game and opens it
 * unless the run is silent.
 */
package com.lanlalin.center.download.service;

import android.os.RemoteException;

import com.google.gson.Gson;
import com.lanlalin.center.download.entity.DownloadInfoCenter;
import com.lanlalin.center.download.entity.GameProgressInfo;
import com.lanlalin.center.download.entity.MergeBuilder;
import com.lanlalin.center.download.entity.ProgressInfoMap;
import com.lanlalin.center.download.utils.DownloadHelper;
import com.lanlalin.center.download.utils.DownloadInfoFilter;
import com.lanlalin.center.router.manager.GameDetailManager;
import com.lanlalin.center.utils.AnalyticsReporter;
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

public class GameDownloadService extends DownloadUnzipHandler {
    private final long startTime;

    public GameDownloadService() {
        startTime = 0L;
    }

    @Override
    public void download(String json, IDownloadListener downloadListener
            , IVerifyListener verifyListener, IDownloadErrorListener downloadErrorListener) throws RemoteException {
        final ProgressInfoMap gameProgressInfoMap = DownloadInfoCenter.getInstance().getGameProgressInfoMap();
        long size = 0L;

        final MergeBuilder builder = new Gson().fromJson(json, MergeBuilder.class);
        // An unparsable or incomplete request returns before any progress entry is touched, so no
        // flags change and no listener hears of it.
        if (null == builder
                || null == builder.getDownloadBuilder()
                || null == builder.getVerifyBuilder()
                || null == builder.getUnzipBuilder()) {
            return;
        }

        Game game;
        // A game is required here even for silent runs, and a missing one ends the call without
        // any progress change.
        if (null == builder.getReqParam()) {
            return;
        } else {
            game = builder.getReqParam().getGame();
        }

        if (null == game) {
            return;
        }

        // An existing entry for this game id is reused, keeping the same object in the map;
        // otherwise a new one is made, and the put below registers it.
        final GameProgressInfo gameProgressInfo = null == gameProgressInfoMap.get(game.getGameId()) ?
                new GameProgressInfo() : gameProgressInfoMap.get(game.getGameId());
        gameProgressInfo.getIsDownload().set(true);
        gameProgressInfo.getIsError().set(false);
        gameProgressInfo.getErrorText().set("");
        gameProgressInfoMap.put(game.getGameId(), gameProgressInfo);

        // Total progress is created for every accepted run, silent or not.
        DownloadInfoCenter.getInstance().createTotalGameProgressInfo(game);

        final DownloadInfo[] downloadInfos = DownloadInfoFilter.filterDownloadInfos(builder, "GAME");
        final VerifyInfo[] verifyInfos = DownloadInfoFilter.filterVerifyInfos(builder, "GAME");
        final UnzipInfo[] unzipInfos = DownloadInfoFilter.filterUnzipInfos(builder, "GAME");

        // An empty filtered list marks this game's entry finished at 100 without building any
        // handler.
        if (downloadInfos != null && downloadInfos.length == 0) {
            gameProgressInfo.getProgressValue().set(100);
            gameProgressInfo.getIsFinish().set(true);
            gameProgressInfo.getIsDownload().set(false);
            return;
        }

        gameProgressInfo.getIsAnimEnd().set(false);
        gameProgressInfo.getIsFinish().set(false);

        // Null entries are skipped, so sizes 40, null and 60 total 100.
        for (DownloadInfo downloadInfo : downloadInfos) {
            if (null != downloadInfo) {
                size += downloadInfo.getSize();
            }

        }

        gameProgressInfo.getTotalSize().set(size);

        DownloadHelper.applyCdnSelection(retryCount, downloadInfos);
        // The game id is passed directly as the reported id.
        AnalyticsReporter.reportDownloadEventDefault(
                3,
                context,
                "download_game_start",
                game.getGameId(),
                builder.isSilent());

        // The request is already known to be non-null here; the version defaults to "0", and a
        // non-numeric string throws NumberFormatException before any handler is built.
        final long gameResVersion = Long.parseLong(builder.getReqParam() != null && builder.getReqParam().getGameResVersion() != null ?
                builder.getReqParam().getGameResVersion() : "0");

        // Failure callbacks receive the original JSON and all three listeners along with this
        // game's own progress entry.
        DownloadBuilder downloadBuilder = builder.getDownloadBuilder().setInfo(downloadInfos).setDownloadListener(new OnDownloadListener() {
            @Override
            public void onSubscribe(Throwable e) {
                reportDownloadFailure(3, downloadInfos, e);
            }

            @Override
            public void onNext(Progress progress) {
                onDownloadProgress(3, context, progress, gameProgressInfo, downloadListener);
            }

            @Override
            public void onError(Throwable e) {
                handleDownloadFailure(3, e, json, downloadListener, verifyListener, downloadErrorListener, gameProgressInfo, builder);
            }

            @Override
            public void onComplete(Progress progress) {
                onDownloadComplete(3, progress, builder, downloadInfos, verifyInfos, downloadListener);
            }

        });
        BaseFileHandler downloadHandler = new DownloadHandler(downloadBuilder);

        VerifyBuilder verifyBuilder = builder.getVerifyBuilder().setInfo(verifyInfos).setVerifyListener(new OnVerifyListener() {
            @Override
            public void success() {
                onVerifySuccess(3, context, builder, verifyListener);
            }

            @Override
            public void error(Throwable throwable) {
                onVerifyFailure(3, throwable, gameProgressInfo, verifyListener, json, downloadListener, downloadErrorListener, builder);
            }
        });

        // fileHandler holds the value returned by linking the verify handler, and the unzip
        // handler is attached to it before process() is called on it.
        fileHandler = downloadHandler.setNextHandler(new VerifyHandler(verifyBuilder));

        fileHandler.setNextHandler(createUnzipHandler(builder, game, gameResVersion, unzipInfos, gameProgressInfo, json, downloadListener, verifyListener, downloadErrorListener));
        fileHandler.process();
    }

    /**
     * Builds the last stage; its listener captures these parameters, which Java allows because
     * none are reassigned in this method.
     */
    private UnzipHandler createUnzipHandler(MergeBuilder builder, Game game, long gameResVersion, UnzipInfo[] unzipInfos, GameProgressInfo
            gameProgressInfo, String json, IDownloadListener downloadListener, IVerifyListener verifyListener, IDownloadErrorListener downloadErrorListener) {

        UnzipBuilder unzipBuilder = builder.getUnzipBuilder().setInfo(unzipInfos).setUnzipListener(new OnUnzipListener() {
            @Override
            public void success() {

                //存下gameResVersion
                if (!builder.isSilent()) {
                    // For non-silent runs the requested version is written to the game's
                    // latest-versions object, creating one if absent, before the game is handed to
                    // enterGame; game cannot be null because download returned otherwise.
                    if (game.getLatestResVersions() != null) {
                        game.getLatestResVersions().setGresVersion(gameResVersion);
                    } else {
                        ResourceLatestVersionData resourceLatestVersionData = new ResourceLatestVersionData();
                        resourceLatestVersionData.setGresVersion(gameResVersion);
                        game.setLatestResVersions(resourceLatestVersionData);
                    }
                    GameDetailManager.enterGame(context, game);
                }

                // Runs for silent and non-silent runs alike; unlike the common-game flow, no
                // version is written to shared preferences here.
                onUnzipSuccess(3, context, builder, gameProgressInfo, downloadErrorListener);
            }

            @Override
            public void error(Throwable throwable) {
                onUnzipFailed(3, throwable, gameProgressInfo, json, downloadListener, verifyListener, downloadErrorListener, builder);
            }

            @Override
            public void progress(Progress progress) {
                // Unzip progress goes to onUnzipStart with this game's own progress entry.
                onUnzipStart(context, progress, gameProgressInfo, downloadErrorListener);
            }
        });
        return new UnzipHandler(unzipBuilder);
    }
}
