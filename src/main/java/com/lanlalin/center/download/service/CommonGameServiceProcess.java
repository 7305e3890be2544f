/*
 * Sets up the same download, verify and unzip chain as the per-game process, but for the common
 * game resources. All progress goes to the single CommonGameProgressInfo from DownloadInfoCenter
 * instead of a per-game map entry. A game is required only for non-silent jobs, where it also
 * seeds the game's total progress entry. After a successful unzip, the resolved version is saved
 * under the new.engine.common.game.version preference key before the shared unzip success handler
 * runs.
 */
package com.lanlalin.center.download.service;

import android.os.RemoteException;

import com.google.gson.e_2;
import com.lanlalin.center.R;
import com.lanlalin.center.download.entity.CommonGameProgressInfo;
import com.lanlalin.center.download.entity.DownloadInfoCenter;
import com.lanlalin.center.download.entity.GameProgressInfo;
import com.lanlalin.center.download.entity.MergeBuilder;
import com.lanlalin.center.download.utils.GameDownloadUtils;
import com.lanlalin.center.download.utils.ProcessUtils;
import com.lanlalin.center.utils.AnalyticsReporter;
import com.lanlalin.common.utils.SharedUtils;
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

public class CommonGameServiceProcess extends BaseServiceProcess {
    private final long ERROR_RES_VERSION = 0;

