/*
 * Static access to the download service resolved at "/download/service". initDownloadService must
 * run before the other methods, which skip their work while the service is null.
 */
package com.lanlalin.center.router.manager;

import android.content.Context;

import com.lanlalin.center.entity.MiniGameToken;
import com.lanlalin.center.router.ServiceRouter;
import com.lanlalin.center.router.moduleApi.IDownloadService;
import com.lanlalin.greendao.entity.Game;

import rx.functions.Action1;

public class DownloadRouter {
    private static IDownloadService downloadService;

    public static void initDownloadService() {
        downloadService = (IDownloadService) ServiceRouter.getService("/download/service");
    }

    /**
     * 停止所有下载任务
     */
    public static void stopAllDownloads() {
        if (downloadService != null) {
            downloadService.cancelDownload();
        }
    }

    /**
     * The game, token and Integer callback go straight to startDownload. If the service is
     * missing, onCallBack is never invoked, so callers get no signal at all.
     */
    public static void startMiniGameDownload(Context context, MiniGameToken miniGameToken, Game game,Action1<Integer> onCallBack) {
        if (downloadService != null) {
            downloadService.startDownload(context,miniGameToken,game,onCallBack);
        }
    }
}
