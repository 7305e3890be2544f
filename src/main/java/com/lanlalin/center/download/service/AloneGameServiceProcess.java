/*
 * Prepares and starts the resource job for one game. It reads a MergeBuilder from the incoming
 * string and records the game's progress state in the shared maps held by DownloadInfoCenter. It
 * then fills the download, verify and unzip builders with the GAME-filtered infos and with
 * callbacks that forward to the matching BaseServiceProcess helpers, so every stage updates the
 * same GameProgressInfo. When the unzip stage succeeds on a non-silent job, the game's resource
 * version is written back to the game before the shared unzip success handler runs.
 */
package com.lanlalin.center.download.service;

import android.os.RemoteException;

import com.google.gson.e_2;
import com.lanlalin.center.R;
import com.lanlalin.center.download.entity.DownloadInfoCenter;
import com.lanlalin.center.download.entity.GameProgressInfo;
import com.lanlalin.center.download.entity.MergeBuilder;
import com.lanlalin.center.download.utils.GameDownloadUtils;
import com.lanlalin.center.download.utils.ProcessUtils;
import com.lanlalin.center.utils.AnalyticsReporter;
import com.lanlalin.file.b.a_2;
import com.lanlalin.file.b.c_2;
import com.lanlalin.file.d.b_2;
import com.lanlalin.file.e.g;
import com.lanlalin.file.entity.DownloadInfo;
import com.lanlalin.file.entity.Progress;
import com.lanlalin.file.entity.UnzipInfo;
import com.lanlalin.file.entity.VerifyInfo;
import com.lanlalin.file.g.d_2;
import com.lanlalin.greendao.e.v;
import com.lanlalin.greendao.entity.Game;
import com.lanlalin.greendao.entity.ResourceLatestVersionData;

import java.util.HashMap;

public class AloneGameServiceProcess extends BaseServiceProcess {
    private final long ERROR_RES_VERSION = 0;