    @Override
    public void process(String builder, IDownloadListener downloadListener, IVerifyListener verifyListener, IUnzipListener unzipListener) throws RemoteException {
        // The progress object is set to downloading, with no error and the prepare text, before
        // the builder string is checked. An early return below clears the downloading flag again.
        CommonGameProgressInfo commonGameProgressInfo = DownloadInfoCenter.getInstance().getCommonGameProgressInfo();
        commonGameProgressInfo.getIsDownload().set(true);
        commonGameProgressInfo.getIsError().set(false);
        commonGameProgressInfo.getProgressText().set(context.getString(R.string.base_prepare_resources));

        HashMap<String, GameProgressInfo> totalGameProgressInfoMap = DownloadInfoCenter.getInstance().getTotalGameProgressInfoMap();

        e_2 gson = new e_2();
        MergeBuilder aMergeBuilder = gson.k(builder, MergeBuilder.class);
        if (aMergeBuilder == null || aMergeBuilder.getDownloadBuilder() ==  null || aMergeBuilder.getVerifyBuilder() ==  null || aMergeBuilder.getUnzipBuilder() ==  null) {
            commonGameProgressInfo.getIsDownload().set(false);
            return;
        }

        // A silent job may carry no game, so every later use of the game is either guarded or
        // limited to non-silent jobs.
        final Game game = aMergeBuilder.getReqParam() != null ? aMergeBuilder.getReqParam().getGame() : null;

        // A non-silent job without a game ends here. Otherwise the game's total entry is created
        // only on its first request, with its engine and UGC flags.
        if (!aMergeBuilder.isSilent()) {
            if (game == null) {
                commonGameProgressInfo.getIsDownload().set(false);
                return;
            }

            if (totalGameProgressInfoMap.get(game.getGameId()) == null) {
                totalGameProgressInfoMap.put(game.getGameId(), new GameProgressInfo());
                GameProgressInfo reportGameProgressInfo = totalGameProgressInfoMap.get(game.getGameId());
                reportGameProgressInfo.getIsNewEngine().set(game.getIsNewEngine());
                reportGameProgressInfo.getIsUgc().set(game.getIsUgc());
            }
        }

        DownloadInfo[] downloadInfos = ProcessUtils.filterDownloadInfo(aMergeBuilder, "GAME");
        VerifyInfo[] verifyInfos = ProcessUtils.filterVerifyInfo(aMergeBuilder, "GAME");
        final UnzipInfo[] unzipInfos = ProcessUtils.filterUnzipInfo(aMergeBuilder, "GAME");

        // An empty download list shows the shared progress as finished at 100 and starts no stage.
        if (downloadInfos != null && downloadInfos.length == 0) {
            commonGameProgressInfo.getProgressValue().set(100);
            commonGameProgressInfo.getIsFinish().set(true);
            commonGameProgressInfo.getIsDownload().set(false);

            return;
        } else {
            commonGameProgressInfo.getIsAnimEnd().set(false);
            commonGameProgressInfo.getIsFinish().set(false);
        }

        // Null entries add nothing; for example, sizes 120, null and 80 give a total of 200.
        long totalSize = 0;
        for (DownloadInfo downloadInfo : downloadInfos) {
            if (downloadInfo != null) {
                totalSize += downloadInfo.getSize();
            }
        }

        commonGameProgressInfo.getTotalSize().set(totalSize);

        // The report uses an empty game id and 2 as its first argument, which every callback in
        // this class also passes.
        AnalyticsReporter.reportDownloadEventDefault(2, context, "download_game_start", "", aMergeBuilder.isSilent());

        // The version stays 0 when the request is absent.
        long gameResVersion = 0;
        if (aMergeBuilder.getReqParam() != null && aMergeBuilder.getReqParam().getGameResVersion() != null) {
            gameResVersion = Long.parseLong(aMergeBuilder.getReqParam().getGameResVersion());
        }
        // The retry count is applied to the infos before they are given to the download builder.
        GameDownloadUtils.switchUrl(retryDownloadTimes, downloadInfos);
        a_2 downloadBuilder = aMergeBuilder.getDownloadBuilder();
        downloadBuilder.j(downloadInfos);
        downloadBuilder.i(new b_2() {
            @Override
            public void onSubscribe(Throwable throwable) {
                downloadOnSubscribe(downloadInfos,throwable);
            }

            @Override
            public void onNext(Progress progress) {
                downloadOnNext(2, context, progress, commonGameProgressInfo,downloadListener);
            }

            @Override
            public void onError(Throwable throwable) {
                downloadOnError(2, throwable, builder, downloadListener, verifyListener, unzipListener, commonGameProgressInfo, aMergeBuilder);
            }

            @Override
            public void onComplete(Progress progress) {
                downloadOnComplete(2, progress, aMergeBuilder, downloadInfos, verifyInfos, downloadListener);
            }
        });
        com.lanlalin.file.a.b_2 fileHandler = new com.lanlalin.file.c.b_2(downloadBuilder);

        // The anonymous callbacks capture these final copies.
        final MergeBuilder mergeBuilder = aMergeBuilder;
        final long gvs = gameResVersion;
        c_2 verifyBuilder = mergeBuilder.getVerifyBuilder();
        verifyBuilder.f(verifyInfos);
        verifyBuilder.g(new com.lanlalin.file.d.e_2() {
            @Override
            public void success() {
                verifyOnSuccess(2, context, mergeBuilder, verifyListener);
            }

            @Override
            public void error(Throwable throwable) {
                verifyOnError(2, throwable, commonGameProgressInfo, verifyListener, builder, downloadListener, unzipListener, mergeBuilder);
            }
        });
        // The verify stage follows the download stage on fileHandler, and the unzip stage is added
        // after it.
        fileHandler.e(new d_2(verifyBuilder));

        com.lanlalin.file.b.b_2 unzipBuilder = mergeBuilder.getUnzipBuilder();
        unzipBuilder.g(unzipInfos);
        unzipBuilder.i(new com.lanlalin.file.d.d_2() {
            @Override
            public void success() {
                // The game's gres version is updated only for non-silent jobs that carry a game,
                // creating a ResourceLatestVersionData when none exists.
                if (!mergeBuilder.isSilent()) {
                    if (game != null) {
                        if (game.getLatestResVersions() != null) {
                            game.getLatestResVersions().setGresVersion(gvs);
                        } else {
                            ResourceLatestVersionData data = new ResourceLatestVersionData();
                            data.setGresVersion(gvs);
                            game.setLatestResVersions(data);
                        }
                    }
                    v.r().s(game);
                }
                //写入缓存
                String tempVersion = "0";
                // The cached value starts as the string "0" and takes the request's game version
                // string when one is present.
                if (mergeBuilder.getReqParam() != null && mergeBuilder.getReqParam().getGameResVersion() != null) {
                    tempVersion = mergeBuilder.getReqParam().getGameResVersion();
                }
                long version;
                // Silent jobs store the parsed request version, so a request version of "42"
                // stores 42. Non-silent jobs read back the version just written to the game, or 0
                // when there is no game. A non-numeric request string makes Long.parseLong throw
                // here.
                if (mergeBuilder.isSilent()){
                    version = Long.parseLong(tempVersion);
                }else{
                    version = game != null ? game.getLatestResVersions().getGresVersion() : 0;
                }

                // The preference is written before unzipOnSuccess, so the stored version is
                // already in place when the success handler runs.
                SharedUtils.putLong(context, "new.engine.common.game.version", version);

                unzipOnSuccess(2, context, mergeBuilder, commonGameProgressInfo, unzipListener);
            }

            @Override
            public void error(Throwable throwable) {
                unzipOnError(2, throwable, commonGameProgressInfo, builder, downloadListener, verifyListener, unzipListener, mergeBuilder);
            }

            @Override
            public void progress(Progress progress) {
                unzipOnProgress(context, progress, commonGameProgressInfo, unzipListener);
            }
        });
        fileHandler.e(new g(unzipBuilder));
        // The handler is kept in baseFileHandler before d() is called, matching the order used by
        // the per-game process.
        baseFileHandler = fileHandler;
        fileHandler.d();
    }
}