    /**
     * Returns without touching any progress state when the builder string gives no MergeBuilder,
     * when any of its three builders is missing, or when the request carries no game.
     */
    @Override
    public void process(String builder, IDownloadListener downloadListener, IVerifyListener verifyListener, IUnzipListener unzipListener) throws RemoteException {

        // The first map holds the live state for each game id; the second holds one entry per game
        // that this method creates once and never resets.
        HashMap<String, GameProgressInfo> gameProgressInfoMap = DownloadInfoCenter.getInstance().getGameProgressInfoMap();
        HashMap<String, GameProgressInfo> totalGameProgressInfoMap = DownloadInfoCenter.getInstance().getTotalGameProgressInfoMap();

        e_2 gson = new e_2();
        MergeBuilder aMergeBuilder = gson.k(builder, MergeBuilder.class);
        if (aMergeBuilder == null || aMergeBuilder.getDownloadBuilder() ==  null || aMergeBuilder.getVerifyBuilder() ==  null || aMergeBuilder.getUnzipBuilder() ==  null) {

            return;
        }

        final Game game = aMergeBuilder.getReqParam() != null ? aMergeBuilder.getReqParam().getGame() : null;
        if (game == null) {

            return;
        }

        GameProgressInfo gameProgressInfo;
        // An existing entry is reused, so a repeated request for the same game updates the same
        // object; either way it is marked as downloading with no error and put back under the game
        // id.
        if (gameProgressInfoMap.get(game.getGameId()) != null) {
            gameProgressInfo = gameProgressInfoMap.get(game.getGameId());
        } else {
            gameProgressInfo = new GameProgressInfo();

        }
        gameProgressInfo.getIsDownload().set(true);
        gameProgressInfo.getIsError().set(false);
        gameProgressInfo.getProgressText().set(context.getString(R.string.base_prepare_resources));
        gameProgressInfoMap.put(game.getGameId(), gameProgressInfo);

        // Only the first request for a game creates this entry, so its engine and UGC flags keep
        // the values from that first game.
        if (totalGameProgressInfoMap.get(game.getGameId()) == null) {
            totalGameProgressInfoMap.put(game.getGameId(), new GameProgressInfo());
            GameProgressInfo reportGameProgressInfo = totalGameProgressInfoMap.get(game.getGameId());
            reportGameProgressInfo.getIsNewEngine().set(game.getIsNewEngine());
            reportGameProgressInfo.getIsUgc().set(game.getIsUgc());
        }

        DownloadInfo[] downloadInfos = ProcessUtils.filterDownloadInfo(aMergeBuilder, "GAME");
        VerifyInfo[] verifyInfos = ProcessUtils.filterVerifyInfo(aMergeBuilder, "GAME");
        final UnzipInfo[] unzipInfos = ProcessUtils.filterUnzipInfo(aMergeBuilder, "GAME");

        // An empty download list means there is nothing to fetch, so progress is set to 100 and
        // finished and no stage is started.
        if (downloadInfos != null && downloadInfos.length == 0) {
            gameProgressInfo.getProgressValue().set(100);
            gameProgressInfo.getIsFinish().set(true);
            gameProgressInfo.getIsDownload().set(false);

            return;
        } else {
            gameProgressInfo.getIsAnimEnd().set(false);
            gameProgressInfo.getIsFinish().set(false);
        }

        // Null entries are skipped, so sizes 300, null and 700 give a total of 1000.
        long totalSize = 0;
        for (DownloadInfo downloadInfo : downloadInfos) {
            if (downloadInfo != null) {
                totalSize += downloadInfo.getSize();
            }
        }
        gameProgressInfo.getTotalSize().set(totalSize);

        // The retry count from the base class is applied to the infos before the download builder
        // receives them.
        GameDownloadUtils.switchUrl(retryDownloadTimes, downloadInfos);
        AnalyticsReporter.reportDownloadEventDefault(3, context, "download_game_start", game.getGameId(), aMergeBuilder.isSilent());
        long gameResVersion = 0;
        // The version stays 0 without a request or version string; a non-numeric string makes
        // Long.parseLong throw NumberFormatException out of process.
        if (aMergeBuilder.getReqParam() != null && aMergeBuilder.getReqParam().getGameResVersion() != null) {
            gameResVersion = Long.parseLong(aMergeBuilder.getReqParam().getGameResVersion());
        }
        a_2 downloadBuilder = aMergeBuilder.getDownloadBuilder();
        downloadBuilder.j(downloadInfos);
        // Each callback passes 3 as its first argument, along with this job's progress object,
        // listeners and original builder string.
        downloadBuilder.i(new b_2() {
            @Override
            public void onSubscribe(Throwable throwable) {
                downloadOnSubscribe(downloadInfos,throwable);
            }

            @Override
            public void onNext(Progress progress) {
                downloadOnNext(3, context, progress, gameProgressInfo,downloadListener);
            }

            @Override
            public void onError(Throwable throwable) {
                downloadOnError(3, throwable, builder, downloadListener, verifyListener, unzipListener, gameProgressInfo, aMergeBuilder);
            }

            @Override
            public void onComplete(Progress progress) {
                downloadOnComplete(3, progress, aMergeBuilder, downloadInfos, verifyInfos, downloadListener);
            }
        });
        com.lanlalin.file.a.b_2 fileHandler = new com.lanlalin.file.c.b_2(downloadBuilder);

        // Final copies are needed because the anonymous callbacks below capture them.
        final MergeBuilder mergeBuilder = aMergeBuilder;
        final long gvs = gameResVersion;
        c_2 verifyBuilder = mergeBuilder.getVerifyBuilder();
        verifyBuilder.f(verifyInfos);
        verifyBuilder.g(new com.lanlalin.file.d.e_2() {
            @Override
            public void success() {
                verifyOnSuccess(3, context, mergeBuilder, verifyListener);
            }

            @Override
            public void error(Throwable throwable) {
                verifyOnError(3, throwable, gameProgressInfo, verifyListener, builder, downloadListener, unzipListener, mergeBuilder);
            }
        });
        // The stages are handed to fileHandler in download, verify, unzip order.
        fileHandler.e(new d_2(verifyBuilder));

        com.lanlalin.file.b.b_2 unzipBuilder = mergeBuilder.getUnzipBuilder();
        unzipBuilder.g(unzipInfos);
        unzipBuilder.i(new com.lanlalin.file.d.d_2() {
            @Override
            public void success() {
                // Silent jobs skip the version write. Otherwise the parsed version becomes the
                // game's gres version, with a new ResourceLatestVersionData created if the game
                // has none, and the game is then passed to v.r().s.
                if (!mergeBuilder.isSilent()) {
                    if (game.getLatestResVersions() != null) {
                        game.getLatestResVersions().setGresVersion(gvs);
                    } else {
                        ResourceLatestVersionData data = new ResourceLatestVersionData();
                        data.setGresVersion(gvs);
                        game.setLatestResVersions(data);
                    }
                    v.r().s(game);
                }

                unzipOnSuccess(3, context, mergeBuilder, gameProgressInfo, unzipListener);
            }

            @Override
            public void error(Throwable throwable) {
                unzipOnError(3, throwable, gameProgressInfo, builder, downloadListener, verifyListener, unzipListener, mergeBuilder);
            }

            @Override
            public void progress(Progress progress) {
                unzipOnProgress(context, progress, gameProgressInfo, unzipListener);
            }
        });
        fileHandler.e(new g(unzipBuilder));
        // The handler is stored in baseFileHandler before d() is called on it, so the base class
        // already holds it when the job starts.
        baseFileHandler = fileHandler;
        fileHandler.d();
    }
}
